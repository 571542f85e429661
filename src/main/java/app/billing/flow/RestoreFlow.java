/*
 * Contract for restoring purchases and reporting the outcome to a PurchaseQueryListener.
 */
package app.billing.flow;

import app.billing.listener.PurchaseQueryListener;

public interface RestoreFlow {
    void restorePurchase(PurchaseQueryListener callback);
}
