/*
 * Runnable that calls pause on the video view captured at construction each time it runs.
 */
package com.elrovio.widget;

public final class VideoViewPauseTask implements Runnable {
    public VideoViewPauseTask(MTVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void run() {
        videoView.pause();
    }

    public final MTVideoView videoView;
}
