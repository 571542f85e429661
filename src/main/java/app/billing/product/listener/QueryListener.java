package app.billing.product.listener;

import com.renvozo.global.billing.product.data.Product;

import java.util.List;

/**
 * 商品查询监听器
 */
public interface QueryListener {

    /**
     * 成功响应
     * @param result 成功后商品信息
     */
    void onSuccess(final List<Product> result);

    /**
     * 错误响应
     * @param responseCode 错误信息码
     */
    void onError(final int responseCode);
}
