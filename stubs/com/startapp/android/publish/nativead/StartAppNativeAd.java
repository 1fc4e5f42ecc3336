package com.startapp.android.publish.nativead;

/* Stand-in for the StartApp SDK (an outside ad service that cannot be had here): it never has an ad. */
import android.content.Context;

import com.startapp.android.publish.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd {
    public StartAppNativeAd(Context context) {
    }

    public boolean loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        return false;
    }

    /** Null until a load succeeds, which never happens here. */
    public ArrayList<NativeAdDetails> getNativeAds() {
        return null;
    }
}
