/*
 * Contract for touch gesture handlers: raw touch, down, tap, double tap, long press, scroll,
 * directional and plain flings, finger down and up, scale, cancel and reset. Most calls return a
 * boolean that decides whether the event stops or keeps travelling.
 */
package com.renvozo.library.camera.node.listener;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.renvozo.library.camera.extension.CameraFeature;
import com.renvozo.library.camera.extension.CameraFeatureBase;

public interface GestureListener extends CameraFeature, CameraFeatureBase {
    /**
     * 返回是否响应手势事件
     */
    boolean isGestureEnabled();

    /**
     * 处理onDown事件
     *
     * @param event
     * @return 是否拦截事件继续传递 <code>true</code>表示拦截事件继续向上传递，<code>false</code>表示丢弃事件继续向下传递
     */
    boolean onDown(MotionEvent event);

    /**
     * The four directional flings take the same two events and velocities as onFling.
     */
    boolean onFlingFromRightToLeft(
            MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    boolean onFlingFromLeftToRight(
            MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    boolean onFlingFromBottomToTop(
            MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    boolean onFlingFromTopToBottom(
            MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    /**
     * Gets a point along with the cancelling event and returns nothing.
     */
    void onCancel(PointF pointF, MotionEvent event);

    void onTouchReset();

    void onShowPress(MotionEvent event);

    boolean onTap(MotionEvent e1, MotionEvent e2);

    void onScrollFinished(MotionEvent e1, MotionEvent e2, boolean canceled);

    boolean onScroll(
            MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    boolean onMajorScroll(
            MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    /**
     * Takes three events, where onTap takes two.
     */
    boolean onDoubleTap(
            MotionEvent e1, MotionEvent e2, MotionEvent e3);

    boolean onLongPress(MotionEvent event);

    boolean onLongPressUp(MotionEvent event);

    boolean onMinorFingerDown(MotionEvent event);

    boolean onMinorFingerUp(MotionEvent event);

    boolean onMajorFingerDown(MotionEvent event);

    boolean onMajorFingerUp(MotionEvent event);

    boolean onTouchEvent(MotionEvent event);

    /**
     * Gets only a scale factor, with no event and no return value, so it cannot consume the
     * gesture.
     */
    void onScale(float scale);
}
