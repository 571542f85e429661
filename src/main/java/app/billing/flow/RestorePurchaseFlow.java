/*
 * Restores purchases by running the client's request-helper query, then sending a non-empty result
 * to PurchaseVerifier for restore verification with this object as the callback. The outcome
 * reaches the stored PurchaseQueryListener as a list of purchases or as a code; a restoring flag
 * keeps a second call from starting another query until one of the two finish methods clears it.
 */
package app.billing.flow;

import com.renvozo.global.billing.purchase.data.MTGPurchase;

import app.billing.listener.PurchaseListListener;
import app.billing.listener.PurchaseQueryListener;
import app.billing.listener.PurchaseResultListener;
import app.billing.purchase.BillingClient;
import app.billing.purchase.PurchaseVerifier;

import billing.BillingLog;

import java.util.List;

public class RestorePurchaseFlow implements RestoreFlow, PurchaseListListener {
    private static final String TAG = RestorePurchaseFlow.class.getSimpleName();

    private boolean restoring;
    /**
     * Replaced on every call, even while restoring, so the running result goes to the latest
     * caller and the earlier one hears nothing.
     */
    private PurchaseQueryListener restoreCallback;
    private final QueryDispatcher dispatcher;

    public RestorePurchaseFlow(BillingClient client) {
        dispatcher = client.getRequestHelper();
    }

    private boolean isRestoring() {
        return restoring;
    }

    private void setRestoring(boolean state) {
        restoring = state;
    }

    @Override
    public void restorePurchase(PurchaseQueryListener callback) {
        BillingLog.info(TAG, "restorePurchaseFlow");
        restoreCallback = callback;
        if (!isRestoring()) {
            setRestoring(true);

            dispatcher.runQuery(new PurchaseResultListener() {
                public void onResult(int resultCode, List<MTGPurchase> list) {
                    BillingLog.info(TAG, "onUpdatePurchaseListener resultCode = " + resultCode);
                    if (resultCode != 0) {
                        dispatchError(resultCode);
                    } else if (list != null && list.size() != 0) {
                        dispatchVerify(list);
                    } else {
                        BillingLog.warn(TAG, "onUpdatePurchaseListener mtgPurchaseList is empty");
                        // An empty or null list is reported as restored unchanged, and then the
                        // verifier cache is cleared.
                        dispatchPurchases(list);
                        PurchaseVerifier.clearCache();
                    }
                }
            });
        }
    }

    @Override
    public void onPurchaseList(List<MTGPurchase> list) {
        BillingLog.info(TAG, "onVerifySuccess");
        finishWithPurchases(list);
    }

    @Override
    public void onError(String requestType, String error) {
        BillingLog.error(TAG, "onVerifyFailed");
        // A verification failure is reported as code 100.
        finishWithError(100);
    }

    private void dispatchError(int resultCode) {
        finishWithError(resultCode);
    }

    private void dispatchPurchases(List<MTGPurchase> purchases) {
        finishWithPurchases(purchases);
    }

    private void dispatchVerify(List<MTGPurchase> purchases) {
        verifyHistory(purchases);
    }

    private void verifyHistory(List<MTGPurchase> purchases) {
        BillingLog.info(TAG, "verifyHistoryPurchase");
        PurchaseVerifier.verifyRestorePurchase(purchases, this);
    }

    private void finishWithError(int code) {
        // The flag is reset before the callback runs so the callback can start a new restore; with
        // no callback the result is dropped but the flag still clears.
        setRestoring(false);
        if (restoreCallback != null) {
            restoreCallback.onResult(code);
        }
    }

    private void finishWithPurchases(List<MTGPurchase> purchases) {
        setRestoring(false);
        if (restoreCallback != null) {
            restoreCallback.onPurchasesRestored(purchases);
        }
    }

}
