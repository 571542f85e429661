package app.billing.purchase;

import app.billing.listener.PurchaseBatchListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.List;

/**
 * Passes the library's purchase history, with the listener given at construction, to a static handler.
 */
public final class PurchasesUpdatedListener implements PurchaseHistoryResponseListener {
    public final PurchaseBatchListener listener;

    public PurchasesUpdatedListener(final PurchaseBatchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPurchaseHistoryResponse(BillingResult billingResult, List purchases) {
        // The purchases list may be passed as received, including null.
        BillingManager.onPurchaseHistoryResponse(listener, billingResult, purchases);
    }
}
