/*
 * Wraps a task with a context so that running it hands both to
 * MainThreadUtils.postWhenIdleWithContext instead of executing the task directly.
 */
package com.elrovio.util;

import android.content.Context;

public final class ContextRunnable implements Runnable {
    public final Context context;
    public final Runnable task;

    public ContextRunnable(Context context, Runnable task) {
        this.context = context;
        this.task = task;
    }

    @Override
    public final void run() {
        MainThreadUtils.postWhenIdleWithContext(this.context, this.task);
    }
}
