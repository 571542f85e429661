/*
 * Wraps org.json objects in an editor whose reads fall back to a caller default and whose writes
 * never throw, so settings JSON can be handled without try blocks. Every text factory ends in
 * create and every object factory ends in wrap. Both put an empty object in place of a missing
 * one, so an editor never holds null. Edits change the wrapped object itself and return the editor
 * for chaining, and toString serialises its current state.
 */
package com.renvozo.library.analytics.util;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a JSONObject editor: typed getters with defaults and putters that swallow JSONException,
 * so stored settings can be read and changed without try blocks at every call.
 */
public final class JsonObjectBuilder {

    private JsonObjectBuilder() {
    }

    /**
     * Parses the string; an empty or malformed string gives an empty object.
     */
    public static JsonObjectEditor create(String json) {
        JSONObject object = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                object = new JSONObject(json);
            } catch (JSONException e) {
                // Malformed text is discarded whole rather than partly used; the fallback below
                // then gives an empty object, so a corrupt stored string reads back as all
                // defaults.
                object = null;
            }
        }
        return new JsonObjectEditor(object == null ? new JSONObject() : object);
    }

    public static JsonObjectEditor parse(String json) {
        return create(json);
    }

    public static JsonObjectEditor fromString(String json) {
        return create(json);
    }

    public static JsonObjectEditor wrap(JSONObject json) {
        // No copy is made: the editor changes the passed object in place, and a null argument gets
        // a fresh empty object instead.
        return new JsonObjectEditor(json == null ? new JSONObject() : json);
    }

    public static JsonObjectEditor fromJson(JSONObject json) {
        return wrap(json);
    }

    public static JsonObjectEditor edit(JSONObject json) {
        return wrap(json);
    }

    public static class JsonObjectEditor {
        private final JSONObject json;

        JsonObjectEditor(JSONObject json) {
            this.json = json;
        }

        public JSONObject get() {
            return json;
        }

        public JSONObject getJson() {
            return json;
        }

        public JsonObjectEditor put(String key, Object value) {
            try {
                // JSONObject.put throws for a null key or a NaN or infinite number, for example
                // putDouble(key, Double.NaN); the error is printed, the object is left as it was
                // and the chain carries on.
                json.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public JsonObjectEditor putString(String key, String value) {
            return put(key, value);
        }

        public JsonObjectEditor putBoolean(String key, boolean value) {
            return put(key, value);
        }

        public JsonObjectEditor putInt(String key, int value) {
            return put(key, value);
        }

        public JsonObjectEditor putLong(String key, long value) {
            return put(key, value);
        }

        public JsonObjectEditor putDouble(String key, double value) {
            return put(key, value);
        }

        public JsonObjectEditor putJson(String key, JSONObject value) {
            return put(key, value);
        }

        public double getDouble(String key, double defaultValue) {
            return json.optDouble(key, defaultValue);
        }

        public String getString(String key, String defaultValue) {
            // A stored number or boolean comes back as its text rather than as the default.
            return json.optString(key, defaultValue);
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            return json.optBoolean(key, defaultValue);
        }

        public int getInt(String key, int defaultValue) {
            // optInt coerces doubles and numeric strings, so a stored 2.9 or "2.9" reads as 2; a
            // value it cannot read as a number gives the default.
            return json.optInt(key, defaultValue);
        }

        public long getLong(String key, long defaultValue) {
            return json.optLong(key, defaultValue);
        }

        public JsonObjectEditor remove(String key) {
            json.remove(key);
            return this;
        }

        @Override
        public String toString() {
            return json.toString();
        }
    }
}
