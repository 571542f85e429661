/*
 * Takes camera frames, posts each one to the render thread through DrawTask, and copies the source
 * framebuffer into a framebuffer from a pool. A preview frame is then handed to the dispatcher's
 * listeners, while a capture frame is read back as CaptureInfo or as a Bitmap for the capture
 * listeners. The reused renderFrameData snapshot, the fboPool and the waitingCapture flag are
 * shared across these steps. Frames are only processed while the lifecycle state is
 * "STATE_PREPARE_FINISH" and nothing is stopping. The result code of handleFrameAvailable (-1
 * skipped, 0 preview, 2 capture) decides whether onRenderFrame calls notifyEvent or notifyData.
 */
package com.renvozo.library.render.consumer;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.os.Build;

import androidx.annotation.NonNull;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.util.ByteBufferUtils;
import com.renvozo.library.camera.util.CameraLog;
import com.renvozo.library.camera.util.thread.NamedRunnable;
import com.renvozo.library.egl.EglDisplay;
import com.renvozo.library.gl.fbo.Framebuffer;
import com.renvozo.library.fbocache.FboAllocator;
import com.renvozo.library.fbocache.FboPool2;
import com.renvozo.library.lifecycle.GlProgram;
import com.renvozo.library.lifecycle.ImageCapture;
import com.renvozo.library.lifecycle.RenderConstants;
import com.renvozo.library.lifecycle.RenderLifecycle;
import com.renvozo.library.lifecycle.RenderTexturePrograms;
import com.renvozo.library.lifecycle.ValueHolder;
import com.renvozo.library.render.core.annotation.GlThread;
import com.renvozo.library.render.core.annotation.GlThreadOnly;
import com.renvozo.library.camera.pipeline.CaptureListener;
import com.renvozo.library.engine.EngineListener;
import com.renvozo.library.engine.callback.EngineController;
import com.renvozo.library.node.DetectNode;
import com.renvozo.library.camera.trace.BuglyLogHelper;
import com.renvozo.library.camera.trace.CameraTracerHub;
import com.renvozo.library.image.TraceUtils;
import com.renvozo.library.renderarch.arch.data.frame.ArrayInfo;
import com.renvozo.library.renderarch.arch.data.frame.BufferInfo;
import com.renvozo.library.renderarch.arch.data.frame.FrameLabel;
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot;
import com.renvozo.library.renderarch.arch.data.frame.state.FrameConfig;
import com.renvozo.library.renderarch.arch.data.frame.state.FrameContext;
import com.renvozo.library.renderarch.arch.data.frame.state.FrameState;

import java.util.Arrays;

public class CameraConsumer extends RenderLifecycle implements TextureConsumer, EngineListener {

    /**
     * Used as the log tag and returned by getName2; it is a public static field that is not final.
     */
    public static String TAG = "MTCameraConsumer";

    private final ConsumerDispatcher dispatcher;

    /**
     * One snapshot is reused for every frame: it is filled in handleFrameAvailable and reset at
     * the end of onRenderFrame, so its values hold only while one frame is handled.
     */
    private FrameSnapshot renderFrameData = new FrameSnapshot();

    /**
     * Read on the render thread in handleFrameAvailable. While it is true, frames whose config is
     * not enabled are skipped with -1, until a capture frame clears it.
     */
    private volatile boolean waitingCapture = false;

    private RenderTexturePrograms texturePrograms;

    /**
     * Created anew in each onPrepare, then cleared and set to null in onStop; consume and release
     * check it for null before they use it.
     */
    private FboPool2 fboPool;

    /**
     * Written at the end of takeCapture and read in shouldRenderFrame on the next capture frame,
     * to decide whether the snapshot's texture goes back to the pool. It starts as true.
     */
    private boolean needRecycleFbo = true;

    /**
     * The last frame label seen; updateScene compares against it with sameAs so the dispatcher
     * only hears about real changes.
     */
    private FrameLabel scene;

    @Override
    public String getName2() {
        return TAG;
    }

    /**
     * The dispatcher shares the engine provider with the lifecycle base; onPrepare registers
     * texturePrograms with the dispatcher again once that object exists.
     */
    public CameraConsumer(@NonNull EngineController provider) {
        super(provider);
        dispatcher = new ConsumerDispatcher(provider);
        dispatcher.addDispatchListener(texturePrograms);
    }

    @Override
    public void prepare() {
        super.prepare();
    }

    @Override
    public void prepareWithCallback(Runnable runnable) {
        super.prepareWithCallback(runnable);
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void stopWithCallback(Runnable runnable) {
        super.stopWithCallback(runnable);
    }

    /**
     * Clears any pending capture wait, then reuses the existing program holder or creates one. Its
     * programs are released before initPrograms, so earlier program handles are dropped before new
     * ones are made. Each prepare also gets a fresh FboAllocator.
     */
    @Override
    protected void onPrepare() {
        setWaitingCapture(false);
        if (null == texturePrograms) {
            texturePrograms = new RenderTexturePrograms();
        } else {
            if (CameraLog.isEnabled()) {
                CameraLog.logDebug(TAG, "[LifeCycle]runPrepare mTexturePrograms is not null");
            }
        }
        dispatcher.addDispatchListener(texturePrograms);
        texturePrograms.releasePrograms();
        texturePrograms.initPrograms();
        fboPool = new FboAllocator();
    }

    /**
     * Programs are released before the holder is set to null, and the pool is cleared before its
     * field is set to null. After this, consume releases frames directly and release skips
     * clearing, because both find fboPool null.
     */
    @Override
    protected void onStop() {
        texturePrograms.releasePrograms();
        texturePrograms = null;
        fboPool.clear();
        fboPool = null;
    }

    /**
     * DrawTask runs outside this class, so it reaches the lifecycle state and the frame paths
     * through these static hooks.
     */
    static String getCurrentState(CameraConsumer consumer) {
        return consumer.state;
    }

    static boolean isStopping(CameraConsumer consumer) {
        return consumer.stopping;
    }

    static EngineController getRenderContext(CameraConsumer consumer) {
        return consumer.engineProvider;
    }

    /**
     * Returns the same engineProvider as getRenderContext.
     */
    static EngineController getRenderTargetContext(CameraConsumer consumer) {
        return consumer.engineProvider;
    }

    static void dispatchRenderFrame(CameraConsumer consumer, FrameContext context) {
        consumer.onRenderFrame(context);
    }

    static void dispatchCaptureFrame(CameraConsumer consumer, int code, FrameContext context, String msg) {
        consumer.notifyEvent(code, context, msg);
    }

    static void dispatchCaptureResult(CameraConsumer consumer, int code, FrameContext context, String msg) {
        consumer.notifyEvent(code, context, msg);
    }

    /**
     * Forwards the value to the dispatcher's setStreamId; setInputRotation routes through here as
     * well.
     */
    public void setRotation(int orientation) {
        dispatcher.setStreamId(orientation);
    }

    public void setFrameListener(NodesServer session) {
        dispatcher.setSession(session);
    }

    public void addCallback(RendererManager.RenderListener callback) {
        dispatcher.addObserver(callback);
    }

    public void removeCallback(RendererManager.RenderListener callback) {
        dispatcher.removeObserver(callback);
    }

    /**
     * Posts the frame to the render thread, where it is drawn and dispatched
     *
     * @param textureContext render data
     */
    @GlThreadOnly
    public void onFrameAvailable(FrameContext textureContext) {
        // Nothing is drawn here. The DrawTask carries the frame and reaches onRenderFrame later
        // through the static hooks above.
        postSimpleAction(new DrawTask(this, NamedRunnable.SEND_TEXTURE_TAG, textureContext));
    }

    /**
     * Registers this object with the engine provider and turns on the dispatcher's engine
     * listener; notifyAlreadyPrepared undoes both and also releases the dispatcher.
     */
    public void finishStop() {
        this.engineProvider.attach(this);
        this.dispatcher.setEngineListenerAvailable(true);
    }

    public void notifyAlreadyPrepared() {
        engineProvider.detach(this);
        dispatcher.releaseDispatcher();
        dispatcher.setEngineListenerAvailable(false);
    }

    public void render(FrameContext frame) {
        onFrameAvailable(frame);
    }

    public void addDetectNode(DetectNode node) {
        setFilterOptions(node);
    }

    public void removeDetectNode(DetectNode node) {
        removeFilterOptions(node);
    }

    /** Drops the frame buffers the consumer caches. */
    public void flush() {
        // Goes through release, which reposts itself when the engine is not running.
        release();
    }

    /** Forgets a capture the consumer was waiting for. */
    public void reset() {
        setWaitingCapture(false);
    }

    public void setEglCoreEnabled(boolean enabled) {
        dispatcher.setEngineListenerAvailable(enabled);
    }

    public void setCaptureRequested(boolean requested) {
        setWaitingCapture(requested);
    }

    public void setInputRotation(int rotation) {
        setRotation(rotation);
    }

    public void setNodesServer(NodesServer server) {
        setFrameListener(server);
    }

    public void setRenderers(RendererManager.Renderer... renderers) {
        addFilters(renderers);
    }

    public void setFilterOptions(DetectNode node) {
        dispatcher.addOutputReceiver(node);
    }

    public void setMirrorEnabled(boolean mirrored) {
        dispatcher.setTraceEnabled(mirrored);
    }

    /**
     * Returns null, after logging, if either argument is null. The texture is passed by reference,
     * not copied. Buffer and YUV copies are made only when the snapshot is locked; otherwise those
     * fields stay null.
     */
    private MTCamera.CaptureInfo packageCaptureInfo(ImageCapture.CaptureRequest request, FrameSnapshot rendererData) {
        if (null == request || null == rendererData) {
            if (CameraLog.isEnabled()) {
                CameraLog.logWarn(TAG, "packageCaptureInfo params error! config:" + request + " renderFrameData:" + rendererData);
            }
            return null;
        }

        MTCamera.CaptureInfo captureInfo = new MTCamera.CaptureInfo();
        captureInfo.texture = request.texture;
        captureInfo.bufferInfo = rendererData.locked ? copyBufferData(rendererData.bufferInfo) : null;
        captureInfo.arrayInfo = rendererData.locked ? copyYuvData(rendererData.arrayInfo) : null;
        return captureInfo;
    }

    /**
     * copyFrom fills the new BufferInfo from the source first. Then, when the source has a buffer,
     * the buffer field is replaced with the result of copyRgba; when it has none, whatever
     * copyFrom set is kept.
     */
    private BufferInfo copyBufferData(BufferInfo srcData) {
        if (null == srcData) {
            return null;
        }
        BufferInfo bufferInfo = new BufferInfo();
        bufferInfo.copyFrom(srcData);
        if (null != srcData.buffer) {
            bufferInfo.buffer = ByteBufferUtils.copyRgba(srcData.buffer);
        }
        return bufferInfo;
    }

    private ArrayInfo copyYuvData(ArrayInfo srcData) {
        if (null == srcData) {
            return null;
        }
        ArrayInfo destData = new ArrayInfo();
        destData.copyFrom(srcData);
        if (null != srcData.bytes) {
            // copyOf over the full length gives a new array of the same size, so a 12-byte source
            // gives a separate 12-byte copy.
            destData.bytes = Arrays.copyOf(srcData.bytes, srcData.bytes.length);

            // Both lines are logged without the isEnabled check. The "this:" part prints each
            // array's identity, so the source and the copy can be told apart in the log.
            CameraLog.logInfo(TAG, "copyYUV srcData length:" + srcData.bytes.length
                + " width:" + srcData.width
                + " height:" + srcData.height
                + " this:" + srcData.bytes);

            CameraLog.logInfo(TAG, "copyYUV destData length:" + destData.bytes.length
                + " width:" + destData.width
                + " height:" + destData.height
                + " this:" + destData.bytes);
        }
        return destData;
    }

    /**
     * Forwards to the dispatcher's notifyReceiversChanged.
     */
    public void resumeDispatching() {
        dispatcher.notifyReceiversChanged();
    }

    /**
     * Forwards to the dispatcher's startDispatcher.
     */
    public void pauseDispatching() {
        dispatcher.startDispatcher();
    }

    public void removeFilterOptions(DetectNode node) {
        dispatcher.removeOutputReceiver(node);
    }

    /**
     * Takes back a framebuffer. If the engine is not running, the call is reposted through
     * tryPostAction and runs consume again there. If the engine is ready, the framebuffer goes
     * back to the pool only when the consumer is prepared and has a pool; otherwise it is
     * released. If the engine is running but not ready, the framebuffer is neither recycled nor
     * released.
     */
    @Override
    public void consume(Framebuffer frame) {
        if (null == frame) {
            return;
        }
        if (!engineProvider.isRunning()) {
            final Framebuffer recycledFbo = frame;
            tryPostAction(new NamedRunnable("recycleRenderThreadFbo") {
                @Override
                public void doWork() {
                    consume(recycledFbo);
                }
            });
            return;
        }
        if (engineProvider.isReady()) {
            FboPool2 memoryPool = this.fboPool;
            if (this.state.equals("STATE_PREPARE_FINISH") && memoryPool != null) {
                memoryPool.recycle(frame);
            } else {
                frame.release();
            }
        }
    }

    @Override
    @GlThread
    public void onEngineReady() {
        // An engine that has just become ready drops any pending capture wait and marks the
        // dispatcher dirty.
        setWaitingCapture(false);
        dispatcher.markDirty();
    }

    @Override
    @GlThread
    public void onEglCoreSet(EglDisplay display) {
        dispatcher.onEnginePrepared(display);
    }

    @Override
    @GlThread
    public void onEngineRelease() {
        dispatcher.onEngineStopping();
    }

    public void addFilters(RendererManager.Renderer... options) {
        dispatcher.addDispatchOptions(options);
    }

    /**
     * Uses the same repost pattern as consume, but through postAction. Once it runs with the
     * engine running, it clears the pool only in the prepared state with a pool present; unlike
     * consume, it does not check isReady.
     */
    @Override
    public void release() {
        if (!engineProvider.isRunning()) {
            postAction(new NamedRunnable("clearRenderThreadCache") {
                @Override
                public void doWork() {
                    release();
                }
            });
            return;
        }
        if (CameraLog.isEnabled()) {
            CameraLog.logWarn(TAG, "clear cache");
        }
        FboPool2 memoryPool = this.fboPool;
        if (this.state.equals("STATE_PREPARE_FINISH") && memoryPool != null) {
            memoryPool.clear();
        }
    }

    public void setWaitingCapture(boolean waiting) {
        this.waitingCapture = waiting;
    }

    @Override
    public void addListener(LifecycleListener listener) {
        super.addListener(listener);
        // Every listener is registered with the lifecycle base; only FrameListener instances are
        // also added to the dispatcher.
        if (listener instanceof ConsumerDispatcher.FrameListener) {
            dispatcher.addFrameListener(((ConsumerDispatcher.FrameListener) listener));
        }
    }

    @GlThread
    private void onRenderFrame(FrameContext context) {
        TraceUtils.beginSection("MTRenderFrame");

        // The frame is handled first, so the recycle check below sees the texture that
        // fillRenderFrameData just obtained.
        int code = handleFrameAvailable(context);
        // The null checks are needed because context may be null; handleFrameAvailable returns -1
        // for a null context.
        boolean isCaptureFrame = context != null && context.state != null
                && context.state.config != null
                && context.state.config.enabled;
        FrameSnapshot renderFrameData = this.renderFrameData;
        // A texture that is set but not marked ready goes back to the pool, except on a capture
        // frame whose listener took a CaptureInfo. In that case isNeedRecycleFbo left
        // needRecycleFbo false, and the texture is kept.
        if (null != renderFrameData.texture && !renderFrameData.ready) {
            if (this.shouldRenderFrame(isCaptureFrame)) {
                fboPool.recycle(renderFrameData.texture);
            }
        }
        // Reset runs after the recycle check because that check reads the texture and ready fields
        // of the snapshot.
        renderFrameData.reset();
        // -1 means the frame was skipped
        if (code == -1) {
            // Skipped frames are reported as an event with a null message; codes 0 and 2 go to
            // notifyData instead.
            notifyEvent(code, context, null);
        } else {
            notifyData(code, context);
        }

        TraceUtils.endSection();
    }

    @GlThread
    private int handleFrameAvailable(FrameContext context) {
        Framebuffer frameFrame = context == null ? null : context.surface;
        if (frameFrame == null) {
            return -1;
        }
        FrameState state = context.state;
        FrameSnapshot renderFrameData = this.renderFrameData;
        if (!this.state.equals("STATE_PREPARE_FINISH")
                || stopping
                || (waitingCapture && !state.config.enabled)) {
            CameraLog.logInfo(TAG, "handleMessage MSG_ON_FRAME_AVAILABLE error, the curr state is " + this.state + ",mIsStopping:" + stopping + ",mWaitingCapture:" + waitingCapture + ",isCaptureFrame:" + !state.config.enabled);
            return -1;
        }

        // A locked frame clears the pool before fillRenderFrameData obtains this frame's target
        // texture, so the new texture comes from the cleared pool.
        if (context.state.locked) {
            CameraLog.logInfo(TAG, "draw clear cache");
            BuglyLogHelper.logStartTime("clear_fbo_cache");
            fboPool.clear();
            BuglyLogHelper.logStepEnd("clear_fbo_cache");
        }

        // The snapshot is filled before updateScene and before either branch, because both the
        // capture path and the preview path read its texture and metadata.
        fillRenderFrameData(context, renderFrameData);
        updateScene(context.label);

        boolean isCaptureFrame = state.config.enabled;
        // A capture returns here, before the preview draw and dispatch; takeCapture sets its own
        // viewport and does its own copy.
        if (isCaptureFrame) {
            setWaitingCapture(false);
            takeCapture(context, frameFrame);
            return 2;
        }

        // The viewport matches the source size, and the target texture was obtained at that same
        // size in fillRenderFrameData, so the copy is one to one.
        GLES20.glViewport(0, 0, frameFrame.getTextureWidth(), frameFrame.getTextureHeight());

        BuglyLogHelper.logStartTime("draw_to_texture");
        draw2DTexture(frameFrame.getTexture().getTextureId(), renderFrameData.texture.getFboId());
        BuglyLogHelper.logStepEnd("draw_to_texture");

        // Only one device model, matched by Build.MODEL, gets an explicit glFlush after the copy.
        if ("Redmi 5 Plus".equals(Build.MODEL)) {
            // flush explicitly on this model only
            GLES20.glFlush();
        }

        // stopping is read again after dispatchDrawTexture, so a stop flagged while the dispatcher
        // draws skips the output step and the frame yields -1.
        if (this.stopping) {
            CameraLog.logWarn(TAG, "draw dispatcherDrawTexture begin, return .the curr state is stopping");
        } else {
            dispatchDrawTexture(renderFrameData);

            // The output id comes from the pooled snapshot texture, read after the dispatcher has
            // drawn, not from the source surface.
            int outTex = renderFrameData.texture.getTexture().getTextureId();

            if (!this.stopping) {
                dispatchOutputTexture(renderFrameData, outTex);
                return 0;
            }
            CameraLog.logWarn(TAG, "draw dispatcherOutputTexture begin, return .the curr state is stopping");
        }

        return -1;
    }

    /**
     * Notifies the dispatcher on the first frame and whenever sameAs reports a different label. It
     * stores a new FrameLabel built from the label, not the caller's object.
     */
    private void updateScene(FrameLabel label) {
        if (null == this.scene || !this.scene.sameAs(label)) {
            this.scene = new FrameLabel(label);
            if (CameraLog.isEnabled()) {
                CameraLog.logInfo(TAG, "scene changed:" + this.scene);
            }
            this.dispatcher.onRenderSceneChanged(this.scene);
        }
    }

    @GlThread
    private void fillRenderFrameData(FrameContext context, FrameSnapshot renderFrameData) {
        Framebuffer frameFrame = context.surface;
        renderFrameData.texture = fboPool.obtain(frameFrame.getTextureWidth(), frameFrame.getTextureHeight());
        FrameState frameState = context.state;
        renderFrameData.timestamp = frameState.timestamp;
        renderFrameData.frameId = frameState.frameId;
        renderFrameData.format = frameState.format;
        renderFrameData.arrayInfo.copyFrom(frameState.arrayInfo);
        renderFrameData.bufferInfo.copyFrom(frameState.bufferInfo);
        renderFrameData.locked = frameState.locked;
        renderFrameData.sequence = frameState.sequence;
        renderFrameData.rotation = frameState.rotation;
        renderFrameData.flipped = frameState.mirrored;
        renderFrameData.cropRect.set(frameState.cropRect);
        renderFrameData.displayRect.set(frameState.displayRect);
        renderFrameData.viewport.set(frameState.viewport);
        renderFrameData.flags.copyFrom(frameState.flags);

        renderFrameData.paused = frameState.config.enabled;
        renderFrameData.mirrored = frameState.paused;

        renderFrameData.collector = context.collector;
        renderFrameData.processor = fboPool;
    }

    @GlThread
    private void dispatchDrawTexture(FrameSnapshot renderFrameData) {
        // dispatcher is final and set in the constructor; the check only guards the call.
        if (null != dispatcher) {
            this.dispatcher.onPrepare(renderFrameData, fboPool);
        }
    }

    @GlThread
    private void dispatchOutputTexture(FrameSnapshot renderFrameData, int outputTexture) {
        if (null != dispatcher) {
            this.dispatcher.onFrame(texturePrograms, renderFrameData, outputTexture);
        }
    }

    /**
     * 将Texture输出到指定的GlProgram中
     *
     * @param inputTexture 纹理
     * @param outputFbo    An fbo to render to
     */
    @GlThread
    private void draw2DTexture(int inputTexture, int outputFbo) {
        GlProgram glProgram = texturePrograms.getTextureProgram();
        int[] textures = texturePrograms.getTextureIds();
        textures[0] = inputTexture;
        glProgram.drawTexture(RenderConstants.FULL_VERTEX_BUFFER,
                RenderConstants.NORMAL_TEXCOORD_BUFFER,
                textures,
                GLES20.GL_TEXTURE_2D,
                outputFbo,
                RenderConstants.IDENTITY_MATRIX,
                RenderConstants.IDENTITY_MATRIX_4X4
        );
    }

    /**
     * 将滤镜处理后的纹理输出给应用
     *
     * @param context    the frame to capture
     * @param frameFrame the source framebuffer of the frame
     */
    @GlThread
    private void takeCapture(FrameContext context, Framebuffer frameFrame) {
        if (CameraLog.isEnabled()) {
            CameraLog.logInfo(TAG, "takeCapture");
        }
        FrameSnapshot renderFrameData = this.renderFrameData;
        FrameConfig config = context.state.config;

        ValueHolder holder = renderFrameData.format;
        Object payload = holder != null ? holder.payload : null;

        CameraTracerHub.getTracer().getCurrentTracer().setSize(frameFrame.getTextureWidth(), frameFrame.getTextureHeight());
        GLES20.glViewport(0, 0, frameFrame.getTextureWidth(), frameFrame.getTextureHeight());

        int sourceTextureId = frameFrame.getTexture().getTextureId();
        int targetFboId = renderFrameData.texture.getFboId();

        draw2DTexture(sourceTextureId, targetFboId);
        if (CameraLog.isEnabled()) {
            CameraLog.logInfo(TAG, "takeCapture draw2DTextureToTarget end");
        }
        if (CameraLog.isEnabled()) {
            CameraLog.logInfo(TAG, "takeCapture isCaptureUsedAlphaPipe" + "：" + config.active);
        }
        // config.active picks the OES program; otherwise the 2D texture program is used for this
        // capture's reads.
        GlProgram glProgram = config.active ? texturePrograms.getOesProgram() : texturePrograms.getTextureProgram();
        ImageCapture imageCapture = new ImageCapture(glProgram);
        CameraTracerHub.getTracer().getCurrentTracer().markStep("prepare_render", 10);

        ImageCapture.CaptureRequest originalRequest = null;
        ImageCapture.CaptureRequest filteredRequest = null;
        int rotationAngle = 0;
        // The angle is used only by the bitmap reads, and an index of -1 leaves it at 0. For
        // example, index 90 with sequence 270 gives (90 - 270 + 360) % 360 = 180, and index 0 with
        // sequence 0 gives 0.
        if (config.index != -1) {
            rotationAngle = (config.index - renderFrameData.sequence + 360) % 360;
        }

        Framebuffer filteredTexture = renderFrameData.texture;
        // When both listeners take textures, an unmirrored full-frame copy (crop 0,0 to 1,1) gives
        // the primary listener its own texture. renderFrameData.texture is left for the secondary
        // pass, which runs after dispatchDrawTexture.
        if (null != config.primary && null != config.secondary) {
            if (config.primary.isAvailable() && config.secondary.isAvailable()) {
                originalRequest = new ImageCapture.CaptureRequest();
                originalRequest.mirrored = false;
                originalRequest.texture = renderFrameData.texture;
                originalRequest.cropRect = new RectF(0, 0, 1f, 1f);
                filteredTexture = imageCapture.captureToTexture(originalRequest);
            }
        }
        if (config.primary != null) {
            // original image
            originalRequest = new ImageCapture.CaptureRequest();
            originalRequest.mirrored = config.visible;
            originalRequest.texture = filteredTexture;
            originalRequest.cropRect = renderFrameData.displayRect;

            if (config.primary.isAvailable()) {
                // Mirroring draws into a new texture and releases the one it replaces, unless the
                // filtered pass below still draws into the snapshot's own texture.
                if (originalRequest.mirrored) {
                    Framebuffer temp = imageCapture.captureToTexture(originalRequest);
                    if (config.secondary == null || originalRequest.texture != renderFrameData.texture) {
                        originalRequest.texture.release();
                    }
                    originalRequest.texture = temp;
                }
                MTCamera.CaptureInfo result = packageCaptureInfo(originalRequest, renderFrameData);
                if (CameraLog.isEnabled()) {
                    CameraLog.logInfo(TAG, "takeCapture originalNativeImage read end");
                }
                CameraTracerHub.getTracer().getCurrentTracer().markStep("capture_origin_image", 11);
                config.primary.onFrame(result, payload);
                CameraTracerHub.getTracer().getCurrentTracer().markStep("dispatcher_origin_image_ext", 12);

                if (CameraLog.isEnabled()) {
                    CameraLog.logInfo(TAG, "takeCapture originalNativeImage onCaptureCompleted end");
                }
            } else {
                // Only the bitmap path applies the rotation; the CaptureInfo path passes the
                // texture on unrotated.
                originalRequest.rotation = rotationAngle;
                Bitmap originalImage = imageCapture.captureBitmap(originalRequest);
                if (CameraLog.isEnabled()) {
                    CameraLog.logInfo(TAG, "takeCapture originalImage read end");
                }
                CameraTracerHub.getTracer().getCurrentTracer().markStep("capture_origin_image", 11);
                config.primary.onBitmap(originalImage, payload);
                CameraTracerHub.getTracer().getCurrentTracer().markStep("dispatcher_origin_image_ext", 12);

                if (CameraLog.isEnabled()) {
                    CameraLog.logInfo(TAG, "takeCapture originalImage onCaptureCompleted end");
                }
            }
        } else {
            // Steps 11 and 12 are still marked without a primary listener, so the trace keeps the
            // same sequence of steps.
            CameraTracerHub.getTracer().getCurrentTracer().markStep("capture_origin_image", 11);
            CameraTracerHub.getTracer().getCurrentTracer().markStep("dispatcher_origin_image_ext", 12);
        }

        if (config.secondary != null) {
            // The dispatcher draws into the snapshot before the filtered request reads
            // renderFrameData.texture.
            dispatchDrawTexture(renderFrameData);
            if (CameraLog.isEnabled()) {
                CameraLog.logInfo(TAG, "takeCapture filteredImageCallback dispatcherDrawTexture end");
            }

            filteredRequest = new ImageCapture.CaptureRequest();
            filteredRequest.mirrored = config.visible;
            filteredRequest.texture = renderFrameData.texture;
            filteredRequest.cropRect = renderFrameData.displayRect;
            if (config.secondary.isAvailable()) {
                if (filteredRequest.mirrored) {
                    Framebuffer temp = imageCapture.captureToTexture(filteredRequest);
                    // Unlike the primary path, a mirrored filtered read always releases the
                    // texture it replaces.
                    filteredRequest.texture.release();
                    filteredRequest.texture = temp;
                }

                MTCamera.CaptureInfo result = packageCaptureInfo(filteredRequest, renderFrameData);
                if (CameraLog.isEnabled()) {
                    CameraLog.logInfo(TAG, "takeCapture filteredNativeImage read end");
                }
                CameraTracerHub.getTracer().getCurrentTracer().markStep("capture_effect_image_ext", 13);
                config.secondary.onFrame(result, payload);

                if (CameraLog.isEnabled()) {
                    CameraLog.logInfo(TAG, "takeCapture filteredNativeImage onCaptureCompleted end");
                }
            } else {
                filteredRequest.rotation = rotationAngle;
                Bitmap filteredImage = imageCapture.captureBitmap(filteredRequest);
                if (CameraLog.isEnabled()) {
                    CameraLog.logInfo(TAG, "takeCapture filteredImage read end");
                }
                CameraTracerHub.getTracer().getCurrentTracer().markStep("capture_effect_image_ext", 13);
                config.secondary.onBitmap(filteredImage, payload);
                if (CameraLog.isEnabled()) {
                    CameraLog.logInfo(TAG, "takeCapture filteredImage onCaptureCompleted end");
                }
            }
        } else {
            CameraTracerHub.getTracer().getCurrentTracer().markStep("capture_effect_image_ext", 13);
        }
        CameraTracerHub.getTracer().getCurrentTracer().endTrace();

        // Decided from the listener that received the capture. onRenderFrame uses it on the next
        // capture frame to choose whether the snapshot texture returns to the pool.
        needRecycleFbo = isNeedRecycleFbo(config);
        if (CameraLog.isEnabled()) {
            CameraLog.logInfo(TAG, "takeCapture end isNeedRecycleFboWhenCapture: " + needRecycleFbo);
        }
    }

    /**
     * The primary listener takes precedence, and only the chosen listener is checked. A primary
     * that is available gives false; an unavailable primary gives true even if the secondary is
     * available. A null config or no listener gives true.
     */
    private boolean isNeedRecycleFbo(FrameConfig config) {
        if (config == null) {
            return true;
        }
        CaptureListener listener;
        if (config.primary != null) {
            listener = config.primary;
        } else if (config.secondary != null) {
            listener = config.secondary;
        } else {
            return true;
        }
        return !listener.isAvailable();
    }

    /**
     * Non-capture frames always return true, so their snapshot texture is recycled; capture frames
     * follow the value set by the last capture.
     */
    private boolean shouldRenderFrame(boolean isCaptureFrame) {
        if (isCaptureFrame) {
            return needRecycleFbo;
        }
        return true;
    }

}
