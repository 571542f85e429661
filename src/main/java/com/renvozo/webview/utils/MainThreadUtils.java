/*
 * Routes work onto the main thread through one Handler bound to the main Looper, created on first
 * use with double-checked locking and reused afterwards. runOnMainThread runs at once when already
 * on the main thread and posts otherwise. postDelayed and removeCallbacks use the same handler, so
 * passing the same Runnable instance cancels a pending delayed post.
 */
package com.renvozo.webview.utils;

import android.os.Handler;
import android.os.Looper;

import com.renvozo.library.appcia.anr.AnrTracer;

public class MainThreadUtils {
    private static volatile Handler mMainHandler;

    static {
        AnrTracer.enter(60244);
        mMainHandler = null;
        AnrTracer.exit(60244);
    }

    public static Handler getMainHandler() {
        AnrTracer.enter(60239);
        if (mMainHandler == null) {
            synchronized (MainThreadUtils.class) {
                if (mMainHandler == null) {
                    mMainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }

        Handler handler = mMainHandler;
        AnrTracer.exit(60239);
        return handler;
    }

    public static void removeCallbacks(Runnable runnable) {
        AnrTracer.enter(60242);
        getMainHandler().removeCallbacks(runnable);
        AnrTracer.exit(60242);
    }

    public static void runOnMainThread(Runnable runnable) {
        AnrTracer.enter(60240);
        // Running inline means the work is done before this method returns; posting would defer it
        // until the current message finishes.
        if (isMainThread()) {
            runnable.run();
        } else {
            getMainHandler().post(runnable);
        }
        AnrTracer.exit(60240);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        AnrTracer.enter(60241);
        getMainHandler().postDelayed(runnable, delayMillis);
        AnrTracer.exit(60241);
    }

    private static boolean isMainThread() {
        AnrTracer.enter(60243);
        boolean mainThread = Looper.getMainLooper() == Looper.myLooper();
        AnrTracer.exit(60243);
        return mainThread;
    }
}
