/*
 * Home screen opened after the splash screen. onCreate inflates the layout, binds views through
 * the injector, configures the app rater and hands the gift button and the list to inherited ad
 * and cross-promo helpers. The start button opens MenuActivity, and the other-apps button launches
 * a link. Each resume rewires the offer-wall button when an offer wall is available. Back presses
 * go through an end interstitial, and its callback is the only place the activity finishes.
 */
package com.jalbeza.app.explosion_lock_screen.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tellato.android.ads.AdsWrapper;
import com.tellato.android.ads.EndAdListener;
import com.tellato.android.ads.offerwall.OfferWall;
import com.tellato.android.common.gtm.analytics.EventTrackingWrapper;
import com.tellato.apprater.AppRater;
import com.jalbeza.app.explosion_lock_screen.R;

public class LauncherActivity extends BaseActivity {
    @InjectView(R.id.buttonGiftForYou)
    Button buttonGiftForYou;
    @InjectView(R.id.listViewFreeApps)
    ListView listViewFreeApps;
    @InjectView(R.id.buttonOfferWall)
    Button buttonOfferWall;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        // This must follow setContentView, because the injector looks views up in the content
        // already set; in the reverse order the required lookups would fail.
        ButterKnife.inject(this);
        mContext = this;

        new AppRater(this)
                .setMinDays(1)
                .setMinLaunches(3)
                .setNotifications(getResources().getStringArray(R.array.apprater_notifications))
                .setIconResource(R.drawable.ic_launcher)
                .setLaunchingActivity("activities.SplashActivity")
                .setAppTitle(getString(R.string.app_name))
                .init();

        /*************** Start - Ads, Gift for you ***********************/
        buttonMoreFreeApps = buttonGiftForYou;
        // These inherited helpers run after injection, so the list passed here and the gift button
        // assigned to buttonMoreFreeApps just above are already non-null.
        loadCrossPromo(listViewFreeApps);
        setupAdsDirect2Market();
        loadInterstitial();
    }

    @OnClick(R.id.buttonStart)
    void start() {
        // Track interaction
        EventTrackingWrapper.sendEventFunctionality("buttonStart", "");

        startActivity(new Intent(this, MenuActivity.class));
    }

    @Override
    public void onBackPressed() {
        // Track interaction
        EventTrackingWrapper.sendEventFunctionality("LauncherActivity-Exit", "");

        // super.onBackPressed is not called, so the activity stays open until the ad listener's
        // onClick calls finish.
        AdsWrapper.loadInterstitialEnd(this, new EndAdListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @OnClick(R.id.buttonViewMyOtherApps)
    void buttonViewMyOtherApps() {
        // Track interaction
        EventTrackingWrapper.sendEventFunctionality("buttonViewMyOtherApps", "");
        launchLink(getString(R.string.url_more_other_apps));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume; when prepareOfferWall returns null, no listener is set and
        // the button keeps whatever listener it had before.
        final OfferWall offerWall = AdsWrapper.prepareOfferWall(this, buttonOfferWall);
        if (offerWall != null) {
            buttonOfferWall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Track interaction
                    EventTrackingWrapper.sendEventFunctionality("buttonOfferWall", "");
                    offerWall.showOfferWall();
                }
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
