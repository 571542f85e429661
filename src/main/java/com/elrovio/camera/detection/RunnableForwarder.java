/*
 * Wraps a task so that running it passes the task to DetectionDispatcher.runAndFlush instead of
 * calling it directly.
 */
package com.elrovio.camera.detection;

public final class RunnableForwarder implements Runnable {
    public final Runnable task;

    public RunnableForwarder(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        DetectionDispatcher.runAndFlush(task);
    }
}
