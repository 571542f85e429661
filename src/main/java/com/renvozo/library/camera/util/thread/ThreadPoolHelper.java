/*
 * Runs NamedRunnable tasks on one lazily created, process-wide cached thread pool.
 */
package com.renvozo.library.camera.util.thread;

import androidx.annotation.NonNull;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolHelper {
    private static final String TAG;

    static {
        TAG = ThreadPoolHelper.class.getSimpleName();
    }

    /**
     * Volatile so the double-checked creation in getExecutor publishes a fully built executor to
     * other threads.
     */
    private static volatile ThreadPoolExecutor executor;

    private static ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            synchronized (ThreadPoolHelper.class) {
                // Zero core threads, no practical thread cap and a SynchronousQueue mean each task
                // goes straight to an idle worker or a new thread; workers idle for 60 seconds
                // exit.
                if (executor == null)
                    executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                            60L, TimeUnit.SECONDS,
                            new SynchronousQueue<Runnable>(),
                            new ThreadFactory() {
                                @Override
                                public Thread newThread(@NonNull Runnable r) {
                                    return new Thread(r, "Thread-CameraSDK");
                                }
                            });
            }
        }
        return executor;
    }


    public static void execute3(NamedRunnable runnable) {
        // A null task is dropped silently instead of reaching the executor.
        if (runnable == null)
            return;
        getExecutor().execute(runnable);
    }
}
