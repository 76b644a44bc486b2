/*
 * Starts the app the way the launcher does and checks the animal grid: launch resolves and builds
 * the launcher activity, imageOf reads the drawable shown at one adapter position, and the tests
 * check the item count, the first and last images, and the static lists after recreation.
 */
package com.bravalix.baby.free.sounds.educational.care.kidszoo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher intent opens the grid of 27 animals. Run alone, it starts the app. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Starts the activity that the manifest names for the launcher intent. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the package manager's launch intent, so the test follows whatever
        // activity the manifest names; asSubclass throws if it is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static int imageOf(RecyclerView grid, int position) {
        // Only bound positions have a view holder, so the grid scrolls and the looper is idled
        // before the lookup; otherwise findViewHolderForAdapterPosition returns null.
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        ImageView cell = (ImageView) grid.findViewHolderForAdapterPosition(position).itemView;
        return shadowOf(cell.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launcherShowsGridOf27Animals() throws Exception {
        Activity activity = launch();
        RecyclerView grid = activity.findViewById(R.id.mainGrid);

        assertEquals(27, grid.getAdapter().getItemCount());
        assertEquals(R.drawable.bear, imageOf(grid, 0));
        assertEquals(R.drawable.zebra, imageOf(grid, 26));
    }

    @Test
    public void recreatingTheGridKeepsOneSetOfAnimals() throws Exception {
        Activity activity = launch();
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // The lists are static, so refilling them on recreation must not append: each stays at 27,
        // not 54.
        assertEquals(27, MainFragment.smallimages.size());
        assertEquals(27, MainFragment.bigimages.size());
        assertEquals(27, MainFragment.sounds.size());
    }
}
