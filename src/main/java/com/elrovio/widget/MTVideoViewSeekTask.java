/*
 * Runnable that seeks the MTVideoView to a position fixed at construction, so a later run uses
 * that captured value, not the current one.
 */
package com.elrovio.widget;

public final class MTVideoViewSeekTask implements Runnable {
    public final /* synthetic */ MTVideoView view;
    public final /* synthetic */ int position;

    public /* synthetic */ MTVideoViewSeekTask(MTVideoView view, int position) {
        this.view = view;
        this.position = position;
    }

    @Override
    public final void run() {
        this.view.seekTo(this.position);
    }
}
