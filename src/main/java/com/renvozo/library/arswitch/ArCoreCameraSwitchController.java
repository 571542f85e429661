/*
 * Runs a normal camera and an ARCore camera side by side on one render engine, so that only one of
 * them drives rendering at a time and each host lifecycle call reaches the right camera. A single
 * switch-state string records whether a camera is opening, is switching (the old one closing, then
 * the new one opening) or is available, and most lifecycle methods branch on it. A switch is
 * asynchronous: switchToArCoreCamera or switchToNormalCamera closes the current camera and sets a
 * closing state. A callback from the camera being left then posts the opening of the other camera
 * to the main handler, and that camera's frame updates mark it available. The two callback classes
 * also pick up each camera's render manager and preview component from its node server, check that
 * both share one engine, and copy shared state across.
 */
package com.renvozo.library.arswitch;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.renvozo.library.arcore.ArCoreCamera;
import com.renvozo.library.ar.camera.ArCoreCameraListener;
import com.renvozo.library.ar.camera.ArCoreFrameListener;
import com.renvozo.library.ar.preview.ArCorePreviewManager;
import com.renvozo.library.arcore.input.ARCoreCameraRenderManager;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.MTCameraLayout;
import com.renvozo.library.camera.component.preview.CameraPreviewManager;
import com.renvozo.library.camera.component.preview.MTSurfaceView;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.CameraStateListener;
import com.renvozo.library.camera.node.listener.FrameListener;
import com.renvozo.library.camera.node.listener.LayoutChangeListener;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.renderarch.arch.input.camerainput.MTCameraRenderInput;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ArCoreCameraSwitchController {
    private static final String TAG = "MTArCorTCameraSwitchController";
    /**
     * Render input of the normal camera, taken from its node server's gesture nodes in
     * NormalCameraCallback.onCameraOpened; it stays null until then, and the switch methods use it
     * without a null check.
     */
    private MTCameraRenderInput normalRenderManager;
    /**
     * Render manager of the ARCore camera, taken from its node server in
     * ArCoreCameraCallback.onArDataReady; it stays null until then.
     */
    private ARCoreCameraRenderManager arCoreRenderManager;
    /**
     * Preview component of the normal camera; its preview controller is handed to arCoreComponent
     * in applyCameraStates.
     */
    private CameraPreviewManager previewComponent;
    private ArCorePreviewManager arCoreComponent;
    /**
     * Replaced by the camera passed to NormalCameraCallback.onCameraOpened; the lifecycle methods
     * call it without a null check, so it must be set before they run.
     */
    private MTCamera normalCamera;
    private ArCoreCamera arCoreCamera;
    private Context context;
    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * created this controller; the posted open and failure steps run there.
     */
    private Handler mainHandler = new Handler();

    /**
     * Both node servers are supplied through the callbacks' setNodesServer and must be set before
     * the matching camera-ready callback scans them.
     */
    private NodesServer normalNodesServer;
    private NodesServer arCoreNodesServer;

    private SwitchListener switchListener;
    private NormalCameraCallback normalCallback = new NormalCameraCallback();
    private ArCoreCameraCallback arCoreCallback = new ArCoreCameraCallback();

    /**
     * Last host lifecycle step seen. The switch methods only proceed in the resume state, and the
     * posted open steps give up on stop or destroy and skip the preview on pause.
     */
    @LifecycleState
    private String lifecycleState = LifecycleState.defaultState;
    /**
     * Set in onCreate and read in onDestroy, so destroy goes to the camera that was created even
     * if a switch happened since.
     */
    private boolean arCoreSelected;
    /**
     * Set in onResume and read in onPause to choose which camera is paused.
     */
    private boolean arCoreResumed;
    /**
     * Set in onStart (and through switchCameraTo) and read in onStop to choose which camera is
     * stopped.
     */
    private boolean arCoreStarted;

    /**
     * Holds one of the SwitchState strings; the AtomicReference makes each get and set atomic,
     * though a check and the following set are separate steps.
     */
    @SwitchState
    private final AtomicReference<String> switchState;

    /**
     * Only seeds the switch state from the flag; cameras, render managers and node servers all
     * arrive later through the two callback objects.
     */
    public ArCoreCameraSwitchController(Context context, boolean isStartedWithArCore) {
        this.context = context;
        this.switchState = new AtomicReference<>(
                isStartedWithArCore ? SwitchState.openingArCoreCamera : SwitchState.openingNormalCamera);
    }

    /**
     * Compares engine references by identity and throws only when both managers are known and
     * differ. It runs after each camera-ready callback, so the check happens on whichever of the
     * two arrives second.
     */
    private void checkSameEngine() {
        if (arCoreRenderManager != null && normalRenderManager != null) {
            if (arCoreRenderManager.getRenderEngine() != normalRenderManager.getRenderEngine()) {
                throw new IllegalArgumentException(
                        "ArCoreCameraRenderManger and CameraRenderManger "
                                + "reference a different mtEngine,please use the same mtEngine to setMTEngine from each builder."
                                + "Tips:If you do not need a custom-egl-lifecycle mtEngine,please use 'new MTEngine()'"
                                + " instead of 'new MTCustomLifecycleEglEngine()'");
            }
        }
    }

    /**
     * Returns true when the current state equals any argument; with no arguments the loop does not
     * run and the result is false.
     */
    private boolean isInState(String... states) {
        for (String state : states) {
            if (switchState.get().equals(state)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 将普通相机的节点快照和预览控制器同步给 AR Core 相机，
     * 并按当前状态只启用其中一路渲染的 EGL
     */
    private void applyCameraStates() {
        // Each step runs only when both sides are present. Because the two camera-ready callbacks
        // may arrive in either order, only the later call does the copying.
        if (normalNodesServer != null && arCoreNodesServer != null) {
            arCoreNodesServer.setSnapshot(normalNodesServer.getSnapshot());
        }
        if (previewComponent != null && arCoreComponent != null) {
            arCoreComponent.setPreviewController(previewComponent.getPreviewController());
        }
        if (normalRenderManager != null && arCoreRenderManager != null) {
            // Only openingArCoreCamera gives the EGL core to ARCore; every other state, even
            // arCoreCameraAvailable, gives it to the normal camera. For example, a controller
            // built with isStartedWithArCore true is in openingArCoreCamera, so ARCore gets it and
            // the normal input is disabled.
            boolean eglCoreEnable = isInState(SwitchState.openingArCoreCamera);
            arCoreRenderManager.setEglCoreEnabled(eglCoreEnable);
            normalRenderManager.setEglCoreEnabled(!eglCoreEnable);
        }
    }

    /**
     * Includes switchingToArCoreCameraClosing, where the normal camera is still shutting down but
     * ARCore is the target; defaultState counts as active for neither camera.
     */
    public boolean isArCoreActive() {
        return isInState(
                SwitchState.openingArCoreCamera, SwitchState.switchingToArCoreCameraClosing,
                SwitchState.switchingToArCoreCameraOpening, SwitchState.arCoreCameraAvailable);
    }

    public boolean isNormalCameraActive() {
        return isInState(
                SwitchState.openingNormalCamera, SwitchState.switchingToNormalCameraClosing,
                SwitchState.switchingToNormalCameraOpening, SwitchState.normalCameraAvailable);
    }

    /**
     * Only the camera matching the current state is created, and that choice is kept in
     * arCoreSelected for onDestroy. In defaultState no case matches, so neither camera is created
     * and arCoreSelected keeps its old value.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        lifecycleState = LifecycleState.createState;
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "[LifeCycle]onCreate called,mSwitchState:" + switchState);
        }
        switch (switchState.get()) {
            case SwitchState.openingArCoreCamera:
            case SwitchState.arCoreCameraAvailable:
            case SwitchState.switchingToArCoreCameraOpening:
            case SwitchState.switchingToArCoreCameraClosing:
                arCoreSelected = true;
                arCoreCamera.onCreate(savedInstanceState);
                break;
            case SwitchState.normalCameraAvailable:
            case SwitchState.openingNormalCamera:
            case SwitchState.switchingToNormalCameraOpening:
            case SwitchState.switchingToNormalCameraClosing:
                arCoreSelected = false;
                normalCamera.onCreate(savedInstanceState);
                break;
        }
    }

    /**
     * Routes by state like onCreate but does not change lifecycleState.
     */
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "[LifeCycle]onViewCreated called,mSwitchState:" + switchState);
        }
        switch (switchState.get()) {
            case SwitchState.normalCameraAvailable:
            case SwitchState.openingNormalCamera:
            case SwitchState.switchingToNormalCameraOpening:
            case SwitchState.switchingToNormalCameraClosing:
                normalCamera.onViewCreated(view, savedInstanceState);
                break;
            case SwitchState.arCoreCameraAvailable:
            case SwitchState.openingArCoreCamera:
            case SwitchState.switchingToArCoreCameraOpening:
            case SwitchState.switchingToArCoreCameraClosing:
                arCoreCamera.onViewCreated(view, savedInstanceState);
                break;
        }
    }

    /**
     * In the closing states the switch is completed here: the state moves to the matching opening
     * state, mirroring is turned off, and the listener hears onBefore…Open before the target
     * camera starts. switchCameraTo relies on this path.
     */
    public void onStart() {
        lifecycleState = LifecycleState.startState;
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "[LifeCycle]onStart called,mSwitchState:" + switchState);
        }
        switch (switchState.get()) {
            case SwitchState.switchingToArCoreCameraOpening:
            case SwitchState.arCoreCameraAvailable:
            case SwitchState.openingArCoreCamera:
                arCoreStarted = true;
                arCoreCamera.onStart();
                break;
            case SwitchState.openingNormalCamera:
            case SwitchState.normalCameraAvailable:
            case SwitchState.switchingToNormalCameraOpening:
                arCoreStarted = false;
                normalCamera.onStart();
                break;
            case SwitchState.switchingToArCoreCameraClosing:
                arCoreCamera.setMirror(false);
                arCoreStarted = true;
                switchState.set(SwitchState.switchingToArCoreCameraOpening);
                if (switchListener != null) {
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.debug(TAG, "onBeforeOpenArCoreCamera");
                    }
                    switchListener.onBeforeOpenArCoreCamera();
                }
                arCoreCamera.onStart();
                break;
            case SwitchState.switchingToNormalCameraClosing:
                arCoreStarted = false;
                normalCamera.setMirror(false);
                switchState.set(SwitchState.switchingToNormalCameraOpening);
                if (switchListener != null) {
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.debug(TAG, "onBeforeOpenNormalCamera");
                    }
                    switchListener.onBeforeOpenNormalCamera();
                }
                normalCamera.onStart();
                break;
        }
    }

    /**
     * A switch that uses onStart instead of the asynchronous close callbacks: it hands the EGL
     * core to the target, sets a state, and then calls onStart, which starts the target camera.
     * For example, from normalCameraAvailable with toArCore true, the state becomes
     * switchingToArCoreCameraClosing, and onStart moves it to switchingToArCoreCameraOpening and
     * starts ARCore.
     */
    public void switchCameraTo(boolean toArCore) {
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "[LifeCycle]onStart to " + (toArCore ? "ArCoreCamera" : "NormalCamera") + " called,mSwitchState:"
                    + switchState);
        }
        switch (switchState.get()) {
            case SwitchState.arCoreCameraAvailable:
            case SwitchState.openingArCoreCamera:
            case SwitchState.switchingToArCoreCameraOpening:
                if (!toArCore) {
                    normalRenderManager.setEglCoreEnabled(true);
                    arCoreRenderManager.setEglCoreEnabled(false);
                    switchState.set(SwitchState.switchingToNormalCameraClosing);
                }
                break;
            case SwitchState.normalCameraAvailable:
            case SwitchState.openingNormalCamera:
            case SwitchState.switchingToNormalCameraOpening:
                if (toArCore) {
                    normalRenderManager.setEglCoreEnabled(false);
                    arCoreRenderManager.setEglCoreEnabled(true);
                    switchState.set(SwitchState.switchingToArCoreCameraClosing);
                }
                break;
            // When a switch toward ARCore is still closing and the normal camera is asked for, the
            // state jumps straight to normalCameraAvailable, so the following onStart just starts
            // the normal camera.
            case SwitchState.switchingToArCoreCameraClosing:
                if (!toArCore) {
                    normalRenderManager.setEglCoreEnabled(true);
                    arCoreRenderManager.setEglCoreEnabled(false);

                    switchState.set(SwitchState.normalCameraAvailable);
                }
                break;
            case SwitchState.switchingToNormalCameraClosing:
                if (toArCore) {
                    normalRenderManager.setEglCoreEnabled(false);
                    arCoreRenderManager.setEglCoreEnabled(true);
                    switchState.set(SwitchState.arCoreCameraAvailable);
                }
                break;
        }
        // Runs for every call, so asking for the camera that is already the target leaves the
        // state alone and only starts that camera again.
        onStart();
    }

    /**
     * Records which side was resumed so that onPause pauses the same camera.
     */
    public void onResume() {
        lifecycleState = LifecycleState.resumeState;
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "[LifeCycle]onResume called,mSwitchState:" + switchState);
        }
        switch (switchState.get()) {
            case SwitchState.switchingToArCoreCameraOpening:
            case SwitchState.arCoreCameraAvailable:
            case SwitchState.openingArCoreCamera:
            case SwitchState.switchingToArCoreCameraClosing:
                arCoreResumed = true;
                arCoreCamera.onResume();
                break;
            case SwitchState.switchingToNormalCameraOpening:
            case SwitchState.normalCameraAvailable:
            case SwitchState.openingNormalCamera:
            case SwitchState.switchingToNormalCameraClosing:
                arCoreResumed = false;
                normalCamera.onResume();
                break;
        }
    }

    public void onPause() {
        lifecycleState = LifecycleState.pauseState;
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "[LifeCycle]onPause called,mSwitchState:" + switchState);
        }
        switch (switchState.get()) {
            case SwitchState.arCoreCameraAvailable:
            case SwitchState.openingArCoreCamera:
            case SwitchState.switchingToArCoreCameraOpening:
                if (!arCoreResumed) {
                    arCoreCamera.detach();
                    arCoreRenderManager.getAccessor().stop();

                }

                break;
            case SwitchState.normalCameraAvailable:
            case SwitchState.openingNormalCamera:
            case SwitchState.switchingToNormalCameraOpening:
                if (arCoreResumed) {
                    normalCamera.stopPreview();
                    normalRenderManager.getAccessor().stop();
                }

                break;
        }
        // Pause is chosen by arCoreResumed rather than by the current state, so the camera resumed
        // last is the one paused even if a switch happened in between.
        if (arCoreResumed) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "[LifeCycle]onPause call ArCore camera");
            }
            arCoreCamera.onPause();
        } else {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "[LifeCycle]onPause call normal camera");
            }
            normalCamera.onPause();
        }
    }

    /**
     * Returns false and only logs unless the normal camera is available, is not processing, the
     * host is resumed and no frame flow is active. On success it starts an asynchronous switch
     * that NormalCameraCallback.onCameraSwitch carries on.
     */
    @MainThread
    public boolean switchToArCoreCamera() {
        //关闭普通相机，开启ArCore相机
        boolean isNormalCameraActive = isInState(SwitchState.normalCameraAvailable);
        boolean isCameraProcess = normalCamera.isCameraProcessing();
        boolean isLifeCycleResume = lifecycleState.equals(LifecycleState.resumeState);
        boolean isCapturing = normalRenderManager.isFrameFlowActive();

        if (isNormalCameraActive && !isCameraProcess && isLifeCycleResume && !isCapturing) {
            if (switchListener != null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug(TAG, "onBeforeCloseNormalCamera");
                }
                switchListener.onBeforeCloseNormalCamera();
            }
            // The state is set before the camera is closed so that the close callback sees
            // switchingToArCoreCameraClosing and posts the ARCore open.
            switchState.set(SwitchState.switchingToArCoreCameraClosing);
            normalRenderManager.setEglCoreEnabled(false);
            arCoreRenderManager.setEglCoreEnabled(true);
            normalCamera.stopPreview();
            normalCamera.closeCamera();
            normalRenderManager.getAccessor().stop();

            return true;
        } else {
            if (CameraLog2.isEnabled()) {
                CameraLog2.warn(TAG, "switchToArCoreCamera fail ," + "isNormalCameraActive:" + isNormalCameraActive + ","
                        + "isCameraProcessing:" + isCameraProcess + ',' + "isLifeCycleResume:" + isLifeCycleResume + ","
                        + "isCapturing:" + isCapturing);
            }
            return false;
        }
    }

    /**
     * Returns false and only logs unless ARCore is available, isReady reports false and the host
     * is resumed. On success ArCoreCameraCallback.onCameraOpened carries the switch on.
     */
    @MainThread
    public boolean switchToNormalCamera() {
        //关闭ArCore相机，开启普通相机
        boolean isArCoreActive = isInState(SwitchState.arCoreCameraAvailable);
        boolean isCameraProcess = arCoreCamera.isReady();
        boolean isLifeCycleResume = lifecycleState.equals(LifecycleState.resumeState);
        boolean isCapturing = arCoreRenderManager.isFrameFlowActive();
        if (isArCoreActive && !isCameraProcess && isLifeCycleResume) {
            if (switchListener != null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug(TAG, "onBeforeCloseArCoreCamera");
                }
                switchListener.onBeforeCloseArCoreCamera();
            }
            // Set before detaching and stopping ARCore so that its callback recognises a switch to
            // the normal camera.
            switchState.set(SwitchState.switchingToNormalCameraClosing);
            normalRenderManager.setEglCoreEnabled(true);
            arCoreRenderManager.setEglCoreEnabled(false);
            arCoreCamera.detach();
            arCoreCamera.stop();
            arCoreRenderManager.getAccessor().stop();

            return true;
        } else {
            if (CameraLog2.isEnabled()) {
                CameraLog2.warn(TAG, "switchToNormalCamera fail ," + "isArCoreActive:" + isArCoreActive + ","
                        + "isArCoreCameraProcessing:" + isCameraProcess + ',' + "isLifeCycleResume:" + isLifeCycleResume
                        + ',' + "isCapturing:" + isCapturing);
            }
            return false;
        }
    }

    /**
     * The stop goes to the camera picked by arCoreStarted, after the extra state-based step above.
     * Setting stopState also makes any pending posted open step return early.
     */
    public void onStop() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "[LifeCycle]onStop called,mSwitchState:" + switchState);
        }
        lifecycleState = LifecycleState.stopState;
        switch (switchState.get()) {
            case SwitchState.arCoreCameraAvailable:
            case SwitchState.openingArCoreCamera:
            case SwitchState.switchingToArCoreCameraOpening:
                if (!arCoreResumed) {
                    arCoreCamera.stop();
                }
                break;
            case SwitchState.normalCameraAvailable:
            case SwitchState.openingNormalCamera:
            case SwitchState.switchingToNormalCameraOpening:
                if (arCoreResumed) {
                    normalCamera.closeCamera();
                }
                break;
        }
        if (arCoreStarted) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "[LifeCycle]onStop call ArCore camera");
            }
            arCoreCamera.onStop();
        } else {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "[LifeCycle]onStop call normal camera");
            }
            normalCamera.onStop();
        }

    }

    /**
     * The destroy goes to the camera picked by arCoreSelected. Setting destroyState makes pending
     * posted open steps return without opening.
     */
    public void onDestroy() {

        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "[LifeCycle]onDestroy called,mSwitchState:" + switchState);
        }
        lifecycleState = LifecycleState.destroyState;
        switch (switchState.get()) {
            case SwitchState.arCoreCameraAvailable:
            case SwitchState.openingArCoreCamera:
            case SwitchState.switchingToArCoreCameraOpening:
                if (!arCoreResumed) {
                    arCoreCamera.resume();
                }
                break;
            case SwitchState.normalCameraAvailable:
            case SwitchState.openingNormalCamera:
            case SwitchState.switchingToNormalCameraOpening:
                if (arCoreResumed) {
                    normalCamera.release();
                }
                break;
        }
        if (arCoreSelected) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "[LifeCycle]onDestroy call ArCore camera");
            }
            arCoreCamera.onDestroy();
        } else {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "[LifeCycle]onDestroy call normal camera");
            }
            normalCamera.onDestroy();
        }

    }

    /**
     * Saved state comes from the camera that is the current or target side; in defaultState
     * nothing is written to the bundle.
     */
    public void onSaveInstanceState(@NonNull Bundle outState) {
        switch (switchState.get()) {
            case SwitchState.arCoreCameraAvailable:
            case SwitchState.openingArCoreCamera:
            case SwitchState.switchingToArCoreCameraOpening:
            case SwitchState.switchingToArCoreCameraClosing:
                arCoreCamera.onSaveInstanceState(outState);
                break;
            case SwitchState.normalCameraAvailable:
            case SwitchState.openingNormalCamera:
            case SwitchState.switchingToNormalCameraOpening:
            case SwitchState.switchingToNormalCameraClosing:
                normalCamera.onSaveInstanceState(outState);
                break;
        }
    }

    /**
     * Permission results go to the current or target camera; in defaultState they are dropped.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        switch (switchState.get()) {
            case SwitchState.arCoreCameraAvailable:
            case SwitchState.openingArCoreCamera:
            case SwitchState.switchingToArCoreCameraOpening:
            case SwitchState.switchingToArCoreCameraClosing:
                arCoreCamera.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            case SwitchState.normalCameraAvailable:
            case SwitchState.openingNormalCamera:
            case SwitchState.switchingToNormalCameraOpening:
            case SwitchState.switchingToNormalCameraClosing:
                normalCamera.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    public void setSwitchListener(SwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    public ArCoreCameraCallback getArCoreCallback() {
        return arCoreCallback;
    }

    public NormalCameraCallback getNormalCallback() {
        return normalCallback;
    }

    /**
     * Returns the raw SwitchState string, for example "NORMAL_CAMERA_AVAILABLE".
     */
    public String getSwitchStateName() {
        return switchState.get();
    }

    public boolean isArCoreAvailable() {
        return isInState(SwitchState.arCoreCameraAvailable);
    }

    public boolean isNormalCameraAvailable() {
        return isInState(SwitchState.normalCameraAvailable);
    }

    /**
     * Fields in an annotation interface are implicitly public static final; with SOURCE retention
     * the StringDef check is only a compile-time lint aid.
     */
    @StringDef({LifecycleState.defaultState, LifecycleState.createState, LifecycleState.startState,
            LifecycleState.resumeState, LifecycleState.pauseState, LifecycleState.stopState, LifecycleState.destroyState})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LifecycleState {
        String defaultState = "DEFAULT";
        String createState = "CREATE";
        String startState = "START";
        String resumeState = "RESUME";
        String pauseState = "PAUSE";
        String stopState = "STOP";
        String destroyState = "DESTROY";
    }

    /**
     * Main paths: opening… or switchingTo…Opening becomes …Available on a frame update; …Available
     * becomes switchingTo…Closing through a switch method; a closing state becomes
     * switchingTo…Opening when the posted open step or onStart runs; an open failure can reset to
     * defaultState.
     */
    @StringDef({SwitchState.defaultState, SwitchState.openingNormalCamera, SwitchState.openingArCoreCamera,
            SwitchState.switchingToNormalCameraClosing, SwitchState.switchingToNormalCameraOpening,
            SwitchState.switchingToArCoreCameraClosing, SwitchState.switchingToArCoreCameraOpening,
            SwitchState.arCoreCameraAvailable, SwitchState.normalCameraAvailable})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SwitchState {
        String defaultState = "DEFAULT";
        String openingNormalCamera = "OPENING_NORMAL_CAMERA";
        String openingArCoreCamera = "OPENING_AR_CORE_CAMERA";

        String switchingToNormalCameraClosing = "SWITCHING_TO_NORMAL_CAMERA_CLOSING";
        String switchingToNormalCameraOpening = "SWITCHING_TO_NORMAL_CAMERA_OPENING";

        String switchingToArCoreCameraClosing = "SWITCHING_TO_AR_CORE_CAMERA_CLOSING";
        String switchingToArCoreCameraOpening = "SWITCHING_TO_AR_CORE_CAMERA_OPENING";

        String arCoreCameraAvailable = "AR_CORE_CAMERA_AVAILABLE";
        String normalCameraAvailable = "NORMAL_CAMERA_AVAILABLE";
    }

    /**
     * Every method is an empty default, so a subclass overrides only the events it needs. A
     * successful switch to ARCore reports onBeforeCloseNormalCamera, onAfterCloseNormalCamera and
     * then onBeforeOpenArCoreCamera, and the reverse switch reports the matching ARCore and normal
     * events.
     */
    public static abstract class SwitchListener {
        public void onAfterCloseArCoreCamera() {

        }

        public void onAfterCloseNormalCamera() {

        }

        public void onAfterOpenArCoreCamera() {

        }

        public void onAfterOpenNormalCamera() {

        }

        public void onArCoreCameraFirstFrameAvailable() {

        }

        public void onBeforeCloseArCoreCamera() {

        }

        public void onBeforeCloseNormalCamera() {

        }

        public void onBeforeOpenArCoreCamera() {

        }

        public void onBeforeOpenNormalCamera() {

        }

        public void onNormalCameraFirstFrameAvailable() {

        }

        public void onOpenArCoreCameraFail() {

        }

        public void onOpenNormalCameraFail() {

        }
    }

    /**
     * Listener registered on the normal camera. Apart from the ready, switch, failure, layout and
     * frame hooks, its methods are empty.
     */
    public class NormalCameraCallback implements LayoutChangeListener, CameraStateListener, FrameListener {
        @Override
        public void onCameraOpened(@Nullable MTCamera camera, long timeStamp) {

            normalCamera = camera;
            List list = normalNodesServer.getGestureNodes();
            int count = list.size();
            for (int i = 0; i < count; i++) {
                if (list.get(i) instanceof MTCameraRenderInput) {
                    normalRenderManager = (MTCameraRenderInput) list.get(i);
                } else if (list.get(i) instanceof CameraPreviewManager) {
                    previewComponent = (CameraPreviewManager) list.get(i);
                }
            }
            if (normalRenderManager == null) {
                throw new IllegalArgumentException("Can not find a MTCameraRenderManager instance");
            }
            checkSameEngine();
            applyCameraStates();

        }

        @Override
        public NodesServer getNodesServer() {
            return normalNodesServer;
        }

        @Override
        public void setNodesServer(NodesServer nodesServer) {
            normalNodesServer = nodesServer;
        }

        /**
         * The cast needs the layout's preview view to be an MTSurfaceView, or a ClassCastException
         * is thrown; the view is bound to the ARCore camera, not the normal one.
         */
        @Override
        public void onLayoutAttached(MTCameraLayout mtCameraLayout) {
            arCoreCamera.bindSurfaceView((MTSurfaceView) mtCameraLayout.getPreviewView());
        }



        /**
         * Posts to the main handler so that the state change happens on the handler's thread. In
         * the branch that does not notify the listener, the state becomes defaultState, which
         * matches no case in the state-based lifecycle switches.
         */
        @Override
        public void onCameraOpenFailed(String errorId) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.debug(TAG, "onOpenNormalCameraFail");
                    }
                    if (isInState() && switchListener != null) {
                        if (CameraLog2.isEnabled()) {
                            CameraLog2.debug(TAG, "onOpenNormalCameraFail in state:" + switchState + ",do not change state");
                        }
                        switchListener.onOpenNormalCameraFail();
                    } else {
                        if (CameraLog2.isEnabled()) {
                            CameraLog2.error(TAG, "onOpenNormalCameraFail in state:" + switchState + ",change state to default");
                        }
                        switchState.set(SwitchState.defaultState);
                    }
                }
            });
        }

        @Override
        public void onCameraOpened(MTCamera camera, MTCamera.CameraInfo cameraInfo) {
            if (isInState() && switchListener != null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug(TAG, "onAfterOpenNormalCamera");
                }
                switchListener.onAfterOpenNormalCamera();
            }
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
        public void onCameraModeChanged(String mode) {

        }

        /**
         * Acts only in switchingToArCoreCameraClosing, where it marks the end of the normal
         * camera's close. The posted step then opens ARCore: it gives up on stop or destroy,
         * leaving the closing state for a later onStart to finish, and on pause it sets the
         * opening state and mirroring but does not attach or start rendering.
         */
        @Override
        public void onCameraSwitch() {

            if (isInState(SwitchState.switchingToArCoreCameraClosing)) {
                if (switchListener != null) {
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.debug(TAG, "onAfterCloseNormalCamera");
                    }
                    switchListener.onAfterCloseNormalCamera();
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (lifecycleState.equals(LifecycleState.destroyState) || lifecycleState.equals(
                                LifecycleState.stopState)) {
                            if (CameraLog2.isEnabled()) {
                                CameraLog2.warn(TAG,
                                        "switch to ArCore Camera but lifeCycle is " + lifecycleState + ",stop open");
                            }
                            return;
                        }

                        // Moving to the opening state here means a later onStart takes the
                        // ordinary ARCore branch rather than repeating the switch.
                        switchState.set(SwitchState.switchingToArCoreCameraOpening);

                        if (switchListener != null) {
                            if (CameraLog2.isEnabled()) {
                                CameraLog2.debug(TAG, "onBeforeOpenArCoreCamera");
                            }
                            switchListener.onBeforeOpenArCoreCamera();
                        }

                        arCoreCamera.pause();
                        arCoreCamera.setMirror(true);

                        if (lifecycleState.equals(LifecycleState.pauseState)) {
                            if (CameraLog2.isEnabled()) {
                                CameraLog2.warn(TAG, "switch to ArCore Camera "
                                        + "but lifeCycle is pause,open but not preview");
                            }
                            return;
                        }
                        arCoreCamera.attach();
                        arCoreRenderManager.flushPipeline();
                        arCoreRenderManager.getAccessor().start();
                    }
                });
            }
        }

        @Override
        public void onCameraInfoChanged(MTCamera.CameraInfo cameraInfo) {

        }

        @Override
        public void onAttach() {

        }

        @Override
        public void onPrepare() {

        }

        @Override
        public void onPause() {

        }

        /**
         * Every frame sets normalCameraAvailable without checking the old state, so the first
         * frame ends an opening or switching state and later frames rewrite the same value.
         */
        @Override
        public void onFrameUpdate() {
            boolean state = isInState();
            switchState.set(SwitchState.normalCameraAvailable);
            if (state && switchListener != null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug(TAG, "onNormalCameraFirstFameAvailable");
                }
                switchListener.onNormalCameraFirstFrameAvailable();
            }
        }

        @Override
        public void onSessionUpdate() {

        }

        @Override
        public void onPreviewSizeChanged(@NonNull MTCamera.Size oldSize, @NonNull MTCamera.Size newSize) {

        }

        @Override
        public void onSizeChanged(@NonNull MTCamera.Size imageSize) {

        }

        @Override
        public void onLayoutChanged(MTCameraLayout mtCameraLayout, Rect previousRect, Rect currentRect) {

        }
    }

    /**
     * Listener registered on the ARCore camera; it mirrors NormalCameraCallback with the roles of
     * the two cameras reversed.
     */
    public class ArCoreCameraCallback
            implements ArCoreCameraListener, ArCoreFrameListener, LayoutChangeListener {

        /**
         * Needs arCoreNodesServer already set. The last matching ARCore render manager and preview
         * manager found win, and a missing render manager throws before the engine check and state
         * sync.
         */
        @Override
        public void onArDataReady(ArCoreCamera camera) {
            arCoreCamera = camera;
            List list = arCoreNodesServer.getGestureNodes();
            int count = list.size();
            for (int i = 0; i < count; i++) {
                if (list.get(i) instanceof ARCoreCameraRenderManager) {
                    arCoreRenderManager = (ARCoreCameraRenderManager) list.get(i);
                } else if (list.get(i) instanceof ArCorePreviewManager) {
                    arCoreComponent = (ArCorePreviewManager) list.get(i);
                }
            }
            if (arCoreRenderManager == null) {
                throw new IllegalArgumentException("Can not find a MTArCoreCameraRenderManager instance");
            }
            checkSameEngine();
            applyCameraStates();

        }

        @Override
        public NodesServer getNodesServer() {
            return arCoreNodesServer;
        }

        @Override
        public void setNodesServer(NodesServer nodesServer) {
            arCoreNodesServer = nodesServer;
        }

        /**
         * Gives the preview view of the ARCore camera's layout to the normal camera; the view must
         * be an MTSurfaceView for the cast to succeed.
         */
        @Override
        public void onLayoutAttached(MTCameraLayout mtCameraLayout) {
            normalCamera.bindSurfaceView((MTSurfaceView) mtCameraLayout.getPreviewView());
        }

        @Override
        public void onLayoutChanged(MTCameraLayout mtCameraLayout, Rect previousRect, Rect currentRect) {

        }

        @Override
        public void onStart() {

        }

        @Override
        public void onStop() {

        }

        @Override
        public void onSessionCreated(ArCoreCamera arCoreCamera, Session session,
                ArCoreCamera.ArCoreProvider wrapProvider) {
            if (isInState() && switchListener != null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug(TAG, "onAfterOpenArCoreCamera");
                }
                switchListener.onAfterOpenArCoreCamera();
            }
        }

        @Override
        public void onSessionUpdate() {

        }

        @Override
        public void onSessionResumed() {

        }

        @Override
        public void onSessionPaused() {

        }

        @Override
        public void onRelease() {

        }

        /**
         * Acts only in switchingToNormalCameraClosing and is treated as the end of the ARCore
         * close. The posted step opens the normal camera with mirroring, skips the preview and
         * rendering start on pause, and gives up entirely on stop or destroy.
         */
        @Override
        public void onCameraOpened() {

            if (isInState(SwitchState.switchingToNormalCameraClosing)) {
                if (switchListener != null) {
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.debug(TAG, "onAfterCloseArCoreCamera");
                    }
                    switchListener.onAfterCloseArCoreCamera();
                }

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (lifecycleState.equals(LifecycleState.destroyState) || lifecycleState.equals(
                                LifecycleState.stopState)) {
                            if (CameraLog2.isEnabled()) {
                                CameraLog2.warn(TAG,
                                        "switch to Normal Camera but lifeCycle is " + lifecycleState + ",stop open");
                            }
                            return;
                        }

                        // From here a later onStart takes the ordinary normal-camera branch
                        // instead of repeating the switch.
                        switchState.set(SwitchState.switchingToNormalCameraOpening);

                        if (switchListener != null) {
                            if (CameraLog2.isEnabled()) {
                                CameraLog2.debug(TAG, "onBeforeOpenNormalCamera");
                            }
                            switchListener.onBeforeOpenNormalCamera();
                        }
                        normalCamera.openCamera();
                        normalCamera.setMirror(true);
                        if (lifecycleState.equals(LifecycleState.pauseState)) {
                            if (CameraLog2.isEnabled()) {
                                CameraLog2.warn(TAG, "switch to Normal Camera "
                                        + "but lifeCycle is pause,open but not preview");
                            }
                            return;
                        }
                        normalCamera.startPreview();
                        normalRenderManager.flushPipeline();
                        normalRenderManager.getAccessor().start();
                    }
                });
            }
        }

        @Override
        public void onClose() {

        }

        @Override
        public void onDetach() {

        }

        @Override
        public void onTrackingStateChanged(@Nullable TrackingState oldState, TrackingState newState) {

        }

        @Override
        public void onSizeChanged(@NonNull MTCamera.Size imageSize) {

        }

        @Override
        public void onPreviewSizeChanged(@NonNull MTCamera.Size oldSize, @NonNull MTCamera.Size newSize) {

        }

        /**
         * Posts to the main handler like onCameraOpenFailed; in the branch without a listener
         * call, the state becomes defaultState.
         */
        @Override
        public void onError(String errorId) {

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (isInState() && switchListener != null) {
                        if (CameraLog2.isEnabled()) {
                            CameraLog2.debug(TAG, "onOpenArCoreCameraFail in state:" + switchState + ",do not change state");
                        }
                        switchListener.onOpenArCoreCameraFail();
                    } else {
                        if (CameraLog2.isEnabled()) {
                            CameraLog2.error(TAG, "onOpenArCoreCameraFail in state:" + switchState + ",change state to default");
                        }
                        switchState.set(SwitchState.defaultState);
                    }
                }
            });
        }

        @Override
        public void onAttach() {

        }

        @Override
        public void onPrepare() {

        }

        @Override
        public void onPause() {

        }

        /**
         * Every ARCore frame sets arCoreCameraAvailable without checking the old state, which
         * completes an ARCore opening or switch on the first frame.
         */
        @Override
        public void onFrameUpdate() {

            boolean state = isInState();
            switchState.set(SwitchState.arCoreCameraAvailable);
            if (state && switchListener != null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug(TAG, "onArCoreCameraFirstFameAvailable");
                }
                switchListener.onArCoreCameraFirstFrameAvailable();
            }
        }
    }
}
