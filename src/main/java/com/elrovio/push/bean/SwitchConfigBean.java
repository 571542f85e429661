/*
 * ConfigBean whose "value" key is read as a boolean switch.
 */
package com.elrovio.push.bean;

import com.google.gson.annotations.SerializedName;

public class SwitchConfigBean extends ConfigBean{

    @SerializedName("value")
    public boolean value;
}
