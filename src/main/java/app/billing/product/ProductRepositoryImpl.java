/*
 * Caches product details by product id after asking a ProductQuerier for them. The constructor
 * registers a one-shot listener on the querier: when its onError reports code 0, it removes itself
 * and queries both sku lists from NetConfig; any other code goes to the latest query listener.
 * Each query is sent with a ProductQueryCallback, which routes the answer through onResponse into
 * processResponse. That method fills productMap on code 0 and then notifies the caller's listener.
 * getProduct reads only that map, so it returns null until a successful response has stored the
 * sku.
 */
package app.billing.product;

import android.text.TextUtils;

import billing.BillingLog;
import app.billing.product.listener.QueryListener;
import app.billing.listener.EmptyPurchaseListener;

import com.renvozo.global.billing.net.http.NetConfig;
import com.renvozo.global.billing.product.data.Product;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品仓库
 */
@SuppressWarnings("unchecked")
public class ProductRepositoryImpl implements ProductRepository {
    private static final String TAG = ProductRepositoryImpl.class.getSimpleName();
    private final ProductQuerier billingClient;
    /**
     * Listener of the last queryProducts call, replaced on every call. The internal queries from
     * queryAllProducts set it to null, so setup errors after that point reach no one.
     */
    private QueryListener callback;
    private Map<String, Product> productMap = new HashMap<>();

    public ProductRepositoryImpl(final ProductQuerier billingClient) {
        this.billingClient = billingClient;
        this.billingClient.addListener(new EmptyPurchaseListener() {
            @Override
            public void onError(int responseCode) {
                // Removing the listener inside its own callback keeps a later code-0 notification
                // from starting a second full query.
                if (responseCode == 0) {
                    ProductRepositoryImpl.this.billingClient.removeListener(this);
                    queryAllProducts();
                } else {
                    if (callback != null) {
                        callback.onError(responseCode);
                    }
                }
            }
        });
    }

    private void queryAllProducts() {
        BillingLog.info(TAG, "queryProductAsync");

        List<String> subs = NetConfig.getInstance().getParamList();
        List<String> inapp = NetConfig.getInstance().getHeaderList();

        // Null or empty lists are skipped, so no request is sent for a type with no skus.
        if (subs != null && subs.size() > 0) {
            queryProducts("subs", subs, null);
        }
        if (inapp != null && inapp.size() > 0) {
            queryProducts("inapp", inapp, null);
        }
    }

    private void processResponse(final QueryListener listener,
                                 final String skuType,
                                 final List<String> skuList,
                                 final int code,
                                 final String msg,
                                 final List<Product> result) {
        if (code != 0) {
            BillingLog.error(TAG, "ResponseCode = " + code + " msg = " + msg);
            if (listener != null) {
                listener.onError(code);
            }
        } else {
            BillingLog.info(TAG, "query Product successful - " + skuType);
            if (result != null) {
                // Later responses overwrite entries with the same product id. A null result stores
                // nothing but still reports success, passing null to the listener.
                BillingLog.debug(TAG, "query success skuList - " + skuList.toString());
                for (Product product : result) {
                    productMap.put(product.getProductId(), product);
                }
            }

            if (listener != null) {
                listener.onSuccess(result);
            }
        }
    }

    @Override
    public void queryProducts(final String type,
                              final List<String> skuList,
                              final QueryListener listener) {
        this.callback = listener;
        BillingLog.debug(TAG, "query skuList - " + skuList.toString());
        billingClient.queryProductAsync(type, skuList, new ProductQueryCallback(this, listener, type, skuList));
    }

    @Override
    public Product getProduct(String sku) {
        if (TextUtils.isEmpty(sku)) {
            return null;
        }
        return productMap.get(sku);
    }

    public void onResponse(final QueryListener listener,
                           final String skuType,
                           final List<String> skuList,
                           final int code,
                           final String msg,
                           final List<Product> result) {
        processResponse(listener, skuType, skuList, code, msg, result);
    }
}
