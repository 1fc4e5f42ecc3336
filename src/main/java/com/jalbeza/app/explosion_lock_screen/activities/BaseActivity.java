/*
 * Supplies the behaviour shared by the app's screens. Each lifecycle step from onStart to onStop
 * is passed on to AdsWrapper after the framework's own handling. loadCrossPromo fills a list with
 * launcher-placement ads and reports their clicks and views to analytics. The gift button's target
 * depends on state kept by onAdUnitEvent: once the direct-to-market unit reports ready, a click
 * goes there, and otherwise it opens the more-free-apps link. setupAdsDirect2Market must run for
 * that readiness to be heard, and buttonMoreFreeApps must be set before loadCrossPromo, because
 * the click listener is attached only during that call.
 */
package com.jalbeza.app.explosion_lock_screen.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.MobileCore;
import com.jalbeza.app.explosion_lock_screen.R;
import com.tellato.android.ads.AdsConfig;
import com.tellato.android.ads.AdsWrapper;
import com.tellato.android.common.gtm.analytics.EventTrackingWrapper;
import com.tellato.android.crosspromo.AdLocations;
import com.tellato.android.crosspromo.DownloadAdsTask;
import com.tellato.android.crosspromo.OnCrossClickListener;
import com.tellato.android.crosspromo.OnCrossViewListener;
import com.tellato.android.crosspromo.domain.LinkedAd;

/**
 * Base of the app's screens: hands the lifecycle on to the ads, and loads the free-apps list and
 * the gift button.
 */
public abstract class BaseActivity extends Activity implements AdUnitEventListener {

    /** The gift button; set before loadCrossPromo. */
    protected Button buttonMoreFreeApps;
    /**
     * Set by onAdUnitEvent and read on each gift-button click. It stays false until the
     * direct-to-market unit reports ready, so early clicks open the web link.
     */
    private boolean directToMarketReady = false;

    /**
     * Builds and executes a new download task on each call, so calling it twice starts two
     * downloads into the same list.
     */
    protected void loadCrossPromo(ListView listView) {
        DownloadAdsTask downloadAdsTask = new DownloadAdsTask(listView, this, AdLocations.launcher);
        downloadAdsTask.setOnCrossClickListener(new OnCrossClickListener() {
            @Override
            public void onItemClick(LinkedAd linkedAd) {
                // Reports the click with the event object that the clicked ad itself carries.
                EventTrackingWrapper.sendEventAdOurCrossClick(linkedAd.getAdEventClicled());
            }
        });
        downloadAdsTask.setOnCrossViewListener(new OnCrossViewListener() {
            @Override
            public void onItemView(LinkedAd linkedAd) {
                EventTrackingWrapper.sendEventAdOurCrossView(linkedAd.getAdEventView());
            }
        });
        downloadAdsTask.execute();

        // When a subclass has not set the button, no click handling is attached, and setting the
        // field afterwards has no effect.
        if (buttonMoreFreeApps != null) {
            buttonMoreFreeApps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventTrackingWrapper.sendEventAdOurButtonClick("buttonMoreFreeApps");
                    // The flag is read at click time rather than at load time, so a unit that
                    // becomes ready after the screen has loaded is still used.
                    if (directToMarketReady) {
                        MobileCore.directToMarket(BaseActivity.this);
                    } else {
                        launchLink(getString(R.string.url_more_free_apps));
                    }
                }
            });
        }
    }

    /**
     * Registers this activity as the direct-to-market listener on the current config and
     * re-initialises the listeners. With no config yet, nothing is registered and
     * directToMarketReady stays false.
     */
    protected void setupAdsDirect2Market() {
        AdsConfig config = AdsWrapper.getCurrentConfig();
        if (config != null) {
            config.mobileCoreDirectToMarketReadyListener = this;
            AdsWrapper.initialiseListeners(config);
        }
    }

    protected void loadInterstitial() {
        AdsWrapper.loadInterstitial(this);
    }

    protected void launchLink(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onAdUnitEvent(MobileCore.AD_UNITS adUnit, AdUnitEventListener.EVENT_TYPE event) {
        if (adUnit == MobileCore.AD_UNITS.DIRECT_TO_MARKET) {
            // Any direct-to-market event other than ready sets the flag back to false, for example
            // a later event after an earlier ready.
            directToMarketReady = event == AdUnitEventListener.EVENT_TYPE.AD_UNIT_READY;
        }
    }

    /**
     * Each lifecycle hook calls super first and then forwards the same step to AdsWrapper with
     * this activity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        AdsWrapper.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdsWrapper.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdsWrapper.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        AdsWrapper.onStop(this);
    }
}
