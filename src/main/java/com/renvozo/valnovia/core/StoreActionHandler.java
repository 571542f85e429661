package com.renvozo.valnovia.core;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.renvozo.valnovia.core.models.ValidProductsModel;

import java.util.List;

/**
 * Contract for ValnoVia store operations (product query, purchase, subscription, network state).
 *
 * <p>Results are delivered through the provided callback.</p>
 */
public interface StoreActionHandler {
    /**
     * Queries details for the given products.
     *
     * @param skus     product IDs to query
     * @param callback receives the loaded products or the failure
     * @param activity optional activity
     */
    void queryProductDetails(String[] skus, ProductsCallback callback, @Nullable Activity activity);

    /**
     * Requests a subscription for the given product.
     *
     * @param sku      the subscription product ID
     * @param callback receives the result
     * @param activity optional activity
     */
    void requestSubscription(String sku, ProductCallback callback, @Nullable Activity activity);

    /**
     * Queries purchases of the given product type.
     *
     * @param product  the product type
     * @param callback receives the purchased product IDs or the failure
     * @param activity optional activity
     */
    void queryPurchases(int product, QueryCallback callback, @Nullable Activity activity);

    /**
     * Starts the purchase flow for the given product.
     *
     * @param sku      the product ID to purchase
     * @param callback receives the purchase result
     * @param activity optional activity
     */
    void requestPurchase(String sku, PurchaseCallback callback, @Nullable Activity activity);

    /**
     * Sets whether the network is available.
     *
     * @param isAvailable {@code true} when the device has network connectivity
     */
    void setNetworkAvailable(boolean isAvailable);

    /**
     * Callback for requestPurchase. Of its four outcomes, only onPurchaseFinished carries an int
     * token and an order ID; error, cancel and restore report just a payment state string.
     */
    interface PurchaseCallback {
        /**
         * Called when a purchase finishes.
         */
        void onPurchaseFinished(String newPaymentState, int token, String orderId);

        /**
         * Called when a purchase error occurs.
         */
        void onPurchaseError(String paymentState);

        /**
         * Called when the purchase is cancelled.
         */
        void onPurchaseCancelled(String paymentState);

        /**
         * Called when a purchase is restored.
         */
        void onPurchaseRestored(String paymentState);
    }

    /**
     * Callback for requestSubscription, which has only a completed or a failed outcome. Its second
     * int is a payment method, not the token that PurchaseCallback passes, so values from the two
     * callbacks should not be treated as the same thing.
     */
    interface ProductCallback {
        /**
         * Called when a subscription purchase completes.
         */
        void onProductPurchased(String newPaymentState, int paymentMethod, String orderId);

        /**
         * Called when a subscription purchase fails.
         */
        void onProductFailed(String paymentState);
    }

    /**
     * Callback for queryPurchases. A failure here reports an int code plus a message, unlike the
     * purchase callbacks, which report a payment state string.
     */
    interface QueryCallback {
        /**
         * Called when purchases are retrieved.
         *
         * @param unConsumedProductList purchased product IDs
         */
        void onQuerySucceeded(List<String> unConsumedProductList);

        /**
         * Called when querying purchases fails.
         *
         * @param paymentState error code
         * @param error        error description
         */
        void onQueryFailed(int paymentState, String error);
    }

    /**
     * Callback for queryProductDetails. On success, requested IDs are split into loaded models and
     * a separate list of IDs that were not found, so one call can yield both. A failure reports a
     * billing result code and a message instead of either list.
     */
    interface ProductsCallback {
        /**
         * Called when product details are retrieved.
         *
         * @param productList        products found for the requested IDs
         * @param unknownProductList requested IDs that were not found
         * @param goodStoreCode      store code
         */
        void onProductsLoaded(List<ValidProductsModel> productList, List<String> unknownProductList, int goodStoreCode);

        /**
         * Called when querying product details fails.
         *
         * @param billingResultCode error code
         * @param errorMessage      error description
         */
        void onProductsFailed(int billingResultCode, String errorMessage);
    }
}
