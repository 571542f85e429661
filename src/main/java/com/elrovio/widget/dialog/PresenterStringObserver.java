/*
 * Forwards each String emitted by an observed LiveData, including null, to the dialog's
 * onPurchaseTextChanged.
 */
package com.elrovio.widget.dialog;

import androidx.lifecycle.Observer;

public final class PresenterStringObserver implements Observer<String> {
    public final PurchasePromptDialog dialog;

    public PresenterStringObserver(PurchasePromptDialog purchasePromptDialog) {
        this.dialog = purchasePromptDialog;
    }

    public final void onChanged(String it) {
        PurchasePromptDialog purchasePromptDialog = this.dialog;
        purchasePromptDialog.onPurchaseTextChanged(it);
    }
}
