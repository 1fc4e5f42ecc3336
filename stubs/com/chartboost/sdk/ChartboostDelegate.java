package com.chartboost.sdk;

/* Stand-in for the Chartboost SDK (an outside ad service that cannot be had here): it never has an ad. */
public abstract class ChartboostDelegate {
    public void didCloseInterstitial(String location) {
    }

    public void didClickInterstitial(String location) {
    }
}
