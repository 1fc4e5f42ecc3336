package com.tellato.android.ads.nativeads;

/** Hears what happens to a native ad. */
public interface NativeAdsListener {
    /**
     * onShowAd follows the add, onClickAd comes before the removal, and onCloseAd follows it.
     */
    void onShowAd();

    void onCloseAd();

    void onClickAd();
}
