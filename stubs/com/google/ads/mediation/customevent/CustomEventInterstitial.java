package com.google.ads.mediation.customevent;

/* Stand-in for the AdMob mediation SDK (an outside ad service that cannot be had here): it never has an ad. */
import android.app.Activity;

import com.google.ads.mediation.MediationAdRequest;

public interface CustomEventInterstitial {
    void requestInterstitialAd(CustomEventInterstitialListener listener, Activity activity, String label,
            String serverParameter, MediationAdRequest mediationAdRequest, Object customEventExtra);

    void showInterstitial();

    void destroy();
}
