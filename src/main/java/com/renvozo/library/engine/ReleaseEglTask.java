/*
 * Tears down the render thread's EGL display on the render thread and returns state from
 * GL_CREATED to THREAD_RUNNING. Listeners first get onEngineRelease; then the offscreen surface is
 * released and the display terminated. Lifecycle callbacks finally get onStageStop. In any other
 * state the task only sends onStageSync.
 */
package com.renvozo.library.engine;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.thread.NamedRunnable;
import com.renvozo.library.camera.trace.CameraTracerHub;

import java.util.List;

class ReleaseEglTask extends NamedRunnable {
    final RenderThread renderThread;

    ReleaseEglTask(RenderThread renderThread, String name) {
        super(name);
        this.renderThread = renderThread;
    }

    @Override
    public void doWork() {
        AnrTracer.recordExit(47171);
        if (CameraLog2.isEnabled()) {
            CameraLog2.info(renderThread.getTag(), "[LifeCycle]release eglCore");
        }
        // Without a created display there is nothing to release, so lifecycle callbacks get
        // onStageSync instead of the stop sequence.
        if (!"GL_CREATED".equals(renderThread.state)) {
            CameraLog2.logDebug(renderThread.getTag(), "[LifeCycle]the curr state is " + renderThread.state + ", try pause error!");
            synchronized (renderThread.listeners) {
                List<EngineListener> curListeners = renderThread.listeners;
                int size = curListeners.size();
                for (int i = 0; i < size; i++) {
                    EngineListener callback = curListeners.get(i);
                    if (callback instanceof EngineLifecycleCallback) {
                        EngineLifecycleCallback lifecycle = (EngineLifecycleCallback) callback;
                        lifecycle.onStageSync();
                    }
                }
            }
            AnrTracer.recordEnter(47171);
            return;
        }

        // The trace event around onEngineRelease is reported only for the engine tagged
        // "MTRenderEglEngine".
        if ("MTRenderEglEngine".equals(RenderThread.getTag2(renderThread))) {
            CameraTracerHub.getTracer().getRenderEventReporter().startEvent("before_render_release");
        }
        // onEngineRelease reaches every listener while the surface and display still exist, so
        // listener cleanup runs before the terminate below.
        synchronized (renderThread.listeners) {
            List<EngineListener> curListeners = renderThread.listeners;
            int size = curListeners.size();
            for (int i = 0; i < size; i++) {
                curListeners.get(i).onEngineRelease();
            }
        }

        if ("MTRenderEglEngine".equals(RenderThread.getTag2(renderThread))) {
            CameraTracerHub.getTracer().getRenderEventReporter().endEvent("before_render_release");
        }
        if (CameraLog2.isEnabled()) {
            CameraLog2.info(renderThread.getTag(), "[LifeCycle]release eglCore onEngineStopAfter");
        }

        // The null check lets teardown continue when no surface was set during prepare.
        if (RenderThread.getEglSurface(renderThread) != null) {
            RenderThread.getEglSurface(renderThread).releaseOffscreen();
            RenderThread.setEglSurface(renderThread, null);
        }
        if (renderThread.eglCore != null) {
            renderThread.eglCore.terminate();
        }

        renderThread.sharedEglCore = null;
        // State is written directly here on the render thread. THREAD_RUNNING is exactly what
        // PrepareTask requires, so a later prepareEglCore can build a fresh display.
        renderThread.state = "THREAD_RUNNING";
        if (CameraLog2.isEnabled()) {
            CameraLog2.info(renderThread.getTag(), "[LifeCycle]release eglCore end");
        }
        synchronized (renderThread.listeners) {
            List<EngineListener> curListeners = renderThread.listeners;
            int size = curListeners.size();
            for (int i = 0; i < size; i++) {
                EngineListener callback = curListeners.get(i);
                if (callback instanceof EngineLifecycleCallback) {
                    EngineLifecycleCallback lifecycle = (EngineLifecycleCallback) callback;
                    lifecycle.onStageStop();
                }
            }
        }
        AnrTracer.recordEnter(47171);
    }
}
