/*
 * Runnable that calls muteAudio on the MTVideoView given at construction, so the call can be
 * deferred.
 */
package com.elrovio.widget;

public final class MTVideoViewMuteTask implements Runnable {
    public final /* synthetic */ MTVideoView view;

    public /* synthetic */ MTVideoViewMuteTask(MTVideoView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.muteAudio();
    }
}
