/*
 * Base callback type; each result arrives as one untyped object.
 */
package app.subs.listener;

public interface BillingListener {
    void onResult(Object result);
}
