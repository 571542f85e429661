/*
 * Wraps a Runnable as an idle handler; the queue keeps it registered only while queueIdle returns
 * true.
 */
package com.elrovio.util;

import android.os.MessageQueue;

public final class RunnableIdleHandler implements MessageQueue.IdleHandler{
    public final Runnable task;

    public RunnableIdleHandler(Runnable runnable) {
        task = runnable;
    }

    @Override
    public final boolean queueIdle() {
        return MainThreadUtils.runDirectly(task);
    }
}
