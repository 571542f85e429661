/*
 * Records camera video with hardware encoding. onCameraSaveState builds an
 * EncodeTextureOutputReceiver, takes its MuxerEncoder, configures the audio format from the
 * attached AudioProcessor and registers an encoder listener. An EncodeFrameListener bound to a
 * camera input passes rendered textures to the receiver on the render thread. doStartRecord sets
 * the encoder's rotation, size, bitrate, files and time mapping, then calls prepareAndStart;
 * encoder events move the atomic recordState, and the results are posted to the main thread for
 * the RecordListener and RecordListenerAdapter. A stop waits for the first-frame signal, with a
 * 300 ms fallback task that forces it, and an encoder release requested mid-recording is deferred
 * through pendingDestroy until the finish or error path runs.
 */
package com.renvozo.library.camera.recorder;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioFormat;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.MTCameraLayout;
import com.renvozo.library.camera.recorder2.EncodeTextureOutputReceiver;
import com.renvozo.library.camera.recorder2.HevcEncoderChecker;
import com.renvozo.library.camera.recorder2.MuxerEncoder;
import com.renvozo.library.camera.media.recorder.timeline.CropRegion;
import com.renvozo.library.camera.media.recorder.timeline.OverlayRegion;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.FileEventListener;
import com.renvozo.library.camera.node.listener.FocusListener;
import com.renvozo.library.camera.node.listener.TextInputListener;
import com.renvozo.library.camera.node.listener.ZoomListener;
import com.renvozo.library.camera.strategy2.BaseStrategyConfig;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.lifecycle.FrameSize;
import com.renvozo.library.lifecycle.RenderTexturePrograms;
import com.renvozo.library.render.core.annotation.RenderThread;
import com.renvozo.library.render.consumer.RendererManager;
import com.renvozo.library.camera.trace.EngineEventReporter;
import com.renvozo.library.renderarch.arch.data.FrameData;
import com.renvozo.library.renderarch.arch.input.camerainput.AbstractCameraInput;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 硬件编码的视频录制器。
 */
@RequiresApi(18)
public class VideoRecorderHardware extends BaseVideoRecorder implements AudioProcessor.AudioRecordListener, FocusListener, ZoomListener, FileEventListener {
    /**
     * While true, the layout null check inside computeCropRect is skipped.
     */
    static final boolean ASSERTIONS_DISABLED = true;

    /**
     * Recording phase shared across threads: 0 is idle (set on finish or error), 1 means
     * doStartRecord requested a start, 2 means the encoder reported a successful start, and 3
     * means stopEncoder issued a stop; isRecording treats any non-zero value as recording.
     */
    private final AtomicInteger recordState = new AtomicInteger(0);
    /**
     * Fixed in the constructor; it picks the video type reported to recordStats, is the default
     * flag passed to initHardwareEncoder unless the strategy config gives one, and becomes the
     * active flag of each recording's StatusHolder.
     */
    private boolean hardwareEncodeSupported = false;

    private RecordListener recordListener;
    private RecordListenerAdapter secondaryCallback;
    /**
     * Focus mode that was active before recording switched to continuous video; resetPendingStart
     * restores it after a finish or error.
     */
    private String videoTag;



    private EncodeTextureOutputReceiver hardwareEncoder;  //用保存硬件编码方式对视频处理的类的实例
    /**
     * Taken from hardwareEncoder in onCameraSaveState and set to null by releaseEncoderPipeline;
     * while it is null, start requests return early and audio data is dropped.
     */
    private MuxerEncoder encoder;
    private EncodeFrameListener encodeListener = new EncodeFrameListener();

    /**
     * Set on the main thread once the encoder reports its video file available; doStopRecord stops
     * at once only when this is true and the state is 2.
     */
    private boolean firstFrameAvailable;
    /**
     * Marks a stop that arrived before the first frame; onFirstFrameAvailable replays it and
     * clears the flag.
     */
    private boolean pendingStop;
    /**
     * Marks a camera stop that arrived mid-recording; the finish, error or stop path releases the
     * encoder and clears it.
     */
    private boolean pendingDestroy;
    /**
     * Compared with the orientation passed to each render callback, and only frames with a
     * matching value are encoded; set from params.getRecordRendererCount() at each start.
     */
    private int recordOrientation;
    /**
     * Written by onZoomChanged; when it equals 2, computeCropRect swaps the frame size and adds 90
     * to the rotation.
     */
    private int displayRotation = 1;
    private boolean recordAudio;
    private StatusHolder recordInfo = new StatusHolder();
    /**
     * Fraction of the cropped frame to record, defaulting to the whole frame; its width and height
     * scale both output sizes, e.g. a viewport of (0, 0, 1, 0.5) with a 720 by 1280 request gives
     * 720 by 640.
     */
    private RectF recordViewport = new RectF(0, 0, 1, 1);
    /**
     * Shared with the receiver and recordStats at creation; onFocusResult replaces its delegate.
     */
    private EventDispatcher recordPipeline = new EventDispatcher();
    private VideoMonitorReporter recordStats = new VideoMonitorReporter(recordPipeline);

    /**
     * Last progress values, already divided by 1000 in onProgress; both are reset to zero on each
     * start.
     */
    private long currentTime;
    private long totalTime;
    /**
     * Set by onFileDeleted and passed to the secondary callback with errors and stage events.
     */
    private String recordName;


    /**
     * 通过 {@link HardwareRecorderBuilder#build()} 创建实例
     *
     * @param builder 构造对象
     */
    VideoRecorderHardware(HardwareRecorderBuilder builder) {
        // Copies the listeners and audio flag from the builder. HEVC is chosen only when the
        // builder's debug flag is set and the checker finds an encoder; otherwise the
        // container-format type is reported to recordStats.
        recordListener = builder.listener;
        secondaryCallback = builder.adapter;
        recordAudio = builder.enabled;
        if (builder.debug && HevcEncoderChecker.isHevcEncoderAvailable()) {
            hardwareEncodeSupported = true;
        } else {
            hardwareEncodeSupported = false;
        }
        recordStats.setVideoType(hardwareEncodeSupported ? VideoMonitorReporter.defaultVideoCodec : VideoMonitorReporter.defaultContainerFormat);

    }


    /**
     * Keeps the camera and its info for the focus-mode switching and the preview check in
     * doStartRecord, and tags stats with the camera API in use.
     */
    @Override
    public void onCameraOpened(MTCamera camera, MTCamera.CameraInfo info) {
        this.camera = camera;
        cameraSettings = info;
        recordStats.setCameraType(camera.isCamera2() ? "Camera2" : "Camera1");
    }

    @Override
    public void onCameraCreate(CameraContainer container, Bundle savedInstanceState) {
    }

    /**
     * Builds and wires the encoder. This must run before any recording, because encoder and
     * hardwareEncoder stay null otherwise and doStartRecord returns early. When the strategy
     * config gives a value, it overrides hardwareEncodeSupported as the flag passed to
     * initHardwareEncoder.
     */
    @Override
    public void onCameraSaveState(@NonNull CameraContainer container, @Nullable Bundle outState) {
        boolean hardwareEnabled = hardwareEncodeSupported;
        Boolean strategyEnable = BaseStrategyConfig.getDefaultInstance().isRecordEnabled();
        if (strategyEnable != null) {
            hardwareEnabled = strategyEnable;
        }
        // Called ahead of the version check because initHardwareEncoder returns on its own below
        // API 18.
        initHardwareEncoder(getNodesServer(), hardwareEnabled);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.warn("MTVideoRecorderHardware", "MTVideoRecorderHardware is not supported below 4.3.");
            }
            return;
        }
        encoder = hardwareEncoder.getMediaRecorder();
        // The audio format is read from the AudioProcessor so the encoded audio matches the
        // captured PCM; without the processor the method throws, so the audio component must be
        // attached first.
        if (callback != null) {
            callback.addListener(this);
            // The channel count is 2 only for stereo input and 1 otherwise.
            encoder.setAudioChannelCount(getEncodeMode(callback));
            encoder.setAudioSampleRate(getEncodeProfile(callback));
            encoder.setBytesPerSample(resolveAudioMode(callback));
            encoder.setFirstFrameTimeoutMs(500L);
            encoder.setProgressMode(1);
            // Codecs are preloaded only when the builder enabled audio; doStartRecord later
            // reports the same flag to recordStats as setPreloadCodec.
            if (recordAudio) {
                encoder.setPreloadCodecs(true);
                encoder.preLoad();
            }
            // An I-frame interval of 1 is the default; doStartRecord overrides it when params give
            // a camera id other than -1.
            encoder.setIFrameInterval(1);
            // Encoder events arrive here and are routed into the recorder's own handlers, most of
            // which post their listener work to the main thread.
            encoder.addListener(new MuxerEncoder.EncoderListener() {
                @Override
                public void onStart(int code) {
                    // Code 0 means the encoder started; any other code takes the error path, which
                    // resets recordState to 0.
                    if (code == 0) {
                        onRecordStart3();
                    } else {
                        onRecordError3(code, null, null);
                    }
                }

                @Override
                public void onStop(int code) {
                    // The encoder has reported its stop, so the 300 ms forced-stop fallback is
                    // cancelled before the result is handled.
                    removeCallback(getStopCheckTask(VideoRecorderHardware.this));
                    // Code 7 is treated as a normal finish flagged as having hit the maximum
                    // duration; any other non-zero code becomes an error.
                    if (code == 0) {
                        onRecordFinish2(false);
                    } else if (code == 7) {
                        onRecordFinish2(true);
                    } else {
                        onRecordError3(code, null, null);
                    }
                }

                @Override
                public void onPrepareResult(int reason) {
                    reportPrepareResult(reason, null);
                }

                @Override
                public void onError(int reason, String msg, Exception e) {
                    // A reason of 0 is ignored, so a successful prepare result raises nothing.
                    if (reason != 0) {
                        onRecordError3(reason, msg, e);
                    }
                }

                @Override
                public void onProgress(long mis, long maxInMis) {
                    // Both values are divided by 1000 before they reach listeners, e.g. 2,500,000
                    // becomes 2,500.
                    mis /= 1000;
                    maxInMis /= 1000;
                    onRecordProgress(mis, maxInMis);
                }

                @Override
                public void onVideoFileAvailable() {
                    // The first-frame signal, which releases a stop deferred by doStopRecord.
                    VideoRecorderHardware.this.onFirstFrameAvailable();
                }

                @Override
                public void onStatus(final int status, final String msg) {
                    onEncoderStage(status, msg);
                }

                public void reportPrepareResult(int reason, String msg) {
                    onError(reason, msg, null);
                }
            });
        } else {
            throw new RuntimeException("You must add MTAudioRecorder component to camera.");
        }
    }


    @Override
    public void onFocusResult(EngineEventReporter reporter) {
        // The reporter becomes the delegate of recordPipeline, which the receiver and recordStats
        // were given at creation.
        recordPipeline.setDelegate(reporter);
    }

    @Override
    public void onAudioData(byte[] data, int offset, int size) {
        // The field is read once into a local because releaseEncoderPipeline may null it while
        // audio callbacks are running; data that arrives with no encoder is dropped.
        MuxerEncoder encoder = this.encoder;
        if (encoder != null) {
            encoder.writeAudioData(data, offset, size);
        }
    }

    @Override
    public void onCameraModeChanged(String mode) {
    }

    @Override
    public void onCameraStop(@NonNull CameraContainer container) {
        // Releasing during a recording would cut off the encoder, so the release is deferred to
        // the finish, error or stop path; otherwise the encoder is released at once. The render
        // listener is then unbound from every camera input node.
        if (isRecording()) {
            pendingDestroy = true;//等录制结束再释放Codec等
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("MTVideoRecorderHardware", "MTEncoder onDestroy set PendingDestroy");
            }
        } else {
            releaseEncoderPipeline();
        }
        if (hardwareEncoder != null) {
            ArrayList<Object> servers = collectNodesServers();
            for (int i = 0, size = servers.size(); i < size; i++) {
                if (servers.get(i) instanceof AbstractCameraInput) {
                    ((AbstractCameraInput) servers.get(i)).getInputHelper().unbindPreviewSession(encodeListener);
                }
            }
        }
    }

    @Override
    public void onCameraOpen(@NonNull CameraContainer container) {
        super.onCameraOpen(container);
        // Audio capture is paused when the camera opens; doStartRecord resumes it just before the
        // encoder starts.
        AudioProcessor audioProcessor = callback;
        if (audioProcessor != null) {
            audioProcessor.pauseRecord();
        }
    }

    @Override
    public void onRecordStart2() {

    }

    @Override
    public void onRecordError2() {

    }

    @Override
    public void onRecordStop() {

    }

    /**
     * Error path, called from encoder callbacks: under the lock it resets the state and pauses
     * audio, then on the main thread it restores focus, performs any deferred release and reports
     * a name for the code.
     */
    protected void onRecordError3(final int code, final String msg, final Exception e) {
        synchronized (VideoRecorderHardware.this) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.error("MTVideoRecorderHardware", "onRecordError() called with: error = [" + code + "]");
            }
            // Returning to 0 right away lets canStartRecord accept a new start even before the
            // main-thread work runs.
            recordState.set(0);
            firstFrameAvailable = false;
            callback.pauseRecord();
            postToMain(new Runnable() {
                @Override
                public void run() {
                    resetPendingStart();
                    if (isPendingDestroy(VideoRecorderHardware.this)) {
                        releaseEncoderOf(VideoRecorderHardware.this);
                        setPendingDestroy(VideoRecorderHardware.this, false);
                    }
                    // Codes not listed keep "UNKNOWN"; stats then get the raw number, e.g. code 9
                    // is reported as "9", while the listeners still get "UNKNOWN".
                    String errorStr = "UNKNOWN";
                    if (code == 2) {
                        errorStr = "STOP_RECORD_WHEN_FIRST_FRAME_NOT_YET_AVAILABLE";
                    } else if (code == -2) {
                        errorStr = "AUDIO_PERMISSION_DENIED";
                    } else if (code == 6) {
                        errorStr = "STORAGE_FULL";
                    } else if (code == 3) {
                        errorStr = "STOP_ERROR_RECORD_NOT_START";
                    } else if (code == 1) {
                        errorStr = "PREPARE_ERROR_PREVIOUS_TASK_NOT_COMPLETED";
                    } else if (code == 4) {
                        errorStr = "PREPARE_ERROR_HARDWARE_ENCODE_UNSUPPORTED";
                    } else if (code == 5) {
                        errorStr = "START_ERROR_ENCODER_NOT_YET_PREPARED";
                    } else if (code == 7) {
                        errorStr = "STOP_ERROR_EXCEED_MAXIMUM_DURATION";
                    } else if (code == 8) {
                        errorStr = "PREPARE_ERROR_ILLEGAL_OUTPUT_FILE_PATH";
                    } else if (code == 10) {
                        errorStr = "PREPARE_ERROR_CREATE_VIDEO_ENCODER";
                    } else if (code == 11) {
                        errorStr = "PREPARE_ERROR_CREATE_AUDIO_ENCODER";
                    } else if (code == 12) {
                        errorStr = "PREPARE_ERROR_CONFIGURE_VIDEO_CODEC";
                    } else if (code == 13) {
                        errorStr = "PREPARE_ERROR_CONFIGURE_AUDIO_CODEC";
                    } else if (code == 15) {
                        errorStr = "PREPARE_ERROR_CREATE_MEDIA_MUXER";
                    } else if (code == 16) {
                        errorStr = "START_ERROR_START_ENCODER";
                    } else if (code == 17) {
                        errorStr = "STOP_ERROR_RUNTIME_EXCEPTION";
                    }
                    if ("UNKNOWN".equals(errorStr)) {
                        getRecordStats(VideoRecorderHardware.this).onRecordFinished(false, code + "");
                    } else {
                        getRecordStats(VideoRecorderHardware.this).onRecordFinished(false, errorStr);
                    }
                    // The primary listener only gets the error name through onFileSaved; the
                    // secondary one also gets the message, the exception and recordName.
                    RecordListener callback = getCallback(VideoRecorderHardware.this);
                    if (callback != null) {
                        callback.onFileSaved(errorStr);
                    }
                    RecordListenerAdapter callback2 = getSecondaryCallback(VideoRecorderHardware.this);
                    if (callback2 != null) {
                        callback2.onFileSaved(errorStr);
                        callback2.onError(errorStr, msg, e, getRecordName(VideoRecorderHardware.this));
                    }
                }
            });
        }
    }

    /**
     * Static accessors like this one let the anonymous runnables and listeners reach private
     * state.
     */
    private static boolean isPendingDestroy(VideoRecorderHardware videoRecorderHardware) {
        return videoRecorderHardware.pendingDestroy;
    }

    private static void releaseEncoderOf(VideoRecorderHardware videoRecorderHardware) {
        videoRecorderHardware.releaseEncoderPipeline();
    }

    private static void setPendingDestroy(VideoRecorderHardware videoRecorderHardware, boolean b) {
        videoRecorderHardware.pendingDestroy = b;
    }

    private static String getRecordName(VideoRecorderHardware videoRecorderHardware) {
        return videoRecorderHardware.recordName;
    }

    private static RecordListenerAdapter getSecondaryCallback(VideoRecorderHardware videoRecorderHardware) {
        return videoRecorderHardware.secondaryCallback;
    }

    private static RecordListener getCallback(VideoRecorderHardware videoRecorderHardware) {
        return videoRecorderHardware.recordListener;
    }

    private static void forwardNodeError(VideoRecorderHardware videoRecorderHardware, String errorCode) {
        videoRecorderHardware.notifyNodesError(errorCode);
    }


    /**
     * Successful finish: resets the state, pauses audio and releases its speed processor, flags a
     * max-duration stop on recordInfo and records success. It then restores focus on the main
     * thread, performs any deferred release and hands the StatusHolder to both listeners.
     */
    protected void onRecordFinish2(boolean ixMaxRecordTime) {
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("MTVideoRecorderHardware", "onRecordFinish() called with: videoFile = [" + recordInfo.getKey() + "], ixMaxRecordTime = [" + ixMaxRecordTime + "]");
        }
        recordState.set(0);
        firstFrameAvailable = false;
        callback.pauseRecord();
        callback.releaseSpeedProcessor();
        // True only when the encoder stopped with code 7.
        recordInfo.setVisible(ixMaxRecordTime);
        recordStats.onRecordFinished(true, "success");
        postToMain(new Runnable() {
            @Override
            public void run() {
                resetPendingStart();
                if (isPendingDestroy(VideoRecorderHardware.this)) {
                    releaseEncoderOf(VideoRecorderHardware.this);
                    setPendingDestroy(VideoRecorderHardware.this, false);
                }
                if (getCallback(VideoRecorderHardware.this) != null) {
                    getCallback(VideoRecorderHardware.this).onAttached(getRecordInfo(VideoRecorderHardware.this));
                }
                if (getSecondaryCallback(VideoRecorderHardware.this) != null) {
                    getSecondaryCallback(VideoRecorderHardware.this).onAttached(getRecordInfo(VideoRecorderHardware.this));
                }
            }
        });

    }

    private static StatusHolder getRecordInfo(VideoRecorderHardware videoRecorderHardware) {
        return videoRecorderHardware.recordInfo;
    }

    /**
     * Stores the values for getRecordDuration and getTotalTime, then posts them; the primary
     * listener gets only the current value, while the secondary one also receives the maximum
     * through onFrameTimestamp.
     */
    protected void onRecordProgress(final long current, final long max) {
        currentTime = current;
        totalTime = max;
        if (recordListener != null) {
            postToMain(new Runnable() {
                @Override
                public void run() {
                    getCallback(VideoRecorderHardware.this).onProgress(current);
                }
            });
        }
        if (secondaryCallback != null) {
            postToMain(new Runnable() {
                @Override
                public void run() {
                    getSecondaryCallback(VideoRecorderHardware.this).onProgress(current);
                    getSecondaryCallback(VideoRecorderHardware.this).onFrameTimestamp(max);
                }
            });
        }
    }

    /**
     * Stage numbers 1 to 7 map to names and any other number is passed on as null; only the
     * secondary callback receives stages.
     */
    protected void onEncoderStage(final int stage, final String debugInfo) {
        synchronized (VideoRecorderHardware.this) {
            postToMain(new Runnable() {
                @Override
                public void run() {
                    String stageStr = null;
                    if (stage == 1) {
                        stageStr = "CREATE_VIDEO_ENCODER";
                    } else if (stage == 2) {
                        stageStr = "CONFIGURE_VIDEO_CODEC";
                    } else if (stage == 3) {
                        stageStr = "CREATE_AUDIO_ENCODER";
                    } else if (stage == 4) {
                        stageStr = "CONFIGURE_AUDIO_CODEC";
                    } else if (stage == 5) {
                        stageStr = "CREATE_MEDIA_MUXER";
                    } else if (stage == 6) {
                        stageStr = "ENCODER_START";
                    } else if (stage == 7) {
                        stageStr = "STOP";
                    }
                    if (getSecondaryCallback(VideoRecorderHardware.this) != null) {
                        getSecondaryCallback(VideoRecorderHardware.this).onStageEvent(stageStr, debugInfo, getRecordName(VideoRecorderHardware.this));
                    }

                }
            });
        }
    }


    /**
     * Only a 1 to 2 transition is honored, so a start report that arrives after an error or a stop
     * (state 0 or 3) does nothing. On the main thread, focus is switched for video before the
     * listeners get onFinished.
     */
    protected void onRecordStart3() {
        synchronized (VideoRecorderHardware.this) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("MTVideoRecorderHardware", "onRecordStart() called");
            }
            if (recordState.get() == 1) {
                recordState.set(2);
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        applyVideoTagOf(VideoRecorderHardware.this);
                        if (getCallback(VideoRecorderHardware.this) != null) {
                            getCallback(VideoRecorderHardware.this).onFinished();
                        }
                        if (getSecondaryCallback(VideoRecorderHardware.this) != null) {
                            getSecondaryCallback(VideoRecorderHardware.this).onFinished();
                        }
                    }
                });
            }
        }
    }

    /**
     * Despite its name, this saves the current focus mode and switches the camera to continuous
     * video through ensureCameraInput.
     */
    private static void applyVideoTagOf(VideoRecorderHardware videoRecorderHardware) {
        videoRecorderHardware.ensureCameraInput();
    }

    /**
     * The order of steps matters: guards, strategy overrides, audio mode, then state 1, sizing,
     * file paths, watermark and time mapping, and last the flag reset, audio resume and
     * prepareAndStart. Any early return leaves recordState at 0.
     */
    @Override
    protected void doStartRecord(final RecordParams params) {
        synchronized (VideoRecorderHardware.this) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("MTVideoRecorderHardware", "startRecord call");
            }
            // Same test as canStartRecord, so a second start while one is active is ignored.
            if (encoder == null || hardwareEncoder == null || recordState.get() != 0) {
                return;
            }
            // Recording needs live preview frames; when no camera is known, the check is skipped.
            if (camera != null && !camera.isPreviewing()) {
                CameraLog2.debug("MTVideoRecorderHardware", "startRecord() called but camera isPreviewing false ");
                return;
            }
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("MTVideoRecorderHardware", "startRecord() called with: " +
                        "videoDir = [" + params.getVideoDir() + "], " +
                        "videoName = [" + params.getVideoName() + "], " +
                        "orientation = [" + params.getOrientation() + "]");
            }
            Boolean strategyAsyncEnable = BaseStrategyConfig.getDefaultInstance().isCaptureEnabled();
            if (strategyAsyncEnable != null) {
                hardwareEncoder.setAsyncEnabled(strategyAsyncEnable);
            }
            Boolean strategyFenceEnable = BaseStrategyConfig.getDefaultInstance().isPreviewEnabled();
            if (strategyFenceEnable != null) {
                hardwareEncoder.setFenceEnabled(strategyFenceEnable);
            }
            Long strategyPendingCount = BaseStrategyConfig.getDefaultInstance().getTimeout();
            if (strategyPendingCount != null) {
                hardwareEncoder.setMaxPendingCount(strategyPendingCount);
            }
            // Every camera input with an EGL core is handed to the receiver in list order.
            ArrayList<Object> servers = collectNodesServers();
            for (int i = 0, size = servers.size(); i < size; i++) {
                if (servers.get(i) instanceof AbstractCameraInput) {
                    AbstractCameraInput input = (AbstractCameraInput) servers.get(i);
                    if (input.isEglCoreEnabled()) {
                        hardwareEncoder.setCameraInput(input);
                    }
                }
            }
            // With track-only audio, audio encoding stays on while the processor is muted.
            // Otherwise audio is used only if the processor is already recording, and then speed,
            // pitch and time curves are applied. If it is not recording, the request either falls
            // back to a silent video or fails with code -2 before the state changes.
            if (params.isRecordAudio()) {
                if (params.isRecordAudioTrackOnly()) {
                    encoder.setAudioEnabled(true);
                    callback.setMuted(true);
                } else {
                    if (callback.isRecording()) {
                        encoder.setAudioEnabled(true);
                        callback.setMuted(false);
                        startRecordWithLog(params);
                    } else if (params.isRecordMutelyWhenAudioPermissionDenied()) {
                        if (CameraLog2.isEnabled()) {
                            CameraLog2.warn("MTVideoRecorderHardware", "Record video mutely for audio permission denied.");
                        }
                        encoder.setAudioEnabled(false);
                    } else {
                        onRecordError3(-2, null, null);
                        return;
                    }
                }
            } else {
                encoder.setAudioEnabled(false);
            }
            //更新录制状态
            recordState.set(1);
            //初始化录制变量
            totalTime = 0;
            currentTime = 0;
            //硬件编码器准备
            int orientation = params.getOrientation();
            // An orientation of -1 is derived from the stored device orientation by adding 90
            // degrees, e.g. 270 gives 0; a stored value other than 0, 90, 180 or 270 leaves it at
            // -1.
            if (orientation == -1) {
                switch (this.orientation) {
                    case 90:
                        orientation = 180;
                        break;
                    case 180:
                        orientation = 270;
                        break;
                    case 270:
                        orientation = 0;
                        break;
                    case 0:
                        orientation = 90;
                        break;
                }
            }
            hardwareEncoder.setRotation(orientation);
            // crop[2] and crop[3] hold the cropped size; when the record size is unknown, all four
            // entries are 0.
            int[] crop = computeCropRect(orientation);
            int videoWidth = crop[2];
            int videoHeight = crop[3];

            // left and top are the cropped frame's width and height scaled by the viewport, not
            // offsets.
            int left = Math.round(videoWidth * recordViewport.width());
            int top = Math.round(videoHeight * recordViewport.height());
            hardwareEncoder.setFlipVertical(!params.isAutoMirror());
            int normalWidth = Math.round(params.getVideoWidth() * recordViewport.width());
            int normalHeight = Math.round(params.getVideoHeight() * recordViewport.height());
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("MTVideoRecorderHardware", "start record video size and recordViewPort is "
                        + normalWidth + " " + normalHeight + " "
                        + videoWidth + " " + videoHeight + " "
                        + left + " " + top + " " + recordViewport);
            }
            int outputWidth;
            int outputHeight;
            // When the request gives no size, the scaled crop is used as is and the default
            // bitrate comes from it, e.g. 720 by 1280 gives 720 * 6.5 * 1280 = 5,990,400.
            if (normalWidth == 0||normalHeight==0) {
                outputWidth = left;
                outputHeight = top;
                encoder.setVideoSize(outputWidth, outputHeight);
                hardwareEncoder.setViewRect(recordViewport, videoWidth, videoHeight);
                if (params.getVideoBitrate() != 0) {
                    encoder.setVideoBitrate(params.getVideoBitrate());
                    recordStats.setBitrate(params.getVideoBitrate());
                } else {
                    int temp = (int) (outputWidth * 6.5 * outputHeight);
                    encoder.setVideoBitrate(temp);
                    recordStats.setBitrate(temp);
                }
            } else {
                // Otherwise the requested size is forced to portrait for 90 and 270 and to
                // landscape for other rotations, e.g. 1280 by 720 at rotation 90 becomes 720 by
                // 1280.
                if (orientation == 90 || orientation == 270) {
                    outputWidth = Math.min(normalWidth, normalHeight);
                    outputHeight = Math.max(normalWidth, normalHeight);
                } else {
                    outputWidth = Math.max(normalWidth, normalHeight);
                    outputHeight = Math.min(normalWidth, normalHeight);
                }
                encoder.setVideoSize(outputWidth, outputHeight);
                hardwareEncoder.setViewRect(recordViewport, outputWidth, outputHeight);
                if (params.getVideoBitrate() != 0) {
                    encoder.setVideoBitrate(params.getVideoBitrate());
                    recordStats.setBitrate(params.getVideoBitrate());
                } else {
                    // The default bitrate uses the requested size before the portrait or landscape
                    // swap; the product is the same either way.
                    int temp = (int) (normalWidth * 6.5 * normalHeight);
                    encoder.setVideoBitrate(temp);
                    recordStats.setBitrate(temp);
                }
            }
            recordStats.setPreloadCodec(recordAudio);
            // Reads the size back from the encoder so that stats hold what setVideoSize applied.
            recordStats.setRecordSize(encoder.getVideoSize().width, encoder.getVideoSize().height);
            encoder.setMaxDurationMs(params.getMaxOutputDuration());
            // The video and audio paths are built separately; the audio path is always given to
            // the encoder, but the audio is written to that file only when params ask for separate
            // audio.
            String videoFile = buildFilePath(params.getVideoDir(), params.getVideoName());  //视频路径
            String audioFile = prepareOutputPath(params.getVideoDir(), params.getAudioName(), false);  //音频路径
            encoder.setOutputPath(videoFile);
            encoder.setTempAudioPath(audioFile);
            encoder.setAudioWritesToFile(params.isAudioSeparateSave());
            // A fresh holder for each recording, so a holder handed to listeners earlier is not
            // changed by this one.
            recordInfo = new StatusHolder();
            recordInfo.setActive(hardwareEncodeSupported);
            recordInfo.setKey(videoFile); //录制的视频保存路径
            recordInfo.setEnabled(params.isAudioSeparateSave()); //是否单独保存音频Track
            recordInfo.setValue(audioFile);

            // A camera id other than -1 replaces the I-frame interval set in onCameraSaveState.
            if (params.getCameraId() != -1) {
                encoder.setIFrameInterval(params.getCameraId());
            }
            //水印处理
            Bitmap watermark = params.getWatermark();
            int watermarkWidth = params.getWatermarkWidth();
            int watermarkHeight = params.getWatermarkHeight();
            int watermarkPos = params.getWatermarkPosition();
            // A recycled bitmap is treated like a missing one.
            if (watermark == null || watermark.isRecycled()) {
                //水印通道关闭
                hardwareEncoder.setWatermarkEnabled(false);
            } else {
                // The watermark position travels in the frame state and its target size in the
                // frame result.
                FrameData frameData = new FrameData();
                frameData.setState(watermarkPos);
                frameData.setResult(new FrameSize(watermarkWidth, watermarkHeight));
                frameData.setBitmap(watermark);
                hardwareEncoder.setWatermark(frameData);
                hardwareEncoder.setWatermarkEnabled(true);
            }
            //开始录制
            recordOrientation = params.getRecordRendererCount();
            hardwareEncoder.setTimeOffset(params.getDiscardDelta());
            configureEncoderRegion(params);
            // The flags are reset just before starting so the stop logic sees only this
            // recording's events; audio resumes before prepareAndStart so samples are flowing when
            // encoding begins.
            firstFrameAvailable = false;
            pendingStop = false;
            pendingDestroy = false;
            callback.resumeRecord();
            encoder.prepareAndStart();
        }
    }

    /**
     * The time mapper is cleared first so that none from a previous recording remains. A
     * CropRegion built from the time stamper's curve points is set when a stamper is given, and an
     * OverlayRegion for skip times is set after it, so when both are present the skip-time mapper
     * is the last one set.
     */
    private void configureEncoderRegion(RecordParams params) {
        hardwareEncoder.setRecordSpeed(params.getRecordSpeed());  //设置录像的速度
        hardwareEncoder.setTimeMapper(null);
        if (params.getTimeStamper() != null) {    //设置变速编码
            CropRegion cropRegion = new CropRegion(params.getMaxOutputDuration());
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("MTVideoRecorderHardware", "x1:" + params.getTimeStamper().getX1() + " y1:" + params.getTimeStamper().getY1() + " x2:" + params.getTimeStamper().getX2() + " y2:" + params.getTimeStamper().getY2());
            }
            cropRegion.setPoints(params.getTimeStamper().getX1(),
                    params.getTimeStamper().getY1(),
                    params.getTimeStamper().getX2(),
                    params.getTimeStamper().getY2()
            );
            hardwareEncoder.setTimeMapper(cropRegion);
        }
        if (params.getSkipTimeArray() != null) {
            //跳过帧
            OverlayRegion overlayRegion = new OverlayRegion(params.getSkipTimeArray());
            hardwareEncoder.setTimeMapper(overlayRegion);
        }
    }

    /**
     * Stops at once only after the first frame is out and the encoder has started. Otherwise the
     * stop is deferred: pendingStop lets onFirstFrameAvailable replay it, and a check 300 ms later
     * forces it if the first frame never comes.
     */
    @Override
    protected void doStopRecord() {
        synchronized (VideoRecorderHardware.this) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("MTVideoRecorderHardware", "stopRecord call");
            }
            if (encoder == null) {
                return;
            }
            if (firstFrameAvailable && recordState.get() == 2) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug("MTVideoRecorderHardware", "stopRecord() called: pendingStop = " + pendingStop);
                }
                stopEncoder();
                return;
            }
            // By Java precedence this reads as state 1, or state 2 with no pending stop; in state
            // 0 or 3 nothing happens.
            if (recordState.get() == 1 || recordState.get() == 2 && !pendingStop) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.warn("MTVideoRecorderHardware", "Wait first frame available to stop record.");
                }
                pendingStop = true;
                postDelayed(stopCheckTask, 300);
            }
        }
    }

    /**
     * The sample rate is passed through unchanged.
     */
    private int getEncodeProfile(AudioProcessor audioProcessor) {
        return audioProcessor.getSampleRate();
    }

    private int resolveAudioMode(AudioProcessor audioProcessor) {
        //Always return encoding 2.
        audioProcessor.getEncoding();
        return 2;
    }

    /**
     * E.g. CHANNEL_IN_MONO gives 1 and CHANNEL_IN_STEREO gives 2.
     */
    private int getEncodeMode(AudioProcessor audioProcessor) {
        return audioProcessor.getChannelConfig() != AudioFormat.CHANNEL_IN_STEREO ? 1 : 2;
    }

    /**
     * State 3 is set before stop so that isRecording stays true until the encoder reports its
     * stop; a RuntimeException from stop is printed, not thrown. A pending destroy is also honored
     * here.
     */
    private void stopEncoder() {
        recordState.set(3);
        MuxerEncoder encoder = this.encoder;
        if (encoder != null) {
            try {
                encoder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        if (pendingDestroy) {
            releaseEncoderPipeline();
            pendingDestroy = false;
        }
    }

    /**
     * Releases the muxer and drops the reference; no recording can start until onCameraSaveState
     * assigns a new one.
     */
    @MainThread
    private void releaseEncoderPipeline() {
        MuxerEncoder encoder = this.encoder;
        if (encoder != null) {
            encoder.release();
            this.encoder = null;
        }
    }

    /**
     * Skipped when the camera is gone, closed or has no info.
     */
    @MainThread
    private void ensureCameraInput() {
        MTCamera camera = this.camera;
        MTCamera.CameraInfo info = cameraSettings;
        if (camera != null && camera.isOpened() && info != null) {
            videoTag = info.getFocusMode();
            camera.setFocusMode("continuous-video");
        }
    }

    private static boolean isFirstFrameAvailable(VideoRecorderHardware videoRecorderHardware) {
        return videoRecorderHardware.firstFrameAvailable;
    }

    private static AtomicInteger getRecordState(VideoRecorderHardware videoRecorderHardware) {
        return videoRecorderHardware.recordState;
    }

    private static void stopRecordingOf(VideoRecorderHardware videoRecorderHardware) {
        videoRecorderHardware.stopEncoder();
    }

    private static Runnable getStopCheckTask(VideoRecorderHardware videoRecorderHardware) {
        return videoRecorderHardware.stopCheckTask;
    }

    /**
     * Restores the focus mode saved in videoTag, if one was saved.
     */
    @MainThread
    private void resetPendingStart() {
        MTCamera camera = this.camera;
        if (camera != null && camera.isOpened() && videoTag != null) {
            camera.setFocusMode(videoTag);
        }
    }

    private static boolean isPendingStop(VideoRecorderHardware videoRecorderHardware) {
        return videoRecorderHardware.pendingStop;
    }

    /**
     * Reads the muxer from the receiver rather than from the field, so it is null only while the
     * receiver has not been created.
     */
    public MuxerEncoder getMuxerEncoder() {
        EncodeTextureOutputReceiver hardwareEncoder = this.hardwareEncoder;
        return hardwareEncoder != null ? hardwareEncoder.getMediaRecorder() : null;
    }

    /**
     * 初始化硬件编码器{@link EncodeTextureOutputReceiver}，并向相机输入注册编码帧监听。
     * * 注意：notifyNodesError、pauseEncodeNodes、resumeEncodeNodes这三个方法只会在这里被引用或者实现
     *
     * @param nodesServer 相机节点的服务器
     * @param isAsync     是否异步
     */
    private void initHardwareEncoder(NodesServer nodesServer, boolean isAsync) {
        // The receiver is created once and reused; its start and stop callbacks tell
        // TextInputListener nodes that encoding is active, and its output errors are forwarded to
        // them. The frame listener is bound to the first camera input only. On failure, both
        // listeners and stats get "HARDWARE_ENCODE_INIT_FAILED", and a RuntimeException is thrown
        // only when no receiver exists, so a failure after creation is reported and then
        // swallowed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return;
        }
        try {
            if (hardwareEncoder == null) {
                hardwareEncoder = new EncodeTextureOutputReceiver(recordPipeline, recordStats, isAsync);
                hardwareEncoder.setVideoCallback(new MuxerEncoder.VideoStateListener() {
                    @Override
                    public void onStart() {
                        pauseEncodeNodesOf(VideoRecorderHardware.this);
                    }

                    @Override
                    public void onStop() {
                        resumeEncodeNodesOf(VideoRecorderHardware.this);
                    }
                });
                hardwareEncoder.setOutputListener(new EncodeTextureOutputReceiver.OutputListener() {
                    @Override
                    public void onOutput(String errorCode) {
                        forwardNodeError(VideoRecorderHardware.this, errorCode);
                    }
                });
            }
            ArrayList<Object> servers = collectNodesServers();
            int size = servers.size();
            // Set after the first binding so that later camera inputs are skipped.
            boolean b = false;
            for (int i = 0; i < size; i++) {
                if (servers.get(i) instanceof AbstractCameraInput) {
                    AbstractCameraInput cameraInput = (AbstractCameraInput) servers.get(i);
                    if (!b) {
                        cameraInput.getInputHelper().bindPreviewSession(encodeListener);
                        b = true;
                    }
                }
            }

        } catch (NoClassDefFoundError ec) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.logError("MTVideoRecorderHardware", "hardcode initialization failure! NoClassDefFoundError", ec);
            }
            //向客户暴露接口  回传 状态码
            if (recordListener != null) {
                recordListener.onFileSaved("HARDWARE_ENCODE_INIT_FAILED");
            }
            if (secondaryCallback != null) {
                secondaryCallback.onFileSaved("HARDWARE_ENCODE_INIT_FAILED");
            }
            recordStats.onRecordFinished(false, "HARDWARE_ENCODE_INIT_FAILED");
            //抛出异常
            if (hardwareEncoder == null) {
                throw new RuntimeException("EncodeTextureOutputReceiver must not be null.", ec);
            }
        } catch (Throwable e) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.logError("MTVideoRecorderHardware", "hardcode initialization failure! Throwable", e);
            }
            if (recordListener != null) {
                recordListener.onFileSaved("HARDWARE_ENCODE_INIT_FAILED");
            }
            if (secondaryCallback != null) {
                secondaryCallback.onFileSaved("HARDWARE_ENCODE_INIT_FAILED");
            }
            recordStats.onRecordFinished(false, "HARDWARE_ENCODE_INIT_FAILED");
            if (hardwareEncoder == null) {
                throw new RuntimeException("EncodeTextureOutputReceiver must not be null.", e);
            }
        }
    }

    /**
     * Passes the receiver's error code to every TextInputListener node through onInputStart.
     */
    private void notifyNodesError(String errorCode) {
        ArrayList<Object> servers = collectNodesServers();
        for (int i = 0, size = servers.size(); i < size; i++) {
            if (servers.get(i) instanceof TextInputListener) {
                ((TextInputListener) servers.get(i)).onInputStart(errorCode);
            }
        }
    }

    private static void pauseEncodeNodesOf(VideoRecorderHardware videoRecorderHardware) {
        videoRecorderHardware.pauseEncodeNodes();
    }

    /**
     * Sends onInputChanged with the receiver's name when encoding starts; resumeEncodeNodes sends
     * onInputCommit when it stops.
     */
    private void pauseEncodeNodes() {
        ArrayList<Object> servers = collectNodesServers();
        for (int i = 0, size = servers.size(); i < size; i++) {
            if (servers.get(i) instanceof TextInputListener) {
                ((TextInputListener) servers.get(i)).onInputChanged("EncodeTextureOutputReceiver");
            }
        }
    }

    private static void resumeEncodeNodesOf(VideoRecorderHardware videoRecorderHardware) {
        videoRecorderHardware.resumeEncodeNodes();
    }

    private void resumeEncodeNodes() {
        ArrayList<Object> servers = collectNodesServers();
        for (int i = 0, size = servers.size(); i < size; i++) {
            if (servers.get(i) instanceof TextInputListener) {
                ((TextInputListener) servers.get(i)).onInputCommit("EncodeTextureOutputReceiver");
            }
        }
    }

    /**
     * Returns the value it set.
     */
    private static boolean setPendingStop(VideoRecorderHardware videoRecorderHardware, boolean b) {
        videoRecorderHardware.pendingStop = b;
        return b;
    }

    /**
     * build() passes the builder to the constructor, which reads the listener, adapter, audio flag
     * and debug flag from it.
     */
    public static class HardwareRecorderBuilder extends RecorderBuilder<HardwareRecorderBuilder> {

        @Override
        public BaseVideoRecorder build() {
            return new VideoRecorderHardware(this);
        }
    }

    @Override
    public void onLayoutAttached(MTCameraLayout layout) {
        // Keeps the layout; computeCropRect checks it only when ASSERTIONS_DISABLED is false.
        super.onLayoutAttached(layout);
        this.layout = layout;
    }

    @Override
    public void onLayoutChanged(MTCameraLayout layout, Rect discardArea, Rect visibleEffectArea) {

    }

    /**
     * Same test as the guard at the top of doStartRecord.
     */
    @Override
    protected boolean canStartRecord(RecordParams params) {
        return encoder != null && hardwareEncoder != null && recordState.get() == 0;
    }

    /**
     * Values are fractions of the cropped frame; only the width and height scale the output size,
     * and the whole rect goes to the receiver as its view rect.
     */
    public void setRecordViewport(float left, float top, float right, float bottom) {
        recordViewport.set(left, top, right, bottom);
    }

    /**
     * Compute crop rect for encoder.
     *
     * @param rotation Image output rotation.
     * @return Crop rect array; all zeros when the record size is unknown.
     */
    private int[] computeCropRect(int rotation) {
        // Scales previewRect by the record size, with x scaled by the height and y by the width.
        // For example, a 1280 by 720 size and a full previewRect give left 0, top 0, right 720 and
        // bottom 1280, so rotation 90 yields {0, 0, 720, 1280} and rotation 0 yields {0, 0, 1280,
        // 720}.
        int[] crop = new int[4];
        FrameSize size = getRecordSize();
        if (size != null) {
            if (!ASSERTIONS_DISABLED && layout == null) {
                throw new AssertionError("Camera layout must not be null.");
            }

            // A value of 2 swaps width and height before scaling and later adds 90 to the
            // rotation, so the other array layout is chosen.
            if (displayRotation == 2) {
                size = new FrameSize(size.height, size.width);
            }
            int left = (int) (size.height * previewRect.left);
            int top = (int) (size.width * previewRect.top);
            int right = (int) (size.height * previewRect.right);
            int bottom = (int) (size.width * previewRect.bottom);

            // E.g. rotation 270 becomes 360 here and takes the second branch.
            if (displayRotation == 2) {
                rotation += 90;
            }
            if (rotation == 90 || rotation == 270) {
                //crop = {x, y, width, height}
                crop[0] = left;
                crop[1] = top;
                crop[2] = right - left;
                crop[3] = bottom - top;
            } else {
                //crop = {y, x, height, width}
                crop[0] = top;
                crop[1] = left;
                crop[2] = bottom - top;
                crop[3] = right - left;
            }
        }
        return crop;
    }

    @Override
    public boolean isRecording() {
        return recordState.get() != 0;
    }

    /**
     * The stored orientation is used only when params ask for orientation -1.
     */
    @Override
    public void onExposureChanged(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Last current-progress value from the encoder, reset to 0 at each start.
     */
    @Override
    public long getRecordDuration() {
        return currentTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    /**
     * The value is stored as displayRotation for computeCropRect.
     */
    @Override
    public void onZoomChanged(int zoom) {
        displayRotation = zoom;
    }

    @Override
    public void onCameraParamsChanged(@NonNull MTCamera.Size params) {
        super.onCameraParamsChanged(params);
    }

    @Override
    public void onCameraError(@NonNull MTCamera.Size error) {
    }

    /**
     * With the camera cleared, ensureCameraInput and resetPendingStart make no focus changes.
     */
    @Override
    public void onCameraStop() {
        super.onCameraStop();
        camera = null;
        cameraSettings = null;
    }

    @Override
    public void onFileSaved(String fileName) {
    }

    /**
     * The name is kept for the secondary callback's error and stage reports.
     */
    @Override
    public void onFileDeleted(String fileName) {
        recordName = fileName;
    }

    /**
     * Reports the video size that doStartRecord set on the encoder.
     */
    @Override
    public MTCamera.PreviewSize getPreviewSize() {
        FrameSize size = encoder.getVideoSize();
        return new MTCamera.PreviewSize(size.width, size.height);
    }

    /**
     * Gives the audio processor the same speed, pitch, time curve and skip times used for video in
     * configureEncoderRegion. The audio stop callback is installed only when a time curve is
     * given, and it tells the processor that a stop was requested.
     */
    private void startRecordWithLog(RecordParams params) {
        callback.setSpeedAndPitch(params.getRecordSpeed(), params.getRecordAudioPitch());
        if (params.getTimeStamper() != null) {
            callback.setTimeStampCurve(
                    params.getMaxOutputDuration(), params.getTimeStamper().getX1(),
                    params.getTimeStamper().getY1(),
                    params.getTimeStamper().getX2(),
                    params.getTimeStamper().getY2()
            );
            encoder.setAudioCallback(new MuxerEncoder.AudioStateListener() {
                @Override
                public void onShouldStart() {

                }

                @Override
                public void onShouldStop() {
                    callback.markStopRequested();
                }
            });
        }
        if (params.getSkipTimeArray() != null) {
            callback.setSkipTimes(params.getSkipTimeArray());
        }
    }

    /**
     * Runs on the render thread for each rendered frame: it records the preview size in stats
     * every time and sends only frames whose orientation matches recordOrientation to the
     * receiver.
     */
    private class EncodeFrameListener implements RendererManager.RenderListener {

        @Override
        @RenderThread
        public void onRender(RenderTexturePrograms buffer, int orientation, RendererManager.Renderer renderer, int outputTexture, int width, int height) {
            boolean isOrientationMatched = getRecordOrientation(VideoRecorderHardware.this) == orientation;
            getRecordStats(VideoRecorderHardware.this).setPreviewSize(width, height);
            if (isOrientationMatched) {
                //只有在orientation相同的情况下才进行录制帧分发
                EncodeTextureOutputReceiver encoder = getHardwareEncoderOf(VideoRecorderHardware.this);
                if (encoder != null) {
                    encoder.drawPendingFrame(buffer, outputTexture, width, height);
                }
            }
        }
    }

    private static EncodeTextureOutputReceiver getHardwareEncoderOf(VideoRecorderHardware videoRecorderHardware) {
        return videoRecorderHardware.hardwareEncoder;
    }

    private static int getRecordOrientation(VideoRecorderHardware videoRecorderHardware) {
        return videoRecorderHardware.recordOrientation;
    }

    private static VideoMonitorReporter getRecordStats(VideoRecorderHardware videoRecorderHardware) {
        return videoRecorderHardware.recordStats;
    }

    /**
     * Posted to the main thread and synchronized so it does not interleave with doStopRecord; a
     * deferred stop is replayed through stopRecord, and then the flag is cleared.
     */
    protected void onFirstFrameAvailable() {
        postToMain(new Runnable() {
            @Override
            public void run() {
                synchronized (VideoRecorderHardware.this) {
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.debug("MTVideoRecorderHardware", "On first video frame available.");
                    }
                    firstFrameAvailable = true;
                    if (isPendingStop(VideoRecorderHardware.this)) {
                        stopRecord();
                        setPendingStop(VideoRecorderHardware.this, false);
                    }
                }
            }
        });
    }

    /**
     * Fallback posted 300 ms after a deferred stop: if still recording, it logs the state and
     * stops the encoder even without a first frame. The encoder's onStop removes it.
     */
    private Runnable stopCheckTask = new Runnable() {
        @Override
        public void run() {
            if (isRecording()) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.error("MTVideoRecorderHardware", "stop record error: " +
                            "FirstFrameAvailable:" + isFirstFrameAvailable(VideoRecorderHardware.this) +
                            " State:" + getRecordState(VideoRecorderHardware.this).get() +
                            " PendingStop:" + isPendingStop(VideoRecorderHardware.this)
                    );
                }
                stopRecordingOf(VideoRecorderHardware.this);
            }
        }
    };
}
