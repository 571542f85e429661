/*
 * Starts purchases through the billing client and follows each one through server verification.
 * initiatePurchase registers a new PurchaseHandler with the client before launching; the handler
 * unregisters on the first purchase update, submits the purchase matching its product to
 * PurchaseVerifier with itself as callback, and maps the verifier's answer onto PurchaseCallback.
 * Result code 7, logged as already owned, sets a flag and queries owned purchases, which changes
 * how verified results are reported.
 */
package app.billing.flow;

import android.app.Activity;
import android.text.TextUtils;

import app.billing.listener.CodeListener;
import app.billing.listener.PurchaseCallback;
import app.billing.listener.PurchaseListListener;
import app.billing.listener.PurchaseListener;
import app.billing.listener.PurchaseResultListener;
import app.billing.purchase.BillingClient;
import app.billing.purchase.PurchaseVerifier;

import billing.BillingLog;

import com.renvozo.global.billing.product.data.Product;
import com.renvozo.global.billing.purchase.data.MTGPurchase;

import java.util.List;

public class PurchaseFlow implements BillingFlow {
    private static final String TAG = PurchaseFlow.class.getSimpleName();

    protected BillingClient client;

    public PurchaseFlow(BillingClient client) {
        this.client = client;
    }

    /**
     * The product must not be null since it is logged first; with a null callback nothing is
     * registered or launched. The handler is added before launching so an early update is not
     * missed.
     */
    @Override
    public void initiatePurchase(Activity activity, Product product, PurchaseCallback callback) {
        BillingLog.info(TAG, "initiatePurchaseFlow - " + product.getProductId());
        if (callback != null) {
            client.addListener(new PurchaseHandler(product, callback));
            client.launchPurchase(activity, product);
        }
    }

    @Override
    public void consumePurchase(MTGPurchase purchase, CodeListener callback) {
        BillingLog.info(TAG, "consumePurchaseFlow - " + purchase.getProductId());
        client.consumeAsync(purchase, callback);
    }

    class PurchaseHandler implements PurchaseListener, PurchaseListListener {
        private boolean alreadyOwned;
        Product product;
        PurchaseCallback listener;

        public PurchaseHandler(Product product, PurchaseCallback listener) {
            this.product = product;
            this.listener = listener;
        }

        /**
         * Returns the first purchase whose product id equals this product's id under
         * TextUtils.equals, or null when none matches; the list must not be null.
         */
        private MTGPurchase findMatchingPurchase(List<MTGPurchase> list) {
            for (MTGPurchase mtgPurchase : list) {
                if (TextUtils.equals(product.getProductId(), mtgPurchase.getProductId())) {
                    return mtgPurchase;
                }
            }

            return null;
        }

        private void submitToServer(List<MTGPurchase> list) {
            MTGPurchase mtgPurchase = findMatchingPurchase(list);
            // With no match nothing is submitted and the callback hears nothing more.
            if (mtgPurchase != null) {
                listener.onVerified(true);
                BillingLog.info(TAG, "submitPurchaseToServer - " + mtgPurchase.getProductId());
                PurchaseVerifier.submitGooglePurchase(mtgPurchase, product, this);
            }
        }

        private void queryOwnedPurchases() {
            // The handler is already unregistered from the client at this point, so the answer
            // arrives only through this listener.
            client.getRequestHelper().runQuery(new PurchaseResultListener() {
                public void onResult(int resultCode, List<MTGPurchase> list) {
                    if (resultCode == 0 && list != null && list.size() > 0) {
                        listener.onVerified(true);
                        submitToServer(list);
                    } else if (alreadyOwned) {
                        BillingLog.error(TAG, "ITEM_ALREADY_OWNED but purchase is missing");
                        listener.onPurchased(null);
                    }
                }
            });
        }

        @Override
        public void onSuccess(int resultCode, List<MTGPurchase> list) {
            // Removing the handler first makes it handle exactly one purchase update.
            client.removeListener(this);
            BillingLog.info(TAG, "onPurchasesUpdated resultCode = " + resultCode);
            if (resultCode == 0) {
                submitToServer(list);
            } else if (resultCode == 1) {
                listener.onStatusChanged(resultCode);
            } else if (resultCode == 7) {
                // Makes onPurchaseList report through onPurchased instead of onRefunded.
                alreadyOwned = true;
                BillingLog.warn(TAG, "ITEM_ALREADY_OWNED");
                queryOwnedPurchases();
            } else {
                listener.onStatusChanged(resultCode);
                BillingLog.error(TAG, "onPurchasesUpdated() got unknown resultCode: " + resultCode);
            }
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(int errorCode) {
        }

        @Override
        public void onPurchaseList(List<MTGPurchase> list) {
            BillingLog.info(TAG, "onVerifySuccess");
            // Marks verification as finished before any outcome is reported; an empty or null
            // verified list reports status 101.
            listener.onVerified(false);
            if (list == null || list.size() == 0) {
                listener.onStatusChanged(101);
            } else if (alreadyOwned) {
                listener.onPurchased(findMatchingPurchase(list));
            } else {
                // Only the first verified purchase is passed on; with two entries the second is
                // dropped.
                listener.onRefunded(list.get(0));
            }
        }

        /**
         * A verifier error reports status 100, and the error strings are not passed on.
         */
        @Override
        public void onError(String errorCode, String errorMessage) {
            listener.onVerified(false);
            listener.onStatusChanged(100);
        }
    }
}
