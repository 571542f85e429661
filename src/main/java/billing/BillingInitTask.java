/*
 * Wraps a BillingManager and a Context in a Runnable, so BillingManager.initialize can post
 * configure(context) to the main thread.
 */
package billing;

import android.content.Context;

public final class BillingInitTask implements Runnable {
    public final BillingManager manager;
    public final Context mContext;

    public BillingInitTask(BillingManager manager, Context context) {
        this.manager = manager;
        this.mContext = context;
    }

    @Override public final void run() {
        this.manager.configure(mContext);
    }

}
