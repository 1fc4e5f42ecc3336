package com.vungle.publisher;

/* Stand-in for the Vungle SDK (an outside ad service that cannot be had here): it never has an ad. */
public interface EventListener {
    void onAdEnd(boolean wasSuccessfulView);

    void onAdStart();

    void onAdUnavailable(String reason);

    void onAdPlayableChanged(boolean isAdPlayable);

    void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis);
}
