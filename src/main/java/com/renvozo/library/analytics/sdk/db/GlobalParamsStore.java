/*
 * Stores app-wide key/value parameters in a HashMap and keeps a JSON string copy of them, which
 * toString returns. Keys and values are cut to MAX_LENGTH, and an empty value deletes its key.
 * putValues and removeParams rebuild the cached JSON after changes; a direct put leaves it as it
 * was until one of them runs.
 */
package com.renvozo.library.analytics.sdk.db;

import android.content.ContentValues;

import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.util.JsonObjectBuilder;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 全局参数存储辅助类
 *
 */
public class GlobalParamsStore {
    // 最多存储的全局参数个数
    public static final int MAX_COUNT = 10;
    // 全局参数键值对，键值的最大允许长度
    public static final int MAX_LENGTH = 100;
    private static final String TAG = "AppGlobalParams";
    /**
     * The map itself has no entry limit; MAX_COUNT only caps what rebuildJson writes out and sets
     * the initial capacity.
     */
    private HashMap<String, String> params = new HashMap<>(MAX_COUNT);
    /**
     * Stays "{}" until the first rebuild.
     */
    private String cachedJson = "{}";

    GlobalParamsStore() {
    }

    /**
     * Writes at most MAX_COUNT entries in HashMap iteration order, which is unspecified; for
     * example, with 12 entries only 10 reach the JSON, and which 10 is not fixed.
     */
    private void rebuildJson() {
        AnrTracer.enter(54423);
        JsonObjectBuilder.JsonObjectEditor jsonObjectEditor = JsonObjectBuilder.wrap(new JSONObject());
        int count = 0;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            jsonObjectEditor.put(entry.getKey(), entry.getValue());
            count++;
            if (count >= MAX_COUNT) {
                break;
            }
        }
        cachedJson = jsonObjectEditor.get().toString();
        AnrTracer.exit(54423);
    }

    /**
     * 批量移除全局参数
     *
     * @return 成功移除的个数，不存在的键不被计入
     */
    int removeParams(String[] keys) {
        AnrTracer.enter(54421);
        // Null or empty input returns 0 and leaves the JSON untouched.
        if (keys == null || keys.length == 0) {
            AnrTracer.exit(54421);
            return 0;
        }
        int removed = 0;
        for (String key : keys) {
            if (params.remove(key) != null) {
                ++removed;
            }
        }
        // The JSON is rebuilt only when at least one key was actually present.
        if (removed > 0) {
            rebuildJson();
        }
        AnrTracer.exit(54421);
        return removed;
    }

    int size() {
        AnrTracer.enter(54422);
        // Counts every stored entry, which may exceed the MAX_COUNT entries the JSON holds.
        int size = params.size();
        AnrTracer.exit(54422);
        return size;
    }

    /**
     * 批量添加全局参数。
     *
     * @param values 多个参数的集合
     * @return 处理的参数个数
     */
    int putValues(ContentValues values) {
        AnrTracer.enter(54419);
        int added = 0;
        for (Map.Entry<String, Object> entry : values.valueSet()) {
            // Each value goes through put, so the same truncation and empty-value removal apply; a
            // null value is treated as empty.
            Object value = entry.getValue();
            put(entry.getKey(), value == null ? "" : value.toString());
            // Counts every entry processed, including ones that deleted a key because their value
            // was empty.
            ++added;
        }
        // Only a warning; entries beyond MAX_COUNT are still stored.
        if (params.size() >= MAX_COUNT) {
            AnalyticsLog.warnFormat(TAG, "Global params' count exceeded %d", MAX_COUNT);
        }
        if (added > 0) {
            rebuildJson();
        }
        AnrTracer.exit(54419);
        return added;
    }

    /**
     * 添加单个参数
     *
     * @return 总是1
     */
    int put(String key, String value) {
        AnrTracer.enter(54420);
        // Key and value must be non-null, or length() throws. A 130-character key keeps its first
        // 100 characters, so two keys that share those characters map to the same entry.
        if (key.length() > MAX_LENGTH) {
            AnalyticsLog.warnFormat(TAG, "Key length exceeded %d", MAX_LENGTH);
            key = key.substring(0, MAX_LENGTH);
        }
        if (value.length() > MAX_LENGTH) {
            AnalyticsLog.warnFormat(TAG, "value length exceeded %d", MAX_LENGTH);
            value = value.substring(0, MAX_LENGTH);
        }
        // The empty check runs after truncation; an empty value removes the key instead of storing
        // it.
        if (value.length() == 0) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        AnrTracer.exit(54420);
        return 1;
    }

    @Override
    public String toString() {
        AnrTracer.enter(54424);
        // Returns the last built JSON without rebuilding it.
        String json = cachedJson;
        AnrTracer.exit(54424);
        return json;
    }
}
