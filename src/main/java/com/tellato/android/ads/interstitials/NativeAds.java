package com.tellato.android.ads.interstitials;

import com.startapp.android.publish.nativead.NativeAdDetails;

import java.util.List;

/**
 * A source of native ads.
 */
public interface NativeAds {

	/**
	 * Returns StartApp native ad details for the caller to display.
	 */
	List<NativeAdDetails> getNativeAds();
}
