/*
 * Pairs one subscription summary from the storage package with an int code and a message, in the
 * same code, message and data shape as ProductListBean.
 */
package com.renvozo.valnovia.core.models;

import com.renvozo.valnovia.core.BaseModel;
import com.renvozo.valnovia.storage.bean.SubsShortBean;
import com.renvozo.library.appcia.anr.AnrTracer;
public class SubsShortWrapBean implements BaseModel{

    /**
     * code defaults to 0 when unset, whereas data and message default to null.
     */
    private int code;
    private String message;
    private SubsShortBean data;


    public int getCode() {
        AnrTracer.enter(51293);
        int code = this.code;
        AnrTracer.exit(51293);
        return code;
    }

    public void setCode(int code) {
        AnrTracer.enter(51294);
        this.code = code;
        AnrTracer.exit(51294);
    }

    /**
     * The returned SubsShortBean is the same object held here, so changes made to it through the
     * getter also change this wrapper's data.
     */
    public SubsShortBean getData() {
        AnrTracer.enter(51295);
        SubsShortBean data = this.data;
        AnrTracer.exit(51295);
        return data;
    }

    public void setData(SubsShortBean data) {
        AnrTracer.enter(51296);
        this.data = data;
        AnrTracer.exit(51296);
    }

    public String getMessage() {
        AnrTracer.enter(51297);
        String message = this.message;
        AnrTracer.exit(51297);
        return message;
    }

    public void setMessage(String message) {
        AnrTracer.enter(51298);
        this.message = message;
        AnrTracer.exit(51298);
    }
}
