package com.jirbo.adcolony;

/* Stand-in for the AdColony SDK (an outside ad service that cannot be had here): it never has an ad. */
/** A video ad for one zone. */
public class s {
    public s(String zoneId) {
    }

    /** Sets the listener. */
    public s a(i listener) {
        return this;
    }

    /** Shows the ad. */
    public void g() {
    }
}
