/*
 * A named task that passes the manager's SurfaceView holder to its ScreenTextureOutputReceiver
 * through setSurface. PreviewViewManager queues it on the preview stage's thread once the surface
 * exists, the manager is not paused, and the stage reports ready.
 */
package com.renvozo.library.preview.surface;

import android.view.SurfaceView;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.thread.NamedRunnable;

//在surface prepare 时调用
class PrepareSurfaceTask extends NamedRunnable {
    final PreviewViewManager manager;

    PrepareSurfaceTask(PreviewViewManager manager, String s) {
        super(s);
        this.manager = manager;
    }

    @Override
    public void doWork() {
        AnrTracer.enter(45967);
        manager.getPreview().setSurface(((SurfaceView) manager.getSurfaceView()).getHolder());
        AnrTracer.exit(45967);
    }
}
