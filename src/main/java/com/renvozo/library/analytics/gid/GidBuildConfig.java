/*
 * Compile-time constants describing the gid module build: a non-debug release with its package
 * name, version code and name, and schema version.
 */
package com.renvozo.library.analytics.gid;

/**
 * Build constants of the gid module.
 */
public final class GidBuildConfig {

	public final static boolean DEBUG = false;
	public final static String PACKAGE_NAME = "com.renvozo.library.analytics.gid";
	public final static String BUILD_TYPE = "release";
	public final static int VERSION_CODE = 50300;
	public final static String VERSION_NAME = "5.3.0-beta-1";

	public final static int SCHEMA_VERSION = 1;
}
