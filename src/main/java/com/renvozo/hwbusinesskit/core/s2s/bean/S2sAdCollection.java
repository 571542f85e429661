/*
 * One ad slot's server response: a result code, a platform name and its native ads.
 */
package com.renvozo.hwbusinesskit.core.s2s.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 服务端（s2s）返回的一个广告位的原生广告列表
 */
public class S2sAdCollection implements Serializable {
    private int code;
    private String platform;
    /**
     * Null unless filled; setData replaces it, and getData returns the same list without copying.
     */
    private ArrayList<S2sAd> data;

    public int getCode() {
        return code;
    }

    public String getPlatform() {
        return platform;
    }

    public ArrayList<S2sAd> getData() {
        return data;
    }

    public void setData(ArrayList<S2sAd> data) {
        this.data = data;
    }
}
