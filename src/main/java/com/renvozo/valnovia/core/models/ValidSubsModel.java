/*
 * Holds one subscription's id and three price strings in public fields;
 * ValidSubsCallback.onSuccess delivers a list of these.
 */
package com.renvozo.valnovia.core.models;

import com.renvozo.valnovia.core.BaseModel;

public class ValidSubsModel implements BaseModel {

    public String subsId;
    public String price;
    public String currencyCode;
    public String priceValue;


    public ValidSubsModel(String subsId, String price, String currencyCode, String priceValue) {
        this.subsId = subsId;
        this.price = price;
        this.currencyCode = currencyCode;
        this.priceValue = priceValue;
    }
}
