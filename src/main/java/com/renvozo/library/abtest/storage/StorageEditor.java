package com.renvozo.library.abtest.storage;

import androidx.annotation.RestrictTo;

/**
 * A key-value store of the AB SDK's settings, kept in one JSON file per process role; the puts
 * return the store so they can be chained.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
interface StorageEditor {
    StorageEditor putString(String key, String value);

    StorageEditor putBoolean(String key, boolean value);

    StorageEditor putInt(String key, int value);

    StorageEditor putLong(String key, long value);

    String getString(String key, String defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    long getVersion();

    boolean isInitialized();
}
