/*
 * Gson-mapped "key_value" block holding an update stamp and the grouped remote switch configs.
 */
package com.elrovio.push.bean;

import com.google.gson.annotations.SerializedName;

public class KeyValueBean {

    @SerializedName("update")
    public String update;

    @SerializedName("list")
    public SwitchGroupBean list;

}
