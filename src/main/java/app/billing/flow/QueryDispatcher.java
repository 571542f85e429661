/*
 * Runs a fixed BaseQuery, chosen at construction, with whatever result listener each runQuery call
 * supplies.
 */
package app.billing.flow;

import app.billing.listener.PurchaseResultListener;

public class QueryDispatcher {
    private final BaseQuery query;

    public QueryDispatcher(BaseQuery query) {
        this.query = query;
    }

    public void runQuery(PurchaseResultListener listener) {
        query.query(listener);
    }
}
