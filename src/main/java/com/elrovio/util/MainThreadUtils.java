package com.elrovio.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.util3.ContextIdleHandler;
import app.util3.DeferredTask;

/**
 * Schedules work on the main thread through one lazily created Handler bound to the main looper,
 * and runs work inline when the caller is already on that thread. Other helpers queue work as idle
 * handlers on the calling thread's message queue, optionally skipping it when a context's activity
 * is dead.
 */
public class MainThreadUtils {
    private static volatile Handler mainHandler = null;

    public static Handler getMainHandler() {
        // Double-checked locking: the volatile field makes the published Handler visible to other
        // threads, so at most one instance is created.
        if (mainHandler == null) {
            synchronized (MainThreadUtils.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    public static boolean isOnMainThread() {
        return isMainLooper();
    }

    public static void postToMainThread(Runnable runnable) {
        getMainHandler().post(runnable);
    }

    public static void removeFromMainThread(Runnable runnable) {
        getMainHandler().removeCallbacks(runnable);
    }

    public static void runOnMainThreadWithContext(final Context context, final Runnable runnable) {
        if (runnable != null) {
            runOnMainThread(new ContextRunnable(context, runnable));
        }
    }

    public static void runOnMainThreadIfNotNull(final Runnable runnable) {
        if (runnable != null) {
            runOnMainThread(new DeferredTask(runnable));
        }
    }

    public static void runOnMainThread(Runnable runnable) {
        // On the main looper the work runs synchronously before this method returns; from any
        // other thread it runs later.
        if (isMainLooper()) {
            runnable.run();
        } else {
            getMainHandler().post(runnable);
        }
    }

    public static void postToMainThreadDelayed(Runnable runnable, long delay) {
        getMainHandler().postDelayed(runnable, delay);
    }

    private static boolean isMainLooper(){
        return Looper.getMainLooper() == Looper.myLooper();
    }

    static boolean runDirectly(Runnable runnable) {
        runnable.run();
        return false;
    }

    static boolean runIfInactive(Context context, Runnable runnable) {
        // Runs only while AppTools.isActivityDead reports the context alive; either way the method
        // returns false.
        if (!AppTools.isActivityDead(context)) {
            runnable.run();
        }
        return false;
    }

    static void postWhenIdle(Runnable runnable) {
        // Looper.myQueue is the calling thread's queue, so the work waits for that thread to go
        // idle, which is the main thread only when called from it.
        Looper.myQueue().addIdleHandler(new RunnableIdleHandler(runnable));
    }

    static void postWhenIdleWithContext(Context context, Runnable runnable) {
        Looper.myQueue().addIdleHandler(new ContextIdleHandler(context, runnable));
    }
}
