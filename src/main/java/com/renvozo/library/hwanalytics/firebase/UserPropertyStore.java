package com.renvozo.library.hwanalytics.firebase;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps the user properties sent to analytics, one JSON object {"name": "value"} per property, so
 * they can be set again after the analytics data was reset. A later value of a property replaces
 * the earlier one. Until init runs, nothing is kept and nothing is loaded.
 */
public final class UserPropertyStore {
    public static final UserPropertyStore INSTANCE = new UserPropertyStore();

    private static final String PREFS_NAME = "hw_analytics_user_properties";

    private volatile SharedPreferences preferences;

    private UserPropertyStore() {
    }

    public void init(Context context) {
        if (preferences == null) {
            preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
    }

    /** Saves a {"name": "value"} object under its property name. */
    public void save(String json) {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            return;
        }
        try {
            JSONObject object = new JSONObject(json);
            if (object.length() == 0) {
                return;
            }
            prefs.edit().putString(object.keys().next(), json).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void clear() {
        SharedPreferences prefs = preferences;
        if (prefs != null) {
            prefs.edit().clear().apply();
        }
    }

    /** Hands every saved property object to the consumer in one list. */
    public void loadAll(Function1<? super List<String>, ?> consumer) {
        SharedPreferences prefs = preferences;
        List<String> properties = new ArrayList<>();
        if (prefs != null) {
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                if (entry.getValue() instanceof String) {
                    properties.add((String) entry.getValue());
                }
            }
        }
        consumer.invoke(properties);
    }
}
