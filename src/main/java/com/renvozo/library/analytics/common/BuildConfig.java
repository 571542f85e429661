package com.renvozo.library.analytics.common;

public final class BuildConfig {

    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.renvozo.library.analytics.sdk";

    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 50300;

    public static final String VERSION_NAME = "5.3.0-beta-1";

    public static final int BUILD_NUMBER = 13;
}
