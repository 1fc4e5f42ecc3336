package com.jirbo.adcolony;

/* Stand-in for the AdColony SDK (an outside ad service that cannot be had here): it never has an ad. */
public class g {
    /** Whether the ad was shown. */
    public boolean a() {
        return false;
    }
}
