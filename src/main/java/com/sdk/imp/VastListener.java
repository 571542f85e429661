package com.sdk.imp;

/**
 * Told by VastAgent, on the main thread, when its video ad is first shown, when it has played to
 * its end, and when the ad (the video or its companion) is clicked.
 */
public interface VastListener {
    void onShow();

    void onPlayComplete();

    void onClick();
}
