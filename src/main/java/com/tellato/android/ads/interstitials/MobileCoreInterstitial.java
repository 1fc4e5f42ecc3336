/*
 * Routes interstitial requests to the static MobileCore SDK with a different show trigger per
 * entry point: APP_START for show, APP_EXIT for showEnd and GAME_LEVEL_END_WIN for showWithAction.
 * show reuses the callback given to the constructor. showEnd and showWithAction each pass a fresh
 * callback whose own flag makes the caller's listener run once per call, whatever confirmation
 * type arrives.
 */
package com.tellato.android.ads.interstitials;

import android.app.Activity;

import com.tellato.android.ads.ActionAdListener;
import com.tellato.android.ads.CCLog;
import com.tellato.android.ads.EndAdListener;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;

public class MobileCoreInterstitial implements ShowInterstital,
		ShowInterstitalEnd {

	/**
	 * Callback used only by plain show; it comes from the creator of this object.
	 */
	CallbackResponse callbackResponse = null;

	public MobileCoreInterstitial(CallbackResponse callbackResponse) {
		this.callbackResponse = callbackResponse;
	}

	@Override
	public boolean isAvailable() {
		// Read straight from the SDK; nothing is loaded or cached here.
		boolean b = MobileCore.isInterstitialReady();
		CCLog.i("MobileCoreInterstitial isAvailable: "+b);
		return b;
	}

	@Override
	public boolean show(Activity activity) {
		MobileCore.showInterstitial(activity,
				MobileCore.AD_UNIT_SHOW_TRIGGER.APP_START, callbackResponse);
		return true;
	}

	@Override
	public boolean showEnd(Activity activity, final EndAdListener clickInterface) {
		MobileCore.showInterstitial(activity,
				MobileCore.AD_UNIT_SHOW_TRIGGER.APP_EXIT, new CallbackResponse() {
					// Guards onClick so repeated confirmations for one display run it only once.
					boolean endDone = false;

					@Override
					public void onConfirmation(TYPE type) {
						CCLog.i("MobileCoreInterstitial onConfirmation: "+type);
						if (!endDone) {
							clickInterface.onClick();
							endDone = true;
						}
					}
				});
		return true;
	}

	@Override
	public boolean showWithAction(Activity activity,
			final ActionAdListener actionAdListener) {
		MobileCore.showInterstitial(activity,
				MobileCore.AD_UNIT_SHOW_TRIGGER.GAME_LEVEL_END_WIN,
				new CallbackResponse() {
					// Same once-only guard as endDone in showEnd, applied to the action.
					boolean actionDone = false;
					
					@Override
					public void onConfirmation(TYPE type) {
						CCLog.i("MobileCoreInterstitial onConfirmation: "+type);
						if (!actionDone) {
							actionAdListener.startAction();
							actionDone = true;
						}

					}
				});
		// Returns false, while show and showEnd return true.
		return false;
	}

}
