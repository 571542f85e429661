package app.billing.purchase;

import android.content.Intent;

import app.billing.product.ProductQuerier;

/**
 * Base for billing clients that also dispatch events and query products.
 */
public abstract class BaseBillingActivity extends BillingEventDispatcher
        implements ProductQuerier, BillingClient {
    /**
     * Activity返回结果回调(BillingClient)
     *
     * @param requestCode 请求码
     * @param resultCode  该Activity处理的应答结果码
     * @param data        数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //do nothing
    }

}
