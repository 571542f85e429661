/*
 * Runnable that calls refresh on its PurchaseCache2 each time it is run.
 */
package app.billing.purchase;

public final class OnDisconnectTask implements Runnable {

    public final PurchaseCache2 owner;

    public OnDisconnectTask(final PurchaseCache2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.refresh();
    }
}
