/*
 * Gson-mapped selfie entry made of an update stamp and a single SelfieItem under the "list" key.
 * The item carries an icon, a link and its own version window.
 */
package com.elrovio.push.bean;

import com.google.gson.annotations.SerializedName;

public class SelfieBean {

    @SerializedName("update")
    public String update;

    @SerializedName("list")
    public SelfieItem list;

    /**
     * SelfieItem is a non-static inner class, so each instance is tied to an enclosing SelfieBean,
     * and creating one by hand needs an outer instance.
     */
    public class SelfieItem {
        @SerializedName("id")
        public int id;

        //icon url
        @SerializedName("icon")
        public String icon;

        //版本控制
        @SerializedName("version_control")
        public int versionControl;

        @SerializedName("max_version")
        public String maxVersion;

        @SerializedName("min_version")
        public String minVersion;

        //跳转链接
        @SerializedName("link")
        public String link;
    }
}
