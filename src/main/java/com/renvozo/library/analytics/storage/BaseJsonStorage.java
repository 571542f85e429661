/*
 * Keeps key/value settings in an in-memory JSON object mirrored to a file through FileHelper.
 * markInitialized loads the file and registers this object as an idle handler with
 * AnalyticsExecutor; each put or overlay marks it dirty, and queueIdle writes the file when dirty,
 * bumping PREFS_VERSION on each save. Getters and puts use json directly, so loadJson must have
 * run first; isInitialized reports exactly that.
 */
package com.renvozo.library.analytics.storage;

import android.os.MessageQueue;

import com.renvozo.library.analytics.file.FileHelper;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.thread.AnalyticsExecutor;
import com.renvozo.library.analytics.thread.Initializable;
import com.renvozo.library.analytics.util.JsonObjectBuilder;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/* package */ abstract class BaseJsonStorage implements Storage, Initializable, MessageQueue.IdleHandler {

    private static final String TAG = "JsonStorage";

    protected FileHelper storage;
    protected JsonObjectBuilder.JsonObjectEditor json;
    /**
     * Set by puts and overlays, cleared only by a successful write, so a failed write is retried
     * at the next idle callback.
     */
    private boolean dirty = false;

    /* package */ BaseJsonStorage(FileHelper storage) {
        this.storage = storage;
    }

    @Override
    public Storage putString(String key, String value) {
        json.putString(key, value);
        dirty = true;
        return this;
    }

    @Override
    public Storage putBoolean(String key, boolean value) {
        json.putBoolean(key, value);
        dirty = true;
        return this;
    }

    @Override
    public Storage putInt(String key, int value) {
        json.putInt(key, value);
        dirty = true;
        return this;
    }

    @Override
    public Storage putLong(String key, long value) {
        json.putLong(key, value);
        dirty = true;
        return this;
    }

    @Override
    public void markInitialized() {
        // Loading comes before registration so the idle handler is not added while json is still
        // null.
        loadJson();
        AnalyticsExecutor.addIdleHandler(this);
    }

    FileHelper getStorage() {
        return storage;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return json.getBoolean(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return json.getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return json.getLong(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return json.getString(key, defaultValue);
    }

    @Override
    public long getVersion() {
        // Absent from a fresh file, so the version starts at 0 and the first save writes 1.
        return json.getLong("PREFS_VERSION", 0L);
    }

    protected void loadJson() {
        JSONObject jsonObject = null;
        try {
            String json = storage.readUtf8();
            jsonObject = new JSONObject(json);
            AnalyticsLog.info(TAG, "Successful load json:" + storage.getAbsolutePath());
        } catch (IOException e) {
            AnalyticsLog.error(TAG, "Failed read json file:" + storage.getAbsolutePath());
        } catch (JSONException e) {
            AnalyticsLog.error(TAG, "Failed init json:" + storage.getAbsolutePath());
        } finally {
            // A read or parse failure, such as a missing or malformed file, falls back to an empty
            // object, so later reads return their defaults.
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
        }
        this.json = JsonObjectBuilder.fromJson(jsonObject);
    }

    protected void overlayFromStorage(BaseJsonStorage storage, boolean cover, boolean justSensitiveField) {
        overlayJson(storage.json.get(), cover, justSensitiveField);
    }

    @Override
    public boolean isInitialized() {
        return json != null;
    }

    protected void overlayJson(JSONObject other, boolean cover, boolean justSensitiveField) {
        overlayJsonValues(other, cover, justSensitiveField, null);
    }

    /**
     * Merges other into this object key by key; cover only governs PREFS_VERSION, other keys
     * always overwrite. Example: other {"GID":"a","DEVICE_ID_UDID":"u","PREFS_VERSION":5,"X":" "}
     * with cover false and justSensitiveField true writes only DEVICE_ID_UDID.
     */
    protected void overlayJsonValues(JSONObject other, boolean cover, boolean justSensitiveField, Set<String> excludeKeys) {
        Iterator<String> iterator = other.keys();
        JSONObject thisJson = this.json.get();
        int errorCount = 0;
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (!cover && "PREFS_VERSION".equals(key)) continue;
            try {
                Object value = other.get(key);
                // Whitespace-only strings count as empty too, so a blank value never replaces a
                // stored one.
                if (value instanceof String && ((String) value).trim().length() == 0) continue;//为空的字符串不要
                if (excludeKeys != null && excludeKeys.contains(key)) continue;
                if (justSensitiveField) {
                    // In sensitive-only mode PREFS_VERSION still passes, so it is copied when
                    // cover is also true.
                    if (!PrefsKey.isSensitiveKey(key)) {//不是敏感字段
                        if (!"PREFS_VERSION".equals(key)) {
                            continue;
                        }
                    }
                }
                thisJson.put(key, value);
                dirty = true;
            } catch (JSONException e) {
                AnalyticsLog.warn(TAG, "Failed put json on overlayJsonValue:" + key);
                errorCount++;
            }
        }
        AnalyticsLog.info(TAG, "OverlayJsonValue end! errorCount:" + errorCount);
    }

    protected void saveJson() {
        FileHelper storage = this.storage;
        JsonObjectBuilder.JsonObjectEditor json = this.json;
        // The version is bumped in memory before the write: stored 4 becomes 5, and if the write
        // fails the retry writes 6.
        json.putLong("PREFS_VERSION", getVersion() + 1);
        String value = json.get().toString();
        AnalyticsLog.info(TAG, "value length ->" + value.length());
        try {
            storage.writeUtf8(value);
            dirty = false;
            AnalyticsLog.debug(TAG, "Successful save json:" + storage.getAbsolutePath());
        } catch (IOException e) {
            AnalyticsLog.error(TAG, "Failed save json:" + storage.getAbsolutePath());
        }
    }

    @Override
    public boolean queueIdle() {
        // Returning true keeps this handler registered, so it is checked at every idle period, not
        // just once.
        if (!dirty) return true;
        saveJson();
        return true;
    }

}
