/*
 * Collects subscription purchases and then in-app purchases from the client and reports them as
 * one result to a stored listener. query stores the listener and starts the subs query; the in-app
 * query follows only on a zero code, and whichever stage ends the query reports once and clears
 * the listener. The object also stays registered as a client listener from construction, using
 * only onError to abort a pending query with the error code.
 */
package app.billing.flow;

import com.renvozo.global.billing.purchase.data.MTGPurchase;

import app.billing.listener.PurchaseBatchListener;
import app.billing.listener.PurchaseListener;
import app.billing.listener.PurchaseResultListener;
import app.billing.purchase.BillingClient;

import billing.BillingLog;

import java.util.ArrayList;
import java.util.List;

public class PurchaseHistory extends BaseQuery implements PurchaseListener {
    private static final String TAG = PurchaseHistory.class.getSimpleName();

    /**
     * Set by query and cleared after each report; a second query before the first finishes
     * replaces it.
     */
    private PurchaseResultListener listener;

    public PurchaseHistory(BillingClient client) {
        super(client);
        client.addListener(this);
    }

    @Override
    public void query(PurchaseResultListener listener) {
        this.listener = listener;
        querySubsPurchases();
    }

    @Override
    public void onSuccess(int resultCode, List<MTGPurchase> list) {
        // no-op
    }

    @Override
    public void onCancel() {
        // no-op
    }

    @Override
    public void onError(int errorCode) {
        // A nonzero error while a query is pending reports the code with a null list and clears
        // the listener, so later batch results are dropped.
        if (errorCode != 0 && listener != null) {
            dispatchResult(errorCode, null);
            clearListener();
        }
    }

    private void querySubsPurchases() {
        BillingLog.info(TAG, "querySubsHistoryPurchase");
        client.queryPurchasesAsync("subs", new PurchaseBatchListener() {
            public void onBatch(int resultCode, List<MTGPurchase> list) {
                // A failed subs query reports its code and list and skips the in-app query.
                if (resultCode == 0) {
                    continueToInApp(list);
                } else {
                    notifyResult(resultCode, list);
                    finish();
                }
            }
        });
    }

    private void queryInAppPurchases(final List<MTGPurchase> purchases) {
        BillingLog.info(TAG, "queryIAPHistoryPurchase");
        final boolean hasPurchases;
        if (purchases != null && purchases.size() > 0) {
            hasPurchases = true;
        } else {
            hasPurchases = false;
        }
        client.queryPurchasesAsync("inapp", new PurchaseBatchListener() {
            public void onBatch(int resultCode, List<MTGPurchase> list) {
                if (resultCode == 0) {
                    // Always a new list, subs first and then in-app; for example two subs and one
                    // in-app purchase give three entries with code 0.
                    List<MTGPurchase> merged = new ArrayList<MTGPurchase>();
                    if (hasPurchases) {
                        merged.addAll(purchases);
                    }

                    if (list != null && list.size() > 0) {
                        merged.addAll(list);
                    }
                    notifyResult(resultCode, merged);
                } else {
                    // On failure the in-app code is reported with the subs list when it has
                    // entries, otherwise with the in-app list.
                    if (hasPurchases) {
                        notifyResult(resultCode, purchases);
                    } else {
                        notifyResult(resultCode, list);
                    }
                }
                finish();
            }
        });
    }

    private void continueToInApp(List<MTGPurchase> purchases) {
        queryInAppPurchases(purchases);
    }

    private void notifyResult(int resultCode, List<MTGPurchase> purchases) {
        dispatchResult(resultCode, purchases);
    }

    private void finish() {
        clearListener();
    }

    private void clearListener() {
        listener = null;
    }

    private void dispatchResult(int resultCode, List<MTGPurchase> purchases) {
        if (listener != null) {
            listener.onResult(resultCode, purchases);
        }
    }
}
