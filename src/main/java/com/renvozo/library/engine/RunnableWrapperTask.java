/*
 * Wraps a NamedRunnable posted to the render thread so that its name and start time are recorded
 * on the RenderThread while its work runs, then cleared.
 */
package com.renvozo.library.engine;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.thread.NamedRunnable;

class RunnableWrapperTask extends NamedRunnable {

    final RenderThread renderThread;
    final Runnable runnable;

    RunnableWrapperTask(RenderThread renderThread,String name, Runnable runnable) {
        super(name);
        this.renderThread = renderThread;
        this.runnable = runnable;
    }

    @Override
    public void doWork() {
        AnrTracer.recordExit(45771);
        // The cast holds because wrapRunnable only wraps NamedRunnable instances.
        String name = ((NamedRunnable) runnable).getThreadName();
        renderThread.setThreadName(name);
        ((NamedRunnable) runnable).doWork();
        renderThread.setThreadName(null);
        AnrTracer.recordEnter(45771);
    }
}
