/*
 * Holds constant build metadata for this SDK: the debug flag, package name, build type, version
 * name and version code.
 */
package com.renvozo.library.analytics.bridge2;

/**
 * Build information of this SDK.
 */
public final class SdkInfo {

	public static final boolean DEBUG = false;

	public static final String PACKAGE_NAME = "com.renvozo.library.analytics.extend";

	public static final String BUILD_TYPE = "release";

	public static final String VERSION_NAME = "5.3.0-beta-1";

	public static final int VERSION_CODE = 50300;

}
