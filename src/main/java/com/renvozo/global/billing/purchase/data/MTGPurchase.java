/*
 * Holds one purchase's order details as a serializable value, created through the nested Builder
 * or copied from another instance. reBuild merges a server-side PurchaseInfo into it and, when the
 * server's payment type is 1, returns a SubsPurchase copy instead of the same object. Equality and
 * hash codes depend only on orderId, so two purchases with the same order id count as equal
 * whatever their other fields hold.
 */
package com.renvozo.global.billing.purchase.data;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.renvozo.global.billing.net.data.PurchaseInfo;

import java.io.Serializable;

/**
 * 支付结果，包含用户的订单信息
 */
public class MTGPurchase implements Serializable {

    /**
     * Keep this value fixed, or purchases already serialized into the cache file (through
     * UserOrderInfo) will fail to deserialize.
     */
    private static final long serialVersionUID = -7429468125498430886L;
    /**
     * 支付类型
     */
    protected int paymentType;
    /**
     * 订单 id
     */
    protected String orderId;
    /**
     * 订阅 id
     */
    protected String subscriptionId;
    /**
     * 商品 id
     */
    protected String productId;
    /**
     * 购买时间
     */
    protected long purchaseTime;
    /**
     * 购买状态
     */
    protected int purchaseState;
    /**
     * 是否正在自动续费
     */
    protected boolean autoRenewing;
    /**
     * 混淆账号ID
     */
    protected String obfuscatedAccountId;
    /**
     * 混淆用户资料ID
     */
    protected String obfuscatedProfileId;
    /**
     * 用户所持有的 token
     */
    protected String purchaseToken;

    /**
     * Copies every builder field, so any field the caller never set keeps the Java default of 0,
     * false or null.
     */
    public MTGPurchase(Builder builder) {
        this.paymentType = builder.paymentType;
        this.orderId = builder.orderId;
        this.subscriptionId = builder.subscriptionId;
        this.productId = builder.productId;
        this.purchaseTime = builder.purchaseTime;
        this.purchaseToken = builder.purchaseToken;
        this.purchaseState = builder.purchaseState;
        this.autoRenewing = builder.autoRenewing;
        this.obfuscatedAccountId = builder.obfuscatedAccountId;
        this.obfuscatedProfileId = builder.obfuscatedProfileId;
    }

    /**
     * Field-by-field copy that SubsPurchase uses to carry the base fields over before adding its
     * own.
     */
    public MTGPurchase(MTGPurchase mtgPurchase) {
        this.paymentType = mtgPurchase.paymentType;
        this.orderId = mtgPurchase.orderId;
        this.subscriptionId = mtgPurchase.subscriptionId;
        this.productId = mtgPurchase.productId;
        this.purchaseTime = mtgPurchase.purchaseTime;
        this.purchaseToken = mtgPurchase.purchaseToken;
        this.purchaseState = mtgPurchase.purchaseState;
        this.autoRenewing = mtgPurchase.autoRenewing;
        this.obfuscatedAccountId = mtgPurchase.obfuscatedAccountId;
        this.obfuscatedProfileId = mtgPurchase.obfuscatedProfileId;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getProductId() {
        return productId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    /**
     * 根据服务端返回的购买信息更新订单，订阅类型时返回 SubsPurchase
     */
    public MTGPurchase reBuild(PurchaseInfo purchaseInfo) {
        // Overwritten on every call, so the subscription check below follows the server's value
        // rather than the local one.
        paymentType = purchaseInfo.getPaymentType();
        //订单 id 为空时，用服务端信息补全
        if (TextUtils.isEmpty(orderId)) {
            orderId = purchaseInfo.getOrderId();
            autoRenewing = purchaseInfo.isAutoRenewing();
            purchaseState = 1;
        }
        // For type 1 this object has already been changed by the lines above, and SubsPurchase
        // then sets orderId to the server's again. Example: local orderId "A", server orderId "B":
        // this keeps "A", but the returned SubsPurchase holds "B".
        if (paymentType == 1) {
            return new SubsPurchase(this, purchaseInfo);
        }
        // Returns the same, now updated, instance, so callers should always use the return value,
        // since it differs for subscriptions.
        return this;
    }

    public void setAutoRenewing(boolean autoRenewing) {
        this.autoRenewing = autoRenewing;
    }

    public String getObfuscatedAccountId() {
        return obfuscatedAccountId;
    }

    public String getObfuscatedProfileId() {
        return obfuscatedProfileId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Since only orderId is compared and TextUtils.equals treats two nulls as equal, two
        // purchases that both have a null order id are equal. A SubsPurchase and an MTGPurchase
        // with the same order id are equal both ways, because the check uses instanceof.
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof MTGPurchase) {
            MTGPurchase other = (MTGPurchase) obj;
            return TextUtils.equals(this.orderId, other.orderId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals: a null orderId hashes to 0. Because reBuild can change orderId, the hash
        // can change after the object has been put in a hashed collection.
        return orderId == null ? 0 : orderId.hashCode();
    }

    @Override
    public String toString() {
        // Prints each field on its own line and includes purchaseToken.
        return "MTGPurchase{" +
                "\npaymentType=" + paymentType +
                ", \norderId='" + orderId + '\'' +
                ", \nsubscriptionId='" + subscriptionId + '\'' +
                ", \nproductId='" + productId + '\'' +
                ", \npurchaseTime=" + purchaseTime +
                ", \npurchaseState=" + purchaseState +
                ", \nautoRenewing=" + autoRenewing +
                ", \nobfuscatedAccountId=" + obfuscatedAccountId +
                ", \nobfuscatedProfileId=" + obfuscatedProfileId +
                ", \npurchaseToken='" + purchaseToken + '\'' +
                '}';
    }

    /**
     * Builder 内部类
     */
    public static class Builder {
        /**
         * 支付类型
         */
        int paymentType;
        /**
         * 订单 id
         */
        String orderId;
        /**
         * 订阅 id
         */
        String subscriptionId;
        /**
         * 商品 id
         */
        String productId;
        /**
         * 购买时间
         */
        long purchaseTime;
        /**
         * 购买状态
         */
        int purchaseState;
        /**
         * 是否正在自动续费
         */
        boolean autoRenewing;
        /**
         * 混淆账号ID
         */
        String obfuscatedAccountId;
        /**
         * 混淆用户资料ID
         */
        String obfuscatedProfileId;
        /**
         * 用户所持有的 token
         */
        String purchaseToken;

        /**
         * 支付类型
         */
        public Builder setPaymentType(int paymentType) {
            // Each setter returns the same builder, so calls can be chained before build().
            this.paymentType = paymentType;
            return this;
        }

        public Builder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder setSubscriptionId(String subscriptionId) {
            this.subscriptionId = subscriptionId;
            return this;
        }

        public Builder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder setPurchaseTime(long purchaseTime) {
            this.purchaseTime = purchaseTime;
            return this;
        }

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public Builder setPurchaseState(int purchaseState) {
            this.purchaseState = purchaseState;
            return this;
        }

        public Builder setAutoRenewing(boolean autoRenewing) {
            this.autoRenewing = autoRenewing;
            return this;
        }

        public Builder setObfuscatedAccountId(String obfuscatedAccountId) {
            this.obfuscatedAccountId = obfuscatedAccountId;
            return this;
        }

        public Builder setObfuscatedProfileId(String obfuscatedProfileId) {
            this.obfuscatedProfileId = obfuscatedProfileId;
            return this;
        }

        /**
         * Each call creates a new MTGPurchase from the builder's current values, so one builder
         * can produce several purchases.
         */
        public MTGPurchase build() {
            return new MTGPurchase(this);
        }
    }
}
