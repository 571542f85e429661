/*
 * Gson envelope for the popup request: "data" holds the ArPopConfig and "code" holds an int, which
 * stays 0 when the key is absent.
 */
package com.elrovio.beautyplus.advert.l;

import com.google.gson.annotations.SerializedName;

public class ArPopResponse {
    @SerializedName("data")
    ArPopConfig data;
    @SerializedName("code")
    int code;

    public  ArPopConfig getData () {
        return this.data;
    }

    public int getCode () {
        return this.code;
    }

    public void setData (ArPopConfig data) {
        this.data = data;
    }

    public void setCode (int code) {
        this.code = code;
    }
}
