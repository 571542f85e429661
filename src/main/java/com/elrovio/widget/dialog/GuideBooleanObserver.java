/*
 * LiveData observer that casts each value to Boolean and hands it to
 * PurchasePromptDialog2.onPurchaseResult; other types throw.
 */
package com.elrovio.widget.dialog;

import androidx.lifecycle.Observer;

public final class GuideBooleanObserver implements Observer {

    public final PurchasePromptDialog2 dialog;

    public GuideBooleanObserver(PurchasePromptDialog2 purchasePromptDialog2) {
        this.dialog = purchasePromptDialog2;
    }

    @Override
    public final void onChanged(Object obj) {
        this.dialog.onPurchaseResult((Boolean) obj);
    }
}
