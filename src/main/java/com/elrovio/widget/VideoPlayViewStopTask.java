/*
 * Runnable that calls stopPlayback on the VideoPlayView given at construction, so the call can be
 * deferred.
 */
package com.elrovio.widget;

public final class VideoPlayViewStopTask implements Runnable {
    public final /* synthetic */ VideoPlayView view;

    public /* synthetic */ VideoPlayViewStopTask(VideoPlayView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.stopPlayback();
    }
}
