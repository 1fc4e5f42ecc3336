package com.millennialmedia.android;

/* Stand-in for the Millennial Media SDK (an outside ad service that cannot be had here): it never has an ad. */
public interface MMAd {
}
