/*
 * Connects a camera's preview to a three-stage frame pipeline: an input engine, a producer and a
 * renderer, all taken from the render partner manager that a subclass builds in createEngine.
 * Camera bytes arrive through onFrameData and go to the producer. The flow listeners set up in
 * initListeners pass each frame along the chain. The input engine's finished frames go to the
 * producer, the producer's go to the renderer, and the renderer returns each frame to the
 * producer, after which the input engine recycles it; a frame that fails at any stage is recycled
 * early. Preparation is gated by prepareLock: each stage reports started or stopped, the render
 * thread reports EGL readiness, and only when all four are true is prepared set and any waiter
 * released, which onComponentStop relies on before it tears the pipeline down. The nested
 * Controller carries the size, orientation and preparation steps that run once the engine's EGL
 * core is ready.
 */
package com.renvozo.library.renderarch.arch.input.camerainput;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.trace.MethodTrace;
import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.node.NodeAware;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.CameraLifecycleCallback;
import com.renvozo.library.camera.node.listener.CameraStateListener;
import com.renvozo.library.camera.node.listener.ComponentLifecycleListener;
import com.renvozo.library.camera.node.listener.FocusRectListener;
import com.renvozo.library.camera.node.listener.FrameDataListener;
import com.renvozo.library.camera.node.listener.PreviewLifecycleListener;
import com.renvozo.library.render.listener.SurfaceSizeListener;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.PauseTracker;
import com.renvozo.library.lifecycle.BaseRenderPartnerManager;
import com.renvozo.library.render.core.CaptureConfig;
import com.renvozo.library.render.core.RenderOutput;
import com.renvozo.library.render.core.annotation.InputThread;
import com.renvozo.library.render.core.annotation.RenderThread;
import com.renvozo.library.render.core.annotation.ShareContextThread;
import com.renvozo.library.node.DetectNode;

import com.renvozo.library.engine.EngineListener;
import com.renvozo.library.engine.RenderEngine;
import com.renvozo.library.engine.RenderThread.ThreadCallback;
import com.renvozo.library.engine.callback.EngineController;
import com.renvozo.library.render.core.error.ErrorNotifier;
import com.renvozo.library.renderarch.arch.input.camerainput.CameraInputEngine;
import com.renvozo.library.camera.pipeline.AbstractFrameRenderer;
import com.renvozo.library.camera.pipeline.PhotoCapture;
import com.renvozo.library.camera.trace.EngineEventReporter;
import com.renvozo.library.render.core.monitor.MonitorHelper;
import com.renvozo.library.render.core.monitor.StepTracer;
import com.renvozo.library.detector.CameraProducer;
import com.renvozo.library.render.consumer.CameraConsumer;
import com.renvozo.library.render.consumer.RendererManager;
import com.renvozo.library.render.sharecontext.ShareContextController;
import com.renvozo.library.egl.EglDisplay;
import com.renvozo.library.image.TimeUtils;
import com.renvozo.library.renderarch.arch.data.frame.RenderParams;
import com.renvozo.library.renderarch.arch.data.frame.state.FrameContext;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subclasses supply the render partner manager, the log tag, surface readiness, the hooks that
 * stop and restart preview around a photo capture, and the reaction to pipeline errors.
 */
public abstract class AbstractCameraInput extends PhotoCapture implements CameraLifecycleCallback,
        CameraStateListener, PreviewLifecycleListener, FocusRectListener, FrameDataListener,
        ComponentLifecycleListener {
    /**
     * Owns the input engine, producer and renderer; it is created once in the constructor and is
     * switched inactive when error code 16 or 18 passes through the error paths.
     */
    private final BaseRenderPartnerManager renderPartner;
    /**
     * Chooses which engine controller the render-thread listener attaches to: the record output
     * when true, the capture stage otherwise. When the builder supplies an engine, this takes the
     * engine's getPreviewEnabled value instead of the builder's flag.
     */
    private boolean useShareThread;
    @NonNull
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // -1 means the process orientation follows the device orientation
    private int fixedOrientation = -1;
    /**
     * Always (base + 90) % 360, where the base is fixedOrientation if set or deviceOrientation
     * otherwise; it is pushed to the input helper's orientation helper whenever it changes.
     */
    private int processOrientation;
    /**
     * The outside listener from the builder; it is set to null in onCameraDestroy, and the proxy
     * checks for null before forwarding.
     */
    private ErrorNotifier errorNotifier;
    /**
     * Every error from the share-context listener, the producer and the share-context binding goes
     * through this proxy, which also deactivates the partner and reports to the monitor.
     */
    private ErrorNotifierProxy errorNotifierProxy = new ErrorNotifierProxy();
    private int deviceOrientation;
    /**
     * Holds the builder's choice. Writes through setSkipFirstFrameDetect only reach the producer
     * at the next onResetFirstFrame.
     */
    private volatile boolean skipFirstFrameDetect = true;
    /**
     * This flag and the next three are written only under prepareLock; prepared turns true only
     * when all four are true at the same time.
     */
    private boolean inputEnginePrepared;
    private boolean producerPrepared;
    private boolean rendererPrepared;
    private boolean engineThreadReady;
    /**
     * Set on resume and cleared on stop; among the shown code it is only printed in
     * tryNotifyPrepareLock's debug line.
     */
    private boolean resumed;
    /**
     * Reset to false at each onComponentResume and set to true once per cycle by
     * tryNotifyPrepareLock; waitPrepared blocks while it is false.
     */
    private boolean prepared;
    /**
     * Guards the four readiness flags and prepared, and serves as the monitor for waitPrepared's
     * wait and tryNotifyPrepareLock's notifyAll.
     */
    private final Object prepareLock = new Object();
    /**
     * Multiplier from preview size to surface texture size. For example, 0.5 turns a 1920x1080
     * preview into a 960x540 texture.
     */
    private float previewSizeScale = 1.0F;
    private FpsManager fpsManager;
    /**
     * The size last pushed to the input engine; null makes the next updateSurfaceTextureSize push
     * even an unchanged size.
     */
    private MTCamera.Size surfaceTextureSize;
    /**
     * Set to null in onCameraDestroy, after which isFrameFlowActive reports false.
     */
    private CameraCapturer capturer;
    /**
     * Set only through Controller.setPreviewSize; updateSurfaceTextureSize and getCallbackBuffer
     * both return early while it is null.
     */
    private MTCamera.Size previewSize;
    private NodesServer nodesServer;
    private boolean asyncInput = true;
    private RenderEngine engine;
    /**
     * Created lazily by getInputHelper over the same three stages, then reused.
     */
    private CameraRenderPenetrateHelper penetrateHelper;
    private Controller controller = new Controller();
    private final CameraInputEngine inputEngine;
    /**
     * When false, resume registers no ready callback and stop releases the EGL core without
     * waiting for preparation or releasing the partner.
     */
    private boolean eglCoreEnabled = true;
    private final CameraProducer producer;
    private EngineEventReporter monitor;
    /**
     * Gates FPS reporting in the renderer's finish callback. It is set by onFirstFrameAvailable
     * and cleared on camera switch and on preview size change, so frames before the first one
     * after such a change are not counted.
     */
    private AtomicBoolean firstFrameAvailable = new AtomicBoolean();
    private final EngineListener primaryThreadListener;
    private final EngineListener renderThreadListener;
    /**
     * Kept in a field so onCameraDestroy can remove the same instance it added.
     */
    private ThreadCallback shareContextErrorListener;
    private CameraCapturer.Callback captureCallback;
    private final CameraConsumer renderer;
    // the preview callback buffer handed to the camera, sized for the current preview (NV21)
    private byte[] callbackBuffer;
    // the output area last given in onRectChanged
    private final Rect displayRect = new Rect();

    /**
     * The anonymous listeners are built first because the capturer and the engine need them.
     * createEngine is abstract and runs inside this constructor, before any subclass constructor
     * body, so it cannot rely on subclass fields.
     */
    protected AbstractCameraInput(Builder builder) {
        EngineListener primaryListener = new EngineListener() {
            @Override
            public void onEglCoreSet(EglDisplay eglCore) {
                MethodTrace.enter(45713);
                MethodTrace.exit(45713);
            }

            @Override
            public void onEngineRelease() {
                MethodTrace.enter(45714);
                // Release of the primary stage also clears the engine-thread flag. Only the
                // render-thread listener ever sets it to true.
                AbstractCameraInput.this.setEngineThreadReady(false);
                MethodTrace.exit(45714);
            }

            @Override
            public void onEngineReady() {
                MethodTrace.enter(45712);
                MethodTrace.exit(45712);
            }
        };
        primaryThreadListener = primaryListener;
        EngineListener renderListener = new EngineListener() {
            @Override
            public void onEglCoreSet(EglDisplay eglCore) {
                MethodTrace.enter(45833);
                // The render thread receiving its EGL core is the fourth condition for prepared;
                // the primary listener's onEglCoreSet does nothing.
                AbstractCameraInput.this.setEngineThreadReady(true);
                MethodTrace.exit(45833);
            }

            @Override
            public void onEngineRelease() {
                MethodTrace.enter(45834);
                AbstractCameraInput.this.setEngineThreadReady(false);
                MethodTrace.exit(45834);
            }

            @Override
            public void onEngineReady() {
                MethodTrace.enter(45832);
                MethodTrace.exit(45832);
            }
        };
        renderThreadListener = renderListener;
        shareContextErrorListener = new ThreadCallback() {
            @Override
            @ShareContextThread
            public void onThreadEvent() {
                MethodTrace.enter(45021);
                // The producer is told first, then code 18 goes through the proxy, which
                // deactivates the render partner and forwards the error.
                AbstractCameraInput.this.producer.onShareContextError();
                AbstractCameraInput.this.errorNotifierProxy.notifyError(18, "Share context error");
                MethodTrace.exit(45021);
            }
        };
        CameraCapturer.Callback capturerCallback = new CameraCapturer.Callback() {
            @Override
            public void onCaptureStart(boolean z) {
                MethodTrace.enter(47149);
                // The subclass stops its preview before the input helper's preview is switched
                // off; setCapturing(true) disables preview, and false leaves it enabled.
                AbstractCameraInput.this.onPreviewStop2();
                AbstractCameraInput.this.setCapturing(z);
                MethodTrace.exit(47149);
            }

            @Override
            public boolean isSurfaceReady() {
                MethodTrace.enter(47148);
                boolean ready = AbstractCameraInput.this.isSurfaceReady();
                MethodTrace.exit(47148);
                return ready;
            }

            @Override
            public int getDeviceOrientation() {
                MethodTrace.enter(47147);
                int orientation = AbstractCameraInput.this.deviceOrientation;
                MethodTrace.exit(47147);
                return orientation;
            }

            @Override
            public void onCaptureEnd() {
                MethodTrace.enter(47150);
                // The reverse of capture start: preview is re-enabled in the input helper before
                // the subclass restarts its own preview.
                AbstractCameraInput.this.setCapturing(false);
                AbstractCameraInput.this.onPreviewStart2();
                MethodTrace.exit(47150);
            }

            @Override
            public MTCamera.Size getCaptureSize() {
                MethodTrace.enter(47151);
                MTCamera.Size currentPreviewSize = AbstractCameraInput.this.getPreviewSize();
                MTCamera.Size currentSurfaceSize = AbstractCameraInput.this.getSurfaceTextureSize();
                if (currentPreviewSize != null) {
                    int width = (int) (currentPreviewSize.width * 1.0F);
                    int height = (int) (currentPreviewSize.height * 1.0F);
                    if (currentSurfaceSize == null || currentSurfaceSize.width != width
                            || currentSurfaceSize.height != height) {
                        if (CameraLog2.isEnabled()) {
                            CameraLog2.debug(AbstractCameraInput.this.getLogTag(),
                                    "getCapture surface texture size: " + width + "x" + height);
                        }
                        MTCamera.Size captureSize = new MTCamera.Size(width, height);
                        MethodTrace.exit(47151);
                        return captureSize;
                    }
                }
                MethodTrace.exit(47151);
                return null;
            }

            @Override
            public void onCaptureFrame(PhotoCapture.CapturedFrame frame, PhotoCapture.CapturedFrame originalFrame,
                    int i1, CaptureConfig config, boolean z) {
                MethodTrace.enter(47152);
                // The input engine receives both frames first; the renderer is then flagged so its
                // next render serves the capture.
                AbstractCameraInput.this.inputEngine.onCapture(frame, originalFrame, i1, config, z);
                AbstractCameraInput.this.renderer.setCaptureRequested(true);
                MethodTrace.exit(47152);
            }
        };
        captureCallback = capturerCallback;
        // Joins the internal callback above with the optional outside callback from the builder.
        capturer = new CameraCapturer(capturerCallback, builder.captureCallback);
        errorNotifier = builder.errorNotifier;
        skipFirstFrameDetect = builder.skipFirstFrameDetect;
        previewSizeScale = builder.previewSizeScale;
        asyncInput = builder.asyncInput;
        FpsManager fps;
        // Without an FpsManager from the builder, a default one is built, so fpsManager is
        // non-null until onCameraDestroy.
        if (builder.fpsManager == null) {
            fps = new FpsManager.Builder().build();
        } else {
            fps = builder.fpsManager;
        }
        fpsManager = fps;
        useShareThread = builder.useShareThread;
        // With no engine given, a factory engine is created and the builder's useShareThread
        // stays; with a given engine, that engine's preview flag replaces it.
        if (builder.engine == null) {
            engine = new RenderEngine.RenderEngineFactory().create();
        } else {
            RenderEngine givenEngine = builder.engine;
            engine = givenEngine;
            useShareThread = givenEngine.getPreviewEnabled();
        }
        BaseRenderPartnerManager partner = createEngine(engine, builder.separateThread);
        renderPartner = partner;
        // The partner's input engine must be a CameraInputEngine, or this cast throws
        // ClassCastException.
        CameraInputEngine cameraInputEngine = (CameraInputEngine) partner.getInputEngine();
        inputEngine = cameraInputEngine;
        CameraProducer frameProducer = partner.getProducer();
        producer = frameProducer;
        frameProducer.setSkipFirstFrameDetect(skipFirstFrameDetect);
        frameProducer.setDropFrameEnabled(builder.dropFrameEnabled);
        renderer = partner.getRenderer();
        // Must follow the assignment of inputEngine above, because setRenderEnabled writes
        // straight to it.
        setRenderEnabled(builder.renderEnabled);
        cameraInputEngine.setFpsMonitorEnabled(fpsManager.isEnabled());
        cameraInputEngine.setAsyncInput(builder.asyncInput);
        engine.addShareContextErrorListener(shareContextErrorListener);
        frameProducer.setErrorNotifier(new ErrorNotifier() {
            @Override
            public void notifyError(int code, String message) {
                MethodTrace.enter(46246);
                // Code 16 from the producer deactivates the partner here and again inside the
                // proxy; any other code is only forwarded.
                if (code == 16) {
                    AbstractCameraInput.this.renderPartner.setActive(false);
                }
                AbstractCameraInput.this.errorNotifierProxy.notifyError(code, message);
                MethodTrace.exit(46246);
            }
        });
        // The choice of controller here must match the one in onCameraDestroy, which repeats the
        // same useShareThread test to detach the same listener.
        engine.getPreviewStage2().attach(primaryListener);
        EngineController renderThread;
        if (useShareThread) {
            renderThread = engine.getRecordOutput();
        } else {
            renderThread = engine.getCaptureStage();
        }
        renderThread.attach(renderListener);
        // Runs last because the listeners refer to inputEngine, producer and renderer, all
        // assigned above.
        initListeners();
    }

    /**
     * Returns true only when a new size was pushed. The preview size is scaled and truncated:
     * 1280x720 at 0.75 gives 960x540, and 1280 at 0.333 gives 426.
     */
    private boolean updateSurfaceTextureSize() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(getLogTag(), "Set preview size scale to " + previewSizeScale);
        }
        MTCamera.Size currentPreviewSize = this.previewSize;
        // With no preview size yet, nothing is pushed and false is returned; the scale waits for a
        // later call.
        if (currentPreviewSize != null) {
            int width = (int) (currentPreviewSize.width * previewSizeScale);
            int height = (int) (currentPreviewSize.height * previewSizeScale);
            MTCamera.Size currentSurfaceSize = this.surfaceTextureSize;
            if (currentSurfaceSize == null || currentSurfaceSize.width != width
                    || currentSurfaceSize.height != height) {
                CameraLog2.debug(getLogTag(), "Set surface texture size: " + width + "x" + height);
                inputEngine.setSurfaceTextureSize(width, height);
                // Stored after the push so a repeat call with the same preview size and scale does
                // nothing.
                this.surfaceTextureSize = new MTCamera.Size(width, height);
                // Only nodes implementing SurfaceSizeListener hear of the new size; other nodes
                // are skipped.
                if (getNodesServer() != null) {
                    ArrayList nodes = getNodesServer().getNodes();
                    for (int i = 0; i < nodes.size(); i++) {
                        if (nodes.get(i) instanceof SurfaceSizeListener) {
                            ((SurfaceSizeListener) nodes.get(i)).onSizeChanged(width, height);
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    private MTCamera.Size getPreviewSize() {
        return previewSize;
    }

    /**
     * Each stage reports only its own flag, and null leaves the other flags as they are. For
     * example, the input engine's onStarted passes (TRUE, null, null).
     */
    private void onRenderPartnerStateChanged(Boolean inputState, Boolean producerState, Boolean rendererState) {
        synchronized (prepareLock) {
            // A call with all three null changes nothing and is only logged.
            if (inputState != null || producerState != null || rendererState != null) {
                if (inputState != null) {
                    inputEnginePrepared = inputState;
                }
                if (producerState != null) {
                    producerPrepared = producerState;
                }
                if (rendererState != null) {
                    rendererPrepared = rendererState;
                }
                // Called after every flag update, so the state change that completes the set
                // releases waiters at once.
                tryNotifyPrepareLock();
                if (inputEnginePrepared && producerPrepared && rendererPrepared && CameraLog2.isEnabled()) {
                    CameraLog2.info(getLogTag(),
                            "[LifeCycle]--------------RenderPartner prepare end, prepare preview step(2/4)--------------");
                }
                // All three stages stopped means the stop phase of the partner is over; this line
                // only logs it.
                if (!inputEnginePrepared && !producerPrepared && !rendererPrepared) {
                    CameraLog2.info(getLogTag(),
                            "--------------[LifeCycle]RenderPartner stop end, stop preview step(2/4)--------------");
                }
                return;
            }
            if (CameraLog2.isEnabled()) {
                CameraLog2.info(getLogTag(), "onOneRenderPartnerStateChange error,state all null!");
            }
        }
    }

    /**
     * While fixedOrientation is -1 the device orientation is used. For example, device 270 gives
     * (270 + 90) % 360 = 0, and device 90 gives 180.
     */
    private void updateProcessOrientation() {
        int orientation;
        if (fixedOrientation == -1) {
            orientation = (deviceOrientation + 90) % 360;
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(getLogTag(), "Update process orientationA: " + orientation);
            }
        } else {
            orientation = (fixedOrientation + 90) % 360;
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(getLogTag(), "Update process orientationB: " + orientation);
            }
        }
        setProcessOrientation(orientation);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    private void waitPrepared() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(getLogTag(), " [LifeCycle]waitPrepared " + prepared);
        }
        synchronized (prepareLock) {
            if (!prepared) {
                try {
                    prepareLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(getLogTag(), " [LifeCycle]waitPrepared completed.");
        }
    }

    /**
     * Takes prepareLock itself, so it can be called from either engine listener's thread.
     */
    private void setEngineThreadReady(boolean ready) {
        synchronized (prepareLock) {
            engineThreadReady = ready;
            tryNotifyPrepareLock();
        }
    }

    private void setPreviewSize(MTCamera.Size previewSize) {
        this.previewSize = previewSize;
    }

    /**
     * Runs on the input thread; the producer receives the raw camera bytes with their size.
     */
    @InputThread
    private void feedData(byte[] data, int width, int height) {
        producer.feedData(data, width, height);
    }

    /**
     * Links the three stages: each stage's started, resumed and stopped events feed
     * onRenderPartnerStateChanged, and the finish and error events pass a frame along or recycle
     * it.
     */
    private void initListeners() {
        inputEngine.setProducer(producer);
        inputEngine.setFrameFlowListener(new CameraInputEngine.FrameFlowListener() {
            @Override
            public void onStarted() {
                MethodTrace.enter(46893);
                AbstractCameraInput.this.onRenderPartnerStateChanged(Boolean.TRUE, null, null);
                MethodTrace.exit(46893);
            }

            @Override
            @RenderThread
            public void onFrameError(int code, FrameContext frame, String message) {
                MethodTrace.enter(46897);
                // Code -2 skips the subclass's error hook, but the frame is still recycled below.
                if (code != -2) {
                    AbstractCameraInput.this.onPipelineError();
                }
                if (frame != null) {
                    AbstractCameraInput.this.inputEngine.recycleFrame(frame);
                }
                if (CameraLog2.isEnabled() && !TextUtils.isEmpty(message)) {
                    CameraLog2.info(AbstractCameraInput.this.inputEngine.getTag(), message);
                }
                MethodTrace.exit(46897);
            }

            @Override
            public void onStopped() {
                MethodTrace.enter(46895);
                AbstractCameraInput.this.onRenderPartnerStateChanged(Boolean.FALSE, null, null);
                MethodTrace.exit(46895);
            }

            @Override
            @RenderThread
            public void onFrameSkipped(FrameContext frame) {
                MethodTrace.enter(46896);
                MethodTrace.exit(46896);
            }

            @Override
            public void onResumed() {
                MethodTrace.enter(46894);
                AbstractCameraInput.this.onRenderPartnerStateChanged(Boolean.TRUE, null, null);
                MethodTrace.exit(46894);
            }

            @Override
            @RenderThread
            public void onFrameFinished(int code, FrameContext frame) {
                MethodTrace.enter(46898);
                // Code 0 hands the frame to the producer; any other code recycles it here, so it
                // never reaches the producer.
                if (code == 0) {
                    AbstractCameraInput.this.producer.pushFrame(frame);
                } else {
                    CameraLog2.info(AbstractCameraInput.this.getLogTag(),
                            "CameraInputEngine frameFlowListener onFinish resultCode:" + code);
                    AbstractCameraInput.this.inputEngine.recycleFrame(frame);
                }
                MethodTrace.exit(46898);
            }
        });
        producer.setFrameFlowListener(new CameraProducer.FrameFlowListener() {
            @Override
            public void onStarted() {
                MethodTrace.enter(47114);
                AbstractCameraInput.this.onRenderPartnerStateChanged(null, Boolean.TRUE, null);
                MethodTrace.exit(47114);
            }

            @Override
            @RenderThread
            public void onFrameAvailable() {
                MethodTrace.enter(47117);
                // A frame becoming ready in the producer asks the input engine to render.
                AbstractCameraInput.this.inputEngine.requestRender();
                MethodTrace.exit(47117);
            }

            @Override
            @RenderThread
            public void onFrameError(int code, FrameContext frame, String message) {
                MethodTrace.enter(47118);
                if (frame != null) {
                    // The producer is told the frame ended before the input engine reclaims it,
                    // the same order used on every exit path below.
                    AbstractCameraInput.this.producer.onFrameFinished(code, frame);
                    AbstractCameraInput.this.inputEngine.recycleFrame(frame);
                }
                if (CameraLog2.isEnabled() && !TextUtils.isEmpty(message)) {
                    CameraLog2.info(AbstractCameraInput.this.producer.getTag(), message);
                }
                MethodTrace.exit(47118);
            }

            @Override
            public void onStopped() {
                MethodTrace.enter(47116);
                AbstractCameraInput.this.onRenderPartnerStateChanged(null, Boolean.FALSE, null);
                MethodTrace.exit(47116);
            }

            @Override
            public void onResumed() {
                MethodTrace.enter(47115);
                AbstractCameraInput.this.onRenderPartnerStateChanged(null, Boolean.TRUE, null);
                MethodTrace.exit(47115);
            }

            @Override
            @RenderThread
            public void onFrameFinished(int code, FrameContext frame) {
                MethodTrace.enter(47119);
                if (code == 0) {
                    // Closes the primary timing span before the frame goes to the renderer.
                    frame.collector.endProcess("primary_total");
                    AbstractCameraInput.this.renderer.render(frame);
                } else {
                    CameraLog2.info(AbstractCameraInput.this.getLogTag(),
                            "Producer frameFlowListener onFinish resultCode:" + code);
                    AbstractCameraInput.this.producer.onFrameFinished(code, frame);
                    AbstractCameraInput.this.inputEngine.recycleFrame(frame);
                }
                MethodTrace.exit(47119);
            }
        });
        renderer.setFrameFlowListener(new CameraConsumer.FrameFlowListener() {
            @Override
            public void onStarted() {
                MethodTrace.enter(45191);
                AbstractCameraInput.this.onRenderPartnerStateChanged(null, null, Boolean.TRUE);
                MethodTrace.exit(45191);
            }

            @Override
            public void onRenderOutput(RenderOutput output, boolean z) {
                MethodTrace.enter(45194);
                // Render output reaches the producer only when the flag is false.
                if (!z) {
                    AbstractCameraInput.this.producer.onRenderOutput(output);
                }
                MethodTrace.exit(45194);
            }

            @Override
            public void onFrameError(int code, FrameContext frame, String message) {
                MethodTrace.enter(45195);
                if (frame != null) {
                    AbstractCameraInput.this.producer.onFrameFinished(code, frame);
                    AbstractCameraInput.this.inputEngine.recycleFrame(frame);
                }
                if (CameraLog2.isEnabled() && !TextUtils.isEmpty(message)) {
                    CameraLog2.info(AbstractCameraInput.this.renderer.getTag(), message);
                }
                MethodTrace.exit(45195);
            }

            @Override
            public void onStopped() {
                MethodTrace.enter(45193);
                AbstractCameraInput.this.onRenderPartnerStateChanged(null, null, Boolean.FALSE);
                MethodTrace.exit(45193);
            }

            @Override
            public void onResumed() {
                MethodTrace.enter(45192);
                AbstractCameraInput.this.onRenderPartnerStateChanged(null, null, Boolean.TRUE);
                MethodTrace.exit(45192);
            }

            @Override
            public void onFrameFinished(int code, FrameContext frame) {
                MethodTrace.enter(45196);
                // Timing spans are closed and FPS is reported only for successful frames after the
                // first frame; the size is given as "width x height", such as "1280x720".
                if (code == 0) {
                    frame.collector.endProcess("render_total");
                    frame.collector.endProcess("one_frame_handle");
                    FpsManager fps = AbstractCameraInput.this.fpsManager;
                    if (fps != null && AbstractCameraInput.this.firstFrameAvailable.get()) {
                        String size = frame.record.width + "x" + frame.record.height;
                        fps.onFrameRendered(frame.collector.getDurations(), size);
                    }
                }
                // Every renderer outcome, success or not, returns the frame to the producer and
                // then recycles it in the input engine, ending the frame's trip.
                AbstractCameraInput.this.producer.onFrameFinished(code, frame);
                AbstractCameraInput.this.inputEngine.recycleFrame(frame);
                MethodTrace.exit(45196);
            }
        });
    }

    private void setCapturing(boolean capturing) {
        // Preview in the input helper is the inverse of capturing: true turns preview off.
        getInputHelper().setPreviewEnabled(!capturing);
    }

    private void setProcessOrientation(int orientation) {
        processOrientation = orientation;
        getInputHelper().getOrientationHelper().setOrientation(orientation);
    }

    /**
     * The !prepared test makes the tracer end and notifyAll happen once per resume cycle; any
     * other call only logs the flags. The lock is reentrant, so callers already holding it can
     * call this.
     */
    private void tryNotifyPrepareLock() {
        synchronized (prepareLock) {
            if (inputEnginePrepared && producerPrepared && rendererPrepared && engineThreadReady && !prepared) {
                prepared = true;
                StepTracer.getInstance().prepareTracer().end("render_partner_prepare");
                prepareLock.notifyAll();
            } else if (CameraLog2.isEnabled()) {
                CameraLog2.debug(getLogTag(), "tryNotifyPrepareLock but " + inputEnginePrepared + " "
                        + producerPrepared + " " + rendererPrepared + " " + engineThreadReady + " " + resumed + " "
                        + prepared);
            }
        }
    }

    private void bindShareContext() {
        RenderEngine currentEngine = engine;
        // Binding runs only for engines that implement ShareContextController, passing null as the
        // first component and the proxy as error notifier.
        if (currentEngine instanceof ShareContextController) {
            ((ShareContextController) currentEngine).bindComponents(null, inputEngine, producer, renderer,
                    errorNotifierProxy);
        }
    }

    protected abstract void onPreviewStart2();

    protected abstract void onPreviewStop2();

    @Override
    public void onCameraOpen(CameraContainer container) {
    }

    @Override
    public void onCameraOpened(MTCamera camera, MTCamera.CameraInfo cameraInfo) {
    }

    /**
     * The monitor goes to the partner and the engine, and is also kept for the proxy's first-time
     * error reports and for onComponentStop's pause context.
     */
    public void setMonitor(EngineEventReporter monitor) {
        renderPartner.setMonitor(monitor);
        engine.addListener(monitor);
        this.monitor = monitor;
    }

    public void onCameraInfoChanged(MTCamera.CameraInfo cameraInfo) {
    }

    @Override
    public void onCameraStart(CameraContainer container) {
        // Starts the engine's EGL threads, on the share thread or not according to useShareThread.
        engine.startEglThreads(useShareThread);
    }

    public void onCameraClosed() {
    }

    @Override
    public void onCameraPostCreate(CameraContainer container, Bundle bundle) {
    }

    public void onCameraError(String error) {
    }

    public boolean isAsyncInput() {
        return asyncInput;
    }

    public void onRestoreInstanceState(CameraContainer container, Bundle bundle) {
    }

    /**
     * Returns the FpsManager, which is null after onCameraDestroy.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public FpsManager getCaptureCallback() {
        return fpsManager;
    }

    @Override
    public void onCameraClose(CameraContainer container) {
    }

    public RenderEngine getRenderEngine() {
        return engine;
    }

    /**
     * Each resume starts a new preparation: prepared is cleared, and a ready callback is
     * registered. When the engine's EGL core is ready, the callback closes the EGL tracer span,
     * opens the partner span and prepares the partner through the Controller. The stages' started
     * events then complete prepared.
     */
    @Override
    public void onComponentResume(CameraContainer container) {
        CameraLog2.debug(getLogTag(), " [LifeCycle]onInternalResume");
        resumed = true;
        prepared = false;
        RenderEngine currentEngine;
        RenderEngine.ReadyCallback prepareCallback;
        if (eglCoreEnabled) {
            StepTracer.getInstance().prepareTracer().start("egl_core_prepare");
            currentEngine = engine;
            prepareCallback = new RenderEngine.ReadyCallback() {
                @Override
                public void onReady() {
                    MethodTrace.enter(47046);
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.debug(AbstractCameraInput.this.getLogTag(),
                                "mMTEngine.prepareEglCore prepareRenderPartner");
                    }
                    StepTracer.getInstance().prepareTracer().end("egl_core_prepare");
                    StepTracer.getInstance().prepareTracer().start("render_partner_prepare");
                    AbstractCameraInput.this.getController().prepareRenderPartner();
                    MethodTrace.exit(47046);
                }
            };
        } else {
            currentEngine = engine;
            // With EGL core handling off, a null callback is set, so no partner preparation is
            // started from here.
            prepareCallback = null;
        }
        currentEngine.setCallback(prepareCallback);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public CameraRenderPenetrateHelper getInputHelper() {
        // Not synchronized; the first call creates the helper and later calls return it.
        if (penetrateHelper == null) {
            penetrateHelper = new CameraRenderPenetrateHelper(inputEngine, producer, renderer);
        }
        return penetrateHelper;
    }

    @Override
    public void onCameraStop(CameraContainer container) {
    }

    public int getProcessOrientation() {
        return processOrientation;
    }

    public BaseRenderPartnerManager getEngine() {
        return renderPartner;
    }

    protected abstract BaseRenderPartnerManager createEngine(RenderEngine engine, boolean separateThread);

    public MTCamera.Size getSurfaceTextureSize() {
        return surfaceTextureSize;
    }

    public void onResetFirstFrame() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(getLogTag(), "onResetFirstFrame, skip first frame detect: " + skipFirstFrameDetect);
        }
        // Reapplies the stored flag, which may have been changed through setSkipFirstFrameDetect
        // since the last frame.
        producer.setSkipFirstFrameDetect(skipFirstFrameDetect);
    }

    /**
     * The server goes to the renderer, producer, engine and partner. A partner implementing
     * NodeAware also gets it and is registered with the server.
     */
    @Override
    public void setNodesServer(NodesServer server) {
        nodesServer = server;
        renderer.setNodesServer(server);
        producer.setNodesServer(nodesServer);
        engine.setInputFrame(nodesServer);
        renderPartner.setNodesServer2(nodesServer);
        BaseRenderPartnerManager partner = renderPartner;
        if (partner instanceof NodeAware) {
            ((NodeAware) partner).setNodesServer(nodesServer);
            nodesServer.register((NodeAware) renderPartner);
        }
    }

    public Controller getController() {
        return controller;
    }

    public Controller getAccessor() {
        return controller;
    }

    protected abstract String getLogTag();

    @Override
    public void onComponentStart(CameraContainer container) {
    }

    @Override
    public void onCameraDestroy(CameraContainer container) {
        // Tears down in order: outside references, FPS, the producer, the engine's input frame and
        // listeners. After this, fpsManager is null, so later FPS calls do nothing through their
        // null checks.
        capturer = null;
        errorNotifier = null;
        FpsManager fps = this.fpsManager;
        if (fps != null) {
            fps.release();
        }
        renderer.notifyAlreadyPrepared();
        this.fpsManager = null;
        producer.release();
        engine.setInputFrame(null);
        engine.removeShareContextErrorListener(shareContextErrorListener);
        engine.getPreviewStage2().detach(primaryThreadListener);
        EngineController renderThread;
        // Repeats the constructor's useShareThread choice so the render listener is detached from
        // the controller it was attached to.
        if (useShareThread) {
            renderThread = engine.getRecordOutput();
        } else {
            renderThread = engine.getCaptureStage();
        }
        renderThread.detach(renderThreadListener);
    }

    @Override
    public void onPreviewStart() {
        FpsManager fps = this.fpsManager;
        if (fps != null) {
            fps.start();
        }
    }

    public boolean isFrameFlowActive() {
        // True only while a capturer exists and reports that it is capturing, and false after
        // onCameraDestroy.
        CameraCapturer cameraCapturer = this.capturer;
        boolean active;
        if (cameraCapturer != null && cameraCapturer.isCapturing()) {
            active = true;
        } else {
            active = false;
        }
        return active;
    }

    public boolean isEglCoreEnabled() {
        return eglCoreEnabled;
    }

    public void onDeviceOrientationChanged(int orientation) {
        // Every device orientation change recomputes the process orientation at once.
        deviceOrientation = orientation;
        updateProcessOrientation();
    }

    public void onFirstFrameAvailable() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(getLogTag(), "onFirstFrameAvailable");
        }
        // Stops the producer skipping the first frame's detection and opens FPS reporting in the
        // renderer callback.
        producer.setSkipFirstFrameDetect(false);
        firstFrameAvailable.set(true);
    }

    @Override
    public void onSizeChanged(@NonNull MTCamera.Size previewInfo) {
    }

    @Override
    public void onComponentCreate(CameraContainer container, Bundle bundle) {
    }

    @Override
    public void onComponentPause(CameraContainer container) {
    }

    public void flushPipeline() {
        renderer.flush();
    }

    @Override
    public void onRectChanged(RectF rectF, Rect rect) {
        // The rect is kept so Controller.setOptions can later pair a new sampled area with this
        // output area.
        displayRect.set(rect);
        inputEngine.setDisplayRect(rectF, rect);
    }

    @Override
    public void onFlashModeChanged(String mode) {
    }

    @Override
    public void onPreviewStop() {
        FpsManager fps = this.fpsManager;
        if (fps != null) {
            fps.stop();
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void addCaptureCallback(FpsManager.FpsListener listener) {
        FpsManager fps = this.fpsManager;
        if (fps != null) {
            fps.addListener(listener);
        }
    }

    public void onInternalDestroy(CameraContainer container) {
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void removeCaptureCallback(FpsManager.FpsListener listener) {
        FpsManager fps = this.fpsManager;
        if (fps != null) {
            fps.removeListener(listener);
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void markUnprepared() {
        // Makes the next waitPrepared block until a new preparation completes.
        prepared = false;
        resumed = true;
    }

    void disableEngineState() {
        // Called by the proxy for error codes 16 and 18.
        renderPartner.setActive(false);
    }

    @Override
    public void onCameraSwitch() {
        // A switched camera starts FPS measuring afresh and waits for a new first frame before
        // reporting.
        firstFrameAvailable.set(false);
        FpsManager fps = this.fpsManager;
        if (fps != null) {
            fps.reset();
        }
    }

    @Override
    public void onFocusRectsChanged(RectF rectF, boolean z, Rect rect, boolean z1, Rect rect1) {
    }

    public void addPipelineListener(DetectNode detectNode) {
        renderer.addDetectNode(detectNode);
    }

    public void removePipelineListener(DetectNode detectNode) {
        renderer.removeDetectNode(detectNode);
    }

    @Override
    public NodesServer getNodesServer() {
        return nodesServer;
    }

    @Override
    public void onCameraStart() {
    }

    public void resetPipeline() {
        renderer.reset();
    }

    @Override
    public boolean isPreviewActive() {
        // Preview counts as active whenever the render partner is not stopped.
        return !renderPartner.isStopped();
    }

    protected abstract void onPipelineError();

    @Override
    public void onCameraStop() {
    }

    @Override
    public void onComponentSaveState(CameraContainer container, Bundle bundle) {
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setEglCoreEnabled(boolean eglCoreEnabled) {
        this.eglCoreEnabled = eglCoreEnabled;
        renderer.setEglCoreEnabled(eglCoreEnabled);
        if (this.eglCoreEnabled) {
            capturer.onEglCoreEnabled();
        }
    }

    @Override
    public void onPreviewSizeChanged(@NonNull MTCamera.Size previewInfo,
            @NonNull MTCamera.Size previewInfo2) {
        // As on camera switch, FPS reporting waits for the first frame at the new size.
        firstFrameAvailable.set(false);
        FpsManager fps = this.fpsManager;
        if (fps != null) {
            fps.reset();
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setPreviewData(RenderParams params) {
        inputEngine.setRenderParams(params);
    }

    public void onDisplayRotationChanged(int rotation) {
        inputEngine.setDisplayRotation(rotation);
    }

    public void setRenderEnabled(boolean enabled) {
        inputEngine.setRenderEnabled(enabled);
    }

    /**
     * Applies at once when a preview size is known; otherwise the scale is only stored and is used
     * at the next updateSurfaceTextureSize.
     */
    @MainThread
    public void setPreviewSizeScale(float scale) {
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(getLogTag(), "setPreviewSizeScale scale: " + scale);
        }
        previewSizeScale = scale;
        updateSurfaceTextureSize();
    }

    public void submitRenderEffects(RendererManager.Renderer... renderers) {
        renderer.setRenderers(renderers);
    }

    @Override
    public void onPause() {
    }

    protected abstract boolean isSurfaceReady();

    public void setSkipFirstFrameDetect(boolean skip) {
        // Stored only; the producer sees it at the next onResetFirstFrame.
        skipFirstFrameDetect = skip;
    }

    @Override
    public void onCameraResume() {
    }

    /** The camera's first frame of each preview (its dispatcher calls the nodes' onFrameUpdate). */
    @Override
    public void onFrameUpdate() {
        onFirstFrameAvailable();
    }

    @Override
    public void onComponentAttach(CameraContainer container) {
    }

    @Override
    public void onComponentRestore(CameraContainer container, Bundle bundle) {
    }

    public void setEvents(PhotoCapture.CaptureOptions captureOptions) {
        // Passes the options to the capturer field by field, in the order the capturer expects.
        capturer.capture(captureOptions.isFlipX(), captureOptions.isFlipY(), captureOptions.isAutoFocus(),
                captureOptions.isLockExposure(), captureOptions.isSaveOriginal(), captureOptions.isPlaySound(),
                captureOptions.getRotation(), captureOptions.getWidth(), captureOptions.getHeight());
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void resetResumeFlag() {
        // Blocks until the current preparation completes, then marks the input as not resumed.
        waitPrepared();
        resumed = false;
    }

    public void onExposureStepChanged(int step) {
    }

    /**
     * All start-render overloads funnel into updateRenderState. For example, startRender(a, b)
     * becomes capture(a, b, false, true, false, false, 0, 0, -1).
     */
    public void startRender(boolean z, boolean z1) {
        startRenderWithOptions(z, z1, false, true);
    }

    @Override
    public void onCameraCreate(CameraContainer container, Bundle bundle) {
        // The renderer joins its engine (as its listener) before share-context binding, which
        // hands it to the engine along with the input engine and producer.
        renderer.finishStop();
        bindShareContext();
    }

    public void startRenderWithFlags(boolean z, boolean z1, boolean z2) {
        startRenderWithOptions(z, z1, z2, true);
    }

    public void startRenderWithOptions(boolean z, boolean z1, boolean z2, boolean z3) {
        startRenderWithDefaults(z, z1, z2, z3, false);
    }

    @Override
    public void onComponentStop(CameraContainer container) {
        CameraLog2.debug(getLogTag(), " [LifeCycle]onInternalPause");
        MonitorHelper.setPauseContext(true, getRenderEngine(), monitor);
        PauseTracker.setPausing(true);
        if (eglCoreEnabled) {
            long startTime = TimeUtils.currentNanos();
            waitPrepared();
            MonitorHelper.record("wait_resume", TimeUtils.nanosToMillis(TimeUtils.currentNanos() - startTime));
            // The producer stops before the partner and the EGL core are released, each step timed
            // by the release tracer.
            producer.stop();
            StepTracer.getInstance().releaseTracer().start("render_partner_release");
            renderPartner.release();
            StepTracer.getInstance().releaseTracer().end("render_partner_release");
            StepTracer.getInstance().releaseTracer().start("egl_core_release");
            engine.releaseEglCore();
            StepTracer.getInstance().releaseTracer().end("egl_core_release");
        } else {
            // With EGL handling off, only the EGL core is released; nothing waits and the partner
            // is not released here.
            engine.releaseEglCore();
        }
        resumed = false;
        // The pause markers are cleared only after the release steps return.
        PauseTracker.setPausing(false);
        MonitorHelper.setPauseContext(false, null, null);
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public boolean isFrameProcessing() {
        // Always reports true, whatever the pipeline state.
        return true;
    }

    public void startRenderWithSize(boolean z, boolean z1, boolean z2, boolean z3, int i1, int i2) {
        startRenderWithSizeDefaults(z, z1, z2, z3, false, i1, i2);
    }

    @Override
    @InputThread
    public void onFrameData(byte[] data, int width, int height) {
        feedData(data, width, height);
    }

    public void startRenderWithDefaults(boolean z, boolean z1, boolean z2, boolean z3, boolean z4) {
        // Size 0x0 is passed when no output size is requested.
        startRenderWithSizeDefaults(z, z1, z2, z3, z4, 0, 0);
    }

    public void startRenderWithSizeDefaults(boolean z, boolean z1, boolean z2, boolean z3, boolean z4, int i1,
            int i2) {
        updateRenderState(z, z1, z2, z3, z4, false, i1, i2);
    }

    public void startRenderWithSync(boolean z, boolean z1, boolean z2, boolean z3, boolean z4, boolean z5) {
        updateRenderState(z, z1, z2, z3, z4, z5, 0, 0);
    }

    public void updateRenderState(boolean z, boolean z1, boolean z2, boolean z3, boolean z4, boolean z5, int i1,
            int i2) {
        // The final argument is always -1 for this path, unlike setEvents, which passes the option
        // rotation.
        capturer.capture(z, z1, z2, z3, z4, z5, i1, i2, -1);
    }

    public void onCameraRelease() {
    }

    @Override
    public void onCameraSaveState(CameraContainer container, Bundle bundle) {
        // Starts the EGL threads the same way onCameraStart does.
        engine.startEglThreads(useShareThread);
    }

    /**
     * Self-typed builder, so chained setters return the subclass type; each setter's unchecked
     * cast relies on T being the concrete builder.
     */
    public abstract static class Builder<T extends Builder<T>> {
        private float previewSizeScale = 1.0F;
        private boolean asyncInput = true;
        private boolean separateThread = true;
        /**
         * Has no effect when setEngine supplies an engine, because the constructor then takes the
         * engine's preview flag.
         */
        private boolean useShareThread = true;
        private RenderEngine engine;
        private FpsManager fpsManager;
        /**
         * Passed to the CameraCapturer together with the internal capture callback.
         */
        private PhotoCapture.CaptureCallbackAdapter captureCallback;
        private ErrorNotifier errorNotifier;
        private boolean renderEnabled = true;
        private boolean skipFirstFrameDetect = true;
        private boolean dropFrameEnabled = true;

        public abstract AbstractCameraInput build();

        public T setUseShareThread(boolean useShareThread) {
            this.useShareThread = useShareThread;
            return (T) this;
        }

        public T setAsyncInput(boolean asyncInput) {
            this.asyncInput = asyncInput;
            return (T) this;
        }

        public T setSeparateThread(boolean separateThread) {
            this.separateThread = separateThread;
            return (T) this;
        }

        public T setRenderEnabled(boolean renderEnabled) {
            this.renderEnabled = renderEnabled;
            return (T) this;
        }

        public T setErrorNotifier(ErrorNotifier errorNotifier) {
            this.errorNotifier = errorNotifier;
            return (T) this;
        }

        public T setDropFrameEnabled(boolean dropFrameEnabled) {
            this.dropFrameEnabled = dropFrameEnabled;
            return (T) this;
        }

        public T setEngine(RenderEngine engine) {
            this.engine = engine;
            return (T) this;
        }

        public T setCaptureCallback(PhotoCapture.CaptureCallbackAdapter captureCallback) {
            this.captureCallback = captureCallback;
            return (T) this;
        }

        public T setPreviewSizeScale(float previewSizeScale) {
            this.previewSizeScale = previewSizeScale;
            return (T) this;
        }

        public T setFpsManager(FpsManager fpsManager) {
            this.fpsManager = fpsManager;
            return (T) this;
        }

        public T setSkipFirstFrameDetect(boolean skipFirstFrameDetect) {
            this.skipFirstFrameDetect = skipFirstFrameDetect;
            return (T) this;
        }
    }

    /**
     * Codes 16 and 18 deactivate the partner, every code is forwarded to the outside notifier if
     * one is set, and each distinct code goes to the monitor at most once for this input's
     * lifetime. A code first seen while no monitor is set is still marked, so it is never reported
     * later.
     */
    private class ErrorNotifierProxy implements ErrorNotifier {
        // error codes already sent to the monitor
        private final Set<Integer> reportedCodes;

        private ErrorNotifierProxy() {
            reportedCodes = new HashSet<>();
        }

        @Override
        public void notifyError(int code, String message) {
            MethodTrace.enter(44632);
            if (CameraLog2.isEnabled()) {
                CameraLog2.info(getLogTag(), "MTErrorNotifierProxy notifyError code:" + code);
            }
            if (code == 16 || code == 18) {
                disableEngineState();
            }
            if (errorNotifier != null) {
                errorNotifier.notifyError(code, message);
            }
            if (!reportedCodes.contains(code)) {
                reportedCodes.add(code);
                EngineEventReporter reporter = monitor;
                if (reporter != null) {
                    reporter.reportEglError(code);
                }
            }
            MethodTrace.exit(44632);
        }
    }

    /**
     * One instance per input, returned by both getController and getAccessor; the engine ready
     * callback uses it to prepare the partner.
     */
    public class Controller {

        public Controller() {
        }

        public boolean isAsyncInput() {
            MethodTrace.enter(46316);
            boolean async = AbstractCameraInput.this.asyncInput;
            MethodTrace.exit(46316);
            return async;
        }

        public AbstractFrameRenderer getInputEngine() {
            MethodTrace.enter(46311);
            CameraInputEngine engine = AbstractCameraInput.this.inputEngine;
            MethodTrace.exit(46311);
            return engine;
        }

        public RenderEngine getRenderEngine() {
            MethodTrace.enter(46312);
            RenderEngine engine = AbstractCameraInput.this.engine;
            MethodTrace.exit(46312);
            return engine;
        }

        public void releaseRenderPartner() {
            MethodTrace.enter(46320);
            AbstractCameraInput.this.renderPartner.release();
            MethodTrace.exit(46320);
        }

        public void runOnMainThread(Runnable runnable) {
            MethodTrace.enter(46317);
            AbstractCameraInput.this.mainHandler.post(runnable);
            MethodTrace.exit(46317);
        }

        /**
         * Forces the next updateSurfaceTextureSize to push its size even if it matches the last
         * one.
         */
        public void clearSurfaceTextureSize() {
            MethodTrace.enter(46315);
            AbstractCameraInput.this.surfaceTextureSize = null;
            MethodTrace.exit(46315);
        }

        public void prepareRenderPartner() {
            MethodTrace.enter(46319);
            // The orientation helper is reset after each prepare, so orientation is set again from
            // the next update.
            AbstractCameraInput.this.renderPartner.prepare();
            AbstractCameraInput.this.getInputHelper().getOrientationHelper().reset();
            MethodTrace.exit(46319);
        }

        public void setPreviewSize(MTCamera.Size size) {
            MethodTrace.enter(46308);
            // Only stores the size; nothing reaches the input engine until
            // updateSurfaceTextureSize runs.
            AbstractCameraInput.this.setPreviewSize(size);
            MethodTrace.exit(46308);
        }

        public void setInputSize(int width, int height) {
            MethodTrace.enter(46318);
            // Goes straight to the input engine and leaves previewSize and the surface texture
            // size unchanged.
            AbstractCameraInput.this.inputEngine.setInputSize(width, height);
            MethodTrace.exit(46318);
        }

        public void setInputRotation(int rotation) {
            MethodTrace.enter(46309);
            // Both the input engine and the renderer get the same rotation.
            AbstractCameraInput.this.inputEngine.setInputRotation(rotation);
            AbstractCameraInput.this.renderer.setInputRotation(rotation);
            MethodTrace.exit(46309);
        }

        public void updateSurfaceTextureSize() {
            MethodTrace.enter(46310);
            AbstractCameraInput.this.updateSurfaceTextureSize();
            MethodTrace.exit(46310);
        }

        public void clearProducerCache() {
            MethodTrace.enter(46314);
            AbstractCameraInput.this.producer.clearCache();
            MethodTrace.exit(46314);
        }

        public void updateProcessOrientation() {
            MethodTrace.enter(46313);
            AbstractCameraInput.this.updateProcessOrientation();
            MethodTrace.exit(46313);
        }

        /** Clears the surface texture size, so the size applied next is pushed even if unchanged. */
        public void beginSizeUpdate() {
            clearSurfaceTextureSize();
        }

        public void setPreviewSize(int width, int height) {
            // Wraps the numbers in a new Size and stores it, like the Size overload.
            setPreviewSize(new MTCamera.Size(width, height));
        }

        public void applyPreviewSize() {
            // Pushes the scaled size if it changed or was cleared by beginSizeUpdate.
            updateSurfaceTextureSize();
        }

        public void endSizeUpdate() {
            // Recomputes the process orientation from the device or fixed orientation.
            updateProcessOrientation();
        }

        public void post(Runnable runnable) {
            runOnMainThread(runnable);
        }

        public void onPreviewSizeChanged(MTCamera.Size size) {
            // Only the input size changes; the stored preview size used for the texture and
            // callback buffer is not touched.
            setInputSize(size.width, size.height);
        }

        /** A new camera brings new frames: the frames the producer holds are dropped. */
        public void notifyCameraChanged() {
            clearProducerCache();
        }

        /** The sampled area of the preview; the output area is the one last given in onRectChanged. */
        public void setOptions(RectF validRect) {
            // A copy of the output rect is passed, so a later onRectChanged does not alter the
            // rect this call handed over.
            AbstractCameraInput.this.inputEngine.setDisplayRect(validRect, new Rect(AbstractCameraInput.this.displayRect));
        }

        /**
         * The buffer the camera fills with the next preview frame: one NV21 frame (12 bits a pixel)
         * of the current preview size, reused while the size stays the same.
         */
        public byte[] getCallbackBuffer() {
            MTCamera.Size size = AbstractCameraInput.this.previewSize;
            // With no preview size there is no buffer, and null is returned.
            if (size == null) {
                return null;
            }
            // NV21 needs width times height luma bytes plus half as many chroma bytes. For
            // example, 1280x720 gives 921600 * 3 / 2 = 1382400 bytes.
            int length = size.width * size.height * 3 / 2;
            // A new array is made only when the length changes, so 1280x720 and 720x1280 share one
            // buffer.
            if (AbstractCameraInput.this.callbackBuffer == null || AbstractCameraInput.this.callbackBuffer.length != length) {
                AbstractCameraInput.this.callbackBuffer = new byte[length];
            }
            return AbstractCameraInput.this.callbackBuffer;
        }
    }
}
