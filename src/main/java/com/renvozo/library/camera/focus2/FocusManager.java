/*
 * Turns touch gestures and preview-ready events into camera focus and metering requests, and
 * reports focus progress to an optional on-screen FocusView. Geometry comes in from listener
 * callbacks: onFocusRectsChanged supplies the preview and surface rects, onExposureChanged the
 * rotation, and onCameraOpened the camera. requestFocus and requestMetering read that shared state
 * under the instance lock and call into MTCamera. A touch request carries a higher priority and
 * starts a lock that blocks lower-priority requests until a delayed main-thread message clears it.
 * onCameraOpened must run before any request succeeds, because both request paths return false
 * while cameraInfo is null.
 */
package com.renvozo.library.camera.focus2;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;

import androidx.annotation.IdRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.focus.FocusEventListener;
import com.renvozo.library.camera.focus.ManualFocusExposure;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.CameraLifecycleCallback;
import com.renvozo.library.camera.node.listener.CameraSessionListener;
import com.renvozo.library.camera.node.listener.CameraStateListener;
import com.renvozo.library.camera.node.listener.ExposureListener;
import com.renvozo.library.camera.node.listener.FocusRectsListener;
import com.renvozo.library.camera.node.listener.FrameListener;
import com.renvozo.library.camera.node.listener.GestureListener;
import com.renvozo.library.camera.util.CameraLog2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 相机相对焦管理类
 */
public class FocusManager implements Handler.Callback, CameraSessionListener,
        CameraStateListener, ExposureListener, FocusRectsListener, FrameListener,
        GestureListener, CameraLifecycleCallback {

    /**
     * Log tag used only when CameraLog2 logging is enabled.
     */
    private static final String TAG = "MTCameraFocusManager";

    /**
     * 触摸相对焦优先级
     */
    public static final int TOUCH_PRIORITY = 4;

    /**
     * 相对焦点，按预览区域归一化并按屏幕方向旋转
     */
    private final PointF focusPoint;

    /**
     * 屏幕上的SurfaceView区域
     */
    private final Rect surfaceRect = new Rect();
    /**
     * 预览区域
     */
    private final Rect previewRect = new Rect();
    /**
     * 相对焦区域
     */
    private final Rect focusRect = new Rect();
    /**
     * 当前优先级
     */
    private int lastPriority = 0;
    /**
     * Set through setNodesServer and read by onFrame each frame, so it must be set before frames
     * arrive.
     */
    private NodesServer nodesServer;
    /**
     * Assigned together with camera in onCameraOpened; the null check on this field in the request
     * methods is what keeps camera from being dereferenced before the camera has opened.
     */
    private MTCamera.CameraInfo cameraInfo;
    private MTCamera camera;
    /**
     * 相对焦辅助控件 id
     */
    @IdRes
    private int focusViewId;
    /**
     * 相对焦辅助控件
     */
    private FocusView focusView;
    /**
     * 触摸相对焦区域宽
     */
    private int viewWidth;
    /**
     * 触摸相对焦区域高
     */
    private int viewHeight;
    /**
     * 预览相对焦模式
     */
    @NonNull
    private String previewFocusMode = FocusMode.MODE_NONE;
    /**
     * 是否显示预览页对焦辅助View
     */
    private boolean previewShowFocusView = true;
    /**
     * 相对焦解锁倒计时及主线程回调 handler
     */
    private final Handler handler;
    /**
     * 自动相对焦开关
     */
    private boolean autoFocusEnabled = true;
    /**
     * Master switch checked by requestFocus and requestMetering; when false, both return false
     * without touching the camera.
     */
    private boolean focusEnabled = true;
    /**
     * 锁定相对焦模式
     */
    @NonNull
    private String lockFocusMode = FocusMode.MODE_NONE;
    /**
     * 是否显示锁定相对焦辅助View
     */
    private boolean lockShowFocusView = false;
    /**
     * 测光区域
     */
    private final Rect meteringRect = new Rect();
    /**
     * 相对焦完成时间
     */
    private long lastCallbackTime = Long.MIN_VALUE;
    /**
     * 触屏相对焦模式
     */
    @NonNull
    private String touchFocusMode = FocusMode.MODE_FOCUS_AND_METERING;
    /**
     * 是否显示触屏相对焦辅助View
     */
    private boolean touchShowFocusView = true;
    /**
     * 触屏相对焦开关
     */
    private boolean touchEnabled = true;
    /**
     * 是否测光已锁定
     */
    private boolean meteringLocked = false;
    /**
     * 是否正在相对焦
     */
    private boolean focusing;
    /**
     * 是否相对焦成功
     */
    private boolean focusSuccess;
    /**
     * 是否支持相对焦
     */
    private boolean cameraSupportsFocus = true;
    /**
     * 是否显示相对焦辅助view
     */
    private boolean showFocusView;
    /**
     * Milliseconds a touch-triggered focus stays locked against lower-priority requests, passed to
     * lockFocus from onScrollFinished.
     */
    private long focusDelay = 3000;
    /**
     * Metering lock time exposed through the getter and setter; no method in this class reads it.
     */
    private long meteringDelay = 5000;
    /**
     * 锁定相对焦flag
     */
    private final AtomicBoolean focusLocked = new AtomicBoolean(false);
    /**
     * 屏幕方向
     */
    private int displayRotation;
    /**
     * 是否已经请求过对焦
     */
    private boolean focusRequested;
    /**
     * 是否已经请求过测光
     */
    private boolean meteringRequested;
    /**
     * 相对焦开始时间
     */
    private long focusStartTime;

    /**
     * 相对焦管理类构造方法
     *
     * @param builder 相对焦管理类builder
     */
    private FocusManager(FocusManagerBuilder builder) {
        // Bound to the main looper with this class as the callback, so posted FocusView updates
        // and the delayed unlock message run on the main thread whatever thread triggered them.
        handler = new Handler(Looper.getMainLooper(), this);
        // Starts at the origin; updateFocusPoint overwrites it in place rather than replacing the
        // object.
        focusPoint = new PointF(0f, 0f);
        this.focusViewId = builder.focusViewId;
        this.viewWidth = builder.viewWidth;
        this.viewHeight = builder.viewHeight;
        this.previewFocusMode = builder.previewFocusMode;
        this.previewShowFocusView = builder.previewShowFocusView;
        this.lockFocusMode = builder.lockFocusMode;
        this.lockShowFocusView = builder.lockShowFocusView;
        this.touchFocusMode = builder.touchFocusMode;
        this.touchShowFocusView = builder.touchShowFocusView;
        this.focusDelay = builder.focusDelay;
        this.meteringDelay = builder.meteringDelay;
    }

    /**
     * 执行锁定相对焦
     */
    private void lockFocus(long delay) {
        // Shares the instance lock with requestFocus and handleMessage, so setting the flag and
        // rescheduling the unlock cannot interleave with a request's priority check.
        synchronized (this) {
            AnrTracer.begin(44372);
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "Lock focus: " + delay);
            }
            focusLocked.set(true);
            // Dropping any pending unlock first leaves at most one timer queued, so each new lock
            // restarts the countdown; two taps 2 s apart with a 3000 ms delay unlock 3 s after the
            // second tap, not the first.
            handler.removeMessages(23424);
            handler.sendEmptyMessageDelayed(23424, delay);
            AnrTracer.end(44372);
        }
    }

    /**
     * 执行解锁相对焦
     */
    private void unlockFocus() {
        // Only clears the flag and does not remove the pending unlock message, which later fires
        // harmlessly on an already-unlocked state.
        synchronized (this) {
            AnrTracer.begin(44373);
            if (focusLocked.get()) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug(TAG, "Unlock focus.");
                }
                focusLocked.set(false);
            }
            AnrTracer.end(44373);
        }
    }

    /**
     * 为部分机型引入相对焦延迟通知机制
     *
     * @return 相对焦延迟通知时间（毫秒）
     */
    private int getBoardDelay() {
        // Yields 300 ms for two specific board and manufacturer pairs read from Build and 0 for
        // every other device; onFrameUpdate uses it as the post delay before the preview-ready
        // focus.
        AnrTracer.begin(44413);
        int delay = ("msm8994".equalsIgnoreCase(Build.BOARD) && "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER))
                || ("msm8916".equalsIgnoreCase(Build.BOARD) && "motorola".equalsIgnoreCase(Build.MANUFACTURER)) ? 300 : 0;
        AnrTracer.end(44413);
        return delay;
    }

    /**
     * Centers a viewWidth by viewHeight box on the touch point; width 200 and height 100 at (500,
     * 300) give (400, 250, 600, 350). Odd sizes lose a pixel to integer halving, so width 201
     * still gives a 200-pixel-wide box. No clamping to the screen is applied.
     */
    private void updateFocusRect(int viewX, int viewY) {
        AnrTracer.begin(44427);
        int halfViewWidth = (viewWidth / 2);
        int halfViewHeight = (viewHeight / 2);
        focusRect.left = viewX - halfViewWidth;
        focusRect.top = viewY - halfViewHeight;
        focusRect.right = viewX + halfViewWidth;
        focusRect.bottom = viewY + halfViewHeight;
        AnrTracer.end(44427);
    }

    /**
     * 更新相对焦点
     *
     * @param viewX 相对焦X坐标点
     * @param viewY 相对焦Y坐标点
     */
    private void updateFocusPoint(int viewX, int viewY) {
        // Converts the screen point into the 0..1 space of the preview rect: with previewRect (0,
        // 0, 1080, 1920), a tap at (270, 480) becomes (0.25, 0.25).
        AnrTracer.begin(44429);
        float focusPointX = viewX - previewRect.left;
        float focusPointY = viewY - previewRect.top;
        float[] focusPoints = new float[]{
                focusPointX / previewRect.width(),
                focusPointY / previewRect.height()
        };

        // Rotates about the center of the unit square by displayRotation degrees; at 90 the point
        // (0.25, 0.25) maps to (0.75, 0.25), and at 0 it is unchanged.
        int rotation = displayRotation;
        Matrix matrix = new Matrix();
        matrix.setRotate(rotation, 0.5f, 0.5f);
        matrix.mapPoints(focusPoints);
        focusPoint.set(focusPoints[0], focusPoints[1]);
        AnrTracer.end(44429);
    }

    @Override
    public void onFrame(@Nullable MTCamera mtCamera, long frameTimeNanos) {
        // Runs on every frame and scans the processor nodes each time.
        AnrTracer.begin(44435);
        // 手动相对焦曝光兜底
        ArrayList<?> nodes = getNodesServer().getProcessorNodes();
        // Any node that implements FocusEventListener counts, so a focus node the app supplies
        // stops the fallback from being added.
        boolean hasFocusNode = false;
        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.get(i) instanceof FocusEventListener) {
                hasFocusNode = true;
            }
        }
        if (!hasFocusNode) {
            // Fallback manual focus and exposure node, added only on a frame whose scan found no
            // FocusEventListener.
            getNodesServer().addNode(new ManualFocusExposure());
        }
        AnrTracer.end(44435);
    }

    /**
     * Lifecycle hooks from here through onCameraModeChanged only record tracing spans and leave
     * focus state untouched.
     */
    @Override
    public void onCameraPostCreate(CameraContainer container, Bundle bundle) {
        AnrTracer.begin(44359);
        AnrTracer.end(44359);
    }

    @Override
    public void onCameraOpen(CameraContainer container) {
        AnrTracer.begin(44361);
        AnrTracer.end(44361);
    }

    @Override
    public void onCameraStart(CameraContainer container) {
        AnrTracer.begin(44362);
        AnrTracer.end(44362);
    }

    @Override
    public void onCameraStop(CameraContainer container) {
        AnrTracer.begin(44363);
        AnrTracer.end(44363);
    }

    @Override
    public void onCameraClose(CameraContainer container) {
        AnrTracer.begin(44364);
        AnrTracer.end(44364);
    }

    @Override
    public void onCameraDestroy(CameraContainer container) {
        AnrTracer.begin(44365);
        AnrTracer.end(44365);
    }

    @Override
    public void onCameraOpenFailed(MTCamera.CameraInfo cameraInfo) {
        AnrTracer.begin(44399);
        AnrTracer.end(44399);
    }

    @Override
    public void onCameraStart() {
        AnrTracer.begin(44402);
        AnrTracer.end(44402);
    }

    @Override
    public void onCameraStop() {
        AnrTracer.begin(44403);
        AnrTracer.end(44403);
    }

    @Override
    public void onCameraModeChanged(String newMode) {
        AnrTracer.begin(44412);
        AnrTracer.end(44412);
    }

    @Override
    public void onScale(float scale) {
        AnrTracer.begin(44395);
        AnrTracer.end(44395);
    }

    @Override
    public void onTouchReset() {
        AnrTracer.begin(44396);
        AnrTracer.end(44396);
    }

    @Override
    public void onCameraResume() {
        AnrTracer.begin(44404);
        AnrTracer.end(44404);
    }

    /**
     * Always reports false, whatever gesture state the caller tracks.
     */
    @Override
    public boolean isGestureEnabled() {
        AnrTracer.begin(44394);
        AnrTracer.end(44394);
        return false;
    }

    @Override
    public void onCameraPaused(@NonNull MTCamera camera) {
        AnrTracer.begin(44367);
        // The FocusView call is posted rather than made directly, so it runs on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                AnrTracer.begin(44283);
                // Reports a focus start only when a view exists and the last request asked for the
                // UI; focusing is set only on this path, so it later marks that a start was
                // actually shown.
                if (focusView != null && showFocusView) {
                    focusing = true;
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.debug(TAG, "Callback FocusView.onAutoFocusStart()");
                    }
                    focusView.onAutoFocusStart(focusRect);
                }
                AnrTracer.end(44283);
            }
        });
        AnrTracer.end(44367);
    }

    @Override
    public void onCameraResumed(@NonNull MTCamera camera) {
        AnrTracer.begin(44369);
        // Marks focus as failed for isFocusSuccess even when no view is shown, then notifies the
        // view if one is visible.
        handler.post(new Runnable() {
            @Override
            public void run() {
                AnrTracer.begin(44282);
                focusSuccess = false;
                if (focusView != null && showFocusView) {
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.debug(TAG, "Callback FocusView.onAutoFocusFailed()");
                    }
                    focusView.onAutoFocusFailed(focusRect);
                }
                AnrTracer.end(44282);
            }
        });
        AnrTracer.end(44369);
    }

    @Override
    public void onCameraStarted(@NonNull MTCamera camera) {
        AnrTracer.begin(44368);
        handler.post(new Runnable() {
            @Override
            public void run() {
                AnrTracer.begin(44286);
                // isFocusSuccess reads this flag, so it changes even when the view callback is
                // skipped.
                focusSuccess = true;
                if (focusView != null && showFocusView) {
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.debug(TAG, "Callback FocusView.onAutoFocusSuccess()");
                    }
                    focusView.onAutoFocusSuccess(focusRect);
                }
                AnrTracer.end(44286);
            }
        });
        AnrTracer.end(44368);
    }

    @Override
    public void onCameraStopped(@NonNull MTCamera camera) {
        AnrTracer.begin(44370);
        handler.post(new Runnable() {
            @Override
            public void run() {
                AnrTracer.begin(44356);
                // The extra focusing test lets a cancel reach the view after showFocusView has
                // since been turned off by a later request, so a start shown earlier still gets
                // its matching cancel.
                if (focusView != null && (showFocusView || FocusManager.this.focusing)) {
                    focusing = false;
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.debug(TAG, "Callback FocusView.onAutoFocusCanceled()");
                    }
                    focusView.onAutoFocusCanceled();
                }
                AnrTracer.end(44356);
            }
        });
        AnrTracer.end(44370);
    }

    @Override
    public void onCameraSwitch() {
        AnrTracer.begin(44407);
        AnrTracer.end(44407);
    }

    @Override
    public void onAttach() {
        AnrTracer.begin(44408);
        AnrTracer.end(44408);
    }

    /**
     * Touch handlers from here through onDoubleTap only trace and return false; onScrollFinished
     * is the one gesture that acts.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AnrTracer.begin(44375);
        AnrTracer.end(44375);
        return false;
    }

    @Override
    public void onCancel(PointF startPoint, MotionEvent event) {
        AnrTracer.begin(44397);
        AnrTracer.end(44397);
    }

    @Override
    public boolean onDown(MotionEvent event) {
        AnrTracer.begin(44376);
        AnrTracer.end(44376);
        return false;
    }

    @Override
    public boolean onTap(MotionEvent event1, MotionEvent event2) {
        AnrTracer.begin(44377);
        AnrTracer.end(44377);
        return false;
    }

    @Override
    public void onShowPress(MotionEvent event) {
        AnrTracer.begin(44378);
        AnrTracer.end(44378);
    }

    @Override
    public boolean onMajorFingerDown(MotionEvent event) {
        AnrTracer.begin(44379);
        AnrTracer.end(44379);
        return false;
    }

    @Override
    public boolean onMajorFingerUp(MotionEvent event) {
        AnrTracer.begin(44380);
        AnrTracer.end(44380);
        return false;
    }

    @Override
    public boolean onMinorFingerDown(MotionEvent event) {
        AnrTracer.begin(44381);
        AnrTracer.end(44381);
        return false;
    }

    @Override
    public boolean onMinorFingerUp(MotionEvent event) {
        AnrTracer.begin(44382);
        AnrTracer.end(44382);
        return false;
    }

    @Override
    public void onScrollFinished(MotionEvent event1, MotionEvent event2, boolean screllFinished) {
        AnrTracer.begin(44383);
        // Acts only when touch mode is not NONE, touch is enabled, and the gesture reports that it
        // finished.
        if (!FocusMode.MODE_NONE.equals(touchFocusMode) && touchEnabled && screllFinished) {
            // Uses the gesture's first event, so focus lands where the finger went down; float
            // coordinates are truncated toward zero.
            int viewX = (int) event1.getX();
            int viewY = (int) event1.getY();
            // Maps the mode to the two area flags: FOCUS_ONLY sets only canFocus, METERING_ONLY
            // only canMetering, and FOCUS_AND_METERING both.
            boolean canFocus = FocusMode.MODE_FOCUS_ONLY.equals(touchFocusMode) || FocusMode.MODE_FOCUS_AND_METERING.equals(touchFocusMode);
            boolean canMetering = FocusMode.MODE_METERING_ONLY.equals(touchFocusMode) || FocusMode.MODE_FOCUS_AND_METERING.equals(touchFocusMode);
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "Try to focus on touch.");
            }
            // The lock starts only when the request was accepted, so a rejected touch (camera not
            // open, focus disabled) never blocks preview focus.
            if (requestFocus(FocusManager.TOUCH_PRIORITY, viewX, viewY, viewWidth, viewHeight, canFocus, canMetering, touchShowFocusView)) {
                // With the default 3000 ms, preview-ready requests at priority 1 are refused for 3
                // s after a touch, because 1 is below the touch priority 4.
                lockFocus(focusDelay);
            }
        }
        AnrTracer.end(44383);
    }

    @Override
    public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
        AnrTracer.begin(44387);
        AnrTracer.end(44387);
        return false;
    }

    @Override
    public boolean onMajorScroll(MotionEvent event1, MotionEvent event2, float newDistanceX, float newDistanceY) {
        AnrTracer.begin(44388);
        AnrTracer.end(44388);
        return false;
    }

    @Override
    public boolean onFling(MotionEvent ev, MotionEvent e1, float vX, float vY) {
        AnrTracer.begin(44389);
        AnrTracer.end(44389);
        return false;
    }

    @Override
    public boolean onFlingFromTopToBottom(MotionEvent ev, MotionEvent e1, float vX, float vY) {
        AnrTracer.begin(44390);
        AnrTracer.end(44390);
        return false;
    }

    @Override
    public boolean onFlingFromBottomToTop(MotionEvent ev, MotionEvent e1, float vX, float vY) {
        AnrTracer.begin(44391);
        AnrTracer.end(44391);
        return false;
    }

    @Override
    public boolean onFlingFromLeftToRight(MotionEvent ev, MotionEvent e1, float vX, float vY) {
        AnrTracer.begin(44392);
        AnrTracer.end(44392);
        return false;
    }

    @Override
    public boolean onFlingFromRightToLeft(MotionEvent ev, MotionEvent e1, float vX, float vY) {
        AnrTracer.begin(44393);
        AnrTracer.end(44393);
        return false;
    }

    @Override
    public boolean onLongPress(MotionEvent event) {
        AnrTracer.begin(44385);
        AnrTracer.end(44385);
        return false;
    }

    @Override
    public boolean onLongPressUp(MotionEvent event) {
        AnrTracer.begin(44386);
        AnrTracer.end(44386);
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e1, MotionEvent e2, MotionEvent event) {
        AnrTracer.begin(44384);
        AnrTracer.end(44384);
        return false;
    }

    /**
     * 界面准备完毕执行相对焦
     */
    @MainThread
    public void focusOnPreviewReady() {
        // Runs on the main thread through the handler post in onFrameUpdate and needs previewRect
        // to have been set by onFocusRectsChanged; before that the rect is empty and its center is
        // (0, 0).
        AnrTracer.begin(44430);
        int viewX = previewRect.centerX();
        int viewY = previewRect.centerY();
        // A NONE mode yields false for both flags, yet requestFocus is still issued if this method
        // is called directly; onFrameUpdate only calls it for modes other than NONE.
        boolean canFocus = FocusMode.MODE_FOCUS_ONLY.equals(previewFocusMode)
                || FocusMode.MODE_FOCUS_AND_METERING.equals(previewFocusMode);
        boolean canMetering = FocusMode.MODE_METERING_ONLY.equals(previewFocusMode)
                || FocusMode.MODE_FOCUS_AND_METERING.equals(previewFocusMode);
        // Priority 1 is below TOUCH_PRIORITY, so it is refused while a touch lock is active and
        // accepted once the lock clears.
        if (requestFocus(1, viewX, viewY, viewWidth, viewHeight, canFocus, canMetering, previewShowFocusView)) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "Try to focus on preview ready.");
            }
        }
        AnrTracer.end(44430);
    }

    @Override
    public void onFrameUpdate() {
        // Each frame update posts a new delayed task whenever preview focus is configured and auto
        // focus is on.
        AnrTracer.begin(44398);
        //兼容处理：特殊机型初始完成一时刻，相对焦需要延迟通知
        if (!FocusMode.MODE_NONE.equals(previewFocusMode) && autoFocusEnabled) {
            // On the main handler so focusOnPreviewReady satisfies its MainThread contract; the
            // delay is 0 on most devices, which still defers the call to a later loop pass.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AnrTracer.begin(44260);
                    focusOnPreviewReady();
                    AnrTracer.end(44260);
                }
            }, getBoardDelay());
        }
        AnrTracer.end(44398);
    }

    @Override
    public void onPrepare() {
        AnrTracer.begin(44400);
        AnrTracer.end(44400);
    }

    @Override
    public void onSessionUpdate() {
        AnrTracer.begin(44401);
        AnrTracer.end(44401);
    }

    @Override
    public void onPreviewSizeChanged(@NonNull MTCamera.Size oldPreviewSize, @NonNull MTCamera.Size newPreviewSize) {
        AnrTracer.begin(44405);
        AnrTracer.end(44405);
    }

    @Override
    public void onSizeChanged(@NonNull MTCamera.Size previewSize) {
        AnrTracer.begin(44406);
        AnrTracer.end(44406);
    }

    @Override
    public void onCameraOpened(@NonNull MTCamera camera, @NonNull MTCamera.CameraInfo cameraInfo) {
        AnrTracer.begin(44409);
        // camera and cameraInfo are set together here; the request methods test only cameraInfo
        // for null before using camera.
        this.camera = camera;
        this.cameraInfo = cameraInfo;
        // Recorded here, but the request methods check camera.isFocusAvailable() on each call
        // rather than this field.
        cameraSupportsFocus = camera.isFocusSupported();
        AnrTracer.end(44409);
    }

    @Override
    public void onFlashModeChanged(String flashMode) {
        AnrTracer.begin(44410);
        AnrTracer.end(44410);
    }

    @Override
    public void onPause() {
        AnrTracer.begin(44411);
        AnrTracer.end(44411);
    }

    @Override
    public void onExposureStepChanged(int curExposureValue) {
        AnrTracer.begin(44433);
        AnrTracer.end(44433);
    }

    @Override
    public void onExposureChanged(int displayRotation) {
        AnrTracer.begin(44434);
        // The value received here is what updateFocusPoint uses as degrees of rotation.
        this.displayRotation = displayRotation;
        AnrTracer.end(44434);
    }

    @Override
    public void onFocusRectsChanged(RectF canvasRestrict, boolean isPreviewRectReset,
                                    Rect previewRect, boolean isSurfaceRectReset, Rect surfaceRect) {
        AnrTracer.begin(44371);
        // Each rect is copied only when its reset flag is set, so a callback can update one rect
        // and keep the other; the values are copied into the existing fields, not kept as
        // references.
        if (isPreviewRectReset) {
            this.previewRect.set(previewRect);
        }
        if (isSurfaceRectReset) {
            this.surfaceRect.set(surfaceRect);
        }
        AnrTracer.end(44371);
    }

    /**
     * 相对焦是否成功
     *
     * @return 是否成功
     */
    public boolean isFocusSuccess() {
        AnrTracer.begin(44374);
        // Reflects the last resumed or started callback, not the outcome of a specific
        // requestFocus call.
        boolean success = focusSuccess;
        AnrTracer.end(44374);
        return success;
    }

    /**
     * 执行相对焦
     *
     * @param priority        相对焦优先级
     * @param x               屏幕x坐标
     * @param y               屏幕y坐标
     * @param viewWidth       view宽度
     * @param viewHeight      view高度
     * @param focusArea       是否设置对焦区域AF区域
     * @param meteringArea    是否设置测光区域AE区域
     * @param showAutoFocusUI 是否显示AF UI
     */
    public boolean requestFocus(int priority, int x, int y, int viewWidth, int viewHeight
            , boolean focusArea, boolean meteringArea, boolean showAutoFocusUI) {
        // Shares the lock with lockFocus, unlockFocus and handleMessage; the lock is reentrant, so
        // the nested unlockFocus call takes it again without blocking.
        synchronized (this) {
            AnrTracer.begin(44431);
            // Returns false before the camera has opened, while focus is disabled, or when the
            // camera reports focus unavailable, leaving all state unchanged.
            if (cameraInfo == null || !focusEnabled || !camera.isFocusAvailable()) {
                AnrTracer.end(44431);
                return false;
            }

            // Refuses only when a lock is active and the new priority is strictly lower; equal or
            // higher priority always passes, so a second touch overrides the first.
            if (priority < lastPriority && focusLocked.get()) {
                AnrTracer.end(44431);
                return false;
            }

            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "autoFocus() called with: priority = [" + priority + "], viewX = [" + x + "]," +
                        " viewY = [" + y + "], width = [" + viewWidth + "], height = [" + viewHeight + "]," +
                        " setFocusArea = [" + focusArea + "], setMeteringArea = [" + meteringArea + "], showFocusView = [" + showAutoFocusUI + "]");
            }

            //请求新的相对焦时需要首先解锁
            unlockFocus();

            // Recorded even for low-priority requests, so once any request passes, the next lock
            // is measured against this caller's priority.
            lastPriority = priority;

            // The rect is only refreshed when UI is shown, so the view callbacks may receive the
            // rect from an earlier request that showed the UI.
            if (showAutoFocusUI) {
                updateFocusRect(x, y);
            }

            this.showFocusView = showAutoFocusUI;
            // The normalized point is refreshed on every accepted request, whether or not UI is
            // shown.
            updateFocusPoint(x, y);

            // The surface rect passed here is the last one copied in onFocusRectsChanged.
            camera.autoFocus(
                    x, y,
                    surfaceRect,
                    viewWidth, viewHeight,
                    focusArea, meteringArea

            );

            focusStartTime = System.currentTimeMillis();
            focusRequested = true;
            AnrTracer.end(44431);
            return true;
        }
    }

    /**
     * 获取相对焦点
     *
     * @return 相对焦点
     */
    @NonNull
    public PointF getFocusPoint() {
        AnrTracer.begin(44428);
        // Returns the live field, so later requests change what a holder of this object sees.
        PointF point = focusPoint;
        AnrTracer.end(44428);
        return point;
    }

    /**
     * 执行测光
     *
     * @param priority     相对焦优先级
     * @param x            x坐标
     * @param y            y坐标
     * @param regionWidth  测光区域宽，宽高传0，0为创建默认矩形
     * @param regionHeight 测光区域高
     */
    protected boolean requestMetering(int priority, int x, int y, int regionWidth, int regionHeight) {
        synchronized (this) {
            AnrTracer.begin(44432);
            // Same gate as requestFocus but written as an if/else; it rejects in the same three
            // cases and on the same lock-and-priority rule.
            if (cameraInfo != null && focusEnabled && camera.isFocusAvailable()) {
                if (priority < lastPriority && focusLocked.get()) {
                    AnrTracer.end(44432);
                    return false;
                }
                // A 0 by 0 region asks the camera for a default metering area.
                if (regionWidth == 0 && regionHeight == 0) {
                    // The default request is sent once; later default calls return true without
                    // calling the camera until a sized request clears meteringRequested. This path
                    // also leaves lastPriority untouched.
                    if (!meteringRequested) {
                        meteringRequested = true;
                        camera.autoMetering(x, y, surfaceRect,
                                regionWidth, regionHeight, true);
                        if (CameraLog2.isEnabled()) {
                            CameraLog2.debug(TAG, "autoMetering null");
                        }
                    }
                    AnrTracer.end(44432);
                    return true;
                }
                // A sized request re-arms the default path, so the next 0 by 0 call reaches the
                // camera again.
                meteringRequested = false;
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug(TAG, "autoMetering ");
                }
                // Unlike requestFocus, this path neither unlocks focus nor starts a lock; it only
                // records the priority.
                lastPriority = priority;
                camera.autoMetering(
                        x, y,
                        surfaceRect,
                        regionWidth, regionHeight,
                        false
                );
                AnrTracer.end(44432);
                return true;
            } else {
                AnrTracer.end(44432);
                return false;
            }
        }
    }


    /**
     * @return 是否开启相对焦
     */
    public boolean isFocusEnabled() {
        AnrTracer.begin(44419);
        boolean enabled = focusEnabled;
        AnrTracer.end(44419);
        return enabled;
    }

    /**
     * 设置是否开启相对焦
     *
     * @param focusEnabled 是否开启相对焦
     */
    public void setFocusEnabled(boolean focusEnabled) {
        AnrTracer.begin(44418);
        // Takes effect on the next request; it does not cancel focus or locks already in progress.
        this.focusEnabled = focusEnabled;
        AnrTracer.end(44418);
    }

    /**
     * 获取预览锁定相对焦时间
     *
     * @return 预览锁定相对焦时间
     */
    public long getFocusDelay() {
        AnrTracer.begin(44420);
        long delay = focusDelay;
        AnrTracer.end(44420);
        return delay;
    }

    /**
     * 设置预览锁定相对焦时间
     *
     * @param focusDelay 预览锁定相对焦时间
     */
    public void setFocusDelay(long focusDelay) {
        AnrTracer.begin(44421);
        // Read when the next touch focus starts its lock; a lock already running keeps its old
        // deadline.
        this.focusDelay = focusDelay;
        AnrTracer.end(44421);
    }

    /**
     * 获取预览锁定测光时间
     *
     * @return 预览锁定测光时间
     */
    public long getMeteringDelay() {
        AnrTracer.begin(44422);
        long delay = meteringDelay;
        AnrTracer.end(44422);
        return delay;
    }

    /**
     * 设置预览锁定测光时间
     *
     * @param meteringDelay 预览锁定测光时间
     */
    public void setMeteringDelay(long meteringDelay) {
        AnrTracer.begin(44423);
        this.meteringDelay = meteringDelay;
        AnrTracer.end(44423);
    }

    /**
     * 设置预览模式相对焦策略
     *
     * @param mode         预览模式
     * @param showFocusUI  是否显示对焦UI
     */
    public void setPreviewFocusMode(String mode, boolean showFocusUI) {
        AnrTracer.begin(44424);
        // Read on the next onFrameUpdate and focusOnPreviewReady; the mode should be one of the
        // FocusMode strings, since any other value gives no focus and no metering.
        previewFocusMode = mode;
        previewShowFocusView = showFocusUI;
        AnrTracer.end(44424);
    }

    /**
     * 设置锁定相对焦策略
     *
     * @param mode 相对焦模式
     * @param showFocusUI  是否显示对焦UI
     */
    public void setLockFocusMode(@NonNull String mode, boolean showFocusUI) {
        AnrTracer.begin(44425);
        // Stored for configuration only; no method in this class reads these two values.
        lockFocusMode = mode;
        lockShowFocusView = showFocusUI;
        AnrTracer.end(44425);
    }

    /**
     * 设置触屏相对焦策略
     *
     * @param mode 相对焦模式
     * @param showFocusUI 是否显示相对焦UI
     */
    public void setTouchFocusMode(@NonNull String mode, boolean showFocusUI) {
        AnrTracer.begin(44426);
        // Read by onScrollFinished on the next finished gesture.
        touchFocusMode = mode;
        touchShowFocusView = showFocusUI;
        AnrTracer.end(44426);
    }

    /**
     * 获取自动相对焦开关
     *
     * @return 自动相对焦开关
     */
    public boolean isAutoFocusEnabled() {
        AnrTracer.begin(44415);
        boolean enabled = autoFocusEnabled;
        AnrTracer.end(44415);
        return enabled;
    }

    /**
     * 设置是否开启自动相对焦
     *
     * @param autoFocusEnabled 是否自动相对焦
     */
    public void setAutoFocusEnabled(boolean autoFocusEnabled) {
        AnrTracer.begin(44414);
        // When false, onFrameUpdate posts no preview-ready focus, while touch focus stays
        // available.
        this.autoFocusEnabled = autoFocusEnabled;
        AnrTracer.end(44414);
    }

    /**
     * 获取触摸相对焦开关
     *
     * @return 触摸相对焦开关
     */
    public boolean isTouchEnabled() {
        AnrTracer.begin(44417);
        boolean enabled = touchEnabled;
        AnrTracer.end(44417);
        return enabled;
    }

    /**
     * 设置触摸相对焦开关
     *
     * @param touchEnabled 触摸相对焦开关
     */
    public void setTouchEnabled(boolean touchEnabled) {
        AnrTracer.begin(44416);
        // Gates only the touch path in onScrollFinished; direct calls to requestFocus are not
        // affected.
        this.touchEnabled = touchEnabled;
        AnrTracer.end(44416);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Takes the same lock as the request methods, so an unlock cannot land between a request's
        // priority check and its camera call.
        synchronized (this) {
            AnrTracer.begin(44358);
            // The code that lockFocus sends after its delay; other messages are ignored.
            if (msg.what == 23424) {
                unlockFocus();
            }
            AnrTracer.end(44358);
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // here.
            return false;
        }
    }

    @Override
    public void onCameraCreate(@NonNull CameraContainer container, Bundle bundle) {
        AnrTracer.begin(44360);
        // The found view must implement FocusView or the cast throws ClassCastException; when no
        // view matches, focusView stays null and every FocusView callback is skipped.
        focusView = (FocusView) container.findViewById(focusViewId);
        AnrTracer.end(44360);
    }

    @Override
    public NodesServer getNodesServer() {
        AnrTracer.begin(44436);
        NodesServer server = nodesServer;
        AnrTracer.end(44436);
        return server;
    }

    @Override
    public void setNodesServer(NodesServer nodesServer) {
        AnrTracer.begin(44437);
        this.nodesServer = nodesServer;
        AnrTracer.end(44437);
    }

    @Override
    public void onCameraSaveState(CameraContainer container, Bundle outState) {
        AnrTracer.begin(44366);
        AnrTracer.end(44366);
    }

    /**
     * Mode constants compared with equals throughout; SOURCE retention means the annotation is not
     * kept in the compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FocusMode {
        String MODE_NONE = "NONE";
        String MODE_FOCUS_ONLY = "FOCUS_ONLY";
        String MODE_METERING_ONLY = "METERING_ONLY";
        String MODE_FOCUS_AND_METERING = "FOCUS_AND_METERING";
    }

    /**
     * 自定义相对焦辅助解耦View
     */
    public interface FocusView {

        /**
         * 相对焦成功
         *
         * @param focusRect 相对焦矩形区域
         */
        void onAutoFocusSuccess(@NonNull Rect focusRect);

        /**
         * 自动相对焦开始
         *
         * @param focusRect 相对焦矩形区域
         */
        void onAutoFocusStart(@NonNull Rect focusRect);

        /**
         * 相对焦失败
         *
         * @param focusRect 相对焦矩形区域
         */
        void onAutoFocusFailed(@NonNull Rect focusRect);

        /**
         * 相对焦取消
         */
        void onAutoFocusCanceled();
    }

    /**
     * 相对焦管理类FocusManager Builder
     */
    public static class FocusManagerBuilder {
        /**
         * 相对焦辅助控件 id
         */
        @IdRes
        private int focusViewId;

        /**
         * 触摸相对焦区域宽
         */
        private int viewWidth;

        /**
         * 触摸相对焦区域高
         */
        private int viewHeight;

        /**
         * 预览相对焦模式
         */
        @NonNull
        private String previewFocusMode = FocusMode.MODE_NONE;

        /**
         * 是否显示预览页对焦辅助View
         */
        private boolean previewShowFocusView = true;

        /**
         * 锁定相对焦模式
         */
        @NonNull
        private String lockFocusMode = FocusMode.MODE_NONE;

        /**
         * 是否显示锁定相对焦辅助View
         */
        private boolean lockShowFocusView = false;

        /**
         * 触屏相对焦模式
         */
        @NonNull
        private String touchFocusMode = FocusMode.MODE_FOCUS_AND_METERING;

        /**
         * 是否显示触屏相对焦辅助View
         */
        private boolean touchShowFocusView = true;

        /**
         * Defaults for the lock and metering times, copied into the manager by build.
         */
        private long focusDelay = 3000;
        private long meteringDelay = 5000;

        /**
         * 相对焦管理类FocusManager Builder初始化
         *
         * @param viewWidth  触屏相对焦区域view宽度
         * @param viewHeight 触屏相对焦区域view高度长
         */
        public FocusManagerBuilder(int viewWidth, int viewHeight) {
            // These sizes become both the touch focus rect size and the width and height passed to
            // camera.autoFocus.
            this.viewWidth = viewWidth;
            this.viewHeight = viewHeight;
        }

        /**
         * 设置相对焦辅助FocusView id，不为空时需要工程实现{@link FocusView}接口
         *
         * @param focusViewId FocusView id
         * @return Builder
         * <br/><br/>
         * 此项内容为可选
         */
        public FocusManagerBuilder setFocusViewId(@IdRes int focusViewId) {
            AnrTracer.begin(44470);
            // Looked up in onCameraCreate; the view found there must implement FocusView.
            this.focusViewId = focusViewId;
            AnrTracer.end(44470);
            return this;
        }

        /**
         * 设置锁定相对焦时间
         *
         * @param focusDelay 锁定相对焦时间
         * @return Builder
         * <br/><br/>
         * 此项内容为可选
         */
        public FocusManagerBuilder setFocusDelay(long focusDelay) {
            AnrTracer.begin(44468);
            // Becomes the manager's touch lock duration in milliseconds.
            this.focusDelay = focusDelay;
            AnrTracer.end(44468);
            return this;
        }

        /**
         * 设置锁定测光时间
         *
         * @param meteringDelay 锁定测光时间
         * @return Builder
         * <br/><br/>
         * 此项内容为可选
         */
        public FocusManagerBuilder setMeteringDelay(long meteringDelay) {
            AnrTracer.begin(44469);
            // Copied into the manager, where only the getter and setter use it.
            this.meteringDelay = meteringDelay;
            AnrTracer.end(44469);
            return this;
        }

        /**
         * 设置预览相对焦模式、相对焦辅助显示开关
         *
         * @param mode         预览相对焦模式
         * @param showFocusView 预览相对焦辅助显示开关
         * @return Builder
         * <br/><br/>
         * 此项内容为可选
         */
        public FocusManagerBuilder setPreviewFocusMode(String mode, boolean showFocusView) {
            AnrTracer.begin(44471);
            // The default mode is NONE, so preview-ready focus stays off unless set here or later
            // with setPreviewFocusMode.
            this.previewFocusMode = mode;
            this.previewShowFocusView = showFocusView;
            AnrTracer.end(44471);
            return this;
        }

        /**
         * 设置锁定相对焦模式、相对焦辅助显示开关
         *
         * @param mode         锁定相对焦模式
         * @param showFocusUI 锁定相对焦辅助显示开关
         * @return Builder
         * <br/><br/>
         * 此项内容为可选
         */
        public FocusManagerBuilder setLockFocusMode(@NonNull String mode, boolean showFocusUI) {
            AnrTracer.begin(44472);
            // Copied into the manager's lock mode fields, which the manager does not read.
            this.lockFocusMode = mode;
            this.lockShowFocusView = showFocusUI;
            AnrTracer.end(44472);
            return this;
        }

        /**
         * 设置触屏相对焦模式、相对焦辅助显示开关
         *
         * @param mode         触屏相对焦模式
         * @param showFocusUI 触屏相对焦辅助显示开关
         * @return Builder
         * <br/><br/>
         * 此项内容为可选
         */
        public FocusManagerBuilder setTouchFocusMode(@NonNull String mode, boolean showFocusUI) {
            AnrTracer.begin(44473);
            // The default is FOCUS_AND_METERING with the UI shown.
            this.touchFocusMode = mode;
            this.touchShowFocusView = showFocusUI;
            AnrTracer.end(44473);
            return this;
        }

        /**
         * 根据FocusManagerBuilder构造FocusManager
         *
         * @return FocusManager
         */
        public FocusManager build() {
            AnrTracer.begin(44467);
            // The constructor copies every field, so changing the builder after build does not
            // affect this manager.
            FocusManager manager = new FocusManager(this);
            AnrTracer.end(44467);
            return manager;
        }
    }
}
