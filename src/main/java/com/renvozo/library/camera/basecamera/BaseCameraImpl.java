/*
 * Runs one legacy android.hardware.Camera at a time on the camera thread. At construction it
 * registers a CameraInfoCache for every device and chooses the default picture and preview params.
 * From then on it turns open, surface, preview, picture and close requests into platform calls and
 * dispatched events. The static sCloseCameraCond gate orders opens after closes across instances,
 * and the camera, its surface flags and the active cache are the state those steps share.
 * Parameter changes go through setParameters under one lock, which also copies each accepted set
 * into the active cache so the cache follows what the device holds.
 */
package com.renvozo.library.camera.basecamera;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.os.Build;
import android.os.ConditionVariable;
import android.view.SurfaceHolder;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.focus.FeatureHost;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.CameraUtils;

import org.aspectj.lang.JoinPoint;

/**
 * Legacy {@link android.hardware.Camera} implementation of {@link AbstractBaseCamera}.
 */
public class BaseCameraImpl extends AbstractBaseCamera implements CameraApi.CameraLifecycle {

    private static final String TAG = "BaseCameraImpl";

    /**
     * Process-wide gate so that a new camera is opened only after the previous one is closed; it
     * starts open so the first open does not wait.
     */
    private static final ConditionVariable sCloseCameraCond = new ConditionVariable(true);

    /**
     * Held for the whole object's life and used only to read device properties; no camera is
     * opened through it here.
     */
    private final Context context;
    /**
     * Guards every read and write of Camera.Parameters. Java monitors are reentrant, so
     * CameraParamsBuilder.apply can hold it while getParameters and setParameters take it again.
     */
    private final Object lock = new Object();
    private final BaseCameraImpl$FocusHandler focusHandler = new BaseCameraImpl$FocusHandler(this);

    /**
     * Non-null from a successful Camera.open until closeCamera or a failed open clears it. Most
     * public methods check it first.
     */
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private SurfaceTexture surfaceTexture;
    /**
     * True once a holder or texture has been handed to the camera; cleared by a null surface or by
     * close.
     */
    private boolean surfaceReady;
    /**
     * Makes dispatchCameraPrepared fire only once per ready surface; reset together with
     * surfaceReady.
     */
    private boolean previewStarted;
    /**
     * Set after startPreview succeeds on the camera thread and cleared by stopPreview, close, or a
     * failed restart after a picture. takeJpegPicture and stopPreview refuse to run without it.
     */
    private boolean previewing;
    /**
     * Written by the lifecycle calls and read on other threads, hence volatile.
     */
    private volatile boolean paused;
    private volatile boolean stopped;

    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera cam) {
            // The frame's width and height come from the cached preview size, not from the frame.
            // Without an active cache or a size, the frame is dropped.
            MTCamera.PreviewSize size = getInfo() != null ? getInfo().getPreviewSize() : null;
            if (size != null) {
                dispatchPreviewFrame(data, size.width, size.height);
            }
        }
    };

    public BaseCameraImpl(Context context) {
        this.context = context;
        // Runs on the constructing thread, so the device list and default params exist before any
        // open request.
        initCameras();
    }

    /**
     * Package-level accessors that let other classes in this package use the same lock, device and
     * parameter path as this instance.
     */
    static Object getLock(BaseCameraImpl impl) {
        return impl.lock;
    }

    static Camera getCamera(BaseCameraImpl impl) {
        return impl.camera;
    }

    static boolean applyParameters(BaseCameraImpl impl, Parameters parameters) {
        return impl.setParameters(parameters);
    }

    /** The body of the intercepted camera count call. */
    static int proceedCall(BaseCameraImpl impl, JoinPoint joinPoint) {
        return Camera.getNumberOfCameras();
    }

    private void initCameras() {
        // Marks the scan for the ANR tracer and is matched by the exit after the try, which runs
        // on success and after a caught failure alike.
        AnrTracer.enter(44552);
        try {
            int count = Camera.getNumberOfCameras();
            for (int i = 0; i < count; i++) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(i, info);
                CameraInfoCache cache = new CameraInfoCache(i, info);
                // Every device is registered, external ones too. Only the front and back branches
                // below can make one the default picture or preview params.
                addParams(cache);
                // The first front camera becomes the picture params and the first back camera the
                // preview params, as in BaseCameraImpl2.
                if ("FRONT_FACING".equals(cache.getFacing())) {
                    if (!hasPictureParams()) {
                        setPictureParams(cache);
                    }
                } else if ("BACK_FACING".equals(cache.getFacing())) {
                    if (!hasPreviewParams()) {
                        setPreviewParams(cache);
                    }
                } else if (CameraLog2.isEnabled()) {
                    CameraLog2.debug(TAG, "not support Ext Camera.");
                }
            }
        } catch (Exception ex) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.logDebugException(TAG, ex);
            }
            // Any exception ends the scan. Devices read before it stay registered, and listeners
            // get FAILED_TO_GET_CAMERA_INFO.
            dispatchErrorMessage("FAILED_TO_GET_CAMERA_INFO");
        }
        AnrTracer.exit(44552);
    }

    private CameraInfoCache getInfo() {
        // The active params are set in openCamera and nulled in closeCamera, so this is null
        // whenever no device is open.
        return (CameraInfoCache) activeParams;
    }

    private boolean setParameters(Parameters parameters) {
        synchronized (lock) {
            if (camera == null || parameters == null) {
                return false;
            }
            try {
                camera.setParameters(parameters);
                if (getInfo() != null) {
                    // Mirrors an accepted set into the cache. A set the platform rejects throws
                    // before this line and leaves the cache untouched.
                    getInfo().applyParameters(parameters);
                }
                return true;
            } catch (Exception ex) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.logError(TAG, "Failed to set camera parameters.", ex);
                }
                return false;
            }
        }
    }

    private void checkCameraPrepared() {
        // Both a surface and no earlier report are needed. apply calls this again after a preview
        // size change, but it fires only on the first ready surface.
        if (surfaceReady && !previewStarted) {
            dispatchCameraPrepared();
            previewStarted = true;
        }
    }

    @Override
    @MainThread
    public void openCameraDelayed(final String id, final long timeout) {
        runOnCameraThread(new Runnable() {
            @Override
            public void run() {
                // Waits on the camera thread up to timeout milliseconds for the previous camera's
                // close to reopen the gate. block returns false when the time runs out.
                boolean timedOut = !sCloseCameraCond.block(timeout);
                // A stopped owner skips the open only when the gate opened in time. A timeout is
                // reported even while stopped.
                if (stopped && !timedOut) {
                    return;
                }
                if (timedOut) {
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.error(TAG, "Open camera timeout.");
                    }
                    failOpenCamera("OPEN_CAMERA_TIMEOUT");
                } else {
                    // Closing the gate before opening makes any other delayed open wait until this
                    // camera is closed or fails to open.
                    sCloseCameraCond.close();
                    openCamera(id);
                }
            }
        });
    }

    private void failOpenCamera(@NonNull String code) {
        if (CameraLog2.isEnabled()) {
            CameraLog2.warn(TAG, "Failed to open camera.");
        }
        // Releases a half-open device so the next open can get it. A release exception is only
        // printed so that the gate below still reopens.
        try {
            if (camera != null) {
                camera.release();
                camera = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reopens the gate, or every later openCameraDelayed would wait out its full timeout.
        sCloseCameraCond.open();
        dispatchStateChanged(code);
        dispatchErrorMessage(code);
    }

    @Override
    @MainThread
    public void openCamera(final String cameraId) {
        runOnCameraThread(new Runnable() {
            @Override
            public void run() {
                dispatchCameraOpening();
                try {
                    // The cache is chosen before the device opens. The id must be a decimal index
                    // for Camera.open, so a non-numeric id throws and ends in OPEN_CAMERA_ERROR,
                    // like any other failure in this block.
                    activeParams = findParamsByName(cameraId);
                    camera = Camera.open(Integer.parseInt(cameraId));
                    // Copies the device's current parameters into the cache before listeners hear
                    // about the new params.
                    getInfo().applyParameters(camera.getParameters());
                    dispatchPictureParamsChanged(getInfo());
                } catch (Exception ex) {
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.logDebugException(TAG, ex);
                    }
                    failOpenCamera("OPEN_CAMERA_ERROR");
                }
            }
        });
    }

    @Override
    public void setDisplayOrientation(int degree) {
        if (camera != null) {
            camera.setDisplayOrientation(degree);
        }
    }

    @Override
    public void setDisplayRotation(int rotation) {
        // Stores the rotation in the active cache, so it needs an open camera.
        getInfo().setDisplayRotation(rotation);
    }

    @Override
    public int getDisplayRotation() {
        return getInfo().getDisplayRotation();
    }

    @Override
    public int getApiVersion() {
        // 1 marks the legacy API.
        return 1;
    }

    @Override
    @MainThread
    public void setPreviewDisplay(SurfaceHolder h) {
        if (camera == null) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.error(TAG, "You must open camera before set surface.");
            }
            return;
        }
        // A null holder clears the surface state and the prepared flag. Passing the holder already
        // in use changes nothing and does not report prepared again.
        if (h == null || h == surfaceHolder) {
            if (h == null) {
                surfaceHolder = null;
                surfaceReady = false;
                previewStarted = false;
            }
            return;
        }
        try {
            camera.setPreviewDisplay(h);
            surfaceHolder = h;
            surfaceReady = true;
            checkCameraPrepared();
        } catch (Exception ex) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.logError(TAG, "Failed to set preview surface holder.", ex);
            }
            // Surface failures while paused are only logged, since the surface is often torn down
            // then.
            if (!paused) {
                dispatchErrorMessage("SET_SURFACE_ERROR");
            }
        }
    }

    @Override
    public void setPreviewTexture(SurfaceTexture texture) {
        if (camera == null) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.error(TAG, "You must open camera before set surface.");
            }
            return;
        }
        // Same rules as setPreviewDisplay: null clears, the same texture is a no-op, and a new one
        // is set and may report prepared.
        if (texture == null || texture == surfaceTexture) {
            if (texture == null) {
                surfaceTexture = null;
                surfaceReady = false;
                previewStarted = false;
            }
            return;
        }
        try {
            camera.setPreviewTexture(texture);
            surfaceTexture = texture;
            surfaceReady = true;
            checkCameraPrepared();
        } catch (Exception ex) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.logError(TAG, "Failed to set preview surface texture.", ex);
            }
            if (!paused) {
                dispatchErrorMessage("SET_SURFACE_ERROR");
            }
        }
    }

    @Override
    public void closeCamera() {
        runOnCameraThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (camera != null) {
                        // The frame callback is removed before stop and release so that no frame
                        // is delivered for a released device.
                        camera.setPreviewCallback(null);
                        camera.stopPreview();
                        camera.release();
                    }
                } catch (Exception ex) {
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.logDebugException(TAG, ex);
                    }
                } finally {
                    // The finally block resets all state and reopens the gate even if release
                    // threw, so a later open is never blocked by a failed close.
                    camera = null;
                    if (getInfo() != null) {
                        getInfo().reset();
                    }
                    activeParams = null;
                    surfaceReady = false;
                    previewStarted = false;
                    previewing = false;
                    surfaceHolder = null;
                    surfaceTexture = null;
                    dispatchCameraReleased();
                    sCloseCameraCond.open();
                }
            }
        });
    }

    @Override
    public Parameters getParameters() {
        synchronized (lock) {
            try {
                // Returns a new Parameters object read from the device. Changes to it only reach
                // the camera through setParameters.
                return camera != null ? camera.getParameters() : null;
            } catch (Exception ex) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.logDebugException(TAG, ex);
                }
                return null;
            }
        }
    }

    @Override
    public boolean hasActiveParams() {
        // Reports whether a device is open, not whether a cache is set.
        return camera != null;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void updateParams() {
    }

    @Override
    public FeatureHost getCameraConfig() {
        return focusHandler;
    }

    @Override
    public void setZoom(int value) {
        Parameters parameters = getParameters();
        // The cached zoom index moves only when the device accepted the new value.
        if (parameters != null && parameters.isZoomSupported() && setParametersZoom(parameters, value)) {
            getInfo().setZoomIndex(value);
        }
    }

    private boolean setParametersZoom(Parameters parameters, int value) {
        parameters.setZoom(value);
        return setParameters(parameters);
    }

    @Override
    public void takeJpegPicture(final int rotation, final boolean shutterSound, boolean resetFocus) {
        // Checked on the calling thread before posting. Without a running preview, the request is
        // logged and dropped.
        if (!previewing) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.error(TAG, "You must start preview before take picture.");
            }
            return;
        }
        runOnCameraThread(new Runnable() {
            @Override
            public void run() {
                // Puts the state into its stop step before the capture. The callback or the catch
                // block brings it back to ready.
                notifyStateStop();
                try {
                    Parameters parameters = getParameters();
                    if (parameters != null) {
                        // Rotation is written into the parameters before takePicture, so the JPEG
                        // carries it.
                        parameters.setRotation(rotation);
                        setParameters(parameters);
                    }
                    // enableShutterSound exists only from API 17 on.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        camera.enableShutterSound(shutterSound);
                    }
                    camera.takePicture(null, null, new Camera.PictureCallback() {
                        @Override
                        public void onPictureTaken(byte[] data, Camera cam) {
                            // The legacy camera stops its preview for the picture; it is started
                            // again so the screen keeps running.
                            try {
                                cam.startPreview();
                            } catch (Exception ex) {
                                previewing = false;
                            }
                            notifyStateReady();
                            dispatchResults();
                        }
                    });
                } catch (Exception ex) {
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.logError(TAG, "Failed to take picture.", ex);
                    }
                    // On failure the state goes through start and then ready, so the camera does
                    // not stay in the stop step.
                    notifyStateStart();
                    notifyStateReady();
                }
            }
        });
    }

    @Override
    public void startPreview() {
        // The camera and surface checks run on the calling thread. Only the platform calls are
        // posted.
        if (camera == null) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.error(TAG, "You must open camera before start preview.");
            }
            dispatchErrorEvent("INTERNAL_START_PREVIEW_ERROR");
        } else if (surfaceReady) {
            runOnCameraThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        dispatchCameraOpening();
                        // The frame callback is set before preview starts, so the first frames
                        // reach previewCallback.
                        camera.setPreviewCallback(previewCallback);
                        camera.startPreview();
                        previewing = true;
                        dispatchCameraStarted();
                    } catch (Exception ex) {
                        if (CameraLog2.isEnabled()) {
                            CameraLog2.logError(TAG, "Failed to start preview.", ex);
                        }
                        dispatchErrorMessage("START_PREVIEW_ERROR");
                    }
                }
            });
        } else {
            if (CameraLog2.isEnabled()) {
                CameraLog2.error(TAG, "You must set surface before start preview.");
            }
            dispatchErrorEvent("INTERNAL_START_PREVIEW_ERROR");
        }
    }

    @Override
    public void stopPreview() {
        if (!previewing) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.error(TAG, "You must start preview before stop preview.");
            }
            return;
        }
        runOnCameraThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Listeners hear the stop before the callback and preview are torn down.
                    dispatchCameraStop();
                    camera.setPreviewCallback(null);
                    camera.stopPreview();
                } catch (Exception ex) {
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.error(TAG, "Failed to stop preview: " + ex.getMessage());
                    }
                } finally {
                    // Runs even when the platform stop throws, so a later startPreview or
                    // takeJpegPicture sees the real state.
                    previewing = false;
                    dispatchPreviewStartEvent();
                }
            }
        });
    }

    @Override
    public void configurePreview(int width, int height, Rect focusRect, int previewFormat, int previewRate,
                                 boolean fullFrameWaiting) {
    }

    @Override
    public void configurePicture(int width, int height, Rect focusRect, int rotation, int pictureFormat,
                                 boolean flash, boolean frameBytes) {
    }

    @Override
    public CameraApi.ParamsBuilder getParamsBuilder() {
        return new CameraParamsBuilder();
    }

    /**
     * Collects values and writes them into the camera parameters in one call on apply.
     */
    public class CameraParamsBuilder implements CameraApi.ParamsBuilder {
        private String flashMode;
        private String focusMode;
        private MTCamera.PreviewSize previewSize;
        private MTCamera.PictureSize pictureSize;
        /**
         * -1 means no zoom was asked for. setZoom only keeps values within the cache's min..max.
         */
        private float zoomValue = -1;
        private int[] fpsRange;
        private Integer exposureValue;
        private Boolean videoStabilization;

        @Override
        public CameraApi.ParamsBuilder setFlashMode(String value) {
            if (camera != null && CameraUtils.containsItem(value, getInfo().getSupportedFlashModes())) {
                flashMode = value;
            }
            return this;
        }

        @Override
        public CameraApi.ParamsBuilder setFocusMode(String value) {
            if (camera != null && CameraUtils.containsItem(value, getInfo().getSupportedFocusModes())) {
                focusMode = value;
            }
            return this;
        }

        @Override
        public CameraApi.ParamsBuilder setZoom(float value) {
            // A value outside the cached range is silently ignored, and the builder keeps its
            // earlier value.
            if (camera != null && value >= getInfo().getMinZoom() && value <= getInfo().getMaxZoom()) {
                zoomValue = value;
            }
            return this;
        }

        @Override
        public CameraApi.ParamsBuilder setPictureSize(MTCamera.PictureSize size) {
            pictureSize = size;
            return this;
        }

        @Override
        public CameraApi.ParamsBuilder setPreviewSize(MTCamera.PreviewSize size) {
            previewSize = size;
            return this;
        }

        @Override
        public CameraApi.ParamsBuilder setMeiosPreviewFpsRange(int min, int max) {
            return this;
        }

        @Override
        public CameraApi.ParamsBuilder setAutoFocus(Boolean enabled) {
            return this;
        }

        @Override
        public CameraApi.ParamsBuilder setPreviewFpsRange(int[] range) {
            fpsRange = range;
            return this;
        }

        @Override
        public CameraApi.ParamsBuilder setVideoStabilizationFlag(Boolean flag) {
            videoStabilization = flag;
            return this;
        }

        @Override
        public CameraApi.ParamsBuilder setOisEnabled(boolean enabled) {
            return this;
        }

        /**
         * setVideoStabilizationFlag and setStabilization share one field, so the last call wins.
         */
        @Override
        public CameraApi.ParamsBuilder setStabilization(boolean enable) {
            videoStabilization = enable;
            return this;
        }

        @Override
        public CameraApi.ParamsBuilder setBeautyLevel(int level) {
            return this;
        }

        @Override
        public CameraApi.ParamsBuilder setExposure(int exposure) {
            // The range is not checked here. The value is kept whenever the device supports
            // compensation.
            if (camera != null && getInfo().isExposureCompensationSupported()) {
                exposureValue = exposure;
            }
            return this;
        }

        @Override
        public boolean apply() {
            CameraInfoCache info = getInfo();
            // All fields are written into one Parameters object under the lock, so no other
            // parameter change can come between the read and the write.
            synchronized (lock) {
                Parameters parameters = getParameters();
                if (parameters == null || info == null) {
                    return false;
                }
                if (flashMode != null) {
                    parameters.setFlashMode(flashMode);
                }
                if (focusMode != null) {
                    parameters.setFocusMode(focusMode);
                }
                if (previewSize != null) {
                    parameters.setPreviewSize(previewSize.width, previewSize.height);
                }
                if (pictureSize != null) {
                    parameters.setPictureSize(pictureSize.width, pictureSize.height);
                }
                if (zoomValue != -1 && parameters.isZoomSupported()) {
                    // Legacy zoom takes an index, so the float is truncated. For example, 2.7
                    // becomes index 2.
                    parameters.setZoom((int) zoomValue);
                }
                // The platform call needs exactly a min and a max, so arrays of any other length
                // are not written to the device.
                if (fpsRange != null && fpsRange.length == 2) {
                    parameters.setPreviewFpsRange(fpsRange[0], fpsRange[1]);
                }
                if (exposureValue != null) {
                    parameters.setExposureCompensation(exposureValue);
                }
                if (videoStabilization != null && parameters.isVideoStabilizationSupported()) {
                    parameters.setVideoStabilization(videoStabilization);
                }
                // On failure, nothing below runs. The cache and listeners keep the old values, and
                // the caller gets false.
                if (!setParameters(parameters)) {
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.error(TAG, "Failed to apply camera parameters.");
                    }
                    return false;
                }
            }
            // Cache updates and events run outside the lock, and only after the device took the
            // whole set.
            if (flashMode != null) {
                info.setFlashMode(flashMode);
                dispatchMessage(flashMode);
            }
            if (focusMode != null) {
                info.setFocusMode(focusMode);
                dispatchAttribute(focusMode);
            }
            if (previewSize != null) {
                info.setPreviewSize(previewSize);
                // A new preview size can complete the prepared condition, so the check runs before
                // listeners get the size.
                checkCameraPrepared();
                dispatchPreviewSizeChanged(previewSize);
            }
            if (pictureSize != null) {
                info.setPictureSize(pictureSize);
                dispatchParamsChanged(pictureSize);
            }
            if (zoomValue != -1) {
                info.setZoom(zoomValue);
            }
            if (fpsRange != null) {
                info.setFpsRange(fpsRange);
            }
            if (exposureValue != null) {
                info.setExposureCompensation(exposureValue);
            }
            return true;
        }
    }

    @Override
    public void onPreviewStarted() {
        dispatchPreviewStarted();
    }

    @Override
    public void onPreviewStopped() {
        dispatchPreviewStopped();
    }

    @Override
    public void onCameraOpened() {
        dispatchCameraOpened();
    }

    @Override
    public void onCameraClosed() {
        dispatchCameraClosed();
    }

    @Override
    public void onResume() {
        // Lets surface errors be dispatched again.
        paused = false;
    }

    @Override
    public void onPause() {
        paused = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        stopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // With no device held, no close will reopen the gate, so it is opened here and a later
        // open does not wait out its timeout.
        stopped = true;
        if (camera == null) {
            sCloseCameraCond.open();
        }
    }
}
