/*
 * Holds the state of one subscription: product id, order id, a validity flag, an expiry time and
 * whether it renews automatically. It is a plain bean in which every accessor only reads or writes
 * its field inside an AnrTracer enter and exit pair with its own id.
 */
package com.elrovio.billing.pro;

public class SubscriptionInfo {
    private String productId;
    private String orderId;
    /**
     * Stored exactly as given to setValid. Nothing here compares it with expireTime or the clock,
     * so a subscription whose expireTime has passed still reports valid until someone sets this to
     * false.
     */
    private boolean valid;
    /**
     * Defaults to 0 when never set; the unit is whatever the caller stores.
     */
    private long expireTime;
    /**
     * Defaults to false, as valid does, on a freshly constructed object.
     */
    private boolean autoRenewing;

    public long getExpireTime() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32034);
        // Read into a local before the exit call, so the tracer pair closes before the value is
        // returned.
        long expireTime = this.expireTime;
        com.renvozo.library.appcia.anr.AnrTracer.exit(32034);
        return expireTime;
    }

    public String getProductId() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32030);
        String productId = this.productId;
        com.renvozo.library.appcia.anr.AnrTracer.exit(32030);
        return productId;
    }

    public String getOrderId() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32038);
        String orderId = this.orderId;
        com.renvozo.library.appcia.anr.AnrTracer.exit(32038);
        return orderId;
    }

    public boolean isAutoRenewing() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32036);
        boolean autoRenewing = this.autoRenewing;
        com.renvozo.library.appcia.anr.AnrTracer.exit(32036);
        return autoRenewing;
    }

    public boolean isValid() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32032);
        boolean valid = this.valid;
        com.renvozo.library.appcia.anr.AnrTracer.exit(32032);
        return valid;
    }

    public void setAutoRenewing(boolean autoRenewing) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32037);
        this.autoRenewing = autoRenewing;
        com.renvozo.library.appcia.anr.AnrTracer.exit(32037);
    }

    public void setExpireTime(long expireTime) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32035);
        this.expireTime = expireTime;
        com.renvozo.library.appcia.anr.AnrTracer.exit(32035);
    }

    public void setProductId(String productId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32031);
        this.productId = productId;
        com.renvozo.library.appcia.anr.AnrTracer.exit(32031);
    }

    public void setOrderId(String orderId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32039);
        this.orderId = orderId;
        com.renvozo.library.appcia.anr.AnrTracer.exit(32039);
    }

    public void setValid(boolean valid) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32033);
        this.valid = valid;
        com.renvozo.library.appcia.anr.AnrTracer.exit(32033);
    }
}
