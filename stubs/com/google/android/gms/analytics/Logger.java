package com.google.android.gms.analytics;

/**
 * Stand-in for the Google Analytics logger, a service that is not rebuilt here.
 */
public class Logger {

    public void setLogLevel(int level) {
    }
}
