package app.billing.purchase;

import com.android.billingclient.api.c_2;
import com.android.billingclient.api.h_2;

/**
 * Single stateless setup callback that routes the billing setup result to a static handler.
 */
public final class BillingSetupListener implements c_2 {

    public static final BillingSetupListener INSTANCE = new BillingSetupListener();

    private BillingSetupListener() {
    }

    @Override
    public void d(h_2 billingResult) {
        // Static call, so no manager instance is held here.
        BillingManager.onBillingSetupFinished(billingResult);
    }
}
