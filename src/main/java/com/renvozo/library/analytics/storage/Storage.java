package com.renvozo.library.analytics.storage;

/**
 * A key-value store of the SDK's settings, kept in one JSON file per process role.
 */
interface Storage {
    Storage putString(String key, String value);

    Storage putBoolean(String key, boolean value);

    Storage putInt(String key, int value);

    Storage putLong(String key, long value);

    String getString(String key, String defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    long getVersion();

    boolean isInitialized();
}
