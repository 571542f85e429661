/*
 * Extends Product with subscription terms: trial length, billing period, and an introductory offer
 * given by amount, period and number of cycles. ProductBuilder.build produces it when the type is
 * "subs", and the constructor copies the extra builder fields after the base ones. Parcelling
 * writes the base fields first through super, then these five in a fixed order that the Parcel
 * constructor reads back.
 */
package com.renvozo.global.billing.product.data;

import android.os.Parcel;

/**
 * 周期订阅内购商品信息类
 */
public class SubsProduct extends Product {
    /**
     * 免费试用时长。
     */
    private String freeTrialPeriod;
    /**
     * 订阅周期。
     */
    private String subscriptionPeriod;

    /**
     * 首次购买订阅的优惠价格金额。
     */
    private long introductoryAmountPrice;
    /**
     * 首次购买订阅的优惠价格期限。
     */
    private String introductoryPricePeriod;
    /**
     * 以优惠价格购买订阅的周期数（以introductoryPricePeriod为单位）。
     */
    private int introductoryPriceCycles;

    /**
     * super(in) must run first because the base fields come before these in the parcel. The reads
     * below follow writeToParcel exactly.
     */
    protected SubsProduct(Parcel in) {
        super(in);
        freeTrialPeriod = in.readString();
        subscriptionPeriod = in.readString();
        introductoryAmountPrice = in.readLong();
        introductoryPricePeriod = in.readString();
        // Read with readInt to match writeInt. A wider read here would misalign the parcel.
        introductoryPriceCycles = in.readInt();
    }

    public SubsProduct(ProductBuilder builder) {
        super(builder);
        freeTrialPeriod = builder.freeTrialPeriod;
        subscriptionPeriod = builder.subscriptionPeriod;
        introductoryAmountPrice = builder.introductoryAmountPrice;
        introductoryPricePeriod = builder.introductoryPricePeriod;
        // Zero when the builder never set a cycle count.
        introductoryPriceCycles = builder.introductoryPriceCycles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFreeTrialPeriod() {
        return freeTrialPeriod;
    }

    public long getIntroductoryAmountPrice() {
        return introductoryAmountPrice;
    }

    /**
     * Number of introductory periods charged at the offer price. For example, 3 with a monthly
     * period would mean three months at introductoryAmountPrice.
     */
    public int getIntroductoryPriceCycles() {
        return introductoryPriceCycles;
    }

    public String getIntroductoryPricePeriod() {
        return introductoryPricePeriod;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    @Override
    public String toString() {
        // Subscription fields come first, then the inherited fields in the same format as
        // Product.toString.
        return "SubsProduct{" +
                "freeTrialPeriod='" + freeTrialPeriod + '\'' +
                ", subscriptionPeriod='" + subscriptionPeriod + '\'' +
                ", introductoryAmountPrice=" + introductoryAmountPrice +
                ", introductoryPricePeriod='" + introductoryPricePeriod + '\'' +
                ", introductoryPriceCycles=" + introductoryPriceCycles +
                ", productId='" + productId + '\'' +
                ", type='" + type + '\'' +
                ", price='" + price + '\'' +
                ", price_amount_micros=" + priceAmountMicros +
                ", original_price='" + originalPrice + '\'' +
                ", original_price_micros=" + originalPriceMicros +
                ", price_currency_code='" + priceCurrencyCode + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Base fields go first, so the order stays in step with SubsProduct(Parcel).
        super.writeToParcel(out, flags);
        out.writeString(freeTrialPeriod);
        out.writeString(subscriptionPeriod);
        out.writeLong(introductoryAmountPrice);
        out.writeString(introductoryPricePeriod);
        out.writeInt(introductoryPriceCycles);
    }

    /**
     * Hides Product.CREATOR. A SubsProduct must be read back with this creator so that its extra
     * fields are consumed.
     */
    public static final Creator<SubsProduct> CREATOR = new Creator<SubsProduct>() {
        public SubsProduct createFromParcel(Parcel in) {
            return new SubsProduct(in);
        }
        public SubsProduct[] newArray(int size) {
            return new SubsProduct[size];
        }
    };

}
