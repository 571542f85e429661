/*
 * Keeps key/value settings in one JSON object, wrapped in a JsonObjectEditor, that is loaded from
 * a FileHelper and written back from an idle callback. markInitialized loads the file and then
 * registers the instance through BackgroundExecutor.addIdleHandler. The getters and puts use
 * editor, which is null until loadJson runs. Each put and each key that overlayJson accepts sets
 * dirty. queueIdle saves only while dirty is set, and each save bumps the PREFS_VERSION counter.
 */
package com.renvozo.library.gid.base.storage;

import android.os.MessageQueue;

import com.renvozo.library.gid.base.BlueHoleLogger;
import com.renvozo.library.analytics.util.JsonObjectBuilder;
import com.renvozo.library.gid.base.file.FileHelper;
import com.renvozo.library.gid.base.queue.BackgroundExecutor;
import com.renvozo.library.gid.base.queue.Initializable;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json 数据存储抽象类
 */
abstract class AbstractJsonStorage implements Storage, Initializable, MessageQueue.IdleHandler
{

    private static final String TAG = "JsonStorage";

    protected FileHelper file;
    /**
     * Null until loadJson runs. isInitialized reports readiness by checking it, and overlay and
     * save read it directly.
     */
    protected JsonObjectBuilder.JsonObjectEditor editor;

    /**
     * Set by every put and by each key copied in overlayJson. It is cleared only after a
     * successful overwrite, so a failed save is tried again on the next idle callback.
     */
    private boolean dirty = false;

    AbstractJsonStorage(FileHelper file)
    {
        this.file = file;
    }

    FileHelper getFile()
    {
        return file;
    }

    /**
     * Reads go to the in-memory editor, so they see puts at once, before any save reaches the
     * file.
     */
    @Override
    public boolean getBoolean(String key, boolean defValue)
    {
        return editor.getBoolean(key, defValue);
    }

    @Override
    public int getInt(String key, int defValue)
    {
        return editor.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue)
    {
        return editor.getLong(key, defValue);
    }

    @Override
    public String getString(String key, String defValue)
    {
        return editor.getString(key, defValue);
    }

    /**
     * The stored counter lives under the literal key PREFS_VERSION, which is not the name of any
     * StorageKey constant; an absent counter reads as 0.
     */
    @Override
    public long getVersion()
    {
        return editor.getLong("PREFS_VERSION", 0);
    }

    /**
     * Writes change only the in-memory JSON; setting dirty lets the next queueIdle persist them.
     */
    @Override
    public Storage putString(String key, String value)
    {
        editor.putString(key, value);
        dirty = true;
        return this;
    }

    @Override
    public Storage putInt(String key, int value)
    {
        editor.putInt(key, value);
        dirty = true;
        return this;
    }

    @Override
    public Storage putLong(String key, long value)
    {
        editor.putLong(key, value);
        dirty = true;
        return this;
    }

    @Override
    public Storage putBoolean(String key, boolean value)
    {
        editor.putBoolean(key, value);
        dirty = true;
        return this;
    }

    /**
     * Replaces the editor with a fresh wrap of the file's contents rather than merging, so earlier
     * in-memory values are dropped.
     */
    protected void loadJson() {

        JSONObject result = null;
        try {
            String cntJson = file.readDefaultText();
            result = new JSONObject(cntJson);
            BlueHoleLogger.info(TAG, "Successful load json:" + file.getPath());
        } catch (IOException e) {
            BlueHoleLogger.error(TAG, "Failed read json file:" + file.getPath());
        } catch (JSONException e) {
            BlueHoleLogger.error(TAG, "Failed init json:" + file.getPath());
        } finally {
            // Runs after either catch, so a read or parse failure leaves an empty object and never
            // a null editor.
            if (result == null)
                result = new JSONObject();
        }
        editor = JsonObjectBuilder.wrap(result);
    }

    /**
     * Copies another storage's current in-memory JSON into this one, with the same filtering as
     * overlayJson and no black list.
     */
    protected void overlayFrom(AbstractJsonStorage storage, boolean overlayVersion, boolean onlyPersistent)
    {
        overlay(storage.editor.get(), overlayVersion, onlyPersistent);
    }

    @Override
    public boolean isInitialized()
    {
        return editor != null;
    }

    protected void overlay(JSONObject json, boolean overlayVersion, boolean onlyPersistent) {
        overlayJson(json, overlayVersion, onlyPersistent, null);
    }

    /**
     * Overwrites existing values key by key. It skips PREFS_VERSION unless overlayVersion is set,
     * strings that are blank after trim, and keys in blackKeys. When onlyPersistent is set, it
     * also skips keys not registered as persistent in StorageKey, though PREFS_VERSION still
     * passes that test. For example, with onlyPersistent true, D_IMEI is copied but GID is not.
     */
    protected void overlayJson(JSONObject json, boolean overlayVersion, boolean onlyPersistent, Set<String> blackKeys)
    {
        Iterator<String> keys = json.keys();
        JSONObject dst = editor.get();
        int errCount = 0;
        while (keys.hasNext()) {
            String key = keys.next();
            if (!overlayVersion && "PREFS_VERSION".equals(key)) {
                continue;
            }
            try {
                Object value = json.get(key);
                if (value instanceof String && ((String) value).trim().length() == 0) // 一定不要存储空字符串
                    continue;
                if (blackKeys != null && blackKeys.contains(key))
                    // black key list
                    continue;

                boolean isPersis = StorageKey.isPersistentKey(key);
                if (onlyPersistent && !isPersis && !"PREFS_VERSION".equals(key)) { // 只存储持久数据
                    continue;
                }

                dst.put(key, value);
                dirty = true;
            } catch (JSONException e) {
                // A bad entry is counted and logged, but the rest of the keys are still merged.
                ++errCount;
                BlueHoleLogger.warn(TAG, "Failed put json on overlayJsonValue:" + key);
            }
        }
        BlueHoleLogger.info(TAG, "OverlayJsonValue end! errorCount:" + errCount);
    }

    protected void saveJson() {
        FileHelper f  = file;
        JsonObjectBuilder.JsonObjectEditor config = editor;
        // The version is incremented before serializing, so the written file carries the new
        // count: a stored version of 4 is written as 5. The bump stays in memory even if the write
        // fails.
        config.putLong("PREFS_VERSION", getVersion() + 1);
        String value = config.get().toString();
        BlueHoleLogger.info(TAG, "value length ->" + value.length());
        try {
            f.overwrite(value);
            dirty = false;
            BlueHoleLogger.debug(TAG, "Successful save json:" + f.getPath());
        } catch (IOException e) {
            BlueHoleLogger.error(TAG, "Failed save json:" + file.getPath());
        }
    }

    @Override
    public boolean queueIdle() {
        if (!dirty) {
            return true;
        }
        saveJson();

        return true;
    }

    @Override
    public void markInitialized()
    {
        // Loading comes before registering, so the first idle callback never sees a null editor.
        loadJson();
        BackgroundExecutor.addIdleHandler(this);
    }

}
