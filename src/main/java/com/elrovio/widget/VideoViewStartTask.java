/*
 * Runnable that calls setPaused on the video view captured at construction each time it runs.
 */
package com.elrovio.widget;

public final class VideoViewStartTask implements Runnable {
    public VideoViewStartTask(MTVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void run() {
        videoView.setPaused();
    }

    public final MTVideoView videoView;
}
