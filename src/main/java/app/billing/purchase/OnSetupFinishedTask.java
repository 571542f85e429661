/*
 * Runnable that invokes onSetupSuccess on its BillingManager each time it is run.
 */
package app.billing.purchase;

public final class OnSetupFinishedTask implements Runnable {

    public final BillingManager owner;

    public OnSetupFinishedTask(final BillingManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onSetupSuccess();
    }
}
