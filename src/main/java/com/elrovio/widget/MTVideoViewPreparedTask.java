/*
 * Runnable that calls setPrepared on the MTVideoView given at construction, so the call can be
 * deferred.
 */
package com.elrovio.widget;

public final class MTVideoViewPreparedTask implements Runnable {
    public final /* synthetic */ MTVideoView view;

    public /* synthetic */ MTVideoViewPreparedTask(MTVideoView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setPrepared();
    }
}
