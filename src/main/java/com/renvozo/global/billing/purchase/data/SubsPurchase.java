/*
 * Subscription form of a purchase, built by MTGPurchase.reBuild from an existing purchase plus
 * server data. It adds a grace-period flag and an absolute expiry time in milliseconds, and its
 * own isExpired works from that expiry time instead of a verification age.
 */
package com.renvozo.global.billing.purchase.data;

import com.renvozo.global.billing.net.data.PurchaseInfo;

public class SubsPurchase extends MTGPurchase {
    /**
     * 订阅是否处于宽限期
     */
    private boolean inGracePeriod;
    /**
     * 订阅过期时间（毫秒）
     */
    private long expireTimeMs;

    SubsPurchase(MTGPurchase mtgPurchase, PurchaseInfo purchaseInfo) {
        super(mtgPurchase);
        // Replaces the copied order id with the server's, even when the local purchase already had
        // one.
        this.orderId = purchaseInfo.getOrderId();
        this.inGracePeriod = purchaseInfo.isInGracePeriod();
        this.expireTimeMs = purchaseInfo.getExpireTimeMs();
    }

    public boolean isInGracePeriod() {
        return inGracePeriod;
    }

    public long getExpireTimeMs() {
        return expireTimeMs;
    }

    /**
     * Compares the wall clock directly with expireTimeMs. The grace-period flag is not part of
     * this check.
     */
    public boolean isExpired() {
        return (System.currentTimeMillis() > expireTimeMs);
    }

    @Override
    public String toString() {
        return "SubsPurchase{" +
                "\nexpireTimeMs=" + expireTimeMs +
                ", \npaymentType=" + paymentType +
                ", \norderId='" + orderId + '\'' +
                ", \nsubscriptionId='" + subscriptionId + '\'' +
                ", \nproductId='" + productId + '\'' +
                ", \npurchaseTime=" + purchaseTime +
                ", \ninGracePeriod=" + inGracePeriod +
                ", \npurchaseState=" + purchaseState +
                ", \nautoRenewing=" + autoRenewing +
                ", \npurchaseToken='" + purchaseToken + '\'' +
                '}';
    }
}
