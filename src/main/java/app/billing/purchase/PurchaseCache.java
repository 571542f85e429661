package app.billing.purchase;

import com.renvozo.global.billing.purchase.data.MTGPurchase;

import java.util.List;

/**
 * Write side of the purchase cache: the orders held, their backup (restore) orders, and the
 * notification and persistence that follow a change.
 */
public interface PurchaseCache {

    void clear();

    /**
     * 提交刷新任务
     */
    void requestOrderInfo();

    /**
     * 获取当前有效的商品
     */
    List<MTGPurchase> getValidPurchaseList();

    /**
     * 删除指定Purchase
     */
    boolean deletePurchase(MTGPurchase purchase);

    /**
     * 添加Purchase
     */
    boolean addPurchase(MTGPurchase purchase);

    /**
     * 移除
     */
    boolean removePurchases(List<MTGPurchase> removePurchases);

    /**
     * 更新
     */
    void setPurchases(List<MTGPurchase> purchases, boolean fromRestore);

    void releaseRestorePurchase(List<MTGPurchase> purchases);

    void addRestorePurchases(List<MTGPurchase> purchases);

    void dataChanged();

    MTGPurchase queryPurchase(String orderId, String purchaseToken);

    void fillRestorePurchase();
}
