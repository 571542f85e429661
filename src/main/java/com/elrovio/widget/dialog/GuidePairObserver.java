/*
 * LiveData observer that casts each value to android.util.Pair and hands it to
 * PurchasePromptDialog2.onRestoreResult; other types throw.
 */
package com.elrovio.widget.dialog;

import android.util.Pair;

import androidx.lifecycle.Observer;

public final class GuidePairObserver implements Observer {

    public final PurchasePromptDialog2 dialog;

    public GuidePairObserver(PurchasePromptDialog2 purchasePromptDialog2) {
        this.dialog = purchasePromptDialog2;
    }

    @Override
    public final void onChanged(Object obj) {
        this.dialog.onRestoreResult((Pair) obj);
    }
}
