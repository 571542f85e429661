/*
 * Runnable that calls setCompleted on the MTVideoView given at construction, so the call can be
 * deferred.
 */
package com.elrovio.widget;

public final class MTVideoViewCompletedTask implements Runnable {
    public final /* synthetic */ MTVideoView view;

    public /* synthetic */ MTVideoViewCompletedTask(MTVideoView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setCompleted();
    }
}
