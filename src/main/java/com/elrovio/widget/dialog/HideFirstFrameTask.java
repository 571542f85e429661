/*
 * Runnable that, when run, hides the dialog's first-frame image; handleVideoPrepared posts it 800
 * ms after the video is ready.
 */
package com.elrovio.widget.dialog;

public final class HideFirstFrameTask implements Runnable {
    public final PurchasePromptDialog dialog;

    public HideFirstFrameTask(PurchasePromptDialog purchasePromptDialog) {
        this.dialog = purchasePromptDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.dialog.hideFirstFrameDelayed();
    }
}
