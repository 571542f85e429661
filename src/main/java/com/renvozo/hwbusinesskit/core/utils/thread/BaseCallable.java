package com.renvozo.hwbusinesskit.core.utils.thread;

import java.util.concurrent.Callable;

/**
 * A named task that returns a value: call() runs run() under the task's name.
 */
public abstract class BaseCallable<V> implements Callable<V> {

    private final String mName;

    public BaseCallable(String name) {
        mName = name;
    }

    protected abstract V run();

    @Override
    public final V call() {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(mName);
        try {
            return run();
        } finally {
            thread.setName(oldName);
        }
    }
}
