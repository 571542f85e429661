package app.billing.listener;

import com.renvozo.global.billing.purchase.data.MTGPurchase;

import java.util.List;

/**
 * 此 listener 用以恢复购买或监听历史订单
 */

public interface PurchaseQueryListener {

    /**
     * @param responseCode 结果码
     */
    void onResult(int responseCode);

    /**
     * 返回历史订单
     * @param purchases 历史订单
     */
    void onPurchasesRestored(List<MTGPurchase> purchases);

}
