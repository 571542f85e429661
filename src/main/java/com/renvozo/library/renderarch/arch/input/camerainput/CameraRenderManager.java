/*
 * Abstract camera input that receives camera lifecycle callbacks, keeps the opened camera and its
 * info, and copies the camera index, facing label and derived rotation into the shared
 * CameraInputInfo settings. SurfaceTexture creation and destruction are forwarded to the camera
 * through runOnCameraThread, which runs them on the camera handler's looper. For onCameraOpened to
 * forward the creation notice, a subclass must call setSurfaceTexture before the camera opens;
 * otherwise it has to call notifySurfaceTextureCreated itself later. onCameraSwitch clears the
 * camera, so later notifications are dropped until the next open.
 */
package com.renvozo.library.renderarch.arch.input.camerainput;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.node.listener.CameraStateListener;
import com.renvozo.library.camera.node.listener.FrameDataListener;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.ExifOrientation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * {@link CameraRenderManager} 与相机控制交互的类。
 */
public abstract class CameraRenderManager extends AbstractCameraInput implements CameraStateListener, FrameDataListener {

    /**
     * {@link CameraRenderManager}的一些常用旋转角度标记
     *
     *
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Rotation2 {
        int ROTATION_NONE = -1;
        int ROTATION_0 = 0;
        int ROTATION_90 = 90;
        int ROTATION_180 = 180;
        int ROTATION_270 = 270;
    }

    /**
     * Set in onCameraOpened and cleared in onCameraSwitch; while it is null, runOnCameraThread
     * drops every runnable.
     */
    protected MTCamera camera;
    private SurfaceTexture surfaceTexture;
    private MTCamera.CameraInfo cameraConfig;
    /**
     * Shared settings object from the constructor, updated on open, on open failure and on focus
     * changes.
     */
    private CameraInputInfo settings;

    public CameraRenderManager(MTCameraRenderInput.Builder builder, CameraInputInfo cameraSettings) {
        super(builder);
        settings = cameraSettings;
    }

    @Override
    public void onCameraOpened(MTCamera mtCamera, MTCamera.CameraInfo cameraInfo) {
        camera = mtCamera;
        cameraConfig = cameraInfo;
        settings.setCameraIndex(cameraConfig.getCameraIndex());
        settings.setLabel(cameraConfig.getFacing());
        // The rotation depends on whether the stored facing label equals "BACK_FACING" and on the
        // camera index just copied from the opened camera.
        int rotation = ExifOrientation.getExifOrientation("BACK_FACING".equals(settings.getLabel()), settings.getCameraIndex());
        settings.setRotation(rotation);
        // Runs here because the camera field is now set, so the creation notice can reach the
        // camera's handler; it does nothing if no texture has been set yet.
        notifySurfaceTextureCreated();
    }

    @Override
    public void onCameraOpenFailed(MTCamera.CameraInfo cameraInfo) {
        // On failure the camera index is not refreshed, so the rotation below uses whatever index
        // the settings already held; the capture count is increased after the rotation update.
        getAccessor().notifyCameraChanged();
        settings.setLabel(cameraInfo.getFacing());
        int rotation = ExifOrientation.getExifOrientation("BACK_FACING".equals(settings.getLabel()), settings.getCameraIndex());
        settings.setRotation(rotation);
        settings.incrementCaptureCount();
    }

    @Override
    public void onCameraStart() {
    }

    @Override
    public void onCameraModeChanged(String mode) {
    }

    @Override
    public void onSizeChanged(@NonNull MTCamera.Size size) {
    }

    @Override
    public void onFlashModeChanged(String flashMode) {
    }

    @Override
    public void onCameraResume() {
        super.onCameraResume();
    }

    @Override
    public void onFocusRectsChanged(RectF focusRect, boolean focusSucceed, Rect meteringRect, boolean meterSucceed, Rect faceRect) {
        super.onFocusRectsChanged(focusRect, focusSucceed, meteringRect, meterSucceed, faceRect);
        // The superclass handles the focus change first; then only the focus rectangle is stored,
        // not the metering or face rectangles.
        settings.setRect(focusRect);
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onSessionUpdate() {
    }

    @Override
    public void onPreviewSizeChanged(@NonNull MTCamera.Size oldSize, @NonNull MTCamera.Size newSize) {
        super.onPreviewSizeChanged(oldSize, newSize);
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onPause() {
    }

    /**
     * @return 获取以及打开的相机
     */
    protected MTCamera getCamera() {
        return camera;
    }

    @Override
    public void onCameraStop() {
    }

    public CameraInputInfo getSettings() {
        return settings;
    }

    /**
     * @return 获取顺利打开的相机配置信息
     */
    protected MTCamera.CameraInfo getCameraConfig() {
        return cameraConfig;
    }

    protected SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    protected void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    /**
     * 在相机线程通知{@link #getSurfaceTexture()}被创建
     */
    protected void notifySurfaceTextureCreated() {
        // Without a texture nothing is posted, so a subclass that sets the texture after the
        // camera opens must call this again.
        if (surfaceTexture != null) {
            runOnCameraThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            AnrTracer.methodEnter(46126);
                            // Re-reads the field when the runnable runs, because onCameraSwitch
                            // may have cleared it between posting and running.
                            MTCamera camera = CameraRenderManager.this.camera;
                            if (camera == null) {
                                if (CameraLog2.isEnabled()) {
                                    CameraLog2.d("CameraRenderManager", "onSurfaceTextureCreated mCamera is null!!");
                                }
                                AnrTracer.methodExit(46126);
                                return;
                            }
                            // Reads the texture field at run time, so a texture replaced after
                            // posting is the one reported.
                            camera.onSurfaceTextureCreated(surfaceTexture);
                            AnrTracer.methodExit(46126);
                        }
                    });
        }
    }

    @Override
    public void onCameraSwitch() {
        // Pending runnables then find a null camera and return, and new notifications are dropped
        // in runOnCameraThread.
        camera = null;
    }

    /**
     * 在相机线程通知 surfaceTexture 将被销毁
     */
    protected void notifySurfaceTextureDestroyed(final SurfaceTexture surfaceTexture) {
        // Uses the parameter rather than the field, so the texture being destroyed is the one
        // reported even if the field has changed meanwhile.
        runOnCameraThread(
                new Runnable() {
                    @Override
                    public void run() {
                        AnrTracer.methodEnter(46653);
                        MTCamera camera = CameraRenderManager.this.camera;
                        if (camera == null) {
                            if (CameraLog2.isEnabled()) {
                                CameraLog2.d("CameraRenderManager", "onSurfaceTextureDestroyed mCamera is null!!");
                            }
                            AnrTracer.methodExit(46653);
                            return;
                        }
                        camera.onSurfaceTextureDestroyed(surfaceTexture);
                        AnrTracer.methodExit(46653);
                    }
                });
    }

    /**
     * Drops the runnable silently, except for a debug log, when there is no camera or no camera
     * handler.
     */
    private void runOnCameraThread(Runnable runnable) {
        MTCamera camera = this.camera;
        if (camera == null) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.d("CameraRenderManager", "runOnCameraThread camera is null!!");
            }
            return;
        }
        Handler handler = camera.getCameraHandler();
        if (handler == null) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.d("CameraRenderManager", "runOnCameraThread cameraHandler is null!!");
            }
            return;
        }
        // Runs inline when already on the camera looper, which keeps the call synchronous there;
        // from any other thread it is queued on the handler.
        if (Looper.myLooper() == handler.getLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

}
