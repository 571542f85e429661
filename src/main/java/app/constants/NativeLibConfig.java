/*
 * Fixed build constants for a native library: a debug flag, a package name, a build type, a
 * version suffix and name, and a numeric limit.
 */
package app.constants;

public final class NativeLibConfig {
    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.renvozo.nativelib";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_SUFFIX = "";
    public static final int LIMIT = 1000;
    public static final String VERSION_NAME = "1.0.0.0";
}
