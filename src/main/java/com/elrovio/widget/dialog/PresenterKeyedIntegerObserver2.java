/*
 * Binds a fixed product id to an Integer observer, so each emitted state reaches the presenter's
 * onPurchaseState together with that id.
 */
package com.elrovio.widget.dialog;

import androidx.lifecycle.Observer;

public final class PresenterKeyedIntegerObserver2 implements Observer<Integer> {
    public final PurchasePromptDialog2 presenter;
    public final String productId;

    public PresenterKeyedIntegerObserver2(PurchasePromptDialog2 presenter, String productId) {
        this.presenter = presenter;
        this.productId = productId;
    }

    public final void onChanged(Integer state) {
        presenter.onPurchaseState(productId, state);
    }
}
