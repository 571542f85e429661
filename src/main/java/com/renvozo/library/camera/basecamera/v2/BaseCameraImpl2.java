/*
 * Drives a Camera2 device through the AbstractBaseCamera contract. At construction it lists the
 * cameras. It opens one on the camera thread, and once a device and a preview surface both exist
 * it builds a preview request and a JPEG image reader. Focus, metering, flash, zoom, fps and
 * exposure changes are written into shared value holders, which each rebuilt request reads. Most
 * public calls post work to the camera thread, while request resends run on a single-worker
 * executor that exists only while a device is open. A static condition variable makes each open
 * wait for the previous camera's close, and close, failure or stop release it.
 */
package com.renvozo.library.camera.basecamera.v2;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.media.ImageReader;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.Handler;
import android.util.Range;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.basecamera.AbstractBaseCamera;
import com.renvozo.library.camera.basecamera.CameraApi;
import com.renvozo.library.camera.basecamera.v2.capture.ConvergedController;
import com.renvozo.library.camera.basecamera.v2.capture.StateCamera;
import com.renvozo.library.camera.basecamera.v2.capture.ImageReaderBuffer;
import com.renvozo.library.camera.basecamera.v2.capture.SimpleImageReceiver;
import com.renvozo.library.camera.basecamera.v2.capture2.CaptureRequestBuilder;
import com.renvozo.library.camera.basecamera.v2.capture2.FaceDetectCaptureConfig;
import com.renvozo.library.camera.basecamera.v2.capture2.SafeCaptureSession;
import com.renvozo.library.camera.basecamera.v2.capture2.ZoomedCropRegion;
import com.renvozo.library.camera.basecamera.v2.AfAeRequestBuilder;
import com.renvozo.library.camera.basecamera.v2.AfScanCommand;
import com.renvozo.library.camera.basecamera.v2.AfScanController;
import com.renvozo.library.camera.basecamera.v2.FlashModeRequestBuilder;
import com.renvozo.library.camera.basecamera.v2.holder.ValueHolder;
import com.renvozo.library.camera.focus.FeatureHost;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.CameraUtils;
import com.renvozo.library.camera.trace.CameraTracerHub;
import com.renvozo.library.camera.trace.BuglyLogHelper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Camera2 implementation of {@link AbstractBaseCamera}.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class BaseCameraImpl2 extends AbstractBaseCamera implements CameraApi.LifecycleListener {

    private static final String TAG = "BaseCameraImpl2";

    /**
     * Static, so every instance shares it. It starts open, meaning no camera is held.
     * openCameraDelayed closes it before opening a device. closeCamera, failOpenCamera and onStop
     * with no device reopen it, which lets the next waiting open continue.
     */
    private static final ConditionVariable sCloseCameraCond;

    static {
        AnrTracer.enter(44756);
        // Passing true creates the condition already open, so the first openCameraDelayed does not
        // wait.
        sCloseCameraCond = new ConditionVariable(true);
        AnrTracer.exit(44756);
    }

    private Context context;

    private CameraManager cameraManager;
    /**
     * Non-null from onOpened, or briefly from an error callback, until failOpenCamera or
     * closeCamera clears it. Many methods use a non-null value as the test that a camera is open.
     */
    private CameraDevice cameraDevice;

    // Capture Product.
    private SafeCaptureSession captureSession;
    /**
     * Rebuilt on each startPreview. The repeating preview request, the AF scan controller and the
     * picture request all share it, and closeCamera resets it to null.
     */
    private CaptureRequestBuilder requestBuilder;

    // Converged Controller
    private ConvergedController sessionHolder;

    // AF Scan Tasks
    private AfScanController afController;
    // Request Holders.
    private ValueHolder<String> flashMode = new ValueHolder<>(null);
    /**
     * These holders are the suppliers AfAeRequestBuilder reads whenever a request is built.
     * Writing a holder and then calling setRepeatingRequest is how a setting reaches the device. A
     * holder write on its own changes nothing until the next resend.
     */
    private ValueHolder<String> focusMode = new ValueHolder<>(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
    private ValueHolder<MeteringRectangle[]> afRegions = new ValueHolder<>(null);
    private ValueHolder<MeteringRectangle[]> aeRegions = new ValueHolder<>(null);
    private ValueHolder<Integer> exposureCompensation = new ValueHolder<>(0);
    private ValueHolder<Boolean> videoStabilization = new ValueHolder<>(Boolean.FALSE);
    /**
     * Created in onOpened from the sensor active array and the maximum zoom. configureBuilder
     * reads it for every request, so it must exist before a preview starts.
     */
    private ZoomedCropRegion cropRegionHolder;

    // Capture Product Holder.
    private ImageReaderBuffer imageReaderHolder;

    /**
     * One worker with an unbounded FIFO queue, so queued request resends run one at a time in
     * submission order. It is created in onOpened, and closeCamera shuts it down and sets it to
     * null.
     */
    private ThreadPoolExecutor cameraExecutor;

    /**
     * surfaceReady and previewStarted together make checkCameraPrepared dispatch "prepared" once
     * per surface. Clearing the surface or closing the camera resets both.
     */
    private boolean surfaceReady;
    private boolean previewStarted;
    /**
     * Set only after the capture session is configured and the repeating request is running.
     * takeJpegPicture and stopPreview refuse to act while it is false.
     */
    private boolean previewing;
    /**
     * Volatile because lifecycle callbacks write it while surface-setting code reads it. When
     * true, surface errors are logged but not dispatched.
     */
    private volatile boolean paused;
    private int frameCounter = 0;
    /**
     * Volatile because tasks on the camera thread read it: an open that was waiting, or a retry,
     * gives up once the host has stopped.
     */
    private volatile boolean stopped;
    /**
     * True from the start of an AF scan until its result is handled on the camera thread.
     * closeCamera checks it before posting the close.
     */
    private boolean waitingForFocus;
    private FeatureHost.FocusResultCallback pendingFocusCallback;
    private volatile boolean pausePending;

    private SurfaceHolder surfaceHolder;
    /**
     * A Surface wrapping surfaceTexture, created and owned here. It is released when replaced and
     * on close.
     */
    private SurfaceTexture surfaceTexture;
    private Surface textureSurface;
    private Runnable pendingTask;
    /**
     * Guards the frame-callback list that add and remove change, so the two calls cannot
     * interleave.
     */
    private final Object previewListenerLock = new Object();

    /**
     * Capture state listener.
     */
    private StateCamera.CaptureListener stateListener = new StateCamera.CaptureListener() {
        // Capture-state events from the converged controller are re-posted to the camera thread,
        // so the notify calls always run there.
        @Override
        public void onCaptureStart() {
            AnrTracer.enter(46650);
            runOnCameraThread(new Runnable() {
                @Override
                public void run() {
                    AnrTracer.enter(46243);
                    notifyStateStop();
                    AnrTracer.exit(46243);
                }
            });
            AnrTracer.exit(46650);
        }

        @Override
        public void onCaptureComplete(final boolean success) {
            AnrTracer.enter(46652);
            runOnCameraThread(new Runnable() {
                @Override
                public void run() {
                    AnrTracer.enter(46327);
                    // A failed capture first calls notifyStateStart and then notifyStateReady. A
                    // successful one calls only notifyStateReady.
                    if (!success) {
                        notifyStateStart();
                    }
                    notifyStateReady();
                    AnrTracer.exit(46327);
                }
            });
            AnrTracer.exit(46652);
        }

        @Override
        public void onCaptureFinish() {
            AnrTracer.enter(46651);
            AnrTracer.exit(46651);
        }
    };

    /**
     * Camera Action
     */
    private FeatureHost actionListener = new FeatureHost() {

        // Turns focus areas into MeteringRectangles in list order, taking each area's rect and
        // weight. A null or empty list gives null, which clears the region holder that receives
        // it.
        private MeteringRectangle[] toRectangles(List<MTCamera.FocusArea> focusAreas) {
            AnrTracer.enter(45172);
            if (focusAreas != null && !focusAreas.isEmpty()) {
                MeteringRectangle[] result = new MeteringRectangle[focusAreas.size()];
                int i = 0;
                for (MTCamera.FocusArea area : focusAreas) {
                    result[i] = new MeteringRectangle(area.rect, area.weight);
                    i++;
                }
                AnrTracer.exit(45172);
                return result;
            }
            AnrTracer.exit(45172);
            return null;
        }

        @Override
        public boolean applyCameraParams(boolean keepFocusAreas, boolean updateFocus, List<MTCamera.FocusArea> focusAreas, boolean updateMetering, List<MTCamera.FocusArea> meterAreas, boolean updateFocusMode, String focusMode) {
            AnrTracer.enter(45166);
            // Each region holder is updated only when its flag is set and the active camera
            // reports support for that kind of area. Otherwise the previous regions stay.
            if (updateFocus && getCameraInfoImpl().isFocusAreaSupported()) {
                MeteringRectangle[] afRegions = toRectangles(focusAreas);
                BaseCameraImpl2.this.afRegions.accept(afRegions);
            }

            if (updateMetering && getCameraInfoImpl().isMeteringAreaSupported()) {
                MeteringRectangle[] aeRegions = toRectangles(meterAreas);
                BaseCameraImpl2.this.aeRegions.accept(aeRegions);
            }

            if (updateFocusMode) {
                BaseCameraImpl2.this.focusMode.accept(focusMode);
            }

            // The resend is skipped when keepFocusAreas is true, so the new regions and mode reach
            // the device only with some later request. The method returns true on every path.
            if (!keepFocusAreas) {
                setRepeatingRequest("resetFocusAndMetering");
            }
            AnrTracer.exit(45166);
            return true;
        }

        @Override
        public void unlockAe() {
            AnrTracer.enter(45170);
            AnrTracer.exit(45170);
        }

        @Override
        public void cancelFocus() {
            AnrTracer.enter(45169);
            // The callback is cleared before cancelling, so a scan result already posted to the
            // camera thread finds no callback and reports nothing.
            pendingFocusCallback = null;
            afController.cancel();
            AnrTracer.exit(45169);
        }

        @Override
        public void setResultCallback(FeatureHost.FocusResultCallback callback) {
            AnrTracer.enter(45168);
            String currentFocusMode = BaseCameraImpl2.this.focusMode.get();
            // Any mode other than null or the fixed mode starts an AF scan, and its result arrives
            // through surfaceStateListener. Fixed focus reports success at once and only resends
            // the current request.
            if (currentFocusMode != null && !Camera.Parameters.FOCUS_MODE_FIXED.equals(currentFocusMode)) {
                waitingForFocus = true;
                pendingFocusCallback = callback;
                afController.start();
            } else {
                callback.onResult(true);
                setRepeatingRequest("autoFocus");
            }
            AnrTracer.exit(45168);
        }

        @Override
        public CameraApi.LifecycleListener getCameraSettings() {
            AnrTracer.enter(45167);
            // The camera itself is the lifecycle listener handed out here.
            BaseCameraImpl2 baseCameraImpl2 = BaseCameraImpl2.this;
            AnrTracer.exit(45167);
            return baseCameraImpl2;
        }

        @Override
        public void setAeLock(boolean enabled) {
            AnrTracer.enter(45171);
            // videoStabilization is the holder AfAeRequestBuilder reads as its AE-lock supplier, so
            // this writes the AE lock and resends the request.
            videoStabilization.accept(Boolean.valueOf(enabled));
            setRepeatingRequest("lockAe");
            AnrTracer.exit(45171);
        }

    };

    /**
     * AF scan result listener.
     */
    private AfScanCommand.ScanCallback surfaceStateListener = new AfScanCommand.ScanCallback() {
        // Scan results may arrive on the executor thread, so they are re-posted to the camera
        // handler. If the handler is null, nothing is posted and waitingForFocus keeps its value.
        @Override
        public void onScanFinished(final boolean result) {
            AnrTracer.enter(45824);
            final Handler handler = BaseCameraImpl2.this.getCameraHandler();
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        AnrTracer.enter(44615);
                        waitingForFocus = false;
                        FeatureHost.FocusResultCallback callback = pendingFocusCallback;
                        // The callback runs only while the device and handler still exist. The
                        // pending callback is cleared either way, so each scan reports at most
                        // once.
                        if (callback != null && cameraDevice != null && getCameraHandler() != null) {
                            callback.onResult(result);
                        }
                        pendingFocusCallback = null;
                        AnrTracer.exit(44615);
                    }
                });
            }
            AnrTracer.exit(45824);
        }
    };

    /**
     * Constructor
     *
     * @param context A {@link Context}
     */
    public BaseCameraImpl2(Context context) {
        // Camera enumeration runs here, on the constructing thread, before any open.
        this.context = context;
        initCameras();
    }


    /**
     * Registers every camera id. The first front-facing camera becomes the picture params and the
     * first back-facing one becomes the preview params; later cameras facing the same way are only
     * added. Any exception stops the loop and dispatches FAILED_TO_GET_CAMERA_INFO, but ids
     * registered before the failure stay registered.
     */
    private void initCameras() {
        AnrTracer.enter(44652);
        try {
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);

            String[] ids = cameraManager.getCameraIdList();
            if (ids != null) {
                for (String id : ids) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                    CameraInfoImpl2 cameraInfoImpl2 = new CameraInfoImpl2(id, characteristics);
                    addParams(cameraInfoImpl2);

                    if ("FRONT_FACING".equals(cameraInfoImpl2.getFacing())) {
                        if (CameraLog2.isEnabled()) {
                            CameraLog2.debug(TAG, "init Front Camera.");
                        }

                        if (!hasPictureParams()) {
                            setPictureParams(cameraInfoImpl2);
                        }

                    } else if ("BACK_FACING".equals(cameraInfoImpl2.getFacing())) {
                        if (CameraLog2.isEnabled()) {
                            CameraLog2.debug(TAG, "init Back Camera.");
                        }

                        if (!hasPreviewParams()) {
                            setPreviewParams(cameraInfoImpl2);
                        }

                    } else if (CameraLog2.isEnabled()) {
                        CameraLog2.debug(TAG, "not support Ext Camera.");
                    }
                }
            }
        } catch (Exception ex) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.logDebugException(TAG, ex);
            }
            dispatchErrorMessage("FAILED_TO_GET_CAMERA_INFO");
        }
        AnrTracer.exit(44652);
    }

    /**
     * Check the necessarily conditions for opening the preview.
     */
    private void checkCameraPrepared() {
        // Dispatches "prepared" only on the transition where a surface is ready and preview has
        // not yet been started. Further surface or size updates do not repeat it until the flags
        // are reset.
        AnrTracer.enter(44656);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "checkCameraPrepared : " + surfaceReady + "/" + previewStarted);
        }
        if (surfaceReady && !previewStarted) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "ok now let's start preivew.");
            }
            dispatchCameraPrepared();
            previewStarted = true;
        }
        AnrTracer.exit(44656);
    }

    /**
     * Retries opening the camera unless the camera has been stopped.
     */
    class RetryOpenCameraTask implements Runnable {

        /**
         * The id is fixed at creation, and run opens it only while the host is not stopped.
         */
        private String cameraId;

        public RetryOpenCameraTask(String cameraId) {
            this.cameraId = cameraId;
        }

        @Override
        public void run() {
            AnrTracer.enter(46791);
            CameraLog2.debug(TAG, "retry open camera " + stopped);
            if (!stopped) {
                openCamera(this.cameraId);
            }
            AnrTracer.exit(46791);
        }
    }

    @Override
    @MainThread
    public void openCameraDelayed(final String id, final long timeout) {
        // Posts a task that waits up to timeout ms for the previous camera to be released before
        // opening id.
        AnrTracer.enter(44654);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "openCamera : " + id + "/" + timeout);
        }

        runOnCameraThread(new Runnable() {
            @Override
            public void run() {
                AnrTracer.enter(45827);
                long start = System.currentTimeMillis();
                // block returns false when the timeout passes before another instance's close,
                // failure or stop reopens the condition.
                boolean timedOut = !sCloseCameraCond.block(timeout);
                // Stopped while waiting: return without opening. If the wait also timed out, the
                // timeout branch below still fails the open.
                if (stopped && !timedOut) {
                    // Stopped while waiting for the previous camera to close.
                    AnrTracer.exit(45827);
                    return;
                }

                if (timedOut) {
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.error(TAG, "Open camera timeout.");
                    }
                    final String code = "OPEN_CAMERA_TIMEOUT";
                    failOpenCamera(code);
                } else {
                    // Closing the condition before the open claims it, so a later
                    // openCameraDelayed waits until this camera is closed or fails.
                    sCloseCameraCond.close();
                    // For example, a wait that unblocks 120 ms after start logs that closing the
                    // previous camera took 120 ms.
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 0 && CameraLog2.isEnabled()) {
                        CameraLog2.warn(TAG, "It takes " + duration + "ms to close previous camera.");
                    }
                    BaseCameraImpl2.this.openCamera(id);
                }
                AnrTracer.exit(45827);
            }
        });
        AnrTracer.exit(44654);
    }

    /**
     * Closes any device that was handed over, reopens the shared condition so the next open can
     * proceed, then dispatches the code both as a state change and as an error.
     */
    private void failOpenCamera(@NonNull final String code) {
        AnrTracer.enter(44655);
        if (CameraLog2.isEnabled()) {
            CameraLog2.warn(TAG, "Failed to open camera.");
        }
        try {
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        sCloseCameraCond.open();
        dispatchStateChanged(code);
        dispatchErrorMessage(code);
        AnrTracer.exit(44655);
    }

    @Override
    @MainThread
    public void openCamera(String cameraId) {
        AnrTracer.enter(44653);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "openCamera : " + cameraId);
        }
        // The open always runs on the camera thread, even when called from the main thread.
        runOnCameraThread(new OpenCameraTask(this, cameraId));
        AnrTracer.exit(44653);
    }

    /**
     * Opens the device on the camera thread; the state callback stores it and dispatches opened,
     * or fails the open with the code of the error.
     */
    static class OpenCameraTask implements Runnable {

        private final BaseCameraImpl2 camera;
        private final String cameraId;

        OpenCameraTask(BaseCameraImpl2 camera, String cameraId) {
            this.camera = camera;
            this.cameraId = cameraId;
        }

        @Override
        public void run() {
            // A static class with an explicit camera reference, so every access goes through c.
            final BaseCameraImpl2 c = camera;
            c.dispatchCameraOpening();
            try {
                // activeParams must be set before the open, because onOpened reads it through
                // getCameraInfoImpl to build the crop region.
                c.activeParams = c.findParamsByName(cameraId);
                c.cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                    @Override
                    public void onOpened(@NonNull CameraDevice device) {
                        if (CameraLog2.isEnabled()) {
                            CameraLog2.debug(TAG, "On camera opened.");
                        }
                        c.cameraDevice = device;
                        // The executor made here serves setRepeatingRequest, the AF scan
                        // controller and the converged controller for this device's lifetime.
                        c.cameraExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
                        CameraInfoImpl2 info = c.getCameraInfoImpl();
                        // The crop region is built from the sensor's full active array and the
                        // camera's max zoom, and preview requests later read it when they are
                        // built.
                        Rect activeArray = info.getCharacteristics().get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
                        c.cropRegionHolder = new ZoomedCropRegion(activeArray, info.getMaxZoom());
                        c.dispatchPictureParamsChanged(info);
                    }

                    @Override
                    public void onDisconnected(@NonNull CameraDevice device) {
                        if (CameraLog2.isEnabled()) {
                            CameraLog2.warn(TAG, "On camera disconnected.");
                        }
                        // The device is stored first so failOpenCamera can close it and reset the
                        // field.
                        c.cameraDevice = device;
                        c.failOpenCamera("OPEN_CAMERA_ERROR");
                    }

                    @Override
                    public void onError(@NonNull CameraDevice device, int error) {
                        if (CameraLog2.isEnabled()) {
                            CameraLog2.error(TAG, "On camera error: " + error);
                        }
                        c.cameraDevice = device;
                        String code;
                        // Each documented StateCallback error gets its own code. Any other value
                        // falls back to OPEN_CAMERA_ERROR.
                        switch (error) {
                            case ERROR_CAMERA_IN_USE:
                                code = "OPEN_ERROR_CAMERA_IN_USE";
                                break;
                            case ERROR_MAX_CAMERAS_IN_USE:
                                code = "OPEN_ERROR_MAX_CAMERAS_IN_USE";
                                break;
                            case ERROR_CAMERA_DISABLED:
                                code = "OPEN_ERROR_CAMERA_DISABLED";
                                break;
                            case ERROR_CAMERA_DEVICE:
                                code = "OPEN_ERROR_CAMERA_DEVICE";
                                break;
                            case ERROR_CAMERA_SERVICE:
                                code = "OPEN_ERROR_CAMERA_SERVICE";
                                break;
                            default:
                                code = "OPEN_CAMERA_ERROR";
                                break;
                        }
                        c.failOpenCamera(code);
                    }
                }, c.getCameraHandler());
            } catch (SecurityException ex) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.logDebugException(TAG, ex);
                }
                c.failOpenCamera("CAMERA_PERMISSION_DENIED");
            } catch (Exception ex) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.logDebugException(TAG, ex);
                }
                c.failOpenCamera("OPEN_CAMERA_ERROR");
            }
        }
    }

    /**
     * Builds the preview and JPEG requests, creates the session over the preview surface and the
     * image reader, and starts the repeating preview request once it is configured.
     */
    static class StartPreviewTask implements Runnable {

        private final BaseCameraImpl2 camera;

        StartPreviewTask(BaseCameraImpl2 camera) {
            this.camera = camera;
        }

        @Override
        public void run() {
            // Runs on the camera thread and needs an open device, active params with preview and
            // picture sizes, and a surface.
            final BaseCameraImpl2 c = camera;
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "Start preview.");
            }
            try {
                c.dispatchCameraOpening();
                // The surface buffers are sized to the preview size before the Surface is taken,
                // so the session sees the final size.
                c.applySurfaceSize();
                Surface surface = c.getPreviewSurface();
                // The reader must exist before the session is built, because its surface is one of
                // the session outputs.
                c.createImageReader();
                c.createPreviewRequest(surface);
                // A capture session accepts requests only for surfaces listed at creation, so both
                // the preview surface and the JPEG reader surface are listed here.
                List<Surface> outputs = Arrays.asList(surface, c.imageReaderHolder.getSurface());
                c.cameraDevice.createCaptureSession(outputs, new CameraCaptureSession.StateCallback() {
                    @Override
                    public void onConfigured(@NonNull CameraCaptureSession session) {
                        try {
                            c.captureSession = new SafeCaptureSession(c.getCameraHandler(), session);
                            // The AF scan controller uses the same executor, session, request and
                            // region holders as preview, and reports through surfaceStateListener.
                            c.afController = new AfScanController(c.cameraExecutor, c.captureSession, c.requestBuilder, c.afRegions, c.aeRegions, c.surfaceStateListener);
                            // The picture request is built from the preview request and also
                            // targets the reader surface. The repeating preview request itself
                            // targets only the preview surface.
                            CaptureRequestBuilder pictureRequest = new CaptureRequestBuilder(c.requestBuilder);
                            pictureRequest.addSurface(c.imageReaderHolder.getSurface());
                            c.sessionHolder = new ConvergedController(c.cameraExecutor, c.flashMode);
                            c.sessionHolder.setup(c.captureSession, pictureRequest, c.requestBuilder,
                                    new SimpleImageReceiver(c.getCameraHandler(), c.imageReaderHolder, new SimpleImageReceiver.ImageBytesListener() {
                                        @Override
                                        public void onImageBytes(byte[] data) {
                                            c.dispatchResults();
                                        }
                                    }), c.stateListener);
                            // previewing becomes true only after this call returns. Any exception
                            // before then leaves previewing false and dispatches
                            // START_PREVIEW_ERROR.
                            c.captureSession.setRepeatingRequest(CameraDevice.TEMPLATE_PREVIEW, c.requestBuilder);
                            c.previewing = true;
                            c.dispatchCameraStarted();
                        } catch (Exception ex) {
                            if (CameraLog2.isEnabled()) {
                                CameraLog2.logError(TAG, "Failed to start preview.", ex);
                            }
                            c.dispatchErrorMessage("START_PREVIEW_ERROR");
                        }
                    }

                    @Override
                    public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                        if (CameraLog2.isEnabled()) {
                            CameraLog2.error(TAG, "Failed to configure capture session.");
                        }
                        c.dispatchErrorMessage("START_PREVIEW_ERROR");
                    }
                }, c.getCameraHandler());
            } catch (Exception ex) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.logError(TAG, "Failed to start preview.", ex);
                }
                c.dispatchErrorMessage("START_PREVIEW_ERROR");
            }
        }
    }

    private CameraInfoImpl2 getCameraInfoImpl() {
        AnrTracer.enter(44682);
        // activeParams is set per open and becomes null after closeCamera, so callers that
        // dereference the result need an open camera.
        CameraInfoImpl2 cameraInfoImpl2 = (CameraInfoImpl2) activeParams;
        AnrTracer.exit(44682);
        return cameraInfoImpl2;
    }

    @Override
    public void setDisplayOrientation(int degree) {
        AnrTracer.enter(44679);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "setDisplayOrientation");
        }
        // The new value is only stored on the active camera info. Nothing is dispatched or resent.
        getCameraInfoImpl().displayOrientation = degree;
        AnrTracer.exit(44679);
    }

    @Override
    public void setDisplayRotation(int rotation) {
        AnrTracer.enter(44681);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "setDisplayRotation");
        }
        getCameraInfoImpl().displayRotation = rotation;
        AnrTracer.exit(44681);
    }

    @Override
    public int getDisplayRotation() {
        return getCameraInfoImpl().displayRotation;
    }

    @Override
    public int getApiVersion() {
        AnrTracer.enter(44664);
        AnrTracer.exit(44664);
        return 2;
    }

    @Override
    @MainThread
    public void setPreviewDisplay(SurfaceHolder h) {
        AnrTracer.enter(44676);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "setSurface SurfaceHolder");
        }
        // A surface set before the device opens is dropped with only a log, so the caller must set
        // it again after opening.
        if (cameraDevice == null) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.error(TAG, "You must open camera before set surface.");
            }
            AnrTracer.exit(44676);
            return;
        }

        // Null clears the holder and the ready flags. The same holder again is a no-op and does
        // not dispatch "prepared" a second time.
        if (h == null || h == surfaceHolder) {
            if (h == null) {
                surfaceHolder = null;
                surfaceReady = false;
                previewStarted = false;
            }
            AnrTracer.exit(44676);
            return;
        }

        try {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "Set camera preview surface.");
            }
            // The holder is stored and marked ready, and checkCameraPrepared may dispatch
            // "prepared" once.
            surfaceHolder = h;
            surfaceReady = true;
            checkCameraPrepared();
        } catch (Exception ex) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.logError(TAG, "Failed to set preview surface holder.", ex);
            }
            // While paused, a failure here is logged but not reported.
            if (paused) {
                AnrTracer.exit(44676);
                return;
            }
            dispatchErrorMessage("SET_SURFACE_ERROR");
        }
        AnrTracer.exit(44676);
    }

    @Override
    public void setPreviewTexture(SurfaceTexture texture) {
        AnrTracer.enter(44678);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "setSurface SurfaceTexture");
        }
        if (cameraDevice == null) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.error(TAG, "You must open camera before set surface.");
            }
            AnrTracer.exit(44678);
            return;
        }

        // Mirrors setPreviewDisplay: null clears the texture and the flags, and the same texture
        // again is ignored.
        if (texture == null || texture == surfaceTexture) {
            if (texture == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug(TAG, "Clear camera preview surface.");
                }
                surfaceTexture = null;
                surfaceReady = false;
                previewStarted = false;
            }
            AnrTracer.exit(44678);
            return;
        }

        try {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "Set camera preview surface.");
            }
            surfaceTexture = texture;
            surfaceReady = true;
            checkCameraPrepared();
        } catch (Exception ex) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.logDebugException(TAG, ex);
                CameraLog2.error(TAG, "Failed to set preview surface texture.");
            }
            if (paused) {
                AnrTracer.exit(44678);
                return;
            }
            dispatchErrorMessage("SET_SURFACE_ERROR");
        }
        AnrTracer.exit(44678);
    }

    @Override
    public void closeCamera() {
        AnrTracer.enter(44657);
        // If a focus scan is still pending, dispatchCameraOpened is called on the calling thread
        // before the close is posted.
        if (waitingForFocus) {
            dispatchCameraOpened();
        }

        runOnCameraThread(new Runnable() {
            @Override
            public void run() {
                AnrTracer.enter(45885);
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug(TAG, "closeCamera");
                }

                // All teardown runs on the camera thread, after anything posted before it.
                frameCounter = 0;

                // stop preview.
                try {
                    BuglyLogHelper.logVerbose("cmr2", "cc");
                    // The posted pending task is removed, and the session is closed before the
                    // device. Errors in this step are swallowed so the device close still runs.
                    if (pendingTask != null) {
                        removeCameraCallback(pendingTask);
                        pendingTask = null;
                    }
                    if (captureSession != null) {
                        captureSession.close();
                    }
                } catch (Exception ex) {
                }

                // close camera.
                try {
                    if (cameraDevice != null) {
                        cameraDevice.close();
                    }
                } catch (Exception ex) {
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.logDebugException(TAG, ex);
                    }
                } finally {
                    // The finally block resets state and reopens the shared condition even if
                    // cameraDevice.close throws, so a waiting openCameraDelayed is never left
                    // blocked by a failed close.
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.debug(TAG, "On camera closed.");
                    }

                    if (sessionHolder != null) {
                        sessionHolder.onIdle();
                    }

                    if (cameraExecutor != null) {
                        // shutdown lets tasks already queued finish but accepts no new ones. The
                        // field is nulled, so any later setRepeatingRequest needs a reopened
                        // camera.
                        cameraExecutor.shutdown();
                    }

                    cameraExecutor = null;

                    cameraDevice = null;
                    requestBuilder = null;
                    // Camera info is reset before activeParams is cleared, because
                    // getCameraInfoImpl reads activeParams.
                    if (getCameraInfoImpl() != null) {
                        getCameraInfoImpl().resetState();
                    }
                    activeParams = null;
                    surfaceReady = false;
                    previewStarted = false;
                    previewing = false;
                    waitingForFocus = false;

                    surfaceHolder = null;
                    surfaceTexture = null;
                    if (textureSurface != null) {
                        textureSurface.release();
                        textureSurface = null;
                    }
                    // Regions, exposure and the AE-lock holder return to their construction
                    // defaults. flashMode and focusMode keep their values across a reopen.
                    aeRegions.accept(null);
                    afRegions.accept(null);
                    exposureCompensation.accept(Integer.valueOf(0));
                    videoStabilization.accept(Boolean.FALSE);

                    if (imageReaderHolder != null) {
                        imageReaderHolder.close();
                        imageReaderHolder = null;
                    }
                    dispatchCameraReleased();

                    // Reopened last, after dispatchCameraReleased, so the next open starts only
                    // once this teardown has finished.
                    sCloseCameraCond.open();
                    AnrTracer.exit(45885);
                }
            }
        });
        AnrTracer.exit(44657);
    }

    @Override
    public Camera.Parameters getParameters() {
        AnrTracer.enter(44668);
        AnrTracer.exit(44668);
        return null;
    }

    /**
     * Creates a params builder for this camera.
     *
     * @return {@link CameraParamsBuilder2}
     */
    public CameraParamsBuilder2 createParamsBuilder() {
        AnrTracer.enter(44683);
        CameraParamsBuilder2 cameraParamsBuilder = new CameraParamsBuilder2();
        AnrTracer.exit(44683);
        return cameraParamsBuilder;
    }

    @Override
    public boolean hasActiveParams() {
        AnrTracer.enter(44658);
        // Reports whether a device is open, not whether params were chosen.
        boolean z = cameraDevice != null;
        AnrTracer.exit(44658);
        return z;
    }

    @Override
    public void prepare() {
        AnrTracer.enter(44659);
        AnrTracer.exit(44659);
    }

    @Override
    public void updateParams() {
        AnrTracer.enter(44660);
        AnrTracer.exit(44660);
    }

    @Override
    public FeatureHost getCameraConfig() {
        AnrTracer.enter(44663);
        // The focus host handed out is this instance's single actionListener.
        FeatureHost featureHost = actionListener;
        AnrTracer.exit(44663);
        return featureHost;
    }

    @Override
    public void setZoom(int value) {
        AnrTracer.enter(44680);
        AnrTracer.exit(44680);
    }

    @Override
    public void takeJpegPicture(final int i, boolean b, final boolean b1) {
        AnrTracer.enter(44674);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "takeJpegPicture Params: " + i + "/" + b + "/" + b1);
        }
        // Before the camera-thread task, preview must be running; otherwise the call only logs and
        // returns.
        if (!previewing) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.error(TAG, "You must start preview before take picture.");
            }
            AnrTracer.exit(44674);
            return;
        }

        runOnCameraThread(new Runnable() {
            @Override
            public void run() {
                AnrTracer.enter(46252);
                CameraTracerHub.getTracer().getStatistics().recordEvent("camera_thread_take_picture", 2);
                // Only the first and third arguments reach the converged controller.
                sessionHolder.takeJpegPicture(i, b1);
                AnrTracer.exit(46252);
            }
        });
        AnrTracer.exit(44674);
    }

    @Override
    public void startPreview() {
        AnrTracer.enter(44669);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "startPreview");
        }
        String errorCode;
        // Both failures are reported synchronously through dispatchErrorEvent. Only the case with
        // a device and a ready surface posts StartPreviewTask to the camera thread.
        if (cameraDevice == null) {
            errorCode = "INTERNAL_START_PREVIEW_ERROR";
            if (CameraLog2.isEnabled()) {
                CameraLog2.error(TAG, "You must open camera before start preview.");
            }

            dispatchErrorEvent(errorCode);
        } else if (surfaceReady) {
            runOnCameraThread(new StartPreviewTask(this));
        } else {
            errorCode = "INTERNAL_START_PREVIEW_ERROR";
            if (CameraLog2.isEnabled()) {
                CameraLog2.error(TAG, "You must set surface before start preview.");
            }

            dispatchErrorEvent(errorCode);
        }
        AnrTracer.exit(44669);
    }

    @Override
    public void configurePreview(int i, int i1, Rect rect, int i2, int i3, boolean b) {
        AnrTracer.enter(44662);
        AnrTracer.exit(44662);
    }

    @Override
    public void configurePicture(int i, int i1, Rect rect, int i2, int i3, boolean b, boolean b1) {
        AnrTracer.enter(44661);
        AnrTracer.exit(44661);
    }

    @Override
    public boolean removeFrameCallback(final CameraApi.FrameCallback listener) {
        boolean b;
        AnrTracer.enter(44667);
        synchronized (previewListenerLock) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "removeOnPreviewFrameListener");
            }
            b = super.removeFrameCallback(listener);
        }
        AnrTracer.exit(44667);
        return b;
    }

    @Override
    public void addFrameCallback(CameraApi.FrameCallback listener) {
        AnrTracer.enter(44666);
        synchronized (previewListenerLock) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "addOnPreviewFrameListener");
            }
            super.addFrameCallback(listener);
        }
        AnrTracer.exit(44666);
    }

    @Override
    public CameraApi.ParamsBuilder getParamsBuilder() {
        AnrTracer.enter(44690);
        CameraApi.ParamsBuilder createParamsBuilder = createParamsBuilder();
        AnrTracer.exit(44690);
        return createParamsBuilder;
    }

    public class CameraParamsBuilder2 implements CameraApi.ParamsBuilder {

        /**
         * Pending values staged until apply(). null and -1 mean unset, so fields left at those
         * values are skipped by both applyParameters and apply.
         */
        private String flashMode;
        private boolean applyFlashNow;
        private String focusMode;
        private MTCamera.PreviewSize previewSize;
        private MTCamera.PictureSize pictureSize;
        private float zoomValue;
        private int[] fpsRange;
        private Integer exposureValue;
        private Boolean oisEnabled;
        private int[] meiosFpsRange;
        private int beautyLevel;
        private Boolean videoStabilization;

        private CameraParamsBuilder2() {
            this.flashMode = null;
            this.focusMode = null;
            this.previewSize = null;
            this.pictureSize = null;
            this.zoomValue = -1;
            this.fpsRange = null;
            this.exposureValue = null;
            this.oisEnabled = null;
            this.meiosFpsRange = null;
            this.beautyLevel = -1;
            this.videoStabilization = null;
        }

        /**
         * Copies the staged values into the shared holders, the crop region or the request
         * builder, then resends the repeating request. If the device, session or request is
         * missing it returns early, but every path returns true.
         */
        private boolean applyParameters() {
            AnrTracer.enter(45176);
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "updateParameters");
            }

            if (cameraDevice == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.warn(TAG, "updateParameters but Device is Null.");
                }
                AnrTracer.exit(45176);
                return true;
            }

            if (captureSession == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.warn(TAG, "updateParameters but Session is Null.");
                }
                AnrTracer.exit(45176);
                return true;
            }

            if (requestBuilder == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.warn(TAG, "updateParameters but Request is Null.");
                }
                AnrTracer.exit(45176);
                return true;
            }

            if (flashMode != null) {
                BaseCameraImpl2.this.flashMode.accept(flashMode);
            }

            if (focusMode != null) {
                BaseCameraImpl2.this.focusMode.accept(focusMode);
            }

            // A zoom change only updates the crop-region holder. The crop takes effect when
            // configureBuilder reads it during the resend below.
            if (zoomValue != -1 && cropRegionHolder != null) {
                cropRegionHolder.setZoom(zoomValue);
            }

            if (fpsRange != null) {
                // The staged range is written straight into the request builder, and
                // applyPreviewFps ignores arrays without exactly two entries.
                applyPreviewFps(fpsRange, requestBuilder);
            }

            if (exposureValue != null) {
                exposureCompensation.accept(exposureValue);
            }

            if (meiosFpsRange != null) {
                int length = meiosFpsRange.length;
            }

            if (videoStabilization != null) {
                applyVideoStabilization(videoStabilization, requestBuilder);
            }
            // One resend carries every holder change made above, and it is queued on the single
            // executor after any earlier resend.
            setRepeatingRequest("updateParameters");
            AnrTracer.exit(45176);
            return true;
        }

        @Override
        public CameraApi.ParamsBuilder setFlashMode(String flashModeValue) {
            AnrTracer.enter(45177);
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "setFlashMode : " + flashModeValue);
            }
            setFlashModeIfSupported(flashModeValue, true);
            AnrTracer.exit(45177);
            return this;
        }

        /**
         * Needs an open device and a mode listed as supported, and a mode equal to the current one
         * is skipped. applyNow decides whether apply() dispatches the new mode.
         */
        private CameraApi.ParamsBuilder setFlashModeIfSupported(String flashModeValue, boolean applyNow) {
            AnrTracer.enter(45178);
            if (cameraDevice == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.error(TAG, "You must open camera before set flash mode.");
                }
                AnrTracer.exit(45178);
                return this;
            }

            if (!CameraUtils.containsItem(flashModeValue, getCameraInfoImpl().getSupportedFlashModes())) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.warn(TAG, "Flash mode [" + flashModeValue + "] is not supported.");
                }
                AnrTracer.exit(45178);
                return this;
            }

            String curFlashModeValue = getCameraInfoImpl().getCurrentFlashMode();
            if (curFlashModeValue != null && curFlashModeValue.equals(flashModeValue)) {
                AnrTracer.exit(45178);
                return this;
            }

            this.flashMode = flashModeValue;
            this.applyFlashNow = applyNow;
            AnrTracer.exit(45178);
            return this;
        }

        @Override
        public CameraApi.ParamsBuilder setFocusMode(String focusModeValue) {
            AnrTracer.enter(45179);
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "setFocusMode : " + focusModeValue);
            }

            if (cameraDevice == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.error(TAG, "You must open camera before set focus mode.");
                }
                AnrTracer.exit(45179);
                return this;
            }

            // Unsupported modes and the current mode leave the staged value unset.
            if (!CameraUtils.containsItem(focusModeValue, getCameraInfoImpl().getSupportedFocusModes())) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.warn(TAG, "Focus mode [" + focusModeValue + "] is not supported.");
                }
                AnrTracer.exit(45179);
                return this;
            }

            String curFocusModeValue = getCameraInfoImpl().getCurrentFocusMode();
            if (curFocusModeValue != null && curFocusModeValue.equals(focusModeValue)) {
                AnrTracer.exit(45179);
                return this;
            }

            this.focusMode = focusModeValue;
            AnrTracer.exit(45179);
            return this;
        }

        @Override
        public CameraApi.ParamsBuilder setAutoFocus(Boolean value) {
            AnrTracer.enter(45190);
            AnrTracer.exit(45190);
            return this;
        }

        @Override
        public CameraApi.ParamsBuilder setPreviewSize(MTCamera.PreviewSize size) {
            AnrTracer.enter(45180);
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "setPreviewSize : " + size);
            }
            if (size == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.error(TAG, "Preview size must not be null on set preview size.");
                }
                AnrTracer.exit(45180);
                return this;
            }

            if (cameraDevice == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.error(TAG, "You must open camera before set preview size.");
                }
                AnrTracer.exit(45180);
                return this;
            }

            // Only a size differing from the current preview size is staged. Its effect comes
            // through apply().
            MTCamera.Size curSize = getCameraInfoImpl().getCurrentPreviewSize();
            if (curSize != null && curSize.equals(size)) {
                AnrTracer.exit(45180);
                return this;
            }
            this.previewSize = size;
            AnrTracer.exit(45180);
            return this;
        }

        @Override
        public CameraApi.ParamsBuilder setPictureSize(MTCamera.PictureSize size) {
            AnrTracer.enter(45181);
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "setPictureSize : " + size);
            }
            if (cameraDevice == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.error(TAG, "You must open camera before set picture size.");
                }
                AnrTracer.exit(45181);
                return this;
            }
            if (size == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.error(TAG, "Picture size must not be null.");
                }
                AnrTracer.exit(45181);
                return this;
            }
            // The reader is sized from the current picture size when preview starts, so a new
            // picture size affects captures only after the next startPreview.
            MTCamera.Size curSize = getCameraInfoImpl().getCurrentPictureSize();
            if (curSize != null && curSize.equals(size)) {
                AnrTracer.exit(45181);
                return this;
            }
            this.pictureSize = size;
            AnrTracer.exit(45181);
            return this;
        }

        @Override
        public CameraApi.ParamsBuilder setZoom(float value) {
            AnrTracer.enter(45182);
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "setZoom : " + value);
            }
            if (cameraDevice == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.error(TAG, "You must open camera before set zoom.");
                }
                AnrTracer.exit(45182);
                return this;
            }
            // The bounds are inclusive: with a minimum of 1.0 and a maximum of 4.0, 4.0 is staged
            // and 4.5 is rejected with a warning.
            CameraInfoImpl2 cameraInfo2 = getCameraInfoImpl();
            if (cameraInfo2 == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.warn(TAG, "You must open camera before set zoom.");
                }
                AnrTracer.exit(45182);
                return this;
            } else if (value < cameraInfo2.getMinZoom()) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.warn(TAG, "The value must be greater than or equal the minimum zoom value.");
                }
                AnrTracer.exit(45182);
                return this;
            } else if (value > cameraInfo2.getMaxZoom()) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.warn(TAG, "The value must be less than or equal the minimum zoom value.");
                }
                AnrTracer.exit(45182);
                return this;
            } else {
                this.zoomValue = value;
                AnrTracer.exit(45182);
                return this;
            }
        }

        @Override
        public CameraApi.ParamsBuilder setPreviewFpsRange(int[] previewFps) {
            AnrTracer.enter(45183);
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "setPreviewFps : ");
            }
            if (cameraDevice == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.error(TAG, "You must open camera before setPreviewFps.");
                }
                AnrTracer.exit(45183);
                return this;
            }
            // The array is stored as given, with no length or bounds check here.
            this.fpsRange = previewFps;
            AnrTracer.exit(45183);
            return this;
        }

        @Override
        public CameraApi.ParamsBuilder setBeautyLevel(int level) {
            AnrTracer.enter(45184);
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "setMeiosBeautyLevel : " + level);
            }
            if (cameraDevice == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.error(TAG, "You must open camera before setMeiosBeautyLevel.");
                }
                AnrTracer.exit(45184);
                return this;
            }
            // Only when Build.MANUFACTURER matches this one fixed name, ignoring case, does the
            // level check below run.
            if (!"Meitu".equalsIgnoreCase(Build.MANUFACTURER)) {
                AnrTracer.exit(45184);
                return this;
            } else if (level >= 0) {
                AnrTracer.exit(45184);
                return this;
            } else {
                this.beautyLevel = level;
                AnrTracer.exit(45184);
                return this;
            }
        }

        @Override
        public CameraApi.ParamsBuilder setOisEnabled(boolean value) {
            AnrTracer.enter(45185);
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "setMeiosOisEnabled : " + value);
            }
            if (cameraDevice == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.error(TAG, "You must open camera before setMeiosOisEnabled.");
                }
                AnrTracer.exit(45185);
                return this;
            }
            // Staged only for that manufacturer and for a camera whose facing is not BACK_FACING.
            if ("Meitu".equalsIgnoreCase(Build.MANUFACTURER) && !"BACK_FACING".equals(getCameraInfoImpl().getFacing())) {
                this.oisEnabled = Boolean.valueOf(value);
            }
            AnrTracer.exit(45185);
            return this;
        }

        @Override
        public CameraApi.ParamsBuilder setMeiosPreviewFpsRange(int fpsMin, int fpsMax) {
            AnrTracer.enter(45186);
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "setMeiosPreviewFpsRange : " + fpsMin + "-" + fpsMax);
            }
            if (cameraDevice == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.error(TAG, "You must open camera before setMeiosPreviewFpsRange.");
                }
                AnrTracer.exit(45186);
                return this;
            } else if (!"Meitu".equalsIgnoreCase(Build.MANUFACTURER)) {
                AnrTracer.exit(45186);
                return this;
            } else {
                // Stored as a two-element array of minimum and maximum.
                this.meiosFpsRange = new int[]{fpsMin, fpsMax};
                AnrTracer.exit(45186);
                return this;
            }
        }

        @Override
        public CameraApi.ParamsBuilder setExposure(int value) {
            AnrTracer.enter(45187);
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "setExposure : " + value);
            }
            if (cameraDevice == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.error(TAG, "You must open camera before set Exposure value.");
                }
                AnrTracer.exit(45187);
                return this;
            } else if (!getCameraInfoImpl().isExposureSupported()) {
                AnrTracer.exit(45187);
                return this;
            } else if (value > getCameraInfoImpl().getMaxExposure() || value < getCameraInfoImpl().getMinExposure()) {
                AnrTracer.exit(45187);
                return this;
            } else {
                this.exposureValue = Integer.valueOf(value);
                AnrTracer.exit(45187);
                return this;
            }
        }

        @Override
        public CameraApi.ParamsBuilder setStabilization(boolean value) {
            AnrTracer.enter(45188);
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "setVideoStabilization : " + value);
            }
            if (cameraDevice == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.error(TAG, "You must open camera before set video stabilization value.");
                }
                AnrTracer.exit(45188);
                return this;
            } else if (!getCameraInfoImpl().isVideoStabilizationSupported()) {
                AnrTracer.exit(45188);
                return this;
            } else {
                this.videoStabilization = Boolean.valueOf(value);
                AnrTracer.exit(45188);
                return this;
            }
        }

        @Override
        public CameraApi.ParamsBuilder setVideoStabilizationFlag(Boolean stabilizationFlag) {
            AnrTracer.enter(45189);
            AnrTracer.exit(45189);
            return this;
        }


        @Override
        public boolean apply() {
            AnrTracer.enter(45175);
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "apply");
            }
            // applyParameters returns true on every path, so the failure branch below runs only
            // when no camera info is active.
            boolean success = applyParameters();

            // The info is read after the holder updates, and the staged values are recorded into
            // it, including when the device or session was missing and nothing was sent.
            CameraInfoImpl2 cameraInfoImpl2 = getCameraInfoImpl();
            if (!success && CameraLog2.isEnabled()) {
                CameraLog2.warn(TAG, "apply but success is false.");
            }

            if (cameraInfoImpl2 == null && CameraLog2.isEnabled()) {
                CameraLog2.warn(TAG, "apply but camerainfo is null.");
            }

            if (success && cameraInfoImpl2 != null) {
                if (flashMode != null) {
                    cameraInfoImpl2.flashMode = flashMode;
                    // Only setFlashMode stages with applyNow true, so the flash change is
                    // dispatched in that case.
                    if (applyFlashNow) {
                        dispatchMessage(flashMode);
                    }
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.debug(TAG, "Set flash mode: " + flashMode);
                    }
                }
                if (focusMode != null) {
                    cameraInfoImpl2.focusMode = focusMode;
                    dispatchAttribute(focusMode);
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.debug(TAG, "Set focus mode: " + focusMode);
                    }
                }
                if (previewSize != null) {
                    cameraInfoImpl2.previewSize = previewSize;
                    // Recording a preview size also rechecks preparation, which can dispatch
                    // "prepared" if a surface is ready and preview has not started.
                    checkCameraPrepared();
                    dispatchPreviewSizeChanged(previewSize);
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.debug(TAG, "Set preview size: " + previewSize);
                    }
                }
                if (pictureSize != null) {
                    cameraInfoImpl2.pictureSize = pictureSize;
                    dispatchParamsChanged(pictureSize);
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.debug(TAG, "Set picture size: " + pictureSize);
                    }
                }
                if (zoomValue != -1) {
                    cameraInfoImpl2.zoomRatio = zoomValue;
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.debug(TAG, "Set zoom value: " + zoomValue);
                    }
                }

                if (fpsRange != null) {
                    // Only arrays with at least two entries are logged as a range.
                    if (fpsRange.length > 1) {
                        if (CameraLog2.isEnabled()) {
                            CameraLog2.debug(TAG, "Set preview fps: " + fpsRange[0] + "-" + fpsRange[1]);
                        }
                    } else if (CameraLog2.isEnabled()) {
                        CameraLog2.debug(TAG, "Set preview fps error params.");
                    }
                }

                if (exposureValue != null) {
                    cameraInfoImpl2.exposureValue = exposureValue;
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.debug(TAG, "Set exposure value: " + exposureValue);
                    }
                }

                if (videoStabilization != null && CameraLog2.isEnabled()) {
                    CameraLog2.debug(TAG, "Set video stabilization: " + videoStabilization);
                }

            } else {

                if (flashMode != null && CameraLog2.isEnabled()) {
                    CameraLog2.error(TAG, "Failed to set flash mode: " + flashMode);
                }

                if (focusMode != null && CameraLog2.isEnabled()) {
                    CameraLog2.error(TAG, "Failed to set focus mode: " + focusMode);
                }

                if (previewSize != null && CameraLog2.isEnabled()) {
                    CameraLog2.error(TAG, "Failed to set preview size: " + previewSize);
                }

                if (pictureSize != null && CameraLog2.isEnabled()) {
                    CameraLog2.error(TAG, "Failed to set picture size: " + pictureSize);
                }

                if (zoomValue != -1 && CameraLog2.isEnabled()) {
                    CameraLog2.error(TAG, "Failed to set zoom value: " + zoomValue);
                }

                if (exposureValue != null && CameraLog2.isEnabled()) {
                    CameraLog2.error(TAG, "Failed to set exposure value: " + exposureValue);
                }

                if (videoStabilization != null && CameraLog2.isEnabled()) {
                    CameraLog2.error(TAG, "Failed Set video stabilization: " + videoStabilization);
                }
            }
            AnrTracer.exit(45175);
            return success;
        }
    }

    private void createPreviewRequest(Surface surfacev) {
        AnrTracer.enter(44670);
        // Layered builders: flash mode, then face-detect config, then AF/AE settings from the
        // holders. The last layer reads the holders again on every build.
        FlashModeRequestBuilder flashMode2 = new FlashModeRequestBuilder(cameraDevice, flashMode);
        FaceDetectCaptureConfig config = new FaceDetectCaptureConfig(flashMode2);
        AfAeRequestBuilder afAeRequestBuilder = new AfAeRequestBuilder(config);
        afAeRequestBuilder.setSuppliers(focusMode, afRegions, aeRegions, exposureCompensation, videoStabilization);
        requestBuilder = new CaptureRequestBuilder(afAeRequestBuilder) {
            @Override
            protected void configureBuilder(CaptureRequest.Builder builder) {
                AnrTracer.enter(46372);
                super.configureBuilder(builder);
                builder.set(CaptureRequest.SCALER_CROP_REGION, cropRegionHolder.getCropRegion());
                applyFpsRange(builder);
                AnrTracer.exit(46372);
            }
        };
        requestBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
        // Only the preview surface is added here. The picture request adds the reader surface
        // separately.
        requestBuilder.addSurface(surfacev);
        AnrTracer.exit(44670);
    }

    /**
     * Picks the supported fps range with the highest upper bound not above 30,
     * preferring the lower minimum on ties, and applies it when it is not fixed.
     */
    private void applyFpsRange(CaptureRequest.Builder builder) {
        AnrTracer.enter(44671);
        // No active params or no fps list leaves the builder's range unchanged.
        if (activeParams == null || activeParams.getSupportedPreviewFps() == null) {
            AnrTracer.exit(44671);
            return;
        }

        List<int[]> ranges = activeParams.getSupportedPreviewFps();
        int[] bestFps = null;
        if (ranges != null) {
            for (int[] range : ranges) {
                // Ranges above 30 fps are skipped. For [15,15], [7,30], [15,30], [30,30] and
                // [24,60], [7,30] wins: 30 is the highest upper bound and 7 the lowest minimum
                // among those with upper bound 30.
                if (range != null && range[1] <= 30) {
                    if (bestFps == null || range[1] > bestFps[1] || (range[1] == bestFps[1] && range[0] < bestFps[0])) {
                        bestFps = range;
                    }
                }
            }
            // A fixed range such as [30,30] chosen from [30,30] and [15,15] is not set, which
            // leaves the request's range as it was.
            if (bestFps != null && bestFps[0] != bestFps[1]) {
                builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, new Range<>(bestFps[0], bestFps[1]));
            }
        }
        AnrTracer.exit(44671);
    }

    private void applyVideoStabilization(Boolean enabled, CaptureRequestBuilder requestBuilder2) {
        AnrTracer.enter(44689);
        if (requestBuilder2 != null) {
            // Writes 1 when enabled and 0 otherwise, with null counting as disabled.
            requestBuilder2.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, Integer.valueOf((enabled != null && enabled.booleanValue()) ? 1 : 0));
        }
        AnrTracer.exit(44689);
    }

    private void applyPreviewFps(int[] previewFps, CaptureRequestBuilder requestBuilder2) {
        AnrTracer.enter(44688);
        // Anything but a two-element array, or a missing builder, is ignored.
        if (previewFps == null || previewFps.length != 2 || requestBuilder2 == null) {
            AnrTracer.exit(44688);
            return;
        }
        requestBuilder2.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, Range.create(previewFps[0], previewFps[1]));
        AnrTracer.exit(44688);
    }

    private void createImageReader() {
        AnrTracer.enter(44672);
        // Any earlier reader is closed first, so only one reader is ever held.
        if (imageReaderHolder != null) {
            imageReaderHolder.close();
            imageReaderHolder = null;
        }
        CameraTracerHub.getTracer().getStatistics().recordPictureSize(activeParams.getCurrentPictureSize().width, activeParams.getCurrentPictureSize().height);
        // JPEG at the current picture size, holding at most one image at a time.
        imageReaderHolder = new ImageReaderBuffer(ImageReader.newInstance(activeParams.getCurrentPictureSize().width, activeParams.getCurrentPictureSize().height, ImageFormat.JPEG, 1), getCameraHandler());
        AnrTracer.exit(44672);
    }

    private void applySurfaceSize() {
        AnrTracer.enter(44673);
        // Both may be set, and each gets the current preview size from the active camera info.
        if (surfaceHolder != null) {
            surfaceHolder.setFixedSize(getCameraInfoImpl().previewSize.width, getCameraInfoImpl().previewSize.height);
        }
        if (surfaceTexture != null) {
            surfaceTexture.setDefaultBufferSize(getCameraInfoImpl().previewSize.width, getCameraInfoImpl().previewSize.height);
        }
        AnrTracer.exit(44673);
    }

    private Surface getPreviewSurface() {
        AnrTracer.enter(44677);
        Surface surface = null;
        // A SurfaceHolder takes priority over a SurfaceTexture; a new Surface is made for the
        // texture on each call and the previous one is released.
        if (surfaceHolder != null) {
            surface = surfaceHolder.getSurface();
        } else if (surfaceTexture != null) {
            if (textureSurface != null) {
                textureSurface.release();
            }
            textureSurface = new Surface(surfaceTexture);
            surface = textureSurface;
        }
        AnrTracer.exit(44677);
        return surface;
    }

    private void setRepeatingRequest(final String action) {
        AnrTracer.enter(44665);
        // The resend runs on the camera executor, which is null outside an open device. Failures
        // are only logged with the action name, so a rejected request leaves the previous one
        // repeating.
        cameraExecutor.execute(new Runnable() {
            @Override
            public void run() {
                AnrTracer.enter(45291);
                try {
                    captureSession.setRepeatingRequest(1, requestBuilder);
                } catch (Exception ex) {
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.error(TAG, "setRepeatingRequest Exception In Action : " + action);
                        CameraLog2.logDebugException(TAG, ex);
                    }
                }
                AnrTracer.exit(45291);
            }
        });
        AnrTracer.exit(44665);
    }

    @Override
    public void stopPreview() {
        AnrTracer.enter(44675);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "stopPreview");
        }

        // Without a running preview the call only logs. The flag itself is cleared on the camera
        // thread.
        if (!previewing) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.error(TAG, "You must start preview before stop preview.");
            }
            AnrTracer.exit(44675);
            return;
        }

        runOnCameraThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AnrTracer.enter(46293);
                    BuglyLogHelper.logVerbose("cmr2", "stp_p");
                    // Queued resends that have not started are dropped, so none can restart the
                    // repeating request after it is stopped.
                    cameraExecutor.getQueue().clear();
                    afController.cancel();
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.debug(TAG, "Stop preview.");
                    }
                    dispatchCameraStop();
                    captureSession.stopRepeating();
                } catch (Exception ex) {
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.error(TAG, "Failed to stop preview: " + ex.getMessage());
                    }
                } finally {
                    // Preview is marked stopped even if the stop threw, so a later startPreview is
                    // not blocked.
                    previewing = false;
                    dispatchPreviewStartEvent();
                    AnrTracer.exit(46293);
                }
            }
        });
        AnrTracer.exit(44675);
    }

    @Override
    public void onPreviewStarted() {
        AnrTracer.enter(44686);
        // Lifecycle callbacks from CameraApi are forwarded unchanged to the matching dispatch
        // method.
        dispatchPreviewStarted();
        AnrTracer.exit(44686);
    }

    @Override
    public void onPreviewStopped() {
        AnrTracer.enter(44684);
        dispatchPreviewStopped();
        AnrTracer.exit(44684);
    }

    @Override
    public void onCameraOpened() {
        AnrTracer.enter(44687);
        dispatchCameraOpened();
        AnrTracer.exit(44687);
    }

    @Override
    public void onCameraClosed() {
        AnrTracer.enter(44685);
        dispatchCameraClosed();
        AnrTracer.exit(44685);
    }

    @Override
    public void onResume() {
        AnrTracer.enter(44650);
        // Clearing paused makes surface errors be reported again.
        paused = false;
        AnrTracer.exit(44650);
    }

    @Override
    public void onPause() {
        AnrTracer.enter(44651);
        paused = true;
        pausePending = true;
        AnrTracer.exit(44651);
    }

    @Override
    public void onStart() {
        AnrTracer.enter(44648);
        super.onStart();
        // Clearing stopped lets open and retry tasks run again.
        stopped = false;
        AnrTracer.exit(44648);
    }

    @Override
    public void onStop() {
        AnrTracer.enter(44649);
        super.onStop();
        stopped = true;
        // With no device held, the shared condition is reopened so an open that is waiting can
        // wake, see stopped, and return without opening.
        if (cameraDevice == null) {
            sCloseCameraCond.open();
        }
        AnrTracer.exit(44649);
    }
}
