/*
 * Build-time constants for this module: its application id, release build type, a disabled debug
 * flag, and its version code and name.
 */
package com.renvozo.library.analytics.migration;

public final class MigrationConfig {
    public static final String APPLICATION_ID = "com.renvozo.library.analytics.migrate";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 50300;
    public static final String VERSION_NAME = "5.3.0-beta-1";
}
