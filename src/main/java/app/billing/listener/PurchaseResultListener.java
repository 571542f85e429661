/*
 * Single callback that delivers a result code together with the purchases it concerns.
 */
package app.billing.listener;

import com.renvozo.global.billing.purchase.data.MTGPurchase;

import java.util.List;

/**
 * 购买回调
 */
public interface PurchaseResultListener {

    void onResult(int code, List<MTGPurchase> purchases);
}
