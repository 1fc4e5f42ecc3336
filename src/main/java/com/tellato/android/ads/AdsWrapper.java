/*
 * Chooses and shows ads from several ad network SDKs through one static facade. Settings arrive
 * either as an AdsConfig or as Tag Manager Container strings, which are parsed into an AdsConfig
 * before initialise(Activity, AdsConfig) starts each enabled SDK. Each started network is wrapped
 * and registered in static lists by role (interstitial, rewarded, splash, native, offer wall). For
 * weighted choice, networks also go into the maps ads and adEnds, where consecutive integer slots
 * point to a network in proportion to its probability. The load methods draw a slot from 0 to 99,
 * fall back to another available network, and report an unshown ad through the caller's listener.
 * The lifecycle methods forward Activity callbacks to the SDKs that were started, and all of this
 * state is filled only by the first initialise call.
 */
package com.tellato.android.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import com.tellato.android.ads.interstitials.AdColonyInterstitial;
import com.tellato.android.ads.interstitials.AdMobInterstitial;
import com.tellato.android.ads.interstitials.AppNextInterstitial;
import com.tellato.android.ads.interstitials.ChartBoostInterstitial;
import com.tellato.android.ads.interstitials.MMediaInterstitial;
import com.tellato.android.ads.interstitials.MobileCoreInterstitial;
import com.tellato.android.ads.interstitials.NativeAds;
import com.tellato.android.ads.interstitials.ShowAdReward;
import com.tellato.android.ads.interstitials.ShowInterstital;
import com.tellato.android.ads.interstitials.ShowInterstitalEnd;
import com.tellato.android.ads.interstitials.ShowSplash;
import com.tellato.android.ads.interstitials.StartAppInterstitial;
import com.tellato.android.ads.interstitials.VungleInterstitial;
import com.tellato.android.ads.offerwall.OfferWall;
import com.tellato.android.ads.offerwall.StartAppOfferWall;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tagmanager.Container;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;
import com.jirbo.adcolony.f;
import com.millennialmedia.android.MMInterstitial;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.StartAppNativeAd;
import com.startapp.android.publish.splash.SplashConfig;
import com.vungle.publisher.VunglePub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Used only through static members; the single instance is created inside initialise so that the
 * inner CurrentIndexes class can be instantiated.
 */
public class AdsWrapper {

	/**
	 * The SDK interstitial object, created in initAdmob and handed to the AdMobInterstitial
	 * wrapper.
	 */
	private static InterstitialAd admobInterstitial;
	private static MMInterstitial mmediaInterstitial;
	/**
	 * The Activity passed to the first initialise call. Every init method reads it, which is why
	 * initialise assigns it before calling any of them.
	 */
	private static Activity CONTEXT;
	/**
	 * Null until initialise runs. The lifecycle methods test it before reading the Chartboost
	 * fields.
	 */
	private static AdsConfig ADSCONFIG;

	/* Log levels */
	public static final int VERBOSE = 0;
	/**
	 * VERBOSE and RELEASE are the only values setDebugLogLevel accepts.
	 */
	public static final int RELEASE = 1;

	protected static int LOGGING = RELEASE;
	/**
	 * Set to true at the end of the first initialise call. Every show and load method checks it
	 * before touching the registries.
	 */
	private static boolean INITIALISED = false;

	/* Interstitial */
	private static Map<Integer,ShowInterstital> ads = new HashMap<Integer,ShowInterstital>();
	/**
	 * ads and adEnds map slot numbers to networks. With AdMob at 30 and AppNext at 20, ads holds
	 * AdMob in slots 0-29 and AppNext in slots 30-49, because initAdmob runs before initAppnext.
	 */
	private static Map<Integer,ShowInterstitalEnd> adEnds = new HashMap<Integer,ShowInterstitalEnd>();
	/**
	 * Rewarded networks in initialisation order: AppNext, then AdColony, then Vungle.
	 * loadAdrewardWithAction and checkAvailableAdRewarded scan them in this order.
	 */
	private static List<ShowAdReward> adrewards = new ArrayList<ShowAdReward>();

	/**
	 * Interstitial wrappers in initialisation order. nets.get(0) is the fallback when a random
	 * draw hits no slot.
	 */
	private static List<ShowInterstital> nets = new ArrayList<ShowInterstital>();
	/**
	 * Only initStartApp adds to offerwalls and nativeAdses, and callers use only element 0 of
	 * each.
	 */
	private static List<OfferWall> offerwalls = new ArrayList<OfferWall>();
	private static List<NativeAds> nativeAdses = new ArrayList<NativeAds>();

	/* Splash */
	private static List<ShowSplash> splashes = new ArrayList<ShowSplash>();

	/* Prevend nullpointer */
	static VunglePub vunglePub = null;
	/**
	 * Kept static so that onResume and onPause can forward to the StartApp SDK. These stay null
	 * when StartApp was not started, which those methods test.
	 */
	static StartAppAd startAppAd = null;
	static StartAppNativeAd startAppNativeAd = null;

	//used to get the random from the Integer hashmaps
	private static Random random = new Random();

	/**
	 * No outside instances; initialise creates the one instance it needs to build a
	 * CurrentIndexes.
	 */
	private AdsWrapper() {
	}

	/**
	 * A non-empty key enables each network, and the related values go through Integer.parseInt, so
	 * a non-numeric value throws NumberFormatException before initialise(context, config) is
	 * reached. An empty end probability ("fre" key) defaults to 30.
	 */
	public static void initialise(Activity context, Container gContainer){
		AdsConfig config =  new AdsConfig();

		// MobileCore is switched on by its probability key, not by its id key.
		if(!gContainer.getString("cc-ads-fr-mobilecore").isEmpty()){
			config = config.mobileCore(gContainer.getString("cc-ads-uid-mobilecore"),
					Integer.parseInt(gContainer.getString("cc-ads-fr-mobilecore")),
					gContainer.getString("cc-ads-fre-mobilecore").isEmpty() ? 30 : Integer.parseInt(gContainer.getString("cc-ads-fre-mobilecore")));
		}

		// AppNext is switched on by its placement key. Its probability key must then hold a
		// number, because it is parsed without an emptiness check.
		if(!gContainer.getString("cc-ads-appnext").isEmpty()){
			config = config.appnext(gContainer.getString("cc-ads-appnext"),
					Integer.parseInt(gContainer.getString("cc-ads-fr-appnext")),
					gContainer.getString("cc-ads-fre-appnext").isEmpty() ? 30 : Integer.parseInt(gContainer.getString("cc-ads-fre-appnext")));
		}

		if(!gContainer.getString("cc-ads-fr-mmedia").isEmpty()){
			config = config.mmedia(gContainer.getString("cc-ads-mmedia-appid"),
					Integer.parseInt(gContainer.getString("cc-ads-fr-mmedia")),
					gContainer.getString("cc-ads-fre-mmedia").isEmpty() ? 30 : Integer.parseInt(gContainer.getString("cc-ads-fre-mmedia")));
		}

		// AdMob, Vungle and Chartboost take no end probability, so they never occupy adEnds slots.
		if(!gContainer.getString("cc-ads-fr-admob").isEmpty()){
			config = config.admobInterstitialAdUnit(gContainer.getString("cc-ads-uid-admob"),
					Integer.parseInt(gContainer.getString("cc-ads-fr-admob")));

		}

		if(!gContainer.getString("cc-ads-fr-vungle").isEmpty()){
			config = config.vungle(gContainer.getString("cc-ads-uid-vungle"),
					Integer.parseInt(gContainer.getString("cc-ads-fr-vungle")));

		}

		if(!gContainer.getString("cc-ads-fr-chboost").isEmpty()){

			config = config.chartboost(gContainer.getString("cc-ads-uid-chboost-id"),
					gContainer.getString("cc-ads-uid-chboost-sig"),
					Integer.parseInt(gContainer.getString("cc-ads-fr-chboost")));

		}

		if(!gContainer.getString("cc-ads-fr-startapp").isEmpty()){
			config = config.startApp(gContainer.getString("cc-ads-uid-startapp-did"),
					gContainer.getString("cc-ads-uid-startapp-aid") ,
					Integer.parseInt(gContainer.getString("cc-ads-fr-startapp")),
					gContainer.getString("cc-ads-fre-startapp").isEmpty() ? 30 : Integer.parseInt(gContainer.getString("cc-ads-fre-startapp")));

		}

		if(!gContainer.getString("cc-ads-fr-adcolony").isEmpty()){
			config = config.adColony(gContainer.getString("cc-ads-uid-adcolony-aid"),
					gContainer.getString("cc-ads-uid-adcolony-zid"),
					gContainer.getString("cc-ads-uid-adcolony-zidr"),
					Integer.parseInt(gContainer.getString("cc-ads-fr-adcolony")),
					gContainer.getString("cc-ads-fre-adcolony").isEmpty() ? 30 : Integer.parseInt(gContainer.getString("cc-ads-fre-adcolony")));
		}

		if(!gContainer.getString("cc-ads-mopub-inter").isEmpty()){
			config = config.mopub(gContainer.getString("cc-ads-mopub-inter"),
					Integer.parseInt(gContainer.getString("cc-ads-fr-mopub")),
					gContainer.getString("cc-ads-fre-mopub").isEmpty() ? 30 : Integer.parseInt(gContainer.getString("cc-ads-fre-mopub")));

		}

		// The banner unit id is only stored here and is later returned by getAdmobBannerUnitId.
		if(!gContainer.getString("cc-ads-uid-admob-banner").isEmpty()){
			config = config.admobBannerAdUnit(gContainer.getString("cc-ads-uid-admob-banner"));
		}



		initialise(context, config);

	}

	/**
	 * Reads the same keys as initialise(Activity, Container), but the end probabilities are fixed.
	 * AppNext gets 100 and the others get 0. When AppNext is enabled it therefore fills every end
	 * slot from 0 to 99, since it is the first network to call addProbabilityEnd.
	 */
	public static void initialiseDebug(Activity context, Container gContainer){
		AdsConfig config = new AdsConfig();
		if(!gContainer.getString("cc-ads-fr-mobilecore").isEmpty()){
			config = config.mobileCore(gContainer.getString("cc-ads-uid-mobilecore"),
					Integer.parseInt(gContainer.getString("cc-ads-fr-mobilecore")),
					0);
		}
		if(!gContainer.getString("cc-ads-appnext").isEmpty()){
			config = config.appnext(gContainer.getString("cc-ads-appnext"),
					Integer.parseInt(gContainer.getString("cc-ads-fr-appnext")),
					100);
		}
		if(!gContainer.getString("cc-ads-fr-mmedia").isEmpty()){
			config = config.mmedia(gContainer.getString("cc-ads-mmedia-appid"),
					Integer.parseInt(gContainer.getString("cc-ads-fr-mmedia")),
					0);
		}
		if(!gContainer.getString("cc-ads-fr-admob").isEmpty()){
			config = config.admobInterstitialAdUnit(gContainer.getString("cc-ads-uid-admob"),
					Integer.parseInt(gContainer.getString("cc-ads-fr-admob")));

		}

		if(!gContainer.getString("cc-ads-fr-vungle").isEmpty()){
			config = config.vungle(gContainer.getString("cc-ads-uid-vungle"),
					Integer.parseInt(gContainer.getString("cc-ads-fr-vungle")));

		}

		if(!gContainer.getString("cc-ads-fr-chboost").isEmpty()){
			config = config.chartboost(gContainer.getString("cc-ads-uid-chboost-id"),
					gContainer.getString("cc-ads-uid-chboost-sig"),
					Integer.parseInt(gContainer.getString("cc-ads-fr-chboost")));

		}

		if(!gContainer.getString("cc-ads-fr-startapp").isEmpty()){
			config = config.startApp(gContainer.getString("cc-ads-uid-startapp-did"),
					gContainer.getString("cc-ads-uid-startapp-aid") ,
					Integer.parseInt(gContainer.getString("cc-ads-fr-startapp")),
					0);

		}

		if(!gContainer.getString("cc-ads-fr-adcolony").isEmpty()){
			config = config.adColony(gContainer.getString("cc-ads-uid-adcolony-aid"),
					gContainer.getString("cc-ads-uid-adcolony-zid"),
					gContainer.getString("cc-ads-uid-adcolony-zidr"),
					Integer.parseInt(gContainer.getString("cc-ads-fr-adcolony")),
					0);
		}

		if(!gContainer.getString("cc-ads-uid-admob-banner").isEmpty()){
			config = config.admobBannerAdUnit(gContainer.getString("cc-ads-uid-admob-banner"));
		}

		initialise(context, config);
	}

	/**
	 * A second call only logs a warning, so the first config cannot be replaced. The order of the
	 * init calls fixes both the slot ranges in ads/adEnds and the order of nets.
	 */
	public static void initialise(Activity context, AdsConfig adsConfig){
		if(isInitilized()){
			CCLog.w("AdsWrapper already initialised.");
			return;
		}

		CONTEXT = context;
		ADSCONFIG = adsConfig;
		CCLog.i("Initializing Ads...");

		// CurrentIndexes is a non-static inner class, so it needs an enclosing AdsWrapper
		// instance.
		final AdsWrapper ccads = new AdsWrapper();


		// Carries the next free slot for ads and for adEnds from one init method to the next.
		CurrentIndexes cis = ccads.new CurrentIndexes();

		initAdmob(adsConfig, cis);
		initAppnext(adsConfig, cis);
		initChartBoost(adsConfig, cis);
		initStartApp(adsConfig, cis);
		initMMedia(adsConfig, cis);
		initAdcolony(adsConfig, cis);
		initVungle(adsConfig, cis);
		initMobileCore(adsConfig, cis);

		//END INITIALIZE

		INITIALISED = true;
	}

	/**
	 * Starts StartApp only when both ids are set and the probability is positive. A single wrapper
	 * is then registered as interstitial, splash and native provider, and the StartApp offer wall
	 * is created only on this path.
	 */
	private static void initStartApp(AdsConfig adsConfig, CurrentIndexes cis) {
		if(adsConfig.startAppId != null && adsConfig.startAppDeveloperId != null && adsConfig.startAppProbability > 0){
			CCLog.i("Initializing StartApp: " + adsConfig.startAppProbability);
			StartAppSDK.init(CONTEXT, adsConfig.startAppDeveloperId , adsConfig.startAppId , false);

			startAppAd = new StartAppAd(CONTEXT);
			startAppNativeAd = new StartAppNativeAd(CONTEXT);

			StartAppInterstitial startAppInterstitial = new StartAppInterstitial(startAppAd, startAppNativeAd);
			if(adsConfig.startAppProbability > 0 ){
				nets.add(startAppInterstitial);
				splashes.add(startAppInterstitial);
				nativeAdses.add(startAppInterstitial);

				addProbability(adsConfig.startAppProbability, cis, startAppInterstitial);
				addProbabilityEnd(adsConfig.startAppEndProbability, cis, startAppInterstitial);
			}

			StartAppOfferWall startAppOfferWall = new StartAppOfferWall(startAppAd);
			offerwalls.add(startAppOfferWall);

		}
	}

	/**
	 * The rewarded zone id is passed on without a null check; only the app id and the interstitial
	 * zone id are required.
	 */
	private static void initAdcolony(AdsConfig adsConfig, CurrentIndexes cis) {
		if(adsConfig.adColonyAppId != null && adsConfig.adColonyZoneId != null && adsConfig.adColonyProbability > 0){
			CCLog.i("Initializing Adcolony: " + adsConfig.adColonyProbability);
			f.a(CONTEXT, "version:1.0,store:google", adsConfig.adColonyAppId, adsConfig.adColonyZoneId, adsConfig.adColonyAdrewardsZoneId);

			AdColonyInterstitial adc = new AdColonyInterstitial(adsConfig.adColonyZoneId , adsConfig.adColonyAdrewardsZoneId );
			f.a(adc);
			if(adsConfig.adColonyProbability > 0){
				nets.add(adc);
				adrewards.add(adc);

				addProbability(adsConfig.adColonyProbability, cis, adc);
				addProbabilityEnd(adsConfig.adColonyEndProbability, cis, adc);
			}

		}
	}

	/**
	 * No SDK start call is made here; the wrapper receives CONTEXT and the placement id directly.
	 */
	private static void initAppnext(AdsConfig adsConfig, CurrentIndexes cis) {
		if(adsConfig.appNextPlacementId != null && adsConfig.appNextProbability > 0){
			CCLog.i("Initializing AppNextInterstitial: " + adsConfig.appNextProbability);
			AppNextInterstitial appNextInterstitial = new AppNextInterstitial(CONTEXT, adsConfig.appNextPlacementId);
			if(adsConfig.appNextProbability > 0){
				nets.add(appNextInterstitial);
				adrewards.add(appNextInterstitial);

				addProbability(adsConfig.appNextProbability, cis, appNextInterstitial);
				addProbabilityEnd(adsConfig.appNextEndProbability, cis, appNextInterstitial);
			}
		}
	}

	/**
	 * Sets the MobileCore ad unit listener and, when the config has no callback, stores a no-op
	 * CallbackResponse into the caller's config. No network, list entry or slot is registered
	 * here.
	 */
	public static void initialiseListeners(AdsConfig config) {
		if(config.mobileCoreDevelopersHash != null  && config.mobileCoreProbability > 0){
			CCLog.i("Initializing MobileCore: " + config.mobileCoreProbability);
			if(config.mobileCoreDirectToMarketReadyListener != null){
				CCLog.i("Initializing MobileCore DirectToMarket");
				MobileCore.setAdUnitEventListener(config.mobileCoreDirectToMarketReadyListener);
			}
			if(config.mobileCoreCallbackResponse != null){
				CCLog.i("Initializing MobileCore Callback Response");
			} else {
				CCLog.i("Initializing Fake MobileCore Callback Response");
				config.mobileCoreCallbackResponse = new CallbackResponse() {
					@Override
					public void onConfirmation(CallbackResponse.TYPE type) {

					}
				};
			}
		}
	}


	/**
	 * Starts Chartboost and replays onCreate with CONTEXT. onStart, onResume and onStop later
	 * forward their own calls, gated by the same three config fields.
	 */
	private static void initChartBoost(AdsConfig adsConfig, CurrentIndexes cis) {
		if(adsConfig.chartboostAppId != null && adsConfig.chartboostAppSignature != null && adsConfig.chartboostProbability > 0){
			CCLog.i("Initializing ChartBoost: " + adsConfig.chartboostProbability);
			Chartboost.startWithAppId(CONTEXT, adsConfig.chartboostAppId, adsConfig.chartboostAppSignature);
			Chartboost.setLoggingLevel(CBLogging.Level.ALL);
			Chartboost.onCreate(CONTEXT);

			ChartBoostInterstitial chartBoostInterstitial = new ChartBoostInterstitial();
			if(adsConfig.chartboostProbability > 0){
				nets.add(chartBoostInterstitial);
				addProbability(adsConfig.chartboostProbability, cis, chartBoostInterstitial);
			}
		}
	}

	/**
	 * Gated only on the probability, so mmediaAppID may be null when it reaches setApid.
	 */
	private static void initMMedia(AdsConfig adsConfig, CurrentIndexes cis) {
		if(adsConfig.mmediaProbability > 0){
			CCLog.i("Initializing mmedia: " + adsConfig.mmediaProbability + " -- " + adsConfig.mmediaAppID );
			mmediaInterstitial = new MMInterstitial(CONTEXT);
			mmediaInterstitial.setApid(adsConfig.mmediaAppID);

			MMediaInterstitial millenialInterstitial = new MMediaInterstitial(mmediaInterstitial,adsConfig.mmediaAppID);
			if(adsConfig.mmediaProbability > 0){
				nets.add(millenialInterstitial);
				addProbability(adsConfig.mmediaProbability, cis, millenialInterstitial);
				addProbabilityEnd(adsConfig.mmediaEndProbability, cis, millenialInterstitial);
			}
		}
	}

	/**
	 * Any exception is logged and swallowed, which leaves Vungle out of nets, adrewards and the
	 * slots. If the exception comes from init, vunglePub is already assigned, so onResume and
	 * onPause still forward to it.
	 */
	private static void initVungle(AdsConfig adsConfig, CurrentIndexes cis) {
		if(adsConfig.vungleAppId != null && adsConfig.vungleProbability > 0){
			try{
				vunglePub = VunglePub.getInstance();
				CCLog.i("Initializing Vungle: " + adsConfig.vungleProbability);
				vunglePub.init(CONTEXT, adsConfig.vungleAppId);

				VungleInterstitial vungleInterstitial = new VungleInterstitial(vunglePub);
				if(adsConfig.vungleProbability > 0){
					nets.add(vungleInterstitial);
					adrewards.add(vungleInterstitial);
					addProbability(adsConfig.vungleProbability, cis, vungleInterstitial);
				}
			} catch(Exception e){
				CCLog.e("Failed to init the vungle...");
			}

		}
	}

	private static void initAdmob(AdsConfig adsConfig, CurrentIndexes cis) {
		if(adsConfig.admobInterstitialAdUnit != null && adsConfig.adMobProbability > 0){
			CCLog.i("Initializing AdmobInterstitial: " + adsConfig.adMobProbability);
			admobInterstitial = new InterstitialAd(CONTEXT);
			admobInterstitial.setAdUnitId(adsConfig.admobInterstitialAdUnit);

			AdMobInterstitial admobinterstitial = new AdMobInterstitial(admobInterstitial);
			if(adsConfig.adMobProbability > 0){
				nets.add(admobinterstitial);
				addProbability(adsConfig.adMobProbability, cis, admobinterstitial);
			}
		}
	}

	/**
	 * Starts MobileCore whenever the hash is set, even at probability 0, but adds it to nets and
	 * the slots only for a positive probability. It runs last, so its slots follow all the others.
	 */
	private static void initMobileCore(AdsConfig adsConfig, CurrentIndexes cis) {
		if(adsConfig.mobileCoreDevelopersHash != null ){
			CCLog.i("Initializing MobileCore: " + adsConfig.mobileCoreProbability);
			MobileCore.init(CONTEXT, adsConfig.mobileCoreDevelopersHash, MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNITS.DIRECT_TO_MARKET, MobileCore.AD_UNITS.STICKEEZ);
			if(adsConfig.mobileCoreDirectToMarketReadyListener != null){
				CCLog.i("Initializing MobileCore DirectToMarket");
				MobileCore.setAdUnitEventListener(adsConfig.mobileCoreDirectToMarketReadyListener);
			}
			if(adsConfig.mobileCoreCallbackResponse != null){
				CCLog.i("Initializing MobileCore Callback Response");
			} else {
				CCLog.i("Initializing Fake MobileCore Callback Response");
				// The no-op callback is written back into adsConfig, so getCurrentConfig later
				// returns it as well.
				adsConfig.mobileCoreCallbackResponse = new CallbackResponse() {
					@Override
					public void onConfirmation(CallbackResponse.TYPE type) {

					}
				};
			}
			MobileCoreInterstitial mobileCoreInterstitial = new MobileCoreInterstitial(adsConfig.mobileCoreCallbackResponse);
			if(adsConfig.mobileCoreProbability > 0){
				nets.add(mobileCoreInterstitial);
				addProbability(adsConfig.mobileCoreProbability, cis, mobileCoreInterstitial);
				addProbabilityEnd(adsConfig.mobileCoreEndProbability, cis, mobileCoreInterstitial);
			}
		}
	}

	/**
	 * Maps slots [startIndex, startIndex + size) to the network, then advances startIndex. For
	 * example, with startIndex 30 and size 20, slots 30-49 are filled and the next network starts
	 * at 50. Slots at 100 or above are never drawn, because the draw is nextInt(100).
	 */
	private static void addProbability(int size,  CurrentIndexes cis, ShowInterstital ads) {
		CCLog.i("Adding probability Start: " + cis.startIndex +  " - " + (cis.startIndex + size));
		int startP = cis.startIndex;
		int nEndP = cis.startIndex + size;
		for(int i = startP; i < nEndP; i++){
			AdsWrapper.ads.put(i, ads);
		}
		cis.startIndex = nEndP;
	}


	/**
	 * The same slot filling as addProbability, but into adEnds using endIndex.
	 */
	private static void addProbabilityEnd(int size,  CurrentIndexes cis, ShowInterstitalEnd ads) {
		CCLog.i("Adding probability END: " + cis.endIndex +  " - " + (cis.endIndex + size));
		int startP = cis.endIndex;
		int nEndP = cis.endIndex + size;
		for(int i = startP; i < nEndP; i++){
			AdsWrapper.adEnds.put(i, ads);
		}
		cis.endIndex = nEndP;
	}

	/**
	 * Any other value only logs a warning and leaves LOGGING unchanged.
	 */
	public static void setDebugLogLevel(int level){
		if(level == VERBOSE || level == RELEASE){
			LOGGING = level;
		} else {
			CCLog.w("Warning: You should pass in TellaToAds.VERBOSE or TellaToAds.RELEASE into TellaToAds.setDebugLogLevel()");
		}
	}

	/**
	 * Matches the exact runtime class, so a subclass of clazz does not match, and only the first
	 * matching network's availability is returned.
	 */
	public static boolean checkAvailableInterstitial(Class<?> clazz){
		if(isInitilized()){
			for(ShowInterstital net : nets){
				if(net.getClass() == clazz){
					CCLog.i("found net: " + net);
					return net.isAvailable();
				}
			}
		}
		return false;
	}

	/**
	 * Returns true as soon as any rewarded network reports availability; it returns false before
	 * initialise.
	 */
	public static boolean checkAvailableAdRewarded() {
		if(isInitilized()){
			for(ShowAdReward showAdReward : adrewards ){
				CCLog.i("checkAvailableAdRewarded: " + showAdReward.isAvailableAdrewards());
				if(showAdReward.isAvailableAdrewards()){
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Shows only the network whose exact class is clazz. If the wrapper is initialised but nothing
	 * matches, nothing is shown and the listener is not called.
	 */
	public static void loadInterstitialWithAction(Activity activity, final ActionAdListener listener, Class<?> clazz ){
		if(isInitilized()){
			for(ShowInterstital net : nets){
				if(net.getClass() == clazz){
					CCLog.i("found net: " + net);
					net.showWithAction(activity, listener);
					break;

				}
			}

		}else{
			CCLog.i("Not initialized");
			listener.startAction();
		}
	}

	/**
	 * With no classes given, the first available rewarded network in adrewards order plays.
	 * Otherwise the first available one whose exact class is listed plays. startActionFailed is
	 * called when nothing plays or before initialise.
	 */
	public static void loadAdrewardWithAction(Activity activity, ActionAdRewardListener actionAdRewardListener, Class<?>... classes) {

		// Copies the varargs into a list so that contains() can test each network's class.
		List<Class<?>> netsToShow = new ArrayList<Class<?>>();
		for(Class<?> clazz : classes) {
			netsToShow.add(clazz);
		}

		if(isInitilized()) {
			boolean hasPlayed = false;
			for(ShowAdReward showAdRewarded : adrewards){
				if(showAdRewarded.isAvailableAdrewards()
						&& (netsToShow.size() == 0) ){
					showAdRewarded.showAdRewardWithAction(activity, actionAdRewardListener);
					hasPlayed = true;
					break;
				}else if (showAdRewarded.isAvailableAdrewards()
						&& netsToShow.contains(showAdRewarded.getClass())){
					showAdRewarded.showAdRewardWithAction(activity, actionAdRewardListener);
					hasPlayed = true;
					break;
				}
			}

			if(!hasPlayed) {
				actionAdRewardListener.startActionFailed();
			}
		} else {
			CCLog.i("Not initialized");
			actionAdRewardListener.startActionFailed();
		}
	}

	/**
	 * Also requires a network connection. When offline, the listener gets startAction exactly as
	 * in the uninitialised case. Example with AdMob 30 and AppNext 20: a draw of 42 picks AppNext,
	 * while a draw of 75 hits no slot and falls back to nets.get(0), which is AdMob.
	 */
	public static void loadInterstitialWithAction(Activity activity, final ActionAdListener listener ){
		if(isInitilized() && isNetAvailable(activity)){
			CCLog.i("Action interstital size: " + ads.size());
			int rand = random.nextInt(100);
			CCLog.i("cc-random: " + rand);
			ShowInterstital incentiveAd = ads.get(rand);
			// When nets is empty, incentiveAd stays null and the method returns without calling
			// the listener.
			if(incentiveAd == null && nets.size() > 0 ){
				incentiveAd = nets.get(0);
			}

			if(incentiveAd != null) {
				if(!incentiveAd.isAvailable()){
					//try to take first available one
					boolean success = false;
					for(ShowInterstital net : nets){
						// The chosen network is skipped because it has just been found
						// unavailable.
						if(net == incentiveAd){
							continue;
						}
						if(net.isAvailable()){
							net.showWithAction(activity, listener);
							success = true;
							break;
						}
					}

					// success stays false only if no other network was available. MobileCore is
					// then asked even when its own availability was not checked.
					if(!success){
						//Load mobilecore
						for(ShowInterstital net : nets){
							if(net instanceof MobileCoreInterstitial){
								net.showWithAction(activity, listener);
								break;
							}
						}

					}



				} else {
					incentiveAd.showWithAction(activity, listener);
				}

			}


		}else{
			CCLog.i("Not initialized");
			listener.startAction();
		}
	}

	/**
	 * Checks only the Wi-Fi and mobile network types. Any exception, such as a missing system
	 * service, is logged and yields false.
	 */
	public static Boolean isNetAvailable(Context context){

		try {
			ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService (Context.CONNECTIVITY_SERVICE);
			NetworkInfo wifi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			NetworkInfo mobile = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

			if(!(mobile != null && mobile.isConnected()) && !(wifi != null && wifi.isConnected())){
				CCLog.e("Net status: false");
				return false;
			} else {
				CCLog.e("Net status: true");
				return true;
			}
		} catch (Exception e) {
			CCLog.e("Error checking connection", e);
			return false;
		}

	}

	/**
	 * listener.onClick() is called whenever no end ad is shown, including before initialise and
	 * when adEnds is empty.
	 */
	public static void loadInterstitialEnd(Activity activity,final EndAdListener listener){
		if(isInitilized()){
			CCLog.i("End interstital size: " + adEnds.size());
			boolean loaded = false;
			if(adEnds.size() > 0){
				int rand = random.nextInt(100);

				CCLog.i("Rnadom id end: " + rand);
				// Draws 0-99 in the same way as the start interstitials. Slots past the filled
				// range return null and go to the fallback scan.
				ShowInterstitalEnd end = adEnds.get(rand);
				if(end != null && end.isAvailable()){
					end.showEnd(activity, listener);
					loaded = true;
				} else {
					//Try any of the available
					for(ShowInterstitalEnd endd : adEnds.values()){
						if(endd.isAvailable()){
							endd.showEnd(activity, listener);
							loaded = true;
							break;
						}
					}
				}
			}

			if(!loaded){
				CCLog.i("No end netwok");
				listener.onClick();
			}
		} else {
			CCLog.i("Not initialized");
			listener.onClick();
		}
	}

	/**
	 * Uses the same choice as the listener version, but without a connectivity check and without a
	 * callback. Nothing happens before initialise or when nets is empty.
	 */
	public static void loadInterstitial(Activity activity){
		if(isInitilized()){
			int rand = random.nextInt(100);
			CCLog.i("cc-random: " + rand);

			ShowInterstital incentiveAd = ads.get(rand);
			if(incentiveAd == null && nets.size() > 0 ){
				incentiveAd = nets.get(0);
			}

			if(incentiveAd != null) {
				if(!incentiveAd.isAvailable()){
					//try to take first available one
					boolean success = false;
					for(ShowInterstital net : nets){
						if(net == incentiveAd){
							continue;
						}
						if(net.isAvailable()){
							// success takes show()'s result, so a network that reports available
							// but fails to show still leads to the MobileCore attempt below.
							success = net.show(activity);
							break;
						}
					}

					if(!success){
						//Load mobilecore
						for(ShowInterstital net : nets){
							if(net instanceof MobileCoreInterstitial){
								net.show(activity);
								break;
							}
						}

					}



				} else {
					incentiveAd.show(activity);

				}

			}

		}

	}

	/**
	 * Each SDK call is guarded by a check that it was started. Chartboost exceptions are logged
	 * rather than thrown.
	 */
	public static void onResume(Activity activity) {
		if(vunglePub !=null){
			vunglePub.onResume();
		}

		// This repeats initChartBoost's gate, so only a started Chartboost receives lifecycle
		// calls.
		if(ADSCONFIG != null && ADSCONFIG.chartboostAppId != null && ADSCONFIG.chartboostAppSignature != null && ADSCONFIG.chartboostProbability > 0){
			try{
				Chartboost.onResume(activity);
			}catch(Exception e){
				CCLog.e(e.getMessage(), e);
			}
		}

		if(startAppAd != null){
			startAppAd.onResume();
		}

		if(f.b()){
			f.a(activity);
		}

	}

	/**
	 * Forwards pauses to Vungle and StartApp when they exist; Chartboost gets no pause call here.
	 */
	public static void onPause(Activity activity){
		if(vunglePub !=null){
			vunglePub.onPause();
		}
		if(startAppAd != null){
			startAppAd.onPause();
		}

		if(f.b()){
			f.d();
		}

	}

	/**
	 * Besides forwarding onStart, this caches a Chartboost interstitial on every start of the
	 * Activity.
	 */
	public static void onStart(Activity activity) {
		if(ADSCONFIG != null && ADSCONFIG.chartboostAppId != null && ADSCONFIG.chartboostAppSignature != null && ADSCONFIG.chartboostProbability > 0){
			try{
				Chartboost.onStart(activity);
				//Cache the interstitial
				Chartboost.cacheInterstitial("Home Screen");
			}catch(Exception e){
				CCLog.e(e.getMessage(), e);
			}
		}
	}

	public static void onStop(Activity activity){
		if(ADSCONFIG != null && ADSCONFIG.chartboostAppId != null && ADSCONFIG.chartboostAppSignature != null && ADSCONFIG.chartboostProbability > 0){
			try{
				Chartboost.onStop(activity);
			}catch(Exception e){
				CCLog.e(e.getMessage(), e);
			}
		}
	}

	public static boolean isInitilized() {
		return INITIALISED;
	}

	/**
	 * Holds the next free slot in ads (startIndex) and in adEnds (endIndex). Both start at 0 and
	 * are shared across all init methods within one initialise call.
	 */
	class CurrentIndexes{
		public Integer startIndex = 0;
		public Integer endIndex = 0;
	}

	/**
	 * Returns null before initialise. Afterwards it returns the same AdsConfig object that the
	 * init methods may have changed.
	 */
	public static AdsConfig getCurrentConfig(){
		return ADSCONFIG;
	}


	/**
	 * A null view returns null without doing anything. With no offer wall registered, the view is
	 * hidden and null is returned. Initialisation is not checked here.
	 */
	public static OfferWall prepareOfferWall(Activity context, final View adOfferWall) {
		if(adOfferWall != null ){
			CCLog.i("Preparing offerwall...");
			if( !offerwalls.isEmpty() ){
				OfferWall owall = offerwalls.get(0);
				owall.prepareOfferWall(context, adOfferWall);
				return owall;
			} else {
				CCLog.i("No offerwalls available...");
				adOfferWall.setVisibility(View.GONE);
			}
		}
		return null;
	}


	/**
	 * Shows only the first registered splash. Before initialise, or with none registered, the call
	 * does nothing.
	 */
	public static void showSplash(Activity context, Bundle startupBundle,SplashConfig config) {
		if(isInitilized() && !splashes.isEmpty()){
			CCLog.i("Trying to show splash...");
			ShowSplash showSplash = splashes.get(0);
			showSplash.showSplash(context, startupBundle, config);
		}
	}

	public static boolean isSplashAvailable() {
		boolean isAvailable = isInitilized() && !splashes.isEmpty();
		CCLog.i("Splash avability: " + isAvailable);
		return isAvailable;
	}

	/**
	 * A null result from the provider becomes a new empty list. Before initialise, or with no
	 * provider, the immutable Collections.emptyList() is returned instead.
	 */
	public static List<NativeAdDetails> loadNativeAds() {
		if(isInitilized() && !nativeAdses.isEmpty()){
			NativeAds na = nativeAdses.get(0);
			return na.getNativeAds() != null ? na.getNativeAds() : new ArrayList<NativeAdDetails>();
		}
		return Collections.emptyList();
	}

	/**
	 * Returns null before initialise, and also when the banner key was empty.
	 */
	public static String getAdmobBannerUnitId() {
		if(isInitilized()){
			return ADSCONFIG.admobBannerAdUnit;
		}
		return null;
	}


}
