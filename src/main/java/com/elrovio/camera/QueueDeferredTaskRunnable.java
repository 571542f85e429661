/*
 * Holds a controller and a task so that running it hands the task to queueDeferredTask; nothing is
 * queued until run is invoked.
 */
package com.elrovio.camera;

public final class QueueDeferredTaskRunnable implements Runnable {
    public final DeferredCameraTasks controller;
    public final Runnable task;

    public QueueDeferredTaskRunnable(DeferredCameraTasks controller, Runnable task) {
        this.controller = controller;
        this.task = task;
    }

    @Override
    public final void run() {
        this.controller.queueDeferredTask(this.task);
    }
}
