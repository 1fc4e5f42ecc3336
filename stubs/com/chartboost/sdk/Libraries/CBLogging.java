package com.chartboost.sdk.Libraries;

/* Stand-in for the Chartboost SDK (an outside ad service that cannot be had here): it never has an ad. */
public class CBLogging {
    public enum Level {
        NONE, ALL
    }
}
