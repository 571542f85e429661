/*
 * Gson model for a response whose data object carries a list of integer ids under "list"; code,
 * msg and request_id are read but have no getters.
 */
package com.elrovio.camera.ardata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArIdListResponse {

    @SerializedName("code")
    private int code = 0;

    @SerializedName("msg")
    private String msg;

    @SerializedName("request_id")
    private String requestId;

    @SerializedName("data")
    private ArIdListData data;

    public ArIdListData getData() {
        return data;
    }

    public final class ArIdListData {

        @SerializedName("list")
        private List<Integer> ids;

        public List<Integer> getIds() {
            return ids;
        }
    }
}
