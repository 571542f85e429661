/*
 * Top-level Gson mapping of the push response, holding the internal push list, the selfie entry
 * and the key-value switch group.
 */
package com.elrovio.push.bean;

import com.google.gson.annotations.SerializedName;

public class PushResponseBean {

    public static final String DATA = "data";

    /**
     * 内推列表
     */
    @SerializedName("internal_push")
    public PushListBean internalPush;

    @SerializedName("selfie_view")
    public SelfieBean selfieView;

    @SerializedName("key_value")
    public KeyValueBean keyValue;
}
