/*
 * Runs a purchase query and sends a successful result to PurchaseVerifier. start hands a
 * ForwardingListener to a QueryDispatcher wrapping a new PurchaseQuery, so the result comes back
 * through deliverResult; nonzero codes are dropped.
 */
package app.billing.flow;

import com.renvozo.global.billing.purchase.data.MTGPurchase;

import app.billing.listener.PurchaseListListener;
import app.billing.purchase.BillingClient;
import app.billing.purchase.PurchaseVerifier;

import billing.BillingLog;

import java.util.List;

public class PurchaseRestorer implements FlowStarter {
    private static final String TAG = PurchaseRestorer.class.getSimpleName();

    private final QueryDispatcher dispatcher;

    public PurchaseRestorer(BillingClient client) {
        dispatcher = new QueryDispatcher(new PurchaseQuery(client));
    }

    @Override
    public void start() {
        // Each call builds a new forwarding listener, and PurchaseQuery registers another client
        // listener.
        dispatcher.runQuery(new ForwardingListener(this));
    }

    public void deliverResult(int resultCode, List<MTGPurchase> mtgPurchases) {
        handleResult(resultCode, mtgPurchases);
    }

    private void handleResult(int resultCode, List<MTGPurchase> mtgPurchases) {
        if (resultCode == 0) {
            verifyPurchases(mtgPurchases);
        }
    }

    private void verifyPurchases(List<MTGPurchase> purchases) {
        BillingLog.info(TAG, "verifyPurchase");
        // Both verifier callbacks are empty, so nothing is reported after verification.
        PurchaseVerifier.verifyPurchases(purchases, new PurchaseListListener() {
            @Override
            public void onPurchaseList(List<MTGPurchase> list) {
            }

            @Override
            public void onError(String requestType, String error) {
            }
        });
    }
}
