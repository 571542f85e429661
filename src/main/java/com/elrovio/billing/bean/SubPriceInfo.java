/*
 * Holds the price details as one mutable object that only the nested Builder fills; ProActivity
 * reads the monthly and yearly price strings from it. Each Builder setter writes straight into the
 * single instance the Builder made and returns the Builder for chaining, so any field left unset
 * stays null, or 0 for the ints.
 */
package com.elrovio.billing.bean;

import android.text.TextUtils;

import com.elrovio.billing.SubUserType;

/**
 * Prices shown on the subscription page for the month and year plans, with trial days,
 * introductory offers, full (undiscounted) prices and discounts.
 */
public class SubPriceInfo {
    private SubUserType userType;
    private String monthlyPrice;
    private String yearlyPrice;
    /**
     * Trial lengths in days, as the setters name them; 0 when the builder never set one.
     */
    private int monthlyFreeTrialPeriod;
    private int yearlyFreeTrialPeriod;
    private int monthIntroductoryDay;
    private String monthIntroductoryPrice;
    private int yearIntroductoryDay;
    private String yearIntroductoryPrice;
    private String monthlyFullPrice;
    private String yearlyFullPrice;
    private String monthlyDiscount;
    private String yearlyDiscount;
    /**
     * Integer counterparts kept beside the monthlyDiscount and yearlyDiscount strings; each is set
     * on its own, and the builder does not derive one from the other.
     */
    private int monthlyDiscountValue;
    private int yearlyDiscountValue;

    public String getMonthlyPrice() {
        return monthlyPrice;
    }

    public String getYearlyPrice() {
        return yearlyPrice;
    }

    public int getMonthlyFreeTrialPeriod() {
        return monthlyFreeTrialPeriod;
    }

    public int getYearlyFreeTrialPeriod() {
        return yearlyFreeTrialPeriod;
    }

    /**
     * True while either plan has no price yet, so nothing can be bought.
     */
    public boolean isPriceEmpty() {
        // TextUtils.isEmpty counts null and "" alike, so an unset price blocks buying just as an
        // empty one does: monthly "4.99" with yearly never set gives true.
        return TextUtils.isEmpty(monthlyPrice) || TextUtils.isEmpty(yearlyPrice);
    }

    public static class Builder {
        /**
         * Created once per Builder. build returns this same object rather than a copy, so setters
         * called after build still change what was handed out, and calling build twice yields one
         * shared instance.
         */
        private final SubPriceInfo info = new SubPriceInfo();

        public Builder setUserType(SubUserType userType) {
            info.userType = userType;
            return this;
        }

        public Builder setMonthlyPrice(String price) {
            info.monthlyPrice = price;
            return this;
        }

        public Builder setYearlyPrice(String price) {
            info.yearlyPrice = price;
            return this;
        }

        public Builder setMonthlyFreeTrialPeriod(int days) {
            info.monthlyFreeTrialPeriod = days;
            return this;
        }

        public Builder setYearlyFreeTrialPeriod(int days) {
            info.yearlyFreeTrialPeriod = days;
            return this;
        }

        public Builder setMonthIntroductoryDay(int days) {
            info.monthIntroductoryDay = days;
            return this;
        }

        public Builder setMonthIntroductoryPrice(String price) {
            info.monthIntroductoryPrice = price;
            return this;
        }

        public Builder setYearIntroductoryDay(int days) {
            info.yearIntroductoryDay = days;
            return this;
        }

        public Builder setYearIntroductoryPrice(String price) {
            info.yearIntroductoryPrice = price;
            return this;
        }

        public Builder setMonthlyFullPrice(String price) {
            info.monthlyFullPrice = price;
            return this;
        }

        public Builder setYearlyFullPrice(String price) {
            info.yearlyFullPrice = price;
            return this;
        }

        public Builder setMonthlyDiscount(String discount) {
            info.monthlyDiscount = discount;
            return this;
        }

        public Builder setYearlyDiscount(String discount) {
            info.yearlyDiscount = discount;
            return this;
        }

        public Builder setMonthlyDiscountValue(int value) {
            info.monthlyDiscountValue = value;
            return this;
        }

        public Builder setYearlyDiscountValue(int value) {
            info.yearlyDiscountValue = value;
            return this;
        }

        public SubPriceInfo build() {
            return info;
        }
    }
}
