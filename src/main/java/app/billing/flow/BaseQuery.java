/*
 * Base for one-shot purchase queries that hold a billing client and report through a
 * PurchaseResultListener.
 */
package app.billing.flow;

import app.billing.listener.PurchaseResultListener;
import app.billing.purchase.BillingClient;

public abstract class BaseQuery {
    protected BillingClient client;

    public BaseQuery(BillingClient client) {
        this.client = client;
    }

    public abstract void query(PurchaseResultListener listener);
}
