/*
 * Adapts PayResultCallback to BillingController: each code is forwarded unchanged to onPayResult,
 * where 0 counts as success and anything else as failure.
 */
package com.elrovio.beautyplus.setting;

import core.kit.billing.api.pay.callback.PayResultCallback;

public final class PayStateListener implements PayResultCallback {
    public final BillingController controller;

    public PayStateListener(BillingController controller) {
        this.controller = controller;
    }

    @Override
    public final void onCode(int code) {
        this.controller.onPayResult(code);
    }
}
