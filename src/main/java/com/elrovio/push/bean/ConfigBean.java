/*
 * Base of the Gson-mapped remote config entries, holding an id, a name, a key name, a value type,
 * a group number and a version window (versionControl, maxVersion, minVersion), which
 * PushUtil.isConfigValid checks. Subclasses add the typed "value" field.
 */
package com.elrovio.push.bean;

import com.google.gson.annotations.SerializedName;

public class ConfigBean {

    @SerializedName("id")
    public int configId;

    @SerializedName("name")
    public String name;

    @SerializedName("key_name")
    public String keyName;

    //值类型，bool : true/false
    //string : 返回值
    @SerializedName("value_type")
    public String valueType;

    //版本控制
    @SerializedName("version_control")
    public int versionControl;

    @SerializedName("max_version")
    public String maxVersion;

    @SerializedName("min_version")
    public String minVersion;

    //key组
    @SerializedName("group_number")
    public String groupNumber;
}
