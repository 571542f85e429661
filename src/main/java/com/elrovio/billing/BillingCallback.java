package com.elrovio.billing;

import com.renvozo.global.billing.product.data.Product;

import java.util.List;
import java.util.Map;

/**
 * What the billing manager reports to a screen: purchase state changes, queried products and
 * SKUs, refreshed purchases and error codes. A status of 1 means success.
 */
public interface BillingCallback {
    void onStatusChanged(int status, int responseCode);

    void onSkusQueried(int status, List<String> skuList);

    void onProductsLoaded(int status, Map<String, Product> productMap);

    void onRefreshed();

    void onErrorCode(int errorCode);
}
