package com.tellato.android.ads.interstitials;

import android.app.Activity;

import com.tellato.android.ads.ActionAdListener;

/**
 * An interstitial network that AdsWrapper can draw.
 */
public interface ShowInterstital {

	boolean isAvailable();

	/**
	 * Each show method returns a boolean result to its caller.
	 */
	boolean show(Activity activity);

	boolean showWithAction(Activity activity, ActionAdListener actionAdListener);
}
