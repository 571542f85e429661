package com.renvozo.library.deviceinfo;

public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "com.renvozo.library.deviceinfo";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 5;
    public static final String VERSION_NAME = "0.0.5";
}
