package app.buildinfo2;

public final class BuildConfig {
  /** 是否为调试版本 */
  public static final boolean DEBUG = false;
  /** 库包名 */
  public static final String LIBRARY_PACKAGE = "com.renvozo.libmt3dfacejni";
  /** 构建类型 */
  public static final String BUILD_TYPE = "release";
  /** 构建渠道 */
  public static final String FLAVOR = "";
  /** 版本号 */
  public static final int VERSION_CODE = 100;
  /** 版本名字 */
  public static final String VERSION_NAME = "100";
}
