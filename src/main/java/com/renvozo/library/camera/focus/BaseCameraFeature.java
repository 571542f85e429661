/*
 * Abstract base for a camera focus feature. It records the open camera and its info from lifecycle
 * callbacks and forwards focus and exposure requests to a FeatureHost installed through
 * addFocusCallback. Subclasses use the protected helpers to apply parameters, lock or unlock AE,
 * cancel focus, and report focus-state changes to the host's CameraApi.LifecycleListener. They
 * post work to the camera's Handler through the runOnCameraThread helpers. Area changes are pushed
 * to registered AreaChangeListeners after a successful parameter apply and on a camera switch.
 * addFocusCallback must run before any helper that reaches the host, and onCameraOpened must run
 * before posting, or posted work is dropped.
 */
package com.renvozo.library.camera.focus;

import android.graphics.Rect;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.PreviewSizeProvider;
import com.renvozo.library.camera.basecamera.CameraApi;
import com.renvozo.library.camera.node.listener.CameraStateListener;
import com.renvozo.library.camera.util.CameraLog2;

import java.util.ArrayList;
import java.util.List;

/**
 * 对焦基础类
 */
public abstract class BaseCameraFeature implements FocusEventListener, CameraStateListener {

    /**
     * Set only through addFocusCallback; every method that calls featureHost directly throws
     * NullPointerException if it runs before that.
     */
    private FeatureHost featureHost;

    /**
     * Taken from the host once in addFocusCallback and may be null; the focus-state helpers
     * below then do nothing.
     */
    private CameraApi.LifecycleListener cameraControl;
    /**
     * Listeners are called in the order they were added; duplicates are not filtered, so a
     * listener added twice is called twice for each change.
     */
    private ArrayList<AreaChangeListener> areaListeners = new ArrayList<>();
    /**
     * camera and cameraInfo are both set by onCameraOpened and nulled by onCameraSwitch; while
     * camera is null, the runOnCameraThread helpers drop their work.
     */
    protected MTCamera camera;
    protected MTCamera.CameraInfo cameraInfo;

    protected abstract String getLogTag();

    @Override
    public void onCameraOpened(MTCamera camera, MTCamera.CameraInfo cameraInfo) {
        this.camera = camera;
        this.cameraInfo = cameraInfo;
    }

    @Override
    public void onCameraOpenFailed(MTCamera.CameraInfo cameraInfo) {
    }

    protected void cancelFocusRequest() {
        featureHost.cancelFocus();
    }

    @Override
    public void onCameraStart() {

    }

    @Override
    public void onCameraStop() {

    }

    @Override
    public void onCameraModeChanged(String mode) {

    }

    /**
     * 结束手动对焦
     */
    protected void endManualFocus() {
        if (cameraControl == null) {
            return;
        }
        // Ending manual focus is reported to the lifecycle listener as an opened event.
        cameraControl.onCameraOpened();
    }

    /**
     * 恢复到对焦前的状态
     */
    protected void restoreFocusState() {
        if (cameraControl == null) {
            return;
        }
        // Restoring the pre-focus state is reported as a preview-started event.
        cameraControl.onPreviewStarted();
    }

    /**
     * 重置自动对焦
     */
    protected void resetAutoFocus() {
        if (cameraControl == null) {
            return;
        }
        // Resetting auto focus is signalled as a "closed" event.
        cameraControl.onCameraClosed();
    }

    /**
     * 将AE（曝光）设置为锁定/非锁定
     *
     * @param aeLock 若为 true，表示锁定；若为 false ，则表示非锁定
     */
    protected void setAeLock(boolean aeLock) {
        featureHost.setAeLock(aeLock);
    }

    /**
     * 解锁曝光测光
     */
    protected void unlockAe() {
        featureHost.unlockAe();
    }

    /**
     * 开始锁住对焦
     */
    protected void beginFocusLock() {
        if (cameraControl == null) {
            return;
        }
        // Beginning a focus lock is reported as a preview-stopped event.
        cameraControl.onPreviewStopped();
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onAttach() {

    }

    @Override
    public void addFocusCallback(FeatureHost featureHost) {
        this.featureHost = featureHost;
        // Calling this again replaces both the host and the cached listener; any helper that uses
        // featureHost depends on this having run.
        this.cameraControl = featureHost.getCameraSettings();
    }

    @Override
    public void onSessionUpdate() {

    }

    @Override
    public void onSizeChanged(@NonNull MTCamera.Size previewSize) {

    }

    @Override
    public void onCameraSwitch() {
        // With camera cleared, posts are no-ops until the next onCameraOpened; listeners are told
        // that both focus and metering areas are now null.
        camera = null;
        cameraInfo = null;
        notifyAreaListeners(true, null, true, null);
    }

    /**
     * 应用相机属性设置
     *
     * @param applyFocus              是否应用focus mode
     * @param applyFocusArea          是否应用focus area
     * @param focusAreaList           focus area列表
     * @param applyMeteringArea       是否应用metering area
     * @param meteringAreaList        metering area列表
     * @param applyFocusMeteringModes 是否应用focus mode和metering wight mode
     * @param focusMode               focus mode
     * @return 是否应用参数成功
     */
    protected boolean applyCameraParams(
            boolean applyFocus,
            boolean applyFocusArea,
            List<MTCamera.FocusArea> focusAreaList,
            boolean applyMeteringArea,
            List<MTCamera.FocusArea> meteringAreaList,
            boolean applyFocusMeteringModes,
            String focusMode) {

        // When the host returns false, nothing is notified. When it returns true, only the areas
        // whose apply flag is set are reported, even a null list: applyMeteringArea=true with a
        // null list yields onMeteringAreasChanged(null).
        boolean response = featureHost.applyCameraParams(applyFocus, applyFocusArea, focusAreaList,
                applyMeteringArea, meteringAreaList, applyFocusMeteringModes, focusMode);
        if (response && !areaListeners.isEmpty()) {
            notifyAreaListeners(applyFocusArea, focusAreaList, applyMeteringArea, meteringAreaList);
        }
        return response;
    }

    /**
     * 获取对焦区域列表
     *
     * @param cameraInfo  相机参数集
     * @return 对焦区域
     */
    protected List<MTCamera.FocusArea> calculateAreas(int left, int top, Rect activeArray, int width, int height, int orientation,
                                                      MTCamera.CameraInfo cameraInfo) {
        // cameraInfo must also implement PreviewSizeProvider, or this cast throws
        // ClassCastException; the area computation itself belongs to that provider.
        PreviewSizeProvider previewSizeProvider = (PreviewSizeProvider) cameraInfo;
        return previewSizeProvider.getPreviewSizes(left, top, activeArray, width, height, orientation);
    }

    /**
     * 在相机子线程执行某项操作
     */
    protected void runOnCameraThread(Runnable runnable) {
        // A missing camera or a missing handler drops the runnable with at most a log line, so the
        // caller gets no sign that it never ran.
        if (null == camera) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.info(getLogTag(), "runOnCameraThread camera is null");
            }
            return;
        }

        Handler handler = camera.getCameraHandler();
        if (null == handler) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.info(getLogTag(), "runOnCameraThread cameraHandler is null");
            }
            return;
        }

        handler.post(runnable);
    }

    /**
     * 在相机子线程执行某项操作，延期
     */
    protected void runOnCameraThreadDelay(Runnable runnable, long delayMillis) {
        if (null == camera) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.info(getLogTag(), "runOnCameraThreadDelay camera is null");
            }
            return;
        }

        Handler handler = camera.getCameraHandler();
        if (null == handler) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.info(getLogTag(), "runOnCameraThreadDelay cameraHandler is null");
            }
            return;
        }

        // The delay counts from this call; the same Runnable instance can be withdrawn later with
        // removeOnCameraThread.
        handler.postDelayed(runnable, delayMillis);
    }

    protected void removeOnCameraThread(Runnable runnable) {
        if (null == camera) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.info(getLogTag(), "removeOnCameraThread camera is null");
            }
            return;
        }
        Handler handler = camera.getCameraHandler();
        if (null == handler) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.info(getLogTag(), "removeOnCameraThread cameraHandler is null");
            }
            return;
        }
        // removeCallbacks matches by instance, so the exact Runnable object that was posted must
        // be passed to cancel it.
        handler.removeCallbacks(runnable);
    }

    protected void setResultCallback(FeatureHost.FocusResultCallback focusCallback) {
        // ManualFocusExposure passes a callback here that restores its earlier focus mode when
        // onResult fires.
        featureHost.setResultCallback(focusCallback);
    }

    /*==================
    监听相关逻辑
    ==================*/

    public void addAreaListener(AreaChangeListener areaListener) {
        areaListeners.add(areaListener);
    }

    public interface AreaChangeListener {
        /**
         * 对焦区域变化回调
         */
        void onFocusAreasChanged(List<MTCamera.FocusArea> focusAreas);

        /**
         * 测光区域变化回调
         */
        void onMeteringAreasChanged(List<MTCamera.FocusArea> meteringAreas);
    }

    /**
     * 对焦、测光区域变化回调
     */
    protected void notifyAreaListeners(boolean applyFocusArea, List<MTCamera.FocusArea> focusAreaList,
                                       boolean applyMeteringArea, List<MTCamera.FocusArea> meteringAreaList) {
        // Listeners are served one at a time, each getting focus first and then metering; with
        // both flags false, no listener is called.
        if (areaListeners.isEmpty()) {
            return;
        }
        for (AreaChangeListener listener : areaListeners) {
            if (applyFocusArea) {
                listener.onFocusAreasChanged(focusAreaList);
            }
            if (applyMeteringArea) {
                listener.onMeteringAreasChanged(meteringAreaList);
            }
        }
    }

    @Override
    public void onFrameUpdate() {

    }

    @Override
    public void onPreviewSizeChanged(@NonNull MTCamera.Size oldSize, @NonNull MTCamera.Size newSize) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onFlashModeChanged(String flashMode) {

    }

    @Override
    public void onCameraResume() {

    }

}
