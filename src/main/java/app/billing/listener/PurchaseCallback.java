/*
 * Callback for one purchase's lifecycle: status changes, a completed purchase, the verification
 * result, and a refund.
 */
package app.billing.listener;

import com.renvozo.global.billing.purchase.data.MTGPurchase;

public interface PurchaseCallback {

    public void onStatusChanged(int status);
    public void onPurchased(MTGPurchase purchase);
    public void onVerified(boolean success);
    public void onRefunded(MTGPurchase purchase);

}
