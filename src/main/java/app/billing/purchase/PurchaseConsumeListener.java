/*
 * Receives the billing library's consume result and hands it to BillingManager.onConsumed,
 * together with the purchase and code listener captured at construction. Each instance therefore
 * serves one consume request and carries that request's context to the shared handler.
 */
package app.billing.purchase;

import app.billing.listener.CodeListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.renvozo.global.billing.purchase.data.MTGPurchase;

public final class PurchaseConsumeListener implements ConsumeResponseListener {
    public final BillingManager owner;
    public final MTGPurchase purchase;
    public final CodeListener callback;

    public PurchaseConsumeListener(final BillingManager owner,
                            final MTGPurchase purchase,
                            final CodeListener callback) {
        this.owner = owner;
        this.purchase = purchase;
        this.callback = callback;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        owner.onConsumed(purchase, callback, billingResult, purchaseToken);
    }
}
