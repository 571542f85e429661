/*
 * Receives the list of purchase records, or a string error code and message on failure.
 */
package app.billing.listener;

import com.renvozo.global.billing.purchase.data.MTGPurchase;

import java.util.List;

/**
 * 历史商品购买回调
 */
public interface PurchaseListListener {

    void onPurchaseList(List<MTGPurchase> purchases);

    void onError(String errCode, String errMsg);
}
