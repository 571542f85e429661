package com.elrovio.puzzle.patchedworld.executor;

import com.elrovio.util.TaskExecutor;

import java.util.concurrent.ExecutorService;

/**
 * The puzzle's background pool: image loads, cache preloads and cache cleaning run on the app's
 * cached task pool.
 */
public final class CoreExecutor {

    private CoreExecutor() {
    }

    public static ExecutorService getInstance() {
        return TaskExecutor.getCachedExecutor();
    }
}
