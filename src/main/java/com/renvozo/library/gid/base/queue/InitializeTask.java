/*
 * Runs an optional task only when the Initializable reports it is not yet initialized. The mark
 * comes first, before the task runs; with an AbstractInitializer that releases awaitInitialized
 * waiters before the task finishes.
 */
package com.renvozo.library.gid.base.queue;

import com.renvozo.library.appcia.anr.AnrTracer;

public class InitializeTask implements Runnable {
    private final Initializable initializable;
    private final Runnable task;

    public InitializeTask(Initializable initializable, Runnable task) {
        this.initializable = initializable;
        this.task = task;
    }

    @Override
    public void run() {
        AnrTracer.enter(49796);
        if (initializable.isInitialized()) { // 已经初始化
            AnrTracer.exit(49796);
            return;
        }
        initializable.markInitialized();
        if (task != null) {
            this.task.run();
        }
        AnrTracer.exit(49796);
    }
}
