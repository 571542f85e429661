package com.renvozo.valnovia.core.models;

import com.renvozo.valnovia.core.BaseModel;
import com.renvozo.library.appcia.anr.a;

/**
 * Response envelope for the product list: a status code, a message and the ProductBean payload.
 */
public class ProductListBean implements BaseModel{

    /**
     * Primitive int, so a missing code reads as 0.
     */
    private int code;
    private String message;
    private ProductBean data;


    public int getCode() {
        a.e(51488);
        int code = this.code;
        a.a(51488);
        return code;
    }

    public void setCode(int code) {
        a.e(51489);
        this.code = code;
        a.a(51489);
    }

    public String getMessage() {
        a.e(51490);
        String message = this.message;
        a.a(51490);
        return message;
    }

    public void setMessage(String message) {
        a.e(51491);
        this.message = message;
        a.a(51491);
    }

    /**
     * May be null when the response carries no data, so check before use.
     */
    public ProductBean getData() {
        a.e(51492);
        ProductBean data = this.data;
        a.a(51492);
        return data;
    }

    public void setData(ProductBean data) {
        a.e(51493);
        this.data = data;
        a.a(51493);
    }
}
