/*
 * No-op PurchaseListener: the error, cancel and success callbacks all do nothing, for callers that
 * must pass a listener but ignore outcomes.
 */
package app.billing.listener;

import com.renvozo.global.billing.purchase.data.MTGPurchase;

import java.util.List;

public class EmptyPurchaseListener implements PurchaseListener {

    @Override
    public void onError(int responseCode) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccess(int responseCode, List<MTGPurchase> purchases) {

    }
}
