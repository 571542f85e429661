/*
 * Defers a fetchSkuDetails call on the BillingManager as a Runnable. It holds the purchases list,
 * sku type and response listener captured at construction, so they are passed unchanged whenever
 * the task runs.
 */
package app.billing.purchase;

import app.billing.product.listener.ResponseListener;

import java.util.List;

public final class NotifyListenersTask implements Runnable {

    public final BillingManager owner;
    public final List purchases;
    public final String skuType;
    public final ResponseListener listener;

    public NotifyListenersTask(final BillingManager owner,
                                final List purchases,
                                final String skuType,
                                final ResponseListener listener) {
        this.owner = owner;
        this.purchases = purchases;
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override
    public void run() {
        owner.fetchSkuDetails(purchases, skuType, listener);
    }
}
