/*
 * Bridges MobileCore interstitials into AdMob custom-event mediation. The static init starts
 * MobileCore and passes it AdMob mediation params. requestInterstitialAd stores the activity and
 * listener and registers this object for ad-unit events, so readiness is reported either at once
 * or later through onAdUnitEvent. showInterstitial uses the stored activity and listener, so it
 * needs a prior request.
 */
package com.google.ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.google.ads.mediation.customevent.CustomEventInterstitial;
import com.google.ads.mediation.customevent.CustomEventInterstitialListener;
import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;

import java.lang.reflect.Method;

public class MCAdMobPlugin implements CustomEventInterstitial,
		AdUnitEventListener {
	private Activity mActivity;
	private CustomEventInterstitialListener mAdMobListener;

	public static void init(Context context, String appKey,
			MobileCore.LOG_TYPE logLevel, MobileCore.AD_UNITS... adUnits) {
		try {
			MobileCore.init(context, appKey, logLevel, adUnits);

			// setMediationParams is not public, so it is called via reflection.
			Method method = MobileCore.class.getDeclaredMethod(
					"setMediationParams", String.class);
			method.setAccessible(true);
			method.invoke(null, "{\"mediation\": \"admob\" }");
		} catch (Exception e) {
			// Failures are only printed and init returns normally; if MobileCore.init throws, the
			// mediation params are never set.
			e.printStackTrace();
		}
	}

	@Override
	public void requestInterstitialAd(CustomEventInterstitialListener listener,
			Activity activity, String label, String serverParameter,
			MediationAdRequest targetingParams, Object someExtraParams) {
		mActivity = activity;
		mAdMobListener = listener;
		MobileCore.setAdUnitEventListener(this);

		// Readiness is reported here if the ad is already loaded, and may be reported again by a
		// later AD_UNIT_READY event.
		if (MobileCore.isInterstitialReady()) {
			mAdMobListener.onReceivedAd();
		}
	}

	@Override
	public void showInterstitial() {
		try {
			// Presentation is reported once showing has not thrown, so a failed show sends only
			// onFailedToReceiveAd.
			MobileCore.showInterstitial(mActivity, new CallbackResponse() {

				@Override
				public void onConfirmation(TYPE type) {
					// Dismissal is reported for any confirmation type.
					mAdMobListener.onDismissScreen();
				}
			});
			mAdMobListener.onPresentScreen();
		} catch (Exception e) {
			mAdMobListener.onFailedToReceiveAd();
		}
	}

	@Override
	public void onAdUnitEvent(MobileCore.AD_UNITS adUnit, EVENT_TYPE event) {
		if (adUnit == MobileCore.AD_UNITS.INTERSTITIAL
				&& event == EVENT_TYPE.AD_UNIT_READY
				&& mAdMobListener != null) {
			mAdMobListener.onReceivedAd();
		}
	}

	@Override
	public void destroy() {
	}
}
