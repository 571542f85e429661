package com.renvozo.countrylocation;

public final class BuildInfo {

    /**
     * Full application package name.
     */
    public static final String packageName = "com.renvozo.countrylocation";
    /**
     * Build type.
     */
    public static final String buildType = "release";
    /**
     * Build flavor.
     */
    public static final String flavor = "";
    /**
     * Build version name.
     */
    public static final String versionName = "1.1.25";
    /**
     * Build version code.
     */
    public static final int versionCode = 14;
    /**
     * Build debug.
     */
    public static final boolean debug = false;
}
