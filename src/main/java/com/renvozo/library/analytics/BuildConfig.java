package com.renvozo.library.analytics;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.renvozo.library.analytics";
    public static final int VERSION_CODE = 50300;
    public static final String VERSION_NAME = "5.3.0-beta-1";
}
