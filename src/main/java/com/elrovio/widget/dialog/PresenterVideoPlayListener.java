/*
 * Reacts to the video view reporting that it is ready to play by asking the dialog to schedule
 * hiding its first frame after a delay.
 */
package com.elrovio.widget.dialog;

import com.elrovio.widget.VideoPlayView;

public final class PresenterVideoPlayListener implements VideoPlayView.OnPlayReadyListener {
    public final PurchasePromptDialog dialog;

    public PresenterVideoPlayListener(PurchasePromptDialog purchasePromptDialog) {
        this.dialog = purchasePromptDialog;
    }

    @Override
    public final void onReady() {
        this.dialog.postHideFirstFrameDelayed();
    }
}
