package com.elrovio.billing;

/**
 * Store product ids of the subscription plans, one monthly and one yearly per user type. The
 * festival plans' ids are written where they are used; the ids of these plans are in neither
 * the code nor the resources, so they are empty here and a store query for them finds no product
 * (the server's subscription config, when loaded, names its own ids).
 */
public final class SubsProductIds {

    public static final SubsProductIds INSTANCE = new SubsProductIds();

    private SubsProductIds() {
    }

    public String getNormalMonthlyId() {
        return "";
    }

    public String getNormalYearlyId() {
        return "";
    }

    public String getDiscountMonthlyId() {
        return "";
    }

    public String getDiscountYearlyId() {
        return "";
    }

    public String getNewDiscountMonthlyId() {
        return "";
    }

    public String getNewDiscountYearlyId() {
        return "";
    }

    public String getResubscribeMonthlyId() {
        return "";
    }

    public String getResubscribeYearlyId() {
        return "";
    }
}
