/*
 * Runnable that calls release on the captured apply task when run, on whichever thread executes
 * it.
 */
package com.elrovio.camera.newrender.renderproxy;

public final class ReleaseTask implements Runnable {
    public final RenderEngine.ApplyTask applyTask;

    public ReleaseTask(RenderEngine.ApplyTask applyTask) {
        this.applyTask = applyTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.applyTask.release();
    }
}
