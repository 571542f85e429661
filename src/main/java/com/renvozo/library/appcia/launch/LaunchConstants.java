/*
 * Build constants for the launch package: debug flag, version name and numeric SDK version,
 * package name, build type and distribution channel.
 */
package com.renvozo.library.appcia.launch;

public final class LaunchConstants {
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.2.2";
    public static final int SDK_VERSION = 1002020;
    public static final String LAUNCH_PACKAGE = "com.renvozo.library.appcia.launch";
    public static final String BUILD_TYPE = "release";
    public static final String CHANNEL = "";
}
