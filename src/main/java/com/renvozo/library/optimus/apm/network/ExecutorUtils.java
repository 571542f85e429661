package com.renvozo.library.optimus.apm.network;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The APM client's background executor: uploads queued here run one after another on a single
 * worker thread.
 */
public class ExecutorUtils {

    private static ExecutorService executor;

    private static synchronized ExecutorService getExecutor() {
        if (!isValid(executor)) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    public static void execute(Runnable task) {
        getExecutor().execute(task);
    }

    /** An executor that is there and neither shut down nor terminated can still take tasks. */
    public static boolean isValid(ExecutorService executor) {
        return executor != null && !executor.isShutdown() && !executor.isTerminated();
    }
}
