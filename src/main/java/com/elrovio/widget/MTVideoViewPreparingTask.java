/*
 * Runnable that calls setPreparing on the MTVideoView given at construction, so the call can be
 * deferred.
 */
package com.elrovio.widget;

public final class MTVideoViewPreparingTask implements Runnable {
    public final /* synthetic */ MTVideoView view;

    public /* synthetic */ MTVideoViewPreparingTask(MTVideoView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setPreparing();
    }
}
