package com.tellato.android.ads;

import android.util.Log;

public class CCLog {
    private static final String TAG = "AdsWrapper";

    public static void i(String msg) {
        // Info messages are written only when AdsWrapper.LOGGING is VERBOSE; warnings and errors
        // are always written.
        if (AdsWrapper.LOGGING==AdsWrapper.VERBOSE) {
            Log.i(TAG, msg);
        }
    }
    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
    public static void e(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }
}
