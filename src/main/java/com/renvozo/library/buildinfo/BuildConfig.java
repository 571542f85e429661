package com.renvozo.library.buildinfo;

/**
 * 编译配置类
 */
@SuppressWarnings({"all"})
public final class BuildConfig {

    public static final String APPLICATION_ID = "com.renvozo.library.trace.appcia";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String FLAVOR = "";

    public static final int VERSION_CODE = 1002020;

    public static final String VERSION_NAME = "1.2.2";

}
