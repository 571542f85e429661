/*
 * Builds the render thread's EGL display and a 1x1 offscreen surface on the render thread, moving
 * state from THREAD_RUNNING to GL_CREATED. Listeners get onEngineReady before the build. The
 * finally block then switches state and runs EnginePrepareAfterTask to dispatch the display. In
 * any other starting state it only tells lifecycle callbacks onStagePrepare.
 */
package com.renvozo.library.engine;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.thread.NamedRunnable;
import com.renvozo.library.egl.EglDisplay;
import com.renvozo.library.egl.OffscreenSurface;
import com.renvozo.library.egl.ResourceLifecycle;

import java.util.List;

class PrepareTask extends NamedRunnable {

    final RenderThread renderThread;
    final ResourceLifecycle resourceLifecycle;

    PrepareTask(RenderThread renderThread, String name, ResourceLifecycle constructor) {
        super(name);
        this.renderThread = renderThread;
        this.resourceLifecycle = constructor;
    }

    @Override
    public void doWork() {
        AnrTracer.recordExit(46139);
        // Only THREAD_RUNNING may prepare: GL_CREATED means a display already exists and
        // THREAD_QUITED means there is no thread. In either case lifecycle callbacks hear
        // onStagePrepare and nothing is built.
        if (!"THREAD_RUNNING".equals(renderThread.state)) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.logDebug(renderThread.getTag(), "try to prepare but state is " + renderThread.state);
            }
            synchronized (renderThread.listeners) {
                List<EngineListener> curListeners = renderThread.listeners;
                int size = curListeners.size();
                for (int i = 0; i < size; i++) {
                    EngineListener listener = curListeners.get(i);
                    if (listener instanceof EngineLifecycleCallback) {
                        EngineLifecycleCallback callback = (EngineLifecycleCallback) listener;
                        callback.onStagePrepare();
                    }
                }
            }
            AnrTracer.recordEnter(46139);
            return;
        }
        if (CameraLog2.isEnabled()) {
            CameraLog2.info(renderThread.getTag(), "[LifeCycle]beforeCreateEGLCore");
        }

        renderThread.notifyEngineStart();

        try {
            renderThread.eglCore =
                new EglDisplay.Builder().setContext(resourceLifecycle).build();
            // The 1x1 offscreen surface gives the context a surface to be made current on.
            // ReleaseEglTask later releases it and clears the field.
            RenderThread.setEglSurface(renderThread, new OffscreenSurface(renderThread.eglCore, 1, 1));
            RenderThread.getEglSurface(renderThread).makeCurrent();
        } catch (Exception e) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.logError(renderThread.getTag(), "[LifeCycle]create eglCore fail", e);
            }
            renderThread.notifyEglCreated();
        } finally {
            if (CameraLog2.isEnabled()) {
                CameraLog2.info(renderThread.getTag(), "[LifeCycle]create eglCore success");
            }
            // This task runs on the render thread, so runOnThread executes both the state change
            // and EnginePrepareAfterTask inline, and listeners get the display before doWork
            // returns.
            renderThread.changeState("GL_CREATED");
            renderThread.runOnThread(new EnginePrepareAfterTask(this, "EnginePrepareAfter"));
            AnrTracer.recordEnter(46139);
        }
    }
}
