package core.kit.billing.api.pay.callback;

/**
 * Told the result code of a purchase; 0 means the purchase went through.
 */
public interface PayResultCallback {
    void onCode(int code);
}
