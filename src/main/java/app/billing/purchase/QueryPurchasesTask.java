/*
 * Runnable that asks its BillingManager for the purchase history of one sku type. It passes the
 * batch listener fixed at construction, so results reach the caller that created the task.
 */
package app.billing.purchase;

import app.billing.listener.PurchaseBatchListener;

public final class QueryPurchasesTask implements Runnable {

    public final BillingManager owner;
    public final String skuType;
    public final PurchaseBatchListener listener;

    public QueryPurchasesTask(final BillingManager owner,
                               final String skuType,
                               final PurchaseBatchListener listener) {
        this.owner = owner;
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override
    public void run() {
        owner.queryPurchaseHistory(skuType, listener);
    }
}
