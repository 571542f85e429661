/*
 * Runnable posted by notifyAlreadyPrepared; when run on the engine handler, it latches the newest
 * camera image and transform matrix through finishStop.
 */
package com.renvozo.library.renderarch.arch.input.camerainput;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.thread.NamedRunnable;

class TextureUpdateTask extends NamedRunnable {
    final CameraInputEngine engine;

    TextureUpdateTask(CameraInputEngine engine, String task) {
        super(task);
        this.engine = engine;
    }

    @Override
    public void doWork() {
        AnrTracer.start(45845);
        engine.finishStop();
        AnrTracer.end(45845);
    }
}
