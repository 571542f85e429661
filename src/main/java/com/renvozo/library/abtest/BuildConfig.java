package com.renvozo.library.abtest;

public final class BuildConfig
{

    public BuildConfig()
    {
    }

    public static final String APPLICATION_ID = "com.renvozo.library.abtest";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    @Deprecated
    public static final String LIBRARY_PACKAGE = "com.renvozo.library.abtest";
    public static final int VERSION_CODE = 10200;
    public static final String VERSION_NAME = "1.2.0";
}
