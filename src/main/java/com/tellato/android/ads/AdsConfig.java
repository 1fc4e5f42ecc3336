/*
 * Collects per-network settings through builder methods. Each one assigns its fields and returns
 * this, so calls can be chained in any order, and a later call for the same network overwrites the
 * earlier one. A network whose method is never called keeps null ids and zero shares. All fields
 * are package-private except the two listener fields, which callers assign directly.
 */
package com.tellato.android.ads;

import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.CallbackResponse;

/**
 * Which networks AdsWrapper starts, with their ids and their shares (in percent) of the
 * interstitial and end-ad draws.
 */
public class AdsConfig {

	/**
	 * Each Probability field is a share of the interstitial draw, and each EndProbability field is
	 * a share of the end-ad draw. Values are stored as given, with no range or sum check.
	 */
	String mobileCoreDevelopersHash;
	int mobileCoreProbability;
	int mobileCoreEndProbability;
	/**
	 * Public so a caller can set it after the config is built. BaseActivity assigns it before
	 * calling AdsWrapper.initialiseListeners.
	 */
	public AdUnitEventListener mobileCoreDirectToMarketReadyListener;
	public CallbackResponse mobileCoreCallbackResponse;

	String appNextPlacementId;
	int appNextProbability;
	int appNextEndProbability;

	String mmediaAppID;
	int mmediaProbability;
	int mmediaEndProbability;

	/**
	 * AdMob takes only an interstitial share, with no end share. Its banner unit is set
	 * separately.
	 */
	String admobInterstitialAdUnit;
	int adMobProbability;
	String admobBannerAdUnit;

	/**
	 * Vungle and Chartboost likewise take only an interstitial share.
	 */
	String vungleAppId;
	int vungleProbability;

	String chartboostAppId;
	String chartboostAppSignature;
	int chartboostProbability;

	String startAppDeveloperId;
	String startAppId;
	int startAppProbability;
	int startAppEndProbability;

	String adColonyAppId;
	String adColonyZoneId;
	/**
	 * A zone for rewarded ads, kept apart from the interstitial zone.
	 */
	String adColonyAdrewardsZoneId;
	int adColonyProbability;
	int adColonyEndProbability;

	String mopubInterstitialAdUnit;
	int mopubProbability;
	int mopubEndProbability;

	public AdsConfig mobileCore(String developersHash, int probability, int endProbability) {
		mobileCoreDevelopersHash = developersHash;
		mobileCoreProbability = probability;
		mobileCoreEndProbability = endProbability;
		return this;
	}

	public AdsConfig appnext(String placementId, int probability, int endProbability) {
		appNextPlacementId = placementId;
		appNextProbability = probability;
		appNextEndProbability = endProbability;
		return this;
	}

	public AdsConfig mmedia(String appId, int probability, int endProbability) {
		mmediaAppID = appId;
		mmediaProbability = probability;
		mmediaEndProbability = endProbability;
		return this;
	}

	public AdsConfig admobInterstitialAdUnit(String adUnit, int probability) {
		admobInterstitialAdUnit = adUnit;
		adMobProbability = probability;
		return this;
	}

	/**
	 * Sets only the banner unit and takes no share.
	 */
	public AdsConfig admobBannerAdUnit(String adUnit) {
		admobBannerAdUnit = adUnit;
		return this;
	}

	public AdsConfig vungle(String appId, int probability) {
		vungleAppId = appId;
		vungleProbability = probability;
		return this;
	}

	public AdsConfig chartboost(String appId, String appSignature, int probability) {
		chartboostAppId = appId;
		chartboostAppSignature = appSignature;
		chartboostProbability = probability;
		return this;
	}

	public AdsConfig startApp(String developerId, String appId, int probability, int endProbability) {
		startAppDeveloperId = developerId;
		startAppId = appId;
		startAppProbability = probability;
		startAppEndProbability = endProbability;
		return this;
	}

	/**
	 * For example, adColony(id, zone, rewardsZone, 20, 10) gives AdColony 20 percent of
	 * interstitial draws and 10 percent of end-ad draws.
	 */
	public AdsConfig adColony(String appId, String zoneId, String adrewardsZoneId, int probability, int endProbability) {
		adColonyAppId = appId;
		adColonyZoneId = zoneId;
		adColonyAdrewardsZoneId = adrewardsZoneId;
		adColonyProbability = probability;
		adColonyEndProbability = endProbability;
		return this;
	}

	public AdsConfig mopub(String interstitialAdUnit, int probability, int endProbability) {
		mopubInterstitialAdUnit = interstitialAdUnit;
		mopubProbability = probability;
		mopubEndProbability = endProbability;
		return this;
	}
}
