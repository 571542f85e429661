package app.billing.purchase;

import com.renvozo.global.billing.purchase.data.MTGPurchase;
import com.renvozo.global.billing.purchase.data.SubsPurchase;

import app.billing.listener.PurchasesUpdatedListener;

import java.util.List;

/**
 * Read side of purchase state with separate in-app and subscription lists. Callers add and remove
 * their own observers.
 */
public interface PurchaseRepository {
    void addListener(PurchasesUpdatedListener listener);
    void removeListener(PurchasesUpdatedListener listener);

    /**
     * 刷新订阅资产
     */
    void refreshSubscriptions();

    /**
     * 用于外部获取
     */
    SubsPurchase getSubsInfo();

    /**
     * 获取消耗型商品列表
     */
    List<MTGPurchase> getInAppPurchases();

    /**
     * 获取订阅商品
     */
    List<MTGPurchase> getSubsPurchases();

    /**
     * 商品是否订阅
     */
    boolean isSubscribed(String productId);
}
