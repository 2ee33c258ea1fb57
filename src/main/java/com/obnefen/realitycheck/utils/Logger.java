package com.obnefen.realitycheck.utils;

import android.util.Log;

/**
 * The app's log: debug and error lines go to the Android log under the caller's tag.
 */
public class Logger {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
