/*
 * Declares the operations a billing module offers on top of the inherited purchase-state
 * callbacks: querying, connecting, consuming one-time items, launching the purchase flow and
 * forwarding activity results.
 */
package app.billing.purchase;

import android.app.Activity;
import android.content.Intent;

import com.renvozo.global.billing.product.data.Product;
import com.renvozo.global.billing.purchase.data.MTGPurchase;

import app.billing.flow.QueryDispatcher;
import app.billing.listener.CodeListener;
import app.billing.listener.PurchaseBatchListener;
import app.billing.listener.PurchaseStateListener;

/**
 * 功能模块
 */
public interface BuySuite extends PurchaseStateListener {

    /**
     * 查询
     */
    void queryPurchasesAsync(String queryType, PurchaseBatchListener listener);

    /**
     * In BillingManager this posts a purchase query to the main thread, connecting first if
     * needed.
     */
    void connect();

    /**
     * 消费：一次性商品
     */
    void consumeAsync(MTGPurchase purchase, CodeListener listener);

    /**
     * BillingManager returns a new dispatcher on every call.
     */
    QueryDispatcher getRequestHelper();

    /**
     * 跳转
     */
    void launchPurchase(Activity activity, Product product);

    /**
     * 支付回调
     */
    void onActivityResult(int requestCode, int resultCode, Intent intent);
}
