/*
 * Wraps one ARCore Session and drives it for the camera pipeline. Static helpers query
 * availability and ask ARCore to install itself. createSession builds either a front-camera
 * session with 3D face meshes or a default back-camera session, and resumeSession, pauseSession
 * and closeSession move it through its lifecycle while reporting each step to the state listener.
 * On the GL thread, updateFrame feeds the camera texture to the session and passes the camera
 * matrices, the frame and the tracked faces to the three providers given to the constructor.
 * setStateListener has to be called before the lifecycle methods or updateFrame, because they call
 * the listener without a null check.
 */
package com.renvozo.library.arcore;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLES20;
import android.os.Handler;

import androidx.annotation.MainThread;

import com.google.ar.core.ArCoreApk;
import com.google.ar.core.AugmentedFace;
import com.google.ar.core.Camera;
import com.google.ar.core.Config;
import com.google.ar.core.Coordinates2d;
import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.core.exceptions.UnavailableApkTooOldException;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableSdkTooOldException;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.ar.callback.ArCoreSessionListener;
import com.renvozo.library.ar.detect.ArCoreDetectProvider;
import com.renvozo.library.ar.detect.ArCoreProvider;
import com.renvozo.library.ar.detect.AugmentedFaceProvider;
import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.util.CameraLog;
import com.renvozo.library.lifecycle.RenderConstants;
import com.renvozo.library.render.core.annotation.GlThreadOnly;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class ArCoreCameraManager {
    private static final String TAG = "ArCoreCameraManager";
    /**
     * Null until createSession succeeds, and set back to null by closeSession or by a failed
     * resume, which turns the lifecycle methods into no-ops.
     */
    private Session session;
    /**
     * 持有ar core 的相机更新接口
     */
    private ArCoreDetectProvider cameraMatrixListener;
    /**
     * 持有ar core 的人脸更新接口
     */
    private AugmentedFaceProvider faceTrackingListener;
    /**
     * 持有ar core 的帧更新回调接口
     */
    private ArCoreProvider backgroundDrawer;
    /**
     * ar core  的状态更新监听
     */
    private ArCoreSessionListener stateListener;
    /**
     * 是否请求过ar core 的安装
     */
    private boolean installPromptShown;
    /**
     * Reused 4x4 outputs that ARCore fills every frame, so no arrays are allocated per frame.
     */
    private float[] projectionMatrix = new float[16];
    private float[] viewMatrix = new float[16];
    /**
     * Last geometry passed to setDisplayGeometry; all three start at zero and closeSession resets
     * them, so the next session is sent its geometry on its first valid frame.
     */
    private int viewWidth;
    private int viewHeight;
    private int displayRotation;
    /**
     * 人脸识别标志信息
     */
    private List<AugmentedFace> augmentedFaces = new ArrayList<>();
    /**
     * ar core 是否支持
     */
    private Boolean arCoreSupported;
    /**
     * ar core 跟踪状态
     */
    private TrackingState lastTrackingState;

    /**
     * 是否正在停止输入
     */
    private boolean inputStopping;

    /**
     * updateFrame calls isEnabled on all three providers every frame, so none of them may be null.
     */
    public ArCoreCameraManager(ArCoreDetectProvider cameraMatrixDetector, AugmentedFaceProvider faceTrackingListener, ArCoreProvider backgroundDrawer) {
        this.cameraMatrixListener = cameraMatrixDetector;
        this.faceTrackingListener = faceTrackingListener;
        this.backgroundDrawer = backgroundDrawer;
    }

    /**
     * 检查设备对 ar core 的支持状态
     *
     * @param context 用于判断设备是否支持 ar core
     * @return 支持状态
     */
    public static ArCoreApk.Availability checkArCoreAvailability(Context context) {
        AnrTracer.begin(43252);
        try {
            // Any exception is logged and becomes UNKNOWN_ERROR, which checkSupport treats as
            // unsupported.
            ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(context);
            AnrTracer.end(43252);
            return availability;
        } catch (Exception e) {
            CameraLog.error(TAG, e);
        }
        AnrTracer.end(43252);
        return ArCoreApk.Availability.UNKNOWN_ERROR;
    }

    /**
     * Returns true only when ARCore reports INSTALLED; INSTALL_REQUESTED and every exception give
     * false, and exceptions are only logged.
     */
    public static boolean requestArCoreInstall(Activity activity,
                                               boolean alreadyInformed,
                                               boolean requestInstall) {
        AnrTracer.begin(43253);
        ArCoreApk.UserMessageType type = ArCoreApk.UserMessageType.FEATURE;
        if (alreadyInformed) {
            // USER_ALREADY_INFORMED tells ARCore that the app has already explained why the
            // feature is needed.
            type = ArCoreApk.UserMessageType.USER_ALREADY_INFORMED;
        }
        String errorMessage = null;
        Exception exception = null;
        boolean arCoreInstalled = false;
        try {
            // The second argument decides whether ARCore may start its install flow on this call.
            switch (ArCoreApk.getInstance().requestInstall(activity, requestInstall, ArCoreApk.InstallBehavior.REQUIRED, type)) {
                case INSTALL_REQUESTED:
                    if (CameraLog.isEnabled()) {
                        CameraLog.debug(TAG, "requestInstall INSTALL_REQUESTED");
                    }
                    break;
                case INSTALLED:
                    arCoreInstalled = true;
                    if (CameraLog.isEnabled()) {
                        CameraLog.debug(TAG, "requestInstall INSTALLED");
                    }
                    break;
            }
        } catch (UnavailableUserDeclinedInstallationException e) {
            errorMessage = "Please install ARCore";
            exception = e;
        } catch (UnavailableDeviceNotCompatibleException e) {
            errorMessage = "This device does not support AR";
            exception = e;
        } catch (Exception e) {
            errorMessage = "Failed to create AR session";
            exception = e;
        }

        // Every catch sets both values together, so this test just means an exception was caught.
        if (errorMessage != null && exception != null) {
            if (CameraLog.isEnabled()) {
                CameraLog.logError(TAG, errorMessage, exception);
            }
        }
        AnrTracer.end(43253);
        return arCoreInstalled;
    }

    /**
     * 设置显示视角
     *
     * @param rotation 旋转角度
     * @param width    view 宽
     * @param height   view 高
     */
    private void updateDisplayGeometry(int rotation, int width, int height) {
        AnrTracer.begin(43251);
        // A zero or negative size is ignored, and an unchanged size and rotation are skipped. For
        // example, a second call with rotation 0 and 1080x1920 does not call setDisplayGeometry
        // again.
        if (width > 0 && height > 0) {
            if (displayRotation != rotation || width != viewWidth || height != viewHeight) {
                viewWidth = width;
                viewHeight = height;
                displayRotation = rotation;
                CameraLog.debug(TAG, "updateSessionIfNeeded 0 " + width + " " + height);
                session.setDisplayGeometry(displayRotation, width, height);
            }
        }
        AnrTracer.end(43251);
    }

    /**
     * 更新可用帧
     *
     * @param textureNames   相机纹理 ID
     * @param rotationDegree 旋转角度
     * @param width          宽
     * @param height         高
     * @param matrix         输出的纹理坐标
     * @return 失败原因 成功 为 null
     */
    @GlThreadOnly
    String updateFrame(int[] textureNames, int rotationDegree, int width, int height, FloatBuffer matrix) {
        // Returns null on success, or otherwise a reason string. The steps are: geometry, clear,
        // texture binding, session update, tracking-state change, texture coordinates, camera
        // matrices, background, faces, then the timestamp check.
        AnrTracer.begin(43247);
        updateDisplayGeometry(rotationDegree, width, height);

        if (this.inputStopping) {
            AnrTracer.end(43247);
            return "ARCore input is stopping";
        }
        // Clears the colour and depth buffers of the GL framebuffer that is currently bound before
        // anything is drawn for this frame.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // ARCore writes the camera image into this texture during session.update, so the texture
        // has to be set first. Only element 0 is used.
        session.setCameraTextureName(textureNames[0]);
        try {
            // The stopping flag is checked again between stages so setInputStopping can abort
            // mid-frame; work done in earlier stages is not undone.
            if (this.inputStopping) {
                AnrTracer.end(43247);
                return "ARCore input is stopping";
            }
            Frame frame = session.update();
            Camera camera = frame.getCamera();
            TrackingState trackingState = camera.getTrackingState();
            // lastTrackingState starts as null, so the first frame always reports a change from
            // null to the current state.
            if (lastTrackingState != trackingState) {
                stateListener.onTrackingStateChanged(lastTrackingState, trackingState);
                lastTrackingState = trackingState;
            }
            // The texture coordinates are rewritten only when the display geometry changed.
            // Otherwise the buffer keeps its earlier values, so the caller must pass the same
            // buffer every frame.
            if (frame.hasDisplayGeometryChanged()) {
                frame.transformCoordinates2d(Coordinates2d.OPENGL_NORMALIZED_DEVICE_COORDINATES,
                        RenderConstants.FULL_VERTEX_BUFFER, Coordinates2d.TEXTURE_NORMALIZED, matrix);
            }
            if (this.inputStopping) {
                AnrTracer.end(43247);
                return "ARCore input is stopping";
            }

            if (cameraMatrixListener.isEnabled()) {
                // The near and far clip planes are 0.001 and 10000 in ARCore's metre units.
                camera.getProjectionMatrix(projectionMatrix, 0, 0.001F, 10000.0F);
                camera.getViewMatrix(viewMatrix, 0);
                cameraMatrixListener.updatePose(viewMatrix, projectionMatrix);
            }

            if (backgroundDrawer.isEnabled()) {
                backgroundDrawer.updateFrame(session, camera, frame);
            }

            if (this.inputStopping) {
                AnrTracer.end(43247);
                return "ARCore input is stopping";
            }

            if (faceTrackingListener.isEnabled()) {
                // The same list is cleared and refilled with faces in TRACKING state only, then
                // handed over each frame. A listener that keeps the list sees its contents
                // replaced on the next frame.
                augmentedFaces.clear();
                for (AugmentedFace face : session.getAllTrackables(AugmentedFace.class)) {
                    if (face.getTrackingState() == TrackingState.TRACKING) {
                        augmentedFaces.add(face);
                    }
                }
                faceTrackingListener.updateFaces(augmentedFaces);
            }

            // A zero timestamp means no camera image has arrived yet. The listeners above have
            // already run for that frame.
            if (frame.getTimestamp() != 0L) {
                AnrTracer.end(43247);
                return null;
            }
            AnrTracer.end(43247);
            return "camera frame not ready";
        } catch (CameraNotAvailableException e) {
            if (CameraLog.isEnabled()) {
                CameraLog.error(TAG, e);
            }
            AnrTracer.end(43247);
            return e.getMessage();
        }
    }

    /**
     * 恢复会话
     */
    public void resumeSession() {
        AnrTracer.begin(43246);
        // Calls onDetach, then resume, then onSessionResumed. If the camera is unavailable, the
        // session is dropped without close and the error code is reported, so later calls do
        // nothing until createSession runs again.
        if (session != null) {
            try {
                stateListener.onDetach();
                session.resume();
                stateListener.onSessionResumed();
            } catch (CameraNotAvailableException e) {
                if (CameraLog.isEnabled()) {
                    CameraLog.error(TAG, "Camera not available. Please restart the app.");
                }
                session = null;
                stateListener.onError("AR_CORE_CAMERA_NOT_AVAILABLE");
            }
        }
        AnrTracer.end(43246);
    }

    /**
     * Has to run on a looper thread, because new Handler() binds to the current thread's looper.
     */
    @MainThread
    public void checkSupport(final Context context, final ArCoreSupportCallback callback) {
        AnrTracer.begin(43244);
        final ArCoreApk.Availability availability = checkArCoreAvailability(context);
        // While ARCore is still checking, the same check is re-posted every 200 ms until a
        // definite state comes back.
        if (availability == ArCoreApk.Availability.UNKNOWN_CHECKING) {
            if (CameraLog.isEnabled()) {
                CameraLog.debug(TAG, "ArCore support request is running,check later");
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AnrTracer.begin(43054);
                    checkSupport(context, callback);
                    AnrTracer.end(43054);
                }
            }, 200);
        } else if (availability == ArCoreApk.Availability.SUPPORTED_INSTALLED
                || availability == ArCoreApk.Availability.SUPPORTED_NOT_INSTALLED
                || availability == ArCoreApk.Availability.SUPPORTED_APK_TOO_OLD) {
            if (CameraLog.isEnabled()) {
                CameraLog.debug(TAG, "ar core is support status is " + availability.toString());
            }
            arCoreSupported = Boolean.TRUE;
            if (CameraLog.isEnabled()) {
                CameraLog.debug(TAG, "ArCore check is support");
            }
        } else if (availability == ArCoreApk.Availability.UNKNOWN_ERROR
                || availability == ArCoreApk.Availability.UNKNOWN_TIMED_OUT) {
            if (CameraLog.isEnabled()) {
                CameraLog.error(TAG, "get ar core support error : " + availability.toString());
            }
            arCoreSupported = Boolean.FALSE;
        } else { // UNSUPPORTED_DEVICE_NOT_CAPABLE
            if (CameraLog.isEnabled()) {
                CameraLog.debug(TAG, "ArCore check is not support");
            }
            arCoreSupported = Boolean.FALSE;
        }

        // The checking branch leaves arCoreSupported untouched, so the callback fires only once a
        // result has been stored.
        if (arCoreSupported != null && callback != null) {
            callback.onSupportChecked(arCoreSupported);
        }
        AnrTracer.end(43244);
    }

    /**
     * 设置状态监听
     */
    void setStateListener(ArCoreSessionListener stateListener) {
        AnrTracer.begin(43243);
        this.stateListener = stateListener;
        AnrTracer.end(43243);
    }

    public void createSession(CameraContainer container, ArCoreCamera camera, String facing) {
        AnrTracer.begin(43245);
        // A second call while a session exists is ignored.
        if (session != null) {
            AnrTracer.end(43245);
            return;
        }
        // If ARCore is not confirmed installed, for example while its install flow is running, the
        // listener gets onStop and no session is created.
        if (!requestArCoreInstall(container.getActivity(), false, !installPromptShown)) {
            stateListener.onStop();
            AnrTracer.end(43245);
            return;
        }
        Exception exception = null;
        String message = null;
        try {
            stateListener.onStart();
            // The comparison is exact and null-safe; any other value, including null, selects the
            // back camera.
            if ("FRONT_FACING".equals(facing)) {
                session = new Session(container.getContext(), EnumSet.of(Session.Feature.FRONT_CAMERA));
                Config config = new Config(session);
                // MESH3D face mode is what makes AugmentedFace trackables available to
                // updateFrame.
                config.setAugmentedFaceMode(Config.AugmentedFaceMode.MESH3D);
                config.setFocusMode(Config.FocusMode.AUTO);
                session.configure(config);
            } else {
                session = new Session(container.getContext());
                Config config = new Config(session);
                config.setFocusMode(Config.FocusMode.AUTO);
                session.configure(config);
            }
            stateListener.onSessionCreated(camera, session, null);
            if (CameraLog.isEnabled()) {
                CameraLog.debug(TAG, "create session success");
            }
        } catch (UnavailableArcoreNotInstalledException e) {
            message = "Please install ARCore";
            exception = e;
        } catch (UnavailableApkTooOldException e) {
            message = "Please update ARCore";
            exception = e;
        } catch (UnavailableSdkTooOldException e) {
            message = "Please update this app";
            exception = e;
        } catch (UnavailableDeviceNotCompatibleException e) {
            message = "This device does not support AR";
            exception = e;
        } catch (Exception e) {
            message = "Failed to create AR session";
            exception = e;
        }

        // Every failure is reported with the same error code; the specific message goes only to
        // the log.
        if (exception != null) {
            if (CameraLog.isEnabled()) {
                CameraLog.logError(TAG, message, exception);
            }
            stateListener.onError("OPEN_AR_CORE_SESSION_ERROR");
        }
        AnrTracer.end(43245);
    }

    /**
     * 是否需要停止输入
     */
    void setInputStopping(boolean stopping) {
        AnrTracer.begin(43248);
        // updateFrame reads this flag before and between its stages.
        this.inputStopping = stopping;
        AnrTracer.end(43248);
    }

    /**
     * 暂停会话
     */
    void pauseSession() {
        AnrTracer.begin(43249);
        // onSessionPaused fires before pause and onRelease after it. The session object is kept so
        // that resumeSession can restart it.
        if (session != null) {
            stateListener.onSessionPaused();
            session.pause();
            stateListener.onRelease();
        }
        AnrTracer.end(43249);
    }

    /**
     * 关闭会话
     */
    void closeSession() {
        AnrTracer.begin(43250);
        if (session != null) {
            stateListener.onClose();
            session.close();
            session = null;
            // For example, after a reopen at 1080x1920 with rotation 0, the width differs from the
            // reset 0, so setDisplayGeometry is called again.
            viewWidth = 0;
            viewHeight = 0;
            displayRotation = 0;
            stateListener.onCameraOpened();
        }
        AnrTracer.end(43250);
    }


    /**
     * checkSupport calls this once with a definite answer: true for the three supported states,
     * false otherwise.
     */
    interface ArCoreSupportCallback {

        /**
         * 重新获得是否支持 ar core 事件
         *
         * @param isSupport 是否支持 ar core
         */
        void onSupportChecked(boolean isSupport);

    }
}
