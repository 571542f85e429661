package app.billing.listener;

import com.renvozo.global.billing.purchase.data.MTGPurchase;

import java.util.List;

/**
 * 历史商品购买回调
 */
public interface PurchaseBatchListener {

    /**
     * 批量回调
     */
    void onBatch(int code, List<MTGPurchase> batchPurchases);

}
