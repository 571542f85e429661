/*
 * Wraps a config callback as a Runnable that, when run, passes it to the render engine's
 * dispatchConfig on whichever thread executes the task.
 */
package com.elrovio.camera.newrender.renderproxy;

public final class DispatchTask implements Runnable {
    public final RenderEngine renderEngine;
    public final RenderEngine.ConfigCallback configCallback;

    public DispatchTask(RenderEngine renderEngine, RenderEngine.ConfigCallback configCallback) {
        this.renderEngine = renderEngine;
        this.configCallback = configCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.renderEngine.dispatchConfig(this.configCallback);
    }
}
