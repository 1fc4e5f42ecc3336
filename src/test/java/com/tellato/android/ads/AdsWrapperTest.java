/*
 * Tests, under Robolectric, how AdsWrapper divides its draw among configured ad networks and how
 * callers' listeners are answered whether an ad is shown or not. Several tests read AdsWrapper's
 * private static maps and its list of networks by reflection. Some swap in subclasses of network
 * SDK classes that capture listeners, so the test can fire load, display and close events itself.
 * AdsWrapper's state is static and a later initialise is ignored, so each test starts from
 * TestState.reset() in setUp and then configures it once. Other tests drive single network
 * wrappers and the MobileCore mediation plugin directly.
 */
package com.tellato.android.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdClosed;
import com.google.ads.mediation.MCAdMobPlugin;
import com.google.ads.mediation.customevent.CustomEventInterstitialListener;
import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.MobileCore;
import com.jalbeza.app.explosion_lock_screen.TestState;
import com.millennialmedia.android.MMInterstitial;
import com.millennialmedia.android.RequestListener;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.nativead.StartAppNativeAd;
import com.tellato.android.ads.interstitials.AdColonyInterstitial;
import com.tellato.android.ads.interstitials.AdMobInterstitial;
import com.tellato.android.ads.interstitials.AppNextInterstitial;
import com.tellato.android.ads.interstitials.MMediaInterstitial;
import com.tellato.android.ads.interstitials.MobileCoreInterstitial;
import com.tellato.android.ads.interstitials.ShowInterstital;
import com.tellato.android.ads.interstitials.StartAppInterstitial;
import com.tellato.android.ads.interstitials.VungleInterstitial;
import com.tellato.android.ads.offerwall.OfferWall;
import com.tellato.android.ads.offerwall.StartAppOfferWall;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdsWrapperTest {
    /**
     * Built fresh in setUp through the full Robolectric lifecycle, so SDK constructors receive an
     * Activity that has been created, started and resumed.
     */
    private Activity activity;
    /**
     * Callbacks append labels here, so assertions check both which callbacks ran and in what
     * order; JUnit makes a new test instance per test, so it starts empty each time.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Reads a private static field of AdsWrapper by name; the null receiver works only because the
     * field is static, and a renamed field fails with NoSuchFieldException. The maps are keyed by
     * slot number, so get(0) looks up the boxed Integer 0.
     */
    private static Map<?, ?> slots(String name) throws Exception {
        Field field = AdsWrapper.class.getDeclaredField(name);
        field.setAccessible(true);
        return (Map<?, ?>) field.get(null);
    }

    @Test
    public void eachConfiguredNetworkTakesItsShareOfTheDraw() throws Exception {
        // Shares of 30, 50 and 20 fill the draw in the order the networks are configured; the
        // StartApp call also passes 40 as its share of end ads, and Chartboost is given 10.
        AdsWrapper.initialise(activity, new AdsConfig()
                .admobInterstitialAdUnit("admob", 30)
                .startApp("developer", "app", 50, 40)
                .vungle("vungle", 20)
                .chartboost("chartboost", null, 10));

        Map<?, ?> ads = slots("ads");
        // The size is 100 although Chartboost's 10 is configured too, so that share adds no entry
        // here; the boundary checks below pin AdMob to 0–29, StartApp to 30–79 and Vungle to
        // 80–99.
        assertEquals(100, ads.size());
        assertTrue(ads.get(0) instanceof AdMobInterstitial);
        assertTrue(ads.get(29) instanceof AdMobInterstitial);
        assertTrue(ads.get(30) instanceof StartAppInterstitial);
        assertTrue(ads.get(79) instanceof StartAppInterstitial);
        assertTrue(ads.get(80) instanceof VungleInterstitial);
        assertTrue(ads.get(99) instanceof VungleInterstitial);
        // adEnds takes StartApp's second number, 40, as slots 0–39.
        Map<?, ?> ends = slots("adEnds");
        assertEquals(40, ends.size());
        assertTrue(ends.get(39) instanceof StartAppInterstitial);
        // Being configured does not make Vungle ready: with nothing loaded for it in this test it
        // reports false.
        assertFalse(AdsWrapper.checkAvailableInterstitial(VungleInterstitial.class));

        // a second configuration is ignored
        AdsWrapper.initialise(activity, new AdsConfig().admobInterstitialAdUnit("other", 100));
        // The count is still StartApp's 40, which shows the first configuration kept its place.
        assertEquals(40, slots("adEnds").size());
    }

    @Test
    public void withNoAdAnywhereEveryCallerGoesOn() {
        // Four networks are configured but none has an ad ready here, so every load call below
        // falls through to the caller's listener.
        AdsWrapper.initialise(activity, new AdsConfig()
                .admobInterstitialAdUnit("admob", 30)
                .vungle("vungle", 20)
                .mobileCore("hash", 20, 30)
                .adColony("app", "zone", "reward", 10, 30));

        // With no end ad to show, onClick is still called so the caller carries on.
        AdsWrapper.loadInterstitialEnd(activity, new EndAdListener() {
            @Override
            public void onClick() {
                heard.add("end");
            }
        });
        AdsWrapper.loadInterstitialWithAction(activity, new ActionAdListener() {
            @Override
            public void startAction() {
                heard.add("action");
            }
        }, VungleInterstitial.class);
        // With no ad played, the reward path reports startActionFailed rather than success.
        AdsWrapper.loadAdrewardWithAction(activity, new ActionAdRewardListener() {
            @Override
            public void startActionSuccess(String provider, int amount) {
                heard.add("reward");
            }

            @Override
            public void startActionFailed() {
                heard.add("no reward");
            }
        });
        // Takes no listener, so it adds nothing to heard; it only has to return without throwing.
        AdsWrapper.loadInterstitial(activity);

        // The order matches the call order, so each listener ran before its load call returned. No
        // native source or banner unit is configured, hence the empty list and the null id.
        assertEquals(List.of("end", "action", "no reward"), heard);
        assertTrue(AdsWrapper.loadNativeAds().isEmpty());
        assertEquals(null, AdsWrapper.getAdmobBannerUnitId());

        heard.clear();
        // showEnd on freshly built network wrappers, with no ad loaded, still runs the callback
        // right away.
        new AdColonyInterstitial("zone", "reward").showEnd(activity, () -> heard.add("end"));
        new AppNextInterstitial(activity, "placement").showEnd(activity, () -> heard.add("end"));
        assertEquals(List.of("end", "end"), heard);
    }

    @Test
    public void anAdShownInPlaceOfTheDrawnOneRunsTheActionOnceWhenItCloses() {
        // the draw always lands on AdMob, which has no ad; AppNext has one; MobileCore has none
        AdsWrapper.initialise(activity, new AdsConfig()
                .admobInterstitialAdUnit("admob", 100)
                .appnext("placement", 10, 0)
                .mobileCore("hash", 10, 0));
        // The cast and the set below rely on AppNext sitting at index 1 and MobileCore at index 2
        // of this list.
        List<ShowInterstital> nets = ReflectionHelpers.getStaticField(AdsWrapper.class, "nets");
        AppNextInterstitial appNext = (AppNextInterstitial) nets.get(1);
        // One-element array so the anonymous subclass can store the close callback for the test to
        // fire later.
        final OnAdClosed[] closed = new OnAdClosed[1];
        // Replaces the SDK interstitial inside the wrapper with one that keeps the close callback
        // it is given.
        ReflectionHelpers.setField(appNext, "interstitial_Ad", new Interstitial(activity, "placement", null) {
            @Override
            public void setOnAdClosedCallback(OnAdClosed callback) {
                closed[0] = callback;
            }
        });
        // Reports a loaded ad, so AppNext counts as ready when the drawn network has nothing.
        appNext.adLoaded();
        // If the wrapper asked this network as well as showing AppNext, startAction would run here
        // too and heard would end with two entries.
        nets.set(2, new MobileCoreInterstitial(null) {
            @Override
            public boolean showWithAction(Activity activity, ActionAdListener listener) {
                listener.startAction(); // MobileCore's answer when it has no ad ready
                return false;
            }
        });

        // AdMob is drawn and has nothing ready, so the action has to wait for the AppNext ad to
        // close instead of running now.
        AdsWrapper.loadInterstitialWithAction(activity, new ActionAdListener() {
            @Override
            public void startAction() {
                heard.add("action");
            }
        });
        // Closing the AppNext ad is what releases the action.
        closed[0].onAdClosed();
        assertEquals(List.of("action"), heard);
        // Showing used up the loaded ad, so AppNext no longer reports one ready.
        assertFalse(appNext.isAvailable());
    }

    @Test
    public void startAppRunsTheActionOnceAndLoadsTheNextAd() {
        // Each loadAd call is recorded, so the count shows when the wrapper asks for the next ad.
        final List<AdEventListener> loads = new ArrayList<>();
        final AdDisplayListener[] shown = new AdDisplayListener[1];
        StartAppInterstitial startApp = new StartAppInterstitial(new StartAppAd(activity) {
            @Override
            public void loadAd(AdEventListener listener) {
                loads.add(listener);
            }

            @Override
            public boolean showAd(AdDisplayListener listener) {
                shown[0] = listener;
                return true;
            }
        }, new StartAppNativeAd(activity));
        // loads.get(0) exists because building the wrapper already called loadAd; delivering an ad
        // through that listener makes StartApp ready.
        loads.get(0).onReceiveAd(() -> true);

        // Showing marks the ad as used and starts a second load at once, before the ad is even
        // hidden.
        startApp.showWithAction(activity, () -> heard.add("action"));
        assertFalse(startApp.isAvailable());
        assertEquals(2, loads.size());
        // Both a click and the hide reach the display listener, yet the action runs only once.
        shown[0].adClicked(null);
        shown[0].adHidden(null);
        assertEquals(List.of("action"), heard);
    }

    @Test
    public void aMillennialAdShownPlainlyRunsNoEarlierAction() {
        // Holds the RequestListener the wrapper set last, so the test can close whichever ad is
        // current.
        final RequestListener[] current = new RequestListener[1];
        // isAdAvailable returning true lets both show calls go ahead without any load.
        MMediaInterstitial mmedia = new MMediaInterstitial(new MMInterstitial(activity) {
            @Override
            public void setListener(RequestListener listener) {
                current[0] = listener;
            }

            @Override
            public boolean isAdAvailable() {
                return true;
            }
        }, "app");
        mmedia.showWithAction(activity, () -> heard.add("action"));
        // Closing the overlay after showWithAction runs the action.
        current[0].MMAdOverlayClosed(null);

        // A plain show must not run the earlier action when it closes: the single "action" below
        // fails if the old listener fires again.
        mmedia.show(activity);
        if (current[0] != null) {
            current[0].MMAdOverlayClosed(null);
        }
        assertEquals(List.of("action"), heard);
    }

    @Test
    public void theOfferWallIsStartAppsAndHiddenWithoutIt() {
        // A new Button starts VISIBLE, so GONE afterwards proves prepareOfferWall hid it.
        Button button = new Button(activity);
        AdsWrapper.initialise(activity, new AdsConfig().admobInterstitialAdUnit("admob", 100));
        // With only AdMob configured there is no offer wall to return.
        assertNull(AdsWrapper.prepareOfferWall(activity, button));
        assertEquals(View.GONE, button.getVisibility());
    }

    @Test
    public void startAppBringsTheOfferWallAndTheNativeAds() {
        Button button = new Button(activity);
        // Starting hidden shows that prepareOfferWall itself makes the button visible.
        button.setVisibility(View.GONE);
        AdsWrapper.initialise(activity, new AdsConfig().startApp("developer", "app", 100, 100));
        OfferWall offerWall = AdsWrapper.prepareOfferWall(activity, button);
        assertTrue(offerWall instanceof StartAppOfferWall);
        assertEquals(View.VISIBLE, button.getVisibility());
        // A second call returns the same offer wall instead of building another.
        assertSame(offerWall, AdsWrapper.prepareOfferWall(activity, button));
        assertTrue(AdsWrapper.isSplashAvailable());
        // StartApp being configured still yields an empty native list in this test.
        assertTrue(AdsWrapper.loadNativeAds().isEmpty());
    }

    @Test
    public void mobileCorePluginReportsReadyAdsAndShowsThem() {
        // MobileCore is initialised before the plugin is built and used.
        MCAdMobPlugin.init(activity, "hash", MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.INTERSTITIAL);
        MCAdMobPlugin plugin = new MCAdMobPlugin();
        CustomEventInterstitialListener listener = new CustomEventInterstitialListener() {
            @Override
            public void onReceivedAd() {
                heard.add("received");
            }

            @Override
            public void onFailedToReceiveAd() {
                heard.add("failed");
            }

            @Override
            public void onPresentScreen() {
                heard.add("present");
            }

            @Override
            public void onDismissScreen() {
                heard.add("dismiss");
            }
        };
        plugin.onAdUnitEvent(MobileCore.AD_UNITS.INTERSTITIAL, AdUnitEventListener.EVENT_TYPE.AD_UNIT_READY);
        plugin.requestInterstitialAd(listener, activity, "label", "", null, null);
        // Nothing is heard: the ready event sent before the request is not reported to it, and
        // requesting does not itself report success or failure.
        assertTrue(heard.isEmpty());
        // Of the STICKEEZ and INTERSTITIAL events only one "received" results, and
        // showInterstitial adds "present"; no dismiss is reported.
        plugin.onAdUnitEvent(MobileCore.AD_UNITS.STICKEEZ, AdUnitEventListener.EVENT_TYPE.AD_UNIT_READY);
        plugin.onAdUnitEvent(MobileCore.AD_UNITS.INTERSTITIAL, AdUnitEventListener.EVENT_TYPE.AD_UNIT_READY);
        plugin.showInterstitial();
        assertEquals(List.of("received", "present"), heard);
    }
}
