/*
 * Callbacks for one purchase flow keyed by product id: start, success, cancel, result and error.
 * The error codes defined here are negative, with -999 for unknown causes.
 */
package app.subs.listener;

import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;

public interface SubsResultListener extends BillingListener {
    int RESULT_ERROR_NOT_READY = -1;
    int RESULT_ERROR_NOT_SUPPORTED = -2;
    int RESULT_ERROR_SERVICE = -3;
    int RESULT_ERROR_NETWORK = -4;
    int RESULT_ERROR_UNKNOWN = -999;

    void onPurchaseError(String productId, int errorCode, @Nullable String message);

    void onPurchaseStart(String productId);

    void onPurchaseCancel(String productId);

    void onPurchaseSuccess(String productId);

    void onPurchaseResult(String productId, @Nullable Purchase purchase);
}
