package com.millennialmedia.android;

/* Stand-in for the Millennial Media SDK (an outside ad service that cannot be had here): it never has an ad. */
public interface RequestListener {
    void MMAdOverlayClosed(MMAd ad);

    class RequestListenerImpl implements RequestListener {
        @Override
        public void MMAdOverlayClosed(MMAd ad) {
        }
    }
}
