/*
 * Ties a camera wrapper to a page's lifecycle and layout. Page callbacks open the camera on start
 * (after a permission request if needed) and close it on stop. The wrapper's open, preview,
 * release and error callbacks update the cached camera info and the switching and first-frame
 * flags, then call overridable hooks. The camera layout's rect, orientation and gesture callbacks
 * are passed on to more hooks. Focus, metering, zoom, exposure and flash requests are checked
 * against the cached camera info before they reach the wrapper. A facing switch runs as close,
 * release callback, reopen with the opposite facing, and first preview start.
 */
package com.renvozo.library.camera;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Bundle;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;

import com.renvozo.library.camera.basecamera.CameraApi;
import com.renvozo.library.camera.basecamera.StateCamera;
import com.renvozo.library.camera.component.preview.MTSurfaceView;
import com.renvozo.library.camera.focus.FeatureHost;
import com.renvozo.library.camera.node.NodeAware;
import com.renvozo.library.camera.node.listener.CameraLayoutProvider;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.MTGestureDetector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The main {@link MTCamera}: drives a {@link StateCamera} through the page lifecycle (open on
 * start, close on stop), and turns the camera wrapper's callbacks and the camera layout's gestures
 * into hooks. The hooks do the camera's own part here; subclasses such as
 * {@link CameraEventDispatcher} override them to pass each event on to the nodes.
 */
public class CameraImpl extends MTCamera implements CameraApi.CameraEventListener,
        CameraApi.ErrorListener, CameraApi.FrameCallback, MTCameraLayout.CameraLayoutCallback,
        SurfaceRectHelper.RectCallback {

    private static final String TAG = "CameraImpl";
    /**
     * Request code of the camera permission request made in onStart; onRequestPermissionsResult
     * acts only on results that carry it.
     */
    private static final int REQUEST_CODE_CAMERA = 0x10;

    private final StateCamera camera;
    private final Environment environment;
    /**
     * Frame and preview-size callbacks can arrive off the main thread, so their hook and layout
     * work is posted through this handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set when the wrapper reports the opened camera's parameters and cleared on release, so a
     * non-null value is what isOpened means. Readers copy it to a local before the null check so a
     * concurrent release cannot clear it between the check and the use.
     */
    @Nullable
    private volatile CameraInfo cameraInfo;
    private Config config = new Config();
    @Nullable
    private View rootView;
    @Nullable
    private MTCameraLayout cameraLayout;
    /**
     * Facing of the last camera that was asked to open; startCameraSession reads it to pick the
     * opposite facing during a switch.
     */
    private boolean backFacing;
    /**
     * True from switchCamera until the reopened camera starts previewing or an open fails; while
     * it is set, a release reopens the camera and further switches are refused.
     */
    private boolean switching;
    /**
     * True between onStart and onStop; it keeps a late permission grant or a release callback from
     * opening the camera once the page has stopped.
     */
    private boolean started;
    private boolean mirror;
    private boolean hardwareRecorder = true;
    /**
     * Reset on each open and set by the first preview frame, so isPreviewReady waits for a frame
     * from the camera that is open now.
     */
    private volatile boolean firstFrameDelivered;
    private final SurfaceRectHelper rectHelper = new SurfaceRectHelper(this);

    /**
     * Registers for the wrapper's events and errors. Frames are requested only when the
     * environment enables preview callbacks, so without that flag only an outside call to
     * dispatchFirstFrameCallback marks the first frame.
     */
    public CameraImpl(StateCamera camera, Environment env) {
        this.camera = camera;
        this.environment = env;
        camera.addEventListener(this);
        camera.addErrorListener(this);
        if (env.previewCallbackEnabled) {
            camera.addFrameCallback(this);
        }
    }

    /* ---------------------------------------------------------------- state for subclasses */

    protected boolean isPreviewCallbackEnabled() {
        return environment.previewCallbackEnabled;
    }

    /** The Activity or Fragment the camera lives in. */
    protected CameraContainer getEnvironment() {
        return environment.container;
    }

    protected StateCamera getStateCamera() {
        return camera;
    }

    /* ---------------------------------------------------------------- page lifecycle */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        onActivityCreate(savedInstanceState);
        onCreateCamera(environment.container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        rootView = view;
        initCameraLayout(environment.container, savedInstanceState);
    }

    @Override
    public void onStart() {
        // started is set before the open so that a permission result arriving later can tell the
        // page is still started.
        started = true;
        onCameraStart();
        camera.onStart();
        if (hasCameraPermission()) {
            openCamera();
        } else {
            // The camera is not opened here; onRequestPermissionsResult opens it once the grant
            // arrives.
            environment.container.requestPermissions(new String[]{Manifest.permission.CAMERA},
                    REQUEST_CODE_CAMERA);
        }
    }

    @Override
    public void onResume() {
        // The subclass hooks run before the wrapper on the way in and after it on the way out, and
        // the interaction flag goes true last on resume and false first on pause.
        onCameraResume();
        camera.onResume();
        onAppInteractionChanged(true);
    }

    @Override
    public void onPause() {
        onAppInteractionChanged(false);
        camera.onPause();
        onCameraPause();
    }

    @Override
    public void onStop() {
        // Clearing started before the close means the release callback will not reopen the camera,
        // even if a switch was under way.
        started = false;
        closeCamera();
        camera.onStop();
        onCameraStopped();
    }

    @Override
    public void onDestroy() {
        onCameraDestroy();
        release();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        onSaveState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The subclass hook sees every result, including ones for other request codes.
        onCameraPermissionResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_CAMERA) {
            return;
        }
        if (hasCameraPermission()) {
            // The page may have stopped while the permission dialog was open; then the camera
            // opens on the next onStart instead.
            if (started) {
                openCamera();
            }
        } else {
            onPermissionDenied();
        }
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(environment.container.getContext(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /* ---------------------------------------------------------------- camera and preview */

    @Override
    public void openCamera() {
        startCameraSession();
    }

    /** Opens the camera of the facing the config provider names. */
    public void startCameraSession() {
        // Without a config provider the front camera is used. During a switch the provider's
        // choice is replaced by the opposite of the current facing: front (backFacing false)
        // becomes FACING_BACK.
        String facing = environment.configProvider != null
                ? environment.configProvider.getCameraFacing(backFacing, switching)
                : FACING_FRONT;
        if (switching) {
            facing = backFacing ? FACING_FRONT : FACING_BACK;
        }
        String cameraId = findCameraId(facing);
        if (cameraId == null) {
            // Reached only when the device reports no cameras at all, since findCameraId otherwise
            // falls back to camera 0.
            onCameraOpenFailed(camera, "NO_CAMERA_FOR_FACING");
            return;
        }
        // backFacing follows the requested facing, also when findCameraId fell back to camera 0.
        backFacing = FACING_BACK.equals(facing);
        camera.openCamera(cameraId);
    }

    /** The id of the first camera of this facing, or of any camera when none has it. */
    @Nullable
    private static String findCameraId(String facing) {
        // Walks the legacy camera indexes in order and returns the first whose facing matches.
        // With two cameras, back at 0 and front at 1, a request for the front gives "1"; on a
        // device with only a back camera it gives "0".
        int wanted = FACING_BACK.equals(facing) ? Camera.CameraInfo.CAMERA_FACING_BACK
                : Camera.CameraInfo.CAMERA_FACING_FRONT;
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                return String.valueOf(i);
            }
        }
        return count > 0 ? "0" : null;
    }

    @Override
    public void closeCamera() {
        camera.closeCamera();
    }

    /** Closes the open camera and opens it again with the same facing. */
    public void reopenCamera() {
        // The facing is chosen again by startCameraSession, which asks the config provider when
        // there is one.
        closeCamera();
        openCamera();
    }

    @Override
    public void release() {
        camera.release();
        onCameraRelease();
    }

    @Override
    public void startPreview() {
        // The hook runs before the wrapper starts, and onPreviewStop before it stops, so the
        // layout's cover can be handled around the change.
        onPreviewStarting(camera);
        camera.startPreview();
    }

    @Override
    public void stopPreview() {
        onPreviewStop();
        camera.stopPreview();
    }

    @Override
    public void resumePreview() {
        // Resuming is a full startPreview, so onPreviewStarting fires again.
        startPreview();
    }

    @Override
    public boolean isOpened() {
        return hasOpenedCamera();
    }

    protected boolean hasOpenedCamera() {
        return cameraInfo != null;
    }

    @Override
    public boolean isPreviewing() {
        return camera.isPreviewingOrFocusing();
    }

    /** Ready once the open camera's first frame has come: a preview with none has nothing to capture. */
    @Override
    public boolean isPreviewReady() {
        // True only while the wrapper previews or focuses and a frame has arrived since the last
        // open.
        return isPreviewing() && firstFrameDelivered;
    }

    @Override
    public boolean isCameraProcessing() {
        return camera.isTransitioning();
    }

    @Override
    public boolean isCamera2() {
        return camera.isCamera2();
    }

    @Nullable
    @Override
    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    @Nullable
    @Override
    public Camera.Parameters getCameraParameters() {
        // Legacy parameters exist only on the old camera API; on Camera2 this gives null.
        return isCamera2() ? null : camera.getParameters();
    }

    @Override
    public Handler getCameraHandler() {
        return camera.getCameraHandler();
    }

    @Override
    public void onSurfaceTextureCreated(SurfaceTexture surfaceTexture) {
        camera.setPreviewTexture(surfaceTexture);
    }

    @Override
    public void onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        camera.setPreviewTexture(null);
    }

    @Override
    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    @Override
    public void bindSurfaceView(MTSurfaceView surfaceView) {
        // Only creation and destruction matter: the holder is set as the preview display and
        // cleared again; size changes are ignored.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                setSurface(holder);
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                releaseSurface(holder);
            }
        });
    }

    @Override
    public void setSurface(SurfaceHolder holder) {
        camera.setPreviewDisplay(holder);
    }

    @Override
    public void releaseSurface(SurfaceHolder holder) {
        camera.setPreviewDisplay(null);
    }

    @Override
    public void dispatchFirstFrameCallback() {
        // The flag is set on the calling thread so isPreviewReady turns true at once, while the
        // hook itself runs later on the main thread.
        firstFrameDelivered = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onFirstFrameAvailable();
            }
        });
    }

    @Override
    public void useSoftwareRecorder() {
        hardwareRecorder = false;
    }

    @Override
    public void useHardwareRecorder() {
        hardwareRecorder = true;
    }

    /* ---------------------------------------------------------------- focus, metering, zoom */

    @Override
    public boolean isFocusSupported() {
        // Reads the cached info once so a release on another thread cannot clear it between check
        // and use.
        CameraInfo info = cameraInfo;
        return info != null && info.isFocusSupported();
    }

    @Override
    public boolean isFocusAvailable() {
        return isFocusSupported() && isPreviewing();
    }

    @Override
    public void setFocusMode(String focusMode) {
        FeatureHost host = camera.getCameraConfig();
        if (host != null) {
            // Only the focus mode is passed; the area arguments are false or null.
            host.applyCameraParams(false, false, null, false, null, true, focusMode);
        }
    }

    @Override
    public void setFocusArea(int x, int y, @Nullable Rect surfaceRect, int focusWidth, int focusHeight,
                             boolean resetFocus) {
        // Without a surface rect there is nothing to map the point onto. Focus is always asked
        // for; metering only when resetFocus is false.
        if (surfaceRect == null) {
            return;
        }
        autoFocus(x, y, surfaceRect, focusWidth, focusHeight, true, !resetFocus);
    }

    @Override
    public boolean autoFocus(int x, int y, Rect surfaceRect, int focusWidth, int focusHeight,
                             boolean focus, boolean metering) {
        FeatureHost host = camera.getCameraConfig();
        CameraInfo info = cameraInfo;
        // Each of these fails silently with false: no config host, no open camera, no surface
        // rect, or no running preview.
        if (host == null || info == null || surfaceRect == null || !isPreviewing()) {
            return false;
        }
        // A request is cut down to what the camera supports; if neither focus nor metering areas
        // are supported nothing is sent and false is returned.
        boolean applyFocus = focus && info.isFocusAreaSupported();
        boolean applyMetering = metering && info.isMeteringAreaSupported();
        if (!applyFocus && !applyMetering) {
            return false;
        }
        Rect area = toCameraArea(x, y, surfaceRect, focusWidth, focusHeight);
        // The same single area is used for focus and for metering, together with the auto focus
        // mode.
        List<FocusArea> areas = Collections.singletonList(new FocusArea(1000, area));
        boolean applied = host.applyCameraParams(applyFocus, applyFocus, areas, applyMetering, areas,
                applyFocus, Camera.Parameters.FOCUS_MODE_AUTO);
        return applied;
    }

    @Override
    public boolean autoMetering(int x, int y, Rect surfaceRect, int meteringWidth, int meteringHeight,
                                boolean lockExposure) {
        // Runs the area request with metering only; exposure is locked only after that area was
        // applied and only if a config host exists.
        boolean applied = autoFocus(x, y, surfaceRect, meteringWidth, meteringHeight, false, true);
        FeatureHost host = camera.getCameraConfig();
        if (applied && lockExposure && host != null) {
            host.setAeLock(true);
        }
        return applied;
    }

    /** Maps a rect of the given size around (x, y) on the surface to the camera's -1000..1000 area. */
    private static Rect toCameraArea(int x, int y, Rect surfaceRect, int width, int height) {
        // Math.max keeps an empty surface rect from dividing by zero. Example: surface
        // (0,0,1080,1920), tap (540,960), size 100x100 gives centre (0,0), halves 92 and 52 from
        // integer division, so the area is (-92,-52,92,52). The size is the full width and height,
        // since each half becomes width*1000/surfaceWidth camera units.
        int surfaceWidth = Math.max(1, surfaceRect.width());
        int surfaceHeight = Math.max(1, surfaceRect.height());
        int cx = (x - surfaceRect.left) * 2000 / surfaceWidth - 1000;
        int cy = (y - surfaceRect.top) * 2000 / surfaceHeight - 1000;
        int halfW = width * 1000 / surfaceWidth;
        int halfH = height * 1000 / surfaceHeight;
        // Clamping each edge keeps areas near the border inside the camera range: a tap at x = 0
        // gives cx = -1000, so the left edge stays at -1000 rather than -1092.
        return new Rect(clamp(cx - halfW), clamp(cy - halfH), clamp(cx + halfW), clamp(cy + halfH));
    }

    private static int clamp(int value) {
        // The camera area coordinate range runs from -1000 to 1000 on both axes.
        return Math.max(-1000, Math.min(1000, value));
    }

    @Override
    public boolean canZoom() {
        CameraInfo info = cameraInfo;
        return info != null && info.isZoomSupported();
    }

    @Override
    public boolean setZoom(float zoom) {
        if (!canZoom() || !isPreviewing()) {
            return false;
        }
        // The fractional part is dropped: 2.7 becomes zoom level 2.
        camera.setZoom((int) zoom);
        return true;
    }

    @Override
    public boolean setExposure(int exposure) {
        CameraInfo info = cameraInfo;
        // The range check is inclusive, so both the minimum and the maximum compensation values
        // are accepted.
        if (info == null || !info.isExposureCompensationSupported()
                || exposure < info.getMinExposureCompensation()
                || exposure > info.getMaxExposureCompensation()) {
            return false;
        }
        return camera.getParamsBuilder().setExposure(exposure).apply();
    }

    /* ---------------------------------------------------------------- flash, facing, config */

    @Override
    public boolean isFlashModeSupported(String flashMode) {
        CameraInfo info = cameraInfo;
        List<String> modes = info != null ? info.getSupportedFlashModes() : null;
        return modes != null && modes.contains(flashMode);
    }

    @Override
    public boolean setFlashMode(String flashMode) {
        // The mode must be in the open camera's supported list; with no open camera the list is
        // null and every mode is refused.
        if (!isFlashModeSupported(flashMode)) {
            return false;
        }
        // Only on or off reaches the wrapper: every supported mode except FLASH_MODE_OFF, such as
        // on or torch, enables the flash.
        return camera.getParamsBuilder()
                .setFlashEnabled(!Camera.Parameters.FLASH_MODE_OFF.equals(flashMode)).apply();
    }

    @Override
    public boolean switchCamera() {
        // Refused while a switch or another transition is running or no camera is open. The method
        // only starts the switch by closing the camera; onCameraReleased reopens it with the other
        // facing.
        if (switching || isCameraProcessing() || !hasOpenedCamera()) {
            return false;
        }
        switching = true;
        onBeforeSwitchCamera();
        closeCamera();
        return true;
    }

    @Override
    public Config getConfig() {
        return config;
    }

    @Override
    public void setConfig(Config config) {
        AspectRatio oldRatio = this.config.aspectRatio;
        this.config = config;
        // Hooks and relayout run only when both the old and the new ratio are set and they differ;
        // a first ratio set over a null one only replaces the config.
        if (oldRatio != null && config.aspectRatio != null && !oldRatio.equals(config.aspectRatio)) {
            beforeAspectRatioChanged(oldRatio, config.aspectRatio, true, true);
            if (cameraLayout != null) {
                // The rect helper gets the new config before the layout is asked to lay out the
                // preview again, so the new rects follow the new ratio.
                rectHelper.updateConfig(config);
                cameraLayout.requestPreviewLayout();
            }
            onAspectRatioSwitchFinished(config.aspectRatio);
        }
    }

    /* ---------------------------------------------------------------- camera wrapper callbacks */

    @Override
    public void onCameraOpen(CameraApi api) {
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "Camera opening.");
        }
    }

    @Override
    public void onPictureParamsChanged(CameraApi api, @NonNull CameraInfo info) {
        // Caching the info marks the camera as open; the first-frame flag is reset so readiness
        // waits for this camera's frames.
        cameraInfo = info;
        firstFrameDelivered = false;
        // The opened camera takes the picture and preview sizes that the config provider picks.
        if (environment.configProvider != null) {
            // The picture size is picked first because the preview size the provider picks depends
            // on it; both are applied in one parameter commit.
            PictureSize pictureSize = environment.configProvider.getPictureSize(info);
            api.getParamsBuilder().setPictureSize(pictureSize)
                    .setPreviewSize(environment.configProvider.getPreviewSize(info, pictureSize)).apply();
        }
        onCameraOpened(api, info);
    }

    @Override
    public void onCameraStateChanged(CameraApi api, @NonNull String state) {
        // Clearing switching here lets a later switchCamera run even though the failed open never
        // reached onCameraStarted.
        switching = false;
        onCameraOpenFailed(api, state);
    }

    @Override
    public void onCameraReleased(CameraApi api) {
        // With the info cleared, isOpened and every capability check report false until the next
        // open.
        cameraInfo = null;
        onCameraClosed(api);
        // This is the second half of switchCamera: startCameraSession sees switching and opens the
        // opposite facing, unless the page stopped in between.
        if (switching && started) {
            openCamera();
        }
    }

    @Override
    public void onCameraPrepared(CameraApi api) {
        // A prepared camera starts its preview at once, which also fires onPreviewStarting.
        startPreview();
    }

    @Override
    public void onCameraStarted(CameraApi api) {
        onCameraPreviewStarted(api);
        onPreviewStarted();
        // The switch ends only once the new camera is previewing, which is when
        // onSwitchCameraFinished fires.
        if (switching) {
            switching = false;
            onSwitchCameraFinished();
        }
    }

    @Override
    public void onCameraClose(CameraApi api) {
        onBaseCameraDetached(api);
    }

    @Override
    public void onPreviewStart(CameraApi api) {
        onBaseCameraAttached(api);
        onPreviewStopped();
    }

    @Override
    public void onPreviewSizeChanged(@NonNull PreviewSize previewSize) {
        // The new preview size reaches the rect helper on the main thread.
        mainHandler.post(() -> rectHelper.setPreviewInfo(new Size(previewSize.width, previewSize.height)));
    }

    @Override
    public void onParamsChanged(@NonNull PictureSize size) {
        onPictureSizeChanged(size);
    }

    @Override
    public void onMessage(@NonNull String msg) {
        onSceneModeChanged(msg);
    }

    @Override
    public void onSetting(@NonNull String attributes) {
        onPreviewStateChanged(attributes);
    }

    @Override
    public void onReset() {
        onPreviewSizeReset();
    }

    @Override
    public void onError(String description) {
        onCameraError(description);
    }

    @Override
    public void onWarning(String msg) {
        if (CameraLog2.isEnabled()) {
            CameraLog2.warn(TAG, "Camera warning: " + msg);
        }
    }

    /** Every preview frame; the first one of each open is reported once on the main thread. */
    @WorkerThread
    @Override
    public void onPreviewFrame(byte[] data, int width, int height) {
        // Also set before the dispatch, so later frames of the same open skip this block; the next
        // open clears the flag again.
        if (!firstFrameDelivered) {
            firstFrameDelivered = true;
            dispatchFirstFrameCallback();
        }
    }

    /* ---------------------------------------------------------------- hooks */

    protected void onActivityCreate(@Nullable Bundle savedInstanceState) {
    }

    protected void onCreateCamera(CameraContainer container, @Nullable Bundle savedInstanceState) {
    }

    /** Has the preview (the layout provider) put its surface view in the page's camera layout (else finds the layout itself) and hooks its gestures and layout changes. */
    protected void initCameraLayout(@NonNull CameraContainer container, Bundle savedInstanceState) {
        // The first gesture node that provides a layout creates it; otherwise the page's view tree
        // is searched, and with neither there is no layout, so every hook that uses it checks for
        // null.
        MTCameraLayout layout = null;
        List<NodeAware> nodes = environment.nodesServer.getGestureNodes();
        for (int i = 0; i < nodes.size() && layout == null; i++) {
            if (nodes.get(i) instanceof CameraLayoutProvider) {
                layout = ((CameraLayoutProvider) nodes.get(i)).createLayout(null);
            }
        }
        if (layout == null) {
            // rootView is set in onViewCreated just before this call, so the search covers the
            // page's views.
            layout = findCameraLayout(rootView);
        }
        if (layout == null) {
            return;
        }
        cameraLayout = layout;
        // The layout gets the node server and this object as its callback; the rect helper
        // computes the rects from the current config before it starts listening for orientation
        // changes.
        layout.setNodesServer(environment.nodesServer);
        layout.addCallback(this);
        rectHelper.updateConfigAndRects(config, false);
        layout.addOrientationListener(rectHelper);
        onCameraLayoutCreated(layout);
    }

    @Nullable
    private static MTCameraLayout findCameraLayout(@Nullable View view) {
        // A depth-first search that returns the first camera layout in child order; a null view
        // passes neither instanceof check and gives null.
        if (view instanceof MTCameraLayout) {
            return (MTCameraLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                MTCameraLayout found = findCameraLayout(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected void onCameraLayoutCreated(MTCameraLayout cameraLayout) {
    }

    public void onCameraStart() {
    }

    public void onCameraResume() {
    }

    public void onCameraPause() {
    }

    public void onCameraStopped() {
    }

    public void onCameraDestroy() {
    }

    public void onSaveState(@NonNull Bundle outState) {
    }

    public void onCameraPermissionResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] result) {
    }

    protected void onPermissionDenied() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.warn(TAG, "Camera permission denied.");
        }
    }

    protected void onAppInteractionChanged(boolean activated) {
    }

    protected void logDoubtfulSecurityPrograms(@NonNull List<SecurityProgram> doubtful) {
        if (CameraLog2.isEnabled()) {
            // The list is copied into an ArrayList for the message text.
            CameraLog2.warn(TAG, "Programs that may block the camera: " + new ArrayList<>(doubtful));
        }
    }

    /**
     * The layout is told the camera opened and, in onCameraClosed, that it closed, when a layout
     * exists.
     */
    public void onCameraOpened(CameraApi api, @NonNull CameraInfo cameraInfo) {
        if (cameraLayout != null) {
            cameraLayout.setCameraOpened(true);
        }
    }

    public void onCameraOpenFailed(CameraApi api, @NonNull String msg) {
        if (CameraLog2.isEnabled()) {
            CameraLog2.error(TAG, "Failed to open camera: " + msg);
        }
    }

    public void onCameraClosed(CameraApi api) {
        if (cameraLayout != null) {
            cameraLayout.setCameraOpened(false);
        }
    }

    public void onCameraError(String error) {
        if (CameraLog2.isEnabled()) {
            CameraLog2.error(TAG, "Camera error: " + error);
        }
    }

    public void onCameraRelease() {
    }

    public void onCameraStop() {
    }

    public void onPreviewStarting(CameraApi api) {
    }

    public void onCameraPreviewStarted(CameraApi api) {
    }

    /**
     * The preview cover is hidden once frames start and shown again by onPreviewStop before the
     * preview stops.
     */
    public void onPreviewStarted() {
        if (cameraLayout != null) {
            cameraLayout.hidePreviewCover();
        }
    }

    public void onBaseCameraDetached(CameraApi api) {
    }

    public void onBaseCameraAttached(CameraApi api) {
    }

    public void onPreviewStop() {
        if (cameraLayout != null) {
            cameraLayout.showPreviewCover();
        }
    }

    public void onPreviewStopped() {
    }

    public void onPreviewAvailable() {
    }

    public void onPreviewEnded() {
    }

    public void onPreviewUpdated() {
    }

    public void onOpenStopped() {
    }

    public void onPreviewSizeReset() {
    }

    public void onPictureSizeChanged(@NonNull PictureSize size) {
    }

    public void onSceneModeChanged(@NonNull String mode) {
    }

    public void onPreviewStateChanged(@NonNull String state) {
    }

    public void onJpegPictureTaken(JpegPicture result) {
    }

    public void onFocusAreaChanged(RectF focusArea, Rect meteringArea) {
    }

    protected void onBeforeSwitchCamera() {
    }

    protected void onSwitchCameraFinished() {
    }

    protected void onFirstFrameAvailable() {
    }

    protected void onFrameCallbackDisabled() {
    }

    protected void beforeAspectRatioChanged(@NonNull AspectRatio oldRatio, @NonNull AspectRatio newRatio,
                                            boolean isUserRatio, boolean isSaveRatio) {
    }

    protected void onAspectRatioSwitchFinished(@NonNull AspectRatio ratio) {
    }

    @MainThread
    protected void onOrientationUpdated(int orientation) {
    }

    @MainThread
    protected void onDisplayOrientationUpdated(int degrees) {
    }

    public void setDisplayOrientation(int displayOrientation) {
        // The rotation goes straight to the wrapper; no hook runs here.
        camera.setDisplayRotation(displayOrientation);
    }

    @MainThread
    public void onLayoutChanged(RectF previewRect, boolean isLandscape, Rect focusRect, boolean alignLeft,
                                Rect previewSize) {
    }

    public void onLayoutBoundsChanged(MTCameraLayout cameraLayout, Rect deviceBounds, Rect bounds) {
    }

    public void onGestureEnded(MotionEvent e1, MotionEvent e2, boolean changed) {
    }

    /* ---------------------------------------------------------------- camera layout callbacks */

    @Override
    public void onLayoutChanged(MTCameraLayout layout, Rect newSizeRect, Rect oldSizeRect) {
        // Bounds go to one hook, then the new rect is reported as both display and preview rect
        // with the whole frame, 0..1 on both axes, as the valid area.
        onLayoutBoundsChanged(layout, newSizeRect, oldSizeRect);
        // The layout shows the whole preview, so all of the frame is its valid area.
        onLayoutChanged(new RectF(0, 0, 1, 1), true, newSizeRect, true, newSizeRect);
    }

    /** The preview's rects in the layout (SurfaceRectHelper) go to the nodes as the valid rect changes. */
    @Override
    public void onRectsUpdated(RectF validRect, boolean displayRectChanged, Rect displayRect,
                               boolean previewRectChanged, Rect previewRect) {
        // The helper's change flags are passed through in the slots the other onLayoutChanged call
        // fills with its landscape and left-align values.
        onLayoutChanged(validRect, displayRectChanged, displayRect, previewRectChanged, previewRect);
    }

    @Override
    public void onValidRectChanged(RectF validRect, Rect displayRect) {
        // Valid-rect changes reach subclasses as a focus-area change with the display rect.
        onFocusAreaChanged(validRect, displayRect);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        onOrientationUpdated(orientation);
    }

    @Override
    public void onCancel(PointF pointF, MotionEvent event) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture callbacks below return false, so by default no gesture is reported as
        // handled; subclasses override the ones they need.
        return false;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent event) {
    }

    @Override
    public boolean onTap(MotionEvent singleDownEvent, MotionEvent singleUpEvent) {
        return false;
    }

    @Override
    public void onSingleTap(MotionEvent e1, MotionEvent e2, boolean inDisplayRegion) {
    }

    @Override
    public boolean onDoubleTap(MotionEvent firstDown, MotionEvent firstUp, MotionEvent secondDown) {
        return false;
    }

    @Override
    public boolean onLongPress(MotionEvent e1) {
        return false;
    }

    @Override
    public boolean onLongPressUp(MotionEvent e1) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent firstDown, MotionEvent event, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent firstDown, MotionEvent event, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onFlingFromLeftToRight(MotionEvent firstDown, MotionEvent event, float velocityX,
                                          float velocityY) {
        return false;
    }

    @Override
    public boolean onFlingFromRightToLeft(MotionEvent firstDown, MotionEvent event, float velocityX,
                                          float velocityY) {
        return false;
    }

    @Override
    public boolean onFlingFromTopToBottom(MotionEvent firstDown, MotionEvent event, float velocityX,
                                          float velocityY) {
        return false;
    }

    @Override
    public boolean onFlingFromBottomToTop(MotionEvent firstDown, MotionEvent event, float velocityX,
                                          float velocityY) {
        return false;
    }

    @Override
    public boolean onMajorFingerDown(MotionEvent firstDown) {
        return false;
    }

    @Override
    public boolean onMajorFingerUp(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onMajorScroll(MotionEvent firstDown, MotionEvent event, float majorDistanceX,
                                 float majorDistanceY) {
        return false;
    }

    @Override
    public boolean onMinorFingerDown(MotionEvent firstDown) {
        return false;
    }

    @Override
    public boolean onMinorFingerUp(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onPinch(MTGestureDetector detector) {
        return false;
    }

    @Override
    public boolean onPinchBegin(MTGestureDetector detector) {
        return false;
    }

    @Override
    public void onPinchEnd(MTGestureDetector detector) {
    }
}
