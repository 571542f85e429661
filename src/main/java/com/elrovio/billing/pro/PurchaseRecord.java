/*
 * Holds one purchase's product id, order id and purchase time as plain mutable fields with getters
 * and setters. Each accessor is wrapped in an AnrTracer enter and exit pair that share one id. The
 * getters copy the field into a local first, so the exit call runs before the value is returned.
 */
package com.elrovio.billing.pro;

public class PurchaseRecord {
    /**
     * Starts at 0, and the string fields start null, until a setter runs; no unit or range is
     * checked here.
     */
    private long purchaseTime;
    private String productId;
    private String orderId;

    public String getOrderId() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2156);
        String orderId = this.orderId;
        com.renvozo.library.appcia.anr.AnrTracer.exit(2156);
        return orderId;
    }

    public String getProductId() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2154);
        String productId = this.productId;
        com.renvozo.library.appcia.anr.AnrTracer.exit(2154);
        return productId;
    }

    public long getPurchaseTime() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2158);
        long purchaseTime = this.purchaseTime;
        com.renvozo.library.appcia.anr.AnrTracer.exit(2158);
        return purchaseTime;
    }

    public void setOrderId(String orderId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2157);
        this.orderId = orderId;
        com.renvozo.library.appcia.anr.AnrTracer.exit(2157);
    }

    public void setProductId(String productId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2155);
        this.productId = productId;
        com.renvozo.library.appcia.anr.AnrTracer.exit(2155);
    }

    public void setPurchaseTime(long purchaseTime) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2159);
        this.purchaseTime = purchaseTime;
        com.renvozo.library.appcia.anr.AnrTracer.exit(2159);
    }
}
