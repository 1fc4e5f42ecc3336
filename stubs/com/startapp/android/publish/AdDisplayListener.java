package com.startapp.android.publish;

/* Stand-in for the StartApp SDK (an outside ad service that cannot be had here): it never has an ad. */
public interface AdDisplayListener {
    void adHidden(Ad ad);

    void adDisplayed(Ad ad);

    void adClicked(Ad ad);

    void adNotDisplayed(Ad ad);
}
