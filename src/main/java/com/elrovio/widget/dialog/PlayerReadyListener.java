/*
 * Play-ready listener that keeps the video view it was created with and, when the player reports
 * ready, passes that view to the dialog, which posts the delayed first-frame hide on it.
 */
package com.elrovio.widget.dialog;

import com.elrovio.widget.VideoPlayView;

public final class PlayerReadyListener implements VideoPlayView.OnPlayReadyListener {
    public final PurchasePromptDialog dialog;
    public final VideoPlayView videoPlayView;

    public PlayerReadyListener(PurchasePromptDialog purchasePromptDialog, VideoPlayView videoPlayView) {
        this.dialog = purchasePromptDialog;
        this.videoPlayView = videoPlayView;
    }

    @Override // com.elrovio.widget.VideoPlayView.OnPlayReadyListener
    public final void onReady() {
        this.dialog.onVideoPrepared(this.videoPlayView);
    }
}
