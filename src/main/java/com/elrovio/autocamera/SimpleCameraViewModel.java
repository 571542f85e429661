/*
 * Wraps one camera session for a view. openCamera builds the camera from a chain of builder nodes:
 * preview, render input, event listener, face detector, optional focus, effect pipeline, detection
 * dispatcher and, when audio is allowed, an audio processor and a hardware recorder. The other
 * methods drive that camera and its render proxies. Results leave the class only through
 * MutableLiveData fields: captured frames, readiness, mode, permission codes, recorder events,
 * countdown state and exposure steps. A small lifecycle state machine decides which camera
 * lifecycle calls are forwarded. requestPermissions should come before openCamera, because it sets
 * the audio flag that decides whether a recorder is built, and several setters dereference
 * renderPipeline or makeupProxy without a check, so they need openCamera to have run.
 */
package com.elrovio.autocamera;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.beautyplus.base.BaseVm;
import com.elrovio.beautyplus.face.FaceDataUtil;
import com.elrovio.camera.CameraEngineHolder;
import com.elrovio.camera.DeferredCameraTasks;
import com.elrovio.camera.aidetect.MTAiEngineDetectorManager;
import com.elrovio.camera.detection.DetectionDispatcher;
import com.elrovio.camera.mvp.CameraConfigProvider;
import com.elrovio.camera.mvp.f.StateCallback;
import com.renvozo.library.camera.device.FrameSource;
import com.elrovio.camera.newrender.renderproxy.BeautyRenderProxy;
import com.elrovio.camera.newrender.renderproxy.FilterRendererProxy;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.elrovio.camera.newrender.renderproxy.RtEffectConfig;
import com.elrovio.camera.newrender.renderproxy.TextureRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.FaceLiftRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.GyroscopeRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.MakeupEffectModule;
import com.elrovio.camera.newrender.renderproxy.ar.SoundRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.TextureFeedModule;
import com.elrovio.camera.newrender.renderproxy.ar.TouchRenderProxy;
import com.elrovio.camera.param.MakeupParam;
import com.elrovio.camera.util.FaceConfig;
import com.elrovio.camera.xcamera.BCameraTimeLapseHelper;
import com.elrovio.material.ImageSegmentExecutor;
import com.elrovio.util.AppTools;
import com.elrovio.util.GooglePlayServicesUtils;
import com.elrovio.util.PermissionChecker;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.renvozo.core.MTRtEffectConfigJNI;
import com.renvozo.core.types.FaceData;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.MTCameraBuilder;
import com.renvozo.library.render.consumer.RendererManager;
import com.renvozo.library.camera.component.preview.AbstractCameraPreview;
import com.renvozo.library.camera.component.preview.CameraPreviewManager;
import com.renvozo.library.camera.node.AbstractRenderNode;
import com.renvozo.library.camera.pipeline.PhotoCapture;
import com.renvozo.library.camera.focus.BaseCameraImpl;
import com.renvozo.library.camera.focus2.FocusManager;
import com.renvozo.library.camera.recorder.AudioProcessor;
import com.renvozo.library.camera.recorder.BaseVideoRecorder;
import com.renvozo.library.camera.recorder.StatusHolder;
import com.renvozo.library.camera.recorder.VideoRecorderHardware;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.segment.SegmentDetector;
import com.renvozo.library.detector.DetectorManager;
import com.renvozo.library.renderarch.arch.input.camerainput.FpsManager;
import com.renvozo.library.renderarch.arch.input.camerainput.MTCameraRenderInput;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.mtlab.MTAiInterface.MTAiEngineResult;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.renvozo.template.bean.Filter;

import app.prefs.CameraSettings;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SimpleCameraViewModel extends BaseVm {

    /**
     * Set in CameraEventListener.onCameraOpened and read by the exposure-range getters and
     * isFaceDetected, which all fall back to 0 or false while it is null.
     */
    private MTCamera.CameraInfo cameraInfo;
    /**
     * Posted by setMode, and set to 1 directly at the end of openCamera.
     */
    private MutableLiveData<Integer> modeLiveData = new MutableLiveData<>();
    /**
     * Current capture mode; CameraDelegate.applyDefaultParams reads it to choose 4:3 for mode 2
     * and 1:1 for any other value.
     */
    private int mode = 1;

    /**
     * Only startCamera, onResume, pauseCamera, onStop and onDestroy change this; the countdown
     * callback compares it with STATE_PAUSED to drop a capture once the view is paused, stopped or
     * destroyed.
     */
    @LifecycleState
    private int lifecycleState = LifecycleState.STATE_IDLE;

    /**
     * Requested flash mode; it goes back to off on each successful camera switch, is applied again
     * by onCameraStart and is handed to the camera by CameraDelegate.getFlashMode.
     */
    private String flashMode = "off";
    /**
     * Set true just before and false just after each capture render call; it can be replaced
     * through setRecordingLiveData.
     */
    MutableLiveData<Boolean> recordingLiveData = new MutableLiveData<>();
    /**
     * True while a capture countdown runs; cleared when the countdown finishes or releaseCamera
     * runs.
     */
    MutableLiveData<Boolean> timeLapseLiveData = new MutableLiveData<>();
    private BCameraTimeLapseHelper timeLapseHelper = new BCameraTimeLapseHelper();

    /**
     * Flipped by toggleFlashMode instead of a flash change while the front camera is active;
     * isTogglePending exposes it.
     */
    private boolean toggleFlag = false;
    /**
     * Last value passed to camera.setExposure by adjustExposure, kept so the open-failure task can
     * apply it again.
     */
    private int exposureCompensation = 0;

    /**
     * Created in setupRenderPipeline; the render pipeline and the three proxies from initRtEffect
     * all register on it as listeners.
     */
    private DetectionDispatcher renderDispatcher;
    /**
     * Posted true by CameraEventListener.onCameraStart once the camera has started.
     */
    private MutableLiveData<Boolean> readyLiveData = new MutableLiveData<>();
    private MutableLiveData<FrameResult> frameLiveData = new MutableLiveData<>();
    /**
     * Carries the result codes from onPermissionResult and requestPermissions; null is set when
     * nothing blocks.
     */
    private MutableLiveData<Integer> permissionLiveData = new MutableLiveData<>();
    private MutableLiveData<CameraEvent> eventLiveData = new MutableLiveData<>();
    /**
     * Main effect pipeline built in setupRenderPipeline; makeup params reach it as committed
     * tasks, and the recorder listener pauses and resumes tracking on its camera stage.
     */
    protected MakeupRenderProxy renderPipeline;
    /**
     * Receives the sharpen level and effect switches; its renderer is always the first one
     * attachRenderers passes to the camera input.
     */
    private BeautyRenderProxy makeupProxy;
    private TextureRenderProxy beautyRenderer;
    /**
     * Posted with each exposure step the camera listener reports.
     */
    private MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();
    /**
     * Set by requestPermissions; openCamera builds the recorder only when this is true and the
     * audio permission is granted.
     */
    private boolean audioEnabled = false;
    /**
     * Null until initRtEffect runs, so both filter methods check it before use.
     */
    private FilterRendererProxy filterProxy;
    /**
     * Created in createPreviewManager and given to the render input as its capture callback;
     * startCaptureWithDelay sets its pairing flags before each capture.
     */
    private PreviewCallback previewCallback;
    /** True from a capture request until its frame is posted. */
    private boolean capturePending;

    /**
     * Built at the end of openCamera and null before then, so the lifecycle methods check it.
     */
    private MTCamera camera;
    private MTCameraRenderInput cameraInput;
    /**
     * Config provider handed to the builder; setMode and startRecording read and update it.
     */
    private CameraDelegate cameraParams;
    /**
     * Holds FRONT_FACING or BACK_FACING; CameraDelegate reports it when the camera opens, and
     * switchCamera flips it.
     */
    private String facing = "FRONT_FACING";
    /**
     * Non-null only when openCamera built a recorder; the recording methods do nothing otherwise.
     */
    private BaseVideoRecorder videoRecorder;

    public SimpleCameraViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds the camera render input and the preview manager.
     */
    private AbstractCameraPreview createPreviewManager(Activity activity,
            com.renvozo.library.engine.RenderEngine renderEngine, int flags) {
        // The builder must get the render engine before the preview callback is attached and the
        // input is built with buildInput().
        MTCameraRenderInput.Builder builder = new MTCameraRenderInput.Builder()
                        .setEngine(renderEngine);//渲染引擎
        // Kept in a field so each capture request can set its pairing flags before the render
        // call.
        previewCallback = new PreviewCallback();
        //建立摄像头输入
        cameraInput = builder.setCaptureCallback(previewCallback)
                .setFpsManager(new FpsManager.Builder().setDebug(AppTools.isOptionalFixDisabled()).build())//fps管理 调试
                .buildInput();
        // The preview manager wraps the same cameraInput that openCamera then adds to the builder
        // as a node of its own.
        return new CameraPreviewManager.CameraPreviewManagerBuilder(activity, flags, cameraInput).build();
    }

    /**
     * Flash modes supported by the current camera.
     */
    private List<String> listFlashModes() {
        // Probes off, auto, on and torch in that order, so the list keeps that order and holds
        // only the modes the camera supports; it is empty when none is supported, and camera must
        // already be built.
        List<String> modes = new LinkedList<>();
        if (camera.isFlashModeSupported("off")) {
            modes.add("off");
        }
        if (camera.isFlashModeSupported("auto")) {
            modes.add("auto");
        }
        if (camera.isFlashModeSupported("on")) {
            modes.add("on");
        }
        if (camera.isFlashModeSupported("torch")) {
            modes.add("torch");
        }
        return modes;
    }

    /**
     * 初始化渲染管线
     * @param builder 相机 builder
     * @param engine 渲染引擎
     */
    private void setupRenderPipeline(MTCameraBuilder builder, com.renvozo.library.engine.RenderEngine engine) {
        //渲染的调度器
        renderDispatcher = new DetectionDispatcher(engine);
        // Effects are added in this order; builder.addNode is called with the camera stage before the
        // dispatcher, so the pipeline is hooked into the camera ahead of detection.
        renderPipeline = new MakeupRenderProxy(false);
        renderPipeline.addEffect(new FaceLiftRenderProxy())
                .addEffect(new MakeupEffectModule())
                .addEffect(new GyroscopeRenderProxy())
                .addEffect(new SoundRenderProxy())
                .addEffect(new TouchRenderProxy())
                .addEffect(new TextureFeedModule());

        //render设置相机回调
        builder.addNode(renderPipeline.getCameraStage());
        // Hook run once renderPipeline exists and its camera stage is a node, but before the
        // dispatcher node and before any proxy from initRtEffect.
        onRenderSetup();
        //detect dispatcher设置
        renderDispatcher.addListener(renderPipeline);
        // The dispatcher becomes a node only after the pipeline listens to it; initRtEffect then
        // adds three more listeners to the same dispatcher, so it has to run after this method.
        builder.addNode(renderDispatcher);
    }

    /**
     * initialize rtEffect model
     */
    private void initRtEffect(Activity activity) {
        // The native effect library is initialised with the activity before any proxy is created.
        MTRtEffectConfigJNI.ndkInit(activity);

        // The log level follows the same flag that turns on FPS debugging in createPreviewManager:
        // debug when the flag is set, info otherwise.
        if (AppTools.isOptionalFixDisabled()) {
            MTRtEffectConfigJNI.setLogLevel(MTRtEffectConfigJNI.MTRtEffectLogLevel.MTRTEFFECT_LOG_LEVEL_DEBUG);
        } else {
            MTRtEffectConfigJNI.setLogLevel(MTRtEffectConfigJNI.MTRtEffectLogLevel.MTRTEFFECT_LOG_LEVEL_INFO);
        }
        //初始化render节点
        makeupProxy = new BeautyRenderProxy();
        renderDispatcher.addListener(makeupProxy);
        beautyRenderer = new TextureRenderProxy();
        renderDispatcher.addListener(beautyRenderer);
        // The filter proxy is built over the texture renderer, and both listen to the dispatcher
        // separately; attachRenderers later lists the texture renderer before the filter.
        filterProxy = new FilterRendererProxy(beautyRenderer);
        renderDispatcher.addListener(filterProxy);
    }

    private boolean checkFlashMode(String flashMode) {
        // Returns false when the camera is not built yet or rejects the mode, so callers keep
        // their previous flash mode.
        return camera != null && camera.setFlashMode(flashMode);
    }

    /**
     * make up effects apply方法
     */
    public void applyMakeup(MakeupParam face, HashMap<Integer, MakeupParam> partMakeup,
                            MakeupParam holder, StateCallback callback) {
        // Collects the face entry, the caller's per-part entries and the holder entry into one map
        // keyed by makeup type, stamping the face and holder params with types 146 and 149.
        HashMap<Integer, MakeupParam> params = new HashMap<>(8);
        if (face != null) {
            face.setMakeupType(146);
            params.put(146, face);
        }
        // The part map is merged after the face entry and before the holder entry, so a part entry
        // keyed 146 replaces the face param, while the holder param replaces a part entry keyed
        // 149.
        if (partMakeup != null) {
            params.putAll(partMakeup);
        }
        if (holder != null) {
            holder.setMakeupType(149);
            params.put(149, holder);
        }
        //更新 data
        renderPipeline.createTask()
                .setParams(params)
                .withRequest(callback)
                .commit();
    }


    public void setTimeLapseHelper(BCameraTimeLapseHelper timeLapseHelper) {
        this.timeLapseHelper = timeLapseHelper;
    }

    /**
     * @param sharpenLevel sharpenLevel
     */
    public void setBeautyLevel(int sharpenLevel) {
        // Requires openCamera to have run, since makeupProxy is created in initRtEffect.
        makeupProxy.setSharpenLevel(sharpenLevel);
    }

    public void setEffectEnabled(@RtEffectConfig.EffectMode int type, boolean enabled) {
        makeupProxy.setBeautyType(type, enabled);
    }

    /**
     * Forwards the flag to setSoundEnabled on the pipeline's skin stage, the same switch
     * onCameraStart turns on.
     */
    public void setPreviewEnhanced(boolean preview) {
        renderPipeline.getSkinStage().setSoundEnabled(preview);
    }

    public int adjustExposure(int step) {
        // The step is added to getCameraHeight(), which returns the camera's minimum exposure
        // compensation, so step 0 gives that minimum; with a minimum of -4, step 6 sets exposure
        // 2. The result is stored and returned.
        int next = step + getCameraHeight();
        camera.setExposure(next);
        this.exposureCompensation = next;
        return next;
    }

    /**
     * re-apply filter and adjust the alpha
     */
    public void applyFilter(Filter filter, int alpha) {
        // Does nothing until initRtEffect has created the filter proxy.
        if(filterProxy == null){
            return;
        }
        filterProxy.setFilterWithAlpha(filter,alpha);
    }

    /**
     * Applies the filter with its default alpha, or clears it with alpha 100.
     */
    public void applyDefaultFilter(Filter filter) {
        if(filterProxy == null)
        {
            return;
        }
        if(filter != null)
        {
            filterProxy.setFilterWithAlpha(filter, filter.getFilterDefaultAlpha());
        }else {
            filterProxy.setFilterWithAlpha(null, 100);
        }

    }

    public void setRecordingLiveData(MutableLiveData<Boolean> recordingLiveData) {
        this.recordingLiveData = recordingLiveData;
    }

    public void startRecording(String filename, boolean mirror) {
        if(videoRecorder != null)
        {
            // The path is split into its parent folder and file name for the recorder parameters.
            File file = new File(filename);
            BaseVideoRecorder.RecordParams params = new BaseVideoRecorder.RecordParams(file.getParent()).setVideoName(file.getName());
            // 3 * 60 * 1000 + 5 * 1000 gives a cap of 185000 ms.
            params.setMaxOutputDuration(3 * 60 * 1000L + 5 * 1000L);//5 seconds of buffer
            params.setRecordAudio(true);
            // Recording goes on without sound if the audio permission is refused.
            params.setRecordMutelyWhenAudioPermissionDenied(true);
            params.setOrientation(90);
            params.setVideoBitrate(4000000);
            // Auto-mirror is the inverse of the caller's flag, so passing true turns it off.
            params.setAutoMirror(!mirror);
            params.setCameraId(-1);
            // The video size is forced to 720x960 only on one device model and only for preview
            // sizes 640x480 or 1920x1080; in every other case the size is left to the recorder.
            if(cameraParams.getCurrentPreviewSize() != null)
            {
                if("XT1053".equalsIgnoreCase(Build.MODEL)){
                    if((cameraParams.getCurrentPreviewSize().width == 640 && cameraParams.getCurrentPreviewSize().height == 480)
                            || (cameraParams.getCurrentPreviewSize().width == 1920 && cameraParams.getCurrentPreviewSize().height == 1080)){
                        params.setVideoSize(720, 960);
                    }
                }
            }
            videoRecorder.startRecord(params);
        }
    }

    public void stopRecording() {
        if(videoRecorder != null)
        {
            videoRecorder.stopRecord();
        }
    }

    public String toggleFlashMode() {
        // While the front camera is active, no flash mode changes; only toggleFlag flips, and null
        // is returned.
        if (isFrontFacing()) {
            toggleFlag = !toggleFlag;
            return null;
        }
        List<String> modes = listFlashModes();
        // With fewer than two supported modes there is nothing to switch between, so null is
        // returned.
        if (modes == null || modes.size() < 2) {
            return null;
        }
        // The next mode defaults to off and becomes torch only when torch and off are both
        // supported and the current mode is off: off goes to torch, torch goes to off, and auto or
        // on go to off.
        String buffer = "off";
        if (modes.contains("torch") && modes.contains("off")) {
            switch (flashMode) {
                case "off":
                    buffer = "torch";
                    break;
                case "torch":
                    buffer = "off";
                    break;
            }
        }
        // The mode is stored only when the camera accepts it; otherwise the previous mode is
        // returned unchanged.
        if(checkFlashMode(buffer)) {
            flashMode = buffer;
            return buffer;
        }

        return flashMode;
    }

    /**
     * Subclass hook; openCamera calls it after all of its own nodes are added and before the
     * camera is built.
     */
    protected void onCameraConfigure(MTCameraBuilder builder) {

    }


    public void releaseRenderers() {
        if (renderPipeline != null) {
            // Cancels through a task newly created on the pipeline.
            renderPipeline.createTask().cancel();
        }
    }

    public void switchCamera() {
        // Facing and flash state change only when the camera reports a successful switch, and the
        // flash mode then goes back to off.
        if (camera != null && camera.switchCamera()) {
            //判断前后摄像头
            if (facing == "FRONT_FACING") {
                facing = "BACK_FACING";
            } else {
                facing = "FRONT_FACING";
            }
            flashMode = "off";
        }
    }

    public void setMode(int mode) {
        // Reads the camera config, lets cameraParams apply the mode to it and sets it back; the
        // delegate's rotation is then taken from the config's marginTop, the same field
        // applyDefaultParams writes from that rotation.
        MTCamera.Config params = camera.getConfig();
        cameraParams.applyCameraMode(params, mode);
        camera.setConfig(params);
        cameraParams.setOrientation(camera.getConfig().marginTop);
        this.mode = mode;
        // postValue lets this run off the main thread; observers see the new mode later.
        modeLiveData.postValue(mode);
    }

    public void startCapture(boolean frontCamera) {
        startCaptureWithDelay(frontCamera, 0);
    }

    public void startCaptureWithDelay(boolean frontCamera, int timingMode) {
        // Raised before any countdown, so isCapturePending stays true for the whole wait; a frame
        // post or a cancelled countdown clears it.
        capturePending = true;
        // Timing mode 0 captures at once; any other value is passed to the time-lapse helper as
        // its countdown setting.
        if (timingMode == 0) {
            //restyle the pipeline, turn capture on
            if (previewCallback != null) {
                // Both pairing flags are set, so PreviewCallback waits for the preview frame and
                // the processed frame before posting.
                previewCallback.setFlags(true, true);
            }
            if (cameraInput != null) {
                // recordingLiveData is true only around the render call that starts the capture.
                recordingLiveData.setValue(true);
                cameraInput.startRenderWithOptions(true, true, frontCamera, true);
                recordingLiveData.setValue(false);
            }
        } else {
            timeLapseLiveData.postValue(true);
            timeLapseHelper.start(timingMode, new BCameraTimeLapseHelper.CountDownCallback() {
                @Override
                public void onFinish() {
                    timeLapseLiveData.postValue(false);
                    // If the view was paused, stopped or destroyed during the countdown, the
                    // capture is dropped and the pending flag is cleared.
                    if (lifecycleState >= LifecycleState.STATE_PAUSED) {
                        capturePending = false;
                        return;
                    }
                    if (previewCallback != null) {
                        previewCallback.setFlags(true, true);
                    }
                    if (cameraInput != null) {
                        recordingLiveData.setValue(true);
                        cameraInput.startRenderWithOptions(true, true, frontCamera, true);
                        recordingLiveData.setValue(false);
                    }
                }
            });
        }
    }


    protected AbstractRenderNode createCameraCallback() {
        // Subclasses may return a node; openCamera adds it only when it is non-null.
        return null;
    }

    public MutableLiveData<Integer> getModeLiveData() {
        return modeLiveData;
    }

    public String getCurrentCameraId() {
        // Null until the camera is built and has camera info.
        if (camera == null || camera.getCameraInfo() == null) {
            return null;
        }
        return camera.getCameraInfo().getCameraId();
    }


    public int getMode() {
        return mode;
    }

    public BCameraTimeLapseHelper getTimeLapseHelper() {
        return timeLapseHelper;
    }


    /**
     * The values are ordered, so a check such as >= STATE_PAUSED selects paused, stopped and
     * destroyed.
     */
    public @interface LifecycleState {
        int STATE_IDLE = 0, STATE_PREVIEW = 1, STATE_RESUMED = 2, STATE_PAUSED = 3, STATE_STOPPED = 4,
                STATE_DESTROYED = 5;
    }


    public boolean isCapturePending() {
        return capturePending;
    }

    /** The captured frames; the same data as getFrameLiveData(). */
    public MutableLiveData<FrameResult> getCaptureLiveData() {
        return frameLiveData;
    }

    public MutableLiveData<FrameResult> getFrameLiveData() {
        return frameLiveData;
    }

    public int getExposureCompensation() {
        return exposureCompensation;
    }

    /**
     * Holds one capture: the still frame, the preview frame, face data converted from the detector
     * (null when no faces) and a rotation in degrees. In unpaired mode both bitmaps are the same
     * object.
     */
    public static class FrameResult {
        Bitmap sourceBitmap;
        Bitmap previewBitmap;
        FaceData faceData;
        int rotation;

        public FrameResult(Bitmap sourceBitmap, Bitmap previewBitmap, FaceData faceData, int rotation) {
            this.sourceBitmap = sourceBitmap;
            this.previewBitmap = previewBitmap;
            this.faceData = faceData;
            this.rotation = rotation;
        }

        public Bitmap getPreviewBitmap() {
            return previewBitmap;
        }

        public FaceData getFaceData() {
            return faceData;
        }

        public Bitmap getSourceBitmap() {
            return sourceBitmap;
        }

        public int getRotation() {
            return rotation;
        }
    }

    /**
     * Receives capture frames from the render input. Unpaired, each callback posts its frame
     * alone. Paired, whichever of the preview frame and the processed frame comes first is held
     * with its arrival flag set, and the second one posts both and empties that slot.
     */
    private class PreviewCallback extends PhotoCapture.CaptureCallbackAdapter {

        /**
         * Processed frame held until the preview frame arrives.
         */
        Bitmap pendingBitmap;
        /**
         * Preview frame held until the processed frame arrives.
         */
        Bitmap pendingPreview;
        // A half of the pair has come, even as null (the camera had no frame to give).
        boolean bitmapArrived;
        boolean previewArrived;
        MTFaceResult lastFaceResult;
        /**
         * Set together by setFlags; pairing applies only when both are true.
         */
        boolean awaitingPair;
        boolean useFaceLock;
        /**
         * Last FaceData built by convertFaceData.
         */
        FaceData faceData;

        /**
         * Preview-frame callback. In paired mode the first of this and onBitmapProcessed() to arrive is held, and
         * the second posts both frames together.
         */
        @Override
        public void onBitmapCaptured(@Nullable Bitmap bitmap, int orientation, DetectorManager.SharedState state) {
            super.onBitmapCaptured(bitmap, orientation, state);
            // A null frame is replaced from the frame source before anything is posted.
            bitmap = orFrame(bitmap);
            if (!awaitingPair || !useFaceLock) {
                MTFaceResult faceResult = null;
                // Faces are read from the detector state's extras under the AI detector's key; any
                // missing link gives null face data.
                if (state != null) {
                    Map extras = state.extras;
                    if (extras != null) {
                        MTAiEngineResult aiEngineResult = (MTAiEngineResult) extras.get("MTAiEngineDetectorManager_mtai");
                        if (aiEngineResult != null) {
                            faceResult = aiEngineResult.faceResult;
                        }
                    }
                }
                // The flag is cleared before postValue, so isCapturePending is already false when
                // observers receive the frame.
                capturePending = false;
                frameLiveData.postValue(new FrameResult(bitmap, bitmap, convertFaceData(faceResult),
                        orientation));
                return;
            }
            if (!bitmapArrived) {
                // No still yet; keep this preview until onBitmapProcessed() delivers one.
                pendingPreview = bitmap;
                previewArrived = true;
            } else {
                // The processed frame arrived first: it is posted as the source with this frame as
                // the preview and the faces saved from it, and then the held slot is freed.
                capturePending = false;
                frameLiveData.postValue(new FrameResult(pendingBitmap, bitmap,
                        convertFaceData(lastFaceResult), orientation));
                pendingBitmap = null;
                bitmapArrived = false;
            }
        }

        @Override
        public void onBitmapProcessed(@Nullable Bitmap result, int orientation, DetectorManager.SharedState state) {
            super.onBitmapProcessed(result, orientation, state);
            result = orFrame(result);
            MTFaceResult faceResult = null;
            Map extras;
            if (state != null && (extras = state.extras) != null) {
                MTAiEngineResult aiEngineResult = (MTAiEngineResult) extras.get("MTAiEngineDetectorManager_mtai");
                if (aiEngineResult != null) {
                    faceResult = aiEngineResult.faceResult;
                }
            }
            // the processed frame reports its orientation a quarter turn further
            orientation = (orientation + 90) % 360;
            // The orientation is already shifted here; 270 reported becomes 0, and 90 becomes 180.
            // Unpaired, the processed frame is posted as both source and preview.
            if (!awaitingPair || !useFaceLock) {
                capturePending = false;
                frameLiveData.postValue(new FrameResult(result, result, convertFaceData(faceResult),
                        orientation));
                return;
            }
            // Kept so that onBitmapCaptured() can attach this still's faces when it completes the pair.
            lastFaceResult = faceResult;
            // If the preview frame has not arrived, this frame is kept; otherwise it is posted
            // with the held preview and with the shifted orientation of the processed frame.
            if (!previewArrived) {
                pendingBitmap = result;
                bitmapArrived = true;
            } else {
                capturePending = false;
                frameLiveData.postValue(new FrameResult(result, pendingPreview, convertFaceData
                        (lastFaceResult), orientation));
                pendingPreview = null;
                previewArrived = false;
            }
        }

        /** The camera had no frame to give (no preview frame yet): the frame source gives one. */
        private Bitmap orFrame(@Nullable Bitmap bitmap) {
            if (bitmap != null) {
                return bitmap;
            }
            // The fallback frame is the device's short side wide and four thirds of that tall;
            // 1080 gives 1080x1440 after integer division.
            int width = com.renvozo.library.device.DeviceUtils.getShortSide();
            return FrameSource.nextFrame(width, width * 4 / 3);
        }

        /**
         * Only ever called with true, true, just before a capture render; before the first capture
         * both flags are false, so frames are posted unpaired.
         */
        void setFlags(boolean awaitingPair, boolean useFaceLock) {
            this.awaitingPair = awaitingPair;
            this.useFaceLock = useFaceLock;
        }

        private FaceData convertFaceData(MTFaceResult result) {
            // No face result gives null face data, and the faceData field keeps its previous
            // value.
            if (result == null) {
                return null;
            }
            // Each frame gets its own FaceData, so a posted FrameResult is not shared with later
            // frames.
            faceData = new FaceData();
            FaceDataUtil.fillFaceData(result, faceData);
            return faceData;
        }
    }


    /**
     * Config provider the camera consults: it reports the view model's current facing and flash
     * mode, and shapes each config from the mode and the stored rotation.
     */
    public class CameraDelegate extends CameraConfigProvider {
        /**
         * Set by setMode from the config's marginTop and written back into marginTop by
         * applyDefaultParams.
         */
        private int rotation;

        @Override
        protected String getCameraFacing(boolean lastIsBack, boolean reopen) {
            // Both arguments are ignored; the view model's facing field decides.
            return facing;
        }

        @Override
        protected String getFlashMode(@NonNull MTCamera.CameraInfo info) {
            return flashMode;
        }

        @Override
        protected MTCamera.Config applyDefaultParams(@NonNull MTCamera.Config params) {
            MTCamera.AspectRatio aspectRatio;
            // Mode 2 uses 4:3; every other mode uses 1:1.
            if (mode != 2) {
                aspectRatio = MTCamera.AspectRatios.RATIO_1_1;
            } else {
                aspectRatio = MTCamera.AspectRatios.RATIO_4_3;
            }
            params.aspectRatio = aspectRatio;
            params.marginTop = rotation;
            params.verticalAlign = 1;

            return params;
        }

        public void setOrientation(int orientation) {
            rotation = orientation;
        }
    }

    /**
     * Camera event node added in openCamera: it stores camera info on open, reports exposure
     * steps, and on start applies the flash, enables sound on the skin stage and posts ready.
     */
    private class CameraEventListener extends DeferredCameraTasks {

        @Override
        public void onCameraOpened(MTCamera camera, MTCamera.CameraInfo info) {
            super.onCameraOpened(camera, info);
            // The stored info feeds getCameraWidth, getCameraHeight and isFaceDetected.
            cameraInfo = info;
        }


        @Override
        public void onCameraOpenFailed(MTCamera.CameraInfo info) {
            super.onCameraOpenFailed(info);

            // The work runs on a background task; the exposure is re-applied with the stored exposure
            // when isFaceDetected() is true.
            TaskExecutor.executeFixed(new NamedTask("SetExportValueTask") {
                @Override
                public void execute() {
                    // If no camera has opened yet, cameraInfo is still null, the check is false
                    // and nothing is applied.
                    if (isFaceDetected()) {
                        camera.setExposure(exposureCompensation);
                    }

                }
            });

        }

        @Override
        public void onExposureStepChanged(int stage) {
            progressLiveData.postValue(stage);
        }


        @Override
        public void onCameraStart() {
            // The stored flash mode is applied again each time the camera starts; whether the
            // camera accepts it is not checked.
            checkFlashMode(flashMode);
            if (renderPipeline.getSkinStage() != null) {
                renderPipeline.getSkinStage().setSoundEnabled(true);
            }
            // Ready is posted only after the sound stage has been re-enabled.
            readyLiveData.postValue(true);
        }
    }

    public MutableLiveData<Boolean> getReadyLiveData() {
        return readyLiveData;
    }

    public String getFlashMode() {
        return flashMode;
    }

    public int getCameraWidth() {
        // Returns the camera's maximum exposure compensation, or 0 before any camera has opened.
        if (cameraInfo != null) {
            return cameraInfo.getMaxExposureCompensation();
        }
        return 0;
    }

    public int getCameraHeight() {
        // Returns the camera's minimum exposure compensation, or 0 before open; adjustExposure
        // adds its step to this value.
        if (cameraInfo != null) {
            return cameraInfo.getMinExposureCompensation();
        }
        return 0;
    }

    public MutableLiveData<Integer> getPermissionLiveData() {
        return permissionLiveData;
    }

    public MutableLiveData<Boolean> getRecordingLiveData() {
        return recordingLiveData;
    }

    public MutableLiveData<CameraEvent> getEventLiveData() {
        return eventLiveData;
    }

    public MutableLiveData<Boolean> getTimeLapseLiveData() {
        return timeLapseLiveData;
    }

    public MutableLiveData<Integer> getProgressLiveData() {
        return progressLiveData;
    }


    protected void onRenderSetup() {
    }


    public void openCamera(Activity activity, int focusViewId, int flags) {
        // One shared render engine feeds both the preview input and the effect pipeline.
        com.renvozo.library.engine.RenderEngine renderEngine = CameraEngineHolder.getEngine();
        cameraParams = createCameraDelegate();
        MTCameraBuilder builder = new MTCameraBuilder(activity);
        builder.setConfigProvider(cameraParams);
        builder.setPreviewCallbackEnabled(false);
        // createPreviewManager also sets cameraInput and previewCallback, so it has to run before
        // cameraInput is used below.
        builder.addNode(createPreviewManager(activity, renderEngine, flags));

        cameraParams.setCameraInput(cameraInput);
        builder.addNode(cameraInput);
        //相机事件监听
        builder.addNode(new CameraEventListener());
        MTAiEngineDetectorManager manager = new MTAiEngineDetectorManager();
        manager.setEngine(FaceConfig.getInstance().getFaceParams());
        // Set after the manager has taken the face options.
        FaceConfig.getInstance().setDetectOptions(5);
        builder.addNode(manager);
        //focus
        if (focusViewId != 0) {
            int radius = com.renvozo.library.device.DeviceUtils.dpToPx(45.0F);
            builder.addNode(new FocusManager.FocusManagerBuilder(radius, radius).setFocusViewId(focusViewId)
                    .setPreviewFocusMode("FOCUS_ONLY", false)
                    .setTouchFocusMode("FOCUS_AND_METERING", true).build());
            builder.addNode(new BaseCameraImpl(BaseApplication.getApplication()));
        }

        // The pipeline is set up before initRtEffect, which registers more listeners on the
        // dispatcher created there, and both run before attachRenderers, which reads all four
        // proxies.
        setupRenderPipeline(builder, renderEngine);

        initRtEffect(activity);
        AbstractRenderNode cameraCallback;
        if ((cameraCallback = createCameraCallback()) != null) {
            builder.addNode(cameraCallback);
        }
        // The recorder is built only when audio was requested in requestPermissions and the microphone
        // permission is granted; otherwise videoRecorder stays null and recording calls do nothing.
        if (audioEnabled && PermissionChecker.checkPermission(BaseApplication.getApplication(),
                "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            AudioProcessor audioProcessor = new AudioProcessor.AudioProcessorBuilder().build();
            videoRecorder = createVideoRecorder();
            videoRecorder.setCallback(audioProcessor);
            builder.addNode(audioProcessor);
            builder.addNode(videoRecorder);
        }
        // The subclass hook runs after every node above is added; then the renderers are handed to
        // the input, and camera2 use follows the saved setting.
        onCameraConfigure(builder);
        attachRenderers();
        builder.setUseCamera2(CameraSettings.isCamera2Enabled());
        //camera创建起来
        camera = builder.build();
        // The decor view is given to the camera as its view, with no saved state.
        camera.onViewCreated(activity.getWindow().getDecorView(), null);
        // Mode 1 is reported directly with setValue; setMode is not called, so the camera config
        // is not changed here.
        modeLiveData.setValue(1);
    }

    private void attachRenderers() {
        // The renderers go to the input in this order: makeup proxy, pipeline when present,
        // texture renderer, then filter.
        List<RendererManager.Renderer> renderers = new ArrayList<>();
        renderers.add(makeupProxy.getCallback());
        RenderProxy pipeline = renderPipeline;
        if (pipeline != null) {
            renderers.add(pipeline.getCallback());
        }
        renderers.add(beautyRenderer.getCallback());
        renderers.add(filterProxy.getCallback());
        cameraInput.submitRenderEffects(renderers.toArray(new RendererManager.Renderer[renderers.size()]));
    }


    private SegmentDetector createSegmentEngine() {
        // Sets two model paths, in slots 0 and 1; a missing file is logged and null is returned.
        try {
            //深度学习模型
            SegmentDetector engine = new SegmentDetector(BaseApplication.getApplication());
            engine.setMode(0);
            engine.setModelPath("segment/rhb2.0.6..16_1d13.manis", 0);
            engine.setModelPath(ImageSegmentExecutor.getModelPath(), 1);
            return engine;
        } catch (FileNotFoundException e) {
            Debug.a0(e);
        }
        return null;
    }



    private BaseVideoRecorder createVideoRecorder() {
        // A hardware recorder whose events go to a new RecordListener.
        BaseVideoRecorder.RecorderBuilder builder = new VideoRecorderHardware.HardwareRecorderBuilder();
        builder.setListener(new RecordListener());
        return builder.build();
    }

    private class RecordListener implements BaseVideoRecorder.RecordListener {
        /**
         * Last progress time reported; carried into the FINISHED and FAILED events and reset to 0
         * by onFinished.
         */
        private long timestamp;

        @Override
        public void onProgress(long timestamp) {
            this.timestamp = timestamp;
            eventLiveData.postValue(new CameraEvent(CameraEvent.EventType2.TYPE_PROGRESS, this.timestamp,
                    null, null));
        }

        @Override
        public void onAttached(StatusHolder result) {
            // Posts a FINISHED event with the recorder's preview size and status, then resumes
            // tracking on the camera stage.
            eventLiveData.postValue(new CameraEvent(CameraEvent.EventType2.TYPE_FINISHED, timestamp,
                    videoRecorder.getPreviewSize(), result));
            if (renderPipeline != null) {
                renderPipeline.getCameraStage().resumeTracking();
            }
        }

        @Override
        public void onFileSaved(String error) {
            // Posts a FAILED event and resumes tracking; the error text is not passed on.
            eventLiveData.postValue(new CameraEvent(CameraEvent.EventType2.TYPE_FAILED, timestamp,
                    null, null));
            if (renderPipeline != null) {
                renderPipeline.getCameraStage().resumeTracking();
            }
        }

        @Override
        public void onFinished() {
            if (renderPipeline != null) {
                // Pauses tracking and posts a STARTED event at time 0; onAttached and onFileSaved
                // resume tracking.
                renderPipeline.getCameraStage().pauseTracking();
            }
            timestamp = 0L;
            eventLiveData.postValue(new CameraEvent(CameraEvent.EventType2.TYPE_STARTED, timestamp, null, null));
        }
    }

    public boolean isTogglePending() {
        return toggleFlag;
    }

    public void onDestroy() {
        // Walks down through pause and stop so the camera is destroyed from the stopped state.
        if (lifecycleState == LifecycleState.STATE_RESUMED) {
            pauseCamera();
            onStop();
        }
        if (lifecycleState == LifecycleState.STATE_PAUSED) {
            onStop();
        }
        // Idle and preview skip pause and stop and reach camera.onDestroy directly; a resumed view
        // passes through paused and stopped first.
        if (camera != null) {
            camera.onDestroy();
        }
        lifecycleState = LifecycleState.STATE_DESTROYED;
    }

    public void onResume() {
        // From idle, stopped or destroyed, the camera is started first (startCamera moves to
        // preview) and then resumed; from preview or paused it is only resumed, and an already
        // resumed view is left as it is.
        switch (lifecycleState) {
            case LifecycleState.STATE_DESTROYED:
            case LifecycleState.STATE_STOPPED:
            case LifecycleState.STATE_IDLE: {
                startCamera();
                if (camera != null) {
                    camera.onResume();
                }
                lifecycleState = LifecycleState.STATE_RESUMED;
                break;
            }
            case LifecycleState.STATE_PREVIEW:
            case LifecycleState.STATE_PAUSED: {
                if (camera != null) {
                    camera.onResume();
                }
                lifecycleState = LifecycleState.STATE_RESUMED;
                break;
            }
        }
    }

    public void onStop() {
        // Only a paused camera is stopped; any other state ignores the call.
        if (lifecycleState == LifecycleState.STATE_PAUSED) {
            if (camera != null) {
                camera.onStop();
            }
            lifecycleState = LifecycleState.STATE_STOPPED;
        }
    }


    public boolean isCameraIdle() {
        // True only when a camera exists and reports no processing in progress.
        return camera != null && !camera.isCameraProcessing();
    }


    public boolean isFaceDetected() {
        // True when the opened camera supports exposure compensation and also metering or focus
        // areas; false before any open.
        return cameraInfo != null && cameraInfo.isExposureCompensationSupported()
                && (cameraInfo.isMeteringAreaSupported() || cameraInfo.isFocusAreaSupported());
    }

    public boolean isFrontFacing() {
        return facing == "FRONT_FACING";
    }

    public void onSaveState(Bundle outState) {
        if (camera != null) {
            camera.onSaveInstanceState(outState);
        }
    }

    public void pauseCamera() {
        // Only a resumed camera is paused; any other state ignores the call.
        if (lifecycleState == LifecycleState.STATE_RESUMED) {
            if (camera != null) {
                camera.onPause();
            }
            lifecycleState = LifecycleState.STATE_PAUSED;
        }
    }

    public void onPermissionResult(Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        // length is 1 from API 23 up and 0 below; code 8 is chosen only when Play services are
        // unavailable and length is 0.
        int length = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 1 : 0;
        boolean hasCameraPermissionDenied = false;
        boolean hasWriteStoragePermissionDenied = false;
        // A denial the system will not ask about again ends the method at once, with 6 for the
        // camera, 7 for storage or 8 as above; other camera or storage denials are only noted.
        for (int i = 0; i < permissions.length; i++) {
            if ((grantResults[i] == PackageManager.PERMISSION_DENIED) && (!ActivityCompat.shouldShowRequestPermissionRationale
                    (activity, permissions[i]))) {
                if ("android.permission.CAMERA".equals(permissions[i]) && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (!GooglePlayServicesUtils.isGooglePlayServicesAvailable(activity) && length == 0) {
                        permissionLiveData.setValue(8);
                    } else {
                        permissionLiveData.setValue(6);
                    }
                    return;
                }
                if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(permissions[i]) && grantResults[i] != PackageManager
                        .PERMISSION_GRANTED) {
                    if (!GooglePlayServicesUtils.isGooglePlayServicesAvailable(activity) && length == 0) {
                        permissionLiveData.setValue(8);
                    } else {
                        permissionLiveData.setValue(7);
                    }
                    return;
                }
            } else if ("android.permission.CAMERA".equals(permissions[i]) && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                hasCameraPermissionDenied = true;
            } else if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(permissions[i]) && grantResults[i] != PackageManager
                    .PERMISSION_GRANTED) {
                hasWriteStoragePermissionDenied = true;
            }
        }
        // The noted denials map to 5 for both, 3 for camera only and 4 for storage only, or to 8
        // as above; with 8 the method returns before the result is forwarded.
        if (hasCameraPermissionDenied && hasWriteStoragePermissionDenied) {
            if (!GooglePlayServicesUtils.isGooglePlayServicesAvailable(activity) && length == 0) {
                permissionLiveData.setValue(8);
                return;
            } else {
                permissionLiveData.setValue(5);
            }
        } else if (hasCameraPermissionDenied) {
            if (!GooglePlayServicesUtils.isGooglePlayServicesAvailable(activity) && length == 0) {
                permissionLiveData.setValue(8);
                return;
            } else {
                permissionLiveData.setValue(3);
            }
        } else if (hasWriteStoragePermissionDenied) {
            if (!GooglePlayServicesUtils.isGooglePlayServicesAvailable(activity) && length == 0) {
                permissionLiveData.setValue(8);
                return;
            } else {
                permissionLiveData.setValue(4);
            }
        }
        // The camera gets the result only when no earlier code ended the method.
        if (camera != null) {
            camera.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        // setValue notifies observers at once, so they receive any code set above first and then
        // null.
        permissionLiveData.setValue(null);
    }

    public void startCamera() {
        // Only idle, stopped or destroyed move to preview; the camera's onStart runs if the camera
        // exists.
        if (lifecycleState == LifecycleState.STATE_IDLE || lifecycleState == LifecycleState.STATE_STOPPED || lifecycleState == LifecycleState.STATE_DESTROYED) {
            if (camera != null) {
                camera.onStart();
            }
            lifecycleState = LifecycleState.STATE_PREVIEW;
        }
    }

    public void releaseCamera() {
        // Pauses first, then cancels a running countdown and clears the pending capture, and stops
        // the render request.
        pauseCamera();
        if (timeLapseHelper.isStarted()) {
            timeLapseHelper.cancelCountDown();
            capturePending = false;
        }
        timeLapseLiveData.setValue(false);
        if (cameraInput != null) {
            cameraInput.getRenderRequest().stopWithCameraManual();
        }
    }

    public void requestPermissions(Activity activity, boolean requestAudio) {
        List<String> permissionForRequest = new ArrayList<>();
        // Stored before any request, so openCamera knows whether to build the recorder.
        this.audioEnabled = requestAudio;
        if (requestAudio) {
            permissionForRequest.add("android.permission.RECORD_AUDIO");
        }
        permissionForRequest.add("android.permission.CAMERA");
        permissionForRequest.add("android.permission.WRITE_EXTERNAL_STORAGE");

        // Walks backward so that removing an entry does not shift the entries still to be checked;
        // permissions already granted are dropped.
        for (int i = permissionForRequest.size() - 1; i > -1; i--) {
            if (PermissionChecker.checkPermission(activity, permissionForRequest.get(i)) == PackageManager
                    .PERMISSION_GRANTED) {
                permissionForRequest.remove(i);
            }
        }
        if (permissionForRequest.size() > 0) {
            // The permissions still missing are requested with request code 1.
            ActivityCompat.requestPermissions(activity, permissionForRequest.toArray(new String[permissionForRequest
                    .size()]), 1);
        } else {
            // Nothing is left to ask for, so null is set to report that nothing blocks.
            permissionLiveData.setValue(null);
        }

    }

    public void resumeCamera() {
        // Resumes through the state machine, then prepares the render request, the counterpart of
        // the stop in releaseCamera.
        onResume();
        if (cameraInput != null) {
            cameraInput.getRenderRequest().prepareWithCameraManual();
        }
    }

    public void applyMakeupParam(MakeupParam makeupParam) {
        // Sends only the face entry under type 146; a null param commits an empty map, and no
        // callback is attached.
        HashMap<Integer, MakeupParam> params = new HashMap<>(8);
        if (makeupParam != null) {
            makeupParam.setMakeupType(146);
            params.put(146, makeupParam);
        }
        renderPipeline.createTask()
                .setParams(params)
                .commit();
    }

    /**
     * One recorder event: type is an EventType2 value, timestamp is the last progress time, and
     * settings and frameResult carry the preview size and recorder status only on FINISHED.
     */
    public static class CameraEvent {
        long timestamp;
        int type;
        StatusHolder frameResult;
        MTCamera.PreviewSize settings;

        CameraEvent(int type, long timestamp, MTCamera.PreviewSize settings, StatusHolder frameResult) {
            this.type = type;
            this.timestamp = timestamp;
            this.frameResult = frameResult;
            this.settings = settings;
        }

        public int getType() {
            return type;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public StatusHolder getFrameResult() {
            return frameResult;
        }

        public MTCamera.PreviewSize getSettings() {
            return settings;
        }

        public @interface EventType2 {
            int TYPE_STARTED = 1, TYPE_PROGRESS = 2, TYPE_FINISHED = 3, TYPE_FAILED = 4;
        }
    }

    /**
     * Overridable factory; openCamera calls it on each open, and the result becomes cameraParams.
     */
    protected CameraDelegate createCameraDelegate() {
        return new CameraDelegate();
    }
}
