/*
 * Posted by ARCoreCameraInput.onDraw under ARCORE_FRAME_TAG; running it processes the next frame
 * through runProcessFrame.
 */
package com.renvozo.library.arcore.input;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.thread.NamedRunnable;

class ProcessFrameOnResumeTask extends NamedRunnable {
    final ARCoreCameraInput owner;

    ProcessFrameOnResumeTask(ARCoreCameraInput owner, String rename) {
        super(rename);
        this.owner = owner;
    }

    @Override
    public void doWork() {
        AnrTracer.enter(43112);
        ARCoreCameraInput.runProcessFrame(owner);
        AnrTracer.exit(43112);
    }
}
