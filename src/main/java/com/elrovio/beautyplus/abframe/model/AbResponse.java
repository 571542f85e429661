/*
 * Top-level Gson envelope of an A/B response; AbFrameApi reads only data, and statusCode defaults
 * to 0.
 */
package com.elrovio.beautyplus.abframe.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AbResponse {

    @SerializedName("status_code")
    public int             statusCode = 0;
    @SerializedName("message")
    public String          message;
    @SerializedName("data")
    public List<AbItem> data;
}
