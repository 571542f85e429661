/*
 * Forwards each Boolean emitted by an observed LiveData to the presenter's onLoadingChanged.
 */
package com.elrovio.widget.dialog;

import androidx.lifecycle.Observer;

public final class PresenterBooleanObserver2 implements Observer<Boolean> {
    public final PurchasePromptDialog2 presenter;

    public PresenterBooleanObserver2(PurchasePromptDialog2 presenter) {
        this.presenter = presenter;
    }

    public final void onChanged(Boolean it) {
        presenter.onLoadingChanged(it);
    }
}
