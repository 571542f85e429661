/*
 * Tracks a share-context error flag and recovers from it on top of the engine queue. The flag is
 * raised by a thread callback bound at construction. checkShareContext reacts to it by asking the
 * producer to recreate, posting a camera restart to the main thread and reporting code 18.
 * resetContext releases the EGL core through the superclass and clears the flag. The overrides of
 * startEglThreads, releaseEglCore and finishStages hold only tracer markers, so the real work is
 * reached through setRenderEnabled2, resetContext and stopRender, which call the superclass
 * directly.
 */
package com.renvozo.library.render.sharecontext;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.util.thread.NamedRunnable;
import com.renvozo.library.render.core.annotation.ThreadTag;
import com.renvozo.library.callback.LoadCallback;
import com.renvozo.library.render.consumer.CameraConsumer;
import com.renvozo.library.engine.EngineQueueImpl;
import com.renvozo.library.engine.RenderEngine;
import com.renvozo.library.engine.callback.EngineController;
import com.renvozo.library.engine.callback.MessageDispatcher;
import com.renvozo.library.engine.RenderThread.ThreadCallback;
import com.renvozo.library.camera.pipeline.OrientedBase;
import com.renvozo.library.detector.CameraProducer;

/**
 * 相机出现ShareContext错误时的重置处理
 */
public class ShareContextController extends EngineQueueImpl {

    /**
     * This flag is set only by the bound thread callback and cleared only by resetContext.
     */
    private boolean shareContextError = false;
    @NonNull
    private final Handler mainHandler;

    public ShareContextController() {
        // The handler is bound to the main looper, so the camera restart posted through it runs on
        // the main thread.
        mainHandler = new Handler(Looper.getMainLooper());
        bindSurface(new ThreadCallback() {
            @ThreadTag
            @Override
            public void onThreadEvent() {
                AnrTracer.enter(44762);
                // Any event delivered to this callback counts as a share-context error.
                shareContextError = true;
                AnrTracer.exit(44762);
            }
        });
    }

    @Override
    protected void tryCompleteRelease(boolean surfaceExist, boolean externalAsync) {
        synchronized (this) {
            AnrTracer.enter(46270);
            // An existing surface forces start-requested, so resetState runs when a surface exists
            // or a start was already requested.
            if (surfaceExist) {
                setStartRequested(true);
            }
            if (getStartRequested()) {
                resetState();
            }
            AnrTracer.exit(46270);
        }
    }

    /**
     * 检测sharecontext是否异常
     */
    public void checkShareContext(@Nullable final MTCamera mtCamera, final OrientedBase orientedBase,
                                  final CameraProducer producer,
                                  final CameraConsumer consumers, final LoadCallback callback) {
        AnrTracer.enter(46281);
        // The flag is not cleared here, so every call repeats the recovery until resetContext
        // runs.
        if (shareContextError) {
            producer.requestRecreate();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    AnrTracer.enter(44644);
                    // When the camera is null, only the restart is skipped; the producer is still
                    // recreated and the callback still notified.
                    if (mtCamera != null) {
                        mtCamera.restart();
                    }
                    AnrTracer.exit(44644);
                }
            });
            if (callback != null) {
                callback.loadPage(18, "Share context error");
            }
        }
        AnrTracer.exit(46281);
    }

    public void bindComponents(@Nullable MTCamera mtCamera, OrientedBase orientedBase, CameraProducer producer,
                               CameraConsumer consumers, LoadCallback callback) {
        // Only delegates; the other components are passed straight through.
        checkShareContext(mtCamera, orientedBase, producer, consumers, callback);
    }

    public void prepareEglCore() {
        AnrTracer.enter(46272);
        // This calls the superclass version with null directly, bypassing the override below.
        super.setCallback(null);
        AnrTracer.exit(46272);
    }

    public void setRenderEnabled2(boolean renderEnabled) {
        AnrTracer.enter(46271);
        // This goes to the superclass because the override of startEglThreads here records only
        // tracer markers.
        super.startEglThreads(renderEnabled);
        AnrTracer.exit(46271);
    }

    /**
     * 释放EGL环境并清除ShareContext错误标记
     */
    public void resetContext() {
        AnrTracer.enter(46273);
        // The EGL core is released before the flag is cleared, so recovery requests keep being
        // honored until the release has been issued.
        super.releaseEglCore();
        shareContextError = false;
        AnrTracer.exit(46273);
    }

    public void stopRender() {
        AnrTracer.enter(46274);
        super.finishStages();
        AnrTracer.exit(46274);
    }

    @Override
    public EngineController getRecordOutput() {
        AnrTracer.enter(46279);
        EngineController controller = super.getRecordOutput();
        AnrTracer.exit(46279);
        return controller;
    }

    @Override
    public EngineController getCaptureStage() {
        AnrTracer.enter(46280);
        EngineController controller = super.getCaptureStage();
        AnrTracer.exit(46280);
        return controller;
    }

    /**
     * 在已就绪的线程上执行回调
     */
    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setCallback(final RenderEngine.ReadyCallback callback) {
        AnrTracer.enter(46275);
        if (callback != null) {
            MessageDispatcher dispatcher;
            NamedRunnable task;
            // With preview on, the callback is posted only if the record output is ready. With
            // preview off, it is posted only if the capture stage is ready. In any other case
            // onReady is never called.
            if (getPreviewEnabled() && getRecordOutput().isReady()) {
                dispatcher = getRecordOutput();
                task = new NamedRunnable("resource-prepareEglCore") {
                    @Override
                    public void doWork() {
                        AnrTracer.enter(47033);
                        callback.onReady();
                        AnrTracer.exit(47033);
                    }
                };
                dispatcher.post(task);
            } else if (!getPreviewEnabled() && getCaptureStage().isReady()) {
                // onReady runs on the capture stage's thread, not on the caller's thread.
                dispatcher = getCaptureStage();
                task = new NamedRunnable("render-prepareEglCore") {
                    @Override
                    public void doWork() {
                        AnrTracer.enter(45284);
                        callback.onReady();
                        AnrTracer.exit(45284);
                    }
                };
                dispatcher.post(task);
            }
        }
        AnrTracer.exit(46275);
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void startEglThreads(boolean startFirstGLThread) {
        AnrTracer.enter(46276);
        AnrTracer.exit(46276);
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void releaseEglCore() {
        AnrTracer.enter(46277);
        AnrTracer.exit(46277);
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void finishStages() {
        AnrTracer.enter(46278);
        AnrTracer.exit(46278);
    }
}
