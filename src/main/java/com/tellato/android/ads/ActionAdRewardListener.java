package com.tellato.android.ads;

/** Hears whether a rewarded ad earned its reward. */
public interface ActionAdRewardListener {
    /**
     * Receives the providing network's name and the amount it reported.
     */
    void startActionSuccess(String provider, int amount);

    void startActionFailed();
}
