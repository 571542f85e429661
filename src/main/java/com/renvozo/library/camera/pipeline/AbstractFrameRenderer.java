/*
 * Turns camera frame notifications into pooled FrameContext items that carry a record of the
 * camera input state and an FBO to render into, then hands them downstream through notifyData or
 * notifyEvent. A fixed set of FrameContext items circulates: onPrepare fills a blocking queue,
 * handleFrameAvailable (reached through RenderStateAccessor.triggerFrameHandling) takes one,
 * packRenderParamInfo copies the shared InputState into its FrameRecord and attaches an FBO from
 * the pool, and returnFrameData puts it back. Most setters queue their change as a named action
 * through postAction rather than writing it on the caller's thread, while setEnabled,
 * setMirrorEnabled and setRenderMaxFps write directly. A capture request stored by requestCapture
 * is consumed by the next packed frame, and onStop releases every held FBO and empties the queue
 * and pool.
 */
package com.renvozo.library.camera.pipeline;

import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.AnyThread;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.thread.NamedRunnable;
import com.renvozo.library.lifecycle.FrameSize;
import com.renvozo.library.render.core.annotation.GlThreadOnly;
import com.renvozo.library.engine.callback.EngineController;
import com.renvozo.library.detector.FrameSource;
import com.renvozo.library.camera.trace.CameraTracerHub;
import com.renvozo.library.fbocache.FboAllocator;
import com.renvozo.library.fbocache.FboPool;
import com.renvozo.library.image.FrameRateLimiter;
import com.renvozo.library.image.TimeUtils;
import com.renvozo.library.image.TraceUtils;
import com.renvozo.library.renderarch.arch.data.frame.FrameLabel;
import com.renvozo.library.renderarch.arch.data.frame.state.FrameConfig;
import com.renvozo.library.renderarch.arch.data.frame.state.FrameContext;
import com.renvozo.library.renderarch.arch.data.frame.state.FrameRecord;
import com.renvozo.library.renderarch.arch.data.frame.state.TextureData;
import com.renvozo.library.renderarch.arch.input.camerainput.CameraInputController;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Base class for camera renderer
 */
public abstract class AbstractFrameRenderer extends OrientedBase {

    /**
     * Every FrameContext created by onPrepare, kept so onStop can release the surfaces of items
     * that are outside the queue at that moment.
     */
    private final List<FrameContext> allFrameContexts = new LinkedList<>();
    /**
     * Camera input settings and the pending capture request, written by the setters and read by
     * packRenderParamInfo to fill each frame's FrameRecord.
     */
    private final InputState frameContext = new InputState();
    private FrameSource producer;
    /**
     * Free FrameContext items: handleFrameAvailable blocks on it and returnFrameData refills it.
     * It stays null until onPrepare runs.
     */
    private ArrayBlockingQueue<FrameContext> produceQueue;
    private int queueSize;
    /**
     * Preview size that the FBO pool's allowed sizes were last set for. It starts at 0x0, and
     * RenderStateAccessor.setCachedSize can overwrite it.
     */
    private int cachedWidth;
    private int cachedHeight;
    /**
     * Set when the producer reports a frame available, and cleared by handlePendingRender before
     * it calls onDraw.
     */
    private boolean pendingRender;
    private boolean frameEnabled = true;
    private FboPool fboPool;
    private RenderStateAccessor stateAccessor;
    /**
     * Consulted only for frames without a pending capture. setRenderMaxFps changes its rate.
     */
    private final FrameRateLimiter frameRateLimiter = new FrameRateLimiter(-1);

    /**
     * queueSize fixes how many FrameContext items onPrepare creates, and so how many frames can be
     * in flight at once.
     */
    public AbstractFrameRenderer(EngineController callback, int queueSize) {
        super(callback);
        this.stateAccessor = new RenderStateAccessor();
        this.queueSize = queueSize;
    }

    private boolean isEnabled() {
        return frameEnabled;
    }

    /**
     * Builds and dispatches one frame. After the guards it takes a free FrameContext, detaches its
     * old FBO, records the wait, lets the subclass prepare it, and packs the camera state and a
     * new FBO into it. It then emits the frame with notifyData(0, ...) if the renderer is still
     * prepared and not stopping. Every path that gives up emits a -1 event, except the disabled
     * case, which returns silently.
     */
    @GlThreadOnly
    private void handleFrameAvailable() {
        final long frameStart = TimeUtils.currentNanos();

        // The guards run in this order: renderer state, producer state, engine readiness, pending
        // render, then the enabled flag. Any of them returns before a FrameContext is taken from the
        // queue, so an early return never uses up a queue slot.
        if (!state.equals("STATE_PREPARE_FINISH") || stopping) {
            notifyEvent(-1, null, "handleFrameAvailable return ." + "state:"
                    + state);
            return;
        }

        // The producer's getSourceName is compared with the same prepare-finished string that the
        // renderer's own state must hold.
        if (!"STATE_PREPARE_FINISH".equals(producer.getSourceName())) {
            notifyEvent(-1, null,
                    "handleFrameAvailable return ,producer state:" + producer.getSourceName());
            return;
        }

        if (!engineProvider.isReady()) {
            notifyEvent(-1, null,
                    "handleFrameAvailable return," + "engine state :" + engineProvider.getState());
            return;
        }

        // A frame waiting in the producer is not packed here. It is only flagged, so that
        // handlePendingRender (for example through requestRender) calls onDraw once.
        if (producer.isAvailable()) {
            pendingRender = true;
            notifyEvent(-1, null, null);
            return;
        }

        if (!isEnabled()) {
            return;
        }

        // True when a capture request is pending. Such frames bypass the rate limiter below, so
        // the limiter never drops a capture frame.
        boolean needCapture = updateTexImage();

        if (!needCapture) {
            // Example: with needCapture false, a limiter that answers true from shouldProcessFrame
            // drops the frame before any queue slot is taken. Otherwise countFrame records the
            // frame.
            if (shouldSkipFrame()) {
                notifyEvent(-1, null, "skip one frame");
                return;
            }

            notifyAlreadyPrepared();
        } else {
            CameraTracerHub.getTracer().getEventFlow()
                    .addEvent("wait_capture", 3);
        }


        FrameContext stageData;
        try {
            engineProvider.setThreadName(NamedRunnable.TAKE_QUEUE_TAG);
            // Blocks until a FrameContext is handed back through returnFrameData. The queue holds
            // only the queueSize items created in onPrepare, so it stalls once all of them are in
            // flight downstream. The wait is counted in "take_queue", because frameStart is taken
            // before the guards.
            stageData = produceQueue.take();
            engineProvider.setThreadName(NamedRunnable.CAMERA_FRAME_TAG);
            // A reused FrameContext still holds the FBO from its last frame. That FBO goes back to
            // the pool here, and packRenderParamInfo obtains a fresh one sized for the current
            // preview.
            fboPool.recycle(stageData.surface);
            stageData.surface = null;
            // The surface is nulled before reset, so the FBO already given back to the pool is not
            // released a second time by onStop.
            stageData.reset();
            stageData.collector.startProcessAt("take_queue", frameStart);
            stageData.collector.endProcess("take_queue");
            stageData.collector.startProcess("primary_total");
            stageData.collector.startProcessAt("one_frame_handle", frameStart);
            if (needCapture) {
                //捕获时，事件流添加事件
                CameraTracerHub.getTracer().getEventFlow()
                        .addEvent("take_frame_data", 4);
            }
        } catch (InterruptedException e) {
            if (CameraLog2.isLogEnabled()) {
                CameraLog2.logException(getName2(), e);
            }
            notifyEvent(-1, null, e.getMessage());
            return;
        }

        // Subclass hook. It runs on the freshly reset FrameContext before the shared state is
        // packed into it.
        onPrepareFrame(stageData);

        packRenderParamInfo(stageData);

        // Reached when no usable FBO came back from the pool, such as a zero-sized preview. The
        // FrameContext is handed out with the -1 event, not put back in the queue here.
        if (stageData.surface == null || stageData.surface.getTextureWidth() <= 0 || stageData.surface
                .getTextureHeight() <= 0) {
            CameraLog2.logDebug(getName2(), "draw error!drawingFbo "
                    + "width " + "or height equal zero! " + "drawingFbo is null!!");
            notifyEvent(-1, stageData, null);
            TraceUtils.endSection();
            return;
        }

        // The state is checked again because the blocking take may have waited while the renderer
        // began stopping.
        if (state.equals("STATE_PREPARE_FINISH") && !stopping) {
            notifyData(0, stageData);
        } else {
            notifyEvent(-1, stageData,
                    "frame available but surfaceEngine not prepared");
        }
    }

    /**
     * Reports whether a capture is pending. When one is, the surface texture size and preview
     * texture size are written back with their current values before the frame is packed.
     */
    private boolean updateTexImage() {
        boolean needCapture = frameContext.frameInfo.enabled;

        if (needCapture) {
            CameraLog2.logDebug(getName2(), "skip updateTexImage when need capture");
            FrameSize frameSize = frameContext.cameraInput.getSurfaceTextureSize();
            frameContext.cameraInput.setSurfaceTextureSize(frameSize);
            FrameSize previewSize = frameContext.cameraInput.getPreviewTextureSize();
            frameContext.cameraInput.setPreviewTextureSize(previewSize.width, previewSize.height);
        }
        return needCapture;
    }

    /**
     * Delegates to the limiter. A true result makes handleFrameAvailable drop the frame.
     */
    private boolean shouldSkipFrame() {
        return frameRateLimiter.shouldProcessFrame();
    }

    /**
     * Counts a frame that passed the limiter check.
     */
    private void notifyAlreadyPrepared() {
        frameRateLimiter.countFrame();
    }

    /**
     * Clears pendingRender, so a frame held back before this prepare does not cause an extra
     * onDraw.
     */
    @Override
    protected void onPrepare() {
        pendingRender = false;
        // Every FrameContext is created here, put in the queue and also listed in allFrameContexts so
        // onStop can release their surfaces. If the thread is interrupted, the queue keeps only
        // the items added so far, which lowers the number of frames that can be in flight.
        produceQueue = new ArrayBlockingQueue<>(queueSize);
        try {
            for (int i = 0; i < queueSize; i++) {
                FrameContext frameData = new FrameContext();
                produceQueue.put(frameData);
                allFrameContexts.add(frameData);
            }
        } catch (InterruptedException e) {
            CameraLog2.logError(getName2(), "[LifeCycle]init produce queue failed", e);
        }
        // A new pool is built on each prepare. Its allowed sizes are registered by
        // packRenderParamInfo whenever it sees the preview size differ from cachedWidth and
        // cachedHeight.
        fboPool = new FboPool(new FboAllocator());
    }

    @Override
    protected void onStop() {
        // Drops any capture request not yet packed, so it does not carry over into a later
        // prepare.
        frameContext.frameInfo.enabled = false;
        frameContext.cameraInput.setDrawScene(null);
        // Releases the FBOs still held by FrameContext items, including those currently outside the
        // queue, before the pool itself is cleared.
        for (FrameContext fd : allFrameContexts) {
            if (fd.surface != null) {
                fd.surface.release();
                fd.surface = null;
            }
        }
        allFrameContexts.clear();
        // produceQueue is null if onStop runs before onPrepare.
        if (produceQueue != null) {
            produceQueue.clear();
        }

        if (fboPool != null) {
            fboPool.clear();
            // With fboPool nulled, packRenderParamInfo needs another onPrepare before it can run
            // again.
            fboPool = null;
        }
    }

    /**
     * Empty by default. Subclasses may fill the FrameContext here before packRenderParamInfo
     * writes to it.
     */
    protected void onPrepareFrame(FrameContext stageData) {

    }

    /**
     * 请求拍照
     *
     * @param listener               回调
     * @param privateStorageListener 回调
     * @param index                  序号
     * @param captureSize            输出图片大小，为 null 时使用当前 SurfaceTexture 大小
     * @param keepCrop               裁剪标记
     */
    public void requestCapture(final PhotoCapture.CaptureListener listener, final PhotoCapture.CaptureListener
            privateStorageListener, final int index, final FrameSize captureSize, final boolean keepCrop) {
        // The request is only recorded here. The next frame that reaches packRenderParamInfo
        // copies frameInfo into its FrameRecord.config and clears enabled, so one request marks
        // one frame.
        postAction(new NamedRunnable("capture") {
            @Override
            public void doWork() {
                AnrTracer.begin(45963);
                if (CameraLog2.isLogEnabled()) {
                    CameraLog2.logDebug(getName2(), "need capture image " + captureSize);
                }
                // Example: a null captureSize with a 1920x1080 surface texture keeps 1920x1080. A
                // given 4000x3000 replaces the surface texture size before the capture frame is
                // packed.
                FrameSize real = captureSize;
                if (captureSize == null) {
                    real = frameContext.cameraInput.getSurfaceTextureSize();
                }

                frameContext.cameraInput.setSurfaceTextureSize(real.width, real.height);
                frameContext.frameInfo.enabled = true;
                frameContext.frameInfo.primary = listener;
                frameContext.frameInfo.secondary = privateStorageListener;
                frameContext.frameInfo.index = index;
                frameContext.frameInfo.active = keepCrop;
                CameraTracerHub.getTracer().getEventFlow()
                        .addEvent("triggered_capture", 2);
                AnrTracer.end(45963);
            }
        });
    }

    public abstract void onDraw();

    /**
     * Clears the flag before calling onDraw, so one held-back frame leads to at most one onDraw,
     * even if onDraw leads back here.
     */
    @GlThreadOnly
    public void handlePendingRender() {
        if (pendingRender) {
            pendingRender = false;
            onDraw();
        }
    }

    /**
     * Returns the single accessor built in the constructor.
     */
    protected RenderStateAccessor getRenderState() {
        return stateAccessor;
    }

    /**
     * 收集和缓存底层渲染帧数据
     *
     * @param stageData 帧数据
     */
    @GlThreadOnly
    protected void packRenderParamInfo(FrameContext stageData) {
        // This runs on the reused FrameContext after reset, and it writes every FrameRecord field
        // it uses from the shared InputState.
        frameContext.cameraInput.reset();

        // draw scene
        final FrameLabel srcLabel = frameContext.cameraInput.getDrawScene();
        stageData.label.copyFrom(srcLabel);

        // 预览宽高（含宽高互换）变化时清理缓冲池
        boolean resized = false;
        // Example: a cached 1280x720 with a 720x1280 preview counts as the same size, so the pool
        // is kept. A 1920x1080 preview counts as a resize: it registers 1920x1080 and 1080x1920 as
        // allowed and empties the pool. A 0x0 preview against a 0x0 cache is not a resize.
        if (!((cachedWidth == frameContext.cameraInput.getPreviewWidth() && cachedHeight == frameContext.cameraInput.getPreviewHeight()) || (cachedHeight == frameContext.cameraInput.getPreviewWidth() && cachedWidth == frameContext.cameraInput.getPreviewHeight()))) {
            resized = true;
            cachedWidth = frameContext.cameraInput.getPreviewWidth();
            cachedHeight = frameContext.cameraInput.getPreviewHeight();
        }

        // The pool is reset before the obtain call at the end, so the FBO handed out is taken from
        // a pool set up for the new size.
        if (resized) {
            CameraLog2.logDebug(getName2(), "clear cache");
            fboPool.clearAllowedSizes();
            fboPool.addAllowedSize(cachedWidth, cachedHeight);
            fboPool.addAllowedSize(cachedHeight, cachedWidth);
            fboPool.clear();
        }

        // 复制帧记录到临时缓冲
        FrameRecord frameRecord = stageData.record;
        frameRecord.timestamp = frameContext.streamDataId;
        // ready mirrors whether this frame triggered the pool reset.
        frameRecord.ready = resized;

        // camera相关属性
        frameRecord.flags.flagged = !frameContext.cameraInput.isFrontCamera();
        frameRecord.width = frameContext.cameraInput.getRenderWidth();
        frameRecord.height = frameContext.cameraInput.getActivityOrientation();
        frameRecord.displayRect.set(frameContext.cameraInput.getDisplayRect());
        frameRecord.viewport.set(frameContext.cameraInput.getViewport());

        // 参数和变换
        TextureData data = frameRecord.texture;
        data.params.set(frameContext.cameraInput.getTextureParams());
        data.rect.set(frameContext.cameraInput.getTextureRect());
        data.dirty = frameContext.cameraInput.isDirty();
        data.transform = frameContext.cameraInput.getTransform();
        data.current.set(frameContext.cameraInput.getCurrentParams());
        data.previous
                .setSize(frameContext.cameraInput.getPreviewWidth(), frameContext.cameraInput.getPreviewHeight());

        // 抓拍
        if (frameContext.frameInfo.enabled) {
            frameRecord.config.copyFrom(frameContext.frameInfo);
            frameRecord.config.visible = frameContext.cameraInput.isPreviewRunning() && frameContext.cameraInput
                    .isFrontCamera();
            frameContext.frameInfo.enabled = false;
            frameContext.cameraInput.setPendingFlags(frameContext.cameraInput.getPendingFlags());
            CameraLog2.logDebug(getName2(), "packRenderParamInfo SurfaceTextureSize w，h:" + frameContext.cameraInput
                    .getSurfaceTextureSize().width + " " + frameContext.cameraInput
                    .getSurfaceTextureSize().height);

        }

        // 缓冲池
        stageData.surface = fboPool.obtain(frameContext.cameraInput.getPreviewWidth(), frameContext.cameraInput
                .getPreviewHeight());
    }

    /**
     * Puts a FrameContext back for reuse and can be called from any thread. The
     * NullPointerException handler covers a queue that onPrepare has not yet created, and a null
     * argument, which ArrayBlockingQueue.offer rejects.
     */
    @AnyThread
    public void returnFrameData(FrameContext frameData) {
        try {
            // offer() does not wait if the queue is already full, such as for a FrameContext from
            // before the last onPrepare. Each FrameContext must be returned only once.
            if (!produceQueue.offer(frameData, 0, TimeUnit.MILLISECONDS)) {
                CameraLog2.logWarning(getName2(), "return fbo into produce queue " + "failed ,queue is full");
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            CameraLog2.logWarning(getName2(), "return fbo into produce queue " + "failed");
        } catch (NullPointerException e) {
            e.printStackTrace();
            CameraLog2
                    .logWarning(getName2(), "return fbo into produce queue " + "failed ,stageDataContainer is null");
        }
    }

    /**
     * Same as returnFrameData.
     */
    public void recycleFrame(FrameContext frameData) {
        returnFrameData(frameData);
    }

    /** Size of the camera's data (the surface texture). */
    public void setSurfaceTextureSize(int width, int height) {
        // Forwards to setPreviewTextureSize, so the change is posted rather than applied on the
        // caller's thread.
        setPreviewTextureSize(width, height);
    }

    /** Size of the preview as shown. */
    public void setInputSize(int width, int height) {
        // Forwards to setPreviewSize, which posts the change.
        setPreviewSize(width, height);
    }

    public void setDisplayRect(RectF validRect, Rect dstRect) {
        // Forwards to setValidRect, including its direct fallback when posting fails.
        setValidRect(validRect, dstRect);
    }

    public void setRenderEnabled(boolean enabled) {
        // Takes effect at once, with no posting.
        setEnabled(enabled);
    }

    /** A frame is waiting in the producer: draw it now if one was held back. */
    @GlThreadOnly
    public void requestRender() {
        handlePendingRender();
    }

    public void setDisplayRotation(int rotation) {
        // Forwards to setActivityOrientation, so the value is posted, not applied at once.
        setActivityOrientation(rotation);
    }

    public void setActivityOrientation(final int orientation) {
        // Like the other posted setters, the new value is first seen by frames packed after the
        // action runs.
        postAction(new NamedRunnable("setActivityOrientation") {
            @Override
            public void doWork() {
                AnrTracer.begin(45717);
                frameContext.cameraInput.setActivityOrientation(orientation);
                AnrTracer.end(45717);
            }
        });
    }

    public void setCameraFacing(final boolean facingBack) {
        if (CameraLog2.isLogEnabled()) {
            CameraLog2.logDebug(getName2(), "setCameraFacing");
        }
        // Logged once on the caller's thread and again when the posted action runs.
        postAction(new NamedRunnable("setCameraFacing") {
            @Override
            public void doWork() {
                AnrTracer.begin(45846);
                if (CameraLog2.isLogEnabled()) {
                    CameraLog2.logDebug(getName2(), "setCameraFacing:" + facingBack);
                }
                frameContext.cameraInput.setCameraFacing(facingBack);
                AnrTracer.end(45846);
            }
        });
    }

    /**
     * Notify the render about the new processOrientation.
     *
     * @param orientation The new processOrientation of the device.
     * @return true if the update was posted, false if not.
     */
    public boolean setDeviceOrientation(final int orientation) {
        if (CameraLog2.isLogEnabled()) {
            CameraLog2.logDebug(getName2(), "new processOrientation:" + orientation);
        }
        // Returns postAction's result so callers learn when the update was not queued. Unlike
        // setValidRect, there is no direct fallback here.
        return postAction(new NamedRunnable("setDeviceOrientation") {
            @Override
            public void doWork() {
                AnrTracer.begin(44616);
                frameContext.cameraInput.setDeviceOrientation(orientation);
                AnrTracer.end(44616);
            }
        });
    }

    public void setDisableAutoMirrorWhenCapturing(final boolean disableMirror) {
        postAction(new NamedRunnable("setDisableAutoMirrorWhenCapturing") {
            @Override
            public void doWork() {
                AnrTracer.begin(45904);
                if (CameraLog2.isLogEnabled()) {
                    CameraLog2.logDebug(getName2(), "handle setDisableAutoMirrorWhenCapturing");
                }
                frameContext.cameraInput.setDisableAutoMirrorWhenCapturing(disableMirror);
                AnrTracer.end(45904);
            }
        });
    }

    public void setDrawScene(final FrameLabel label) {
        // The label is part of the action name, so it is converted to a string on the caller's
        // thread.
        postAction(new NamedRunnable("setDrawScene-" + label) {
            @Override
            public void doWork() {
                AnrTracer.begin(45738);
                if (CameraLog2.isLogEnabled()) {
                    CameraLog2.logDebug(getName2(), "setDrawScene scene:" + label);
                }
                frameContext.cameraInput.setDrawScene(label);
                AnrTracer.end(45738);
            }
        });
    }

    public void setMirrorEnabled(boolean enabled) {
        // Written directly on the caller's thread, unlike the posted setters.
        frameContext.cameraInput.setMirrorEnabled(enabled);
    }

    /**
     * Read by handleFrameAvailable with no posting. A disabled renderer leaves queued FrameContext
     * untouched.
     */
    public void setEnabled(boolean enabled) {
        frameEnabled = enabled;
    }

    /**
     * 预览分辨率（显示大小）
     *
     * @param width  宽
     * @param height 高
     */
    public void setPreviewSize(final int width, final int height) {
        // The preview size drives both the FBO pool's allowed sizes and the size passed to
        // fboPool.obtain in packRenderParamInfo.
        postAction(new NamedRunnable("setPreviewSize") {
            @Override
            public void doWork() {
                AnrTracer.begin(45890);
                frameContext.cameraInput.setPreviewSize(width, height);
                AnrTracer.end(45890);
            }
        });
    }

    /**
     * 预览采样大小，即底层数据大小
     *
     * @param width  宽
     * @param height 高
     */
    public void setPreviewTextureSize(final int width, final int height) {
        // updateTexImage also writes this size back while a capture is pending.
        postAction(new NamedRunnable("setPreviewTextureSize") {
            @Override
            public void doWork() {
                AnrTracer.begin(46175);
                if (CameraLog2.isLogEnabled()) {
                    CameraLog2.logDebug(getName2(), "setPreviewTextureSize w,h:" + width + "," + height);
                }
                frameContext.cameraInput.setPreviewTextureSize(width, height);
                AnrTracer.end(46175);
            }
        });
    }

    public void setProducer(FrameSource producer) {
        // Must be set before frames arrive, because handleFrameAvailable reads it without a null
        // check.
        this.producer = producer;
    }

    public void setRenderMaxFps(int fps) {
        if (CameraLog2.isLogEnabled()) {
            CameraLog2.logDebug(getName2(), "setRenderMaxFps:" + fps);
        }
        // Written directly, so the next frame without a capture already uses the new rate.
        frameRateLimiter.setFps(fps);
    }

    public void setStreamDataId(final long id) {
        postAction(new NamedRunnable("setStreamDataId") {
            @Override
            public void doWork() {
                AnrTracer.begin(46675);
                // Written into FrameRecord.timestamp of each frame packed afterwards.
                frameContext.streamDataId = id;
                AnrTracer.end(46675);
            }
        });
    }

    /**
     * 设置有效区域，投递失败时在当前线程直接设置
     *  @param validRect 实际采样区域
     * @param dstRect   输出区域
     */
    public void setValidRect(final RectF validRect, final Rect dstRect) {
        boolean success = postAction(new NamedRunnable("setValidRect") {
            @Override
            public void doWork() {
                AnrTracer.begin(45017);
                if (CameraLog2.isLogEnabled()) {
                    CameraLog2.logDebug(getName2(), "handle setValidRect:" + validRect);
                }
                frameContext.cameraInput.setValidRectF(validRect);
                frameContext.cameraInput.setValidRect(dstRect);
                AnrTracer.end(45017);
            }
        });

        if (!success) {
            if (CameraLog2.isLogEnabled()) {
                CameraLog2.logDebug(getName2(), "post setValidRect fail,set on other thread:" + validRect
                        .toString());
            }
            frameContext.cameraInput.setValidRectF(validRect);
            frameContext.cameraInput.setValidRect(dstRect);
        }
    }

    /**
     * Mutable camera input settings and capture request state. Its private fields are reached only
     * from the enclosing renderer.
     */
    public static class InputState {
        public final CameraInputController cameraInput = new CameraInputController();
        /**
         * Pending capture request. requestCapture sets it, packRenderParamInfo consumes and clears
         * it, and onStop clears it.
         */
        private final FrameConfig frameInfo = new FrameConfig();
        /**
         * Latest id from setStreamDataId, stamped on every packed frame.
         */
        private long streamDataId;
    }

    /**
     * Lets code outside this class read the preview size and orientation, start frame handling and
     * adjust the cached size. Each call is wrapped in AnrTracer begin and end.
     */
    public class RenderStateAccessor {
        final AbstractFrameRenderer owner;

        public RenderStateAccessor() {
            owner = AbstractFrameRenderer.this;
        }

        public int getActivityOrientation() {
            AnrTracer.begin(47043);
            int orientation = owner.frameContext.cameraInput.getActivityOrientation();
            AnrTracer.end(47043);
            return orientation;
        }

        public int getPreviewHeight() {
            AnrTracer.begin(47042);
            int height = owner.frameContext.cameraInput.getPreviewHeight();
            AnrTracer.end(47042);
            return height;
        }

        public int getPreviewWidth() {
            AnrTracer.begin(47041);
            int width = owner.frameContext.cameraInput.getPreviewWidth();
            AnrTracer.end(47041);
            return width;
        }

        /**
         * This is the only shown way into handleFrameAvailable, which is marked GL-thread-only, so
         * it must be called on that thread.
         */
        public void triggerFrameHandling() {
            AnrTracer.begin(47044);
            owner.handleFrameAvailable();
            AnrTracer.end(47044);
        }

        /**
         * Overwrites the size the next resize check compares against. For example, setting it to
         * the current preview size means the next packRenderParamInfo keeps the pool and sets
         * ready to false.
         */
        public void setCachedSize(int width, int height) {
            AnrTracer.begin(47045);
            owner.cachedWidth = width;
            owner.cachedHeight = height;
            AnrTracer.end(47045);
        }

        /**
         * Same reset that packRenderParamInfo performs at its start.
         */
        public void resetCameraInput() {
            AnrTracer.begin(47040);
            owner.frameContext.cameraInput.reset();
            AnrTracer.end(47040);
        }
    }
}
