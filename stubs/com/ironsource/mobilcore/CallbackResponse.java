package com.ironsource.mobilcore;

/* Stand-in for the MobileCore SDK (an outside ad service that cannot be had here): it never has an ad. */
public interface CallbackResponse {
    enum TYPE {
        INTERSTITIAL_BACK, INTERSTITIAL_QUIT, INTERSTITIAL_NOT_READY
    }

    void onConfirmation(TYPE type);
}
