/*
 * Adapts a VideoPlayView ready event into a PlayActionHandler onPlayReady call, passing along the
 * VideoPlayView supplied at construction.
 */
package com.elrovio.widget.dialog;

import com.elrovio.widget.VideoPlayView;

public final class PlayViewCallback implements VideoPlayView.OnPlayReadyListener {
    public final PurchasePromptDialog.PlayActionHandler handler;
    public final VideoPlayView videoView;

    public PlayViewCallback(PurchasePromptDialog.PlayActionHandler handler, VideoPlayView videoView) {
        this.handler = handler;
        this.videoView = videoView;
    }

    @Override
    public final void onReady() {
        handler.onPlayReady(videoView);
    }
}
