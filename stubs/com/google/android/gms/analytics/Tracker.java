package com.google.android.gms.analytics;

/**
 * Stand-in for a Google Analytics tracker, a service that is not rebuilt here: it sends nothing.
 */
public class Tracker {
}
