package com.renvozo.library.deviceid;

/**
 * Hold some constant values for configuration of this library.
 *
 * @hide
 */
public final class LibraryConfig {
    /**
     * True if enable debug build.
     */
    public static final boolean DEBUG = false;

    /**
     * The name of shared pref of this library.
     */
    public static final String PREFS_NAME = "com.renvozo.library.gid";

    /**
     * @deprecated Legacy shared pref name.
     */
    @Deprecated
    public static final String LEGACY_PREFS_NAME = "com.renvozo.library.gid";

    /**
     * Build type of this library.
     */
    public static final String BUILD_TYPE = "release";

    /**
     * Version name with pre-release string of this library.
     */
    public static final String VERSION_NAME = "1.0.0-beta-2";

    /**
     * The version code of this library.
     */
    public static final int VERSION_CODE = 1;

    /**
     * Represent the default empty string.
     */
    public static final String DEFAULT_EMPTY = "";

    /**
     * Timeout in milliseconds.
     */
    public static final int TIMEOUT_MS = 10000;
}
