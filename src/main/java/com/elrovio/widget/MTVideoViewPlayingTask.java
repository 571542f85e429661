/*
 * Runnable that calls setPlaying on the MTVideoView given at construction, so the call can be
 * deferred.
 */
package com.elrovio.widget;

public final class MTVideoViewPlayingTask implements Runnable {
    public final /* synthetic */ MTVideoView view;

    public /* synthetic */ MTVideoViewPlayingTask(MTVideoView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setPlaying();
    }
}
