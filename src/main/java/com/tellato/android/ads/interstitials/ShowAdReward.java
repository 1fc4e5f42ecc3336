package com.tellato.android.ads.interstitials;

import android.app.Activity;

import com.tellato.android.ads.ActionAdRewardListener;

/**
 * An interstitial network that also plays rewarded ads.
 */
public interface ShowAdReward extends ShowInterstital {

	/**
	 * Checked separately from isAvailable, which covers the plain interstitials of the same
	 * network.
	 */
	boolean isAvailableAdrewards();

	boolean showAdRewardWithAction(Activity activity, ActionAdRewardListener actionAdRewardListener);
}
