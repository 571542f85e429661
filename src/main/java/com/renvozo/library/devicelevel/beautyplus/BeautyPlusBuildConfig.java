/*
 * Fixed build constants for this subpackage: a release build with debugging off, an empty flavor,
 * version code 15 and name 1.0.6.
 */
package com.renvozo.library.devicelevel.beautyplus;

public final class BeautyPlusBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renvozo.library.devicelevellib.beautyplus";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "1.0.6";
}
