/*
 * ConfigBean whose "value" key is read as a string.
 */
package com.elrovio.push.bean;

import com.google.gson.annotations.SerializedName;

public class StringConfigBean extends ConfigBean {

    @SerializedName("value")
    public String value;
}
