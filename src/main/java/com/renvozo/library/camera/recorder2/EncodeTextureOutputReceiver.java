/*
 * Records rendered camera frames by drawing each frame's texture into an EGL window surface that
 * wraps the MuxerEncoder's input Surface, stamping each frame with a presentation time. Frames
 * arrive through process(). When isEnabled() holds, handleRecord runs inline. Otherwise process
 * places a GPU fence (or calls glFinish), counts the frame as pending and posts handleRecord to
 * the record engine, which waits on the fence, maps the timestamp, draws with rotation, crop
 * viewport and optional watermark, then swaps. The encoder's video start and stop callbacks toggle
 * surfaceValid and register or unregister this node as a pipeline listener. onBind and onRelease
 * build and tear down the GL state on the record engine.
 */
package com.renvozo.library.camera.recorder2;

import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.recorder.EventDispatcher;
import com.renvozo.library.camera.recorder.VideoMonitorReporter;
import com.renvozo.library.camera.recorder.video.timing.TimeMapper;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.thread.NamedRunnable;
import com.renvozo.library.lifecycle.FrameSize;
import com.renvozo.library.lifecycle.GlProgram;
import com.renvozo.library.lifecycle.RenderConstants;
import com.renvozo.library.lifecycle.RenderTexturePrograms;
import com.renvozo.library.render.consumer.TextureConsumer;
import com.renvozo.library.engine.StageProvider;
import com.renvozo.library.engine.callback.EngineController;
import com.renvozo.library.engine.callback.MessageDispatcher;
import com.renvozo.library.node.DetectNode;
import com.renvozo.library.egl.EglDisplay;
import com.renvozo.library.egl.WindowSurface;
import com.renvozo.library.gl.fbo.Framebuffer;
import com.renvozo.library.gl.fbo.FramebufferFactory;
import com.renvozo.library.fbocache.FboAllocator;
import com.renvozo.library.fbocache.FboPool2;
import com.renvozo.library.image.TimeUtils;
import com.renvozo.library.renderarch.arch.data.FrameData;
import com.renvozo.library.renderarch.arch.data.TimeConsumingCollector;
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot;
import com.renvozo.library.renderarch.arch.input.camerainput.AbstractCameraInput;

import androidx.annotation.RequiresApi;

import java.nio.FloatBuffer;
import java.util.HashSet;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 将渲染得到的纹理绘制到编码器输入 Surface 上进行录制，可在独立的录制 Engine 中借助 fence 异步录制。
 */
@RequiresApi(18)
public class EncodeTextureOutputReceiver extends DetectNode {

    /**
     * Two parties: the thread calling waitRecordEnd and a task posted to the record engine, so the
     * caller blocks until the engine reaches that task.
     */
    @SuppressWarnings("WeakerAccess")
    private final CyclicBarrier recordBarrier = new CyclicBarrier(2);
    // 是否使用异步渲染，默认使用
    @SuppressWarnings("WeakerAccess")
    private volatile boolean asyncEnabled = true;

    @SuppressWarnings("WeakerAccess")
    private MuxerEncoder mediaRecorder;
    @SuppressWarnings("WeakerAccess")
    private volatile EngineController engine;
    @SuppressWarnings("WeakerAccess")
    private volatile TextureConsumer bufferPool;
    @SuppressWarnings("WeakerAccess")
    private volatile StageProvider engineConfig;
    /**
     * While true, process drops each frame and recycles any pending FBO, and handleRecord ignores
     * frames already posted.
     */
    @SuppressWarnings("WeakerAccess")
    private volatile boolean discarding = false;
    /**
     * When set, it replaces recordSpeed scaling in handleRecord. It filters frames with accepts()
     * and remaps the kept ones with map().
     */
    @SuppressWarnings("WeakerAccess")
    private TimeMapper mTimeMapper;
    /**
     * Nanoseconds. Frames whose scaled time falls below this are dropped, and the rest are shifted
     * down by it.
     */
    private long timeOffset = 0;
    /**
     * -1 means no frame has been seen in this session. The video start callback resets it, and the
     * first valid frameId becomes time zero.
     */
    private long firstTimestamp = -1;
    /**
     * Nanoseconds between encoded frames, derived from the encoder frame rate when video starts.
     */
    private float frameInterval;
    /**
     * Video timestamp of the last frame actually drawn. It is compared against frameInterval to
     * thin frames on sped-up timelines.
     */
    private float lastTimestamp;
    // 用于渲染的 Surface
    private Surface videoSurface;
    /**
     * Set whenever new watermark data arrives or GL is re-prepared, so updateWatermark rebuilds
     * the sprite in the current context.
     */
    private boolean watermarkDirty;
    /**
     * True only between the encoder's video start and stop callbacks. The isReady, handleRecord,
     * drawPendingFrame and recycleBuffer methods all check it.
     */
    private volatile boolean surfaceValid;
    @SuppressWarnings("WeakerAccess")
    private FrameData watermark;

    // fence 相关设置
    @SuppressWarnings("WeakerAccess")
    // 默认打开 fence
    private volatile boolean fenceEnabled = true;

    /**
     * Once set by markFenceError it stays set, so fences are not used again for this object even
     * if setFenceEnabled(true) is called.
     */
    private volatile boolean fenceError = false;
    /**
     * Number of handleRecord tasks posted but not yet finished. process increments it and
     * handleRecord's finally block decrements it for posted tasks.
     */
    private AtomicInteger pendingCount = new AtomicInteger(0);
    /**
     * Back-pressure limit. process drops a frame when pendingCount has reached this value.
     */
    private volatile long maxPendingCount = 3;

    @SuppressWarnings("WeakerAccess")
    private AbstractCameraInput cameraInput;
    @SuppressWarnings("WeakerAccess")
    private boolean watermarkEnabled = false;

    /**
     * Created in prepareGlContext and nulled in releaseGlResources. handleRecord drops frames
     * while it is null.
     */
    private RenderTexturePrograms texturePrograms;

    /**
     * Holds FBOs that drawPendingFrame fills. It is recreated in onBind and cleared in
     * releaseBuffers.
     */
    private FboPool2 recordBufferPool;
    /**
     * Filled by drawPendingFrame and taken by the next process call, which records it instead of
     * the snapshot's texture.
     */
    private Framebuffer pendingBuffer;
    /**
     * Marks that pendingBuffer holds a drawn frame not yet handed to recording.
     */
    private volatile boolean hasPendingFrame = false;
    /**
     * Built lazily by updateWatermark from the watermark data and released with the GL resources.
     */
    private WaterMarkSprite watermarkDrawer;

    // 编码旋转角度
    @SuppressWarnings("WeakerAccess")
    private int rotation = 90;
    /**
     * When true, drawFrame uses RenderConstants.MIRROR_X_MATRIX as the texture matrix instead of
     * the identity matrix.
     */
    @SuppressWarnings("WeakerAccess")
    private boolean flipVertical;

    /**
     * Receives the record-mode string reported when GL is prepared.
     */
    private OutputListener outputListener;

    @SuppressWarnings("WeakerAccess")
    private MuxerEncoder.VideoStateListener videoStateListener;
    /**
     * Divisor applied to the source time when no TimeMapper is set. Values above 1.01 also enable
     * frame thinning.
     */
    private float recordSpeed = 1f;
    /**
     * EGL surface over videoSurface. drawFrame renders into it, and swapBuffers hands each frame
     * to the encoder.
     */
    private WindowSurface eglWindow;
    private final VideoMonitorReporter recordController;
    private final EncodeOutputReporter perfCollector;
    /**
     * Encoder video size captured when prepare succeeds. It is the viewport size for drawFrame and
     * the size for watermark drawing.
     */
    private FrameSize encodeSize;
    /**
     * Ensures the viewport is logged only once per object.
     */
    private boolean viewportLogged;

    /**
     * The encoder is created and its callbacks are installed at construction, so getMediaRecorder
     * is usable immediately.
     */
    @RequiresApi(18)
    public EncodeTextureOutputReceiver(@NonNull EventDispatcher dispatcher, VideoMonitorReporter recordController, boolean disableHevc) {
        perfCollector = new EncodeOutputReporter(dispatcher);
        this.recordController = recordController;
        initRecorder(disableHevc);
    }

    @SuppressWarnings("WeakerAccess")
    public void setOutputListener(OutputListener listener) {
        AnrTracer.enter(44121);
        this.outputListener = listener;
        AnrTracer.exit(44121);
    }

    @SuppressWarnings("WeakerAccess")
    public void setVideoCallback(MuxerEncoder.VideoStateListener listener) {
        AnrTracer.enter(44121);
        this.videoStateListener = listener;
        AnrTracer.exit(44121);
    }

    /**
     * 裁切画布参数
     *
     * @param rect          裁切区域，值为当前宽高的百分比。
     * @param displayWidth  画布宽度
     * @param displayHeight 画布高度
     */
    @SuppressWarnings("WeakerAccess")
    public void setViewRect(RectF rect, int displayWidth, int displayHeight) {
        // The rect holds fractions of the display canvas. Both values are read together by
        // setRecordViewport, which falls back to a full viewport while either is null.
        AnrTracer.enter(44121);
        this.viewRect = rect;
        this.viewSize = new FrameSize(displayWidth, displayHeight);
        AnrTracer.exit(44121);
    }

    @Override
    public boolean isReady() {
        AnrTracer.enter(44118);
        if (!surfaceValid) {
            AnrTracer.exit(44118);
            return false;
        }
        if (!isEnabled()) {
            if (CameraLog2.isLogEnabled()) {
                CameraLog2.warn("EncodeTextureOutputReceiver", "glMakeCurrent");
            }
            AnrTracer.exit(44118);
            return true;
        }
        // makeCurrent throws when EGL refuses, so reaching the next line means it is current.
        eglWindow.makeCurrent();
        boolean current = true;
        AnrTracer.exit(44118);
        return current;
    }

    @Override
    public boolean isActive() {
        AnrTracer.enter(44117);
        AnrTracer.exit(44117);
        return true;
    }

    @Override
    public boolean isEnabled() {
        AnrTracer.enter(44116);
        MessageDispatcher dispatcher = engine;
        boolean enabled = dispatcher != null && dispatcher.isRunning();
        AnrTracer.exit(44116);
        return enabled;
    }

    /**
     * 渲染线程初始化阶段的回调操作：创建录制用的 FBO 池，并初始化录制 GL 资源，
     * 不在录制 Engine 线程时投递到录制 Engine 中执行。
     */
    @Override
    public void onBind(EglDisplay display) {
        AnrTracer.enter(44104);
        // A fresh pool for each bind. releaseBuffers clears and drops it on release.
        recordBufferPool = new FboAllocator();
        if (isEnabled()) {
            // Inline path. It uses the engine's own EGL core and falls back to the shared one when
            // that is null.
            prepareGlContext(engine.getEglCore() != null ? engine.getEglCore() : engine.getSharedEglCore());
        } else {
            if (CameraLog2.isLogEnabled()) {
                CameraLog2.info("EncodeTextureOutputReceiver", "encode fence:" + shouldUseFence() + " enable fence:" + fenceEnabled
                        + " has occurred error:" + fenceError);
            }
            // Deferred path. GL setup runs on the record engine and first records the async mode
            // and fence choice in perfCollector.
            postEngineTask(new NamedRunnable("Encode-PrepareGLContext") {
                @Override
                public void doWork() {
                    AnrTracer.enter(44223);
                    if (CameraLog2.isLogEnabled()) {
                        CameraLog2.info("EncodeTextureOutputReceiver", "onPrepareGLContext async init trigger");
                    }
                    perfCollector.setRecordMode(true, shouldUseFence());
                    prepareGlContext(engine.getEglCore() != null ? engine.getEglCore() : engine.getSharedEglCore());
                    AnrTracer.exit(44223);
                }
            });
        }
        AnrTracer.exit(44104);
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public void setEngineConfig(StageProvider config) {
        AnrTracer.enter(44086);
        engineConfig = config;
        AnrTracer.exit(44086);
    }

    @SuppressWarnings({"WeakerAccess", "SameParameterValue"})
    public void setFenceEnabled(boolean enabled) {
        AnrTracer.enter(44088);
        if (CameraLog2.isLogEnabled()) {
            CameraLog2.debug("EncodeTextureOutputReceiver", "set enable use fence:" + enabled);
        }
        fenceEnabled = enabled;
        AnrTracer.exit(44088);
    }

    @SuppressWarnings("WeakerAccess")
    public void setRecordEngine(EngineController engine) {
        AnrTracer.enter(44085);
        if (CameraLog2.isLogEnabled()) {
            CameraLog2.debug("EncodeTextureOutputReceiver", "record engine:" + engine.getTag());
        }
        this.engine = engine;
        AnrTracer.exit(44085);
    }

    @SuppressWarnings("WeakerAccess")
    public void setCameraInput(AbstractCameraInput cameraInput) {
        AnrTracer.enter(44097);
        this.cameraInput = cameraInput;
        // The render engine serves as the engine config, and isRecordGlReady later queries its
        // preview stage.
        setEngineConfig(cameraInput.getRenderEngine());
        if (CameraLog2.isLogEnabled()) {
            CameraLog2.debug("EncodeTextureOutputReceiver", "is enable async:" + asyncEnabled);
        }
        // Uses the separate record stage only when the render engine reports it is available and
        // async is allowed. Otherwise the preview stage runs recording.
        boolean isAsyncEnabled = cameraInput.getRenderEngine().isAvailable() && asyncEnabled;
        setRecordEngine(isAsyncEnabled ?
                cameraInput.getRenderEngine().getRecordStage() :
                cameraInput.getRenderEngine().getPreviewStage());
        // The camera engine's consumer pool receives snapshot textures back after posted records
        // and extra FBOs for newly seen sizes.
        setBufferPool(cameraInput.getEngine().getConsumerBase());
        AnrTracer.exit(44097);
    }

    /**
     * 录制 Engine 选择开关，默认为 asyncEnabled 为 true，
     * 即在 support 异步录制的情况下使用录制独立 Engine 进行异步录制
     *
     * @param asyncEnabled 如果为 true，则在录制时使用独立 Engine 进行快速渲染
     */
    @SuppressWarnings({"WeakerAccess"})
    public void setAsyncEnabled(boolean asyncEnabled) {
        AnrTracer.enter(44087);
        this.asyncEnabled = asyncEnabled;
        AnrTracer.exit(44087);
    }

    /**
     * 数据来源，由外部提供
     */
    public void setBufferPool(TextureConsumer bufferPool) {
        AnrTracer.enter(44093);
        this.bufferPool = bufferPool;
        AnrTracer.exit(44093);
    }

    @SuppressWarnings("WeakerAccess")
    public void setWatermarkEnabled(boolean enabled) {
        AnrTracer.enter(44097);
        watermarkEnabled = enabled;
        AnrTracer.exit(44097);
    }

    @SuppressWarnings("WeakerAccess")
    public void setFlipVertical(boolean flip) {
        AnrTracer.enter(44099);
        flipVertical = flip;
        AnrTracer.exit(44099);
    }

    /**
     * 获取录制资源
     */
    @SuppressWarnings("WeakerAccess")
    public MuxerEncoder getMediaRecorder() {
        AnrTracer.enter(44098);
        MuxerEncoder recorder = this.mediaRecorder;
        AnrTracer.exit(44098);
        return recorder;
    }

    /**
     * 设置水印
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public void setWatermark(final FrameData data) {
        AnrTracer.enter(44096);
        CameraLog2.debug("EncodeTextureOutputReceiver", "post setWaterMark");
        postEngineTask(new NamedRunnable("setWaterMark") {
            @Override
            public void doWork() {
                AnrTracer.enter(43920);
                CameraLog2.debug("EncodeTextureOutputReceiver", "setWaterMark: " + data);
                watermarkDirty = true;
                watermark = data;
                AnrTracer.exit(43920);
            }
        });
        AnrTracer.exit(44096);
    }

    /**
     * 设置变速录制的速度，默认为1，小于等于 1e-5 时将忽略不设置
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public void setRecordSpeed(float speed) {
        AnrTracer.enter(44100);
        // Zero and negative speeds are rejected, which keeps the currentTimestamp / recordSpeed
        // division in handleRecord meaningful. For example, 0 is ignored and the previous speed
        // stays.
        if (speed <= 1e-5f) {
            if (CameraLog2.isLogEnabled()) {
                CameraLog2.warn("EncodeTextureOutputReceiver", "invalid record speed:" + speed);
            }
            AnrTracer.exit(44100);
            return;
        }
        recordSpeed = speed;
        AnrTracer.exit(44100);
    }

    /**
     * 时间映射器
     */
    @SuppressWarnings("unused")
    public void setTimeMapper(TimeMapper timeMapper) {
        AnrTracer.enter(44094);
        this.mTimeMapper = timeMapper;
        AnrTracer.exit(44094);
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    public void setRotation(int rotation) {
        AnrTracer.enter(44095);
        this.rotation = rotation;
        AnrTracer.exit(44095);
    }

    /**
     * 控制码流数
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public void setMaxPendingCount(long maxPendingCount) {
        AnrTracer.enter(44090);
        // Read on each process call, so changing it mid-session takes effect from the next frame.
        // perfCollector only learns the new value at the next prepareGlContext.
        this.maxPendingCount = maxPendingCount;
        if (CameraLog2.isLogEnabled()) {
            CameraLog2.debug("EncodeTextureOutputReceiver", "max pending record count:" + maxPendingCount);
        }
        AnrTracer.exit(44090);
    }

    @SuppressWarnings("unused")
    public void setTimeOffset(long mTimeOffset) {
        AnrTracer.enter(44103);
        // Converts the caller's milliseconds to the nanoseconds used by handleRecord. For example,
        // 200 becomes 200,000,000.
        this.timeOffset = mTimeOffset * 1000000L;
        AnrTracer.exit(44103);
    }

    /**
     * 渲染线程中销毁阶段的回调，集中回收录制相关资源以及结束录制资源
     */
    @Override
    public void onRelease() {
        AnrTracer.enter(44107);
        // When the engine is running, GL resources are freed inline. Otherwise the release task is
        // posted, and waitRecordEnd blocks until the engine has run the barrier task posted after
        // it.
        if (isEnabled()) {
            releaseGlResources();
        } else {
            postEngineTask(new NamedRunnable("Encode-ReleaseGLContext") {
                @Override
                public void doWork() {
                    AnrTracer.enter(43830);
                    if (CameraLog2.isLogEnabled()) {
                        CameraLog2.debug("EncodeTextureOutputReceiver", "handleOnReleaseGLContext");
                    }
                    releaseGlResources();
                    AnrTracer.exit(43830);
                }
            });
            waitRecordEnd();
        }
        // Runs on the calling thread after GL release, dropping the FBO pool and any pending
        // frame.
        releaseBuffers();
        AnrTracer.exit(44107);
    }

    @Override public String getName() {
        AnrTracer.enter(44122);
        AnrTracer.exit(44122);
        return "EncodeTextureOutputReceiver";
    }

    /**
     * 处理一帧预览数据：在录制 Engine 线程时直接录制，否则创建 fence 后投递到录制 Engine 中录制。
     */
    @Override
    public boolean process(RenderTexturePrograms programs, FrameSnapshot snapshot, int texture) {
        AnrTracer.enter(44109);
        if (discarding) {
            // 丢弃状态下不录制，回收已绘制的待录制帧
            if (hasPendingFrame) {
                hasPendingFrame = false;
                recycleRecordBuffer(pendingBuffer);
            }
            AnrTracer.exit(44109);
            return true;
        }
        // 递增预览帧数
        recordController.increasePreviewFrameCount();
        final int seq = snapshot.sequence;
        // True when drawPendingFrame filled an FBO since the last frame. That FBO's texture is
        // recorded instead of the incoming texture.
        boolean notCreateNewTexture = hasPendingFrame;
        final int textureId;
        Framebuffer buffer;
        if (notCreateNewTexture) {
            textureId = pendingBuffer.getTexture().getTextureId();
        } else {
            textureId = texture;
        }
        // Ownership of the pending FBO moves to this call. Clearing the fields keeps the next
        // frame from reusing it.
        buffer = pendingBuffer;
        // Pending Frame
        pendingBuffer = null;
        hasPendingFrame = false;
        boolean enabled = isEnabled();

        if (!notCreateNewTexture) {
            // Without a pending frame, the snapshot's own framebuffer travels with the record task
            // and is later returned to bufferPool.
            buffer = snapshot.texture;
        }

        if (enabled) {
            // Inline record. fromRecycler is false, so the finally block neither decrements
            // pendingCount nor returns the snapshot buffer to bufferPool.
            handleRecord(1281L, textureId, seq, snapshot.frameId, buffer, notCreateNewTexture, false);
        } else {
            // 等待录制的帧数达到上限时丢弃当前帧
            final int currentWaitCount = pendingCount.get();
            if (currentWaitCount >= maxPendingCount) {
                if (CameraLog2.isLogEnabled()) {
                    CameraLog2.warn("EncodeTextureOutputReceiver", "skip record one frame, curr wait count:" + currentWaitCount);
                }
                if (notCreateNewTexture) {
                    recycleRecordBuffer(buffer);
                }
                perfCollector.increaseDropCount();
                recordController.increaseDropFrameCount();
                AnrTracer.exit(44109);
                return true;
            }

            final long fenceObj;
            if (shouldUseFence()) {
                // The fence lets the record engine wait until the preview context's GPU work on
                // this texture is done, without blocking this thread.
                fenceObj = GLES30.glFenceSync(GLES30.GL_SYNC_GPU_COMMANDS_COMPLETE, 0);
                if (isValidSyncObject(fenceObj)) {
                    // Flushing submits the fence command, so a wait from the record engine's
                    // context can complete.
                    GLES20.glFlush();
                } else {
                    if (CameraLog2.isLogEnabled()) {
                        CameraLog2.warn("EncodeTextureOutputReceiver", "create sync obj error:" + fenceObj);
                    }
                    int version = (engine.getEglCore() != null ? engine.getEglCore() : engine.getSharedEglCore()).getVersion();
                    perfCollector.onFenceError(fenceObj, version);
                    GLES20.glFinish();
                }
            } else {
                fenceObj = 0x501L;
                // Without fences, glFinish completes GPU work on this thread before the texture is
                // handed over.
                GLES20.glFinish();
            }

            final long frameId = snapshot.frameId;
            // Balanced by the decrement in handleRecord's finally block.
            final int waitCount = pendingCount.incrementAndGet();
            perfCollector.updateRealMaxPendingCount(waitCount);
            // sizeKey is a reused mutable probe. Only a fresh FrameSize copy is stored in the set.
            sizeKey.set(buffer.getTextureWidth(), buffer.getTextureHeight());
            // First time this texture size appears in a session: one extra FBO of that size goes
            // to the matching pool, since this frame's buffer stays out until handleRecord returns
            // it.
            if (!textureSet.contains(sizeKey)) {
                if (CameraLog2.isLogEnabled()) {
                    CameraLog2.debug("EncodeTextureOutputReceiver", "create new texture for record:" + sizeKey);
                }
                textureSet.add(new FrameSize(sizeKey.width, sizeKey.height));

                if (notCreateNewTexture) {
                    recycleRecordBuffer(FramebufferFactory.createFbo(buffer.getTextureWidth(), buffer.getTextureHeight()));
                } else {
                    bufferPool.consume(FramebufferFactory.createFbo(buffer.getTextureWidth(), buffer.getTextureHeight()));
                }
            }
            // true exactly when the snapshot's own texture is handed to the record engine.
            snapshot.ready = !notCreateNewTexture;
            // Effectively-final copies for capture by the posted task.
            final boolean finalNotCreateNewTexture = notCreateNewTexture;
            final int finalTextureId = textureId;
            final Framebuffer finalBuffer = buffer;
            postEngineTask(new NamedRunnable("handleRecord") {
                @Override
                public void doWork() {
                    AnrTracer.enter(43982);
                    // fromRecycler is true, so handleRecord decrements pendingCount and returns
                    // the buffer to its pool.
                    handleRecord(fenceObj, finalTextureId, seq, frameId, finalBuffer, finalNotCreateNewTexture, true);
                    AnrTracer.exit(43982);
                }
            });
        }
        AnrTracer.exit(44109);
        return true;
    }

    static {
        // Runs once at class load, registering this node's name in
        // TimeConsumingCollector.RATE_KEYS.
        AnrTracer.enter(44140);
        TimeConsumingCollector.RATE_KEYS.add("EncodeTextureOutputReceiver");
        AnrTracer.exit(44140);
    }

    /**
     * 投递任务到录制 Engine
     */
    private void postEngineTask(final NamedRunnable runnable) {
        AnrTracer.enter(44091);
        // Ignores whether posting succeeded. runEngineTask returns that result for callers that
        // need it.
        engine.post(runnable);
        AnrTracer.exit(44091);
    }

    private boolean runEngineTask(final NamedRunnable runnable) {
        AnrTracer.enter(44092);
        boolean result = engine.post(runnable);
        AnrTracer.exit(44092);
        return result;
    }

    /**
     * 等待任务结束
     */
    @SuppressWarnings("WeakerAccess")
    private void waitRecordEnd() {
        AnrTracer.enter(44112);
        // Resets the barrier from any earlier broken or partial use before both parties await.
        recordBarrier.reset();
        final long startNanos = TimeUtils.currentNanos();
        // If the engine refuses the task, the caller skips awaiting, which would otherwise block
        // forever with only one party.
        if (runEngineTask(new NamedRunnable("waitRecordThreadEnd") {
            @Override
            public void doWork() {
                AnrTracer.enter(44243);
                if (CameraLog2.isLogEnabled()) {
                    CameraLog2.debug("EncodeTextureOutputReceiver", "wait record thread end success");
                }
                try {
                    // Engine-side party. It releases the caller once both have arrived.
                    recordBarrier.await();
                } catch (BrokenBarrierException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                AnrTracer.exit(44243);
            }
        })) {
            try {
                // Caller-side party. It blocks until the engine thread runs the posted task.
                recordBarrier.await();
            } catch (BrokenBarrierException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (CameraLog2.isLogEnabled()) {
                CameraLog2.warn("EncodeTextureOutputReceiver", "wait record end cost:" + TimeUtils.nanosToMillis(TimeUtils.currentNanos() - startNanos));
            }
        } else {
            if (CameraLog2.isLogEnabled()) {
                CameraLog2.debug("EncodeTextureOutputReceiver", "record thread is exit! wait ignore");
            }
        }
        AnrTracer.exit(44112);
    }

    /**
     * 释放录制相关的 GL 资源
     */
    @SuppressWarnings("WeakerAccess")
    private void releaseGlResources() {
        AnrTracer.enter(44108);
        // Marks the end of the session in both reporters before resources go away.
        perfCollector.markRecordEnd();
        recordController.markEndTime();
        if (CameraLog2.isLogEnabled()) {
            CameraLog2.debug("EncodeTextureOutputReceiver", "onReleaseGLContext:" + isRecordGlReady());
        }
        // When the preview stage is not running, glFinish drains queued GL work before programs
        // and the window are destroyed.
        if (!isRecordGlReady()) {
            GLES20.glFinish();
        }
        texturePrograms.releasePrograms();
        texturePrograms = null;
        if (watermarkDrawer != null) {
            watermarkDrawer.releaseTexture();
            watermarkDrawer = null;
        }
        eglWindow.releaseWindow();
        eglWindow = null;
        // Cleared so the next session creates the extra per-size FBOs again.
        textureSet.clear();
        // Releases the external texture consumer pool, then engine.prepare is called on the record
        // engine.
        bufferPool.release();
        engine.prepare();
        AnrTracer.exit(44108);
    }

    /**
     * 释放 FBO 池以及待录制的帧
     */
    @SuppressWarnings("WeakerAccess")
    private void releaseBuffers() {
        AnrTracer.enter(44102);
        // Null-checked because onRelease may run without a preceding onBind.
        if (recordBufferPool != null) {
            recordBufferPool.clear();
            recordBufferPool = null;
        }
        hasPendingFrame = false;
        if (pendingBuffer != null) {
            pendingBuffer.release();
            pendingBuffer = null;
        }
        AnrTracer.exit(44102);
    }

    /**
     * 初始化一次录制任务，
     */
    private void initRecorder(boolean disableHevc) {
        AnrTracer.enter(44094);
        // One encoder for the object's lifetime, with video enabled and callbacks wired before any
        // recording starts.
        mediaRecorder = new MuxerEncoder(disableHevc);
        mediaRecorder.initialize();
        mediaRecorder.setVideoEnabled(true);
        mediaRecorder.addListener(new MuxerEncoder.EncoderListener() {
            @Override
            public void onPrepareResult(int code) {
                AnrTracer.enter(43921);
                if (CameraLog2.isLogEnabled()) {
                    CameraLog2.debug("EncodeTextureOutputReceiver", "onRecordPrepare");
                }
                // Code 0 is treated as success. The input Surface created here is what
                // prepareGlContext wraps in the EGL window, and encodeSize sizes every drawFrame.
                if (code == 0) {
                    videoSurface = mediaRecorder.createInputSurface();
                    // 记录录制尺寸信息
                    encodeSize = mediaRecorder.getVideoSize();
                }
                AnrTracer.exit(43921);
            }

            @Override
            public void onVideoFileAvailable() {
                AnrTracer.enter(43927);
                AnrTracer.exit(43927);
            }

            @Override
            public void onError(int error, String msg, Exception e) {
                AnrTracer.enter(43922);
                AnrTracer.exit(43922);
            }

            @Override
            public void onStatus(int info, String msg) {
                AnrTracer.enter(43925);
                AnrTracer.exit(43925);
            }

            @Override
            public void onStart(int code) {
                AnrTracer.enter(43923);
                if (CameraLog2.isLogEnabled()) {
                    CameraLog2.debug("EncodeTextureOutputReceiver", "onRecordStart");
                }
                AnrTracer.exit(43923);
            }

            @Override
            public void onStop(int code) {
                AnrTracer.enter(43924);
                if (CameraLog2.isLogEnabled()) {
                    CameraLog2.debug("EncodeTextureOutputReceiver", "onRecordStop");
                }
                AnrTracer.exit(43924);
            }

            @Override
            public void onProgress(long videoUs, long audioUs) {
                AnrTracer.enter(43926);
                AnrTracer.exit(43926);
            }
        });
        mediaRecorder.setVideoCallback(new MuxerEncoder.VideoStateListener() {
            @Override public void onStart() {
                AnrTracer.enter(44239);
                if (CameraLog2.isLogEnabled()) {
                    CameraLog2.debug("EncodeTextureOutputReceiver", "onVideoShouldStart");
                }
                // Prepare never produced a Surface, so the session is not started for this node.
                if (videoSurface == null) {
                    AnrTracer.exit(44239);
                    return;
                }
                // Restarts the timeline so the first frame of this session is time zero.
                firstTimestamp = -1;
                surfaceValid = true;
                perfCollector.reset();
                recordController.reset();
                // Registering as a pipeline listener is what starts frames flowing into process.
                cameraInput.addPipelineListener(EncodeTextureOutputReceiver.this);
                if (videoStateListener != null) {
                    videoStateListener.onStart();
                }
                // Example: 30 fps gives a frameInterval of 33,333,333.3 ns, and an fps of 0 or
                // less falls back to 24, giving 41,666,666.7 ns.
                int fps = mediaRecorder.getFrameRate();
                fps = fps <= 0 ? 24 : fps;
                frameInterval = 1f / fps * 1e9f;
                // Starting at -(interval + 1) guarantees the first frame, at video time 0, passes
                // the thinning check, since 0 minus this value exceeds frameInterval.
                lastTimestamp = -frameInterval - 1;
                AnrTracer.exit(44239);
            }

            @Override public void onStop() {
                AnrTracer.enter(44240);
                if (CameraLog2.isLogEnabled()) {
                    CameraLog2.debug("EncodeTextureOutputReceiver", "onVideoShouldStop begin");
                }
                if (videoSurface == null) {
                    AnrTracer.exit(44240);
                    return;
                }
                long start = TimeUtils.currentNanos();
                // Cleared first so that record tasks still queued drop their frames instead of
                // drawing into a stopping encoder.
                surfaceValid = false;
                if (videoStateListener != null) {
                    videoStateListener.onStop();
                }
                // Stops further frames from reaching process.
                cameraInput.removePipelineListener(EncodeTextureOutputReceiver.this);
                perfCollector.report();
                if (CameraLog2.isLogEnabled()) {
                    CameraLog2.debug("EncodeTextureOutputReceiver", "[MainLock]onVideoShouldStop cost time:" + TimeUtils.nanosToMillis(TimeUtils.currentNanos() - start));
                }
                AnrTracer.exit(44240);
            }
        });
        AnrTracer.exit(44094);
    }

    /**
     * 初始化录制相关资源：为编码 Surface 创建 EGL 窗口并初始化渲染程序
     */
    private void prepareGlContext(EglDisplay display) {
        AnrTracer.enter(44105);
        // 记录录制模式情况
        notifyStateChanged(perfCollector.getRecordMode());
        // Requires a successful prepare callback first, since it wraps videoSurface.
        eglWindow = new WindowSurface(display, videoSurface, false);
        if (CameraLog2.isLogEnabled()) {
            CameraLog2.info("EncodeTextureOutputReceiver", "[EGLLifecycle] do onPrepareGLContext, Surface mVideoWindowSurface create:" + eglWindow);
        }

        eglWindow.makeCurrent();
        // Forces the watermark sprite to be rebuilt in this GL context.
        watermarkDirty = true;
        if (texturePrograms == null) {
            texturePrograms = new RenderTexturePrograms();
        } else if (CameraLog2.isLogEnabled()) {
            CameraLog2.info("EncodeTextureOutputReceiver", "[LifeCycle]runPrepare mTexturePrograms is not null");
        }
        // Release-then-init gives fresh programs even if objects survive from an earlier prepare.
        texturePrograms.releasePrograms();
        texturePrograms.initPrograms();
        // 清空码流数计数
        pendingCount.getAndSet(0);
        perfCollector.setSettingMaxPendingCount(maxPendingCount);
        perfCollector.markRecordStart();
        recordController.markStartTime();
        AnrTracer.exit(44105);
    }

    private void notifyStateChanged(@Nullable String state) {
        AnrTracer.enter(44106);
        OutputListener listener = this.outputListener;
        if (listener != null) {
            listener.onOutput(state);
        }
        AnrTracer.exit(44106);
    }

    // 多个源纹理尺寸记录，避免重复创建 FBO
    private final HashSet<FrameSize> textureSet = new HashSet<>(16);
    /**
     * Mutable lookup key, reused in process to avoid allocating per frame.
     */
    private final FrameSize sizeKey = new FrameSize();
    /**
     * Canvas size from setViewRect. Together with viewRect, it turns the fractional crop into
     * pixel offsets.
     */
    private FrameSize viewSize;
    // 裁切区域
    private RectF viewRect;

    /**
     * 回收录制任务缓存 FBO 参数
     *
     * @param buffer 待回收的 FBO
     */
    private void recycleRecordBuffer(final Framebuffer buffer) {
        AnrTracer.enter(44110);
        // A null buffer is ignored, so callers can pass pendingBuffer without checking.
        if (buffer == null) {
            AnrTracer.exit(44110);
            return;
        }
        // While the preview stage runs, the buffer is recycled directly. Otherwise recycling is
        // posted to the record engine and only performed if that engine is enabled when the task
        // runs.
        if (isRecordGlReady()) {
            recycleBuffer(buffer);
        } else {
            engine.post(new NamedRunnable("handleRecycleSelfCreateFbo") {
                @Override
                public void doWork() {
                    AnrTracer.enter(44242);
                    if (engine.isEnabled()) {
                        recycleBuffer(buffer);
                    }
                    AnrTracer.exit(44242);
                }
            });
        }
        AnrTracer.exit(44110);
    }

    @SuppressWarnings("WeakerAccess")
    private void recycleBuffer(Framebuffer buffer) {
        AnrTracer.enter(44111);
        final FboPool2 pool = recordBufferPool;
        // Outside a session or after release, the FBO is released rather than pooled.
        if (surfaceValid && pool != null) {
            pool.recycle(buffer);
        } else {
            buffer.release();
        }
        AnrTracer.exit(44111);
    }

    /**
     * fence 出现错误
     */
    @SuppressWarnings({"WeakerAccess"})
    private void markFenceError() {
        AnrTracer.enter(44089);
        // 标记后不再使用 fence
        if (CameraLog2.isLogEnabled()) {
            CameraLog2.debug("EncodeTextureOutputReceiver", "use fence error");
        }
        // Makes shouldUseFence return false from now on.
        this.fenceError = true;
        AnrTracer.exit(44089);
    }

    /**
     * 判断是否使用 fence
     * <p>
     * 1. 开启 fence 的开关
     * <p>
     * 2. 未发生错误
     *
     * @return true 表示使用 fence
     */

    private boolean shouldUseFence() {
        AnrTracer.enter(44115);
        // Both the switch and the absence of a past error are required.
        boolean useFence = fenceEnabled && !fenceError;
        AnrTracer.exit(44115);
        return useFence;
    }

    private static boolean isValidSyncObject(long obj) {
        AnrTracer.enter(44123);
        // A handle of 0 or equal to either of the two GL error enums counts as no fence, so it is
        // neither waited on nor deleted.
        boolean valid = obj != 0 && obj != GLES20.GL_INVALID_ENUM && obj != GLES20.GL_INVALID_VALUE;
        AnrTracer.exit(44123);
        return valid;
    }

    private static boolean isSyncSignaled(long result) {
        AnrTracer.enter(44124);
        // Any other wait result, such as a timeout or wait failure, is handled by the caller as a
        // fence error.
        boolean signaled = result == GLES30.GL_ALREADY_SIGNALED || result == GLES30.GL_CONDITION_SATISFIED;
        AnrTracer.exit(44124);
        return signaled;
    }

    private boolean isRecordGlReady() {
        AnrTracer.enter(44093);
        // Reports whether the preview stage of the engine config is running. recycleRecordBuffer
        // and releaseGlResources branch on this.
        boolean ready = engineConfig.getPreviewStage().isRunning();
        AnrTracer.exit(44093);
        return ready;
    }

    /**
     * 实际的录制动作，包括等待 fence、按时间戳丢帧、绘制到编码 Surface 并送入编码器。
     */
    @SuppressWarnings("WeakerAccess")
    private void handleRecord(long fenceObj, int textureId, int seq, long frameId, Framebuffer buffer, boolean existPending, boolean fromRecycler) {
        AnrTracer.enter(44113);
        boolean fenceWaited = false;
        try {
            // Frames posted before the video stop callback are dropped here. The finally block
            // still returns their buffers.
            if (!surfaceValid) {
                if (CameraLog2.isLogEnabled()) {
                    CameraLog2.debug("EncodeTextureOutputReceiver", "handle record extra surface invalid, ignore this frame");
                }
                return;
            }
            if (discarding) {
                if (CameraLog2.isLogEnabled()) {
                    CameraLog2.debug("EncodeTextureOutputReceiver", "discard frame, ignore this frame");
                }
                return;
            }
            // frameId is treated as nanoseconds. Divisions by 1000 yield microseconds for
            // onVideoProgress, and frameInterval is also in nanoseconds.
            long timestamp = frameId;
            if (timestamp < 0) {
                if (CameraLog2.isLogEnabled()) {
                    CameraLog2.warn("EncodeTextureOutputReceiver", "invalid surface texture timestamp");
                }
                return;
            }
            // The first accepted frame defines time zero for this session.
            if (firstTimestamp < 0) {
                // 第一次的时间戳置为起始点
                firstTimestamp = timestamp;
            }
            final long relativeTimestamp;
            final long currentTimestamp = timestamp - firstTimestamp;
            if (mTimeMapper != null) {
                // Frames the mapper rejects are dropped before any timing state changes.
                if (!mTimeMapper.accepts(currentTimestamp)) {
                    return;
                }
                relativeTimestamp = mTimeMapper.map(currentTimestamp);
            } else {
                // 变速录制的数据处理
                relativeTimestamp = (long) (currentTimestamp / recordSpeed);
            }

            // Frames whose scaled time precedes the offset are skipped entirely.
            if (relativeTimestamp < timeOffset) {
                return;
            }
            // Example: with a timeOffset of 200 ms (200,000,000 ns), a relative time of
            // 500,000,000 gives video 300,000,000. Audio uses the unscaled 1,000,000,000, giving
            // 800,000,000.
            final long videoTimestamp = relativeTimestamp - timeOffset;
            final long audioTimestamp = currentTimestamp - timeOffset;
            // On a compressed timeline, frames can land closer than the encoder interval. Example:
            // 30 fps at speed 2 spaces source frames 16.7 ms apart, so about every other one is
            // skipped, reporting progress with -1 for video.
            if (recordSpeed > 1.01f || this.mTimeMapper != null) {
                if (videoTimestamp - lastTimestamp < frameInterval) {
                    mediaRecorder.onVideoProgress(-1, audioTimestamp / 1000);
                    return;
                }
            }
            // Updated only for frames that are kept, so skipped frames do not shift the thinning
            // window.
            lastTimestamp = videoTimestamp;

            final long currentNanoTime = TimeUtils.currentNanos();
            if (isValidSyncObject(fenceObj)) {
                // GL_TIMEOUT_IGNORED blocks until the preview GPU work is done. The sync is
                // deleted right away, and fenceWaited keeps the finally block from deleting it
                // again.
                int waitResult = GLES30.glClientWaitSync(fenceObj, 0, GLES30.GL_TIMEOUT_IGNORED);
                GLES30.glDeleteSync(fenceObj);
                fenceWaited = true;

                // A failed wait disables fences for later frames and reports the failure with the
                // EGL version.
                if (!isSyncSignaled(waitResult)) {
                    markFenceError();
                    int version = (engine.getEglCore() != null ? engine.getEglCore() : engine.getSharedEglCore()).getVersion();
                    perfCollector.onWaitClientError(waitResult, version);
                }
            }
            final long recordBeginNanos = TimeUtils.currentNanos();

            // GL state was released, for example by onRelease, so nothing can be drawn.
            if (texturePrograms == null) {
                CameraLog2.warn("EncodeTextureOutputReceiver", "return encode draw real");
                return;
            }
            final GlProgram oesProgram = texturePrograms.getOesProgram();
            final GlProgram textureProgram = texturePrograms.getTextureProgram();
            // Draws into the default framebuffer of eglWindow at encoder size. The seq value is
            // passed as drawFrame's captureRotation argument.
            drawFrame(textureProgram, flipVertical, textureId, encodeSize.width, encodeSize.height, rotation, seq);
            if (watermarkEnabled) {
                updateWatermark();
                if (watermarkDrawer != null) {
                    watermarkDrawer.draw(oesProgram, encodeSize);
                }
            }
            // The presentation time must be set before swapBuffers so the encoder receives it with
            // this frame. Progress is reported in microseconds.
            eglWindow.setPresentationTime(videoTimestamp);
            mediaRecorder.onVideoProgress(videoTimestamp / 1000, audioTimestamp / 1000);
            eglWindow.swapBuffers();
            final long recordTsNanos = TimeUtils.currentNanos() - currentNanoTime;
            perfCollector.onDrawFinished(TimeUtils.nanosToMillis(recordTsNanos), TimeUtils.nanosToMillis(recordBeginNanos - currentNanoTime));
            recordController.increaseRecordFrameCount();
        } finally {
            // fence 未被等待删除时在此删除
            if (!fenceWaited && isValidSyncObject(fenceObj)) {
                if (CameraLog2.isLogEnabled()) {
                    CameraLog2.warn("EncodeTextureOutputReceiver", "handleRecord fence obj has not recycle, do recycle");
                }
                GLES30.glDeleteSync(fenceObj);
            }

            // Only posted tasks were counted in process, so only they decrement the count.
            if (fromRecycler) {
                pendingCount.decrementAndGet();
            }
            // 不论是 SurfaceInvalid / 录制 Error / 录制完成的哪种状态，均不影响 FBO 的正常回收
            if (existPending) {
                // Pending FBOs go back to the record pool. Snapshot buffers return to bufferPool
                // only for posted tasks, since the inline path never took them.
                recycleRecordBuffer(buffer);
            } else if (fromRecycler) {
                bufferPool.consume(buffer);
            }
            AnrTracer.exit(44113);
        }
    }

    @SuppressWarnings("WeakerAccess")
    private void updateWatermark() {
        AnrTracer.enter(44114);
        // Rebuilds the watermark sprite only after new data or a GL re-prepare.
        if (!watermarkDirty) {
            AnrTracer.exit(44114);
            return;
        }
        watermarkDirty = false;
        if (watermarkDrawer != null) {
            watermarkDrawer.releaseTexture();
            watermarkDrawer = null;
        }
        // The previous sprite's texture was freed above, so only one sprite texture is alive at a
        // time.
        watermarkDrawer = WaterMarkSprite.create(watermark);
        AnrTracer.exit(44114);
    }

    @SuppressWarnings({"WeakerAccess", "ConstantConditions"})
    private void drawFrame(
            GlProgram textureProgram, boolean flipVertical, int textureId, int fboWidth,
            int fboHeight, int frameRotation, int captureRotation) {
        AnrTracer.enter(44119);
        // 录制前进行 ViewPort 设置
        int recordRotation = ((frameRotation - captureRotation) + 360) % 360;
        setRecordViewport(fboWidth, fboHeight, recordRotation);

        // Flip and rotation are applied as separate texture and rotation matrices.
        float[] textureMatrix = flipVertical ? RenderConstants.MIRROR_X_MATRIX : RenderConstants.IDENTITY_MATRIX;
        FloatBuffer vertexBuffer = RenderConstants.FULL_VERTEX_BUFFER;
        FloatBuffer texCoordBuffer = RenderConstants.NORMAL_TEXCOORD_BUFFER;
        // Target 0 is the window's default framebuffer, meaning the encoder surface.
        textureProgram.draw(vertexBuffer, texCoordBuffer, new int[]{textureId},
                GLES20.GL_TEXTURE_2D, 0, textureMatrix, RenderConstants.ROTATION_MATRICES_4X4[recordRotation / 90]);
        AnrTracer.exit(44119);
    }

    /**
     * Copies a captured texture into a pool FBO of the capture size, so the next process call
     * records this copy instead of its own texture. It does nothing outside a session or before
     * onBind.
     */
    public void drawPendingFrame(RenderTexturePrograms programs, int captureTexture, int captureWidth, int captureHeight) {
        AnrTracer.enter(44101);
        if (!surfaceValid) {
            AnrTracer.exit(44101);
            return;
        }

        if (recordBufferPool == null) {
            AnrTracer.exit(44101);
            return;
        }
        // Overwrites any pendingBuffer not yet consumed by process.
        pendingBuffer = recordBufferPool.obtain(captureWidth, captureHeight);
        GlProgram textureProgram = programs.getTextureProgram();
        textureProgram.draw(RenderConstants.FULL_VERTEX_BUFFER, RenderConstants.NORMAL_TEXCOORD_BUFFER, new int[]{captureTexture},
                GLES20.GL_TEXTURE_2D, pendingBuffer.getFboId(), RenderConstants.IDENTITY_MATRIX, RenderConstants.IDENTITY_MATRIX_4X4);
        // Set only after drawing, so process sees the flag only once the FBO holds the copied
        // frame.
        hasPendingFrame = true;
        AnrTracer.exit(44101);
    }

    private void setRecordViewport(int fboWidth, int fboHeight, int rotation) {
        AnrTracer.enter(44120);
        RectF cropRectF = viewRect;
        FrameSize config = viewSize;
        // Without a crop, the viewport covers the whole encoder frame.
        if (cropRectF == null || config == null) {
            GLES20.glViewport(0, 0, fboWidth, fboHeight);
            AnrTracer.exit(44120);
            return;
        }
        float left = cropRectF.left;
        float top = cropRectF.top;

        // For rotation 0, the top offset is measured from the bottom as 1 − bottom, matching GL's
        // bottom-left viewport origin.
        if (rotation == 0) {
            top = 1 - cropRectF.bottom;
        }
        int width = config.width;
        int height = config.height;
        // Example: a 1080×1920 canvas with left 0.1 and top 0.2 gives offsets of −108 and −384,
        // shifting the oversized canvas so the crop region lands at the origin.
        int viewportX = Math.round(-width * left);
        int viewportY = Math.round(-height * top);

        // If a shifted canvas would end short of the frame edge, it is pinned to that edge.
        // Example: fboWidth 720, width 600, left 0.1 gives −60, then becomes 720 − 600 = 120.
        if (viewportX != 0 && (viewportX + width < fboWidth)) {
            viewportX += (fboWidth - width - viewportX);
        }
        if (viewportY != 0 && (viewportY + height < fboHeight)) {
            viewportY += (fboHeight - height - viewportY);
        }

        // The viewport size takes the larger of canvas and frame in each dimension, so the drawn
        // image covers at least the encoder frame.
        GLES20.glViewport(viewportX, viewportY, Math.max(width, fboWidth), Math.max(height, fboHeight));
        // Logged once per object to avoid a log line per frame.
        if (!viewportLogged && CameraLog2.isLogEnabled()) {
            viewportLogged = true;
            CameraLog2.debug("EncodeTextureOutputReceiver", "setRecordViewPort "
                    + viewportX + " " + viewportY + " " + width + " " + height + " " + fboWidth + " " + fboHeight + " " + rotation);
        }
        AnrTracer.exit(44120);
    }

    /**
     * 用于录制状态监控
     */
    public interface OutputListener {
        /**
         * 录制模式状态回调
         *
         * @param message 当前录制模式的状态描述
         */
        void onOutput(String message);
    }
}
