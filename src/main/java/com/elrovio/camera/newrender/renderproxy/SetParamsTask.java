/*
 * Runnable that hands a captured params map to the apply task's applyPlistsSync when run. The
 * constructor stores the map reference it was given.
 */
package com.elrovio.camera.newrender.renderproxy;

import java.util.Map;

public final class SetParamsTask implements Runnable {
    public final RenderEngine.ApplyTask applyTask;
    public final Map params;

    public SetParamsTask(RenderEngine.ApplyTask applyTask, Map params) {
        this.applyTask = applyTask;
        this.params = params;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.applyTask.applyPlistsSync(this.params);
    }
}
