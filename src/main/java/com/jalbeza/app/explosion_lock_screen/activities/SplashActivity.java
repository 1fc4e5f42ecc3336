/*
 * Splash screen that starts the app. onCreate hands the base splash class its tag-container
 * settings, runs the bundled kit setup, starts three cross-promotion ad downloads for the
 * launcher, offer-wall and native-ads locations, and initializes ads. The first two downloads
 * report clicks and views of each linked ad to event tracking, while the native-ads download has
 * no listeners. When the base class calls startMainActivity, ads are initialized again, the screen
 * is reported and LauncherActivity opens after a delay.
 */
package com.jalbeza.app.explosion_lock_screen.activities;

import a.a.a.a.c;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.b.a.a_2;
import com.tellato.android.common.activities.BaseSplashScreenActivity;
import com.tellato.android.common.gtm.analytics.EventTrackingWrapper;
import com.tellato.android.crosspromo.AdLocations;
import com.tellato.android.crosspromo.DownloadAdsTask;
import com.tellato.android.crosspromo.OnCrossClickListener;
import com.tellato.android.crosspromo.OnCrossViewListener;
import com.tellato.android.crosspromo.domain.LinkedAd;
import com.jalbeza.app.explosion_lock_screen.Const;
import com.jalbeza.app.explosion_lock_screen.R;
import com.jalbeza.app.explosion_lock_screen.helpers.AdHelper;

public class SplashActivity extends BaseSplashScreenActivity implements Const {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calls the base class's three-argument onCreate with a container id and the bundled
        // default container resource.
        super.onCreate(savedInstanceState, "GTM-XXXXXX", R.raw.gtm_default_container);

        // Initialize the bundled library kits
        c.a(this, new a_2(), new com.b.a.a.a_2());

        final DownloadAdsTask downloadAdsTask = new DownloadAdsTask(this, AdLocations.launcher);
        downloadAdsTask.setOnCrossClickListener(new OnCrossClickListener() {
            @Override
            public void onItemClick(LinkedAd linkedAd) {
                // Track ad click
                EventTrackingWrapper.sendEventAdOurCrossClick(linkedAd.getAdEventClicled());
            }
        });
        downloadAdsTask.setOnCrossViewListener(new OnCrossViewListener() {
            @Override
            public void onItemView(LinkedAd linkedAd) {
                // Track ad view
                EventTrackingWrapper.sendEventAdOurCrossView(linkedAd.getAdEventView());
            }
        });
        downloadAdsTask.execute();

        // Built the same way as the launcher task, but the listeners are duplicated rather than
        // shared, so changing the event mapping means editing both.
        final DownloadAdsTask downloadAdsOfferwallTask = new DownloadAdsTask(this, AdLocations.offerwall);
        downloadAdsOfferwallTask.setOnCrossClickListener(new OnCrossClickListener() {
            @Override
            public void onItemClick(LinkedAd linkedAd) {
                // Track ad click
                EventTrackingWrapper.sendEventAdOurCrossClick(linkedAd.getAdEventClicled());
            }
        });
        downloadAdsOfferwallTask.setOnCrossViewListener(new OnCrossViewListener() {
            @Override
            public void onItemView(LinkedAd linkedAd) {
                // Track ad view
                EventTrackingWrapper.sendEventAdOurCrossView(linkedAd.getAdEventView());
            }
        });
        downloadAdsOfferwallTask.execute();
        // The lock screen shows the native-ads placement from the cache that this download fills.
        new DownloadAdsTask(this, AdLocations.native_ads).execute();

        AdHelper.initAds(this);
    }

    @Override
    protected void startMainActivity() {
        // initAds already ran in onCreate; it runs again here, before the screen event is sent and
        // the launcher is scheduled.
        AdHelper.initAds(this);

        // Track open application
        EventTrackingWrapper.sendScreen(getLocalClassName());

        // After 2000 ms the splash starts LauncherActivity and finishes itself, so Back from the
        // launcher does not return here.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent i = new Intent(SplashActivity.this, LauncherActivity.class);
                startActivity(i);
                finish();
            }
        }, 2000);
    }

}
