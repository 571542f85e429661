/*
 * Texture listener for the online-video path that tells the dialog a video texture is ready, so
 * the first-frame image becomes visible.
 */
package com.elrovio.widget.dialog;

import com.elrovio.widget.VideoPlayView;

public final class VideoTextureShowListener implements VideoPlayView.OnTextureAvailableListener {
    public final PurchasePromptDialog dialog;

    public VideoTextureShowListener(PurchasePromptDialog purchasePromptDialog) {
        this.dialog = purchasePromptDialog;
    }

    @Override // com.elrovio.widget.VideoPlayView.OnTextureAvailableListener
    public final void onTextureAvailable() {
        this.dialog.onVideoTextureAvailable();
    }
}
