/*
 * A Runnable that calls the dialog's hideFirstFrame when run, so that call can be queued and run
 * later.
 */
package com.elrovio.widget.dialog;

public final class PresenterRunnable implements Runnable {
    public final PurchasePromptDialog dialog;

    public PresenterRunnable(PurchasePromptDialog purchasePromptDialog) {
        this.dialog = purchasePromptDialog;
    }

    @Override
    public final void run() {
        this.dialog.hideFirstFrame();
    }
}
