/*
 * Drives an ARCore-backed camera through the host's lifecycle. Lifecycle calls set flags and ask
 * the session controller to open, resume, pause, switch or close the session, while the anonymous
 * session listener turns the controller's events into dispatcher events and layout updates.
 * Preview settings flow from setConfig or the hooks object into configPreviewParams, which
 * compares old and new aspect ratios and either re-lays out the surface or runs a multi-step ratio
 * switch posted to the main handler. Four atomic flags plus the controller's transition state make
 * up the busy state that isReady reports. Opening needs both canOpenCamera and a non-null camera
 * handler, so setHandler and onCreate, onStart or pause must all have happened first.
 */
package com.renvozo.library.arcore;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AnyThread;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.content.ContextCompat;

import com.google.ar.core.CameraConfig;
import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.renvozo.library.ar.callback.ArCoreSessionListener;
import com.renvozo.library.ar.camera.ArCoreCameraListener;
import com.renvozo.library.ar.detect.ArCoreDetectProvider;
import com.renvozo.library.ar.detect.ArCoreProvider;
import com.renvozo.library.ar.detect.AugmentedFaceProvider;
import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.MTCameraLayout;
import com.renvozo.library.camera.SurfaceRectHelper;
import com.renvozo.library.camera.component.preview.MTSurfaceView;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.util.CLog;
import com.renvozo.library.camera.util.RenderEngine;
import com.renvozo.library.camera.util.OrientationListener;
import com.renvozo.library.render.core.annotation.GlThreadOnly;

import android.annotation.SuppressLint;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ArCoreCamera implementation that keeps the caller-facing preview state and delegates opening,
 * pausing, switching and closing of the ARCore session to one session controller.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@SuppressLint(value = "ClassNameUpperCameCase")
public class ArCoreCameraImpl extends ArCoreCamera {

    /**
     * Receives every open, resume, pause, switch, restart and close request, and reports session
     * events back through sessionCallback.
     */
    private ArCoreStateCamera sessionController;
    /**
     * Sends every outward event, and in bindSurfaceView creates the camera layout.
     */
    private CameraEventDispatcher arCoreHelper;
    private final CameraContainer cameraContext;
    protected NodesServer componentManager;
    private MTCameraLayout cameraLayout;
    /**
     * Set to true only by the task that start() queues. It is cleared on session creation, frame
     * update, session update and in the posted step of an aspect ratio switch, so isReady reports
     * busy until start runs again.
     */
    private final AtomicBoolean firstFrameAvailable = new AtomicBoolean(false);
    /**
     * Current preview config; getConfig hands out copies, and changes arrive by replacing this
     * reference in configPreviewParams or setArCoreEnabled.
     */
    private ArCoreConfig previewParams = new ArCoreConfig();
    /**
     * Set while an aspect ratio switch is in flight, which makes onFrameUpdate re-lay out the
     * surface; cleared by start or prepareSession.
     */
    private final AtomicBoolean aspectRatioSwitching = new AtomicBoolean(false);
    /**
     * Set by setConfig before it applies params. It is cleared when the params are null or
     * unchanged, when the ratio itself did not change, or by start. A real ratio change therefore
     * keeps it set until the next start.
     */
    private final AtomicBoolean previewParamsPending = new AtomicBoolean(false);
    /**
     * Set by isPaused when a camera switch is requested; cleared by onPrepare or prepareSession.
     */
    private final AtomicBoolean cameraSwitching = new AtomicBoolean(false);
    /**
     * True between attach and detach; resume() resumes the session only while it is set.
     */
    private boolean cameraResumed;
    /**
     * Set by onCreate, onStart and pause, cleared by stop; tryOpenArCoreCamera opens nothing while
     * it is false.
     */
    private boolean canOpenCamera;
    /**
     * Handed to the session controller; while null, tryOpenArCoreCamera opens nothing.
     */
    private Handler cameraHandler;
    /**
     * Set when camera permission is granted at runtime so that onStart does not open the camera a
     * second time; cleared by prepareSession.
     */
    private final AtomicBoolean permissionGranted = new AtomicBoolean(false);
    private ArCoreCameraInfoImpl cameraInfo = new ArCoreCameraInfoImpl();
    private SurfaceRectHelper layoutHelper;
    /**
     * Last surface rect reported by layoutHelper; used for the full-screen ratio calculation when
     * no camera layout exists.
     */
    private Rect surfaceRect = new Rect();
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so this object must
     * be built on a thread with a looper. runOnCameraThread treats that looper's thread as the
     * thread for layout and cover work.
     */
    private Handler mainHandler = new Handler();
    private SessionHooks arCoreSettings;
    /**
     * Camera config of the live session, captured in onSessionUpdate; isPaused refuses to switch
     * cameras while it is null.
     */
    private CameraConfig currentArCoreConfig;
    private OrientationListener orientationListener;
    /**
     * Copied from the builder's skipDialog. When false, the dispatcher is restricted once here in
     * the constructor. When true, the restriction is switched on whenever opening starts and off
     * again in prepareSession.
     */
    private boolean glPrimary = false;
    /**
     * Concrete ratio chosen for FULL_SCREEN. resolveFullScreenAspectRatio computes it only while
     * it is null, so once it holds a ratio that ratio is reused.
     */
    private MTCamera.AspectRatio pendingAspectRatio;

    /**
     * Listener the session controller calls back; each callback forwards to one dispatcher event,
     * and some also adjust flags, layout or the session config.
     */
    private ArCoreSessionListener sessionCallback = new ArCoreSessionListener() {
        // Session from the latest onSessionCreated; onSessionUpdate reads and sets its camera
        // config, so creation must come first.
        private Session session;

        // Asks the hooks for a preview size based on cameraInfo and looks up the camera config for
        // it; returns null when the hooks give no size, otherwise whatever findCameraConfig
        // yields.
        private CameraConfig resolveCameraConfig(Session session) {
            CameraConfig config = null;
            MTCamera.PreviewSize appliedParams = arCoreSettings.createPreviewParams(cameraInfo);
            if (appliedParams != null) {
                config = cameraInfo.findCameraConfig(appliedParams);
            }
            return config;
        }

        @Override
        public void onDetach() {
            arCoreHelper.dispatchBeforeCameraOpen();
        }

        @Override
        public void onStart() {
            arCoreHelper.dispatchCameraOpening();
        }

        @Override
        public void onRelease() {
        }

        @Override
        public void onSessionCreated(ArCoreCamera arCore, Session session, ArCoreCamera.ArCoreProvider info) {
            // cameraInfo is refreshed from the session before the hooks and the aspect ratio step
            // read it. Preview params are only applied here if the controller already reports
            // previewing.
            this.session = session;
            cameraInfo.updateFromSession(session);
            initPreviewParams();
            configAspectRatio();
            // Instant placement is enabled only when the hooks give priority 1 for cameraInfo.
            configureInstantPlacement(this.session);
            // A new session has no frame yet, so isReady reports busy until start runs.
            firstFrameAvailable.set(false);
            // The layout work is queued onto the main looper thread and may run after the opened
            // event below has been dispatched.
            runOnCameraThread(new Runnable() {
                @Override
                public void run() {
                    if (cameraLayout != null) {
                        cameraLayout.setCameraOpened(true);
                        updateSurfaceViewLayout();
                    } else if (CLog.isDebugEnabled()) {
                        CLog.w("MTARCoreCameraImpl", "mCameraLayout is null");
                    }
                }
            });
            arCoreHelper.dispatchCameraOpened(arCore, session, cameraInfo);
        }

        @Override
        public void onSessionResumed() {
            arCoreHelper.dispatchPreviewStarted();
        }

        @Override
        public void onFrameUpdate() {
            // Each frame update clears the first-frame flag; during an aspect ratio switch it also
            // queues a surface re-layout with the new preview size.
            firstFrameAvailable.set(false);
            if (aspectRatioSwitching.get()) {
                updateSurfaceViewLayout();
            }
            arCoreHelper.dispatchCameraRestarted();
        }

        @Override
        public void onClose() {
            arCoreHelper.dispatchBeforeCameraClose();
        }

        @Override
        public void onTrackingStateChanged(@Nullable TrackingState last, TrackingState current) {
            arCoreHelper.dispatchTrackingStateChanged(last, current);
        }

        @Override
        public void onPause() {
            arCoreHelper.dispatchBeforePreviewStop();
            if (cameraLayout != null) {
                cameraLayout.setAnimEnabled(false);
            }
        }

        @Override
        public void onSessionPaused() {
            // Animation is turned back on after the pause that disabled it. The session release
            // comes before the preview-stopped event.
            if (cameraLayout != null) {
                cameraLayout.setAnimEnabled(true);
            }
            releaseArCoreSession();
            arCoreHelper.dispatchPreviewStopped();
        }

        @Override
        public void onError(String message) {
            arCoreHelper.dispatchCameraError(message);
        }

        @Override
        public void onPrepare() {
            // The switching flag is cleared before listeners hear of the switch, so it no longer
            // adds to isReady's busy state at that point.
            cameraSwitching.set(false);
            arCoreHelper.dispatchCameraSwitched();
        }

        @Override
        public void onSessionUpdate() {
            // Starts from the session's own config and replaces it with the hook-chosen config
            // when one resolves, applying that to the session.
            currentArCoreConfig = session.getCameraConfig();
            currentArCoreConfig.getFacingDirection();
            CameraConfig applied = resolveCameraConfig(session);
            if (applied != null) {
                currentArCoreConfig = applied;
                session.setCameraConfig(currentArCoreConfig);
            }
            // The surface helper takes its preview size from cameraInfo, not from the camera
            // config just applied.
            MTCamera.PreviewSize previewParams = cameraInfo.getCameraParams();
            layoutHelper.setPreviewInfo(
                new MTCamera.Size(previewParams.width, previewParams.height));
            // A reconfigured session counts as having no frame until start runs again.
            firstFrameAvailable.set(false);
            arCoreHelper.dispatchCameraConfigReady();
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onAttach() {
        }

        @Override
        public void onCameraOpened() {
            // This callback is forwarded as the dispatcher's camera-closed event.
            arCoreHelper.dispatchCameraClosed();
        }
    };

    /**
     * Receives rect updates from layoutHelper; keeps the surface rect for full-screen ratio
     * resolution and forwards both kinds of update to the dispatcher.
     */
    private SurfaceRectHelper.RectCallback previewListener = new SurfaceRectHelper.RectCallback() {
        @Override
        public void onRectsUpdated(RectF beforeRect, boolean beforeMtRect, Rect beforeSurfaceRect, boolean afterDisplayChanged, Rect afterRealDisplayRect) {
            surfaceRect.set(beforeSurfaceRect);
            arCoreHelper.dispatchPreviewRectChanged(beforeRect, beforeMtRect, beforeSurfaceRect, afterDisplayChanged, afterRealDisplayRect);
        }

        @Override
        public void onValidRectChanged(RectF beforeRect, Rect afterScreenRect) {
            arCoreHelper.dispatchScreenRectChanged(beforeRect, afterScreenRect);
        }
    };

    /**
     * Snapped orientations go out as device orientation changes, raw readings as plain orientation
     * changes.
     */
    private class OrientationCallbacks implements OrientationListener.OrientationCallback {

        @Override
        public void onOrientationSnapped(int orientation) {
            arCoreHelper.dispatchDeviceOrientationChanged(orientation);
        }

        @Override
        public void onRawOrientationChanged(int orientation) {
            arCoreHelper.dispatchOrientationChanged(orientation);
        }

    }

    /**
     * The support check may call tryOpenArCoreCamera, which opens nothing until canOpenCamera has
     * been set by onCreate, onStart or pause and a camera handler has been set.
     */
    public ArCoreCameraImpl(ArCoreCamera.Builder builderImpl, ArCoreDetectProvider detectProvider, AugmentedFaceProvider faceDetectProvider, com.renvozo.library.ar.detect.ArCoreProvider arCoreProvider) {
        arCoreHelper = new CameraEventDispatcher(builderImpl.pipelineConfig, this);
        ArCoreCameraManager manager = new ArCoreCameraManager(detectProvider, faceDetectProvider, arCoreProvider);
        sessionController = new ArCoreStateCamera(manager, sessionCallback);
        manager.checkSupport(builderImpl.camera.getContext(), new ArCoreCameraManager.ArCoreSupportCallback() {
            @Override
            public void onSupportChecked(boolean supported) {
                if (supported) {
                    tryOpenArCoreCamera();
                }
            }
        });
        cameraContext = builderImpl.camera;
        componentManager = builderImpl.pipelineConfig;
        arCoreSettings = builderImpl.hooks;
        glPrimary = builderImpl.skipDialog;
        layoutHelper = new SurfaceRectHelper(previewListener);
        orientationListener = new OrientationListener(cameraContext.getContext(), new OrientationCallbacks());
        // Without skipDialog, the dispatcher stays restricted; no later code in this class lifts
        // it for that case.
        if (!glPrimary) {
            arCoreHelper.setRestricted(true);
        }
    }

    @NonNull
    private Config.InstantPlacementMode getInstantPlacementMode(ArCoreCamera.ArCoreProvider info) {
        return arCoreSettings.getPriority(info) != 1
            ? Config.InstantPlacementMode.DISABLED
            : Config.InstantPlacementMode.LOCAL_Y_UP;
    }

    private void configureInstantPlacement(Session session) {
        // Read-modify-write: the session's whole config is read, one mode changed, and the whole
        // config applied again.
        Config config = session.getConfig();
        config.setInstantPlacementMode(getInstantPlacementMode(cameraInfo));
        session.configure(config);
    }

    private void initPreviewParams() {
        // The hooks get a copy of the current params and return the params to use; these only take
        // effect while previewing.
        ArCoreConfig newParams = arCoreSettings.configure(previewParams.copyConfig());
        if (CLog.isDebugEnabled()) {
            CLog.d("MTARCoreCameraImpl", "Initialize preview params: "
                + newParams);
        }
        configPreviewParams(newParams);
    }

    private void releaseArCoreSession() {
        arCoreHelper.releaseArCoreSession();
    }

    /**
     * Runs after previewParams already holds the new params; oldParams is the copy taken just
     * before.
     */
    private void onPreviewParamsChanged(@NonNull ArCoreConfig params, @NonNull ArCoreConfig oldParams) {
        if (CLog.isDebugEnabled()) {
            CLog.d("MTARCoreCameraImpl", "On preview params changed:\n"
                + "NewParams: " + params + "\n"
                + "OldParams: " + oldParams);
        }
        // Returning here leaves previewParamsPending set, so isReady stays busy until start clears
        // it.
        if (oldParams.aspectRatio == null || params.aspectRatio == null) {
            if (CLog.isDebugEnabled()) {
                CLog.w("MTARCoreCameraImpl", "old or new aspectRatio is null ");
            }
            return;
        }
        // FULL_SCREEN on either side is first swapped for the resolved concrete ratio before
        // comparing.
        if (isAspectRatioChanged(oldParams.aspectRatio, params.aspectRatio)) {
            if (CLog.isDebugEnabled()) {
                CLog.d("MTARCoreCameraImpl", "Aspect ratio changed from "
                    + oldParams.aspectRatio + " to "
                    + params.aspectRatio);
            }
            switchAspectRatio(params.aspectRatio, oldParams.aspectRatio);
        } else {
            // Same ratio but other fields, such as margins, may differ. The ratio is re-stored in
            // cameraInfo, the cover area is refreshed when the helper reports a config change, and
            // the pending flag is cleared.
            configAspectRatio();
            if (layoutHelper.updateConfig(previewParams)) {
                updateCoverView();
            }
            if (CLog.isDebugEnabled()) {
                CLog.d("MTARCoreCameraImpl", "Aspect ratio no changed.");
            }
            previewParamsPending.set(false);
        }
    }

    /**
     * Acts only while the controller is previewing and returns true only when the params differ
     * and were adopted. When not previewing it returns false without touching
     * previewParamsPending, so a flag set by setConfig stays set.
     */
    private boolean configPreviewParams(ArCoreConfig params) {
        if (sessionController.isPreviewing()) {
            // Null or equal params change nothing and clear the pending flag.
            if (params != null && !previewParams.equals(params)) {
                // The old params are copied before the reference is replaced, so the comparison
                // sees the previous values.
                ArCoreConfig oldParams = previewParams.copyConfig();
                previewParams = params;
                onPreviewParamsChanged(params, oldParams);
                return true;
            } else {
                previewParamsPending.set(false);
                if (CLog.isDebugEnabled()) {
                    CLog.d("MTARCoreCameraImpl",
                        "configPreviewParams fail previewParams:" + params + ",mPreviewParams:"
                            + previewParams);
                }
            }
        }
        return false;
    }

    /**
     * Returns false when second is null. Both sides use the same pending ratio, so FULL_SCREEN
     * against FULL_SCREEN compares equal; FULL_SCREEN resolved to RATIO_4_3 against RATIO_4_3 is
     * also unchanged.
     */
    private boolean isAspectRatioChanged(MTCamera.AspectRatio first, MTCamera.AspectRatio second) {
        if (first == MTCamera.AspectRatios.FULL_SCREEN) {
            resolveFullScreenAspectRatio(first);
            first = getPendingAspectRatio() != null ? getPendingAspectRatio() : first;
        }
        if (second == MTCamera.AspectRatios.FULL_SCREEN) {
            resolveFullScreenAspectRatio(second);
            second = getPendingAspectRatio() != null ? getPendingAspectRatio() : second;
        }
        return second != null && !second.equals(first);
    }

    private void resolveFullScreenAspectRatio(@NonNull MTCamera.AspectRatio aspectRatio) {
        // Computes only for FULL_SCREEN, only while no ratio is pending yet, and only once the
        // surface has a positive width.
        if (aspectRatio == MTCamera.AspectRatios.FULL_SCREEN
            && getPendingAspectRatio() == null
            && surfaceRect != null
            && surfaceRect.width() > 0) {
            CLog.d("MTARCoreCameraImpl", "afterAspectRatioChanged,AspectRatio is full screen,calc nearest real ratio");
            int width;
            int height;
            // The camera layout's size is preferred; the surface rect is used only when no layout
            // exists.
            if (cameraLayout != null) {
                height = ((ViewGroup) cameraLayout).getHeight();
                width = ((ViewGroup) cameraLayout).getWidth();
            } else {
                height = surfaceRect.height();
                width = surfaceRect.width();
            }
            // Ratio is height divided by width; for example, 2340 by 1080 gives about 2.167.
            float screenRatio = ((float) height) / width;
            MTCamera.AspectRatio result = null;
            // Exact float equality only, so a screen that is close to a known ratio but not equal
            // falls through to the nearest-match search.
            if (screenRatio == MTCamera.AspectRatios.RATIO_16_9.value()) {
                result = MTCamera.AspectRatios.RATIO_16_9;
            } else if (screenRatio == MTCamera.AspectRatios.RATIO_4_3.value()) {
                result = MTCamera.AspectRatios.RATIO_4_3;
            }
            if (result == null) {
                // No exact match: take the known ratio closest to the screen's
                float ratio = Float.MAX_VALUE;
                for (MTCamera.AspectRatio ratio2 : MTCamera.ASPECT_RATIOS) {
                    // Strict less-than: when two entries are equally close, the earlier one in
                    // ASPECT_RATIOS wins.
                    if (Math.abs(ratio2.value() - screenRatio) < ratio) {
                        ratio = Math.abs(ratio2.value() - screenRatio);
                        result = ratio2;
                    }
                }
            }
            if (CLog.isDebugEnabled()) {
                CLog.d("MTARCoreCameraImpl", "calc nearest real ratio is " + result);
            }
            // Stored once; later calls skip the calculation because a ratio is now pending.
            setPendingAspectRatio(result);
        }
    }

    private void updateSurfaceViewLayout() {
        if (CLog.isDebugEnabled()) {
            CLog.d("MTCameraImpl", "updateSurfaceViewLayout is called and waite to run");
        }
        // Queued onto the main looper thread; if the layout is still null when the task runs,
        // nothing happens.
        runOnCameraThread(new Runnable() {
            @Override
            public void run() {
                if (cameraInfo != null && cameraLayout != null) {
                    if (CLog.isDebugEnabled()) {
                        CLog.d("MTARCoreCameraImpl", "Update surface rect.");
                    }
                    // The helper gets the current preview size from cameraInfo before the layout
                    // is asked to lay out again.
                    layoutHelper.setPreviewInfo(cameraInfo.getCameraParams());
                    cameraLayout.requestPreviewLayout();
                    if (CLog.isDebugEnabled()) {
                        CLog.d("MTCameraImpl", "updateSurfaceViewLayout is already run");
                    }
                }
            }
        });
    }

    private void configAspectRatio() {
        assert cameraInfo != null : "Camera info must not be null on config aspect ratio.";
        // Stores the preview aspect ratio in cameraInfo; start later reads it back through
        // getCallback.
        cameraInfo.setCallback(previewParams.aspectRatio);
    }

    /**
     * Only reports whether the hooks' preview size differs from cameraInfo's current size and does
     * not apply it. A null size from the hooks counts as no change.
     */
    private boolean configPreviewSize() {
        assert cameraInfo != null : "Camera info must not be null on config preview size.";
        MTCamera.PreviewSize newParam = arCoreSettings.createPreviewParams(cameraInfo);
        if (newParam == null) {
            return false;
        }
        if (!newParam.equals(cameraInfo.getCameraParams())) {
            if (CLog.isDebugEnabled()) {
                CLog.d("MTARCoreCameraImpl", "Preview size changed from " + cameraInfo.getCameraParams() + " to " + newParam);
            }
            return true;
        }
        return false;
    }

    private void switchAspectRatio(@NonNull final MTCamera.AspectRatio ratio, @NonNull final MTCamera.AspectRatio oldRatio) {
        if (CLog.isDebugEnabled()) {
            CLog.d("MTARCoreCameraImpl", "----------------------- Switch Aspect Ratio Start ------------------------");
            CLog.d("MTARCoreCameraImpl", "Switch aspect ratio from " + oldRatio + " to " + ratio);
        }
        // Evaluated first, against the new previewParams, before any switch state changes.
        final boolean refreshCover = layoutHelper.updateConfig(previewParams);
        // From here on, isReady reports busy and frame updates re-lay out the surface until start
        // or prepareSession clears the flag.
        aspectRatioSwitching.set(true);
        configAspectRatio();
        final boolean previewSizeChanged = configPreviewSize();
        // The cover is shown when the display area or the preview size changes, before any restart
        // or re-layout happens.
        if ((cameraLayout != null && cameraLayout.isDisplayAreaChanged()) || previewSizeChanged) {
            callbackOnShowPreviewCover();
        }
        notifyAspectRatioChanged(ratio, oldRatio);
        // The follow-up runs on a later main loop turn, after the listeners above have been told
        // of the new ratio.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (CLog.isDebugEnabled()) {
                    CLog.d("MTARCoreCameraImpl", "onAspectRatioChanged post run");
                }
                if (refreshCover) {
                    updateCoverView();
                }
                if (previewSizeChanged) {
                    // A new preview size needs a camera restart; otherwise the session is only
                    // released, with a re-layout first when the display area changed.
                    sessionController.restartCamera();
                } else {
                    if (CLog.isDebugEnabled()) {
                        CLog.d("MTARCoreCameraImpl", "onAspectRatioChanged post firstFrameAvailable : " + firstFrameAvailable.get());
                    }
                    firstFrameAvailable.set(false);
                    // Each extra post pushes the step one loop turn later, so the surface
                    // re-layout runs before the session release.
                    if (cameraLayout == null || !cameraLayout.isDisplayAreaChanged()) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                releaseArCoreSession();
                            }
                        });
                    } else {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                updateSurfaceViewLayout();
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        releaseArCoreSession();
                                    }
                                });
                            }
                        });
                    }
                }
            }
        });
    }

    private void callbackOnShowPreviewCover() {
        CLog.d("MTCameraImpl", "callbackOnShowPreviewCover is called and waite to run");
        // Cover changes are queued onto the main looper thread, or run at once when already on it.
        runOnCameraThread(new Runnable() {
            @Override
            public void run() {
                onShowPreviewCover2();
                CLog.d("MTCameraImpl", "callbackOnShowPreviewCover is already run");
            }
        });
    }

    private void callbackOnHidePreviewCover() {
        CLog.d("MTCameraImpl", "callbackOnHidePreviewCover is called and waite to run");
        runOnCameraThread(new Runnable() {
            @Override
            public void run() {
                onHidePreviewCover2();
                CLog.d("MTCameraImpl", "callbackOnHidePreviewCover is already run");
            }
        });
    }

    private void updateCoverView() {
        if (CLog.isDebugEnabled()) {
            CLog.d("MTCameraImpl", "updateCoverView is called and waite to run");
        }
        runOnCameraThread(new Runnable() {
            @Override
            public void run() {
                if (cameraLayout != null) {
                    // Forces the display area to refresh after the helper's config changed.
                    cameraLayout.updateDisplayArea(true);
                    if (CLog.isDebugEnabled()) {
                        CLog.d("MTCameraImpl", "updateCoverView is already run");
                    }
                }
            }
        });
    }

    private boolean hasCameraPermission() {
        // Returns false when the container has no context.
        Context context = cameraContext.getContext();
        return context != null
            && (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    private void onHidePreviewCover2() {
        if (CLog.isDebugEnabled()) {
            CLog.d("MTARCoreCameraImpl", "onHidePreviewCover() called");
        }
        // Does nothing when no layout has been bound yet.
        if (cameraLayout != null) {
            cameraLayout.hidePreviewCover();
        }
    }

    private void onShowPreviewCover2() {
        if (CLog.isDebugEnabled()) {
            CLog.d("MTARCoreCameraImpl", "onShowPreviewCover() called");
        }
        if (cameraLayout != null) {
            cameraLayout.showPreviewCover();
        }
    }

    /**
     * Camera permission has been granted at runtime.
     */
    @CallSuper
    protected void onCameraPermissionGranted() {
        if (CLog.isDebugEnabled()) {
            CLog.d("MTARCoreCameraImpl", "Camera permission has been granted at runtime.");
            CLog.d("MTARCoreCameraImpl", "Open camera on permission granted.");
        }
        // Set before opening so that the next onStart does not open the camera a second time.
        permissionGranted.set(true);
        tryOpenArCoreCamera();
    }

    @Override
    public boolean setConfig(ArCoreConfig config) {
        // isReady is true while a config change, camera switch or ratio switch is pending, while
        // the controller is transitioning, or before the first frame, and config changes are
        // refused then.
        final boolean cameraProcessing = isReady();
        if (cameraProcessing) {
            if (CLog.isDebugEnabled()) {
                CLog.e("MTARCoreCameraImpl", "Failed to set preview params: "
                    + "isCameraProcessing = " + cameraProcessing);
            }
            return false;
        }
        // Full screen ignores margins; each non-zero margin is reset on the caller's own config
        // object.
        if (config != null && config.aspectRatio == MTCamera.AspectRatios.FULL_SCREEN) {
            if (config.marginTop != 0) {
                config.marginTop = 0;
                if (CLog.isDebugEnabled()) {
                    CLog.e("MTARCoreCameraImpl", "Rest preview margin top 0.");
                }
            }
            if (config.marginBottom != 0) {
                config.marginBottom = 0;
                if (CLog.isDebugEnabled()) {
                    CLog.e("MTARCoreCameraImpl", "Rest preview margin bottom 0.");
                }
            }
            if (config.marginLeft != 0) {
                config.marginLeft = 0;
                if (CLog.isDebugEnabled()) {
                    CLog.e("MTARCoreCameraImpl", "Rest preview margin left 0.");
                }
            }
            if (config.marginRight != 0) {
                config.marginRight = 0;
                if (CLog.isDebugEnabled()) {
                    CLog.e("MTARCoreCameraImpl", "Rest preview margin right 0.");
                }
            }
        }
        // The flag is set before applying. configPreviewParams clears it on its no-op paths, and
        // otherwise start clears it later.
        previewParamsPending.set(true);
        return configPreviewParams(config);
    }

    @Override
    public void setHandler(Handler handler) {
        // The same handler is ignored. A new non-null handler is passed on, then opening and
        // resuming are attempted. A null handler is only passed to the controller.
        if (cameraHandler != handler) {
            cameraHandler = handler;
            sessionController.setCameraHandler(cameraHandler);
            if (cameraHandler != null) {
                tryOpenArCoreCamera();
                resume();
            }
        } else {
            if (CLog.isDebugEnabled()) {
                CLog.d("MTARCoreCameraImpl", "set the same camera handler,glPrimaryHandler:" + handler + ",mCameraHandler:"
                    + cameraHandler);
            }
        }
    }


    @GlThreadOnly
    @Override
    public void setMirror(boolean enabled) {
        // Forwards the flag to the session controller's GL setting; annotated to run on the GL
        // thread only.
        sessionController.setGlEnabled(enabled);
    }

    @Override
    public void setArCoreEnabled(boolean animEnabled) {
        // The hooks reconfigure a copy of the current params; the helper is reset before the new
        // config is compared, so any difference refreshes the display area.
        previewParams = arCoreSettings.configure(previewParams.copyConfig());
        layoutHelper.reset();
        if (cameraLayout != null) {
            // The boolean argument controls the layout's animation.
            cameraLayout.setAnimEnabled(animEnabled);
        }
        if (layoutHelper.updateConfig(previewParams) && cameraLayout != null) {
            cameraLayout.updateDisplayArea(true);
        }
    }

    @Override
    public ArCoreConfig getConfig() {
        return previewParams.copyConfig();
    }

    protected void notifyAspectRatioConfigured(@NonNull MTCamera.AspectRatio aspectRatio) {
        // Only gesture nodes that implement ArCoreCameraListener are told the configured ratio;
        // other nodes are skipped.
        ArrayList list = componentManager.getGestureNodes();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) instanceof ArCoreCameraListener) {
                    ((ArCoreCameraListener) list.get(i)).onSizeChanged(aspectRatio);
                }
            }
        }
    }

    /**
     * 可用于切换宽高比时的数据更新
     *
     * @param newRatio 新的宽高比
     * @param oldRatio 老的宽高比
     */
    protected void notifyAspectRatioChanged(@NonNull MTCamera.AspectRatio newRatio, @NonNull MTCamera.AspectRatio oldRatio) {
        // Listeners receive the old ratio first, then the new one.
        ArrayList list = componentManager.getGestureNodes();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) instanceof ArCoreCameraListener) {
                    ((ArCoreCameraListener) list.get(i)).onPreviewSizeChanged(oldRatio, newRatio);
                }
            }
        }
    }

    @Override
    public boolean isPaused() {
        // Requests a camera switch with the current session config and returns true. Returns false
        // when busy or when no session config has been captured yet. Uses the same lock as
        // opening, pausing and resuming.
        synchronized (this) {
            if (currentArCoreConfig != null) {
                if (isReady()) {
                    if (CLog.isDebugEnabled()) {
                        CLog.e("MTARCoreCameraImpl", "Failed to switch camera for camera is processing.");
                    }
                    return false;
                }
                cameraSwitching.set(true);
                sessionController.switchCamera(currentArCoreConfig, cameraContext, ArCoreCameraImpl.this);
                return true;
            } else {
                if (CLog.isDebugEnabled()) {
                    CLog.e("MTARCoreCameraImpl", "Failed to switch camera for mCurrentArCoreConfig is null.");
                }
                return false;
            }
        }
    }

    /**
     * 初始化布局
     */
    protected void initLayout(@NonNull CameraContainer cameraContainer, Bundle savedInstanceState) {
        // Order: the dispatcher first hears the view was created, then the layout is bound with no
        // custom surface view, then the hooks' config is applied to it with animation off.
        arCoreHelper.dispatchViewCreated(cameraContainer, savedInstanceState);
        bindSurfaceView(null);
        setArCoreEnabled(false);
    }

    // Runs the task at once when already on the handler's thread, else posts it there.
    @AnyThread
    protected void runOnCameraThread(Runnable runnable) {
        if (mainHandler != null) {
            if (Thread.currentThread() == mainHandler.getLooper().getThread()) {
                runnable.run();
            } else {
                mainHandler.post(runnable);
            }
        }
    }

    private void tryOpenArCoreCamera() {
        synchronized (this) {
            // Both a start signal and a camera handler are needed; otherwise it only logs.
            if (canOpenCamera && cameraHandler != null) {
                if (glPrimary) {
                    arCoreHelper.setRestricted(true);
                }
                // Defaults to "FRONT_FACING" when the hooks give no name.
                String name = "FRONT_FACING";
                if (arCoreSettings != null && arCoreSettings.getName() != null) {
                    name = arCoreSettings.getName();
                }
                sessionController.openArCoreCamera(cameraContext, ArCoreCameraImpl.this, name);
            } else {
                if (CLog.isDebugEnabled()) {
                    CLog.e("MTARCoreCameraImpl", "tryOpenArCoreCamera fail,mCanOpenCamera:" + canOpenCamera + ",mCameraHandler:"
                        + cameraHandler);
                }
            }
        }
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void releaseSession() {
        synchronized (this) {
            // Pauses the session under the same lock as opening and resuming.
            sessionController.pauseCamera();
        }
    }

    @Override
    public void bindSurfaceView(MTSurfaceView customSurfaceView) {
        // The layout is created only once; later calls, even with another surface view, leave it
        // unchanged.
        if (cameraLayout == null) {
            cameraLayout = arCoreHelper.createCameraLayout(customSurfaceView);
            cameraLayout.addCallback(arCoreHelper);
            // Activity orientation is passed on only when an activity and its resources are
            // available.
            if (cameraContext != null && cameraContext.getActivity() != null
                && cameraContext.getActivity().getResources() != null) {
                cameraLayout.setActivityOrientation(
                    cameraContext.getActivity().getResources().getConfiguration().orientation);
            }
            cameraLayout.addOrientationListener(layoutHelper);
            arCoreHelper.onCameraLayoutCreated(cameraLayout);
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    public void resume() {
        synchronized (this) {
            // Resumes only while attached, so a handler set before attach opens but does not
            // resume.
            if (cameraResumed) {
                sessionController.resumeCamera();
            }
        }
    }

    @Override
    public boolean isReady() {
        // Busy when any of the three flags is set, when the controller is transitioning, or when
        // no first frame has arrived. After start's task has run with nothing pending, it returns
        // false.
        return previewParamsPending.get() || cameraSwitching.get() || aspectRatioSwitching.get() || sessionController.isTransitioning() || !firstFrameAvailable.get();
    }

    @Override
    public boolean isArCoreRunning() {
        // True only between start's queued task and the next event that clears the first-frame
        // flag.
        return firstFrameAvailable.get();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (CLog.isDebugEnabled()) {
            CLog.d("MTARCoreCameraImpl", "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        }
        if (glPrimary) {
            arCoreHelper.setRestricted(true);
        }
        // Must be set before trying to open, since tryOpenArCoreCamera checks it.
        canOpenCamera = true;
        if (hasCameraPermission()) {
            if (CLog.isDebugEnabled()) {
                CLog.d("MTARCoreCameraImpl", "try open ar core camera onCreate");
            }
            tryOpenArCoreCamera();
        } else {
            if (CLog.isDebugEnabled()) {
                CLog.e("MTARCoreCameraImpl", "Failed to open camera on start due to camera permission denied at runtime.");
            }
        }
        // An activity container gets its layout here; other containers get it in onViewCreated.
        arCoreHelper.dispatchCreate(cameraContext, savedInstanceState);
        if (cameraContext.isActivity()) {
            initLayout(cameraContext, savedInstanceState);
        }
        // Paired with the release in onDestroy.
        RenderEngine.getInstance().acquire(cameraContext.getContext());
    }

    @Override
    public void onDestroy() {
        // stop closes the session and blocks reopening before listeners hear of the destroy.
        stop();
        arCoreHelper.dispatchDestroy(cameraContext);
        RenderEngine.getInstance().release();
    }

    @Override
    public void onPause() {
        if (CLog.isDebugEnabled()) {
            CLog.d("MTARCoreCameraImpl", "onPause() called");
        }
        detach();
        arCoreHelper.dispatchPause(cameraContext);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // If CAMERA appears more than once, the last index wins.
        int permissionIndex = -1;
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].equals(Manifest.permission.CAMERA)) {
                permissionIndex = i;
            }
        }
        if (permissionIndex != -1 && grantResults.length > 0) {
            // The result is only checked from API 23 onward; the dispatcher is told in every case.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (grantResults[permissionIndex] == PackageManager.PERMISSION_GRANTED) {
                    onCameraPermissionGranted();
                }
            }
        }
        arCoreHelper.dispatchRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        if (CLog.isDebugEnabled()) {
            CLog.d("MTARCoreCameraImpl", "onResume() called");
        }
        attach();
        arCoreHelper.dispatchResume(cameraContext);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (CLog.isDebugEnabled()) {
            CLog.d("MTARCoreCameraImpl", "onSaveInstanceState() called with: outState = [" + outState + "]");
        }
        arCoreHelper.dispatchSaveInstanceState(cameraContext, outState);
    }

    @Override
    public void onStart() {
        if (CLog.isDebugEnabled()) {
            CLog.d("MTARCoreCameraImpl", "onStart() called");
        }
        // The cover is shown, then the camera opens unless a runtime grant has already opened it
        // since the last prepareSession.
        canOpenCamera = true;
        callbackOnShowPreviewCover();
        if (hasCameraPermission()) {
            if (CLog.isDebugEnabled()) {
                CLog.d("MTARCoreCameraImpl", "Open camera onStart");
            }
            if (!permissionGranted.get()) {
                tryOpenArCoreCamera();
            }
        } else {
            if (CLog.isDebugEnabled()) {
                CLog.e("MTARCoreCameraImpl", "Failed to open camera on start due to camera permission denied at runtime.");
            }
        }
        arCoreHelper.dispatchStart(cameraContext);
    }

    @Override
    public void onStop() {
        // Closes the session but leaves canOpenCamera set, so a later pause() or onStart can
        // reopen it.
        prepareSession();
        arCoreHelper.dispatchStop(cameraContext);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initLayout(cameraContext, savedInstanceState);
    }

    @Override
    public void start() {
        // Marks previewing and hides the cover. The first time after the frame flag was cleared,
        // it also queues a second hide that sets the flag, clears the ratio and config flags, and
        // tells gesture nodes the configured ratio.
        sessionController.notifyPreviewing();
        callbackOnHidePreviewCover();
        if (!firstFrameAvailable.get()) {
            runOnCameraThread(new Runnable() {
                @Override
                public void run() {
                    callbackOnHidePreviewCover();
                    // The flag is set inside the queued task, so a second call before that task
                    // runs repeats this block.
                    firstFrameAvailable.set(true);
                }
            });
            aspectRatioSwitching.set(false);
            previewParamsPending.set(false);
            // Resolves FULL_SCREEN against the ratio stored by configAspectRatio before listeners
            // receive it.
            resolveFullScreenAspectRatio(cameraInfo.getCallback());
            notifyAspectRatioConfigured(cameraInfo.getCallback());
        }
        arCoreHelper.dispatchFirstFrameAvailable();
    }

    @Override
    public void prepareSession() {
        // Lifts the dispatcher restriction that opening set when skipDialog is true.
        if (glPrimary) {
            arCoreHelper.setRestricted(false);
        }
        // Resets the grant and switch flags so the next onStart opens again. The camera is closed
        // and the cover shown.
        permissionGranted.set(false);
        cameraSwitching.set(false);
        aspectRatioSwitching.set(false);
        sessionController.closeCamera();
        callbackOnShowPreviewCover();
    }

    @Override
    public void pause() {
        // Enables opening and tries to open the session at once.
        canOpenCamera = true;
        tryOpenArCoreCamera();
    }

    @Override
    public void stop() {
        // Blocks reopening before closing, so no later open attempt succeeds until onCreate,
        // onStart or pause sets the flag again.
        canOpenCamera = false;
        sessionController.closeCamera();
    }

    @Override
    public void attach() {
        // Enables orientation events and resumes the session if it has been opened.
        orientationListener.enable();
        cameraResumed = true;
        resume();
    }

    @Override
    public void detach() {
        // Disables orientation events and pauses the session; the session stays open for the next
        // attach.
        orientationListener.disable();
        cameraResumed = false;
        releaseSession();
    }

    @Override
    public FrameListener getFrameListener() {
        // The session controller itself serves as the frame listener.
        return sessionController;
    }

    @Override
    public NodesServer getCameraConfig() {
        // Returns the builder's pipeline config that also supplies the gesture nodes.
        return componentManager;
    }

    /**
     * Null until a FULL_SCREEN ratio has been resolved; isAspectRatioChanged falls back to
     * FULL_SCREEN itself while it is null.
     */
    private MTCamera.AspectRatio getPendingAspectRatio() {
        return pendingAspectRatio;
    }

    private void setPendingAspectRatio(MTCamera.AspectRatio pendingAspectRatio) {
        this.pendingAspectRatio = pendingAspectRatio;
    }
}
