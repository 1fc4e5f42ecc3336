package com.google.android.gms.ads;

/* Stand-in for the AdMob SDK (an outside ad service that cannot be had here): it never has an ad. */
import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    /**
     * Always false, unlike AdMob after a load.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
