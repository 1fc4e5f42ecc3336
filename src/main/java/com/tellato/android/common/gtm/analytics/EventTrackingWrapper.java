/*
 * Sends app analytics events to the Tag Manager data layer and, for some categories, to
 * GameAnalytics. Each public method fixes a category and an action, then forwards to one of two
 * private sendEvent overloads. The three-argument overload reports to GameAnalytics and then
 * pushes to the data layer. The four-argument overload pushes only to the data layer. Nothing is
 * stored here: each call reads the data layer from TagManagerWrapper and skips the push when it
 * returns null.
 */
package com.tellato.android.common.gtm.analytics;

import android.util.Log;

import com.tellato.android.common.gtm.TagManagerWrapper;
import com.gameanalytics.android.GameAnalytics;
import com.google.android.gms.tagmanager.DataLayer;

/**
 * GA specific
 */
public class EventTrackingWrapper {

    private static final String TAG = "EventTrackingWrapper";

    /**
     * Key names used in every map that sendEvent pushes; tags reading the data layer must use the
     * same keys, so renaming one changes what they receive.
     */
    private static final String LABEL_NAME_ACTION = "eventAction";
    private static final String LABEL_NAME_CATEGORY = "eventCategory";
    private static final String LABEL_NAME_VALUE = "eventValue";
    private static final String LABEL_NAME_LABEL = "eventLabel";

    /**
     * Categories drive the switch in the three-argument sendEvent: Functionality becomes a
     * GameAnalytics design event, and each of the three ad categories below becomes a business
     * event.
     */
    private static final String CATEGORY_FUNCTIONALITY = "Functionality";
    private static final String ACTION_FUNC_BUTTON_CLICK = "ButtonClicked";

    private static final String CATEGORY_ADS_EXTERNAL = "AdsExternal";
    private static final String ACTION_ADS_VIEW = "View";
    private static final String ACTION_ADS_CLICK = "Click";
    private static final String ACTION_ADS_INSTALL = "Install";
    /**
     * Public labels for callers to pass as adsName or adName, so the same label appears in the
     * data-layer eventLabel and in the GameAnalytics id.
     */
    public static final String LABEL_ADS_ADMOB = "AdMob";
    public static final String LABEL_ADS_VUNGLE = "Vungle";
    public static final String LABEL_ADS_CHARTBOOST = "Chartboost";
    public static final String LABEL_ADS_STARTAPP = "StartApp";
    public static final String LABEL_ADS_MOBILECORE = "MobileCore";

    private static final String CATEGORY_ADS_OUR_CROSS = "AdsOurCross";
    private static final String CATEGORY_ADS_OUR_BUTTON = "AdsOurButton";


    /**
     * Pushes an "openScreen" event carrying screenName; if the data layer is not available yet,
     * the screen view is dropped, not queued.
     */
    public static void sendScreen(String screenName) {
        if (TagManagerWrapper.getDataLayer() != null) {
            TagManagerWrapper.getDataLayer()
                    .pushEvent("openScreen",
                            DataLayer.mapOf("screenName", screenName));
        }
    }

    public static void sendEventFunctionalityButtonClick(String value) {
        sendEvent(CATEGORY_FUNCTIONALITY, ACTION_FUNC_BUTTON_CLICK, value);
    }

    public static void sendEventFunctionality(String action, String value) {
        sendEvent(CATEGORY_FUNCTIONALITY, action, value);
    }

    public static void sendEventAdExternalView(String adsName) {
        sendEvent(CATEGORY_ADS_EXTERNAL, ACTION_ADS_VIEW, adsName);
    }

    /**
     * Only this overload carries a position, so it takes the four-argument sendEvent path and is
     * never reported to GameAnalytics.
     */
    public static void sendEventAdExternalView(String adsName, Integer elementPosition) {
        sendEvent(CATEGORY_ADS_EXTERNAL, ACTION_ADS_VIEW, adsName, elementPosition);
    }

    public static void sendEventAdExternalClick(String adName) {
        sendEvent(CATEGORY_ADS_EXTERNAL, ACTION_ADS_CLICK, adName);
    }

    public static void sendEventAdExternalInstall(String adName) {
        sendEvent(CATEGORY_ADS_EXTERNAL, ACTION_ADS_INSTALL, adName);
    }

    public static void sendEventAdOurCrossView(String placementName) {
        sendEvent(CATEGORY_ADS_OUR_CROSS, ACTION_ADS_VIEW, placementName);
    }

    public static void sendEventAdOurCrossClick(String pakcageName) {
        sendEvent(CATEGORY_ADS_OUR_CROSS, ACTION_ADS_CLICK, pakcageName);
    }

    public static void sendEventAdOurButtonClick(String placementName) {
        sendEvent(CATEGORY_ADS_OUR_BUTTON, ACTION_ADS_CLICK, placementName);
    }

    public static void sendEventAdOurCrossInstall(String pakcageName) {
        sendEvent(CATEGORY_ADS_OUR_CROSS, ACTION_ADS_INSTALL, pakcageName);
    }

    /**
     * Data-layer-only path: the ad name goes under eventLabel and the position under eventValue,
     * which no other method sets.
     */
    private static void sendEvent(String eventCategory, String eventAction, String eventValue, Integer eventElementPosition) {
        Log.d(TAG, "sendEvent( eventCategory->'" + eventCategory + "', eventAction->'" + eventAction + "', eventValue->'" + eventValue + "', eventValue->" + eventElementPosition + " )");
        if (TagManagerWrapper.getDataLayer() != null) {
            TagManagerWrapper.getDataLayer()
                    .pushEvent("sendEvent",
                            DataLayer.mapOf(
                                    LABEL_NAME_CATEGORY, eventCategory,
                                    LABEL_NAME_ACTION, eventAction,
                                    LABEL_NAME_LABEL, eventValue,
                                    LABEL_NAME_VALUE, eventElementPosition));
        }
    }

    /**
     * GameAnalytics is called before the data-layer check, so an event still reaches GameAnalytics
     * when the data layer is null. The id joins action and value with a colon. For example,
     * sendEventAdExternalClick("banner") gives business event "Click:banner" with currency "USD"
     * and amount 1, then pushes {eventCategory: AdsExternal, eventAction: Click, eventLabel:
     * banner}.
     */
    private static void sendEvent(String eventCategory, String eventAction, String eventValue) {
        Log.d(TAG, "sendEvent( eventCategory->'" + eventCategory + "', eventAction->'" + eventAction + "', eventValue->'" + eventValue + "' )");
        switch (eventCategory){
            case CATEGORY_FUNCTIONALITY:
             // Design event such as "ButtonClicked:<value>" with value 1.0, so each call counts
             // once; sendEventFunctionality lets callers choose the action part.
             GameAnalytics.newDesignEvent(eventAction+":"+eventValue, 1.0F);
                break;
            case CATEGORY_ADS_EXTERNAL:
                GameAnalytics.newBusinessEvent(eventAction+":"+eventValue, "USD", 1);
                break;
            case CATEGORY_ADS_OUR_CROSS:
                GameAnalytics.newBusinessEvent(eventAction+":"+eventValue, "USD", 1);
                break;
            case CATEGORY_ADS_OUR_BUTTON:
                GameAnalytics.newBusinessEvent(eventAction+":"+eventValue, "USD", 1);
                break;
            // Any other category skips GameAnalytics; the public methods only pass the four
            // category constants, so this branch is reached only by new callers.
            default:
                break;
        }

        // The value goes under eventLabel here, not eventValue.
        if (TagManagerWrapper.getDataLayer() != null) {
            TagManagerWrapper.getDataLayer()
                    .pushEvent("sendEvent",
                            DataLayer.mapOf(
                                    LABEL_NAME_CATEGORY, eventCategory,
                                    LABEL_NAME_ACTION, eventAction,
                                    LABEL_NAME_LABEL, eventValue));
        }
    }

}
