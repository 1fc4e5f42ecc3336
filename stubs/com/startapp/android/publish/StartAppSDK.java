package com.startapp.android.publish;

/* Stand-in for the StartApp SDK (an outside ad service that cannot be had here): it never has an ad. */
import android.content.Context;

public class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String developerId, String appId, boolean returnAds) {
    }
}
