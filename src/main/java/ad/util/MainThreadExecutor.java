package ad.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread: post() always queues it, execute() runs it at once when already
 * on the main thread.
 */
public final class MainThreadExecutor {

    private static volatile Handler sHandler;

    private MainThreadExecutor() {
    }

    /** Creates the main-thread handler ahead of the first use. */
    public static void init() {
        getHandler();
    }

    private static Handler getHandler() {
        if (sHandler == null) {
            synchronized (MainThreadExecutor.class) {
                if (sHandler == null) {
                    sHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return sHandler;
    }

    public static void post(Runnable runnable) {
        getHandler().post(runnable);
    }

    public static void execute(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            getHandler().post(runnable);
        }
    }
}
