package app.billing.product;

import app.billing.product.listener.QueryListener;

import com.renvozo.global.billing.product.data.Product;

import java.util.List;

/**
 * 商品仓库接口
 */
public interface ProductRepository {
    /**
     * 查询商品
     * @param type 商品类型
     * @param skuList 待查询商品的 sku 列表
     * @param listener 监听回调
     */
    void queryProducts(final String type,
                       final List<String> skuList,
                       final QueryListener listener);

    /**
     * 获取商品
     * @param sku 商品 sku
     */
    Product getProduct(final String sku);
}
