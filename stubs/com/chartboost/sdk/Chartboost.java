package com.chartboost.sdk;

/* Stand-in for the Chartboost SDK (an outside ad service that cannot be had here): it never has an ad. */
import android.app.Activity;

import com.chartboost.sdk.Libraries.CBLogging;

public class Chartboost {
    private Chartboost() {
    }

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
    }

    public static void setLoggingLevel(CBLogging.Level level) {
    }

    public static void setDelegate(ChartboostDelegate delegate) {
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void cacheInterstitial(String location) {
    }

    /**
     * Always false, unlike Chartboost once an interstitial is cached.
     */
    public static boolean hasInterstitial(String location) {
        return false;
    }

    public static void showInterstitial(String location) {
    }
}
