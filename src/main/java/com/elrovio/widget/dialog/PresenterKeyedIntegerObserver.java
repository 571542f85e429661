/*
 * Binds a fixed product id to an Integer observer, so each emitted state reaches the dialog's
 * onWatchVideoStateChanged together with that id. Separate instances can watch separate products.
 */
package com.elrovio.widget.dialog;

import androidx.lifecycle.Observer;

public final class PresenterKeyedIntegerObserver implements Observer<Integer> {
    public final PurchasePromptDialog dialog;
    public final String productId;

    public PresenterKeyedIntegerObserver(PurchasePromptDialog purchasePromptDialog, String str) {
        this.dialog = purchasePromptDialog;
        this.productId = str;
    }

    public final void onChanged(Integer state) {
        PurchasePromptDialog purchasePromptDialog = this.dialog;
        String str = this.productId;
        purchasePromptDialog.onWatchVideoStateChanged(str, state);
    }
}
