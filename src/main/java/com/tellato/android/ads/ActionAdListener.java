package com.tellato.android.ads;

/** Runs the caller's action once the ad is over, or at once when no ad shows. */
public interface ActionAdListener {
    /**
     * Must not assume an ad was seen, because it also runs when none shows.
     */
    void startAction();
}
