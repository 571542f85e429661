/*
 * Wraps one call to flushDeferredTasks on the given controller as a Runnable, so the flush happens
 * only when run executes.
 */
package com.elrovio.camera;

public final class FlushDeferredTasksRunnable implements Runnable {
    public final DeferredCameraTasks controller;

    public FlushDeferredTasksRunnable(DeferredCameraTasks controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.flushDeferredTasks();
    }
}
