package com.renvozo.library.gid.base.storage;

import com.renvozo.library.gid.base.queue.Initializable;

/**
 * The GID module's key-value settings, kept as one JSON file; the puts return the store so they
 * can be chained.
 */
interface Storage extends Initializable {
    Storage putString(String key, String value);

    Storage putBoolean(String key, boolean value);

    Storage putInt(String key, int value);

    Storage putLong(String key, long value);

    String getString(String key, String defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    long getVersion();
}
