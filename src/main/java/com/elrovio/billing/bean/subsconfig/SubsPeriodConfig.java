package com.elrovio.billing.bean.subsconfig;

import java.io.Serializable;

/**
 * Offer of one subscription period: the product to sell and its discount (0.3 shows as 30%).
 */
public class SubsPeriodConfig implements Serializable {
    private String productId;
    private float discount;

    public String getProductId() {
        return productId;
    }

    public float getDiscount() {
        return discount;
    }
}
