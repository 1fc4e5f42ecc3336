/*
 * Backs interstitials, exit ads, splash screens and native ads with StartApp. The constructor
 * starts two loads: a batch of native ads stored in nativeAds, and an interstitial whose outcome
 * listener sets available. Each interstitial show clears available and immediately requests the
 * next ad through the same listener. isAvailable is therefore true only after a load succeeds
 * since the last show. getNativeAds returns null until the native load succeeds.
 */
package com.tellato.android.ads.interstitials;

import android.app.Activity;
import android.os.Bundle;

import com.tellato.android.ads.ActionAdListener;
import com.tellato.android.ads.CCLog;
import com.tellato.android.ads.EndAdListener;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.NativeAdPreferences;
import com.startapp.android.publish.nativead.StartAppNativeAd;
import com.startapp.android.publish.splash.SplashConfig;

import java.util.List;

public class StartAppInterstitial implements NativeAds, ShowInterstital, ShowInterstitalEnd, ShowSplash {
	
	/**
	 * Native ads requested in one batch, each with a 100x100 bitmap downloaded automatically.
	 */
	private final int TOTAL_NATIVE_TO_LOAD = 20;
	
	private StartAppAd startAppAd;
	private StartAppNativeAd startAppNativeAd;
	
	/**
	 * Stays null if the native load fails; otherwise it holds what the SDK returned on receipt.
	 */
	List<NativeAdDetails> nativeAds;
	/**
	 * Set only by the listener callbacks, and cleared by show and showWithAction.
	 */
	boolean available=false;
	
	public StartAppInterstitial(StartAppAd startAppAd,StartAppNativeAd startAppNativeAd) {
		this.startAppAd=startAppAd;
		this.startAppNativeAd=startAppNativeAd;
		this.startAppNativeAd.loadAd(new NativeAdPreferences()
	    .setAdsNumber(TOTAL_NATIVE_TO_LOAD)
	    .setAutoBitmapDownload(true)
	    .setImageSize(NativeAdPreferences.NativeAdBitmapSize.SIZE100X100),
	    new AdEventListener() {
			@Override
			public void onReceiveAd(Ad ad) {
				nativeAds=StartAppInterstitial.this.startAppNativeAd.getNativeAds(); 
			}
			@Override
			public void onFailedToReceiveAd(Ad ad) {
				CCLog.w("Error while loading Ad");
			}
		});
		// listener is a field initializer, and these run before the constructor body, so it is
		// already assigned here.
		this.startAppAd.loadAd(listener);
		CCLog.i("StartAppInterstitial init");
	}
	
	/**
	 * Shared by every loadAd call on startAppAd. Success sets available and failure clears it, so
	 * isAvailable reflects only the latest load.
	 */
	AdEventListener listener = new AdEventListener(){
		@Override
		public void onReceiveAd(Ad ad) {
			available=true;
	    	CCLog.i("StartAppInterstitial receive ad: "+available+" ready: "+ad.isReady());
		}
		@Override
		public void onFailedToReceiveAd(Ad ad) {
	    	available=false;
	    	CCLog.i("StartAppInterstitial receive ad failed: "+available);
		}
	};
	
	@Override
	public boolean isAvailable() {
		CCLog.i("StartAppInterstitial available:"+available);
		return available;
	}
	
	@Override
	public boolean show(Activity activity) {
		CCLog.i("StartAppInterstitial show interstitial");
		// Cleared before showing so isAvailable reports false until the reload below succeeds.
		available=false;
		startAppAd.showAd(); // show the ad
		startAppAd.loadAd(listener); // load the next ad
		return true;
	}

	@Override
	public boolean showEnd(Activity activity, EndAdListener listener) {
		// The parameter listener shadows the field here. onClick runs right after onBackPressed,
		// without waiting for any ad event.
		startAppAd.onBackPressed();
		listener.onClick();
		return true;
	}

	@Override
	public void showSplash(Activity activity, Bundle savedInstanceState,
			SplashConfig splashConfig) {
		// Static call; it neither uses nor changes startAppAd or available.
		StartAppAd.showSplash(activity, savedInstanceState,splashConfig);
	}

	@Override
	public List<NativeAdDetails> getNativeAds() {
		return nativeAds;
	}

	@Override
	public boolean showWithAction(Activity activity, final ActionAdListener actionAdListener) {
		// Cleared before showing and reloaded, as in show.
		available=false;
		startAppAd.showAd(new AdDisplayListener() {
			@Override
			public  void adHidden(Ad ad) {
				// Hidden and not-displayed call startAction; a click is followed by hidden.
				actionAdListener.startAction();
			}
			@Override
			public void adDisplayed(Ad ad) {
			}
			@Override
			public void adClicked(Ad ad) {
			}
			@Override
			public void adNotDisplayed(Ad ad) {
				actionAdListener.startAction();
			}
		});
		startAppAd.loadAd(listener); // load the next ad
		return false;
	}

}
