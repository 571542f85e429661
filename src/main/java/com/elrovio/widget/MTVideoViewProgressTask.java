/*
 * Runnable that calls reportProgress on the MTVideoView given at construction, so the call can be
 * deferred.
 */
package com.elrovio.widget;

public final class MTVideoViewProgressTask implements Runnable {
    public final /* synthetic */ MTVideoView view;

    public /* synthetic */ MTVideoViewProgressTask(MTVideoView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.reportProgress();
    }
}
