/*
 * Adapts a ResponseListener answer back into the repository. Each instance holds the query
 * listener, sku type and sku list of one request, so that when the querier answers, onResponse
 * receives them together with the response code, message and products.
 */
package app.billing.product;

import app.billing.product.listener.QueryListener;
import app.billing.product.listener.ResponseListener;

import com.renvozo.global.billing.product.data.Product;

import java.util.List;

public final class ProductQueryCallback implements ResponseListener {

    public final QueryListener listener;
    public final String skuType;
    public final List<String> skuList;
    public final ProductRepositoryImpl repository;

    public ProductQueryCallback(final ProductRepositoryImpl repository,
                                final QueryListener listener,
                                final String skuType,
                                final List<String> skuList) {
        this.repository = repository;
        this.listener = listener;
        this.skuType = skuType;
        this.skuList = skuList;
    }

    @Override
    public void onResult(final int code,
                                   final String msg,
                                   final List<Product> result) {
        // The stored request context is forwarded unchanged; the repository decides success or
        // error from code alone.
        repository.onResponse(this.listener, this.skuType, this.skuList, code, msg, result);
    }
}
