/*
 * Collects camera, page, preview and FPS statistics by listening to many camera-node callbacks and
 * forwarding what it learns to an AbsBaseStatistics sink, the step and timing collectors of an
 * ApmEventReporter, a DeviceInfoManager and a CameraStatsReporter. The Builder supplies the
 * reporter, and the constructor resolves one shared statistics sink that every helper receives.
 * onFrame does the wiring: it picks the session id, installs an event sink on the camera, finds
 * the MTCameraRenderInput among the gesture nodes and registers FPS and GL-info listeners on it;
 * onCameraStop(CameraContainer) undoes most of that. The session ids, the extraParams map with its
 * textureChanged flag, and currentParams are shared between these callbacks. currentParams is set
 * on camera open and cleared on switch or flash change, and preview-frame reporting only runs
 * while it is set.
 */
package com.renvozo.library.camera.statistics;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.PreviewNode;
import com.renvozo.library.camera.node.listener.CameraEventListener;
import com.renvozo.library.camera.node.listener.CameraLifecycleCallback;
import com.renvozo.library.camera.node.listener.CameraOpenListener;
import com.renvozo.library.camera.node.listener.FileEventListener;
import com.renvozo.library.camera.node.listener.FrameDataListener;
import com.renvozo.library.camera.node.listener.FrameListener;
import com.renvozo.library.camera.node.listener.PageLifecycleListener;
import com.renvozo.library.camera.node.listener.PreviewStatusListener;
import com.renvozo.library.camera.node.listener.TextInputListener;
import com.renvozo.library.camera.statistics.device.DeviceInfoManager;
import com.renvozo.library.camera.statistics.event.ApmEventReporter;
import com.renvozo.library.camera.statistics.event.QuitCameraEvent;
import com.renvozo.library.camera.statistics.fps.FpsStatisticsData;
import com.renvozo.library.camera.statistics.fps.FpsStatisticsLogger;
import com.renvozo.library.camera.statistics.store.StatisticsStoreUtil;
import com.renvozo.library.camera.strategy2.BaseStrategyConfig;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.engine.EngineListener;
import com.renvozo.library.camera.trace.CameraTracerHub;
import com.renvozo.library.camera.trace.EngineEventReporter.EventSink;
import com.renvozo.library.egl.EglDisplay;
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot;
import com.renvozo.library.renderarch.arch.input.camerainput.FpsManager;
import com.renvozo.library.renderarch.arch.input.camerainput.FpsSampler;
import com.renvozo.library.renderarch.arch.input.camerainput.MTCameraRenderInput;
import com.renvozo.library.renderarch.arch.input.camerainput.StringAnalysisEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class MTCameraStatisticsManager
        implements PreviewNode,
        CameraEventListener,
        PageLifecycleListener,
        TextInputListener,
        CameraOpenListener,
        FrameDataListener,
        PreviewStatusListener,
        FrameListener,
        CameraLifecycleCallback {

    /**
     * Single sink shared with the event reporter and handed to the FPS logger, device-info manager
     * and camera stats reporter, so it must be resolved before any of them is built.
     */
    private final AbsBaseStatistics statistics;
    private final FpsStatisticsLogger fpsRecorder;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this manager; the
     * input callbacks post FPS recorder state changes onto it.
     */
    private final Handler mainHandler = new Handler();
    private final DeviceInfoManager paramReporter;
    /**
     * Extra key/value pairs sent with every FPS log. "txsz" is written by the texture-size
     * listener, and any other key comes from putExtraParam or updateExtraParam.
     */
    private final Map<String, String> extraParams = new HashMap<>(2);
    private CameraStatsReporter cameraEventReporter;
    private boolean useCamera2;
    /**
     * Set by onInputStart, cleared by onInputCommit and read in createPreviewData as the source of
     * the recording; volatile because those callbacks may come from other threads.
     */
    private volatile String recordingSource;
    private boolean recording;

    /**
     * Gates both the registration of FPS listeners in onFrame and the answer of isFrameProcessing.
     */
    private boolean analysisEnabled = true;

    /**
     * While set, the known open-camera error causes are not reported.
     */
    private volatile boolean openErrorFilterEnabled = false;
    /**
     * A non-empty custom id always wins over the generated one in getSessionId.
     */
    private String customSessionId;
    private String generatedSessionId;
    private NodesServer nodesServer;
    private MTCameraRenderInput cameraInput;
    /**
     * Last texture size string seen, used to detect changes; textureChanged stays true until
     * logFpsData accepts a log, so a change is not lost if a log is skipped.
     */
    private String lastTextureSize;
    private boolean textureChanged;
    private MTCamera.CameraInfo currentParams;
    /**
     * Dimensions of the last texture reported in a resolution event; both start at 0, so the first
     * eligible frame always reports.
     */
    private int textureHeight;
    private int textureWidth;
    private ApmEventReporter eventReporter;
    /**
     * Calls glGetString, which needs a current GL context on the calling thread, so it queries
     * only in onEglCoreSet. It queries only while either GPU key is missing, so later EGL setups
     * reuse the stored values.
     */
    private EngineListener glInfoListener = new EngineListener() {
        @Override
        public void onEngineReady() {
        }

        @Override
        public void onEglCoreSet(EglDisplay eglDisplay) {
            if (!paramReporter.hasInfo("gpu_renderer") || !paramReporter.hasInfo("gpu_vendor")) {
                paramReporter.setGpuInfo(GLES20.glGetString(GLES20.GL_RENDERER), GLES20.glGetString(GLES20.GL_VENDOR));
            }
        }

        @Override
        public void onEngineRelease() {
        }
    };

    /**
     * Hands finished FPS analysis back to the capture callback of the camera input found in
     * onFrame; results are dropped while no input or callback exists.
     */
    private FpsStatisticsLogger.ResultCallback fpsAnalysisListener = new FpsStatisticsLogger.ResultCallback() {
        @Override
        public void onAnalysisReady(Map<String, FpsSampler.AnalysisEntity> entityMap) {
            if (cameraInput != null) {
                FpsManager captureCallback = cameraInput.getCaptureCallback();
                if (captureCallback != null) {
                    captureCallback.reportAnalysis(entityMap);
                }
            }
        }
    };

    /**
     * builder.eventReporter is dereferenced right away, so a Builder without an event reporter
     * cannot build.
     */
    public MTCameraStatisticsManager(Builder builder) {
        analysisEnabled = builder.analysisEnabled;
        customSessionId = builder.sessionId;
        // When the reporter has no sink yet, the singleton is installed into it so that both
        // objects report to the same place.
        if (builder.eventReporter.getStatistics() == null) {
            statistics = StatisticsTeemoImpl.getInstance();
            builder.eventReporter.setStatistics(statistics);
        } else {
            statistics = builder.eventReporter.getStatistics();
        }
        if (statistics instanceof StatisticsTeemoImpl) {
            ((StatisticsTeemoImpl) statistics).init(ApmEventReporter.getApplication());
        }
        eventReporter = builder.eventReporter;
        // Registers the reporter as the global tracer; onCameraOpened later reads it back through
        // CameraTracerHub.getTracer().
        CameraTracerHub.setTracer(eventReporter);
        fpsRecorder = new FpsStatisticsLogger(fpsAnalysisListener, statistics, builder.fpsFactory);
        fpsRecorder.setFrameAvailable(analysisEnabled);
        // When the switch-ratio collector sees a camera quit, the FPS recorder is told;
        // onCameraStop(CameraContainer) removes this callback.
        eventReporter.getSwitchRatioEventCollector().setQuitCallback(new QuitCameraEvent.QuitCallback() {
            @Override
            public void onQuit() {
                fpsRecorder.onCameraQuit();
            }
        });
        paramReporter = new DeviceInfoManager(statistics);
        cameraEventReporter = new CameraStatsReporter(statistics);
    }

    /**
     * Affects only later onFrame calls and isFrameProcessing; FPS listeners that are already
     * registered on the camera input stay in place.
     */
    public void setFpsAnalysisEnabled(boolean enabled) {
        analysisEnabled = enabled;
        fpsRecorder.setFrameAvailable(analysisEnabled);
    }

    public void setFpsRecordingEnabled(boolean recordingEnabled) {
        fpsRecorder.setQuitCameraLimitEnabled(recordingEnabled);
    }

    @Override
    public void onPageStart() {
        eventReporter.onDispatchFirstFrame();
    }

    @Override
    public void onPageStop() {
        eventReporter.onPrepareRenderPartner();
    }

    @Override
    public void onPageResume() {
        eventReporter.onPageResume();
    }

    @Override
    public void onPagePause() {
        eventReporter.onPagePause();
    }

    @Override
    public void onCameraClosed() {
        eventReporter.getSwitchRatioEventCollector().recordStep("before_camera_release", 1, getSessionId());
    }

    @Override
    public void onFrame(@Nullable MTCamera camera, long frameTimeNanos) {
        // Without a custom id a fresh UUID is generated on every call, so every later getSessionId
        // in this method and afterwards returns the new id.
        if (TextUtils.isEmpty(customSessionId)) {
            generatedSessionId = generateSessionId();
        }
        if (camera != null) {
            // Routes the camera's own events into the shared statistics sink. Its getSessionId
            // returns the application id, not this manager's session id, whenever an event
            // reporter exists.
            camera.setEventSink(new EventSink() {
                @Override
                public void reportEvent(String key, Map<String, String> params) {
                    statistics.reportEventMap(key, params);
                }

                @Override
                public String getSessionId() {
                    return eventReporter != null ? ApmEventReporter.getAppId() : null;
                }

                @Override
                public void reportJsonEvent(String key, JSONObject extraParams, String sessionId) {
                    statistics.reportWithBaggage(key, extraParams, sessionId);
                }

                @Override
                public void reportError(String key, String value, String extraInfo) {
                    statistics.reportEventWithValue(key, value, extraInfo);
                }
            }).setSessionId(getSessionId());
            useCamera2 = camera.isCamera2();
        }

        // Scans every gesture node; if several are MTCameraRenderInput, the last one in the list
        // is kept.
        if (nodesServer != null) {
            int count = nodesServer.getGestureNodes().size();
            for (int i = 0; i < count; i++) {
                if (nodesServer.getGestureNodes().get(i) instanceof MTCameraRenderInput) {
                    cameraInput = (MTCameraRenderInput) nodesServer.getGestureNodes().get(i);
                }
            }
        }

        if (cameraInput != null) {
            // Each call that passes this check adds two new listeners: the first logs FPS data
            // with the extra params, the second logs only input timestamps.
            if (analysisEnabled && fpsRecorder.isFpsReportNeeded()) {
                cameraInput.addCaptureCallback(new FpsManager.FpsListener() {
                    @Override
                    public void onFpsUpdated(long timestamp, @Nullable Map<String, FpsSampler.AnalysisEntity> fpsData) {
                        // The entity value is cleared after reading, so a later callback sees a
                        // size only if one was written again. Example: "1080x1920" then
                        // "1080x1920" leaves the flag false, then "720x1280" sets textureChanged
                        // and updates "txsz".
                        StringAnalysisEntity textureSizeEntity = (StringAnalysisEntity) fpsData.get("txsz");
                        if (textureSizeEntity != null) {
                            String textureSize = textureSizeEntity.getStrValue();
                            if (TextUtils.isEmpty(textureSize)) {
                                if (CameraLog2.isEnabled()) {
                                    CameraLog2.debug("MTCameraStatisticsManager", "textureSize is null");
                                }
                            } else if (!textureSize.equals(lastTextureSize)) {
                                textureChanged = true;
                                extraParams.put("txsz", textureSize);
                            }
                            lastTextureSize = textureSize;
                            textureSizeEntity.setStrValue(null);
                        }
                        // The change flag is cleared only when the logger reports that it took
                        // this data.
                        if (fpsRecorder.logFpsData(timestamp, fpsData, extraParams, textureChanged)) {
                            textureChanged = false;
                        }
                    }
                });
                cameraInput.addCaptureCallback(new FpsManager.FpsListener() {
                    @Override
                    public void onFpsUpdated(long timestamp, @Nullable Map<String, FpsSampler.AnalysisEntity> fpsData) {
                        fpsRecorder.logInputFps(timestamp);
                    }
                });
            }

            // Lets glInfoListener capture GPU strings once the engine's EGL core is set; it is
            // removed in onCameraStop(CameraContainer).
            cameraInput.getRenderEngine().getListenerManager().addListener(glInfoListener);
        }
        // Starts the open-camera timeline: the build step is stamped with this frame time, then
        // "build_to_create" runs until onCameraSaveState stops it.
        eventReporter.getOpenCameraEventCollector().recordStepAt("before_camera_build", 1, getSessionId(), frameTimeNanos);
        eventReporter.getOpenCameraEventCollector().markStep("camera_build", 2);
        eventReporter.getOpenCameraEventCollector().startTiming("build_to_create");
        // Both notify helpers read nodesServer without a check, so setNodesServer must have been
        // called before this point.
        if (!TextUtils.isEmpty(ApmEventReporter.getAppId())) {
            notifyNodesStatus(ApmEventReporter.getAppId());
        }
        notifyNodesSessionChanged(getSessionId());
    }

    @Override
    public void onVisibilityChanged(boolean visibility) {
        // Visibility drives the filter used in onCameraModeChanged: while true, the known
        // open-error causes are skipped.
        openErrorFilterEnabled = visibility;
    }

    @Override
    public void onCameraOpened(MTCamera mtCamera, MTCamera.CameraInfo cameraInfo) {
        // Device capabilities are stored only with both arguments present, but the open event and
        // success report below are sent in every case.
        if (mtCamera != null && cameraInfo != null) {
            currentParams = cameraInfo;
            paramReporter.setFpsRange(cameraInfo.getFpsRange());
            paramReporter.setPreviewSize(cameraInfo.getFacing(), cameraInfo.getSupportedPreviewSizes());
            paramReporter.setPictureSize(cameraInfo.getFacing(), cameraInfo.getSupportedPictureSizes());
            String currentFacing = cameraInfo.getFacing();
            paramReporter.setFlashMode(currentFacing, cameraInfo.getSupportedFlashModes());
            paramReporter.setUseCamera2(mtCamera.isCamera2());
            // When "zsl" is already stored and none of the other five keys are, the Camera1
            // parameters are not read again. Otherwise the six raw values are read from
            // Camera.Parameters, and only if that object exists.
            if (paramReporter.hasInfo("zsl") && !paramReporter.hasInfo("zsd")
                    && !paramReporter.hasInfo("zsl_values")
                    && !paramReporter.hasInfo("zsl_hdr_supported")
                    && !paramReporter.hasInfo("zsd_mode_values")
                    && !paramReporter.hasInfo("zsd_mode")) {
                // ignore zsl zsd and other params
            } else {
                Camera.Parameters params = mtCamera.getCameraParameters();
                if (params != null) {
                    paramReporter.setZslAndZsd(
                            params.get("zsl"),
                            params.get("zsd"),
                            params.get("zsl-values"),
                            params.get("zsl-hdr-supported"),
                            params.get("zsd-mode-values"),
                            params.get("zsd-mode"));
                }
            }
        }
        statistics.reportEvent("open_camera");
        // useCamera2 comes from the last camera seen in onFrame, not from mtCamera, and stays
        // false ("Camera1") until onFrame has received a camera.
        cameraEventReporter.reportOpenCameraSuccess(useCamera2 ? "Camera2" : "Camera1", getSessionId());
        CameraTracerHub.getTracer().getSurfaceListener().onOrientationChanged(useCamera2 ? 2 : 1);
    }

    @Override
    public void onCameraOpenFailed(MTCamera.CameraInfo cameraInfo) {

    }

    @Override
    public void onCameraStart() {

    }

    @Override
    public String getResultKey() {
        return null;
    }

    @Override
    public void onCameraSwitched(@NonNull MTCamera.AspectRatio facing, @NonNull MTCamera.AspectRatio oldFacing, boolean immediately, boolean firstCall) {
        eventReporter.getPageEventCollector().setRatioSwitchState(immediately, firstCall);
        eventReporter.getPageEventCollector().recordStep("before_switch_ratio", 1, getSessionId());
    }

    @Override
    public void onCameraModeChanged(String cause) {
        // With the filter on, the listed causes return early and anything else is still reported;
        // with it off, every cause is reported.
        if (openErrorFilterEnabled) {
            switch (cause) {
                case "OPEN_CAMERA_ERROR":
                case "OPEN_ERROR_MAX_CAMERAS_IN_USE":
                case "OPEN_ERROR_CAMERA_DISABLED":
                case "CAMERA_PERMISSION_DENIED":
                case "OPEN_ERROR_CAMERA_IN_USE":
                case "OPEN_ERROR_CAMERA_DEVICE":
                case "OPEN_ERROR_CAMERA_SERVICE":
                case "OPEN_CAMERA_TIMEOUT":
                case "OPEN_ERROR_CAMERA_2":
                    return; // these open errors are not reported while filtering is on
                default:
                    break;
            }
        }
        cameraEventReporter.reportOpenCameraFailure(useCamera2 ? "Camera2" : "Camera1", cause, getSessionId());
    }

    @Override
    public void onPageDestroy() {
        eventReporter.onSkip();
    }

    @Override
    public void onPreviewStop(@NonNull MTCamera mtCamera) {

    }

    /**
     * The generated id is null before the first onFrame and again after
     * onCameraStop(CameraContainer) when no custom id is set.
     */
    public String getSessionId() {
        return TextUtils.isEmpty(customSessionId) ? generatedSessionId : customSessionId;
    }

    @Override
    public void onFrameUpdate() {
        // Frame updates tell the FPS recorder that frames are flowing, while camera resume and
        // preview-size changes mark them unavailable.
        fpsRecorder.onFrameAvailable();
    }

    @Override
    public void onSizeChanged(@NonNull MTCamera.AspectRatio oldSize) {
        eventReporter.getCameraEventCollector().setAspectRatio(oldSize);
    }

    @Override
    public void onPageCreate() {
        eventReporter.onStopEGL();
    }

    @Override
    public void onCameraCreate(CameraContainer container, Bundle bundle) {

    }

    @Override
    public void onCameraDestroy(CameraContainer container) {

    }

    @Override
    public void onFlashModeChanged(String flash) {
        currentParams = null;
    }

    @Override
    public void onCameraClose(CameraContainer container) {

    }

    @Override
    public void onCameraPause(CameraContainer container) {

    }

    @Override
    public void onCameraResume() {
        fpsRecorder.onFrameUnavailable();
    }

    @Override
    public String getName() {
        return "MTCameraStatisticsManager";
    }

    @Override
    public NodesServer getNodesServer() {
        return nodesServer;
    }

    @Override
    public void setNodesServer(NodesServer hub) {
        nodesServer = hub;
    }

    @Override
    public void onAttach() {
        if (currentParams != null) {
            // Passes null rather than false when no camera info is known, for example after a
            // switch or flash change cleared currentParams.
            eventReporter.getPictureEventCollector().setFrontFacing("FRONT_FACING".equals(currentParams.getFacing()));
        } else {
            eventReporter.getPictureEventCollector().setFrontFacing(null);
        }
        eventReporter.getPictureEventCollector().recordStep("before_switch_camera", 1, getSessionId());
    }

    @Override
    public boolean isFrameProcessing() {
        // Same condition that onFrame uses to decide whether to register FPS listeners.
        return analysisEnabled && fpsRecorder.isFpsReportNeeded();
    }

    @Override
    public void onSessionUpdate() {

    }

    @Override
    public void onCameraPostCreate(CameraContainer container, Bundle bundle) {

    }

    /**
     * Unlike updateExtraParam, this overwrite does not mark the params as changed, so the next FPS
     * log is not flagged by it.
     */
    public void putExtraParam(String key, @NonNull String value) {
        extraParams.put(key, value);
    }

    @Override
    public void onPreviewSizeChanged(@NonNull MTCamera.AspectRatio newSize, @NonNull MTCamera.AspectRatio oldSize) {
        fpsRecorder.onFrameUnavailable();
    }

    @Override
    public void onPageRestart() {
        eventReporter.onPageRestart();
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onPause() {
        // Flushes the camera event collector under the current session id.
        eventReporter.getCameraEventCollector().report(getSessionId());
    }

    @Override
    public void onCameraSaveState(CameraContainer container, Bundle bundle) {
        // Ends the build-to-create interval and starts create-to-resume, which
        // onCameraStart(CameraContainer) stops.
        eventReporter.getOpenCameraEventCollector().stopTiming("build_to_create");
        eventReporter.getOpenCameraEventCollector().startTiming("create_to_resume");
        // The store context and the collection switch are set before collectDeviceInfo runs, so
        // that it runs with both already in place.
        StatisticsStoreUtil.setApplicationContext(container.getContext().getApplicationContext());
        boolean collectInfo = BaseStrategyConfig.getDefaultInstance().isInfoCollectionOpen();
        paramReporter.setCollectionEnabled(collectInfo);
        paramReporter.collectDeviceInfo(container.getContext());
        if (collectInfo) {
            try {
                ActivityManager am = (ActivityManager) container.getContext().getSystemService(Context.ACTIVITY_SERVICE);
                // reqGlEsVersion packs the major version in the upper 16 bits, so 196608 becomes
                // the hex string "30000".
                String requestedGlVersion = Integer.toHexString(am.getDeviceConfigurationInfo().reqGlEsVersion);
                if (CameraLog2.isEnabled()) {
                    CameraLog2.info("MTCameraStatisticsManager", "application req gles version:" + requestedGlVersion);
                }
                paramReporter.setApplicationReqGlVersion(requestedGlVersion);
            } catch (Throwable e2) {
                CameraLog2.error("MTCameraStatisticsManager", e2);
            }
        }

    }

    @Override
    public void onPreviewResume(@NonNull MTCamera mtCamera) {

    }

    @Override
    public void onCameraStop() {
        // Stops and reports the camera stats under the current session id.
        cameraEventReporter.stopAndReport(getSessionId());
    }

    @Override
    public void onFrameData(byte[] buffer, int bufferWidth, int bufferHeight) {

    }

    public void updateExtraParam(String key, @NonNull String value) {
        // Marks a change only for a new key or a different value: putting ("mode","hd") twice sets
        // textureChanged once.
        if (!extraParams.containsKey(key) || !value.equals(extraParams.get(key))) {
            extraParams.put(key, value);
            textureChanged = true;
        }
    }

    @Override
    public void onCameraEvent() {

    }

    @Override
    public void onInputCommit(String source) {
        // The flags change at once, but the recorder's state change is posted and runs later on
        // the handler thread.
        recording = false;
        recordingSource = null;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                fpsRecorder.onStateChanged(false, source);
            }
        });
    }

    @Override
    public void onInputStart(String source) {
        // Only the source is recorded; the recording flag turns on in onInputChanged.
        recordingSource = source;
    }

    @Override
    public void onInputChanged(String source) {
        // From now on createPreviewData labels frames "record" instead of "preview".
        recording = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                fpsRecorder.onStateChanged(true, source);
            }
        });
    }

    @Override
    public void onCameraStart(CameraContainer cameraContainer) {
        // Ends the open-camera timing chain started in onFrame.
        eventReporter.getOpenCameraEventCollector().markStep("before_open_preview", 3);
        eventReporter.getOpenCameraEventCollector().stopTiming("create_to_resume");
    }

    @Override
    public void onCameraStop(CameraContainer cameraContainer) {
        // Teardown for one camera session; cameraInput is kept, so only the GL listener is removed
        // from it.
        nodesServer = null;
        eventReporter.getSwitchRatioEventCollector().setQuitCallback(null);
        paramReporter.clear();

        if (cameraInput != null) {
            cameraInput.getRenderEngine().getListenerManager().removeListener(glInfoListener);
        }
        // Only the generated id is reset; a custom id persists across sessions.
        if (TextUtils.isEmpty(customSessionId)) {
            generatedSessionId = null;
        }
    }

    @Override
    public void onCameraSwitch() {
        currentParams = null;
    }

    /**
     * Tells every gesture node that is a FileEventListener about the given path through
     * onFileSaved; onFrame passes the application id here.
     */
    private void notifyNodesStatus(String filePath) {
        ArrayList<?> nodes = nodesServer.getGestureNodes();
        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.get(i) instanceof FileEventListener) {
                ((FileEventListener) nodes.get(i)).onFileSaved(filePath);
            }
        }
    }

    /**
     * Passes the session id to every FileEventListener node through onFileDeleted.
     */
    private void notifyNodesSessionChanged(String sessionId) {
        ArrayList<?> nodes = nodesServer.getGestureNodes();
        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.get(i) instanceof FileEventListener) {
                ((FileEventListener) nodes.get(i)).onFileDeleted(sessionId);
            }
        }
    }

    /**
     * Random UUID string; the regex removes whitespace, tab, newline, carriage-return and '*'
     * characters.
     */
    private String generateSessionId() {
        // f718479c-6d0c-4144-855b-dc4ca6eeb521
        return UUID.randomUUID().toString().replaceAll("[\\s*\t\n\r]", "");
    }

    /**
     * Always returns null; the work is reporting. currentParams is read once into a local so a
     * concurrent clear cannot split the checks. Paused frames only record their texture size;
     * others send per-frame stats, plus a resolution event when the dimensions differ from the
     * last ones reported. Example: 1080x1920 reports, the same size again does not, then 720x1280
     * reports.
     */
    @Override
    public Object createPreviewData(FrameSnapshot frame) {
        Object previewData = null;
        MTCamera.CameraInfo info = currentParams;
        if (frame != null && frame.texture != null && info != null) {
            if (frame.paused) {
                eventReporter.getCameraEventCollector().recordTextureSize(frame.texture.getWidth(), frame.texture.getHeight());
            } else {
                MTCamera.Size previewSize = info.getPreviewSize();
                MTCamera.Size pictureSize = info.getPictureSize();
                cameraEventReporter.onPreviewFrame(recording ? "record" : "preview", recordingSource,
                        frame.texture.getWidth(), frame.texture.getHeight(), getSessionId());
                // Skipped while either size is unknown, and then the stored dimensions are not
                // updated either, so the next frame with both sizes still reports.
                if (previewSize != null && pictureSize != null && (textureHeight != frame.texture.getHeight() || textureWidth != frame.texture.getWidth())) {
                    textureHeight = frame.texture.getHeight();
                    textureWidth = frame.texture.getWidth();
                    Map<String, String> param = new HashMap<>(3);
                    param.put("PreviewSize", previewSize.width + "x" + previewSize.height);
                    param.put("PictureSize", pictureSize.width + "x" + pictureSize.height);
                    param.put("TextureSize", textureWidth + "x" + textureHeight);
                    statistics.reportEventMap("event_name_resolution_info", param);
                }
            }
        }
        return previewData;
    }

    @Override
    public void onPreviewStart(@NonNull MTCamera mtCamera) {

    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onPreviewFrameChanged(@NonNull MTCamera mtCamera, MTCamera.JpegPicture previewFrame) {

    }

    /**
     * Collects construction options; an event reporter is required, and analysis is enabled by
     * default.
     */
    public static class Builder {

        ApmEventReporter eventReporter;
        String sessionId;
        FpsStatisticsData fpsFactory;
        boolean analysisEnabled = true;

        public Builder setEventReporter(ApmEventReporter eventReporter) {
            this.eventReporter = eventReporter;
            return this;
        }

        /**
         * Not chainable, unlike the other setters, because it returns void.
         */
        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public Builder setFpsFactory(FpsStatisticsData factory) {
            this.fpsFactory = factory;
            return this;
        }

        public Builder setAnalysisEnabled(boolean analysisEnabled) {
            this.analysisEnabled = analysisEnabled;
            return this;
        }

        public MTCameraStatisticsManager build() {
            return new MTCameraStatisticsManager(this);
        }
    }
}
