/*
 * Fixed build constants for this library: package name, release build type, debug off.
 */
package com.renvozo.library.analytics2;

public final class BuildInfo {
    public static final String PACKAGE_NAME = "com.renvozo.library.hwanalytics";
    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";
}
