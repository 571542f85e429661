/*
 * Turns two-finger pinch scale events into stepwise camera zoom changes. onScale reads zoom limits
 * and the current zoom from the camera info. It moves the zoom one fixed step up or down according
 * to the sign of the scale change and clamps it, then applies it only if zoom is not locked, the
 * camera can zoom and the value differs from the last one applied. Camera lifecycle callbacks keep
 * the shared state: onCameraOpened stores the camera and info and unlocks zoom, flash-mode changes
 * and camera switches lock it, onCameraStart resets the scale accumulator, and onCameraResume
 * forgets the last applied zoom. isGestureEnabled decides whether the gesture is accepted, and all
 * other gesture callbacks return false.
 */
package com.renvozo.library.camera.gesture;

import android.graphics.PointF;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.CameraStateListener;
import com.renvozo.library.camera.node.listener.GestureListener;

import java.math.BigDecimal;

/**
 * Zoom gesture handler.
 * 双指缩放手势实现
 */
public class ZoomGestureHandler implements CameraStateListener, GestureListener {

    /**
     * Starts true in the constructor; it is read only via isEnabled inside isGestureEnabled.
     */
    private boolean enabled;
    /**
     * Null until onCameraOpened; while null, isGestureEnabled returns false and onScale returns at
     * once.
     */
    private MTCamera.CameraInfo cameraConfig;
    /**
     * Holds 1 on every entry to onScale, because each call either resets it to 1 or leaves a
     * product of exactly 1.
     */
    private float zoomScale = 1.0f;
    /**
     * Set by flash-mode changes and camera switches and cleared only by onCameraOpened; while it
     * is set, onScale still computes a zoom but never calls setZoom.
     */
    private boolean zoomLocked = false;
    /**
     * Last zoom for which setZoom returned true; onScale skips setZoom when the new value equals
     * it.
     */
    private float lastZoom = -1;
    /**
     * Set together with cameraConfig in onCameraOpened, and onScale calls methods on it once the
     * info check has passed.
     */
    private MTCamera camera;
    private NodesServer nodesServer;
    /**
     * May be null; every use below is null-checked.
     */
    private ZoomCallback callback;
    /**
     * When false, isGestureEnabled refuses a camera whose facing is "FRONT_FACING".
     */
    private boolean allowFrontFacing;

    /**
     * Optional listener: onGestureStart is fired from isGestureEnabled, onReset from onTouchReset,
     * and onZoomChanged from onScale.
     */
    public interface ZoomCallback {
        /**
         * called when the zoom gesture is accepted.
         */
        void onGestureStart();

        /**
         * reset state when touch reset.
         */
        void onReset();

        /**
         * callback when a new zoom has been applied to the camera.
         *
         * @param zoom current zoom
         */
        void onZoomChanged(float zoom);
    }

    /**
     * 默认构造器
     */
    public ZoomGestureHandler() {
        // Every constructor chains to the two-argument one, which sets enabled to true; by default
        // there is no callback and front-facing cameras are refused.
        this(null, false);
    }

    public ZoomGestureHandler(ZoomCallback callback) {
        this(callback, false);
    }

    public ZoomGestureHandler(ZoomCallback callback, boolean allowFrontFacing) {
        enabled = true;
        this.callback = callback;
        this.allowFrontFacing = allowFrontFacing;
    }

    public ZoomGestureHandler(boolean allowFrontFacing) {
        this(null, allowFrontFacing);
    }

    /**
     * 用十进制计算加法，避免浮点误差
     */
    private float addPrecise(float v1, float v2) {
        AnrTracer.enter(45795);
        // Float.toString gives the shortest decimal that reads back as the same float, so the sum
        // is exact in decimal and rounded to float only once, by floatValue.
        BigDecimal a = new BigDecimal(Float.toString(v1));
        BigDecimal b = new BigDecimal(Float.toString(v2));
        float result = a.add(b).floatValue();
        AnrTracer.exit(45795);
        return result;
    }

    /**
     * 用十进制计算减法，避免浮点误差
     */
    private float subtractPrecise(float v1, float v2) {
        AnrTracer.enter(45796);
        BigDecimal a = new BigDecimal(Float.toString(v1));
        BigDecimal b = new BigDecimal(Float.toString(v2));
        float result = a.subtract(b).floatValue();
        AnrTracer.exit(45796);
        return result;
    }

    @Override
    public void onCameraOpened(MTCamera mtCamera, MTCamera.CameraInfo cameraInfo) {
        AnrTracer.enter(45776);
        this.camera = mtCamera;
        this.cameraConfig = cameraInfo;
        // Opening a camera clears any lock set by an earlier flash change or switch.
        zoomLocked = false;
        AnrTracer.exit(45776);
    }

    @Override
    public void onCameraOpenFailed(MTCamera.CameraInfo cameraInfo) {
        AnrTracer.enter(45781);
        AnrTracer.exit(45781);
    }

    @Override
    public void onCameraStart() {
        AnrTracer.enter(45792);
        // Drops any scale product left over from before the start.
        zoomScale = 1;
        AnrTracer.exit(45792);
    }

    @Override
    public void onCameraModeChanged(String mode) {
        AnrTracer.enter(45779);
        AnrTracer.exit(45779);
    }

    @Override
    public void onFrameUpdate() {
        AnrTracer.enter(45780);
        AnrTracer.exit(45780);
    }

    @Override
    public void onFlashModeChanged(String flashMode) {
        AnrTracer.enter(45777);
        // Stays locked until the next onCameraOpened.
        zoomLocked = true;
        AnrTracer.exit(45777);
    }

    @Override
    public void onCameraSwitch() {
        AnrTracer.enter(45778);
        zoomLocked = true;
        AnrTracer.exit(45778);
    }

    @Override
    public void onCameraResume() {
        AnrTracer.enter(45783);
        //重置lastZoom，使下一次缩放一定会被设置到相机
        lastZoom = -1;
        AnrTracer.exit(45783);
    }

    @Override
    public void onPreviewSizeChanged(@NonNull MTCamera.Size from, @NonNull MTCamera.Size to) {
        AnrTracer.enter(45786);
        AnrTracer.exit(45786);
    }

    @Override
    public void onSessionUpdate() {
        AnrTracer.enter(45782);
        AnrTracer.exit(45782);
    }

    @Override
    public void onCameraStop() {
        AnrTracer.enter(45784);
        AnrTracer.exit(45784);
    }

    @Override
    public void onPause() {
        AnrTracer.enter(45785);
        AnrTracer.exit(45785);
    }

    @Override
    public void onAttach() {
        AnrTracer.enter(45788);
        AnrTracer.exit(45788);
    }

    @Override
    public void onPrepare() {
        AnrTracer.enter(45789);
        AnrTracer.exit(45789);
    }

    @Override
    public void onSizeChanged(@NonNull MTCamera.Size size) {
        AnrTracer.enter(45787);
        AnrTracer.exit(45787);
    }

    @Override
    public void setNodesServer(NodesServer server) {
        AnrTracer.enter(45791);
        nodesServer = server;
        AnrTracer.exit(45791);
    }

    @Override
    public NodesServer getNodesServer() {
        AnrTracer.enter(45790);
        NodesServer server = nodesServer;
        AnrTracer.exit(45790);
        return server;
    }

    /**
     * 是否接受缩放手势
     *
     * @return true --> 接受 false --> 不接受
     */
    @Override
    public boolean isGestureEnabled() {
        AnrTracer.enter(45793);
        MTCamera.CameraInfo info = cameraConfig;
        // These refusals return before the callback is notified.
        if (!isEnabled() || info == null || !info.isZoomSupported()) {
            AnrTracer.exit(45793);
            return false;
        }

        // Calling equals on the literal also handles a null facing, which counts as not
        // front-facing.
        if ("FRONT_FACING".equals(info.getFacing()) && !allowFrontFacing) {
            AnrTracer.exit(45793);
            return false;
        }

        // This fires on every call that returns true, so merely querying this method also notifies
        // the listener.
        if (callback != null) {
            callback.onGestureStart();
        }

        AnrTracer.exit(45793);
        return true;
    }

    /**
     * 该手势是否有效
     *
     * @return true --> 有效 false --> 无效
     */
    public boolean isEnabled() {
        AnrTracer.enter(45775);
        boolean result = enabled;
        AnrTracer.exit(45775);
        return result;
    }

    /**
     * 设置手势是否有效
     *
     * @param enabled true --> 有效 false --> 无效
     */
    public void setEnabled(boolean enabled) {
        AnrTracer.enter(45774);
        this.enabled = enabled;
        AnrTracer.exit(45774);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AnrTracer.enter(45797);
        AnrTracer.exit(45797);
        return false;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        AnrTracer.enter(45798);
        AnrTracer.exit(45798);
        return false;
    }

    @Override
    public boolean onTap(MotionEvent event1, MotionEvent event2) {
        AnrTracer.enter(45799);
        AnrTracer.exit(45799);
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event1, MotionEvent event2, MotionEvent event3) {
        AnrTracer.enter(45806);
        AnrTracer.exit(45806);
        return false;
    }

    @Override
    public void onShowPress(MotionEvent event) {
        AnrTracer.enter(45800);
        AnrTracer.exit(45800);
    }

    @Override
    public boolean onLongPress(MotionEvent event) {
        AnrTracer.enter(45807);
        AnrTracer.exit(45807);
        return false;
    }

    @Override
    public boolean onLongPressUp(MotionEvent event) {
        AnrTracer.enter(45808);
        AnrTracer.exit(45808);
        return false;
    }

    @Override
    public boolean onMajorFingerDown(MotionEvent event) {
        AnrTracer.enter(45801);
        AnrTracer.exit(45801);
        return false;
    }

    @Override
    public boolean onMajorFingerUp(MotionEvent event) {
        AnrTracer.enter(45802);
        AnrTracer.exit(45802);
        return false;
    }

    @Override
    public boolean onMinorFingerDown(MotionEvent event) {
        AnrTracer.enter(45803);
        AnrTracer.exit(45803);
        return false;
    }

    @Override
    public boolean onMinorFingerUp(MotionEvent event) {
        AnrTracer.enter(45804);
        AnrTracer.exit(45804);
        return false;
    }

    @Override
    public void onScrollFinished(MotionEvent e1, MotionEvent e2, boolean drift) {
        AnrTracer.enter(45805);
        AnrTracer.exit(45805);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        AnrTracer.enter(45809);
        AnrTracer.exit(45809);
        return false;
    }

    @Override
    public boolean onMajorScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        AnrTracer.enter(45810);
        AnrTracer.exit(45810);
        return false;
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        AnrTracer.enter(45811);
        AnrTracer.exit(45811);
        return false;
    }

    @Override
    public boolean onFlingFromTopToBottom(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        AnrTracer.enter(45812);
        AnrTracer.exit(45812);
        return false;
    }

    @Override
    public boolean onFlingFromBottomToTop(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        AnrTracer.enter(45813);
        AnrTracer.exit(45813);
        return false;
    }

    @Override
    public boolean onFlingFromLeftToRight(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        AnrTracer.enter(45814);
        AnrTracer.exit(45814);
        return false;
    }

    @Override
    public boolean onFlingFromRightToLeft(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        AnrTracer.enter(45815);
        AnrTracer.exit(45815);
        return false;
    }

    @Override
    public void onCancel(PointF point, MotionEvent event) {
        AnrTracer.enter(45817);
        AnrTracer.exit(45817);
    }

    @Override
    public void onTouchReset() {
        AnrTracer.enter(45816);
        // Only forwards the reset; zoomScale, lastZoom and the lock are left as they are.
        if (callback != null) {
            callback.onReset();
        }
        AnrTracer.exit(45816);
    }

    /**
     * 当双指操作时的比例变化的时候
     *
     * @param scale 比例
     */
    @Override
    public void onScale(float scale) {
        AnrTracer.enter(45794);
        MTCamera mtCamera = camera;
        MTCamera.CameraInfo info = cameraConfig;
        if (info == null || !info.isZoomSupported()) {
            AnrTracer.exit(45794);
            return;
        }

        float maxZoom = info.getMaxZoom();
        float oldZoom = info.getCurrentZoom();
        float minZoom = info.getMinZoom();
        // Because zoomScale is 1 on entry, deltaZoomScale is just scale minus 1, and only its sign
        // is used below; 1.05 and 1.5 both cause exactly one step up.
        zoomScale = zoomScale * scale;
        float deltaZoomScale = zoomScale - 1.0f;
        if (Math.abs(deltaZoomScale) > 0) {
            zoomScale = 1.0f;
            // 每次缩放的步长为最大缩放值的1%，最小为0.1
            float flagZoomScale = maxZoom / 100;
            float minScale = flagZoomScale;
            if (flagZoomScale < 0.1) {
                minScale = 0.1f;
            }

            // The step starts from the zoom the camera info reports, not from lastZoom.
            float zoom = oldZoom;
            if (deltaZoomScale > 0) {
                zoom = addPrecise(zoom, minScale);
            } else if (deltaZoomScale < 0) {
                zoom = subtractPrecise(zoom, minScale);
            }

            // For example, a current zoom of 3.95 stepped up by 0.1 gives 4.05, which is clamped
            // to a maxZoom of 4.
            zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
            // With a step of 1 or more, the result is floored to an integer. For example, with
            // maxZoom 150 the step is 1.5, so 3 becomes 4.5 and then 4, and stepping down from 4
            // gives 2.5 and then 2.
            if (minScale >= 1.0) {
                zoom = (float) Math.floor(zoom);
            }

            // Comparing with lastZoom skips repeated calls at a limit; once the zoom is clamped to
            // max, further spreading keeps producing the same value.
            if (!zoomLocked && mtCamera.canZoom() && lastZoom != zoom) {
                // lastZoom moves only when the camera accepts the value, so a rejected zoom is
                // tried again on the next step.
                boolean changed = mtCamera.setZoom(zoom);
                if (changed) {
                    lastZoom = zoom;
                }


                // The listener hears only about values the camera accepted.
                if (changed && callback != null) {
                    callback.onZoomChanged(zoom);
                }
            }

        }
        AnrTracer.exit(45794);
    }
}
