/*
 * Gson-mapped internal push list; findAvailablePush scans pushItems in list order and takes the
 * first eligible item.
 */
package com.elrovio.push.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PushListBean {
    /**
     * 更新配置的时间戳
     */
    @SerializedName("update")
    public String update;

    @SerializedName("list")
    public List<PushItemBean> pushItems;
}
