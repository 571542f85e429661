/*
 * Writes a new lifecycle state into the render thread after logging the old and new values.
 * changeState runs it inline on the render thread or posts it there.
 */
package com.renvozo.library.engine;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.thread.NamedRunnable;

class StateChangeTask extends NamedRunnable {

    final RenderThread renderThread;
    final String state;

    StateChangeTask(RenderThread renderThread,String name, String state) {
        super(name);
        this.renderThread = renderThread;
        this.state = state;
    }

    @Override
    public void doWork() {
        AnrTracer.recordExit(45892);
        CameraLog2.warn(renderThread.getTag(), "[LifeCycle]engine state change to " + state + " from " + renderThread.state);
        // Nothing checks the transition, so any state string replaces any other.
        renderThread.state = state;
        AnrTracer.recordEnter(45892);
    }
}
