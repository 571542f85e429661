/*
 * Posted by ARCoreCameraInput.onPrepare under the prepare tag to process the first frame; later
 * frames come from ProcessFrameOnResumeTask.
 */
package com.renvozo.library.arcore.input;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.thread.NamedRunnable;

class ProcessFrameTask extends NamedRunnable {
    final ARCoreCameraInput owner;

    ProcessFrameTask(ARCoreCameraInput owner, String rename) {
        super(rename);
        this.owner = owner;
    }

    @Override
    public void doWork() {
        AnrTracer.enter(42876);
        ARCoreCameraInput.runProcessFrame(owner);
        AnrTracer.exit(42876);
    }
}
