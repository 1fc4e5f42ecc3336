package com.tellato.android.ads.interstitials;

import android.app.Activity;

import com.tellato.android.ads.EndAdListener;

/**
 * An interstitial network that can show the end ad.
 */
public interface ShowInterstitalEnd {

	/**
	 * Kept apart from ShowInterstital, so a network may implement either or both.
	 */
	boolean isAvailable();

	boolean showEnd(Activity activity, EndAdListener listener);
}
