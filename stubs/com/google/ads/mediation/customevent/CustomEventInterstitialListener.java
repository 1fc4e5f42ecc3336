package com.google.ads.mediation.customevent;

/* Stand-in for the AdMob mediation SDK (an outside ad service that cannot be had here): it never has an ad. */
public interface CustomEventInterstitialListener {
    void onReceivedAd();

    void onFailedToReceiveAd();

    void onPresentScreen();

    void onDismissScreen();
}
