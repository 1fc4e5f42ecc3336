package com.appnext.ads.interstitial;

/* Stand-in for the AppNext SDK (an outside ad service that cannot be had here): it never has an ad. */
public class InterstitialConfig {
    public void setBackButtonCanClose(boolean backButtonCanClose) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setMute(boolean mute) {
    }

    public void setCreativeType(String creativeType) {
    }
}
