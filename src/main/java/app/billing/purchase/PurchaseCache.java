package app.billing.purchase;

import com.renvozo.global.billing.purchase.data.MTGPurchase;

import java.util.List;

/**
 * Store of MTGPurchase records, split into history and currently active purchases.
 */
public interface PurchaseCache {

    void clear();

    /**
     * 获取历史订阅的商品列表
     */
    List<MTGPurchase> getHistory();

    /**
     * 获取当前活动的商品
     */
    List<MTGPurchase> getActivePurchases();

    /**
     * 是否包含指定Purchase
     */
    boolean contains(MTGPurchase purchase);

    /**
     * 是否为已订阅商品
     */
    boolean isPurchased(MTGPurchase purchase);

    /**
     * 移除
     */
    boolean removeAll(List<MTGPurchase> removePurchases);

    /**
     * 更新
     */
    void update(List<MTGPurchase> errorPurchase, boolean connected);

    void save(List<MTGPurchase> query);

    void addAll(List<MTGPurchase> query);

    void refresh();

    MTGPurchase find(String productId, String orderId);

    void release();
}
