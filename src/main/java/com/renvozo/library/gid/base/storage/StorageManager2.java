/*
 * Picks and owns the storage backend and gives typed access to it through StorageKey.
 * markInitialized builds a MainProcessStorage when the host reports foreground, otherwise a
 * SubProcessStorage, loads it and then calls the base initializer. get and put call
 * awaitInitialized from the base class before touching storage. put returns early without writing
 * when the host is not in the foreground. Both dispatch on the key's value class among String,
 * Integer, Long and Boolean and throw IllegalArgumentException for any other.
 */
package com.renvozo.library.gid.base.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.gid.base.GidContext;
import com.renvozo.library.gid.base.queue.AbstractInitializer;
import com.renvozo.library.gid.base.queue.Initializable;

public class StorageManager2 extends AbstractInitializer implements Initializable
{
    private static final String TAG = "StorageManager";
    private GidContext host;

    private Storage storage;

    public StorageManager2(@NonNull GidContext host)
    {
        this.host = host;
    }


    /**
     * Returns a separate SharedPreferences file in private mode; it is not the JSON storage that
     * get and put use.
     */
    public SharedPreferences getPreferences()
    {
        AnrTracer.enter(49677);
        SharedPreferences preferences = host.getContext().getSharedPreferences("TeemoPrivatizedPrefs", Context.MODE_PRIVATE);
        AnrTracer.exit(49677);
        return preferences;
    }


    @Override
    public boolean isInitialized()
    {
        AnrTracer.enter(49676);
        // False before markInitialized assigns storage, and until that backend's editor is loaded.
        boolean initialized = storage != null && storage.isInitialized();
        AnrTracer.exit(49676);
        return initialized;
    }

    /**
     * 初始化目标文件
     */
    @Override
    public void markInitialized()
    {
        AnrTracer.enter(49675);
        GidContext host = this.host;
        AbstractJsonStorage storage;
        // The foreground check chooses the backend once, here; it is not re-evaluated later.
        if (host.isInForeground()) {
            storage = new MainProcessStorage(host);
            storage.markInitialized();
        } else {
            storage = new SubProcessStorage(host);
            storage.markInitialized();
        }
        // Assigned after the backend has loaded, and the base initializer is called only after
        // that.
        this.storage = storage;
        super.markInitialized();
        AnrTracer.exit(49675);
    }

    public <T> T get(StorageKey<T> key)
    {
        AnrTracer.enter(49669);
        awaitInitialized();
        // For example, lastTimeGetApps has valueType Long and default 0L, so an absent entry
        // returns Long.valueOf(0).
        if (String.class.equals(key.valueType)) {
            String value = storage.getString(key.name, (String) key.defaultValue);
            AnrTracer.exit(49669);
            return (T) value;
        }
        if (Integer.class.equals(key.valueType)) {
            int value = storage.getInt(key.name, (Integer) key.defaultValue);
            AnrTracer.exit(49669);
            return (T)Integer.valueOf(value);
        }
        if (Long.class.equals(key.valueType)) {
            long value = storage.getLong(key.name, (Long) key.defaultValue);
            AnrTracer.exit(49669);
            return (T)Long.valueOf(value);
        }
        if (Boolean.class.equals(key.valueType)) {
            boolean value = storage.getBoolean(key.name, (Boolean) key.defaultValue);
            AnrTracer.exit(49669);
            return (T)Boolean.valueOf(value);
        }
        // Every exit path calls AnrTracer.exit before leaving, including this throw.
        IllegalArgumentException exception = new IllegalArgumentException("Illegal ues:" + key.valueType.getSimpleName());
        AnrTracer.exit(49669);
        throw exception;
    }

    public <T> StorageManager2 put(StorageKey<T> key, T value)
    {
        AnrTracer.enter(49670);
        // Returns before awaitInitialized, so put writes nothing when the host is not in the
        // foreground.
        if (!host.isInForeground()) {
            // 子进程不需要写入
            AnrTracer.exit(49670);
            return this;
        }
        awaitInitialized();
        String entryKey = key.name;
        boolean persistent = key.persistent;
        if (String.class.equals(key.valueType)) {
            putString(entryKey, (String) value, persistent);
            AnrTracer.exit(49670);
            return this;
        }
        if (Integer.class.equals(key.valueType)) {
            // A null value for an Integer, Long or Boolean key fails when the helper unboxes it.
            putInt(entryKey, (Integer) value, persistent);
            AnrTracer.exit(49670);
            return this;
        }
        if (Long.class.equals(key.valueType)) {
            putLong(entryKey, (Long) value, persistent);
            AnrTracer.exit(49670);
            return this;
        }
        if (Boolean.class.equals(key.valueType)) {
            putBoolean(entryKey, (Boolean) value, persistent);
            AnrTracer.exit(49670);
            return this;
        }
        IllegalArgumentException exception = new IllegalArgumentException("Illegal ues:" + key.valueType.getSimpleName());
        AnrTracer.exit(49670);
        throw exception;
    }


    /**
     * storage.putString sets the backend's dirty flag, so the value reaches the file on the next
     * idle save.
     */
    private void putString(String key, String value, boolean persistent)
    {
        AnrTracer.enter(49671);
        storage.putString(key, value);
        AnrTracer.exit(49671);
    }

    private void putInt(String key, Integer value, boolean persistent)
    {
        AnrTracer.enter(49672);
        storage.putInt(key, value);
        AnrTracer.exit(49672);
    }

    private void putLong(String key, Long value, boolean persistent)
    {
        AnrTracer.enter(49673);
        storage.putLong(key, value);
        AnrTracer.exit(49673);
    }

    private void putBoolean(String key, Boolean value, boolean persistent)
    {
        AnrTracer.enter(49674);
        storage.putBoolean(key, value);
        AnrTracer.exit(49674);
    }
}
