/*
 * Forwards each Boolean emitted by an observed LiveData to the dialog's onRestoreFlagChanged,
 * using the dialog reference captured at construction.
 */
package com.elrovio.widget.dialog;

import androidx.lifecycle.Observer;

public final class PresenterBooleanObserver implements Observer<Boolean> {
    public final PurchasePromptDialog dialog;

    public PresenterBooleanObserver(PurchasePromptDialog purchasePromptDialog) {
        this.dialog = purchasePromptDialog;
    }

    public final void onChanged(Boolean it) {
        PurchasePromptDialog purchasePromptDialog = this.dialog;
        purchasePromptDialog.onRestoreFlagChanged(it);
    }
}
