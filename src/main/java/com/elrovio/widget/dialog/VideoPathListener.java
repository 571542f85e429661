/*
 * Forwards the video path from a BeautyVideoManager ready callback to the stored
 * PurchasePromptDialog, which plays it in the player held next to it.
 */
package com.elrovio.widget.dialog;

import com.elrovio.camera.beauty.BeautyVideoManager;
import com.elrovio.widget.VideoPlayView;

public final class VideoPathListener implements BeautyVideoManager.OnVideoReadyListener {
    public final PurchasePromptDialog dialog;
    public final VideoPlayView player;

    public VideoPathListener(PurchasePromptDialog purchasePromptDialog, VideoPlayView player) {
        this.dialog = purchasePromptDialog;
        this.player = player;
    }

    @Override
    public final void onVideoReady(String str) {
        this.dialog.playVideo(this.player, str);
    }
}
