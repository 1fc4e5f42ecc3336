package com.appnext.core.callbacks;

/* Stand-in for the AppNext SDK (an outside ad service that cannot be had here): it never has an ad. */
public interface OnAdClicked {
    void adClicked();
}
