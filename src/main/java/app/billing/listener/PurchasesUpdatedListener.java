/*
 * Receiver type held by PurchaseNotifier; each one gets the same purchase list passed to a
 * dispatch.
 */
package app.billing.listener;

import com.renvozo.global.billing.purchase.data.MTGPurchase;

import java.util.List;

/**
 * ClassName: PurchasesUpdatedListener
 * 描述: 间接接口
 */
public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(List<MTGPurchase> purchases);

}
