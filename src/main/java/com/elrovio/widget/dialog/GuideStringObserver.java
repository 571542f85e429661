/*
 * LiveData observer that casts each value to String and passes it to
 * PurchasePromptDialog2.onPriceChanged; other types throw.
 */
package com.elrovio.widget.dialog;

import androidx.lifecycle.Observer;

public final class GuideStringObserver implements Observer {

    public final PurchasePromptDialog2 dialog;

    public GuideStringObserver(PurchasePromptDialog2 purchasePromptDialog2) {
        this.dialog = purchasePromptDialog2;
    }

    @Override
    public final void onChanged(Object obj) {
        this.dialog.onPriceChanged((String) obj);
    }
}
