/*
 * Coordinates three render stages (a preview PrimaryEglEngine, a capture RenderEglEngine and an
 * optional record ResourceEngine) as a chain driven by their lifecycle listeners. Preparation runs
 * forward: once the preview stage prepares, its listener prepares capture, and record when
 * enabled, with the preview EGL context. The last stage in the chain then fires the ReadyCallback
 * once. On start, each later stage borrows the earlier stage's handler and EGL core. Release runs
 * backward from the last stage to the preview stage, whose listener meets releaseEglCore at a
 * two-party CyclicBarrier.
 */
package com.renvozo.library.engine;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.PageLifecycleListener;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.render.core.annotation.LogHolder;
import com.renvozo.library.engine.callback.EngineController;
import com.renvozo.library.engine.RenderThread.ThreadCallback;
import com.renvozo.library.camera.trace.EngineEventReporter;
import com.renvozo.library.egl.EglDisplay;

import java.util.ArrayList;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;

/**
 * 默认实现，内含预览、拍照、录制三个Stage，录制Stage仅在开启录制时启动。
 */
@Deprecated
public class DefaultRenderEngine extends RenderEngine {
    /**
     * Head of the chain; its EGL context is the one the capture and record stages are prepared
     * with.
     */
    private final PrimaryEglEngine previewStage;
    private final RenderEglEngine captureStage;
    /**
     * Only started, prepared and released when previewEnabled is true.
     */
    private final ResourceEngine recordStage;
    /**
     * Two parties: the thread inside releaseEglCore and the thread running the preview listener's
     * onStageStop or onStageSync; neither passes until both arrive.
     */
    private final CyclicBarrier barrier = new CyclicBarrier(2);
    private NodesServer inputFrame;
    /**
     * Keeps the most recent frame whose isNormalMode is true, so a non-normal or null frame does
     * not clear it; only resetState does.
     */
    private NodesServer lastFrame;
    private ThreadCallback surfaceTarget;
    /**
     * Holds the enableRecord value from startEglThreads, not a preview switch; it stays true until
     * that call, so the record stage counts as part of the chain by default.
     */
    private boolean previewEnabled = true;
    /**
     * Set by markRequests; once both this and stopRequested are true, the frame state is reset and
     * both flags are cleared.
     */
    private boolean startRequested;
    private boolean stopRequested;
    /**
     * Engine准备完成后通知外部，通知后置空
     */
    private ReadyCallback callback;
    /**
     * 预览Stage监听器
     */
    private EngineLifecycleCallback previewListener = new EngineLifecycleCallback() {
        // Joins releaseEglCore at the barrier once the backward release reaches the preview stage;
        // an interruption or a broken barrier is only printed, and the method returns.
        @Override
        public void onStageSync() {
            AnrTracer.enter(46770);
            try {
                barrier.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (BrokenBarrierException e) {
                e.printStackTrace();
            }
            AnrTracer.exit(46770);
        }

        @Override
        public void onStageRelease() {
            AnrTracer.enter(46766);
            AnrTracer.exit(46766);
        }

        @Override
        public void onHandlerReady(Handler handler) {
            AnrTracer.enter(46765);
            AnrTracer.exit(46765);
        }

        // Records the stop request before waiting, so if a null input frame already arrived,
        // frames and flags are cleared before releaseEglCore can pass the barrier.
        @Override
        public void onStageStop() {
            AnrTracer.enter(46768);
            markRequests(false, true);

            try {
                barrier.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (BrokenBarrierException e) {
                e.printStackTrace();
            }
            AnrTracer.exit(46768);
        }

        @Override
        public void onStageStart() {
            AnrTracer.enter(46767);
            AnrTracer.exit(46767);
        }

        // A null display prepares nothing here; onStagePrepare instead takes the context from
        // previewStage.getEglCore().
        @Override
        public void onEglCoreSet(EglDisplay display) {
            AnrTracer.enter(46772);
            if (display != null) {
                captureStage.prepareEglCore(display.getContext());
                if (previewEnabled) {
                    recordStage.prepareEglCore(display.getContext());
                }
            }
            AnrTracer.exit(46772);
        }

        @Override
        public void onStagePrepare() {
            AnrTracer.enter(46769);
            captureStage.prepareEglCore(previewStage.getEglCore().getContext());
            if (previewEnabled) {
                recordStage.prepareEglCore(previewStage.getEglCore().getContext());
            }
            AnrTracer.exit(46769);
        }

        @Override
        public void onEngineRelease() {
            AnrTracer.enter(46773);
            AnrTracer.exit(46773);
        }

        @Override
        public void onEngineReady() {
            AnrTracer.enter(46771);
            AnrTracer.exit(46771);
        }
    };
    /**
     * 拍照Stage监听器，未开启录制时由它通知外部Engine已准备完成
     */
    private EngineLifecycleCallback captureListener = new EngineLifecycleCallback() {
        // Release runs backward, so when capture syncs, the stage before it (preview) is released
        // next.
        @Override
        public void onStageSync() {
            AnrTracer.enter(46304);
            previewStage.releaseEglCore();
            AnrTracer.exit(46304);
        }

        @Override
        public void onStageRelease() {
            AnrTracer.enter(46300);
            AnrTracer.exit(46300);
        }

        @Override
        public void onHandlerReady(Handler handler) {
            AnrTracer.enter(46299);
            AnrTracer.exit(46299);
        }

        @Override
        @LogHolder
        public void onStageStop() {
            AnrTracer.enter(46302);
            previewStage.releaseEglCore();
            AnrTracer.exit(46302);
        }

        // Capture runs on the preview stage's handler and EGL core; surfaceTarget is notified only
        // after that sharing and is skipped when none was set.
        @Override
        @LogHolder
        public void onStageStart() {
            AnrTracer.enter(46301);

            captureStage.shareThreadAndEglCore(previewStage.getHandler(), previewStage.getEglCore());
            if (surfaceTarget != null) {
                surfaceTarget.onThreadEvent();
            }
            AnrTracer.exit(46301);
        }

        // With recording off, capture is the last stage, so it reports readiness; nulling callback
        // makes the later of onEglCoreSet and onStagePrepare skip it, e.g. setCallback(cb) after
        // startEglThreads(false) calls cb.onReady() exactly once.
        @Override
        public void onEglCoreSet(EglDisplay display) {
            AnrTracer.enter(46306);
            if (!previewEnabled) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug("MTEngineDefaultImpl", "[LifeCycle]prepareEglCore end prepare preview step(1/4)");
                }
                if (callback != null) {
                    callback.onReady();
                }
                callback = null;
            }
            AnrTracer.exit(46306);
        }

        @Override
        public void onStagePrepare() {
            AnrTracer.enter(46303);
            if (!previewEnabled) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug("MTEngineDefaultImpl", "[LifeCycle]prepareEglCore end prepare preview step(1/4)");
                }
                if (callback != null) {
                    callback.onReady();
                }
                callback = null;
            }

            AnrTracer.exit(46303);
        }

        @Override
        public void onEngineRelease() {
            AnrTracer.enter(46307);
            AnrTracer.exit(46307);
        }

        @Override
        public void onEngineReady() {
            AnrTracer.enter(46305);
            AnrTracer.exit(46305);
        }
    };
    /**
     * 录制Stage监听器，开启录制时由它通知外部Engine已准备完成
     */
    private EngineLifecycleCallback recordListener = new EngineLifecycleCallback() {
        // Release continues backward from record to capture, whose listener in turn releases
        // preview.
        @Override
        public void onStageSync() {
            AnrTracer.enter(46741);

            captureStage.releaseEglCore();
            AnrTracer.exit(46741);
        }

        @Override
        public void onStageRelease() {
            AnrTracer.enter(46737);
            AnrTracer.exit(46737);
        }

        @Override
        public void onHandlerReady(Handler handler) {
            AnrTracer.enter(46736);
            AnrTracer.exit(46736);
        }

        @Override
        @LogHolder
        public void onStageStop() {
            AnrTracer.enter(46739);
            captureStage.releaseEglCore();
            AnrTracer.exit(46739);
        }

        // Record borrows capture's handler and its eglCore field, which capture itself borrowed
        // from preview, so all three use one thread and core.
        @Override
        @LogHolder
        public void onStageStart() {
            AnrTracer.enter(46738);
            recordStage.shareThreadAndEglCore(captureStage.getHandler(), captureStage.eglCore);
            AnrTracer.exit(46738);
        }

        // No previewEnabled check is needed: the record stage is only prepared when it is true, so
        // this listener always runs as the last stage.
        @Override
        public void onEglCoreSet(EglDisplay display) {
            AnrTracer.enter(46743);
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("MTEngineDefaultImpl", "[LifeCycle]prepareEglCore end prepare preview step(1/4)");
            }
            if (callback != null) {
                callback.onReady();
            }
            callback = null;

            AnrTracer.exit(46743);
        }

        @Override
        public void onStagePrepare() {
            AnrTracer.enter(46740);
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("MTEngineDefaultImpl", "[LifeCycle]prepareEglCore end prepare preview step(1/4)");
            }
            if (callback != null) {
                callback.onReady();
            }
            callback = null;

            AnrTracer.exit(46740);
        }

        @Override
        public void onEngineRelease() {
            AnrTracer.enter(46744);
            AnrTracer.exit(46744);
        }

        @Override
        public void onEngineReady() {
            AnrTracer.enter(46742);
            AnrTracer.exit(46742);
        }
    };

    /**
     * Listeners are attached before any thread starts, so no stage event can arrive without its
     * listener.
     */
    protected DefaultRenderEngine() {
        previewStage = new PrimaryEglEngine();
        captureStage = new RenderEglEngine();
        recordStage = new ResourceEngine();

        previewStage.attach(previewListener);
        captureStage.attach(captureListener);
        recordStage.attach(recordListener);

    }

    /**
     * Synchronized because requests come from setInputFrame and from the preview listener; either
     * order works, e.g. stop then start leaves stopRequested true until the start call, which then
     * triggers resetState.
     */
    protected void markRequests(boolean startRequest, boolean stopRequest) {
        synchronized (this) {
            AnrTracer.enter(45858);
            if (startRequest) {
                startRequested = true;
            }
            if (stopRequest) {
                stopRequested = true;
            }
            if (startRequested && stopRequested) {
                resetState();
            }
            AnrTracer.exit(45858);
        }
    }

    /**
     * Returns the record stage even when recording was not enabled; getRecordOutput returns the
     * same object.
     */
    @NonNull
    @Override
    public EngineController getRecordStage() {
        AnrTracer.enter(45866);
        EngineController t = recordStage;
        AnrTracer.exit(45866);
        return t;
    }

    @NonNull
    @Override
    public EngineController getRecordOutput() {
        AnrTracer.enter(45865);
        EngineController t = recordStage;
        AnrTracer.exit(45865);
        return t;
    }

    /**
     * Always true; availability does not depend on thread or EGL state here.
     */
    @Override
    public boolean isAvailable() {
        AnrTracer.enter(45868);

        AnrTracer.exit(45868);
        return true;
    }

    @NonNull
    @Override
    public EngineController getPreviewStage() {
        AnrTracer.enter(45862);
        EngineController t = previewStage;
        AnrTracer.exit(45862);
        return t;
    }

    @NonNull
    @Override
    public EngineController getCaptureStage() {
        AnrTracer.enter(45864);
        EngineController t = captureStage;
        AnrTracer.exit(45864);
        return t;
    }

    /**
     * A null frame counts as a start request toward the reset in markRequests; a non-null frame
     * only replaces inputFrame and maybe lastFrame.
     */
    @Override
    public void setInputFrame(NodesServer frame) {
        AnrTracer.enter(45857);

        inputFrame = frame;
        if (frame != null && frame.isNormalMode()) {
            lastFrame = frame;
        }

        if (frame == null) {
            markRequests(true, false);
        }
        AnrTracer.exit(45857);
    }

    /**
     * Only records the trace enter and exit; targets passed here or through
     * addShareContextErrorListener are not stored by this engine.
     */
    @Override
    public void bindSurface(ThreadCallback target) {
        AnrTracer.enter(45851);
        AnrTracer.exit(45851);
    }

    @Override
    public void unbindSurface(ThreadCallback target) {
        AnrTracer.enter(45852);
        AnrTracer.exit(45852);
    }

    /**
     * Runs inside markRequests' lock, clearing both frames and both request flags together.
     */
    @Override
    protected void resetState() {
        AnrTracer.enter(45861);

        inputFrame = null;
        lastFrame = null;
        startRequested = false;
        stopRequested = false;

        AnrTracer.exit(45861);
    }

    @Override
    public void setSurfaceTarget(ThreadCallback target) {
        AnrTracer.enter(45850);
        surfaceTarget = target;
        AnrTracer.exit(45850);
    }

    /**
     * Walks the input frame's gesture nodes and calls onPageCreate on each that implements
     * PageLifecycleListener; the list is raw, hence the instanceof check, and a null inputFrame
     * does nothing.
     */
    @Override
    protected void notifyFrameProcessors() {
        AnrTracer.enter(45855);
        if (inputFrame != null) {
            ArrayList gestureNodes = inputFrame.getGestureNodes();
            for (int i = 0; i < gestureNodes.size(); i++) {
                if (gestureNodes.get(i) instanceof PageLifecycleListener) {
                    ((PageLifecycleListener) gestureNodes.get(i)).onPageCreate();
                }
            }
        }
        AnrTracer.exit(45855);
    }

    /**
     * The callback is stored before preparation starts so the last stage's listener can find it;
     * preparation begins at the preview stage with a null argument.
     */
    @Override
    public void setCallback(ReadyCallback callback) {
        AnrTracer.enter(45849);
        this.callback = callback;
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("MTEngineDefaultImpl", "[LifeCycle]prepareEglCore start");
        }

        previewStage.prepareEglCore(null);
        AnrTracer.exit(45849);
    }

    /**
     * previewEnabled is written before any thread starts so the listeners read the right chain;
     * capture and preview always start, record only when enableRecord is true.
     */
    @Override
    public void startEglThreads(boolean enableRecord) {
        AnrTracer.enter(45848);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("MTEngineDefaultImpl", "[LifeCycle]prepareEglThread start");
        }

        previewEnabled = enableRecord;

        previewStage.startThread();
        captureStage.startThread();
        if (enableRecord) {
            recordStage.startThread();
        }

        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("MTEngineDefaultImpl", "[LifeCycle]prepareEglThread end");
        }

        AnrTracer.exit(45848);
    }

    @Override
    public boolean getPreviewEnabled() {
        AnrTracer.enter(45867);

        AnrTracer.exit(45867);
        return previewEnabled;
    }

    /**
     * Notifies frame processors first, then releases only the last stage and lets the listeners
     * carry the release back to preview.
     */
    @Override
    public void releaseEglCore() {
        AnrTracer.enter(45853);
        notifyFrameProcessors();

        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("MTEngineDefaultImpl", "[LifeCycle]releaseEglCore start");
        }

        // Resetting clears any broken state from an earlier wait so this await starts a fresh
        // generation; the stage released next is record when previewEnabled, else capture.
        barrier.reset();
        (previewEnabled ? recordStage : captureStage).releaseEglCore();

        try {
            // Blocks until the preview listener reaches the barrier; failures are printed and the
            // method returns.
            barrier.await();
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("MTEngineDefaultImpl", "[LifeCycle]releaseEglCore end stop preview step(1/4)");
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (BrokenBarrierException e) {
            e.printStackTrace();
        }
        AnrTracer.exit(45853);
    }

    /**
     * Threads end in reverse start order: record (if enabled), capture, then preview.
     */
    @Override
    public void finishStages() {
        AnrTracer.enter(45854);
        if (previewEnabled) {
            recordStage.releaseEglThread();
        }
        captureStage.releaseEglThread();
        previewStage.releaseEglThread();
        AnrTracer.exit(45854);
    }

    /**
     * Only the capture stage receives the reporter.
     */
    @Override
    @RestrictTo(LIBRARY_GROUP)
    public void addListener(EngineEventReporter eventReporter) {
        AnrTracer.enter(45863);
        captureStage.setMonitor(eventReporter);
        AnrTracer.exit(45863);
    }

    /**
     * Same object as getPreviewStage.
     */
    @Override
    public EngineController getPreviewStage2() {
        AnrTracer.enter(45856);

        AnrTracer.exit(45856);
        return previewStage;
    }

    /**
     * Reads the flag directly, outside the lock markRequests uses.
     */
    @Override
    protected boolean getStartRequested() {
        AnrTracer.enter(45860);

        AnrTracer.exit(45860);
        return startRequested;
    }

    /**
     * Writes the flag directly, so unlike markRequests it never triggers resetState.
     */
    @Override
    protected void setStartRequested(boolean startRequested) {
        AnrTracer.enter(45859);
        this.startRequested = startRequested;
        AnrTracer.exit(45859);
    }
}
