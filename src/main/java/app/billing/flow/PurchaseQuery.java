/*
 * Runs a one-shot purchase query: it registers a temporary client listener, calls connect, and
 * forwards the first purchase update or nonzero error to the caller's listener.
 */
package app.billing.flow;

import com.renvozo.global.billing.purchase.data.MTGPurchase;

import app.billing.listener.PurchaseListener;
import app.billing.listener.PurchaseResultListener;
import app.billing.purchase.BillingClient;

import billing.BillingLog;

import java.util.List;

public class PurchaseQuery extends BaseQuery {
    private static final String TAG = PurchaseQuery.class.getSimpleName();

    public PurchaseQuery(BillingClient client) {
        super(client);
    }

    @Override
    public void query(final PurchaseResultListener listener) {
        // The listener is registered before client.connect() so that a synchronous result is not missed.
        client.addListener(new PurchaseListener() {
            @Override
            public void onSuccess(int resultCode, List<MTGPurchase> list) {
                // Nonzero codes are only logged as errors; the code and list are forwarded either
                // way, after the listener removes itself so it fires once.
                if (resultCode != 0) {
                    BillingLog.error(TAG, "onPurchasesUpdated resultCode = " + resultCode);
                } else {
                    BillingLog.info(TAG, "onPurchasesUpdated resultCode = " + resultCode);
                }
                client.removeListener(this);
                listener.onResult(resultCode, list);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(int errorCode) {
                // A zero error code is ignored and the listener stays registered; a nonzero one is
                // forwarded with a null list.
                if (errorCode != 0) {
                    client.removeListener(this);
                    listener.onResult(errorCode, null);
                }
            }
        });

        client.connect();
    }
}
