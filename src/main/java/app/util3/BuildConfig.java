package app.util3;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.example.baseutils";
  public static final String BUILD_TYPE = "release";
}
