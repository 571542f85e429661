/*
 * Wraps a PurchasePromptDialog.PlayActionHandler as a Runnable, so its onAction callback can be
 * posted or scheduled like any other task.
 */
package com.elrovio.widget.dialog;

public final class ActionRunnable implements Runnable {
    public final PurchasePromptDialog.PlayActionHandler handler;

    public ActionRunnable(PurchasePromptDialog.PlayActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        handler.onAction();
    }
}
