package com.startapp.android.publish;

/* Stand-in for the StartApp SDK (an outside ad service that cannot be had here): it never has an ad. */
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public void loadAd(AdEventListener listener) {
    }

    public boolean showAd() {
        return false;
    }

    public boolean showAd(AdDisplayListener listener) {
        return false;
    }

    /** Opens the offer wall, which the stand-in has none of: it only says so in the log. */
    public void showOfferWall() {
        Log.i("StartAppAd", "offer wall requested");
    }

    public void onBackPressed() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Shows no splash in this stub; the real SDK shows one.
     */
    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig splashConfig) {
    }
}
