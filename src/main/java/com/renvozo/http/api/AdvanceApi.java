package com.renvozo.http.api;

import com.elrovio.util.common.PreferenceCache;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.network.ApiClient;
import app.network.BaseRequest;
import app.util.AppContextHolder;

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
     * The online switches last stored as JSON in the app settings, or null when none were stored.
     */
    public static List<SwitchItem> getOnlineSwitchList() {
        String json = PreferenceCache.getString2(AppContextHolder.getContext(), "APP_SETTINGS", "ONLINE_SWITCH_LIST", null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<List<SwitchItem>>() {}.getType());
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
