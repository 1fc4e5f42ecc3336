/*
 * Tracks two ad zones, one for plain interstitials and one for rewarded ads, with one flag each
 * that only onAdColonyAdAvailabilityChange can set to true. Each show path checks its flag,
 * attaches a listener to the zone object and triggers it, then replaces that object through a
 * refresh method, which also clears the flag; showEnd does the replacing from the finished-attempt
 * callback, the others right away. When the flag is false, the caller's listener is called at
 * once. Reward outcomes go to ActionAdRewardListener, chosen by a() on the finished attempt.
 */
package com.tellato.android.ads.interstitials;

import android.app.Activity;

import com.tellato.android.ads.ActionAdListener;
import com.tellato.android.ads.ActionAdRewardListener;
import com.tellato.android.ads.CCLog;
import com.tellato.android.ads.EndAdListener;
import com.jirbo.adcolony.f;
import com.jirbo.adcolony.g;
import com.jirbo.adcolony.h;
import com.jirbo.adcolony.i;
import com.jirbo.adcolony.p;
import com.jirbo.adcolony.q;
import com.jirbo.adcolony.r;
import com.jirbo.adcolony.s;

public class AdColonyInterstitial implements ShowAdReward, ShowInterstital, ShowInterstitalEnd, h, q {
    /**
     * Set from onAdColonyAdAvailabilityChange for the matching zone and cleared each time that
     * zone's object is replaced, so a true value never outlives the object it was reported for.
     */
    boolean available = false;
    boolean availableAdrewards = false;
    private s adColonyVideoAd;
    private p adColonyRewardesVideoAd;

    /**
     * Kept so the availability callback can match zone strings and so the refresh methods can
     * rebuild an object for the same zone.
     */
    private final String adColonyZoneId;
    private final String adColonyAdrewardsZoneId;

    /**
     * The refresh calls run before the final fields are assigned, which works because they take
     * the id as a parameter instead of reading the field; both flags start false.
     */
    public AdColonyInterstitial(String adColonyZoneId,String adColonyAdrewardsZoneId) {
        refreshInterstitial(adColonyZoneId);
        refreshAdrewards(adColonyAdrewardsZoneId);

        this.adColonyZoneId = adColonyZoneId;
        this.adColonyAdrewardsZoneId = adColonyAdrewardsZoneId;
        CCLog.i("AdColonyInterstitial init");
    }

    /**
     * Same pattern as refreshInterstitial, for the reward zone and its flag.
     */
    private void refreshAdrewards(final String adColonyAdrewardsZoneId) {
        adColonyRewardesVideoAd = new p(adColonyAdrewardsZoneId);
        availableAdrewards = false;
    }

    /**
     * Replaces the interstitial ad object; the flag stays false until the zone reports available
     * again.
     */
    private void refreshInterstitial(final String adColonyZoneId) {
        adColonyVideoAd = new s(adColonyZoneId);
        available = false;
    }

    @Override
    public boolean isAvailable() {
        CCLog.i("AdColonyInterstitial available:" + available);
        return available;
    }

    @Override
    public boolean isAvailableAdrewards() {
        return availableAdrewards;
    }

    @Override
    public boolean show(final Activity activity) {
        CCLog.i("AdColonyInterstitial show interstitial");
        // When the flag is false nothing is shown, yet true is still returned.
        if (available) {
            adColonyVideoAd.g();
            refreshInterstitial(adColonyZoneId);
        }
        return true;
    }

    @Override
    public boolean showEnd(Activity activity, final EndAdListener clickInterface) {
        // The flag is cleared before triggering, and the object is replaced only when the attempt
        // finishes, so a second call during the showing takes the else branch and calls onClick at
        // once.
        if (available) {
            available = false;
            adColonyVideoAd.a(new i() {@Override
                public void onAdColonyAdAttemptFinished(g ad) {
                    f.e();
                    clickInterface.onClick();
                    refreshInterstitial(adColonyZoneId);
                }

                @Override
                public void onAdColonyAdStarted(g g) {
                }
            }).g();

        } else {
            // With no ad ready the end listener runs at once so the caller is never left waiting.
            clickInterface.onClick();
        }
        return true;
    }

    @Override
    public boolean showWithAction(Activity activity, final ActionAdListener actionAdListener) {
        CCLog.i("AdColonyInterstitial showWithAction: " +available);
        // Here the object is replaced right after triggering, while startAction waits for the
        // finished attempt; false is returned in both branches.
        if (available) {
            adColonyVideoAd.a(new i() {
                @Override
                public void onAdColonyAdAttemptFinished(g ad) {
                    actionAdListener.startAction();
                }

                @Override
                public void onAdColonyAdStarted(g g) {
                }
            }).g();
            refreshInterstitial(adColonyZoneId);
        } else {
            actionAdListener.startAction();
        }
        return false;
    }


    @Override
    public void onAdColonyAdAvailabilityChange(boolean b, String zone) {
        CCLog.i("AdColonyInterstitial onAdColonyAdAvailabilityChange: " + b + "("+zone+")");
        // A zone matching neither id is ignored; zone must not be null, or equals throws.
        if (zone.equals(adColonyZoneId)) {
            available = b;
        } else if (zone.equals(adColonyAdrewardsZoneId)) {
            availableAdrewards = b;
        }
    }

    @Override
    public void onAdColonyV4VCReward(r rewardContainer) {
        // Only logs; the reward reaches the caller through the listener set in
        // showAdRewardWithAction, not from here.
        if (rewardContainer.a()) {
            CCLog.i("AdColonyInterstitial onAdColonyV4VCReward: "
                    + rewardContainer.c() + "(" + rewardContainer.b() + ")");
        }
    }

    @Override
    public boolean showAdRewardWithAction(Activity app, final ActionAdRewardListener actionAdRewardListener) {
        CCLog.i("AdColonyInterstitial showAdRewardWithAction: " +availableAdrewards);
        // When the attempt finishes, a() true gives startActionSuccess with "adcolony" and amount
        // 1, otherwise startActionFailed; c(false) and d(false) are chained on the object before
        // k() triggers it.
        if (availableAdrewards) {
            adColonyRewardesVideoAd.a(new i() {
                @Override
                public void onAdColonyAdStarted(g g) {}

                @Override
                public void onAdColonyAdAttemptFinished(g ad) {

                    if (ad.a()) {
                        actionAdRewardListener.startActionSuccess("adcolony", 1);
                    } else {
                        actionAdRewardListener.startActionFailed();
                    }
                }
            }).c(false).d(false).k();
            refreshAdrewards(adColonyAdrewardsZoneId);
        } else {
            actionAdRewardListener.startActionFailed();
        }
        return false;
    }

}
