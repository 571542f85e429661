package app.billing.purchase;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/**
 * Single stateless acknowledgement callback that routes the acknowledge result to a static handler.
 */
public final class BillingSetupListener implements AcknowledgePurchaseResponseListener {

    public static final BillingSetupListener INSTANCE = new BillingSetupListener();

    private BillingSetupListener() {
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Static call, so no manager instance is held here.
        BillingManager.onAcknowledgePurchaseResponse(billingResult);
    }
}
