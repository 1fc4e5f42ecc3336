package com.startapp.android.publish.nativead;

/* Stand-in for the StartApp SDK (an outside ad service that cannot be had here): it never has an ad. */
import android.content.Context;

public interface NativeAdDetails {
    void sendImpression(Context context);

    void sendClick(Context context);
}
