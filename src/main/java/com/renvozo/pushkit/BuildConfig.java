package com.renvozo.pushkit;

/**
 * 用于获取打包时的基本信息
 */
public final class BuildConfig {

    public static final  String PACKAGE_NAME            = "com.renvozo.pushkit";
    @Deprecated
    public static final  String PACKAGE_NAME_DEPRECATED = "com.renvozo.pushkit";
    public static final  String BUILD_TYPE              = "release";
    public static final  String FLAVOR                  = "";
    public static final  int    VERSION_CODE            = 13210;
    public static final  String VERSION_NAME            = "1.3.2.10";
    public static final  boolean DEBUG                       = false;
}
