package com.renvozo.http.api;

import com.google.gson.annotations.SerializedName;

import app.network.ApiClient;
import app.network.BaseRequest;

/**
 * Requests of the app's advanced settings: the server's order of the mini-app entries and the
 * online switches (name and on/off value) the app reads at start.
 */
public final class AdvanceApi {

    /**
     * An unsent request with the common params; the caller enqueues it and gets a Result whose data
     * is the ordered list.
     */
    public BaseRequest getMiniAppOrder() {
        return ApiClient.getInstance().newGetRequest("/mini_app/order").withCommonParams();
    }

    /**
     * Envelope of an answer; the caller reads its data.
     */
    public static final class Result<T> {
        @SerializedName("data")
        private T data;

        public T getData() {
            return data;
        }
    }

    /**
     * One online switch; a value of 1 means on.
     */
    public static final class SwitchItem {
        @SerializedName("name")
        private String name;
        @SerializedName("value")
        private int value;

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }
    }
}
