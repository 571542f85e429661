package com.renvozo.library.optimus.apm;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.renvozo.library.optimus.apm";
    @Deprecated
    public static final String APPLICATION_ID = "com.renvozo.library.optimus.apm";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    /**
     * 默认返回码
     */
    public static final int DEFAULT_CODE = -1;
    public static final String VERSION_NAME = "";
}
