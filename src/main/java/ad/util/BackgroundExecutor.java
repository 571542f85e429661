/*
 * Sends blocking work to one shared cached thread pool, so the caller returns at once while the
 * work runs on a pooled thread.
 */
package ad.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the ad SDK's blocking work (requests, cache reads) off the main thread.
 */
public final class BackgroundExecutor {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "ad-background-" + mCount.incrementAndGet());
            // Daemon threads don't keep the JVM alive. The counter only numbers thread names, e.g.
            // ad-background-1, then ad-background-2.
            thread.setDaemon(true);
            return thread;
        }
    });

    private BackgroundExecutor() {
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
