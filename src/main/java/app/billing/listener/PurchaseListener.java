package app.billing.listener;

import com.renvozo.global.billing.purchase.data.MTGPurchase;

import java.util.List;

/**
 * ClassName: PurchaseListener
 * 描述: 购买监听
 */
public interface PurchaseListener {

    /**
     * 购买错误
     *
     * @param responseCode 错误码
     */
    void onError(int responseCode);

    /**
     * 取消回调
     */
    void onCancel();


    /**
     * 购买成功，返回购买信息
     * @param responseCode 错误码
     * @param purchases 成功商品列表
     */
    void onSuccess(int responseCode, List<MTGPurchase> purchases);

}
