/*
 * Holds the fields of one purchase record, each reached through a getter or setter that stores or
 * returns the field unchanged. Every accessor and toString is bracketed by AnrTracer.enter and
 * AnrTracer.exit with an id of its own, so a trace can tell which member was running.
 * ResponseSubInfo carries a list of these records.
 */
package com.renvozo.global.billing.net.data;

import com.renvozo.library.appcia.anr.AnrTracer;
public class PurchaseInfo {

    /**
     * Every field starts at its Java default (null, 0 or false) until a setter runs, since the
     * class declares no constructor.
     */
    private String productId;
    private int paymentStatus;
    private int paymentType;
    private long startTimeMs;
    private long expireTimeMs;
    private boolean inGracePeriod;
    private String orderId;
    private int acknowledged;
    private boolean autoRenewing;

    /**
     * The value is copied into a local before exit runs, so the trace closes inside the method and
     * the return follows it; the other getters use the same pattern.
     */
    public int getAcknowledged() {
        AnrTracer.enter(50761);
        int value = acknowledged;
        AnrTracer.exit(50761);
        return value;
    }

    public long getExpireTimeMs() {
        AnrTracer.enter(50755);
        long value = expireTimeMs;
        AnrTracer.exit(50755);
        return value;
    }

    public String getOrderId() {
        AnrTracer.enter(50759);
        String value = orderId;
        AnrTracer.exit(50759);
        return value;
    }

    public int getPaymentStatus() {
        AnrTracer.enter(50749);
        int value = paymentStatus;
        AnrTracer.exit(50749);
        return value;
    }

    public int getPaymentType() {
        AnrTracer.enter(50751);
        int value = paymentType;
        AnrTracer.exit(50751);
        return value;
    }

    public String getProductId() {
        AnrTracer.enter(50747);
        String value = productId;
        AnrTracer.exit(50747);
        return value;
    }

    public long getStartTimeMs() {
        AnrTracer.enter(50753);
        long value = startTimeMs;
        AnrTracer.exit(50753);
        return value;
    }

    public boolean isAutoRenewing() {
        AnrTracer.enter(50763);
        boolean value = autoRenewing;
        AnrTracer.exit(50763);
        return value;
    }

    public boolean isInGracePeriod() {
        AnrTracer.enter(50757);
        boolean value = inGracePeriod;
        AnrTracer.exit(50757);
        return value;
    }

    /**
     * Setters store the argument as given, with no range or null check, between the same enter and
     * exit pair.
     */
    public void setAcknowledged(int acknowledged) {
        AnrTracer.enter(50762);
        this.acknowledged = acknowledged;
        AnrTracer.exit(50762);
    }

    public void setAutoRenewing(boolean autoRenewing) {
        AnrTracer.enter(50764);
        this.autoRenewing = autoRenewing;
        AnrTracer.exit(50764);
    }

    /**
     * The int argument is widened to the long field on assignment; setStartTimeMs does the same.
     */
    public void setExpireTimeMs(int timeMs) {
        AnrTracer.enter(50756);
        this.expireTimeMs = timeMs;
        AnrTracer.exit(50756);
    }

    public void setInGracePeriod(boolean inGracePeriod) {
        AnrTracer.enter(50758);
        this.inGracePeriod = inGracePeriod;
        AnrTracer.exit(50758);
    }

    public void setOrderId(String orderId) {
        AnrTracer.enter(50760);
        this.orderId = orderId;
        AnrTracer.exit(50760);
    }

    public void setPaymentStatus(int paymentStatus) {
        AnrTracer.enter(50750);
        this.paymentStatus = paymentStatus;
        AnrTracer.exit(50750);
    }

    public void setPaymentType(int paymentType) {
        AnrTracer.enter(50752);
        this.paymentType = paymentType;
        AnrTracer.exit(50752);
    }

    public void setProductId(String productId) {
        AnrTracer.enter(50748);
        this.productId = productId;
        AnrTracer.exit(50748);
    }

    public void setStartTimeMs(int timeMs) {
        AnrTracer.enter(50754);
        this.startTimeMs = timeMs;
        AnrTracer.exit(50754);
    }

    @Override
    public String toString() {
        AnrTracer.enter(50765);
        // Builds the summary by string concatenation; the two String fields are wrapped in single
        // quotes and print as null when unset, and the result is taken before exit so the trace
        // covers the whole build.
        String result = "PurchaseInfo{" +
                "productId='" + productId + '\'' +
                ", paymentStatus=" + paymentStatus +
                ", paymentType=" + paymentType +
                ", startTimeMs=" + startTimeMs +
                ", expireTimeMs=" + expireTimeMs +
                ", inGracePeriod=" + inGracePeriod +
                ", orderId='" + orderId + '\'' +
                ", acknowledged=" + acknowledged +
                ", autoRenewing=" + autoRenewing +
                '}';
        AnrTracer.exit(50765);
        return result;
    }
}
