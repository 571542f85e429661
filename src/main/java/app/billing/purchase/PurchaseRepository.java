package app.billing.purchase;

import com.renvozo.global.billing.purchase.data.MTGPurchase;
import com.renvozo.global.billing.purchase.data.SubsPurchase;

import app.billing.listener.PurchasesUpdatedListener;

import java.util.List;

/**
 * Read side of purchase state: every order held and the currently valid ones. Callers add and
 * remove their own observers.
 */
public interface PurchaseRepository {
    void addListener(PurchasesUpdatedListener listener);
    void removeListener(PurchasesUpdatedListener listener);

    /**
     * 刷新订阅资产
     */
    void refresh();

    /**
     * 用于外部获取
     */
    SubsPurchase getRecentSubsPurchase();

    /**
     * 获取所有订单列表
     */
    List<MTGPurchase> getAllPurchases();

    /**
     * 获取有效订单
     */
    List<MTGPurchase> getValidPurchaseList();

    /**
     * 商品是否订阅
     */
    boolean isPurchaseExist(String productId);
}
