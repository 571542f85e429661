package app.store;

/**
 * Payment steps of the IP store's material page.
 */
public final class PayHandler {

    private PayHandler() {
    }

    /**
     * Told how a payment for IP materials ended.
     */
    public interface PayCallback {
    }
}
