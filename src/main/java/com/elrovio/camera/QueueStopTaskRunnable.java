/*
 * Holds a controller and a task so that running it passes the task to queueStopTask; queuing waits
 * until run executes.
 */
package com.elrovio.camera;

public final class QueueStopTaskRunnable implements Runnable {
    public final DeferredCameraTasks controller;
    public final Runnable task;

    public QueueStopTaskRunnable(DeferredCameraTasks controller, Runnable task) {
        this.controller = controller;
        this.task = task;
    }

    @Override
    public final void run() {
        this.controller.queueStopTask(this.task);
    }
}
