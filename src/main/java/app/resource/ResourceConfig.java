/*
 * Holds fixed constants for the resource package name, debug flag and build type.
 */
package app.resource;

public final class ResourceConfig {

    public static final String RESOURCE_PACKAGE = "com.renvozo.resource";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";

}
