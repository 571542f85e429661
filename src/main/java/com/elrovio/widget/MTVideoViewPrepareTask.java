/*
 * Runnable that calls prepare on the MTVideoView given at construction, so the call can be
 * deferred.
 */
package com.elrovio.widget;

public final class MTVideoViewPrepareTask implements Runnable {
    public final /* synthetic */ MTVideoView view;

    public /* synthetic */ MTVideoViewPrepareTask(MTVideoView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.prepare();
    }
}
