package com.ironsource.mobilcore;

/* Stand-in for the MobileCore SDK (an outside ad service that cannot be had here): it never has an ad. */
public interface AdUnitEventListener {
    enum EVENT_TYPE {
        AD_UNIT_READY, AD_UNIT_NOT_READY
    }

    void onAdUnitEvent(MobileCore.AD_UNITS adUnit, EVENT_TYPE event);
}
