package com.vungle.publisher;

/* Stand-in for the Vungle SDK (an outside ad service that cannot be had here): it never has an ad. */
import android.content.Context;

public class VunglePub {
    private static final VunglePub INSTANCE = new VunglePub();
    private final AdConfig globalAdConfig = new AdConfig();

    public static VunglePub getInstance() {
        return INSTANCE;
    }

    /**
     * Always true here, though nothing is set up.
     */
    public boolean init(Context context, String appId) {
        return true;
    }

    public AdConfig getGlobalAdConfig() {
        return globalAdConfig;
    }

    public boolean isAdPlayable() {
        return false;
    }

    public void playAd(AdConfig adConfig) {
    }

    public void setEventListeners(EventListener... listeners) {
    }

    public void clearEventListeners() {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
