package com.jirbo.adcolony;

/* Stand-in for the AdColony SDK (an outside ad service that cannot be had here): it never has an ad. */
/** A rewarded video ad for one zone. */
public class p {
    public p(String zoneId) {
    }

    /** Sets the listener. */
    public p a(i listener) {
        return this;
    }

    /** Whether the pre-popup shows. */
    public p c(boolean show) {
        return this;
    }

    /** Whether the post-popup shows. */
    public p d(boolean show) {
        return this;
    }

    /** Shows the ad. */
    public void k() {
    }
}
