package com.google.android.gms.ads;

/* Stand-in for the AdMob SDK (an outside ad service that cannot be had here): it never has an ad. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
