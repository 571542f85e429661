/*
 * Runnable that calls flushStopTasks on the DeferredCameraTasks it holds each time it runs.
 */
package com.elrovio.camera;

public final class DeferredTaskRunnable implements Runnable {
    public final DeferredCameraTasks tasks;

    public DeferredTaskRunnable(DeferredCameraTasks deferredCameraTasks){
        this.tasks=deferredCameraTasks;
    }

    @Override
    public final void run() {
        this.tasks.flushStopTasks();
    }
}
