package com.gameanalytics.android;

/* Stand-in for the GameAnalytics SDK (an outside analytics service that cannot be had here): it does nothing. */
public class GameAnalytics {
    private GameAnalytics() {
    }

    public static void newDesignEvent(String eventId, Float value) {
    }

    public static void newBusinessEvent(String eventId, String currency, int amount) {
    }
}
