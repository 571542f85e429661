/*
 * Declares what a host exposes to an engine: a version, lifecycle listener registration, the
 * render controller and view surface, main-thread posting, asset access, a debug switch, and
 * logging with a settable level. The int constants run from LEVEL_NONE at 0 up to LEVEL_INFO at 3.
 */
package engine.api;

import android.content.res.AssetManager;

public interface EngineHost {

  int LEVEL_NONE = 0;
  int LEVEL_ERROR = 1;
  int LEVEL_WARN = 2;
  int LEVEL_INFO = 3;

  /**
   * 版本信息 <br>
   */
  int getVersion();

  void addLifecycleListener(Lifecycle lifecycle);

  void removeLifecycleListener(Lifecycle lifecycle);

  RenderController getRenderController();

  void postOnMainThread(Runnable runnable);

  AssetManager getAssets();

  void setDebugEnabled(boolean enabled);

  ViewSurface getViewSurface();

  // configures //

  void setLogLevel(int level);
  int getLogLevel();

  void logError(String tag, String format, Throwable t);

  void logWarning(String tag, String format, Throwable t);

  void logInfo(String tag, String format);

  void logInfoWithThrowable(String tag, String format, Throwable t);

  void logDebug(String tag, String format);

  void logVerbose(String tag, String format);
}
