/*
 * Runnable that calls unmuteAudio on the MTVideoView given at construction, so the call can be
 * deferred.
 */
package com.elrovio.widget;

public final class MTVideoViewUnmuteTask implements Runnable {
    public final /* synthetic */ MTVideoView view;

    public /* synthetic */ MTVideoViewUnmuteTask(MTVideoView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.unmuteAudio();
    }
}
