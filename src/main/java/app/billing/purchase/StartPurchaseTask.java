/*
 * Runnable that calls launchPurchaseSheet on its BillingManager with the activity and product
 * captured at construction. The task keeps a reference to that activity for as long as the task
 * object itself is held.
 */
package app.billing.purchase;

import android.app.Activity;

import com.renvozo.global.billing.product.data.Product;

public final class StartPurchaseTask implements Runnable {

    public final BillingManager owner;
    public final Activity activity;
    public final Product product;

    public StartPurchaseTask(final BillingManager owner,
                              final Activity activity,
                              final Product product) {
        this.owner = owner;
        this.activity = activity;
        this.product = product;
    }

    @Override
    public void run() {
        owner.launchPurchaseSheet(activity, product);
    }
}
