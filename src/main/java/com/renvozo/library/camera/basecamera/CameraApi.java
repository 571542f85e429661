/*
 * Defines the camera contract that AbstractBaseCamera partly implements: opening and closing by
 * id, configuring preview and picture, starting and stopping preview, building parameter changes
 * through ParamsBuilder, and registering the listener and callback types declared here. Default
 * methods supply an API version of 1, a flash on/off shortcut and a takePicture that goes through
 * takeJpegPicture. The thread annotations record where calls are expected: registration on the
 * main thread and most listener events on worker threads.
 */
package com.renvozo.library.camera.basecamera;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import androidx.annotation.AnyThread;
import androidx.annotation.IntRange;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.focus.FeatureHost;
import com.renvozo.library.render.core.annotation.CameraEvent;

public interface CameraApi {

    int MODE_PREVIEW = 1;
    int MODE_PICTURE = 2;

    @CameraEvent
    void setPreviewDisplay(SurfaceHolder holder);

    @CameraEvent
    void setPreviewTexture(SurfaceTexture texture);

    void setZoom(int p);

    boolean hasPreviewParams();

    boolean hasPictureParams();

    boolean isPreviewActive();

    boolean isPictureActive();

    @Nullable
    String getPreviewParamsName();

    @Nullable
    String getPictureParamsName();

    void setDisplayRotation(int degree);

    int getDisplayRotation();

    /** 1 for the legacy camera API, 2 for camera2. */
    default int getApiVersion() {
        return 1;
    }

    /** Same as {@link #setDisplayOrientation}; an implementation overrides one of the two. */
    default void setPictureFormat(int format) {
        setDisplayOrientation(format);
    }

    default void setDisplayOrientation(int degree) {
        setPictureFormat(degree);
    }

    void openCamera(String cameraId);

    /** Opens the camera once the previous one has closed, waiting at most timeoutMillis. */
    void openCameraDelayed(String cameraId, long timeoutMillis);

    boolean hasActiveParams();

    /*Params*/

    Camera.Parameters getParameters();


    ParamsBuilder getParamsBuilder();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    void updateParams();

    FeatureHost getCameraConfig();

    void configurePreview(int width, int height, Rect focusRect, int previewFormat, int previewRate,
                          boolean fullFrameWaiting);

    void configurePicture(int width, int height, Rect focusRect, int rotation, int pictureFormat,
                          boolean flash, boolean frameBytes);

    /** Same as {@link #takeJpegPicture}; an implementation overrides one of the two. */
    default void setFocusParams(int mode, boolean isAutoFocus, boolean fullFrameWait) {
        takeJpegPicture(mode, isAutoFocus, fullFrameWait);
    }

    default void takeJpegPicture(int rotation, boolean shutterSound, boolean resetFocus) {
        setFocusParams(rotation, shutterSound, resetFocus);
    }

    interface ParamsBuilder {

        ParamsBuilder setFlashMode(String flashMode);

        /** Flash on or off, for callers that only switch it. */
        default ParamsBuilder setFlashEnabled(Boolean enable) {
            // Boolean.TRUE.equals treats null like false, so setFlashEnabled(null) and
            // setFlashEnabled(false) both set FLASH_MODE_OFF; only Boolean.TRUE selects
            // FLASH_MODE_ON. The result is whatever setFlashMode returns.
            return setFlashMode(Boolean.TRUE.equals(enable) ? Camera.Parameters.FLASH_MODE_ON
                    : Camera.Parameters.FLASH_MODE_OFF);
        }

        ParamsBuilder setZoom(float zoom);

        ParamsBuilder setPictureSize(MTCamera.PictureSize size);

        /**
         * Both bounds are annotated to lie in 10 to 24, which lint can check only for constant
         * arguments; nothing in the signature requires min to be at most max.
         */
        ParamsBuilder setMeiosPreviewFpsRange(@IntRange(from = 10, to = 24) int min, @IntRange(from = 10, to = 24) int max);

        ParamsBuilder setAutoFocus(Boolean enabled);

        ParamsBuilder setPreviewFpsRange(int[] range);

        ParamsBuilder setFocusMode(String focusMode);

        ParamsBuilder setVideoStabilizationFlag(Boolean flag);

        ParamsBuilder setOisEnabled(boolean enabled);

        ParamsBuilder setStabilization(boolean enable);

        ParamsBuilder setBeautyLevel(int level);

        ParamsBuilder setPreviewSize(MTCamera.PreviewSize size);

        ParamsBuilder setExposure(int exposure);

        /**
         * Each setter returns a ParamsBuilder so calls can chain, ending with apply, whose boolean
         * is the only outcome the caller gets back.
         */
        boolean apply();

    }

    void startPreview();

    void stopPreview();

    /** A JPEG picture at rotation 0, without shutter sound or focus reset. */
    default void takePicture() {
        // Passes rotation 0 and false for both flags, so a capture happens through whichever of
        // takeJpegPicture or setFocusParams the implementation overrides.
        takeJpegPicture(0, false, false);
    }

    void closeCamera();

    /**
     * AbstractBaseCamera's implementation takes a lock around its frame list, so registration does
     * not race with frame delivery on the worker thread.
     */
    @MainThread
    void addFrameCallback(FrameCallback frameCallback);

    /**
     * Remove frame callback.
     */
    @MainThread
    boolean removeFrameCallback(FrameCallback frameCallback);

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    void prepare();


    Handler getCameraHandler();

    void onStart();

    void onPause();

    void onResume();

    void onStop();

    void release();

    @MainThread
    void addResultListener(ResultListener listener);

    @MainThread
    void addEventListener(CameraEventListener listener);

    @MainThread
    void removeEventListener(CameraEventListener listener);

    @MainThread
    void addErrorListener(ErrorListener listener);

    @MainThread
    void removeErrorListener(ErrorListener listener);

    @MainThread
    void addStateListener(StateListener listener);

    @MainThread
    void removeStateListener(StateListener listener);

    @MainThread
    void addLifecycleListener(LifecycleListener listener);

    @MainThread
    void removeLifecycleListener(LifecycleListener listener);


    /**
     * On camera's error call back.
     */
    @AnyThread
    interface ErrorListener {
        /**
         * In AbstractBaseCamera, dispatchErrorEvent calls onError and dispatchErrorMessage calls
         * onWarning, each on whatever thread the dispatch runs on.
         */
        void onError(String description);

        void onWarning(String msg);
    }

    @WorkerThread
    interface ResultListener {
        /**
         * dispatchResults calls this with no arguments on each listener added through
         * addResultListener.
         */
        void onResult();
    }

    interface FrameCallback {

        /**
         * Receives the array and the two ints exactly as passed to dispatchPreviewFrame. Every
         * callback in a frame shares the same array, so changing its contents affects the
         * callbacks after it.
         */
        @WorkerThread
        void onPreviewFrame(byte[] data, int srcRect, int rotate);

    }

    @WorkerThread
    interface StateListener {
        /**
         * Fed by dispatchSizeChanged; onCameraIdle, onCameraBusy and onCameraReady come from
         * notifyStateStart, notifyStateStop and notifyStateReady respectively.
         */
        void onParamsUpdated(MTCamera.PreviewSize size);

        void onCameraIdle();

        void onCameraBusy();

        void onCameraReady();
    }

    @WorkerThread
    interface CameraEventListener {

        /**
         * The events that take a camera come from AbstractBaseCamera dispatchers that pass this:
         * for example, dispatchCameraOpening calls onCameraOpen and dispatchCameraStop calls
         * onCameraClose.
         */
        @CameraEvent
        void onCameraOpen(CameraApi camera);

        @CameraEvent
        void onCameraStarted(CameraApi camera);

        @CameraEvent
        void onCameraClose(CameraApi camera);

        void onPreviewSizeChanged(@NonNull MTCamera.PreviewSize previewSize);

        @CameraEvent
        void onPreviewStart(CameraApi camera);

        void onMessage(@NonNull String msg);

        void onCameraPrepared(CameraApi camera);


        @CameraEvent
        void onCameraReleased(CameraApi camera);

        /**
         * dispatchAttribute delivers onSetting, dispatchParamsChanged delivers onParamsChanged and
         * dispatchReset delivers onReset.
         */
        void onSetting(@NonNull String attributes);

        void onParamsChanged(@NonNull MTCamera.PictureSize s);

        void onReset();


        @CameraEvent
        void onPictureParamsChanged(CameraApi camera, @NonNull MTCamera.CameraInfo info);

        void onCameraStateChanged(CameraApi camera, @NonNull String state);
    }

    /** A camera that also takes lifecycle signals from its focus host. */
    interface CameraLifecycle extends LifecycleListener {
    }

    @MainThread
    interface LifecycleListener {
        /**
         * dispatchCameraOpened, dispatchCameraClosed, dispatchPreviewStarted and
         * dispatchPreviewStopped in AbstractBaseCamera call these four methods on each lifecycle
         * listener.
         */
        void onCameraOpened();

        void onCameraClosed();

        void onPreviewStarted();

        void onPreviewStopped();
    }
}
