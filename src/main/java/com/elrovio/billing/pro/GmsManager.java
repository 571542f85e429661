package com.elrovio.billing.pro;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.elrovio.billing.BillingCallback;
import com.renvozo.global.billing.product.data.Product;
import com.renvozo.global.billing.purchase.data.MTGPurchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.billing.listener.CodeListener;
import app.billing.listener.PurchaseListener;
import app.billing.purchase.BillingManager;
import core.kit.billing.api.pay.callback.PayResultCallback;
import app.util.AppContextHolder;

/**
 * The app's one Google Play billing entry: it connects the billing client, queries subscription
 * products and purchases, launches purchases and tells the registered callbacks. Status 1 is
 * success, 0 failure; without a billing connection nothing is bought and the user stays unpaid.
 */
public class GmsManager {

    /**
     * The singleton's accessor, reached as GmsManager.Companion or GmsManager.INSTANCE.
     */
    public static final class Companion {
        private Companion() {
        }

        public GmsManager getInstance() {
            return GmsManager.getInstance();
        }
    }

    public static final Companion Companion = new Companion();
    public static final Companion INSTANCE = Companion;

    private static volatile GmsManager instance;

    private BillingManager billingManager;
    private final List<BillingCallback> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Product> products = new HashMap<>();
    private final MutableLiveData<List<MTGPurchase>> purchasesLiveData = new MutableLiveData<>();
    private final List<PayResultCallback> payResultCallbacks = new CopyOnWriteArrayList<>();
    private final MutableLiveData<ProState> proStatusLiveData = new MutableLiveData<>(new ProState(false));

    public static GmsManager getInstance() {
        if (instance == null) {
            synchronized (GmsManager.class) {
                if (instance == null) {
                    instance = new GmsManager();
                }
            }
        }
        return instance;
    }

    private synchronized BillingManager billing() {
        if (billingManager == null) {
            billingManager = new BillingManager(AppContextHolder.getContext());
            billingManager.addListener(new PurchaseListener() {
                @Override
                public void onError(int responseCode) {
                    dispatchPayResult(responseCode);
                }

                @Override
                public void onCancel() {
                    dispatchPayResult(BillingClient.BillingResponseCode.USER_CANCELED);
                }

                @Override
                public void onSuccess(int responseCode, List<MTGPurchase> purchases) {
                    if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
                        proStatusLiveData.postValue(new ProState(true));
                    }
                    dispatchPayResult(responseCode);
                }
            });
        }
        return billingManager;
    }

    /**
     * Connects the billing client and reads the user's purchases once it is connected.
     */
    public void connect() {
        billing().connect();
    }

    public void addListener(BillingCallback callback) {
        if (callback != null && !listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    public void removeListener(BillingCallback callback) {
        listeners.remove(callback);
    }

    /**
     * Drops the products cached by the last query once no screen listens any more.
     */
    public void release() {
        if (listeners.isEmpty()) {
            products.clear();
        }
    }

    /**
     * Callbacks hear the billing code (0 = paid) of every purchase result.
     */
    public void registerPayResultCallback(PayResultCallback callback) {
        if (callback != null) {
            payResultCallbacks.add(callback);
        }
    }

    private void dispatchPayResult(int code) {
        for (PayResultCallback callback : payResultCallbacks) {
            callback.onCode(code);
        }
    }

    /**
     * Unpaid until a purchase succeeds or restored purchases are found.
     */
    public MutableLiveData<ProState> getProStatusLiveData() {
        return proStatusLiveData;
    }

    public MutableLiveData<List<MTGPurchase>> getPurchasesLiveData() {
        return purchasesLiveData;
    }

    public void queryProduct(String productId) {
        queryProducts(Collections.singletonList(productId));
    }

    /**
     * Queries the subscription products; listeners get them keyed by product id.
     */
    public void queryProducts(List<String> productIds) {
        billing().queryProductAsync(BillingClient.SkuType.SUBS, new ArrayList<>(productIds), (code, message, result) -> {
            Map<String, Product> map = new HashMap<>();
            if (result != null) {
                for (Product product : result) {
                    map.put(product.getProductId(), product);
                }
            }
            products.putAll(map);
            int status = code == BillingClient.BillingResponseCode.OK ? 1 : 0;
            for (BillingCallback listener : listeners) {
                listener.onProductsLoaded(status, map);
            }
        });
    }

    /**
     * Starts the purchase sheet for a product the last query returned; an unknown product is
     * reported as a failed purchase with the billing-unavailable code.
     */
    public void launchPurchase(Activity activity, String productId, int requestCode) {
        Product product = products.get(productId);
        if (product == null) {
            for (BillingCallback listener : listeners) {
                listener.onStatusChanged(0, BillingClient.BillingResponseCode.BILLING_UNAVAILABLE);
            }
            return;
        }
        billing().launchPurchase(activity, product);
    }

    /**
     * Consumes every purchase the last restore read; the listener hears each one's billing code.
     */
    public void consumePurchases(CodeListener listener) {
        List<MTGPurchase> purchases = purchasesLiveData.getValue();
        if (purchases != null) {
            for (MTGPurchase purchase : purchases) {
                billing().consumeAsync(purchase, listener);
            }
        }
    }

    /**
     * Reads the user's subscription purchases again; listeners hear onRefreshed when done.
     */
    public void restorePurchases(Context context) {
        billing().queryPurchasesAsync(BillingClient.SkuType.SUBS, (code, purchases) -> {
            purchasesLiveData.postValue(purchases == null ? new ArrayList<>() : purchases);
            proStatusLiveData.postValue(new ProState(purchases != null && !purchases.isEmpty()));
            for (BillingCallback listener : listeners) {
                listener.onRefreshed();
            }
        });
    }
}
