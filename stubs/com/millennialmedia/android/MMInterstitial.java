package com.millennialmedia.android;

/* Stand-in for the Millennial Media SDK (an outside ad service that cannot be had here): it never has an ad. */
import android.content.Context;

public class MMInterstitial implements MMAd {
    public MMInterstitial(Context context) {
    }

    public void setApid(String apid) {
    }

    public void setListener(RequestListener listener) {
    }

    public void fetch() {
    }

    public boolean isAdAvailable() {
        return false;
    }

    public boolean display() {
        return false;
    }
}
