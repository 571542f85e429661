/*
 * Adds one listener to the render thread's list on the render thread. It then catches the listener
 * up on callbacks it would otherwise have missed: it gets the handler when the thread is alive,
 * and onEngineReady plus the current display when GL is already created.
 */
package com.renvozo.library.engine;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.thread.NamedRunnable;

class AddListenerTask extends NamedRunnable {
    final RenderThread renderThread;
    final EngineListener listener;
    final boolean addFirst;

    AddListenerTask(RenderThread renderThread, String name, EngineListener listener, boolean addFirst) {
        super(name);
        this.renderThread = renderThread;
        this.listener = listener;
        this.addFirst = addFirst;
    }

    @Override
    public void doWork() {
        AnrTracer.recordExit(45027);
        // Only the insertion holds the list lock. A listener already in the list is not added
        // twice, and addFirst puts it at index 0, ahead of all others.
        synchronized (renderThread.listeners) {
            if (!renderThread.listeners.contains(listener)) {
                if (addFirst) {
                    renderThread.listeners.add(0, listener);
                } else {
                    renderThread.listeners.add(listener);
                }
            }
        }
        // This catch-up also runs when the listener was already in the list, so a repeated add
        // delivers these callbacks again.
        if (!"THREAD_QUITED".equals(renderThread.state)) {
            if (listener instanceof EngineLifecycleCallback) {
                ((EngineLifecycleCallback) listener).onHandlerReady(RenderThread.getHandlerOf(renderThread));
            }
        }

        if ("GL_CREATED".equals(renderThread.state)) {
            listener.onEngineReady();
            listener.onEglCoreSet(renderThread.eglCore);

        }
        AnrTracer.recordEnter(45027);
    }
}
