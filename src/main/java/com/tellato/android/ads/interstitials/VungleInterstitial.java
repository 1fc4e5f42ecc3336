/*
 * Plays Vungle video ads, either as plain interstitials with the SDK's global config or as
 * rewarded ads with an incentivized config. Each callback path registers an event listener on the
 * shared VunglePub. The listener removes itself when the ad ends or is unavailable, so it serves
 * one play. show clears listeners first so no earlier callback fires. Availability is whatever
 * isAdPlayable reports at call time.
 */
package com.tellato.android.ads.interstitials;

import android.app.Activity;

import com.tellato.android.ads.ActionAdListener;
import com.tellato.android.ads.ActionAdRewardListener;
import com.tellato.android.ads.CCLog;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

public class VungleInterstitial implements ShowAdReward {

	final VunglePub vunglePub;
	/**
	 * Fetched from the SDK, with sound and an immediately enabled back button; used by show and
	 * showWithAction, not by rewarded plays.
	 */
	final AdConfig globalAdConfig;

	public VungleInterstitial(VunglePub vunglePub) {
		this.vunglePub = vunglePub;
		
		// Use this object to access all the available adconfig options.
		globalAdConfig = vunglePub.getGlobalAdConfig();
		globalAdConfig.setSoundEnabled(true);
		globalAdConfig.setBackButtonImmediatelyEnabled(true);
	}

	@Override
	public boolean isAvailableAdrewards() {
		// Rewarded and plain ads share one check, so an ad that is playable counts for both.
		return isAvailable();
	}
	
	@Override
	public boolean isAvailable() {
		boolean b = vunglePub.isAdPlayable();
		CCLog.i("VungleInterstitial isAvailable: "+b);
		return b;
	}

	@Override
	public boolean show(Activity activity) {
		vunglePub.clearEventListeners();
		vunglePub.playAd(globalAdConfig);
		return true;
	}

	@Override
	public boolean showAdRewardWithAction(Activity activity, final ActionAdRewardListener actionAdRewardListener) {
		if (isAvailable()) {
	        // The reward depends on onVideoView's completion flag, while onAdEnd is left empty.
	        vunglePub.setEventListeners(new EventListener() {
			    @Override
                public void onAdUnavailable(final String string) {
			    	actionAdRewardListener.startActionFailed();
			    	vunglePub.clearEventListeners();
                }
				@Override
				public void onAdStart() {
				}
				@Override
				public void onAdPlayableChanged(boolean isAdPlayable) {
				}
				@Override
				public void onAdEnd(boolean wasSuccessfulView) {
				}
				@Override
				public void onVideoView(boolean isCompletedView,
						int watchedMillis, int videoDurationMillis) {
					
					CCLog.i("showAdRewardWithAction isCompletedView: "+isCompletedView);
					if (isCompletedView) {
						// A completed view reports reward 1 under "vungle". watchedMillis is not
						// consulted: for example, 29000 of 30000 ms with isCompletedView false
						// still reports failure.
						actionAdRewardListener.startActionSuccess("vungle", 1);
					} else {
						actionAdRewardListener.startActionFailed();
					}
					vunglePub.clearEventListeners();
				}
			});
	        
	        // A fresh incentivized config per call, leaving globalAdConfig untouched; the cancel
	        // dialog warns that closing early forfeits the reward.
	        final AdConfig incentivizedAdConfig = new AdConfig();
	        incentivizedAdConfig.setIncentivized(true);
	        incentivizedAdConfig.setIncentivizedCancelDialogTitle("Careful!");
	        incentivizedAdConfig.setIncentivizedCancelDialogBodyText("If the video isn't completed you won't get your reward! Are you sure you want to close early?");
	        incentivizedAdConfig.setIncentivizedCancelDialogCloseButtonText("Close");
	        incentivizedAdConfig.setIncentivizedCancelDialogKeepWatchingButtonText("Keep Watching");
	        
			
			vunglePub.playAd(incentivizedAdConfig);
		} else {
			// Nothing playable: failure is reported at once and no listener is registered.
			actionAdRewardListener.startActionFailed();
		}
		
		return false;
	}
	
	@Override
	public boolean showWithAction(Activity activity,
			final ActionAdListener actionAdListener) {
		if (isAvailable()) {
			vunglePub.setEventListeners(new EventListener() {
				@Override
				public void onAdEnd(boolean wasSuccessfulView) {
					// The action runs on ad end whether or not wasSuccessfulView, then the
					// listener is removed.
					actionAdListener.startAction();
					vunglePub.clearEventListeners();
				}			
				@Override
				public void onAdStart() {
				}
				
				@Override
				public void onAdUnavailable(String reason) {
					actionAdListener.startAction();
					vunglePub.clearEventListeners();

				}
				
				@Override
				public void onAdPlayableChanged(boolean isAdPlayable) {				
				}

				@Override
				public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
				}
			});			

			vunglePub.playAd(globalAdConfig);
		} else {
			// Nothing playable: the action runs immediately so the caller can proceed.
			actionAdListener.startAction();
		}
		return true;
	}

}
