package app.billing.listener;

import com.renvozo.global.billing.purchase.data.MTGPurchase;

/**
 * 保存记录回调监听
 */
public interface PurchaseRecordListener {

    /**
     * 记录成功
     */
    void onRecordSaved(MTGPurchase purchase);

    /**
     * 记录失败
     */
    void onError(String errCode, String errMsg);

}
