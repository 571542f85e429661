/*
 * Runnable that CameraInputEngine.onDraw posts for each camera frame; when run, it asks the
 * engine's render state, through the package-level accessor, to trigger frame handling.
 */
package com.renvozo.library.renderarch.arch.input.camerainput;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.thread.NamedRunnable;

class RenderThreadTask extends NamedRunnable {
    final CameraInputEngine engine;

    RenderThreadTask(CameraInputEngine engine, String task) {
        super(task);
        this.engine = engine;
    }

    @Override
    public void doWork() {
        AnrTracer.start(46900);
        CameraInputEngine.getRenderHelper(engine).triggerFrameHandling();
        AnrTracer.end(46900);
    }
}
