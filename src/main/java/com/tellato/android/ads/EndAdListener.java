package com.tellato.android.ads;

/** Called when the end ad is over, or at once when none shows. */
public interface EndAdListener {
    /**
     * Despite the name, this also runs when no end ad shows.
     */
    void onClick();
}
