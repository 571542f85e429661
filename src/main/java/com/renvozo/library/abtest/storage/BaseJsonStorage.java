/*
 * Keeps a JSON object in memory as a typed key-value store backed by one file, and subclasses
 * decide the file and which operations apply. markInitialized loads the file into values and
 * registers the object as an idle handler. Each put and overlay write marks the store dirty, and
 * queueIdle writes it back through save only when it is dirty. A PREFS_VERSION counter kept among
 * the values is raised on every save. overlayJsonValue copies keys from another JSON object but
 * skips blank strings and, when asked, the version counter and keys that are not synced.
 */
package com.renvozo.library.abtest.storage;

import android.os.MessageQueue;

import androidx.annotation.RestrictTo;

import com.renvozo.library.abtest.dispatch.AnalyticsDispatcher;
import com.renvozo.library.abtest.dispatch.Initializable;
import com.renvozo.library.abtest.log.Log2;
import com.renvozo.library.abtest.util.FileHelper;
import com.renvozo.library.analytics.util.JsonObjectBuilder;
import com.renvozo.library.abtest.util.PrefKey;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实现了 {@link StorageEditor} ，但不提供体用本地存储，由子类提供。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
abstract class BaseJsonStorage implements StorageEditor, Initializable, MessageQueue.IdleHandler {
    private static final String logTag = "JsonStorage";
    protected FileHelper file;
    /**
     * Null until load runs, and isInitialized reports exactly that. The get and put methods need
     * it set.
     */
    protected JsonObjectBuilder.JsonObjectEditor values;
    /**
     * Set by each put or successful overlay write and cleared only after a successful save, so a
     * failed write is retried at the next idle callback.
     */
    private boolean dirty = false;

    BaseJsonStorage(FileHelper file) {
        this.file = file;
    }


    @Override
    public StorageEditor putString(String key, String value) {
        values.putString(key, value);
        // Marks the change for the next idle callback instead of writing the file at once.
        dirty = true;
        return this;
    }

    @Override
    public StorageEditor putBoolean(String key, boolean value) {
        values.putBoolean(key, value);
        dirty = true;
        return this;
    }

    @Override
    public StorageEditor putInt(String key, int value) {
        values.putInt(key, value);
        dirty = true;
        return this;
    }

    @Override
    public StorageEditor putLong(String key, long value) {
        values.putLong(key, value);
        dirty = true;
        return this;
    }

    @Override
    public void markInitialized() {
        // The load must come before registration so queueIdle never sees values unset.
        load();
        AnalyticsDispatcher.addIdleHandler(this);
    }

    FileHelper getFile() {
        return file;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return values.getBoolean(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return values.getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return values.getLong(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return values.getString(key, defaultValue);
    }

    @Override
    public long getVersion() {
        // Reads 0 when the file was missing, unreadable or had no counter, because load falls back
        // to an empty object.
        return values.getLong("PREFS_VERSION", 0L);
    }

    /**
     * 读取文件 {@link #file} 到内存中。
     */
    protected void load() {
        JSONObject value = null;
        try {
            String text = file.readText();
            value = new JSONObject(text);
            Log2.logInfo(logTag, "Successful load json:" + file.getAbsolutePath());
        } catch (IOException e) {
            Log2.logError(logTag, "Failed read json file:" + file.getAbsolutePath());
        } catch (JSONException e) {
            Log2.logError(logTag, "Failed init json:" + file.getAbsolutePath());
        } finally {
            // Any read or parse failure, including empty file text, leaves value null here, so the
            // store starts from an empty object instead of staying unloaded.
            if (value == null) {
                value = new JSONObject();
            }
        }
        // Replaces the whole in-memory map, so values put since the last save are dropped, and
        // dirty is left as it was.
        values = JsonObjectBuilder.wrap(value);
    }

    /**
     * 覆盖其他 {@link BaseJsonStorage} 的属性到本对象。
     *
     * @param other            叠层来源
     * @param override         是否强制
     * @param removeLocalExtra 是否只覆盖需同步的属性
     */
    protected void overlayFrom(BaseJsonStorage other, boolean override, boolean removeLocalExtra) {
        // Reads the other store's current in-memory values, not its file.
        overlayJsonValue(other.values.get(), override, removeLocalExtra);
    }

    /**
     * 此存储是否已加载。
     */
    @Override
    public boolean isInitialized() {
        return values != null;
    }


    /**
     * 覆盖Json到本存储
     *
     * @param from  来源
     * @param force 是否强制
     * @param sync  是否执行过滤
     */
    protected void overlayJsonValue(JSONObject from, boolean force, boolean sync) {
        Iterator it = from.keys();
        int errorCount = 0;
        // Example: from {"PREFS_VERSION":7,"a":" ","b":1} with force and sync both false,
        // PREFS_VERSION is skipped, a is skipped as blank, and only b is put into target.
        JSONObject target = values.get();
        while (it.hasNext()) {
            String key = (String) it.next();
            // Without force the version counter is never copied, so the target keeps its own save
            // count.
            if (!force && "PREFS_VERSION".equals(key)) {
                continue;
            }
            try {
                Object obj = from.get(key);
                // Whitespace-only strings such as "  " count as blank too.
                if ((obj instanceof String) && ((String) obj).trim().length() == 0) {
                    // value == ""  是不正确的值，返回的数据不执行覆盖。
                    continue;
                }
                // With the filter on, only keys that PrefKey.isSyncKey accepts, plus the version
                // counter, get through.
                if (sync && (!PrefKey.isSyncKey(key) && !"PREFS_VERSION".equals(key))) {
                    continue;
                }
                target.put(key, obj);
                dirty = true;
            } catch (JSONException e) {
                Log2.logWarn(logTag, "Failed put json on overlayJsonValue:" + key);
                errorCount++;
            }
        }
        Log2.logInfo(logTag, "OverlayJsonValue end! errorCount:" + errorCount);
    }

    /**
     * 将内存中的存储保存到磁盘。
     * 子类可提供实际磁盘存储业务。
     */
    protected void save() {
        FileHelper file = this.file;
        JsonObjectBuilder.JsonObjectEditor values = this.values;
        // Raised before serializing so the written text carries the new count, for example 4
        // becomes 5. The bump happens even if the write below fails.
        values.putLong("PREFS_VERSION", getVersion() + 1);
        // 提交
        String value = values.get().toString();
        Log2.logInfo(logTag, "value length ->" + value.length());
        try {
            file.overwriteText(value);
            dirty = false;
            Log2.logDebug(logTag, "Successful save json:" + file.getAbsolutePath());
        } catch (IOException e) {
            Log2.logError(logTag, "Failed save json:" + file.getAbsolutePath());
        }
    }

    /**
     * 在 {@link android.os.Looper#loop()} 线程空闲时，尝试保存。
     *
     * @return 总是返回 {@code true} ， 永久保持 Idle 回调
     */
    @Override
    public boolean queueIdle() {
        // Returning true keeps this handler registered, so a clean store is simply checked again
        // at the next idle.
        if (!dirty) {
            return true;
        }
        save();
        return true;
    }
}
