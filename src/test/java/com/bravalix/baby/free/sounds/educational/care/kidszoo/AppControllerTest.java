/*
 * Checks that AppController caches analytics trackers by name: repeated requests for one name
 * return the same object, and different names return different objects.
 */
package com.bravalix.baby.free.sounds.educational.care.kidszoo;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Analytics: the running application hands out one tracker per name. */
@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {

    @Test
    public void applicationHandsOutOneTrackerPerName() {
        // The cast holds only if the manifest names AppController as the application class.
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        Tracker appTracker = app.getTracker(AppController.TrackerName.APP_TRACKER);
        Tracker global = app.getTracker(AppController.TrackerName.GLOBAL_TRACKER);

        assertSame(appTracker, app.getTracker(AppController.TrackerName.APP_TRACKER));
        assertSame(global, app.getTracker(AppController.TrackerName.GLOBAL_TRACKER));
        assertNotSame(appTracker, global);
        // ECOMMERCE_TRACKER is compared only with the global tracker, not with the app tracker.
        assertNotSame(global, app.getTracker(AppController.TrackerName.ECOMMERCE_TRACKER));
    }
}
