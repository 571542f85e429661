/*
 * Fixed build constants: a debug flag, a package name and a build type.
 */
package app.teeth;

public final class TeethEngineConfig {
    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.renvozo.osaiengineeffectteeth";
    public static final String BUILD_TYPE = "release";
}
