/*
 * Creates an MTSurfaceView, places it in the camera layout found by layoutId, and passes its
 * surface to a ScreenTextureOutputReceiver that the render pipeline outputs to. The hand-off
 * happens only when the surface exists and the manager is not paused. If the preview stage is
 * ready, a PrepareSurfaceTask runs on the stage's thread; otherwise the holder is parked until
 * onEglCoreSet delivers it. On destruction, the surface is released on the stage thread while the
 * callback waits on a two-party barrier, and then the receiver is removed from the pipeline's
 * outputs.
 */
package com.renvozo.library.preview.surface;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup.LayoutParams;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.MTCameraLayout;
import com.renvozo.library.camera.component.preview.MTSurfaceView;
import com.renvozo.library.camera.component.preview.ScreenTextureOutputReceiver;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.CameraLayoutProvider;
import com.renvozo.library.camera.node.listener.CameraLifecycleCallback;
import com.renvozo.library.camera.node.listener.FocusRectsListener;
import com.renvozo.library.camera.util.CameraLog;
import com.renvozo.library.camera.util.thread.NamedRunnable;
import com.renvozo.library.engine.EngineListener;
import com.renvozo.library.engine.callback.EngineController;
import com.renvozo.library.n.a.p.preview.RenderPipeline;
import com.renvozo.library.egl.EglDisplay;

import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;

//预览相关类，管理SurfaceView的创建和销毁
//当 SurfaceView surface 创建成功时，传递 surface 到 ScreenTextureOutputReceiver 中
public class PreviewViewManager
        implements CameraLayoutProvider,
        FocusRectsListener, CameraLifecycleCallback, EngineListener {

    /**
     * Starts true, so no hand-off can happen before onCameraStart clears it.
     */
    private boolean paused = true;
    /**
     * Chooses which event supplies the screen size. While this is true, surfaceChanged sizes reach
     * the receiver and focus-rect sizes are ignored; when false, it is the other way round. The
     * field is not reassigned in this class.
     */
    private boolean sizeReady = true;
    private boolean started = false;

    private RenderPipeline engine;
    /**
     * The pipeline's preview stage, fetched once in the constructor. It runs tasks on its own
     * thread and reports whether it is ready.
     */
    private EngineController surfaceEngine;
    private ScreenTextureOutputReceiver preview;
    private MTCameraLayout cameraLayout;
    /**
     * Holder parked by tryNotifySurfaceCreated while the stage is not ready. It is guarded by
     * lock, and onEglCoreSet hands it over and then clears it.
     */
    private SurfaceHolder surfaceHolder;
    /**
     * Written by the surface callbacks and read in tryNotifySurfaceCreated, so it is volatile.
     */
    private volatile boolean surfaceCreated = false;
    private CameraContainer cameraContext;
    private NodesServer nodesServer;
    private int layoutId;
    private MTSurfaceView surfaceView;
    /**
     * Two parties: the surfaceDestroyed caller and the task it queues on the stage thread. Each
     * party waits at the barrier until the other arrives.
     */
    private final CyclicBarrier barrier = new CyclicBarrier(2);
    /**
     * Makes the readiness check and holder parking in tryNotifySurfaceCreated atomic with the
     * take-and-clear in onEglCoreSet.
     */
    private final Object lock = new Object();
    private SurfaceCallback surfaceCallback = new SurfaceCallback();

    /**
     * Needs a non-null builder engine, because the preview stage is fetched from it right away.
     * The receiver created here is kept for the manager's whole lifetime.
     */
    private PreviewViewManager(Builder builder) {
        engine = builder.engine;
        cameraContext = builder.cameraContext;
        layoutId = builder.layoutId;
        surfaceEngine = engine.getRenderConfig().getPreviewStage();
        preview = new ScreenTextureOutputReceiver();
    }

    ScreenTextureOutputReceiver getPreview() {
        return preview;
    }

    MTSurfaceView getSurfaceView() {
        return surfaceView;
    }

    /**
     * Returns null when layoutId is not found, and then nothing is registered. A found layout is
     * added as a node, so setNodesServer must have supplied a server before this runs.
     */
    private MTCameraLayout createCameraLayout() {
        AnrTracer.enter(45750);
        MTCameraLayout cameraLayout =
                (MTCameraLayout) cameraContext.findViewById(layoutId);
        if (cameraLayout != null) {
            getNodesServer().addNode(cameraLayout);
            cameraLayout.setEnableAutoCorrectPreviewOrientation(false);
        }
        AnrTracer.exit(45750);
        return cameraLayout;
    }

    /**
     * Registered on the surface view's holder in onCameraCreate.
     */
    private class SurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width,
                int height) {
            AnrTracer.enter(46217);
            if (CameraLog.isDebug()) {
                CameraLog.debug("MTPreviewViewManager",
                        "[LifeCycle] surfaceChanged");
            }
            notifySizeChanged(width, height);
            AnrTracer.exit(46217);
        }

        @Override
        public void surfaceCreated(final SurfaceHolder holder) {
            AnrTracer.enter(46216);
            if (CameraLog.isDebug()) {
                CameraLog.debug("MTPreviewViewManager",
                        "[LifeCycle] surfaceCreated");
            }
            // Set before the check so that tryNotifySurfaceCreated sees the new surface.
            surfaceCreated = true;
            tryNotifySurfaceCreated();
            AnrTracer.exit(46216);
        }

        @Override
        public void surfaceDestroyed(final SurfaceHolder holder) {
            AnrTracer.enter(46218);
            if (CameraLog.isDebug()) {
                CameraLog.debug("MTPreviewViewManager",
                        "[LifeCycle] surfaceDestroyed");
            }
            // Cleared first, so a later tryNotifySurfaceCreated will not hand off a surface that
            // is being torn down.
            surfaceCreated = false;
            // A ready stage releases the surface on its own thread with true; otherwise the
            // surface is released here with false.
            if (surfaceEngine.isReady()) {
                //让 MTSurfaceEngine 线程中释放 EGLSurface
                barrier.reset();
                surfaceEngine.runOnThread(new NamedRunnable("surfaceDestroyed") {
                    @Override
                    public void doWork() {
                        AnrTracer.enter(46413);
                        preview.destroySurface(holder, true);
                        try {
                            // Waits only after destroySurface has finished, so the callback thread
                            // cannot resume before the release is done.
                            barrier.await();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (BrokenBarrierException e) {
                            e.printStackTrace();
                        }
                        AnrTracer.exit(46413);
                    }
                });
                //等待 MTSurfaceEngine 释放 EGLSurface
                try {
                    // Blocks the callback until the stage task arrives. If interrupted or broken,
                    // the stack trace is printed and teardown continues without waiting.
                    barrier.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (BrokenBarrierException e) {
                    e.printStackTrace();
                }
            } else {
                preview.destroySurface(holder, false);
            }
            // Unregisters the receiver from the engine once the surface is gone, undoing the
            // registration done when the surface was handed over.
            engine.removeOutputListener(preview);
            AnrTracer.exit(46218);
        }
    }

    private void notifySizeChanged(int width, int height) {
        AnrTracer.enter(45757);
        // With sizeReady true, a 1080x1920 surfaceChanged becomes setScreenSize(1080, 1920).
        if (sizeReady) {
            updatePreviewSize(width, height);
        }
        AnrTracer.exit(45757);
    }

    private void updatePreviewSize(int width, int height) {
        AnrTracer.enter(45758);
        if (preview != null) {
            preview.setScreenSize(width, height);
        }
        AnrTracer.exit(45758);
    }

    @Override
    public void onCameraCreate(CameraContainer camera, Bundle savedInstanceState) {
        AnrTracer.enter(45740);
        // The holder callback is added before the view is placed in the layout. createLayout
        // ignores its argument and inserts this surfaceView field.
        surfaceView = new MTSurfaceView(camera.getContext());
        surfaceView.getHolder().addCallback(surfaceCallback);
        createLayout(null);
        AnrTracer.exit(45740);
    }

    @Override
    public void onCameraSaveState(CameraContainer camera, Bundle outState) {
        AnrTracer.enter(45739);
        // Despite the name, LifecycleDispatcher and CameraEventDispatcher call this from onCreate.
        surfaceEngine.attach(this);
        AnrTracer.exit(45739);
    }

    @Override
    public void onCameraPostCreate(CameraContainer camera, Bundle savedInstanceState) {
        AnrTracer.enter(45746);
        AnrTracer.exit(45746);
    }

    @Override
    public void onCameraStart(CameraContainer camera) {
        AnrTracer.enter(45742);
        // Called from onResume: clears paused and retries the hand-off for a surface created
        // while paused.
        paused = false;
        tryNotifySurfaceCreated();
        AnrTracer.exit(45742);
    }

    @Override
    public void onCameraOpen(CameraContainer camera) {
        AnrTracer.enter(45743);
        // Called from onPause: pauses, blocking hand-off until the next onCameraStart.
        paused = true;
        AnrTracer.exit(45743);
    }

    @Override
    public void onCameraClose(CameraContainer camera) {
        AnrTracer.enter(45744);
        AnrTracer.exit(45744);
    }

    @Override
    public void onCameraStop(CameraContainer camera) {
        AnrTracer.enter(45745);
        // Called from onDestroy.
        surfaceEngine.detach(this);
        AnrTracer.exit(45745);
    }

    @Override
    public void onCameraDestroy(CameraContainer camera) {
        AnrTracer.enter(45741);
        AnrTracer.exit(45741);
    }

    /**
     * Example: a surface created while paused only logs here. A later onCameraStart sets paused to
     * false and calls this again, and the hand-off then takes place.
     */
    private void tryNotifySurfaceCreated() {
        AnrTracer.enter(45756);
        if (CameraLog.isDebug()) {
            CameraLog.debug("MTPreviewViewManager",
                    "[LifeCycle] tryNotifySurfaceCreated invoked");
        }
        if (surfaceCreated && !paused) {
            CameraLog.debug("MTPreviewViewManager",
                    "[LifeCycle] notify MTSurfaceEngine surface is created");
            synchronized (lock) {
                // Under lock, so onEglCoreSet cannot drain surfaceHolder between this check and
                // the parking below.
                if (surfaceEngine.isReady()) {
                    surfaceEngine.runOnThread(new PrepareSurfaceTask(this, "previewView-onPrepareSurface"));
                } else {
                    // The stage is not ready yet, so the holder is kept for onEglCoreSet to
                    // deliver.
                    surfaceHolder = ((SurfaceView) surfaceView).getHolder();
                }
            }
            // Added to the engine's output listeners once the surface has been handed over;
            // surfaceDestroyed removes it.
            engine.addOutputListener(preview);
        } else {
            if (CameraLog.isDebug()) {
                CameraLog.debug("MTPreviewViewManager",
                        "[LifeCycle] can not notify MTSurfaceEngine surfaceCreated due to mIsPaused="
                                + paused
                                + " mSurfaceCreated=" + surfaceCreated);
            }
        }
        AnrTracer.exit(45756);
    }

    @Override
    public void onEngineRelease() {
        AnrTracer.enter(45755);
        AnrTracer.exit(45755);
    }

    @Override
    public void setNodesServer(NodesServer server) {
        AnrTracer.enter(45748);
        nodesServer = server;
        AnrTracer.exit(45748);
    }

    @Override
    public void onEngineReady() {
        AnrTracer.enter(45753);
        AnrTracer.exit(45753);
    }

    /**
     * Delivers a parked holder on the calling thread and clears it, so it is delivered only once.
     * If nothing was parked, it does nothing.
     */
    @Override
    public void onEglCoreSet(EglDisplay eglDisplay) {
        AnrTracer.enter(45754);
        synchronized (lock) {
            if (surfaceHolder != null) {
                preview.setSurface(surfaceHolder);
                surfaceHolder = null;
            }
        }
        AnrTracer.exit(45754);
    }

    @Override
    public MTCameraLayout createLayout(MTSurfaceView surfaceView) {
        AnrTracer.enter(45749);
        cameraLayout = createCameraLayout();
        if (cameraLayout != null) {
            LayoutParams layoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            cameraLayout.addPreviewView(this.surfaceView, layoutParams);
        }
        AnrTracer.exit(45749);
        return cameraLayout;
    }

    @Override
    public NodesServer getNodesServer() {
        AnrTracer.enter(45747);
        AnrTracer.exit(45747);
        return nodesServer;
    }

    /**
     * Only the screen preview size is used; the focus ratio and original preview size are ignored.
     */
    @Override
    public void onFocusRectsChanged(RectF focusRatioRect,
            boolean hasOriginalPreviewSize, Rect originalPreviewSize,
            boolean hasScreenPreviewSize, Rect screenPreviewSize) {
        AnrTracer.enter(45751);
        if (hasScreenPreviewSize) {
            applyViewSize(screenPreviewSize);
        }
        AnrTracer.exit(45751);
    }

    /**
     * Applies the size only when sizeReady is false, the case in which surfaceChanged sizes are
     * ignored.
     */
    private void applyViewSize(Rect screenPreviewSize) {
        AnrTracer.enter(45752);
        if (!sizeReady) {
            updatePreviewSize(screenPreviewSize.width(),
                    screenPreviewSize.height());
        }
        AnrTracer.exit(45752);
    }

    /**
     * Collects the camera host, layout id and pipeline. The camera object is wrapped in a
     * CameraContainer, which is later used to look up the layout view.
     */
    public static class Builder {
        private CameraContainer cameraContext;
        private int layoutId;
        private RenderPipeline engine;

        public Builder(
                @NonNull Object camera, int layoutId,
                @NonNull RenderPipeline engine) {
            this.cameraContext = new CameraContainer(camera);
            this.layoutId = layoutId;
            this.engine = engine;
        }

        public PreviewViewManager build() {
            AnrTracer.enter(46746);
            PreviewViewManager manager = new PreviewViewManager(this);
            AnrTracer.exit(46746);
            return manager;
        }
    }
}
