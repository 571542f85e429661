/*
 * Observer for the view model's busy LiveData: each value is cast to Boolean and passed to the
 * dialog, which shows its loading dialog on true and dismisses it on false.
 */
package com.elrovio.widget.dialog;

import androidx.lifecycle.Observer;

public final class LoadingStateObserver implements Observer {
    public final PurchasePromptDialog dialog;

    public LoadingStateObserver(PurchasePromptDialog purchasePromptDialog) {
        this.dialog = purchasePromptDialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.dialog.onLoadingChanged((Boolean) obj);
    }
}
