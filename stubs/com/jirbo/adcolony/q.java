package com.jirbo.adcolony;

/* Stand-in for the AdColony SDK (an outside ad service that cannot be had here): it never has an ad. */
public interface q {
    void onAdColonyV4VCReward(r reward);
}
