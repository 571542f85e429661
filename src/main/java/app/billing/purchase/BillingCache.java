/*
 * Converts Play Billing purchases and product details into the app's MTGPurchase and Product
 * objects, and keeps each raw object in a map so later calls can find it again. Purchases are
 * keyed by order id and product details by SKU. cachePurchases must run before getPurchase or
 * removeCachedPurchase can return a purchase, and cacheProducts must run before getSkuDetails can.
 * Both maps are plain HashMaps with no locking, so callers share them without synchronization.
 */
package app.billing.purchase;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.renvozo.global.billing.product.data.Product;
import com.renvozo.global.billing.purchase.data.MTGPurchase;

import billing.BillingLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付缓存器
 */
public class BillingCache {
    private static final String TAG = BillingCache.class.getSimpleName();

    /**
     * Filled only by cacheProducts. A later query for the same SKU replaces the earlier entry, so
     * lookups return the most recent details.
     */
    private Map<String, SkuDetails> skuDetailsMap = new HashMap<>();

    /**
     * Filled by cachePurchases and emptied entry by entry through removeCachedPurchase once
     * BillingManager has consumed a purchase.
     */
    private Map<String, Purchase> purchaseMap = new HashMap<>();

    /**
     * Returns null for an order id that was never cached or has already been removed.
     */
    public Purchase getPurchase(String orderId) {
        return purchaseMap.get(orderId);
    }

    public SkuDetails getSkuDetails(String productId) {
        return skuDetailsMap.get(productId);
    }

    public List<MTGPurchase> cachePurchases(List<Purchase> purchases) {
        List<MTGPurchase> result = new ArrayList<>();

        // Null or empty input returns an empty list rather than null, and leaves the map
        // unchanged.
        if (purchases == null || purchases.size() == 0) return result;
        for (Purchase purchase : purchases) {
            // Only the first SKU of each purchase becomes the product id, so any further SKUs in a
            // multi-SKU purchase are not carried over.
            MTGPurchase.Builder builder = new MTGPurchase.Builder()
                    .setOrderId(purchase.getOrderId())
                    .setProductId(purchase.getSkus().get(0))
                    .setPurchaseTime(purchase.getPurchaseTime())
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .setPurchaseState(purchase.getPurchaseState())
                    .setPurchaseState(purchase.getPurchaseState())
                    .setAutoRenewing(purchase.isAutoRenewing());

            // Account identifiers are present only when the purchase flow set them. When they are
            // absent, both id fields stay unset on the built purchase.
            if (purchase.getAccountIdentifiers() != null) {
                builder.setObfuscatedAccountId(purchase.getAccountIdentifiers().getObfuscatedAccountId())
                        .setObfuscatedProfileId(purchase.getAccountIdentifiers().getObfuscatedProfileId());
            }
            result.add(builder.build());
            // Putting the same order id again replaces the stored purchase, so repeated queries
            // keep one entry per order.
            purchaseMap.put(purchase.getOrderId(), purchase);

            BillingLog.debug(TAG, "hire MTGPurchase = " + purchase.getSkus().get(0));
        }
        return result;
    }

    /**
     * The list must be non-null because it is iterated without a check.
     * BillingManager.fetchSkuDetails only calls this with a non-empty list.
     */
    public List<Product> cacheProducts(List<SkuDetails> skuDetailsList) {
        List<Product> result = new ArrayList<>();
        for (SkuDetails details : skuDetailsList) {
            Product product = new Product.ProductBuilder()
                    .setFreeTrialPeriod(details.getFreeTrialPeriod())
                    .setPrice(details.getPrice())
                    .setPriceAmountMicros(details.getPriceAmountMicros())
                    .setOriginalPrice(details.getOriginalPrice())
                    .setOriginalPriceMicros(details.getOriginalPriceAmountMicros())
                    .setProductId(details.getSku())
                    .setPriceCurrencyCode(details.getPriceCurrencyCode())
                    .setType(details.getType())
                    .setSubscriptionPeriod(details.getSubscriptionPeriod())
                    .setTitle(details.getTitle())
                    .setDescription(details.getDescription())
                    .setIntroductoryAmountPrice(details.getIntroductoryPriceAmountMicros())
                    .setIntroductoryPricePeriod(details.getIntroductoryPricePeriod())
                    .setIntroductoryPriceCycles(details.getIntroductoryPriceCycles())
                    .build();
            result.add(product);
            // BillingManager.launchPurchaseSheet later reads this entry by product id, so a
            // product can only be bought after its details pass through here.
            skuDetailsMap.put(details.getSku(), details);

            BillingLog.debug(TAG, "hire Product = " + details.getSku());
        }
        return result;
    }

    /**
     * Returns the removed purchase, or null when none was cached under that order id.
     */
    public Purchase removeCachedPurchase(String orderId) {
        return purchaseMap.remove(orderId);
    }
}
