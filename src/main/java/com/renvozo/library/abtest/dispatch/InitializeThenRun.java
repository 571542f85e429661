/*
 * Wraps an action so that it runs only while its Initializable still reports uninitialized, and
 * marks the component initialized before running it.
 */
package com.renvozo.library.abtest.dispatch;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 每一个组件在初始化的时候修改 initialized 标记，防止初始化重复进行
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class InitializeThenRun implements Runnable {

    private final Initializable initializable;
    private final Runnable action;

    public InitializeThenRun(Initializable initializable, Runnable action) {
        this.initializable = initializable;
        this.action = action;
    }

    @Override
    public void run() {
        AnrTracer.enter(50520);
        if (initializable.isInitialized()) {
            AnrTracer.exit(50520);
            return;
        }
        // Marking before the action means a repeat run of this wrapper, including one started by
        // the action itself, returns early when isInitialized reflects the mark.
        initializable.markInitialized();
        if (action != null) {
            action.run();
        }
        AnrTracer.exit(50520);
    }

}
