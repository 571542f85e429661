/*
 * Holds a controller and a task so that running it passes the task to queuePreviewTask; nothing is
 * queued before run is invoked.
 */
package com.elrovio.camera;

public final class QueuePreviewTaskRunnable implements Runnable {
    public final DeferredCameraTasks controller;
    public final Runnable task;

    public QueuePreviewTaskRunnable(DeferredCameraTasks controller, Runnable task) {
        this.controller = controller;
        this.task = task;
    }

    @Override
    public final void run() {
        this.controller.queuePreviewTask(this.task);
    }
}
