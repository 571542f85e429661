package com.renvozo.valnovia.core.models;

import com.renvozo.valnovia.core.BaseModel;
import com.renvozo.valnovia.storage.bean.SubsShortBean;
import com.renvozo.library.appcia.anr.a;

/**
 * Response envelope holding one SubsShortBean, with the same code and message shape as
 * ProductListBean.
 */
public class SubsShortWrapBean implements BaseModel{

    /**
     * Defaults to 0 when the response omits it.
     */
    private int code;
    private String message;
    private SubsShortBean data;


    public int getCode() {
        a.e(51293);
        int code = this.code;
        a.a(51293);
        return code;
    }

    public void setCode(int code) {
        a.e(51294);
        this.code = code;
        a.a(51294);
    }

    /**
     * May be null on an error response.
     */
    public SubsShortBean getData() {
        a.e(51295);
        SubsShortBean data = this.data;
        a.a(51295);
        return data;
    }

    public void setData(SubsShortBean data) {
        a.e(51296);
        this.data = data;
        a.a(51296);
    }

    public String getMessage() {
        a.e(51297);
        String message = this.message;
        a.a(51297);
        return message;
    }

    public void setMessage(String message) {
        a.e(51298);
        this.message = message;
        a.a(51298);
    }
}
