/*
 * Adapts the static Chartboost SDK to the app's interstitial interface, always using the "Home
 * Screen" location. isAvailable only asks whether an ad is cached, and show displays it with no
 * delegate. showWithAction installs a delegate that runs the caller's action when the ad is closed
 * or clicked. The delegate is global to the SDK, so show clears it to keep an earlier action from
 * firing again.
 */
package com.tellato.android.ads.interstitials;

import android.app.Activity;

import com.tellato.android.ads.ActionAdListener;
import com.tellato.android.ads.CCLog;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

public class ChartBoostInterstitial implements ShowInterstital {

	public ChartBoostInterstitial() {

	}

	@Override
	public boolean isAvailable() {
		 boolean b = Chartboost.hasInterstitial("Home Screen");
		 CCLog.i("ChartBoostInterstitial isAvailable: "+b);
		return b;
	}

	@Override
	public boolean show(Activity activity) {
		CCLog.i("ChartBoostInterstitial show");
		// Removes any delegate left by showWithAction, so closing this ad does not start a stale
		// action.
		Chartboost.setDelegate(null);
		Chartboost.showInterstitial("Home Screen");
		return true;
	}

	@Override
	public boolean showWithAction(Activity activity, final ActionAdListener actionAdListener) {
		CCLog.i("ChartBoostInterstitial showWithAction");
		if (Chartboost.hasInterstitial("Home Screen")) {
			CCLog.i("ChartBoostInterstitial available");
			// A close or a click each call startAction, so the caller continues whichever way the
			// user leaves the ad.
			ChartboostDelegate delegate = new ChartboostDelegate() {
				@Override
				public void didCloseInterstitial(String location) {
					super.didCloseInterstitial(location);
					CCLog.i("ChartBoostInterstitial didCloseInterstitial");
					actionAdListener.startAction();
				}
				@Override
				public void didClickInterstitial(String location) {
					super.didClickInterstitial(location);
					CCLog.i("ChartBoostInterstitial didClickInterstitial");
					actionAdListener.startAction();
				}
			};
			Chartboost.setDelegate(delegate);
			Chartboost.showInterstitial("Home Screen");
		} else {
			// With nothing cached, the action runs at once so the caller is not left waiting, and
			// a cache request prepares an ad for a later call.
			CCLog.i("ChartBoostInterstitial noCachedInterstitial");
			actionAdListener.startAction();
			Chartboost.cacheInterstitial("Home Screen");
		}
		return true;
	}
}
