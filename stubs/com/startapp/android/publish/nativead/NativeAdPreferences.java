package com.startapp.android.publish.nativead;

/* Stand-in for the StartApp SDK (an outside ad service that cannot be had here): it never has an ad. */
public class NativeAdPreferences {
    public enum NativeAdBitmapSize {
        SIZE100X100
    }

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setImageSize(NativeAdBitmapSize size) {
        return this;
    }
}
