/*
 * Shows StartApp's offer wall through the StartAppAd passed in. prepareOfferWall must come first:
 * it keeps the activity, which is used only in the log line, and makes the trigger view visible.
 * showOfferWall then opens the wall.
 */
package com.tellato.android.ads.offerwall;

import android.app.Activity;
import android.view.View;

import com.startapp.android.publish.StartAppAd;
import com.tellato.android.ads.CCLog;

/**
 * StartApp's offer wall.
 */
public class StartAppOfferWall implements OfferWall {

	private final StartAppAd startAppAd;
	private Activity activity;

	public StartAppOfferWall(StartAppAd startAppAd) {
		this.startAppAd = startAppAd;
	}

	@Override
	public void prepareOfferWall(Activity activity, View adOfferWall) {
		this.activity = activity;
		adOfferWall.setVisibility(View.VISIBLE);
	}

	@Override
	public void showOfferWall() {
		CCLog.i("StartAppOfferWall show: " + activity);
		startAppAd.showOfferWall();
	}
}
