package app.billing.product;

import app.billing.listener.PurchaseStateListener;
import app.billing.product.listener.ResponseListener;

import java.util.List;

/**
 * 商品查询
 */
public interface ProductQuerier extends PurchaseStateListener {

    /**
     * 异步查询商品 sku 详情
     * @param type           商品类型，如 subs 或 inapp
     * @param skuList        待查询商品的 sku 列表
     * @param responseListener 回调监听器
     */
    void queryProductAsync(final String type,
                   final List<String> skuList,
                   final ResponseListener responseListener);
}
