package com.renvozo.mtuploader.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The token server's answer for one file: a token per upload host, and the order in which the
 * hosts are tried ("qiniu", "mtyun").
 */
public class MtTokenBean implements Serializable {

    @SerializedName("order")
    private List<String> order;

    @SerializedName("qiniu")
    private MtTokenItem qiniu;

    @SerializedName("mtyun")
    private MtTokenItem mtyun;

    public List<String> getOrder() {
        return order;
    }

    public void setOrder(List<String> order) {
        this.order = order;
    }

    public MtTokenItem getQiniu() {
        return qiniu;
    }

    public void setQiniu(MtTokenItem qiniu) {
        this.qiniu = qiniu;
    }

    public MtTokenItem getMtyun() {
        return mtyun;
    }

    public void setMtyun(MtTokenItem mtyun) {
        this.mtyun = mtyun;
    }

    public void clearBean() {
        order = null;
        qiniu = null;
        mtyun = null;
    }

    @Override
    public String toString() {
        return "MtTokenBean{order=" + order + ", qiniu=" + qiniu + ", mtyun=" + mtyun + "}";
    }
}
