/*
 * Supplies each caller a new BillingManager, typed as BaseBillingActivity.
 */
package app.billing.purchase;

import android.content.Context;

public class BillingFactory {

    public static BaseBillingActivity create(Context context) {
        return new BillingManager(context);
    }
}
