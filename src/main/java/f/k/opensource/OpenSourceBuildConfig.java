/*
 * Compile-time constants that mark this module's build as release and not debug.
 */
package f.k.opensource;

public final class OpenSourceBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.moduleopensource";
  public static final String BUILD_TYPE = "release";
}
