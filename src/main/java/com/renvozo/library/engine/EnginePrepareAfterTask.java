/*
 * Runs right after PrepareTask to hand each listener a display. Only for the engine tagged
 * "MTRenderEglEngine" is the step timed as an "after_render_prepare" trace event.
 */
package com.renvozo.library.engine;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.thread.NamedRunnable;
import com.renvozo.library.camera.trace.CameraTracerHub;

class EnginePrepareAfterTask extends NamedRunnable {
    final PrepareTask owner;

    EnginePrepareAfterTask(PrepareTask owner, String threadName) {
        super(threadName);
        this.owner = owner;
    }

    @Override
    public void doWork() {
        AnrTracer.recordExit(45825);
        if ("MTRenderEglEngine".equals(RenderThread.getTag2(owner.renderThread))){
            CameraTracerHub.getTracer().getEventReporter().startEvent("after_render_prepare");
        }

        // eglCore is null when this thread never built a display; listeners then get
        // sharedEglCore, which may itself be null.
        owner.renderThread.dispatchEglCore(owner.renderThread.eglCore != null ? owner.renderThread.eglCore : owner.renderThread.sharedEglCore);
        if ("MTRenderEglEngine".equals(RenderThread.getTag2(owner.renderThread))){
            CameraTracerHub.getTracer().getEventReporter().endEvent("after_render_prepare");
        }
        AnrTracer.recordEnter(45825);
    }

}
