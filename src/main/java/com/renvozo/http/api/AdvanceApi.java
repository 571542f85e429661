package com.renvozo.http.api;

import app.network.ApiClient;
import app.network.BaseRequest;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Requests of the advanced (feature order and online switch) endpoints; the caller sends them.
 */
public final class AdvanceApi {

    /**
     * The server's order of the mini-app features; the callback gets a {@link Result} of the list.
     */
    public final BaseRequest getMiniAppOrder() {
        return ApiClient.getInstance().newGetRequest("/advance/mini_app_order")
                .withCommonParams()
                .addParam("soft_id", "104");
    }

    /**
     * Response envelope of these endpoints.
     */
    public static final class Result<T> {
        @SerializedName("code")
        private int code;

        @SerializedName("data")
        @Nullable
        private T data;

        public final int getCode() {
            return code;
        }

        @Nullable
        public final T getData() {
            return data;
        }
    }

    /**
     * One online switch: its name and its value (1 is on).
     */
    public static final class SwitchItem {
        @SerializedName("name")
        @Nullable
        private String name;

        @SerializedName("value")
        private int value;

        @Nullable
        public final String getName() {
            return name;
        }

        public final int getValue() {
            return value;
        }
    }
}
