/*
 * Runnable that makes its owner flush pending preview tasks when run.
 */
package com.elrovio.camera;

public final class DelayedCallRunnable implements Runnable {

    public final DeferredCameraTasks owner;

    public DelayedCallRunnable(DeferredCameraTasks owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.flushPreviewTasks();
    }

}
