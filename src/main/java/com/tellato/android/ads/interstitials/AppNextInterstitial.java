/*
 * Wraps one Interstitial that the constructor configures for autoplay with sound and a managed
 * creative type, then loads. adLoaded sets the available flag; showEnd and showWithAction clear
 * it, install close, click and error callbacks for that showing, and show the ad. In
 * showWithAction, close or error goes through startActionWithClearListeners, which removes the
 * callbacks, runs the action and loads again. When nothing is ready, the caller's listener runs at
 * once.
 */
package com.tellato.android.ads.interstitials;

import android.app.Activity;
import android.content.Context;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.ads.interstitial.InterstitialConfig;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.tellato.android.ads.ActionAdListener;
import com.tellato.android.ads.ActionAdRewardListener;
import com.tellato.android.ads.CCLog;
import com.tellato.android.ads.EndAdListener;

public class AppNextInterstitial implements OnAdLoaded, ShowAdReward, ShowInterstital, ShowInterstitalEnd {
    /**
     * Set true only by adLoaded; showEnd and showWithAction clear it before showing.
     */
    boolean available = false;
    boolean availableAdrewards = false;
    private String appNextPlacementId;
    /**
     * Created once and reused for every showing; only its callbacks change between showings.
     */
    Interstitial interstitial_Ad = null;

    public AppNextInterstitial(Context context, String appNextPlacementId) {
        this.appNextPlacementId = appNextPlacementId;

        // The config is fully set before the Interstitial is built from it.
        InterstitialConfig interCof = new InterstitialConfig();
        interCof.setBackButtonCanClose(false);
        interCof.setAutoPlay(true);
        interCof.setMute(false);
        interCof.setCreativeType("managed");
        interCof.setBackButtonCanClose(true);


        interstitial_Ad = new Interstitial(context, appNextPlacementId, interCof);
        // Only the loaded callback is set here; close, click and error callbacks are attached per
        // showing.
        interstitial_Ad.setOnAdLoadedCallback(this);

        interstitial_Ad.loadAd();
        CCLog.i("AppNextInterstitial init");
    }

    @Override
    public boolean isAvailable() {
        CCLog.i("AppNextInterstitial available:" + available);
        return available;
    }

    @Override
    public boolean isAvailableAdrewards() {
        return availableAdrewards;
    }


    @Override
    public void adLoaded() {
        // showEnd and showWithAction set available back to false when they show the ad.
        available = true;
        CCLog.i("AppNextInterstitial adLoaded:" + available);

    }


    @Override
    public boolean show(Activity activity) {
        CCLog.i("AppNextInterstitial show interstitial");
        // Returns true whether or not an ad was shown.
        if (available) {
            interstitial_Ad.showAd();
        }
        return true;
    }

    @Override
    public boolean showEnd(Activity activity, final EndAdListener clickInterface) {
        if (available) {
            available = false;

            // No reload starts in this method, so available stays false until some later load
            // calls adLoaded.
            interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    // Close and error call onClick; a click is followed by a close.
                    clickInterface.onClick();
                }
            });
            interstitial_Ad.setOnAdClickedCallback(new OnAdClicked() {
                @Override
                public void adClicked() {
                    CCLog.i("AppNextInterstitial adClicked");
                }
            });
            interstitial_Ad.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String s) {
                    clickInterface.onClick();
                }
            });
            interstitial_Ad.showAd();
        } else {
            // With no ad ready the end listener runs at once so the caller is never left waiting.
            clickInterface.onClick();
        }
        return true;
    }

    @Override
    public boolean showWithAction(Activity activity, final ActionAdListener actionAdListener) {
        CCLog.i("AppNextInterstitial showWithAction: " + available);

        if (available) {
            // Cleared before showing, so until the reload below finishes the action runs at once.
            available = false;
            // Close and error both lead to startActionWithClearListeners, so the action runs when
            // the ad ends either way.
            interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    CCLog.i("AppNextInterstitial onAdClosed");
                    startActionWithClearListeners(actionAdListener);
                }
            });
            interstitial_Ad.setOnAdClickedCallback(new OnAdClicked() {
                @Override
                public void adClicked() {
                    CCLog.i("AppNextInterstitial adClicked");
                }
            });
            interstitial_Ad.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String s) {
                    CCLog.i("AppNextInterstitial adError");
                    startActionWithClearListeners(actionAdListener);
                }
            });
            interstitial_Ad.showAd();
        } else {
            // Runs the action at once and starts a load so that a later call has an ad to show;
            // false is returned in both branches.
            actionAdListener.startAction();
            interstitial_Ad.loadAd();
        }
        return false;
    }

    /**
     * Removes all three callbacks before running the action, so a further callback from this
     * showing does not reach this listener.
     */
    private void startActionWithClearListeners(ActionAdListener actionAdListener) {
        interstitial_Ad.setOnAdErrorCallback(null);
        interstitial_Ad.setOnAdClosedCallback(null);
        interstitial_Ad.setOnAdClickedCallback(null);

        actionAdListener.startAction();
        // Reloads for the next showing; adLoaded reports it available again.
        interstitial_Ad.loadAd();
    }

    @Override
    public boolean showAdRewardWithAction(Activity ctx, final ActionAdRewardListener actionAdRewardListener) {
        CCLog.i("AppNextInterstitial showAdRewardWithAction: " + availableAdrewards);
        return false;
    }
}
