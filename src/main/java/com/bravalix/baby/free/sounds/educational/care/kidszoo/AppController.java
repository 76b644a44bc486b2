/*
 * Application subclass that sets up the GoogleAnalytics singleton when the process starts. It also
 * creates one Tracker per TrackerName on first request and caches it in mTrackers, so later calls
 * for the same name through getTracker return the same object. Trackers are built from either
 * PROPERTY_ID or an XML tracker configuration, depending on the requested name.
 */
package com.bravalix.baby.free.sounds.educational.care.kidszoo;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class AppController extends Application {

    public static final String TAG = AppController.class
            .getSimpleName();

    public static int GENERAL_TRACKER = 0;
    private static final String PROPERTY_ID = "UA-00000000-0";

    public enum TrackerName {
        APP_TRACKER, // Tracker used only in this app.
        GLOBAL_TRACKER, // Tracker used by all the apps from a company. eg:
        // roll-up tracking.
        ECOMMERCE_TRACKER, // Tracker used by all ecommerce transactions from a
        // company.
    }

    public HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    private void initGoogleAnalytics() {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
        // Dry run off means hits are actually dispatched rather than discarded locally.
        analytics.setDryRun(false);
        // Queued hits are dispatched every second.
        analytics.setLocalDispatchPeriod(1);
        analytics.getLogger().setLogLevel(0);
        // Activity starts and stops are reported automatically, with no per-activity tracking
        // calls.
        analytics.enableAutoActivityReports(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initGoogleAnalytics();
    }

    /**
     * Synchronized because the containsKey check and the put must happen together; otherwise two
     * threads could each build a tracker for the same name.
     */
    synchronized public Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker tracker = null;
            if (trackerId == TrackerName.APP_TRACKER) {
                // Only APP_TRACKER uses the property id string; the other two names load their
                // settings from XML resources.
                tracker = analytics.newTracker(PROPERTY_ID);
            } else if (trackerId == TrackerName.GLOBAL_TRACKER) {
                tracker = analytics.newTracker(R.xml.global_tracker);
            } else {
                tracker = analytics.newTracker(R.xml.ecommerce_tracker);
            }

            mTrackers.put(trackerId, tracker);
        }
        return mTrackers.get(trackerId);
    }

}
