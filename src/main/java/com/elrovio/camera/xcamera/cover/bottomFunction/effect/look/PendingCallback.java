package com.elrovio.camera.xcamera.cover.bottomFunction.effect.look;

/**
 * A runnable held back until the local looks have been loaded.
 */
final class PendingCallback implements Runnable {
    private final Runnable task;

    PendingCallback(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
