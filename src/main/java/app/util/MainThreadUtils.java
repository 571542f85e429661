/*
 * Runs tasks on the Android main looper, lazily creating one shared Handler for posting.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

public class MainThreadUtils {
    private static volatile Handler mainHandler;

    /**
     * Runs inline when already on the main thread, so the task does not wait behind earlier posted
     * tasks; otherwise posts it. Null is ignored.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (null != runnable) {
            boolean inMainThread = (Looper.myLooper() == Looper.getMainLooper());
            if (inMainThread) {
                runnable.run();
            } else {
                initHandler();
                mainHandler.post(runnable);
            }
        }
    }

    /**
     * Always posts, even from the main thread, so the task runs no sooner than delayTime ms later.
     */
    public static void runOnMainThreadDelayed(Runnable runnable, long delayTime) {
        if (null != runnable) {
            initHandler();
            mainHandler.postDelayed(runnable, delayTime);
        }
    }

    /**
     * Not synchronized: racing threads may each create a Handler, but every one is bound to the
     * main looper.
     */
    private static void initHandler() {
        if (null == mainHandler) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }
}
