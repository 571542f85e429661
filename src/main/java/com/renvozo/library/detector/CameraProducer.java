/*
 * Turns camera frames from one of two producers, an image-reader surface or YUV preview byte
 * arrays, into filled frame contexts that are handed to the lifecycle's listeners. On the GL
 * thread, onPrepareFrame stores the incoming context as the pending frame, lets the producer run
 * detection into the shared frameData, feeds the camera textures to the detect dispatcher, then
 * draws or flushes and finally delivers the frame through onRectChanged. onRectChanged copies
 * frameData and the record into the context's state and notifies listeners. If the image reader
 * reports an error, the class falls back to the YUV producer and keeps the same callbacks and flip
 * setting.
 */
package com.renvozo.library.detector;

import android.graphics.RectF;
import android.opengl.GLES20;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.node.AbstractRenderNode;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.egl.EglContextHolder;
import com.renvozo.library.gl.fbo.Framebuffer;
import com.renvozo.library.gl.fbo.FramebufferFactory;
import com.renvozo.library.lifecycle.FrameSize;
import com.renvozo.library.lifecycle.GlProgram;
import com.renvozo.library.lifecycle.RenderConstants;
import com.renvozo.library.lifecycle.RenderLifecycle;
import com.renvozo.library.lifecycle.RenderTexturePrograms;
import com.renvozo.library.lifecycle.ValueHolder;
import com.renvozo.library.render.core.Viewport;
import androidx.annotation.AnyThread;
import com.renvozo.library.render.core.annotation.GlThreadOnly;
import com.renvozo.library.render.core.annotation.ProcessThread;
import com.renvozo.library.render.core.annotation.SettingThread;
import com.renvozo.library.callback.ErrorCallback;
import com.renvozo.library.callback.LoadCallback;
import com.renvozo.library.callback.RectCallback;
import com.renvozo.library.render.frame.FrameDispatcher;
import com.renvozo.library.render.frame.FrameHolder;
import com.renvozo.library.engine.callback.EngineController;
import com.renvozo.library.camera.trace.CameraTracerHub;
import com.renvozo.library.image.TraceUtils;
import com.renvozo.library.renderarch.arch.data.frame.FrameData;
import com.renvozo.library.renderarch.arch.data.frame.state.FrameContext;
import com.renvozo.library.renderarch.arch.data.frame.state.FrameRecord;
import com.renvozo.library.renderarch.arch.data.frame.state.FrameState;

import android.annotation.SuppressLint;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class CameraProducer extends RenderLifecycle implements RectCallback, FrameSource {
    private static final String TAG = "MTCameraProducer";
    /**
     * Reused input for the detect dispatcher; processDetect overwrites every field it uses on each
     * frame.
     */
    private com.renvozo.library.render.frame.FrameData detectInput;
    private ErrorCallback errorListener;
    private boolean flipEnabled;
    private LoadCallback frameCallback;
    private EglContextHolder imageReaderSurface;
    /**
     * Set once a frame has been drawn or flushed in the draw path of onPrepareFrame, and cleared
     * on prepare and after each delivered frame; isAvailable reports it.
     */
    private boolean madeOffScreenSurface;
    /**
     * Current frame producer; it starts as an image-reader or YUV producer and may be replaced by
     * a YUV producer after an error or a requested recreate.
     */
    private PipelineListener producer;
    private GlProgram offScreenBuffer;
    private Framebuffer offScreenSurface;
    private GlProgram previewBuffer;
    private NodesServer nodesProvider;
    private DetectorManager detectController;
    private boolean detectEnabled;
    /**
     * Guards detectEnabled, which setDetectEnabled may write while the frame loop reads it.
     */
    private ReadWriteLock stateLock;
    private final FrameSize frameSize;
    private FrameDispatcher detectProcessor;
    private FrameHolder detectOutput;
    private Viewport cropRect;
    /**
     * Filled by producer.onDetect and copied into the frame state by fillFrameData, which then
     * resets it for the next frame.
     */
    private FrameData frameData;
    /**
     * The context of the frame now in flight, set by onPrepareFrame and taken and cleared by
     * onRectChanged.
     */
    private FrameContext pendingFrame;
    private boolean dropFrameEnabled = true;
    private com.renvozo.library.render.core.RenderOutput renderOutput;
    private RenderTexturePrograms eglHelper;
    private int bufferSize;
    /**
     * Single-slot texture array reused when drawing the detector's framebuffer, so no array is
     * allocated per frame.
     */
    private final int[] textureIds;

    /**
     * Image-reader mode is chosen only when it is requested and the device runs KitKat or later;
     * otherwise the YUV producer is used and readerOption is ignored.
     */
    public CameraProducer(@NonNull EngineController engineController, boolean useImageReader, int readerOption,
                          int bufferSize) {
        super(engineController);
        this.frameData = new FrameData();
        this.frameSize = new FrameSize();
        this.detectEnabled = true;
        this.stateLock = new ReentrantReadWriteLock();
        this.detectProcessor = new FrameDispatcher();
        this.detectInput = new com.renvozo.library.render.frame.FrameData();
        this.detectOutput = new FrameHolder();
        this.textureIds = new int[1];
        this.cropRect = new Viewport();
        this.flipEnabled = true;
        // On a producer error, code 16 and the error text go to the frame callback if one is set,
        // then the producer is swapped for a YUV one.
        this.errorListener = (exc) -> {
            AnrTracer.enter(45242);
            if (frameCallback != null) {
                frameCallback.loadPage(16, exc.toString());
            }
            switchToYuvProducer();
            AnrTracer.exit(45242);
        };
        this.bufferSize = bufferSize;
        this.detectController = new DetectorManager();
        if (useImageReader && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            CameraLog2.info(TAG, "use imageReader mode");
            ImageReaderProducer imageReaderProducer = new ImageReaderProducer(readerOption);
            this.producer = imageReaderProducer;
            imageReaderProducer.setErrorCallback(this.errorListener);
        } else {
            CameraLog2.info(TAG, "use yuv mode");
            this.producer = new YuvPreviewDataProducer();
        }
        // The flip flag is passed to the first producer here; switchToYuvProducer passes it again
        // to any replacement.
        this.producer.onPauseChanged(this.flipEnabled);
    }

    /**
     * Creates the image-reader output surface on the first frame and again whenever the frame size
     * changes; in YUV mode it does nothing. The size is stored before the output is built, so the
     * next frame with the same size skips this work.
     */
    @SuppressLint({"NewApi"})
    private void recreateImageReader(int width, int height) {
        AnrTracer.enter(45925);
        if (!isImageReaderMode()) {
            AnrTracer.exit(45925);
            return;
        }
        if ((this.imageReaderSurface == null || width != this.frameSize.width || height != this.frameSize.height)) {
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.info(TAG, "[LifeCycle]Create imageReader surface star");
            }
            this.frameSize.width = width;
            this.frameSize.height = height;
            int shortSide = width;
            int longSide = height;
            // The output always gets the shorter side first: for 1920x1080 the call receives
            // shortSide 1080 and longSide 1920, and for 1080x1920 it receives the same values.
            if (width > height) {
                longSide = width;
                shortSide = height;
            }
            // The old surface is released before a new one replaces it, so only one output is
            // alive at a time.
            if (this.imageReaderSurface != null) {
                this.imageReaderSurface.release();
                this.imageReaderSurface = null;
            }
            this.imageReaderSurface = ((ImageReaderProducer) this.producer).createOutput(this.engineProvider.getEglCore(), this.engineProvider.getHandler(), shortSide, longSide);
            this.imageReaderSurface.prepare();
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.info(TAG, "[LifeCycle]Create imageReader surface end prepare preview step(4/4)");
            }
        }
        AnrTracer.exit(45925);
    }

    /**
     * Sets the GL viewport from the draw viewport, scaled down by the producer's scale, then draws
     * the textures full-screen with the given matrices. For rotation 0 or 180 the viewport's x/y
     * and width/height trade places; the swapAxes flag swaps them once more, so rotation 0 with
     * swapAxes keeps the viewport as is.
     */
    @GlThreadOnly
    private void drawFrame(GlProgram glProgram, int[] textures, int textureTarget, FloatBuffer texCoordBuffer, float[] matrix,
                           float[] transform, Viewport viewport, float scale, int rotation, boolean swapAxes) {
        AnrTracer.enter(45943);
        int left;
        int bottom;
        int width;
        int height;
        // Example: viewport 0,0,1080x1920 with scale 2 and rotation 90 gives
        // glViewport(0,0,540,960); with rotation 0 it gives (0,0,960,540). The int cast truncates
        // any fraction.
        if (rotation == 180 || rotation == 0) {
            left = viewport.y;
            bottom = viewport.x;
            width = viewport.height;
            height = viewport.width;
        } else {
            left = viewport.x;
            bottom = viewport.y;
            width = viewport.width;
            height = viewport.height;
        }
        // Exchange x with y and width with height.
        if (swapAxes) {
            int swappedLeft = left;
            left = bottom;
            bottom = swappedLeft;
            int swappedWidth = width;
            width = height;
            height = swappedWidth;
        }
        GLES20.glViewport((int) (left / scale), (int) (bottom / scale), (int) (width / scale), (int) (height / scale));
        glProgram.draw(RenderConstants.FULL_VERTEX_BUFFER, texCoordBuffer, textures, textureTarget, 0, matrix, transform);
        AnrTracer.exit(45943);
    }

    /**
     * Writes the producer's data and the frame record into the context's state and empties
     * frameData, so data from one frame is never delivered with the next.
     */
    @GlThreadOnly
    private void fillFrameData(FrameContext frameContext, ValueHolder valueHolder, @Nullable RectF region) {
        AnrTracer.enter(45943);
        FrameState frameState = frameContext.state;
        frameState.arrayInfo.copyFrom(this.frameData.arrayInfo);
        frameState.bufferInfo.copyFrom(this.frameData.bufferInfo);
        frameState.timestamp = frameContext.record.timestamp;
        frameState.frameId = frameContext.record.texture.version;
        frameState.payload = this.frameData.payload;
        frameState.locked = this.frameData.valid;
        frameState.format = valueHolder;
        frameState.sequence = this.frameData.flags;
        frameState.rotation = this.frameData.sequence;
        // The state is flagged as mirrored only when a region is given and it does not have both
        // width and height equal to 1. For example, 0.1,0.1 to 0.9,0.9 has width 0.8 and is
        // flagged, while a null region gets the full unit rect and no flag.
        if (region != null) {
            frameState.mirrored = (region.width() == 1.0f && region.height() == 1.0f) ? false : true;
            frameState.cropRect.set(region);
        } else {
            frameState.mirrored = false;
            frameState.cropRect.set(0.0f, 0.0f, 1.0f, 1.0f);
        }
        frameState.displayRect.set(frameContext.record.texture.rect);
        frameState.viewport.set(frameContext.record.viewport);
        frameState.ready = frameContext.record.ready;
        frameState.paused = frameContext.record.texture.dirty;
        frameState.config.copyFrom(frameContext.record.config);
        frameState.flags.copyFrom(frameContext.record.flags);
        this.frameData.reset();
        AnrTracer.exit(45943);
    }

    /**
     * Copies the given framebuffer's texture into the 1x1 off-screen FBO with the Y-mirror
     * matrices; onPrepareFrame calls this only in YUV mode.
     */
    private void drawToOffScreen(Framebuffer framebuffer) {
        AnrTracer.enter(45943);
        this.eglHelper.getTextureProgram().draw(RenderConstants.FULL_VERTEX_BUFFER, RenderConstants.NORMAL_TEXCOORD_BUFFER,
                new int[]{framebuffer.getTexture().getTextureId()}, 3553, this.offScreenSurface.getFboId(),
                RenderConstants.MIRROR_Y_MATRIX, RenderConstants.MIRROR_Y_MATRIX_4X4);
        AnrTracer.exit(45943);
    }

    /**
     * Loads the reused detect input with the frame's textures, viewport, buffers and rotation,
     * with the output aimed at the frame's framebuffer. It returns whether the dispatcher handled
     * the frame; a true result makes onPrepareFrame draw that framebuffer instead of the camera
     * textures.
     */
    @GlThreadOnly
    private boolean processDetect(FrameRecord frameRecord, Viewport viewport, int[] textures, int count,
                                  Framebuffer framebuffer, FloatBuffer texCoordBuffer, float[] vertices, float[] texCoords) {
        AnrTracer.enter(45942);
        this.detectInput.indices = textures;
        this.detectInput.count = count;
        this.detectInput.fence.copyFrom(viewport);
        this.detectInput.vertexBuffer = texCoordBuffer;
        this.detectInput.texCoords = texCoords;
        this.detectInput.vertices = vertices;
        // The record's height field is passed on as the rotation; drawFrame and getRotationMatrix
        // take the same field as a rotation too.
        this.detectInput.rotation = frameRecord.height;
        this.detectInput.mirror = isImageReaderMode();
        this.detectOutput.frame = framebuffer;
        boolean handled = this.detectProcessor.handle(this.detectInput, this.detectOutput);
        AnrTracer.exit(45942);
        return handled;
    }

    /**
     * Reads the flag under the read lock so a concurrent setDetectEnabled is seen whole.
     */
    private boolean isDetectEnabled() {
        AnrTracer.enter(45933);
        this.stateLock.readLock().lock();
        boolean enabled = this.detectEnabled;
        this.stateLock.readLock().unlock();
        AnrTracer.exit(45933);
        return enabled;
    }

    /**
     * True only on KitKat or later while the current producer is an ImageReaderProducer; after a
     * fallback to YUV it returns false.
     */
    private boolean isImageReaderMode() {
        AnrTracer.enter(45934);
        boolean imageReaderMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (this.producer instanceof ImageReaderProducer);
        AnrTracer.exit(45934);
        return imageReaderMode;
    }

    /**
     * Replaces the producer with a new YUV producer, registers this object again as its rect
     * callback, passes the flip setting on again and makes sure the off-screen FBO and texture
     * programs exist, which YUV mode needs.
     */
    @GlThreadOnly
    private void switchToYuvProducer() {
        AnrTracer.enter(45941);
        this.producer = new YuvPreviewDataProducer();
        this.producer.onRect(this);
        this.producer.onPauseChanged(this.flipEnabled);
        ensureSurfaces();
        AnrTracer.exit(45941);
    }

    /**
     * Creates the 1x1 off-screen FBO and the texture programs if they are missing; calling it
     * twice creates nothing new.
     */
    private void ensureSurfaces() {
        AnrTracer.enter(45942);
        if (this.offScreenSurface == null) {
            this.offScreenSurface = FramebufferFactory.createFbo(1, 1);
        }
        if (this.eglHelper == null) {
            this.eglHelper = new RenderTexturePrograms();
            this.eglHelper.initPrograms();
        }
        AnrTracer.exit(45942);
    }

    /**
     * Runs when the lifecycle prepares: it clears the availability flag, registers with the
     * producer, and rebuilds the preview program with the configured buffer size after releasing
     * the old one. A recreate requested earlier is carried out here by switching to YUV, before
     * the dispatcher gets the renderer and before the mode check decides whether surfaces are
     * needed.
     */
    @Override // com.renvozo.library.lifecycle.RenderLifecycle
    protected void onPrepare() {
        AnrTracer.enter(45922);
        this.madeOffScreenSurface = false;
        this.producer.onRect(this);
        if (this.previewBuffer != null) {
            this.previewBuffer.release();
        }
        this.previewBuffer = new GlProgram(this.bufferSize);
        if (this.pendingRecreate) {
            this.pendingRecreate = false;
            switchToYuvProducer();
        }
        this.detectProcessor.setRenderer(this.previewBuffer);
        if (!isImageReaderMode()) {
            ensureSurfaces();
        }
        if (CameraLog2.isDebugEnabled()) {
            CameraLog2.info(TAG, "[Lifecycle]yuv do not need crate surface mIsMadeOffScreenSurface ture");
        }
        AnrTracer.exit(45922);
    }

    /**
     * Releases the GL programs, the off-screen FBO and the texture programs, stops the producer
     * and has the engine provider prepare again. The image-reader surface reference is dropped, so
     * recreateImageReader builds a new one on the next frame.
     */
    @Override // com.renvozo.library.lifecycle.RenderLifecycle
    protected void onStop() {
        AnrTracer.enter(45923);
        if (this.previewBuffer != null) {
            this.previewBuffer.release();
            this.previewBuffer = null;
        }
        if (this.offScreenBuffer != null) {
            this.offScreenBuffer.release();
            this.offScreenBuffer = null;
        }
        if (this.producer != null) {
            this.producer.onStop();
            this.engineProvider.prepare();
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.info(TAG, "[LifeCycle]release imageReader surface end stop preview step(4/4)");
            }
        }
        if (this.offScreenSurface != null) {
            this.offScreenSurface.release();
            this.offScreenSurface = null;
        }
        if (this.eglHelper != null) {
            this.eglHelper.releasePrograms();
            this.eglHelper = null;
        }
        this.imageReaderSurface = null;
        AnrTracer.exit(45923);
    }

    /**
     * The base lifecycle is marked first and the producer is told afterwards; stop and
     * stopWithCallback tell the producer before the base call.
     */
    @Override // com.renvozo.library.lifecycle.RenderLifecycle
    public void markStopping() {
        AnrTracer.enter(45918);
        super.markStopping();
        this.producer.onStart();
        AnrTracer.exit(45918);
    }

    @Override // com.renvozo.library.lifecycle.RenderLifecycle
    public void stop() {
        AnrTracer.enter(45917);
        this.producer.onStart();
        super.stop();
        AnrTracer.exit(45917);
    }

    @Override // com.renvozo.library.lifecycle.RenderLifecycle
    public void stopWithCallback(Runnable runnable) {
        AnrTracer.enter(45919);
        this.producer.onStart();
        super.stopWithCallback(runnable);
        AnrTracer.exit(45919);
    }

    /**
     * In image-reader mode this returns the processed frame's array info and payload to the
     * producer for reuse; a null context or YUV mode does nothing.
     */
    @ProcessThread
    @SuppressLint({"NewApi"})
    public void onFrameProcessed(int status, FrameContext frameContext) {
        AnrTracer.enter(45935);
        if (frameContext != null && isImageReaderMode()) {
            ((ImageReaderProducer) this.producer).recycleFrame(frameContext.state.arrayInfo, frameContext.state.payload);
        }
        AnrTracer.exit(45935);
    }

    /**
     * Alias of onPreviewFrame.
     */
    public void feedData(byte[] data, int width, int height) {
        onPreviewFrame(data, width, height);
    }

    /**
     * Alias of onFrameProcessed.
     */
    public void onFrameFinished(int status, FrameContext frameContext) {
        onFrameProcessed(status, frameContext);
    }

    /** Whether frames may be dropped while the previous one is still being processed. */
    public void setDropFrameEnabled(boolean enabled) {
        dropFrameEnabled = enabled;
    }

    /** Drops the preview frame data the producer holds. */
    public void clearCache() {
        frameData.reset();
    }

    /** The renderer's latest output, kept for the next frame. */
    public void onRenderOutput(com.renvozo.library.render.core.RenderOutput output) {
        renderOutput = output;
    }

    /**
     * Alias of onPrepareFrame.
     */
    public void pushFrame(@NonNull FrameContext frameContext) {
        onPrepareFrame(frameContext);
    }

    public void setNodesServer(NodesServer nodesServer) {
        setNodesProvider(nodesServer);
    }

    /**
     * Gives the same nodes server to the detector manager and the dispatcher and keeps it for
     * resumeDetect and pauseDetect, which need it to be set first.
     */
    public void setNodesProvider(NodesServer nodesServer) {
        AnrTracer.enter(45928);
        this.nodesProvider = nodesServer;
        this.detectController.setNodesProvider(nodesServer);
        this.detectProcessor.setFilterHost(nodesServer);
        AnrTracer.exit(45928);
    }

    /**
     * Hands the value holder to the detector manager's release call.
     */
    @SettingThread
    public void setDetectResultCallback(ValueHolder valueHolder) {
        AnrTracer.enter(45936);
        this.detectController.release(valueHolder);
        AnrTracer.exit(45936);
    }

    /**
     * Handles one camera frame on the GL thread. If the engine is not ready, it reports event -1
     * and returns without touching the pending frame. If the lifecycle is not prepared or is
     * stopping, it delivers the frame at once with no region. Otherwise it runs detection and then
     * takes one of two paths, chosen by the detect flag. Each accepted frame ends in
     * onRectChanged, here or from the producer.
     */
    @GlThreadOnly
    @SuppressLint({"NewApi"})
    public void onPrepareFrame(@NonNull FrameContext frameContext) {
        AnrTracer.enter(45931);
        if (!this.engineProvider.isReady()) {
            notifyEvent(-1, frameContext, "configEglSurfaceForImageReader but provider state is " + this.engineProvider.getState());
            AnrTracer.exit(45931);
            return;
        }
        // Stored first, so that onRectChanged can find this context whether it is called below or
        // by the producer.
        this.pendingFrame = frameContext;
        FrameRecord frameRecord = frameContext.record;
        // The previous texture's size drives the image-reader surface size.
        recreateImageReader(frameRecord.texture.previous.width, frameRecord.texture.previous.height);
        TraceUtils.beginSection("MTSurfaceFrame");
        Framebuffer framebuffer = frameContext.surface;
        // The producer gets the frame's collector even for frames that are then delivered early.
        this.producer.onTimed(frameContext.collector);
        if (!"STATE_PREPARE_FINISH".equals(this.state) || this.stopping) {
            onRectChanged(null, null);
            TraceUtils.endSection();
            AnrTracer.exit(45931);
            return;
        }
        // The producer fills frameData for this frame, and the dispatcher's result decides what
        // gets drawn.
        this.producer.onDetect(this.detectController, this.frameData, frameRecord.texture.current, frameRecord.texture.previous,
                !frameRecord.flags.flagged, frameRecord.width, frameRecord.height, frameRecord.displayRect, frameRecord.config.enabled,
                frameRecord.texture.enabled);
        FloatBuffer texCoordBuffer = frameRecord.texture.buffer;
        // Records without their own texture coordinates fall back to the normal coordinate buffer.
        if (texCoordBuffer == null) {
            texCoordBuffer = RenderConstants.NORMAL_TEXCOORD_BUFFER;
        }
        if (frameContext.record.config.enabled) {
            CameraTracerHub.getTracer().getSession().record("prepare_primary_context", 5);
        }
        boolean detected = processDetect(frameRecord, frameRecord.texture.params, frameRecord.texture.ids,
                frameRecord.texture.count, framebuffer, texCoordBuffer, frameRecord.texture.coords,
                frameRecord.texture.vertices);
        // Only in YUV mode is the frame copied into the 1x1 off-screen FBO.
        if (!isImageReaderMode()) {
            drawToOffScreen(framebuffer);
        }
        if (frameContext.record.config.enabled) {
            CameraTracerHub.getTracer().getSession().record("copy_src", 6);
        }
        // With the flag false, the frame is drawn or flushed and marked available. With the flag
        // true, which is the constructor's default, GL is finished and the frame is delivered at
        // once with no region.
        if (!isDetectEnabled()) {
            this.madeOffScreenSurface = true;
            if (isImageReaderMode()) {
                ImageReaderProducer imageReaderProducer = (ImageReaderProducer) this.producer;
                frameContext.collector.startProcess("primary_imr_image_available");
                float[] transform = frameRecord.texture.transform;
                float[] matrix = frameRecord.texture.matrix;
                int[] textures = frameRecord.texture.ids;
                Viewport drawViewport = frameRecord.texture.params;
                int textureTarget = frameRecord.texture.count;
                GlProgram surfaceBuffer = previewBuffer;
                // When detection handled the frame, the draw uses the detector's framebuffer
                // texture over its full size, the dispatcher's rotation matrix and an identity
                // matrix, and goes through a separate program that is created once.
                if (detected) {
                    transform = this.detectProcessor.getRotationMatrix(frameRecord.height);
                    matrix = RenderConstants.IDENTITY_MATRIX;
                    textures = this.textureIds;
                    textures[0] = framebuffer.getTexture().getTextureId();
                    this.cropRect.set(0, 0, framebuffer.getTextureWidth(), framebuffer.getTextureHeight());
                    drawViewport = this.cropRect;
                    if (this.offScreenBuffer == null) {
                        this.offScreenBuffer = new GlProgram(5);
                    }
                    surfaceBuffer = this.offScreenBuffer;
                    textureTarget = 3553;
                }
                drawFrame(surfaceBuffer, textures, textureTarget, texCoordBuffer, matrix, transform, drawViewport, imageReaderProducer.getScale(), frameRecord.height, frameRecord.texture.enabled);
                // Swapping pushes the drawn frame to the image-reader surface.
                this.imageReaderSurface.swapBuffers();
            } else {
                // In YUV mode only a flush is issued before the producer processes the frame's
                // preview data.
                GLES20.glFlush();
            }
            TraceUtils.beginSection("MTProcessData");
            if (!isImageReaderMode()) {
                ((YuvPreviewDataProducer) this.producer).processFrame();
            }
            TraceUtils.endSection();
        } else {
            // glFinish waits for queued GL work to complete before the frame is handed on.
            GLES20.glFinish();
            onRectChanged(null, null);
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.warn(TAG, "Skip detect to show preview faster");
            }
        }
        TraceUtils.endSection();
        AnrTracer.exit(45931);
    }

    /** Errors of the producer (code 16: the image reader failed) go to this callback. */
    public void setErrorNotifier(LoadCallback errorNotifier) {
        setFrameCallback(errorNotifier);
    }

    /**
     * While skipped, frames go on without detection, so the first preview shows sooner: the flag
     * that setDetectEnabled sets is the one under which onPrepareFrame skips the detection.
     */
    public void setSkipFirstFrameDetect(boolean skip) {
        setDetectEnabled(skip);
    }

    /**
     * A shared-context error only marks a recreate; the switch to YUV happens at the next prepare.
     */
    public void onShareContextError() {
        requestRecreate();
    }

    public void setFrameCallback(LoadCallback loadCallback) {
        AnrTracer.enter(45927);
        this.frameCallback = loadCallback;
        AnrTracer.exit(45927);
    }

    /**
     * Written under the write lock, which pairs with the read lock in isDetectEnabled.
     */
    public void setDetectEnabled(boolean enabled) {
        AnrTracer.enter(45932);
        this.stateLock.writeLock().lock();
        this.detectEnabled = enabled;
        this.stateLock.writeLock().unlock();
        AnrTracer.exit(45932);
    }

    /**
     * Preview bytes are passed to the YUV producer only when the lifecycle is prepared and YUV
     * mode is active; otherwise the bytes are dropped, with a debug log when the lifecycle is not
     * prepared.
     */
    @AnyThread
    public void onPreviewFrame(byte[] data, int width, int height) {
        AnrTracer.enter(45937);
        if (data == null) {
            CameraLog2.warn(TAG, "yuv data is null!!!");
            // A null buffer clears the current surface instead of drawing.
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        } else if (!"STATE_PREPARE_FINISH".equals(this.state)) {
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.debug(TAG, "receive yuv data but producer state is " + this.state);
            }
        } else if (!isImageReaderMode() && (this.producer instanceof YuvPreviewDataProducer)) {
            ((YuvPreviewDataProducer) this.producer).onPreviewFrame(data, width, height);
        }
        AnrTracer.exit(45937);
    }

    /**
     * The flag is kept so that a producer created later by switchToYuvProducer gets the same
     * setting.
     */
    public void setFlipEnabled(boolean enabled) {
        AnrTracer.enter(45946);
        this.flipEnabled = enabled;
        if (this.producer != null) {
            this.producer.onPauseChanged(enabled);
        }
        AnrTracer.exit(45946);
    }

    /**
     * Set by requestRecreate and consumed, then cleared, by the next onPrepare.
     */
    private boolean pendingRecreate = false;

    @GlThreadOnly
    public void requestRecreate() {
        AnrTracer.enter(45926);
        this.pendingRecreate = true;
        AnrTracer.exit(45926);
    }

    /**
     * Resumes the detector manager, then calls pauseCache on every AbstractRenderNode that the
     * nodes server lists; a null list only logs. It needs setNodesProvider to have been called.
     */
    public void resumeDetect() {
        AnrTracer.enter(45929);
        this.detectController.resume();
        ArrayList list = this.nodesProvider.getRenderNodes();
        if (list == null) {
            CameraLog2.debug(TAG, "resume detect but nodesProviders is null");
            AnrTracer.exit(45929);
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof AbstractRenderNode) {
                ((AbstractRenderNode) list.get(i)).pauseCache();
            }
        }
        AnrTracer.exit(45929);
    }

    /**
     * Pauses the detector manager, then calls releaseCache on every AbstractRenderNode in the
     * nodes server's list; a null list is logged with the same message as resumeDetect.
     */
    public void pauseDetect() {
        AnrTracer.enter(45930);
        this.detectController.pause();
        ArrayList list = this.nodesProvider.getRenderNodes();
        if (list == null) {
            CameraLog2.debug(TAG, "resume detect but nodesProviders is null");
            AnrTracer.exit(45930);
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof AbstractRenderNode) {
                ((AbstractRenderNode) list.get(i)).releaseCache();
            }
        }
        AnrTracer.exit(45930);
    }

    /**
     * Clears the detector manager's nodes.
     */
    public void releaseDetect() {
        AnrTracer.enter(45945);
        this.detectController.clearNodes();
        AnrTracer.exit(45945);
    }

    /**
     * True from the draw path of onPrepareFrame until the frame is delivered or the lifecycle
     * prepares again.
     */
    @Override
    public boolean isAvailable() {
        AnrTracer.enter(45939);
        boolean available = this.madeOffScreenSurface;
        AnrTracer.exit(45939);
        return available;
    }

    /**
     * Returns the current lifecycle state string as the source name.
     */
    @Override
    public String getSourceName() {
        AnrTracer.enter(45940);
        String sourceName = this.state;
        AnrTracer.exit(45940);
        return sourceName;
    }

    /**
     * Delivers the pending frame: it takes and clears the stored context, fills its state with the
     * producer's data and the given region, and then either reports event -1 when the lifecycle is
     * not prepared or is stopping, or sends the frame with code 0. After a successful send the
     * availability flag is cleared and every ProcessListener among the listeners gets
     * onProcessDone.
     */
    @Override // com.renvozo.library.callback.RectCallback
    @GlThreadOnly
    public void onRectChanged(ValueHolder valueHolder, @Nullable RectF region) {
        AnrTracer.enter(45938);
        FrameContext frameContext = this.pendingFrame;
        this.pendingFrame = null;
        fillFrameData(frameContext, valueHolder, region);
        if (!"STATE_PREPARE_FINISH".equals(this.state) || this.stopping) {
            notifyEvent(-1, frameContext, "onDetectProcessEnd send output frame return .the curr state is " + this.state + ",mIsStopping:" + this.stopping);
            AnrTracer.exit(45938);
            return;
        }
        notifyData(0, frameContext);
        this.madeOffScreenSurface = false;
        List listeners = getListeners();
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            if (listeners.get(i) instanceof ProcessListener) {
                ((ProcessListener) listeners.get(i)).onProcessDone();
            }
        }
        AnrTracer.exit(45938);
    }

    /**
     * Only when the engine is ready and YUV mode is active is the producer's onStart called;
     * otherwise this only logs.
     */
    public void notifyStopped() {
        AnrTracer.enter(45924);
        if (CameraLog2.isDebugEnabled()) {
            CameraLog2.info(TAG, "stopCurrDetect");
        }
        if (!this.engineProvider.isReady()) {
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.info(TAG, "setPreviewSize but failed,engine state is " + this.engineProvider.getState());
            }
        } else if (!isImageReaderMode()) {
            this.producer.onStart();
        }
        AnrTracer.exit(45924);
    }

    @Override // com.renvozo.library.lifecycle.RenderLifecycle
    public String getName2() {
        AnrTracer.enter(45944);
        AnrTracer.exit(45944);
        return TAG;
    }

    @Override // com.renvozo.library.lifecycle.RenderLifecycle
    public void prepare() {
        AnrTracer.enter(45920);
        super.prepare();
        AnrTracer.exit(45920);
    }

    @Override // com.renvozo.library.lifecycle.RenderLifecycle
    public void prepareWithCallback(Runnable runnable) {
        AnrTracer.enter(45921);
        super.prepareWithCallback(runnable);
        AnrTracer.exit(45921);
    }

    /**
     * Listeners of this kind are told, on the GL thread, each time a frame has been sent with code
     * 0.
     */
    public interface ProcessListener extends RenderLifecycle.LifecycleListener {
        @GlThreadOnly
        void onProcessDone();
    }
}
