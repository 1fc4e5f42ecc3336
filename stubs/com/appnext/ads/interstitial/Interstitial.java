package com.appnext.ads.interstitial;

/* Stand-in for the AppNext SDK (an outside ad service that cannot be had here): it never has an ad. */
import android.content.Context;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;

public class Interstitial {
    public Interstitial(Context context, String placementId, InterstitialConfig config) {
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdErrorCallback(OnAdError callback) {
    }

    public void loadAd() {
    }

    public void showAd() {
    }
}
