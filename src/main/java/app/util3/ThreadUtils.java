/*
 * Routes work to the main thread through one lazily created main-looper Handler and defers work
 * until the main queue is idle. runWhenIdle and runWhenIdleIfAlive wrap the task so that, once
 * running on the main thread, it registers an idle handler there that runs once. The IfAlive
 * variant skips the task if, when the queue goes idle, its Context is null or is an Activity that
 * is finishing or destroyed.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

  private static volatile Handler mainHandler;

  public static Handler getMainHandler() {
    // The volatile field makes the Handler built inside the lock visible to other threads, and the
    // second null check stops two racing callers from each creating a Handler.
    if (mainHandler == null) {
      synchronized (ThreadUtils.class) {
        if (mainHandler == null) {
          mainHandler = new Handler(Looper.getMainLooper());
        }
      }
    }
    return mainHandler;
  }

  public static boolean isContextDestroyed(Context context) {
    if (context == null) {
      return true;
    }
    // Only an Activity can be reported as finished; any other non-null Context, such as the
    // Application, counts as alive.
    if (context instanceof Activity) {
      return ((Activity) context).isFinishing() || ((Activity) context).isDestroyed();
    }
    return false;
  }

  public static boolean isMainThread() {
    return isOnMainThread();
  }

  // Returning false removes the idle handler after a single run.
  static boolean runIdleTask(Runnable runnable) {
    runnable.run();
    return false;
  }

  static boolean runIfAlive(Context context, Runnable runnable) {
    if (!isContextDestroyed(context)) {
      runnable.run();
    }
    return false;
  }

  static void addIdleTask(Runnable runnable) {
    Looper.myQueue().addIdleHandler(new RunnableIdleHandler(runnable));
  }

  static void addIdleTaskIfAlive(Context context, Runnable runnable) {
    Looper.myQueue().addIdleHandler(new ContextIdleHandler(context, runnable));
  }

  public static void postToUiThread(Runnable r) {
    ThreadUtils.getMainHandler().post(r);
  }

  public static void removeUiTask(Runnable r) {
    ThreadUtils.getMainHandler().removeCallbacks(r);
  }


  public static void runWhenIdleIfAlive(Context context, Runnable runnable) {
    if (runnable == null) {
      return;
    } else {
      // Going through runOnUiThread makes DeferredContextTask.run execute on the main thread, so
      // its Looper.myQueue() call registers the idle handler on the main queue rather than on the
      // caller's.
      runOnUiThread(new DeferredContextTask(context, runnable));
    }
  }

  public static void runWhenIdle(Runnable runnable) {
    if (runnable == null) {
      return;
    } else {
      runOnUiThread(new DeferredTask(runnable));
    }
  }

  public static void runOnUiThread(Runnable runnable) {
    // On the main thread the runnable runs before this method returns; from any other thread it is
    // posted and runs later.
    if (isOnMainThread()) {
      runnable.run();
    } else {
      getMainHandler().post(runnable);
    }
  }

  public static void postDelayed3(Runnable runnable, long delayMillis) {
    getMainHandler().postDelayed(runnable, delayMillis);
  }

  private static boolean isOnMainThread() {
    boolean onMainThread;
    if (Looper.getMainLooper() == Looper.myLooper()) {
      onMainThread = true;
    } else {
      onMainThread = false;
    }

    return onMainThread;
  }

}
