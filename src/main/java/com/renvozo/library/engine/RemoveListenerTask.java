/*
 * Removes one listener on the render thread, first giving it the shutdown callbacks it would
 * otherwise miss. It gets onEngineRelease when GL is created and onStageRelease when the thread is
 * not quit.
 */
package com.renvozo.library.engine;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.thread.NamedRunnable;

class RemoveListenerTask extends NamedRunnable {
    final RenderThread renderThread;
    final EngineListener listener;

    RemoveListenerTask(RenderThread renderThread, String name, EngineListener listener) {
        super(name);
        this.renderThread = renderThread;
        this.listener = listener;
    }

    @Override
    public void doWork() {
        AnrTracer.recordExit(47017);
        synchronized (renderThread.listeners) {
            // A listener not in the list gets no callbacks. All callbacks run while the list lock
            // is held, before the removal.
            if (renderThread.listeners.contains(listener)) {
                if ("GL_CREATED".equals(renderThread.state)) {
                    listener.onEngineRelease();
                }

                if (!"THREAD_QUITED".equals(renderThread.state)) {
                    if (listener instanceof EngineLifecycleCallback) {
                        EngineLifecycleCallback callback = (EngineLifecycleCallback) listener;
                        callback.onStageRelease();
                    }
                }
                renderThread.listeners.remove(listener);
            }
        }
        AnrTracer.recordEnter(47017);
    }
}
