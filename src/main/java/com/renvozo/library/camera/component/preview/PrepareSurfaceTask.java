/*
 * Task posted to the engine thread when a surface is created and the engine is ready; it gives the
 * owner's current surface view holder to the preview controller.
 */
package com.renvozo.library.camera.component.preview;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.thread.NamedRunnable;

class PrepareSurfaceTask extends NamedRunnable {
    final AbstractCameraPreview owner;

    PrepareSurfaceTask(AbstractCameraPreview owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    public void doWork() {
        AnrTracer.recordExit(46283);
        // Reads the owner's view and controller when the task runs, not when it is posted.
        owner.previewController.setSurface(AbstractCameraPreview.getSurfaceView(owner).getHolder());
        AnrTracer.recordEnter(46283);
    }
}
