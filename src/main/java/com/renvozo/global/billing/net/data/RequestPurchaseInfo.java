/*
 * Request body naming a product and a purchase token, with an optional subscription id and kind;
 * the fields are set only by the constructors and have no accessors here.
 */
package com.renvozo.global.billing.net.data;

public class RequestPurchaseInfo {

    private String productId;
    private String token;
    private String subscriptionId;
    private int kind;

    public RequestPurchaseInfo(String productId, String token) {
        this.productId = productId;
        this.token = token;
    }

    public RequestPurchaseInfo(String productId, String token, String subscriptionId, int kind) {
        this.productId = productId;
        this.token = token;
        this.subscriptionId = subscriptionId;
        this.kind = kind;
    }
}
