package app.billing.product.listener;

import com.renvozo.global.billing.product.data.Product;

import java.util.List;

/**
 * 商品查询结果回调监听器
 */
public interface ResponseListener {
    /**
     * 商品查询结果回调
     *
     * @param responseCode 应答码
     * @param message      信息
     * @param result       应答内容，即获得的商品详情
     */
    void onResult(final int responseCode,
                            final String message,
                            final List<Product> result);
}
