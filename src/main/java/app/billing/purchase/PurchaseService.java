package app.billing.purchase;

import android.app.Activity;
import android.content.Intent;

import com.renvozo.global.billing.product.data.Product;
import com.renvozo.global.billing.purchase.data.MTGPurchase;

import app.billing.listener.CodeListener;
import app.billing.listener.PurchaseCallback;
import app.billing.listener.PurchaseQueryListener;

/**
 * 购买服务接口
 */
public interface PurchaseService {
    /**
     * 进入商品购买界面，进行购买
     * @param product 购买商品
     */
    void initiatePurchase(Activity activity, Product product, PurchaseCallback purchaseCallback);

    /**
     * 查询购买信息
     *
     * @param queryListener 查询状态监听
     */
    void restorePurchase(PurchaseQueryListener queryListener);

    /**
     * 消费型商品消费后调用
     * @param purchase 需要消费的商品
     */
    void consumePurchase(MTGPurchase purchase, CodeListener listener);

    /**
     * 在initiatePurchase方法中打开的 Google支付界面的回调
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
