package com.renvozo.hwbusinesskit.core.utils.thread;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The business kit's two pools: fast tasks (config parsing, small file writes) and slow tasks
 * (network loads, downloads), so a slow load never holds up a quick one.
 */
public final class HwbThreadExecutor {

    /** A named task for the fast pool. */
    public abstract static class Task extends AbsNamedRunnable {
        public Task(String name) {
            super(name);
        }
    }

    /** A named task for the slow pool. */
    public abstract static class SlowTask extends AbsNamedRunnable {
        public SlowTask(String name) {
            super(name);
        }
    }

    private static final ExecutorService FAST_EXECUTOR = newPool("hwb-fast", 2);
    private static final ExecutorService SLOW_EXECUTOR = newPool("hwb-slow", 4);

    private HwbThreadExecutor() {
    }

    private static ExecutorService newPool(final String prefix, int threads) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threads, threads, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                    private final AtomicInteger mCount = new AtomicInteger();

                    @Override
                    public Thread newThread(Runnable r) {
                        Thread thread = new Thread(r, prefix + "-" + mCount.incrementAndGet());
                        thread.setDaemon(true);
                        return thread;
                    }
                });
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static void executorFastTask(Runnable runnable) {
        FAST_EXECUTOR.execute(runnable);
    }

    public static void executorSlowTask(Runnable runnable) {
        SLOW_EXECUTOR.execute(runnable);
    }

    public static <V> Future<V> executorSlowTask(Callable<V> callable) {
        return SLOW_EXECUTOR.submit(callable);
    }
}
