/*
 * Runnable that calls start on the MTVideoView given at construction, so the call can be deferred.
 */
package com.elrovio.widget;

public final class MTVideoViewStartTask implements Runnable {
    public final /* synthetic */ MTVideoView view;

    public /* synthetic */ MTVideoViewStartTask(MTVideoView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.start();
    }
}
