/*
 * Gives the library one shared background thread pool and a main-thread Handler, both created when
 * the class loads. execute queues work on the pool and runOnMainThread posts to the main Looper.
 * shutdown2 makes the pool refuse new tasks for the rest of the process, since nothing recreates
 * it.
 */
package com.renvozo.mtuploader.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor {

    private static final int CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors();
    private static final int MAX_POOL_SIZE = Math.max(2, Math.min(CORE_POOL_SIZE - 1, 4));
    private static final int QUEUE_CAPACITY = CORE_POOL_SIZE * 2 + 1;
    private static final int KEEP_ALIVE_SECONDS = 30;

    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static BlockingQueue<Runnable> workQueue = new LinkedBlockingDeque<>(128);
    private static ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            return new Thread(runnable, "MTGAME-[" + mCount.getAndIncrement() + "]-");
        }
    };

    private static final Executor executor;

    static {
        // The pool keeps MAX_POOL_SIZE core threads and grows toward QUEUE_CAPACITY threads only
        // once 128 tasks are queued. With 8 processors that is 4 core and 17 maximum threads;
        // beyond that, tasks are rejected with RejectedExecutionException.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(
                MAX_POOL_SIZE,
                QUEUE_CAPACITY,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                workQueue,
                threadFactory);
        // Idle core threads also exit after 30 seconds, so a quiet pool drops to no threads.
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

    public static void runOnMainThread(Runnable runnable) {
        // Even with zero delay the runnable is posted, so it runs on a later main-loop pass and
        // not inline.
        runOnMainThreadDelayed(runnable, 0);
    }

    public static void runOnMainThreadDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static Executor getExecutor() {
        return executor;
    }

    public static void shutdown2() {
        if (!((ThreadPoolExecutor) executor).isShutdown()) {
            ((ThreadPoolExecutor) executor).shutdown();
        }
    }
}
