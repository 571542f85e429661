/*
 * Carries one product's id and three price strings in public mutable fields, which the constructor
 * fills in one step.
 */
package com.renvozo.valnovia.core.models;

import com.renvozo.valnovia.core.BaseModel;

public class ValidProductsModel implements BaseModel{

    public String ipProductId;
    public String price;
    public String currencyCode;
    public String priceValue;


    /**
     * No argument is checked; nulls are stored as given.
     */
    public ValidProductsModel(String ipProductId, String price, String currencyCode, String priceValue) {
        this.ipProductId = ipProductId;
        this.price = price;
        this.currencyCode = currencyCode;
        this.priceValue = priceValue;
    }
}
