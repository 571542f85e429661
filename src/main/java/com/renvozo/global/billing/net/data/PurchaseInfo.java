package com.renvozo.global.billing.net.data;

import com.renvozo.library.appcia.anr.a;

public class PurchaseInfo {

    private String productId;
    private int paymentStatus;
    private int paymentType;
    private long startTimeMs;
    private long expireTimeMs;
    private boolean inGracePeriod;
    private String orderId;
    private int acknowledged;
    private boolean autoRenewing;

    public int getAcknowledged() {
        a.e(50761);
        int value = acknowledged;
        a.a(50761);
        return value;
    }

    public long getExpireTimeMs() {
        a.e(50755);
        long value = expireTimeMs;
        a.a(50755);
        return value;
    }

    public String getOrderId() {
        a.e(50759);
        String value = orderId;
        a.a(50759);
        return value;
    }

    public int getPaymentStatus() {
        a.e(50749);
        int value = paymentStatus;
        a.a(50749);
        return value;
    }

    public int getPaymentType() {
        a.e(50751);
        int value = paymentType;
        a.a(50751);
        return value;
    }

    public String getProductId() {
        a.e(50747);
        String value = productId;
        a.a(50747);
        return value;
    }

    public long getStartTimeMs() {
        a.e(50753);
        long value = startTimeMs;
        a.a(50753);
        return value;
    }

    public boolean isAutoRenewing() {
        a.e(50763);
        boolean value = autoRenewing;
        a.a(50763);
        return value;
    }

    public boolean isInGracePeriod() {
        a.e(50757);
        boolean value = inGracePeriod;
        a.a(50757);
        return value;
    }

    public void setAcknowledged(int acknowledged) {
        a.e(50762);
        this.acknowledged = acknowledged;
        a.a(50762);
    }

    public void setAutoRenewing(boolean autoRenewing) {
        a.e(50764);
        this.autoRenewing = autoRenewing;
        a.a(50764);
    }

    public void setExpireTimeMs(int timeMs) {
        a.e(50756);
        this.expireTimeMs = timeMs;
        a.a(50756);
    }

    public void setInGracePeriod(boolean inGracePeriod) {
        a.e(50758);
        this.inGracePeriod = inGracePeriod;
        a.a(50758);
    }

    public void setOrderId(String orderId) {
        a.e(50760);
        this.orderId = orderId;
        a.a(50760);
    }

    public void setPaymentStatus(int paymentStatus) {
        a.e(50750);
        this.paymentStatus = paymentStatus;
        a.a(50750);
    }

    public void setPaymentType(int paymentType) {
        a.e(50752);
        this.paymentType = paymentType;
        a.a(50752);
    }

    public void setProductId(String productId) {
        a.e(50748);
        this.productId = productId;
        a.a(50748);
    }

    public void setStartTimeMs(int timeMs) {
        a.e(50754);
        this.startTimeMs = timeMs;
        a.a(50754);
    }

    @Override
    public String toString() {
        a.e(50765);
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
        a.a(50765);
        return result;
    }
}
