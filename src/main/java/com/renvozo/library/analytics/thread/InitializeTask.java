/*
 * Runs a one-time initialization step: if the target is not yet initialized, the task marks it and
 * then runs an optional callback.
 */
package com.renvozo.library.analytics.thread;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 初始化Task：未初始化时标记为已初始化并执行回调
 */
public class InitializeTask implements Runnable {

    private final Initializable initializable;

    private final Runnable callback;

    public InitializeTask(Initializable initializable, Runnable callback) {
        this.initializable = initializable;
        this.callback = callback;
    }

    @Override
    public void run() {
        AnrTracer.begin(54843);
        // Once the target reports itself initialized, later runs skip both the mark and the
        // callback.
        if (initializable.isInitialized()) {
            AnrTracer.end(54843);
            return;
        }
        initializable.markInitialized();
        if (callback != null) {
            callback.run();
        }
        AnrTracer.end(54843);
    }
}
