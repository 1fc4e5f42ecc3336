/*
 * Every static method here is empty or returns false, so no interstitial or Stickeez ever reports
 * ready or shows, unlike the real MobileCore SDK, which loads ads after init.
 */
package com.ironsource.mobilcore;

/* Stand-in for the MobileCore SDK (an outside ad service that cannot be had here): it never has an ad. */
import android.app.Activity;
import android.content.Context;

public class MobileCore {
    public enum LOG_TYPE {
        DEBUG, PRODUCTION
    }

    public enum AD_UNITS {
        INTERSTITIAL, DIRECT_TO_MARKET, STICKEEZ
    }

    public enum AD_UNIT_SHOW_TRIGGER {
        APP_START, APP_EXIT, GAME_LEVEL_END_WIN
    }

    public enum EStickeezPosition {
        BOTTOM_RIGHT
    }

    private MobileCore() {
    }

    public static void init(Context context, String developerHash, LOG_TYPE logType, AD_UNITS... adUnits) {
    }

    private static void setMediationParams(String params) {
    }

    public static void setAdUnitEventListener(AdUnitEventListener listener) {
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void showInterstitial(Activity activity, CallbackResponse callbackResponse) {
    }

    public static void showInterstitial(Activity activity, AD_UNIT_SHOW_TRIGGER trigger, CallbackResponse callbackResponse) {
    }

    public static void directToMarket(Activity activity) {
    }

    public static boolean isStickeeReady() {
        return false;
    }

    public static boolean isStickeeShowing() {
        return false;
    }

    public static boolean isStickeeShowingOffers() {
        return false;
    }

    public static void setStickeezPosition(EStickeezPosition position) {
    }

    public static void showStickee(Activity activity) {
    }

    public static void hideStickee() {
    }
}
