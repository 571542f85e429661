/*
 * Abstract base for a camera video recorder that gathers camera state from the listener callbacks
 * it implements and decides when a subclass's recording actually begins. The callbacks store the
 * camera, its info, the layout, the preview size, an orientation value and the preview rect; most
 * other callbacks do nothing. startRecord asks the subclass through canStartRecord, optionally
 * attaches a scene to the camera render input found among the nodes of every registered
 * NodesServer, and then either calls doStartRecord at once or parks the parameters until
 * onDataReceived reports a matching frame label. The pending flag and parameters are shared under
 * one lock, and stopRecord and onCameraOpen clear them. Nested types carry the recording
 * parameters, the listener contracts, a builder base and the error and stage name strings.
 */
package com.renvozo.library.camera.recorder;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.MTCameraLayout;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.NodeAware;
import com.renvozo.library.camera.node.listener.CameraLifecycleCallback;
import com.renvozo.library.camera.node.listener.CameraStateListener;
import com.renvozo.library.camera.node.listener.CameraStatusListener;
import com.renvozo.library.camera.node.listener.ExposureListener;
import com.renvozo.library.camera.node.listener.FocusRectsListener;
import com.renvozo.library.camera.node.listener.LayoutChangeListener;
import com.renvozo.library.camera.node.listener.PhotoListener;
import com.renvozo.library.camera.extension.CameraFeatureBase;
import com.renvozo.library.camera.util.CameraLog;
import com.renvozo.library.lifecycle.FrameSize;
import com.renvozo.library.image.TimeUtils;
import com.renvozo.library.renderarch.arch.data.frame.FrameLabel;
import com.renvozo.library.renderarch.arch.input.camerainput.MTCameraRenderInput;

import java.io.File;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;

/**
 * Subclasses supply canStartRecord, doStartRecord, doStopRecord and the query methods; the
 * listener overrides here either do nothing or store state that startRecord and getRecordSize
 * later read.
 */
public abstract class BaseVideoRecorder implements
        PhotoListener,
        CameraStatusListener,
        LayoutChangeListener,
        CameraStateListener,
        ExposureListener,
        FocusRectsListener,
        CameraLifecycleCallback {
    /**
     * -1 marks an unspecified orientation and equals the default orientation in RecordParams.
     */
    public static final int ORIENTATION_UNSPECIFIED = -1;
    public static final int ORIENTATION_90 = 90;
    public static final int ORIENTATION_270 = 270;
    public static final int ORIENTATION_0 = 0;
    public static final int ORIENTATION_180 = 180;
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;

    /**
     * Every server passed to setNodesServer, in call order; collectNodesServers scans all of them,
     * not just the latest.
     */
    private ArrayList<NodesServer> nodesServers;
    /**
     * The most recent server from setNodesServer, returned by getNodesServer.
     */
    protected NodesServer nodesServer;
    protected MTCameraLayout layout;
    protected MTCamera camera;
    protected MTCamera.CameraInfo cameraSettings;
    protected RectF previewRect;
    /**
     * Last size reported through onCameraParamsChanged.
     */
    private MTCamera.Size cameraListener;
    /**
     * Set by both onCameraStatusChanged and onCameraParamsChanged and null until one of them runs;
     * startRecord with a scene and getRecordSize without a usable scene dereference it.
     */
    private MTCamera.PreviewSize previewSize;
    protected AudioProcessor callback;
    /**
     * Guards pendingStart together with pendingParams so a deferred start request and a frame
     * arrival cannot interleave.
     */
    private final Object lock = new Object();
    /**
     * Volatile because startRecord reads it without taking the lock.
     */
    private volatile boolean pendingStart;
    private RecordParams pendingParams;
    /**
     * Scene from the last startRecord that carried one; it is only assigned there, so a stop or a
     * later start without a scene leaves the old value, and getRecordSize keeps using it.
     */
    private FrameLabel pendingScene;
    /**
     * Cached once found by ensureCameraInput; stays null if no node is an MTCameraRenderInput.
     */
    private MTCameraRenderInput cameraInput;
    /**
     * Nanosecond time at which a start was deferred, used only to log how long the wait took.
     */
    private long startTime;
    /**
     * Counter for scene ids; the first scene gets id "1", the next "2", and so on.
     */
    private long sceneId;

    protected int orientation;
    private boolean enableStartRecord = true;

    /**
     * Bound to the main looper, so anything posted through the helpers below runs on the main
     * thread whatever thread posts it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseVideoRecorder() {
        nodesServers = new ArrayList<>();
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onCameraOpen(CameraContainer container) {
        // A deferred start still waiting for its frame is dropped when the camera opens.
        resetPendingStart();
    }

    @Override
    public void onCameraOpenFailed(MTCamera.CameraInfo info) {
    }

    @Override
    public void onCameraError(@NonNull MTCamera.Size size) {
    }

    @Override
    public void onCameraCreate(CameraContainer container, Bundle savedInstanceState) {

    }

    @Override
    public void onCameraPostCreate(CameraContainer container, Bundle savedInstanceState) {

    }

    @Override
    public void onCameraStart(CameraContainer container) {

    }

    @Override
    public void onCameraStop(CameraContainer container) {

    }

    @Override
    public void onCameraDestroy(CameraContainer container) {

    }

    @Override
    public void onCameraClose(CameraContainer container) {

    }

    @Override
    public void onCameraSaveState(CameraContainer container, Bundle outState) {

    }

    @Override
    public void onCameraStatusChanged(MTCamera.Size previewSize) {
        // The size reported here must be a PreviewSize at runtime, otherwise the cast throws
        // ClassCastException.
        this.previewSize = (MTCamera.PreviewSize) previewSize;
    }

    @Override
    public void onPreviewSizeChanged(@NonNull MTCamera.Size oldSize, @NonNull MTCamera.Size newSize) {

    }

    @Override
    public void onSessionUpdate() {

    }

    @Override
    public void onCameraStart() {

    }

    @Override
    public void onCameraStop() {

    }

    @Override
    public void onCameraResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onCameraSwitch() {
    }

    @Override
    public void onCameraOpened(MTCamera camera, MTCamera.CameraInfo settings) {
        this.camera = camera;
        this.cameraSettings = settings;
    }

    @Override
    public void onFlashModeChanged(String mode) {

    }

    @Override
    public void onLayoutAttached(MTCameraLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onLayoutChanged(MTCameraLayout layout, Rect displayRect, Rect validRect) {

    }

    @Override
    public void onCameraParamsChanged(@NonNull MTCamera.Size params) {
        // The same object is kept both as a plain size and, cast, as the preview size used for
        // scene checks.
        cameraListener = params;
        previewSize = (MTCamera.PreviewSize) params;
    }

    @Override
    public void onFrameUpdate() {

    }

    @Override
    public void onSizeChanged(@NonNull MTCamera.Size pictureSize) {

    }

    /**
     * Defaults to true.
     */
    protected void setEnableStartRecord(boolean isEnableStartRecord) {
        enableStartRecord = isEnableStartRecord;
    }

    protected boolean isEnableStartRecord() {
        return enableStartRecord;
    }

    protected void postToMain(Runnable run) {
        mainHandler.post(run);
    }

    /**
     * Delay is in milliseconds, as with Handler.postDelayed.
     */
    protected void postDelayed(Runnable run, int delayMillis) {
        mainHandler.postDelayed(run, delayMillis);
    }

    /**
     * Removes only posts of this exact Runnable that have not run yet.
     */
    protected void removeCallback(Runnable run) {
        mainHandler.removeCallbacks(run);
    }

    @Override
    public NodesServer getNodesServer() {
        return nodesServer;
    }

    @Override
    public void setNodesServer(NodesServer server) {
        this.nodesServer = server;
        // No duplicate check: passing the same server twice adds it twice, and its nodes are then
        // collected twice.
        this.nodesServers.add(server);
    }

    /**
     * Same as prepareOutputPath with touchFile true, so the directory and an empty file exist on
     * return.
     */
    protected String buildFilePath(String dir, String filename) {
        return prepareOutputPath(dir, filename, true);
    }

    /**
     * Params made here hold a reference to this recorder, which is what lets
     * RecordParams.startRecord forward to it.
     */
    public RecordParams createRecordParams(String dir) {
        return new RecordParams(dir, this);
    }

    public final void startRecord(RecordParams params) {
        // Rejected when the subclass refuses or a deferred start is still waiting, so a second
        // call during the wait is ignored rather than queued.
        if (!canStartRecord(params) || pendingStart) {
            if (CameraLog.isEnabled()) {
                CameraLog.d("MTVideoRecorder", "isEnableStartRecord false, cancel start, isPending:" + pendingStart);
            }
            return;
        }
        FrameLabel scene = null;
        if (RecordParams.getRecordScene(params) != null) {
            // Each scene request gets a fresh label with the next id, wrapping the scene set
            // through initRecordScene.
            scene = new FrameLabel(String.valueOf(++sceneId), RecordParams.getRecordScene(params));
        }
        // With no scene, or with a scene that fits inside the current preview in both dimensions,
        // recording starts at once. This reads previewSize, so the camera must have reported its
        // preview size before a scene is passed in. For example, a 720x1280 scene on a 1080x1920
        // preview starts immediately, while 1440x2560 on the same preview is deferred.
        if (scene == null ||
                (scene.getTransform().width <= previewSize.width
                        && scene.getTransform().height <= previewSize.height)) {
            // If no render input is found, the scene is not handed to any input but recording
            // still starts.
            if (scene != null) {
                this.pendingScene = scene;
                ensureCameraInput();
                if (cameraInput != null) {
                    cameraInput.getInputHelper().setDrawScene(scene);
                }
            }
            doStartRecord(params);
        } else {
            // The scene is larger than the preview: start once the camera input delivers a matching frame.
            startTime = TimeUtils.currentNanos();
            ensureCameraInput();
            this.pendingScene = scene;
            // ensureCameraInput may leave cameraInput null, and this call has no null check,
            // unlike the immediate branch.
            cameraInput.getInputHelper().setDrawScene(scene);
            // The scene is set on the input before the flag is published under the lock, so
            // onDataReceived never sees pendingStart without pendingScene.
            synchronized (lock) {
                pendingParams = params;
                pendingStart = true;
            }
        }
    }

    /**
     * Searches the collected nodes for the first MTCameraRenderInput and caches it; when none is
     * found the search runs again on the next call.
     */
    private void ensureCameraInput() {
        if (cameraInput == null) {
            ArrayList<CameraFeatureBase> nodes = collectNodesServers();
            int count = nodes.size();
            for (int i = 0; i < count; ++i) {
                if (nodes.get(i) instanceof MTCameraRenderInput) {
                    this.cameraInput = (MTCameraRenderInput) nodes.get(i);
                    break;
                }
            }
        }
    }

    /**
     * Clearing the pending state first means a deferred start can no longer fire after stop;
     * doStopRecord is called even when nothing was recording.
     */
    public final void stopRecord() {
        resetPendingStart();
        doStopRecord();
    }

    /**
     * Logs the time between deferral and the matching frame, e.g. startTime 1,000,000,000 ns and
     * now 1,050,000,000 ns gives 50 ms, then starts.
     */
    private void startRecordWithLog(RecordParams params) {
        if (CameraLog.isEnabled()) {
            CameraLog.d("MTVideoRecorder", "on start record cost time:" + TimeUtils
                    .nanosToMillis(TimeUtils.currentNanos() - startTime));
        }
        doStartRecord(params);
    }

    /**
     * Clears the flag and parameters only when a start is pending; pendingScene is left as it is.
     */
    private void resetPendingStart() {
        synchronized (lock) {
            if (this.pendingStart) {
                this.pendingStart = false;
                pendingParams = null;
            }
        }
    }

    /**
     * The first label received after a deferral decides the outcome: a label matching pendingScene
     * starts recording, any other label cancels the pending start, and both cases clear the state;
     * with nothing pending, labels are ignored.
     */
    @Override
    public void onDataReceived(FrameLabel label) {
        synchronized (lock) {
            if (pendingStart) {
                if (pendingScene != null && pendingScene.sameAs(label)) {
                    // doStartRecord runs on the thread that delivers the label and while the lock
                    // is held, so it must not wait on anything that needs this lock.
                    startRecordWithLog(pendingParams);
                }
                pendingStart = false;
                pendingParams = null;
            }
        }
    }

    /**
     * Called first by startRecord; returning false cancels the request with only a log line.
     */
    protected abstract boolean canStartRecord(RecordParams params);

    /**
     * Called either directly from startRecord or later from onDataReceived once the scene's frame
     * has arrived.
     */
    protected abstract void doStartRecord(RecordParams params);

    /**
     * Called by stopRecord after any pending start has been cleared.
     */
    protected abstract void doStopRecord();

    public abstract MTCamera.PreviewSize getPreviewSize();

    public abstract boolean isRecording();

    public abstract long getRecordDuration();

    /**
     * The int reported here is kept in the orientation field read by subclasses.
     */
    @Override
    public void onExposureChanged(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public void onExposureStepChanged(int step) {

    }

    /**
     * Joins dir and filename with exactly one separator at the join, creates the directory, and
     * when touchFile is true also creates the file; dir must be non-null because endsWith is
     * called outside the try.
     */
    protected String prepareOutputPath(String dir, String filename, boolean touchFile) {
        File file;
        String separator = File.separator;
        // Removes a single trailing separator: "/sdcard/video/" becomes "/sdcard/video", while
        // "/sdcard/video//" becomes "/sdcard/video/".
        if (dir.endsWith(separator)) {
            dir = dir.substring(0, dir.lastIndexOf(separator));
        }
        // Removes a single leading separator, so "/clip.mp4" with the dir above gives
        // "/sdcard/video/clip.mp4".
        if (!TextUtils.isEmpty(filename) && filename.startsWith(separator)) {
            filename = filename.substring(1, filename.length());
        }
        String absolutePath;
        // A null or empty filename gives a name built from the current time in milliseconds plus
        // ".mp4".
        if (TextUtils.isEmpty(filename)) {
            absolutePath = dir + separator + System.currentTimeMillis() + ".mp4";
        } else {
            absolutePath = dir + separator + filename;
        }
        // Failures from mkdirs or createNewFile are printed and swallowed, so the path is returned
        // even if nothing was created on disk.
        try {
            file = new File(dir);
            if (!file.exists()) {
                file.mkdirs();
            }
            if (touchFile) {
                file = new File(absolutePath);
                if (!file.exists()) {
                    file.createNewFile();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return absolutePath;
    }

    public void setCallback(AudioProcessor callback) {
        this.callback = callback;
    }

    /**
     * Flattens the gesture nodes of every registered server, in registration order, into one raw
     * list; ensureCameraInput reads it as CameraFeatureBase elements without a checked cast.
     */
    protected ArrayList collectNodesServers() {
        final ArrayList<NodeAware> features = new ArrayList<>();
        for (NodesServer nodesServer : nodesServers) {
            features.addAll(nodesServer.getGestureNodes());
        }
        return features;
    }

    /**
     * Uses the pending scene's size when both sides are positive, e.g. a 720x1280 scene gives
     * 720x1280, while a scene with width 0 falls back to the preview size, which must then be
     * non-null.
     */
    protected FrameSize getRecordSize() {
        if (pendingScene != null && pendingScene.getTransform().width > 0 && pendingScene
                .getTransform().height > 0) {
            return new FrameSize(pendingScene.getTransform().width,
                    pendingScene.getTransform().height);
        } else {
            return new FrameSize(previewSize.width, previewSize.height);
        }
    }

    /**
     * Only the display rect is kept; the other arguments are ignored.
     */
    @Override
    public void onFocusRectsChanged(RectF displayRect, boolean isMatrixChanged, Rect faceRect,
            boolean isBeautyChanged, Rect beautyRect) {
        this.previewRect = displayRect;
    }

    /**
     * Error name strings passed as the error argument of RecordListenerAdapter.onError; with
     * SOURCE retention the annotation does not reach the class files, only the constants do.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RecordError {
        String STOP_ERROR_EXCEED_MAXIMUM_DURATION = "STOP_ERROR_EXCEED_MAXIMUM_DURATION";
        String PREPARE_ERROR_ILLEGAL_OUTPUT_FILE_PATH = "PREPARE_ERROR_ILLEGAL_OUTPUT_FILE_PATH";
        String ERROR_RUNTIME_EXCEPTION = "ERROR_RUNTIME_EXCEPTION";
        String PREPARE_ERROR_CREATE_VIDEO_ENCODER = "PREPARE_ERROR_CREATE_VIDEO_ENCODER";
        String PREPARE_ERROR_CREATE_AUDIO_ENCODER = "PREPARE_ERROR_CREATE_AUDIO_ENCODER";
        String PREPARE_ERROR_CONFIGURE_VIDEO_CODEC = "PREPARE_ERROR_CONFIGURE_VIDEO_CODEC";
        String PREPARE_ERROR_CONFIGURE_AUDIO_CODEC = "PREPARE_ERROR_CONFIGURE_AUDIO_CODEC";
        String PREPARE_ERROR_CREATE_MEDIA_MUXER = "PREPARE_ERROR_CREATE_MEDIA_MUXER";
        String STOP_ERROR_RUNTIME_EXCEPTION = "STOP_ERROR_RUNTIME_EXCEPTION";
        String PREPARE_ERROR_PREVIOUS_TASK_NOT_COMPLETED = "PREPARE_ERROR_PREVIOUS_TASK_NOT_COMPLETED";
        String STOP_ERROR_RECORD_NOT_YET_START = "STOP_ERROR_RECORD_NOT_YET_START";
        String STOP_ERROR_RECORD_NOT_START = "STOP_ERROR_RECORD_NOT_START";
        String STOP_RECORD_WHEN_FIRST_FRAME_NOT_YET_AVAILABLE = "STOP_RECORD_WHEN_FIRST_FRAME_NOT_YET_AVAILABLE";
        String STOP_ERROR_WAITTING_FIRST_FRAME_TIME_OUT = "STOP_ERROR_WAITTING_FIRST_FRAME_TIME_OUT";
        String PREPARE_ERROR_HARDWARE_ENCODE_UNSUPPORTED = "PREPARE_ERROR_HARDWARE_ENCODE_UNSUPPORTED";
        String PREPARE_ERROR_STORAGE_NOT_ENOUGH = "PREPARE_ERROR_STORAGE_NOT_ENOUGH";
        String START_ERROR_START_ENCODER = "START_ERROR_START_ENCODER";
        String START_ERROR_ENCODER_NOT_YET_PREPARED = "START_ERROR_ENCODER_NOT_YET_PREPARED";
        String HARDWARE_ENCODE_INIT_FAILED = "HARDWARE_ENCODE_INIT_FAILED";
        String AUDIO_PERMISSION_DENIED = "AUDIO_PERMISSION_DENIED";
        String STORAGE_FULL="STORAGE_FULL";
        String UNKNOWN = "UNKNOWN";
    }

    /**
     * Stage names passed to RecordListenerAdapter.onStageEvent.
     */
    public @interface EncoderStage {
        String CREATE_VIDEO_ENCODER = "CREATE_VIDEO_ENCODER";
        String CREATE_AUDIO_ENCODER = "CREATE_AUDIO_ENCODER";
        String CREATE_MEDIA_MUXER = "CREATE_MEDIA_MUXER";
        String CONFIGURE_VIDEO_CODEC = "CONFIGURE_VIDEO_CODEC";
        String CONFIGURE_AUDIO_CODEC = "CONFIGURE_AUDIO_CODEC";
        String ENCODER_START = "ENCODER_START";
        String STOP = "STOP";
    }

    /**
     * Marker with no members, applied to RecordParams orientation values.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface OrientationValue {
    }

    /**
     * Marker with no members, applied to watermark position values.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface WatermarkPosition {
    }

    /**
     * Recording callbacks; RecordListenerAdapter implements only onProgress, so the other three
     * stay abstract for its subclasses.
     */
    public interface RecordListener {
        void onProgress(long current);

        void onAttached(StatusHolder info);

        void onFileSaved(String filePath);

        void onFinished();
    }

    /**
     * Marker allowed only on fields and parameters.
     */
    @Target({ElementType.FIELD, ElementType.PARAMETER})
    @java.lang.annotation.Retention(RetentionPolicy.CLASS)
    public @interface FieldParamMarker {
    }

    /**
     * Self-typed builder base: each setter returns T so chained calls keep the concrete subclass
     * type; enabled defaults to true and debug to false.
     */
    public abstract static class RecorderBuilder<T extends RecorderBuilder> {
        protected RecordListener listener;
        protected RecordListenerAdapter adapter;
        protected boolean enabled = true;
        protected boolean debug = false;

        public T setListener(RecordListener listener) {
            this.listener = listener;
            // Unchecked cast; correct only when a subclass declares itself as T.
            return (T) this;
        }

        public T setAdapter(RecordListenerAdapter adapter) {
            this.adapter = adapter;
            return (T) this;
        }

        public abstract BaseVideoRecorder build();

        public T setEnabled(boolean enabled) {
            this.enabled = enabled;
            return (T) this;
        }

        public T setDebug(boolean debug) {
            this.debug = debug;
            return (T) this;
        }

    }

    /**
     * Mutable bag of recording options with chained setters; startRecord reads only the record
     * scene, and the rest is left to subclasses.
     */
    public static class RecordParams {
        private BaseVideoRecorder recorder;
        private String videoDir;
        private boolean audioSeparateSave;
        private String videoName;
        private String audioName;
        @OrientationValue
        private int orientation = -1;
        private long maxOutputDuration = 600000L;
        private int watermarkWidth = 0;
        private int watermarkHeight = 0;
        @WatermarkPosition
        private int watermarkPosition = 3;
        private Bitmap watermark;
        private float recordSpeed = 1.0f;
        private float recordAudioPitch = 1.0f;
        private boolean recordAudio = true;
        private boolean recordMutelyWhenAudioPermissionDenied;
        private boolean recordAudioTrackOnly;
        private boolean autoMirror = true;
        private int videoWidth;
        private int videoHeight;
        private int videoBitrate;
        private int audioBitrate;
        private int recordRendererCount;
        private int cameraId = -1;
        private long discardDelta = 0;
        private FloatRect timeStamper;
        private ArrayList<SkipTimeValue> skipTimeArray;
        private FrameLabel recordScene;

        /**
         * Params built here have no recorder, so their startRecord does nothing;
         * createRecordParams binds one.
         */
        public RecordParams(String videoDir) {
            this.videoDir = videoDir;
        }

        private RecordParams(String videoDir, BaseVideoRecorder recorder) {
            this.videoDir = videoDir;
            this.recorder = recorder;
        }

        /**
         * Silently does nothing when no recorder is bound.
         */
        public void startRecord() {
            if (recorder != null) {
                recorder.startRecord(this);
            }
        }

        public String getVideoDir() {
            return videoDir;
        }

        public String getVideoName() {
            return videoName;
        }

        public RecordParams setVideoName(String videoName) {
            this.videoName = videoName;
            return this;
        }

        public boolean isAudioSeparateSave() {
            return audioSeparateSave;
        }

        public RecordParams setAudioSeparateSave(boolean audioSeparateSave) {
            this.audioSeparateSave = audioSeparateSave;
            return this;
        }

        public String getAudioName() {
            return audioName;
        }

        public RecordParams setAudioName(String audioName) {
            this.audioName = audioName;
            return this;
        }

        public int getOrientation() {
            return orientation;
        }

        public RecordParams setOrientation(@OrientationValue int orientation) {
            this.orientation = orientation;
            return this;
        }

        public long getMaxOutputDuration() {
            return maxOutputDuration;
        }

        public RecordParams setMaxOutputDuration(long maxOutputDuration) {
            this.maxOutputDuration = maxOutputDuration;
            return this;
        }

        public RecordParams setRecordRendererCount(int count) {
            this.recordRendererCount = count;
            return this;
        }

        public int getWatermarkWidth() {
            return watermarkWidth;
        }

        public int getWatermarkHeight() {
            return watermarkHeight;
        }

        public int getWatermarkPosition() {
            return watermarkPosition;
        }

        public Bitmap getWatermark() {
            return watermark;
        }

        /**
         * Stores the bitmap reference, position and size together; the width and height stay 0
         * until this is called.
         */
        public RecordParams setWatermark(@NonNull Bitmap watermark,
                @WatermarkPosition int position, int width, int height) {
            this.watermark = watermark;
            watermarkWidth = width;
            watermarkHeight = height;
            this.watermarkPosition = position;
            return this;
        }

        public float getRecordSpeed() {
            return recordSpeed;
        }

        public float getRecordAudioPitch() {
            return recordAudioPitch;
        }

        public boolean isRecordAudio() {
            return recordAudio;
        }

        public boolean isRecordMutelyWhenAudioPermissionDenied() {
            return recordMutelyWhenAudioPermissionDenied;
        }

        public boolean isRecordAudioTrackOnly() {
            return recordAudioTrackOnly;
        }

        public boolean isAutoMirror() {
            return autoMirror;
        }

        public RecordParams setRecordMutelyWhenAudioPermissionDenied(boolean recordMutelyWhenAudioPermissionDenied) {
            this.recordMutelyWhenAudioPermissionDenied = recordMutelyWhenAudioPermissionDenied;
            return this;
        }

        /**
         * Annotated range is 0.5 to 5.0, since 2.0 * 2.5 = 5.0; the value is stored without
         * checks.
         */
        public RecordParams setRecordSpeed(@FloatRange(from = 0.5f, to = 2.0f * 2.5f) float speed) {
            this.recordSpeed = speed;
            return this;
        }

        /**
         * Annotated range is 0.25 to 2.0, from 1 / 2 / 2 and 1 * 2; not checked at runtime.
         */
        public RecordParams setRecordAudioPitch(@FloatRange(from = 1f / 2.0f / 2f,
                to = 1.0f * 2.0f) float recordAudioPitch) {
            this.recordAudioPitch = recordAudioPitch;
            return this;
        }

        public RecordParams setRecordAudio(boolean recordAudio) {
            this.recordAudio = recordAudio;
            return this;
        }

        public RecordParams setRecordAudioTrackOnly(boolean recordAudioTrackOnly) {
            this.recordAudioTrackOnly = recordAudioTrackOnly;
            return this;
        }

        public RecordParams setAutoMirror(boolean autoMirror) {
            this.autoMirror = autoMirror;
            return this;
        }

        public int getVideoWidth() {
            return videoWidth;
        }

        public int getVideoHeight() {
            return videoHeight;
        }

        public int getVideoBitrate() {
            return videoBitrate;
        }

        public int getAudioBitrate() {
            return audioBitrate;
        }

        public RecordParams setVideoBitrate(int best) {
            this.videoBitrate = best;
            return this;
        }

        public RecordParams setCameraId(int cameraId) {
            this.cameraId = cameraId;
            return this;
        }

        public RecordParams setDiscardDelta(long discardDelta) {
            this.discardDelta = discardDelta;
            return this;
        }

        public RecordParams setTimeStamper(FloatRect timeStamper) {
            this.timeStamper = timeStamper;
            return this;
        }

        public RecordParams setSkipTimeArray(ArrayList<SkipTimeValue> mSkipTimeArray) {
            this.skipTimeArray = mSkipTimeArray;
            return this;
        }

        public RecordParams setAudioBitrate(int audioBitrate) {
            this.audioBitrate = audioBitrate;
            return this;
        }

        public RecordParams setVideoSize(int videoWidth, int videoHeight) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            return this;
        }

        /**
         * Replaces any earlier scene with a label named "record" of the given size; startRecord
         * compares that size against the preview to choose between an immediate and a deferred
         * start.
         */
        public void initRecordScene(int width, int height) {
            recordScene = new FrameLabel("record");
            recordScene.setSize(width, height);
        }

        protected int getRecordRendererCount() {
            return recordRendererCount;
        }

        public long getDiscardDelta() {
            return discardDelta;
        }

        public int getCameraId() {
            return cameraId;
        }

        public FloatRect getTimeStamper() {
            return timeStamper;
        }

        public ArrayList<SkipTimeValue> getSkipTimeArray() {
            return skipTimeArray;
        }

        /**
         * Static and package-private so the recorder can read the scene without a public getter.
         */
        static FrameLabel getRecordScene(RecordParams params) {
            return params.recordScene;
        }

        public BaseVideoRecorder getRecorder() {
            return recorder;
        }

        /**
         * Keys carry an "m" prefix; null timeStamper, skipTimeArray or recordScene print as empty
         * text, and the bitmap prints through its own toString.
         */
        @Override
        public String toString() {
            return "RecordParams{"
                    + "mVideoDir='" + videoDir
                    + '\'' + ", mIsAudioSeparateSave=" + audioSeparateSave + '\''
                    + ", mVideoName='" + videoName + '\''
                    + ", mAudioName='" + audioName + '\''
                    + ", mOrientation=" + orientation
                    + ", mMaxOutputVideoDuration=" + maxOutputDuration
                    + ", mWatermarkWidth=" + watermarkWidth
                    + ", mWatermarkHeight=" + watermarkHeight
                    + ", mWatermarkPosition=" + watermarkPosition
                    + ", mWatermark=" + watermark
                    + ", mRecordSpeed=" + recordSpeed
                    + ", mRecordAudioPitch=" + recordAudioPitch
                    + ", mRecordAudio=" + recordAudio
                    + ", mRecordMutelyWhenAudioPermissionDenied=" + recordMutelyWhenAudioPermissionDenied
                    + ", mRecordAudioTrackOnly=" + recordAudioTrackOnly
                    + ", mAutoMirror=" + autoMirror
                    + ", mVideoWidth=" + videoWidth
                    + ", mVideoHeight=" + videoHeight
                    + ", mVideoBitrate=" + videoBitrate
                    + ", mAudioBitrate=" + audioBitrate
                    + ", mRecordRendererCount=" + recordRendererCount
                    + ", mDiscardDelta=" + discardDelta
                    + ", mTimeStamper=" + (timeStamper != null ? timeStamper.toString() : "")
                    + ", mSkipTimeArray=" + (skipTimeArray != null ? skipTimeArray.toString() : "")
                    + ", mRecordScene=" + (recordScene != null ? recordScene.toString() : "")
                    + '}';
        }
    }

    /**
     * Adds optional hooks (errors, frame timestamps, stage events) as no-ops, so subclasses
     * override only what they need.
     */
    public abstract static class RecordListenerAdapter implements RecordListener {
        public void onError(String error,
                String message,
                @Nullable Exception e,
                String errorAddon) {

        }

        protected void onFrameTimestamp(long timestamp) {
        }

        @Override
        public void onProgress(long current) {
        }

        public void onStageEvent(@EncoderStage String stage, String message, String options) {
        }
    }

    /**
     * Plain float rectangle with no ordering checks; left may exceed right.
     */
    public static class FloatRect {
        private float left;
        private float top;
        private float right;
        private float bottom;

        public FloatRect(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public float getLeft() {
            return left;
        }

        public float getTop() {
            return top;
        }

        public float getRight() {
            return right;
        }

        public float getBottom() {
            return bottom;
        }

        /**
         * The x1, y1, x2 and y2 getters return the same fields as left, top, right and bottom.
         */
        public float getX1() {
            return left;
        }

        public float getY1() {
            return top;
        }

        public float getX2() {
            return right;
        }

        public float getY2() {
            return bottom;
        }

        @Override
        public String toString() {
            return "{x1:" + left + " y1:" + top + " x2:" + right + " y2:" + bottom + "}";
        }
    }

    /**
     * A start and end pair of floats, stored as given; neither order nor range is checked.
     */
    public static class SkipTimeValue {
        private float startTime;
        private float endTime;

        public SkipTimeValue(float startTime, float endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public float getEndTime() {
            return endTime;
        }

        public float getStartTime() {
            return startTime;
        }


        @Override
        public String toString() {
            return "SkipTimeValue{"
                    + "startTime="
                    + startTime
                    + ", endTime="
                    + endTime
                    + '}';
        }
    }
}
