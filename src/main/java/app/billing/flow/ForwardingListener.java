/*
 * Adapts a PurchaseResultListener onto a PurchaseRestorer, passing each result code and purchase
 * list unchanged to deliverResult so the restorer can be handed to a query as its listener.
 */
package app.billing.flow;

import app.billing.listener.PurchaseResultListener;

import com.renvozo.global.billing.purchase.data.MTGPurchase;

import java.util.List;

public final class ForwardingListener implements PurchaseResultListener {
    public final PurchaseRestorer restorer;

    public ForwardingListener(PurchaseRestorer restorer) {
        this.restorer = restorer;
    }

    @Override
    public final void onResult(int resultCode, List<MTGPurchase> list) {
        restorer.deliverResult(resultCode, list);
    }
}
