package app.billing.purchase;

import app.billing.listener.PurchaseBatchListener;

import com.android.billingclient.api.h_2;
import com.android.billingclient.api.m_2;

import java.util.List;

/**
 * Passes library purchase updates, with the listener given at construction, to a static handler.
 */
public final class PurchasesUpdatedListener implements m_2 {
    public final PurchaseBatchListener listener;

    public PurchasesUpdatedListener(final PurchaseBatchListener listener) {
        this.listener = listener;
    }

    @Override
    public void e(h_2 billingResult, List purchases) {
        // The purchases list may be passed as received, including null.
        BillingManager.onPurchasesUpdated(listener, billingResult, purchases);
    }
}
