/*
 * Abstract engine whose stages share one EGL context, adding lifecycle calls to the StageProvider
 * getters. A caller starts stage threads with startEglThreads, begins EGL preparation with
 * setCallback, stops stages with releaseEglCore and ends threads with finishStages.
 * DefaultRenderEngine reads the flag from startEglThreads while preparing, so there it must run
 * first.
 */
package com.renvozo.library.engine;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.AnyThread;
import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.engine.callback.EngineController;
import com.renvozo.library.engine.RenderThread.ThreadCallback;
import com.renvozo.library.camera.trace.EngineEventReporter;

/**
 * 预览、拍照、录制等Stage共享同一份EGL Context的Engine抽象
 */
public abstract class RenderEngine implements StageProvider {

    /**
     * 停止各Stage并释放EGL相关资源
     */
    public abstract void releaseEglCore();

    /**
     * 结束各Stage的线程
     */
    public abstract void finishStages();

    @Deprecated
    public abstract void setSurfaceTarget(ThreadCallback target);

    public abstract void bindSurface(ThreadCallback target);

    public abstract void unbindSurface(ThreadCallback target);

    /** Share-context errors reach the callbacks bound to the engine's surface. */
    public void addShareContextErrorListener(ThreadCallback listener) {
        // Delegates to bindSurface, so whether the listener is kept depends on the subclass;
        // DefaultRenderEngine's bindSurface stores nothing.
        bindSurface(listener);
    }

    public void removeShareContextErrorListener(ThreadCallback listener) {
        // Mirrors the add method through unbindSurface.
        unbindSurface(listener);
    }

    /**
     * 设置EGL Core准备完成的回调，并开始准备EGL Core
     */
    public abstract void setCallback(ReadyCallback callback);

    /**
     * Subclasses clear their frame and request state here.
     */
    protected abstract void resetState();

    protected abstract void setStartRequested(boolean startRequested);

    protected abstract boolean getStartRequested();

    @RestrictTo(LIBRARY_GROUP)
    public abstract void setInputFrame(NodesServer frame);

    protected abstract void notifyFrameProcessors();

    /**
     * 启动各Stage的EGL线程，enableRecord为true时同时启动录制Stage
     */
    public abstract void startEglThreads(final boolean enableRecord);

    public abstract EngineController getPreviewStage2();

    /**
     * 是否开启了录制Stage
     */
    public abstract boolean getPreviewEnabled();

    @RestrictTo(LIBRARY_GROUP)
    public abstract void addListener(EngineEventReporter listener);

    /** The stage the rendered frames are handed out on: the renderer's, and the screen preview's. */
    public EngineController getEngineController() {
        // Delegates to getCaptureStage, so in DefaultRenderEngine this is the capture stage
        // sharing the preview stage's thread and EGL core.
        return getCaptureStage();
    }

    public static class RenderEngineFactory {
        public RenderEngine create() {
            AnrTracer.enter(46889);
            // The factory always builds an EngineQueueImpl, never the deprecated
            // DefaultRenderEngine.
            EngineQueueImpl renderEngine = new EngineQueueImpl();
            AnrTracer.exit(46889);
            return renderEngine;
        }
    }

    public interface ReadyCallback {
        /**
         * 通知Engine已准备完成
         */
        @AnyThread
        void onReady();
    }
}
