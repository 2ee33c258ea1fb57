package com.crashlytics.android;

import android.util.Log;

/**
 * Stand-in for Crashlytics' legacy SDK, which no registry here serves: a crash reporter that writes
 * to the log. Started by {@link io.fabric.sdk.android.Fabric#with}, it logs uncaught exceptions
 * before handing them on; log and logException write their lines at once.
 */
public class Crashlytics {
    private static final String TAG = "Crashlytics";
    private static boolean started;

    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        final Thread.UncaughtExceptionHandler next = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            Log.e(TAG, "Crash in thread " + thread.getName(), throwable);
            if (next != null) {
                next.uncaughtException(thread, throwable);
            }
        });
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "Non-fatal exception", throwable);
    }
}
