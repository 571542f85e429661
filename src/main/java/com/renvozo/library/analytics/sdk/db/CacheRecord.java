/*
 * Holds one cached analytics record of seven string fields and writes it out two ways: as
 * ContentValues columns and as a JSON string built on demand and cached. Both forms use the same
 * one- or two-letter keys. Each setter clears the cached JSON, so the next getJson call rebuilds
 * it from the current fields. fromContentValues restores every field and rebuilds the JSON at
 * once. ContentValues always carry all seven fields unchanged, while the JSON keeps only the
 * fields that pass its length checks.
 */
package com.renvozo.library.analytics.sdk.db;

import android.content.ContentValues;

import com.renvozo.library.analytics.util.JsonObjectBuilder;

import org.json.JSONObject;

/**
 *  缓存类
 */
public class CacheRecord {

    /**
     * 会话id.
     */
    private static final String KEY_SESSION_ID = "cs";
    /**
     * name.
     */
    private static final String KEY_NAME = "n";
    /**
     * path.
     */
    private static final String KEY_PATH = "p";
    /**
     * category.
     */
    private static final String KEY_CATEGORY = "c";
    /**
     * detail.
     */
    private static final String KEY_DETAIL = "d";
    /**
     * type .
     */
    private static final String KEY_TYPE = "t";
    /**
     * state 状态.
     */
    private static final String KEY_STATE = "s";

    /**
     * 会话id 长度.
     */
    private static final int MAX_SESSION_ID_LENGTH = 20;
    /**
     * name 长度.
     */
    private static final int MAX_NAME_LENGTH = 20;
    /**
     * path 路径长度.
     */
    private static final int MAX_PATH_LENGTH = 20;

    /**
     * Upper bound for detail in the JSON; a longer value is left out of the JSON entirely rather
     * than cut short, but toContentValues still stores it in full.
     */
    private static final int MAX_DETAIL_LENGTH = 10;

    private static final int MAX_TYPE_LENGTH = 10;

    private static final int MAX_STATE_LENGTH = 25;
    /**
     * 回话id.
     */
    private String sessionId;
    /**
     * name .
     */
    private String name;
    /**
     * path .
     */
    private String path;
    /**
     * category .
     */
    private String category;
    /**
     * detail .
     */
    private String detail;
    /**
     * type .
     */
    private String type;
    /**
     * state 状态.
     */
    private String state;
    /**
     * 构造好的 json 串，字段修改后置空.
     */
    private String json = null;

    /**
     * 制作CacheRecord构造 JSON 对象.
     */
    private void buildJson() {
        // Adds a field only when its length is from 1 to its cap, so null, empty and overlong
        // values are all omitted; for example, a 21-character name is dropped while a 20-character
        // one is kept. Category is checked against the path cap of 20.
        JsonObjectBuilder.JsonObjectEditor editor = JsonObjectBuilder.wrap(new JSONObject());
        if (sessionId != null && sessionId.length() > 0 && sessionId.length() <= MAX_SESSION_ID_LENGTH) {
            editor.put(KEY_SESSION_ID, sessionId);
        }
        if (name != null && name.length() > 0 && name.length() <= MAX_NAME_LENGTH) {
            editor.put(KEY_NAME, name);
        }
        if (path != null && path.length() > 0 && path.length() <= MAX_PATH_LENGTH) {
            editor.put(KEY_PATH, path);
        }
        if (category != null && category.length() > 0 && category.length() <= MAX_PATH_LENGTH) {
            editor.put(KEY_CATEGORY, category);
        }
        if (detail != null && detail.length() > 0 && detail.length() <= MAX_DETAIL_LENGTH) {
            editor.put(KEY_DETAIL, detail);
        }
        if (type != null && type.length() > 0 && type.length() <= MAX_TYPE_LENGTH) {
            editor.put(KEY_TYPE, type);
        }
        if (state != null && state.length() > 0 && state.length() <= MAX_STATE_LENGTH) {
            editor.put(KEY_STATE, state);
        }
        // Stays cached until a setter or fromContentValues replaces it.
        json = editor.toString();
    }


    public String getCategory() {
        return category;
    }



    public String getSessionId() {
        return sessionId;
    }

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }



    /**
     * Builds lazily: a null or empty cache triggers buildJson, otherwise the string from the last
     * build is returned.
     */
    String getJson() {
        if (json == null || json.length() == 0) {
            buildJson();
        }
        return json;
    }

    public String getPath() {
        return path;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public void setCategory(String category) {
        this.category = category;
        // Clearing the cache here and in every other setter keeps getJson from returning JSON for
        // older values.
        json = null;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        json = null;
    }

    public void setName(String name) {
        this.name = name;
        json = null;
    }

    public void setDetail(String detail) {
        this.detail = detail;
        json = null;
    }

    public void setPath(String path) {
        this.path = path;
        json = null;
    }

    public void setState(String state) {
        this.state = state;
        json = null;
    }

    public void setType(String type) {
        this.type = type;
        json = null;
    }

    /**
     * Writes all seven fields, nulls included, with no length checks, under the same keys used in
     * the JSON.
     */
    void toContentValues(ContentValues values) {
        values.put(KEY_SESSION_ID, sessionId);
        values.put(KEY_NAME, name);
        values.put(KEY_PATH, path);
        values.put(KEY_CATEGORY, category);
        values.put(KEY_DETAIL, detail);
        values.put(KEY_TYPE, type);
        values.put(KEY_STATE, state);
    }

    /**
     * Reads the columns written by toContentValues; a missing key yields null for that field. The
     * JSON is rebuilt right away so the cache matches the restored fields.
     */
    void fromContentValues(ContentValues values) {
        sessionId = values.getAsString(KEY_SESSION_ID);
        name = values.getAsString(KEY_NAME);
        path = values.getAsString(KEY_PATH);
        category = values.getAsString(KEY_CATEGORY);
        detail = values.getAsString(KEY_DETAIL);
        type = values.getAsString(KEY_TYPE);
        state = values.getAsString(KEY_STATE);
        buildJson();
    }


}
