/*
 * Wraps a ProductBean payload with an int code and a message string, each exposed through traced
 * accessors.
 */
package com.renvozo.valnovia.core.models;

import com.renvozo.valnovia.core.BaseModel;
import com.renvozo.library.appcia.anr.AnrTracer;
public class ProductListBean implements BaseModel{

    /**
     * code is a primitive int, so an instance that was never given a code reports 0, while an
     * unset message or data stays null.
     */
    private int code;
    private String message;
    private ProductBean data;


    public int getCode() {
        AnrTracer.enter(51488);
        int code = this.code;
        AnrTracer.exit(51488);
        return code;
    }

    public void setCode(int code) {
        AnrTracer.enter(51489);
        this.code = code;
        AnrTracer.exit(51489);
    }

    public String getMessage() {
        AnrTracer.enter(51490);
        String message = this.message;
        AnrTracer.exit(51490);
        return message;
    }

    public void setMessage(String message) {
        AnrTracer.enter(51491);
        this.message = message;
        AnrTracer.exit(51491);
    }

    /**
     * Callers reach partners and materials through getData(), which may be null, before they call
     * its list getters.
     */
    public ProductBean getData() {
        AnrTracer.enter(51492);
        ProductBean data = this.data;
        AnrTracer.exit(51492);
        return data;
    }

    public void setData(ProductBean data) {
        AnrTracer.enter(51493);
        this.data = data;
        AnrTracer.exit(51493);
    }
}
