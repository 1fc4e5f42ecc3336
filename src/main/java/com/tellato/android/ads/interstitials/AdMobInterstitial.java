/*
 * Wraps an InterstitialAd: the constructor installs one AdListener and starts the first load, and
 * each close starts the next one. showWithAction stores the caller's ActionAdListener in a field
 * that the close or load-failure callback runs once and then clears, so the action follows the ad,
 * or runs at once if nothing is loaded. isAvailable also starts a reload when nothing is loaded,
 * and every request lists the devices from TestDevices.
 */
package com.tellato.android.ads.interstitials;

import android.app.Activity;

import com.tellato.android.ads.ActionAdListener;
import com.tellato.android.ads.CCLog;
import com.tellato.android.ads.TestDevices;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdMobInterstitial implements ShowInterstital {
    private InterstitialAd interstitialAd;
    /**
     * Pending action for the current showing, null when none is waiting; a second showWithAction
     * before a close replaces it.
     */
    private ActionAdListener actionAdListener = null;

    public AdMobInterstitial(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
        // The listener is set before the first load so that its result is delivered here.
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                CCLog.i("Admob intersitial closed");
                // The reload starts before the pending action runs, so the next ad is fetching
                // while the app moves on.
                loadAdMob();
                if (actionAdListener != null) {
                    actionAdListener.startAction();
                    actionAdListener = null;
                }
            }

            @Override
            public void onAdLoaded() {
                CCLog.i( "Admob intersitial loaded");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                CCLog.i( "Admob intersitial opened");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                CCLog.i("Failed to load: " +
                        String.format("onAdFailedToLoad (%s)", getErrorReason(errorCode)));
                // A failed load releases a pending action so the caller is not left waiting; with
                // nothing pending it only logs.
                if (actionAdListener != null) {
                    actionAdListener.startAction();
                    actionAdListener = null;
                }
            }
        });

        loadAdMob();
    }

    /**
     * Maps the four AdRequest error codes to text; any other code gives an empty string, logged as
     * "onAdFailedToLoad ()".
     */
    private String getErrorReason(int errorCode) {
        String errorReason = "";
        switch(errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorReason = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorReason = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorReason = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorReason = "No fill";
                break;
        }
        return errorReason;
    }


    private void loadAdMob() {
        CCLog.i("Start loadin interstital...");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Every entry in TestDevices.TEST_DEVICES is added to each request.
        for (String device : TestDevices.TEST_DEVICES) {
            adRequestBuilder.addTestDevice(device);
        }
        AdRequest adRequest = adRequestBuilder.build();
        interstitialAd.loadAd(adRequest);
    }


    @Override
    public boolean isAvailable() {
        // A false result also starts a new load, so repeated polling keeps retrying.
        boolean isLoaded = interstitialAd.isLoaded();
        CCLog.i("AdMobInterstitial isAvailable: " +isLoaded);
        if(!isLoaded){
            loadAdMob();
        }
        return isLoaded;
    }

    @Override
    public boolean show(Activity activity) {
        // Calls show without checking isLoaded and returns true.
        interstitialAd.show();
        return true;
    }

    @Override
    public boolean showWithAction(Activity activity, ActionAdListener actionAdListener) {
        CCLog.i("Admob intersitial showWithAction");
        // If nothing is loaded, isAvailable has already started a reload and the action runs at
        // once.
        if (isAvailable()) {
            this.actionAdListener = actionAdListener;
            interstitialAd.show();
        } else {
            actionAdListener.startAction();
        }
        return true;
    }
}
