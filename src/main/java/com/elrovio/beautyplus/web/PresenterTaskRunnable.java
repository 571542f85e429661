/*
 * Wraps a NamedTask as a Runnable, and each run calls the task's execute on whatever thread runs
 * it.
 */
package com.elrovio.beautyplus.web;

import com.elrovio.util.task.NamedTask;

public final class PresenterTaskRunnable implements Runnable {
    public final NamedTask holder;

    public PresenterTaskRunnable(NamedTask presenterHolder) {
        this.holder = presenterHolder;
    }

    @Override
    public final void run() {
        holder.execute();
    }
}
