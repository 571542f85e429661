/*
 * Runnable that calls saveOrder on its PurchaseCache2 each time it is run.
 */
package app.billing.purchase;

public final class OnPurchaseUpdateTask implements Runnable {

    public final PurchaseCache2 owner;

    public OnPurchaseUpdateTask(final PurchaseCache2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.saveOrder();
    }
}
