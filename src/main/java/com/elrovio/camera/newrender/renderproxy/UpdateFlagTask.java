/*
 * Runnable that passes a Boolean captured at construction to the apply task's applyAsync when run.
 */
package com.elrovio.camera.newrender.renderproxy;

public final class UpdateFlagTask implements Runnable {
    public final RenderEngine.ApplyTask applyTask;
    public final Boolean flag;

    public UpdateFlagTask(RenderEngine.ApplyTask applyTask, Boolean flag) {
        this.applyTask = applyTask;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.applyTask.applyAsync(this.flag);
    }
}
