/*
 * Pool-thread task, scheduled by RenderEngine.acquire, that loads the shutter sound into the
 * engine's MediaActionSound and then sets the engine's loaded flag, which playCaptureSound checks.
 */
package com.renvozo.library.camera.util;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.thread.NamedRunnable;
import android.media.MediaActionSound;

class LoadShutterTask extends NamedRunnable {
    final RenderEngine renderEngine;

    LoadShutterTask(RenderEngine renderEngine, String name) {
        super(name);
        this.renderEngine = renderEngine;
    }

    @Override
    public void doWork() {
        AnrTracer.begin(46774);
        try {
            MediaActionSound soundPlayer = RenderEngine.getSoundPlayer(this.renderEngine);
            // The player is null once release has run, so nothing loads and loaded stays false.
            // The debug line below still reports "loaded".
            if (soundPlayer != null) {
                soundPlayer.load(0);
                RenderEngine.setLoaded(this.renderEngine, true);
            }
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.debug("MediaActionSoundHelper", "loadCaptureSound loaded");
            }
        } catch (Exception e) {
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.logError("MediaActionSoundHelper", "ignore load exception", e);
            }
        }
        AnrTracer.end(46774);
    }
}
