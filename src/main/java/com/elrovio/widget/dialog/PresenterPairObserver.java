/*
 * Passes each (Boolean, Integer) pair from an observed LiveData unchanged to the dialog's
 * onRestoreResult, which receives both values in one call.
 */
package com.elrovio.widget.dialog;

import android.util.Pair;

import androidx.lifecycle.Observer;

public final class PresenterPairObserver implements Observer<Pair<Boolean, Integer>> {
    public final PurchasePromptDialog dialog;

    public PresenterPairObserver(PurchasePromptDialog purchasePromptDialog) {
        this.dialog = purchasePromptDialog;
    }

    public final void onChanged(Pair<Boolean, Integer> it) {
        PurchasePromptDialog purchasePromptDialog = this.dialog;
        purchasePromptDialog.onRestoreResult(it);
    }
}
