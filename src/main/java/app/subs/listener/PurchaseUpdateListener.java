/*
 * Callbacks that report consume and acknowledge outcomes by purchase token.
 */
package app.subs.listener;

public interface PurchaseUpdateListener extends BillingListener {
    void onConsumeResult(String token);

    void onAcknowledgeResult(String productId, int response, String token);
}
