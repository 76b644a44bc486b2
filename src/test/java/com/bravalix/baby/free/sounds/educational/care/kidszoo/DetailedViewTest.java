/*
 * Drives the detail screen under Robolectric: it launches the app, taps a grid cell, checks the
 * image, animator and sound of the opened DetailedView, then goes back and checks that the grid is
 * the only view left in the container.
 */
package com.bravalix.baby.free.sounds.educational.care.kidszoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

/** Open an animal: a tap on a cell shows it full screen with its sound; a tap on it goes back. */
@RunWith(RobolectricTestRunner.class)
public class DetailedViewTest {

    @Test
    public void tapOpensAnimalPlaysItsSoundAndTapGoesBack() throws Exception {
        Activity activity = LaunchTest.launch();
        RecyclerView grid = activity.findViewById(R.id.mainGrid);

        // Child 4 is the fifth cell laid out; the assertions below expect it to be the chimpanzee.
        grid.getChildAt(4).performClick();
        // Idling the main looper runs the fragment transaction that the click queued.
        shadowOf(Looper.getMainLooper()).idle();

        DetailedView detail = (DetailedView) activity.getFragmentManager().findFragmentByTag("detailed");
        ImageView pic = detail.getView().findViewById(R.id.expandedImageView);
        assertEquals(R.drawable.chimpanzeebig, shadowOf(pic.getDrawable()).getCreatedFromResId());
        assertNotNull(detail.animator);
        // Reports the sound as loaded to the shadow SoundPool before checking that it was played.
        shadowOf(detail.soundPool).notifyResourceLoaded(R.raw.chimpanzee, true);
        assertTrue(shadowOf(detail.soundPool).wasResourcePlayed(R.raw.chimpanzee));

        detail.getView().performClick();
        assertTrue(activity.isFinishing());

        // Calls the framework's own onBackPressed rather than Robolectric's, so the fragment back
        // stack is popped.
        Shadow.directlyOn(activity, Activity.class, "onBackPressed");
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup container = activity.findViewById(R.id.container);
        assertNull(activity.getFragmentManager().findFragmentByTag("detailed"));
        assertEquals(1, container.getChildCount());
        assertEquals(grid, container.getChildAt(0));
    }
}
