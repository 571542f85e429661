/*
 * Declares the billing operations the app calls: look up products as a list or as a map keyed by
 * string, start a subscription or a purchase, watch setup and billing state through listeners, and
 * release resources in onDestroy. Every method returns void, so results reach the caller only
 * through the callback or listener it passes.
 */
package com.elrovio.billing.pro;

import android.app.Activity;

import com.renvozo.global.billing.product.data.Product;
import com.renvozo.global.billing.purchase.data.MTGPurchase;

import java.util.List;
import java.util.Map;

import app.base.billing.client.purchase.listener.BillingSetupListener;
import app.base.billing.client.purchase.listener.BillingStateListener;
import app.billing.listener.PurchaseListener;

public interface BillingManager {
    public abstract void queryProducts(String productType, List<String> productIds, ResultCallback<List<Product>> callback);

    public abstract void subscribe(Activity activity, String productId, PurchaseListener listener);

    public abstract void purchaseProduct(Activity activity, Product product, PurchaseCallback<BillingPlaceholder> callback);

    public abstract void setBillingStateListener(BillingStateListener listener);

    public abstract void queryProductDetails(List<String> productIds, ResultCallback<Map<String, Product>> callback);

    public abstract void purchase(Activity activity, String productId, ResultCallback<MTGPurchase> callback);

    public abstract void setBillingSetupListener(BillingSetupListener listener);

    public abstract void onDestroy();
}
