package com.appsflyer;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String GROUP = "com.appsflyer";
    public static final String LIBRARY_PACKAGE_NAME = "com.appsflyer";
    public static final String POM_ARTIFACT_ID = "af-android-sdk";
    public static final int VERSION_CODE = 89;
    public static final String VERSION_NAME = "6.1.4";
}
