/*
 * Runnable that calls connect on its BillingManager each time it is run.
 */
package app.billing.purchase;

public final class RetryConnectTask implements Runnable {

    public final BillingManager owner;

    public RetryConnectTask(final BillingManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.connect();
    }
}
