package com.startapp.android.publish;

/* Stand-in for the StartApp SDK (an outside ad service that cannot be had here): it never has an ad. */
public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
