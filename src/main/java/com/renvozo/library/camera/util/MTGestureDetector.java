package com.renvozo.library.camera.util;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * 该类用于侦测手势操作，包括响应的回调方法同 Android 原生 GestureDetector 一致，并在此基础上做了以下扩展：
 * <ul>
 * <li>提供了 {@link OnGestureListener#onCancel(PointF, MotionEvent)} 回调，用于侦测 touch cancel 事件。</li>
 * <li>提供了 {@link OnGestureListener#onMajorFingerDown(MotionEvent)}、
 * {@link OnGestureListener#onMajorFingerUp(MotionEvent)}、
 * {@link OnGestureListener#onMinorFingerDown(MotionEvent)} 以及
 * {@link OnGestureListener#onMinorFingerUp(MotionEvent)} 等回调，用于多点手指的侦测。</li>
 * <li>提供了在长按时滚动和点击的处理，默认长按为松开才会确认是否触发点击事件，在回调
 * {@link OnGestureListener#onLongPress(MotionEvent)} 中通过返回值进行控制。</li>
 * <li>提供了 {@link MTGestureDetector#setMultipleFlingEnabled(boolean)} 方法，用于控制多指 fling 的开关。</li>
 * <li>提供了
 * {@link MTGestureDetector#setValidDegreeOfLeftToRight(float)}、
 * {@link MTGestureDetector#setValidDegreeOfRightToLeft(float)}、
 * {@link MTGestureDetector#setValidDegreeOfTopToBottom(float)}、
 * {@link MTGestureDetector#setValidDegreeOfBottomToTop(float)} 这些方法，用于控制
 * 定向 fling 时的角度有效性。</li>
 * </ul>
 */
@Keep
public class MTGestureDetector implements ScaleGestureDetector.OnScaleGestureListener {
    private static final boolean DEFAULT_IS_ENABLE_FILING_AND_SCROLL_WHEN_LONG_PRESS = true;
    private static final float DEFAULT_VALID_DEGREE_OF_BOTTOM_TO_TOP = 45.0f;
    private static final float DEFAULT_VALID_DEGREE_OF_LEFT_TO_RIGHT = 45.0f;
    private static final float DEFAULT_VALID_DEGREE_OF_RIGHT_TO_LEFT = 45.0f;
    private static final float DEFAULT_VALID_DEGREE_OF_TOP_TO_BOTTOM = 45.0f;
    /**
     * This is the squared distance in pixels, so the default fling slop is 50 px.
     */
    private static final float DEFAULT_FLING_SLOP_SQUARE = 2500.0f;

    private static final int LONG_PRESS_TIMEOUT = ViewConfiguration.getLongPressTimeout();
    private static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    @SuppressWarnings("UnusedDeclaration")
    private static final int DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();
    /**
     * A second down whose time is before the first up is never taken as a double tap.
     */
    private static final int DOUBLE_TAP_MIN_TIME = 0;

    // constants for Message.what used by GestureHandler below
    private static final int MSG_SHOW_PRESS = 1;
    private static final int MSG_LONG_PRESS = 2;
    private static final int MSG_TAP = 3;

    private final Handler mHandler;
    private ScaleGestureDetector mScaleGestureDetector;
    private MTGestureDetector.OnGestureListener mOnGestureListener;
    private MotionEvent mCurrentDownEvent;
    private MotionEvent mPreviousDownEvent;
    private MotionEvent mCurrentUpEvent;
    private MotionEvent mPreviousUpEvent;
    private float mValidDegreeOfLeftToRight = 45.0f;
    private float mValidDegreeOfRightToLeft = 45.0f;
    private float mValidDegreeOfTopToBottom = 45.0f;
    private float mValidDegreeOfBottomToTop = DEFAULT_VALID_DEGREE_OF_BOTTOM_TO_TOP;

    private boolean mStillDown;
    private boolean mInLongPress;
    private boolean mAlwaysInTapRegion;
    private boolean mAlwaysInBiggerTapRegion;
    private boolean mDeferConfirmSingleTap;
    /**
     * Separate from mInLongPress, which onActionUp clears early. This flag lasts until
     * onLongPressUp has been sent or the touch is cancelled.
     */
    private boolean mIsInLongPress = false;
    private boolean mCanFling = false;
    private boolean mIsMultipleFlingEnabled = false;

    private float mFlingSlopSquare = DEFAULT_FLING_SLOP_SQUARE;

    private boolean mIsLongPressEnabled;
    private boolean mScrollabledWhenLongPressed = DEFAULT_IS_ENABLE_FILING_AND_SCROLL_WHEN_LONG_PRESS;
    /**
     * Chooses whether an up after a long press still reports onSingleTap. It is reset to true on
     * every down.
     */
    private boolean mPressableWhenLongPressed = DEFAULT_IS_ENABLE_FILING_AND_SCROLL_WHEN_LONG_PRESS;
    private int mTouchSlopSquare;
    /**
     * 用于判断是否仍在双击的较大点击区域内
     */
    private int mDoubleTapTouchSlopSquare;
    /**
     * 仅在双击时使用
     */
    private int mDoubleTapSlopSquare;
    @NonNull
    private PointF mCurrentFocus = new PointF();
    private int mPointerCount;
    private float mDownFocusX;
    private float mDownFocusY;
    private float mLastFocusX;
    private float mLastFocusY;
    private int mMinimumFlingVelocity;
    private int mMaximumFlingVelocity;
    private VelocityTracker mVelocityTracker;

    private int mLongPressTimeout = LONG_PRESS_TIMEOUT;

    /**
     * 构建一个 MTGestureDetector 对象
     *
     * @param context  用于获取系统配置的上下文对象，例如 {@link ViewConfiguration}，必须非空
     * @param listener 用于响应手势侦测的回调，必须非空
     */
    @SuppressWarnings("UnusedDeclaration")
    @Keep
    public MTGestureDetector(Context context, MTGestureDetector.OnGestureListener listener) {
        if (context == null) {
            throw new RuntimeException("Invoke MTGestureDetector(Context, OnGestureListener) with null Context.");
        }

        if (listener == null) {
            throw new RuntimeException("Invoke MTGestureDetector(Context, OnGestureListener) with null OnGestureListener.");
        }

        // The handler uses the Looper of the thread that builds the detector. Timed callbacks
        // therefore run on that thread.
        mHandler = new GestureHandler(this);

        mScaleGestureDetector = new ScaleGestureDetector(context, this);

        mOnGestureListener = listener;

        mIsLongPressEnabled = true;

        final ViewConfiguration configuration = ViewConfiguration.get(context);
        int mTouchSlop = configuration.getScaledTouchSlop();
        int mDoubleTapSlop = configuration.getScaledTouchSlop();
        int mDoubleTapScaledSlop = configuration.getScaledDoubleTapSlop();
        mMinimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // Slops are stored squared so distances can be compared without a square root. For
        // example, a slop of 8 px becomes 64.
        mTouchSlopSquare = mTouchSlop * mTouchSlop;
        mDoubleTapTouchSlopSquare = mDoubleTapSlop * mDoubleTapSlop;
        mDoubleTapSlopSquare = mDoubleTapScaledSlop * mDoubleTapScaledSlop;
    }

    /**
     * 计算点(x2, y2)相对于点(x1, y1)的角度, 范围 -180 ~ 180, 其中正上方为 0, 右方为正值, 左方为负值, 两点重合返回 0
     *
     * @param x1 第一个点的 x 值
     * @param y1 第一个点的 y 值
     * @param x2 第二个点的 x 值
     * @param y2 第二个点的 y 值
     */
    private float calculateDegree(float x1, float y1, float x2, float y2) {
        // Angle of the second point as seen from the first, using screen axes where y grows
        // downward. Straight up gives 0, straight right 90, down-right (10, 10) gives 180 - 45 =
        // 135, down-left gives -135, and straight down gives -180.
        float sx = x2 - x1;
        float sy = y2 - y1;
        double sh = Math.sqrt((sx * sx) + (sy * sy));
        // When the two points coincide, sh is 0 and 0/0 is NaN, so asin yields NaN and the check
        // below returns 0.
        double rate = sx / sh;
        float val = (float) (Math.asin(rate) * 180.0 / Math.PI);
        if (Float.isNaN(val)) {
            return 0.0f;
        }
        // asin only covers -90 to 90. Upward moves (sy <= 0) keep that value. Downward moves are
        // mirrored into the lower half, so the result spans -180 to 180.
        if ((sx > 0.0f && sy <= 0.0f) || (sx >= 0.0f && sy <= 0.0f)) {
            return val;
        } else if ((sx < 0.0f && sy <= 0.0f) || (sx <= 0.0f && sy <= 0.0f)) {
            return val;
        } else if ((sx <= 0.0f && sy >= 0.0f) || (sx < 0.0f && sy >= 0.0f)) {
            // Down-left. For example, val = -45 maps to -180 - (-45) = -135.
            return -180f - val;
        } else if ((sx >= 0.0f && sy >= 0.0f) || (sx > 0.0f && sy >= 0.0f)) {
            // Down-right. For example, val = 45 maps to 180 - 45 = 135.
            return 180f - val;
        }

        return 0.0f;
    }

    /**
     * 根据 MotionEvent 事件计算中心点
     *
     * @param action {@link MotionEvent#getAction()}
     * @param event  {@link MotionEvent}
     */
    private PointF calculateFocus(int action, MotionEvent event) {
        PointF result = new PointF();

        final int maskedAction = action & MotionEvent.ACTION_MASK;
        final boolean pointerUp =
                maskedAction == MotionEvent.ACTION_POINTER_UP;
        // On ACTION_POINTER_UP the lifting finger is left out, so the focus is already the
        // centroid of the fingers that remain. For example, with fingers at x = 0 and x = 100 and
        // the second lifting, focusX is 0, not 50.
        final int skipIndex = pointerUp ? event.getActionIndex() : -1;

        // Determine focal point
        float sumX = 0;
        float sumY = 0;
        final int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            if (skipIndex == i) continue;
            sumX += event.getX(i);
            sumY += event.getY(i);
        }
        // The divisor drops by one when a finger was skipped, to match the sum.
        final int div = pointerUp ? count - 1 : count;
        final float focusX = sumX / div;
        final float focusY = sumY / div;
        result.set(focusX, focusY);

        return result;
    }

    /**
     * Used for ACTION_CANCEL. It drops all pending timed callbacks and releases the velocity
     * tracker. The next event obtains a new tracker in onTouchEvent.
     */
    private void cancel() {
        mHandler.removeMessages(MSG_SHOW_PRESS);
        mHandler.removeMessages(MSG_LONG_PRESS);
        mHandler.removeMessages(MSG_TAP);
        mVelocityTracker.recycle();
        mVelocityTracker = null;
        mStillDown = false;
        mAlwaysInTapRegion = false;
        mAlwaysInBiggerTapRegion = false;
        mDeferConfirmSingleTap = false;
        if (mInLongPress) {
            mInLongPress = false;
        }
        mIsInLongPress = false;
    }

    /**
     * Same as cancel() for taps, but keeps the velocity tracker and mStillDown, because fingers
     * are still on screen.
     */
    private void cancelTaps() {
        mHandler.removeMessages(MSG_SHOW_PRESS);
        mHandler.removeMessages(MSG_LONG_PRESS);
        mHandler.removeMessages(MSG_TAP);
        mAlwaysInTapRegion = false;
        mAlwaysInBiggerTapRegion = false;
        mDeferConfirmSingleTap = false;
        if (mInLongPress) {
            mInLongPress = false;
        }
    }

    /**
     * Recycles the old copy before replacing it, so each stored event field owns exactly one
     * obtained MotionEvent.
     */
    private MotionEvent copyMotionEvent(MotionEvent oldEvent, MotionEvent currentEvent) {
        if (oldEvent != null) {
            oldEvent.recycle();
        }
        return MotionEvent.obtain(currentEvent);
    }

    /**
     * 支持定向时的多方向，例如 45 度时，同时检测到左方和上方
     */
    private boolean dispatchDirectionFling(@NonNull MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
        // Ranges with the default 45 degrees: left-to-right [45, 135], right-to-left [-135, -45],
        // top-to-bottom <= -135 or >= 135, bottom-to-top [-45, 45]. Bounds are inclusive, so an
        // exact 45 fires both left-to-right and bottom-to-top. Every matching callback runs, and
        // the results are OR-ed together.
        boolean result = false;
        float degree = calculateDegree(e1.getX(), e1.getY(), e2.getX(), e2.getY());
        // The upper bound of this range comes from mValidDegreeOfBottomToTop, not from
        // mValidDegreeOfLeftToRight.
        if (degree >= mValidDegreeOfLeftToRight && degree <= 90f + mValidDegreeOfBottomToTop) { // left to right
            result |= mOnGestureListener.onFlingFromLeftToRight(e1, e2, velocityX, velocityY);
        }

        if (degree <= mValidDegreeOfRightToLeft - 90f && degree >= -90f - mValidDegreeOfRightToLeft) { // right to left
            result |= mOnGestureListener.onFlingFromRightToLeft(e1, e2, velocityX, velocityY);
        }

        // Downward moves sit near both ends of the range, so both -180 and 180 are checked. The
        // else keeps the callback from firing twice.
        if (degree <= -180f + mValidDegreeOfTopToBottom) { // top to bottom, near -180
            result |= mOnGestureListener.onFlingFromTopToBottom(e1, e2, velocityX, velocityY);
        } else if (degree >= 180f - mValidDegreeOfTopToBottom) { // top to bottom, near 180
            result |= mOnGestureListener.onFlingFromTopToBottom(e1, e2, velocityX, velocityY);
        }

        if (degree <= mValidDegreeOfBottomToTop && degree >= -mValidDegreeOfBottomToTop) { // bottom to top
            result |= mOnGestureListener.onFlingFromBottomToTop(e1, e2, velocityX, velocityY);
        }
        return result;
    }

    private void dispatchLongPress() {
        // A long press ends both deferred single-tap confirmation and tap-region status, so a
        // later up does not report onTap.
        mDeferConfirmSingleTap = false;
        mAlwaysInTapRegion = false;
        mInLongPress = true;
        mIsInLongPress = true;
        // A true return from onLongPress consumes the long press. After that, scrolling and the
        // single tap at the up are both disabled.
        mScrollabledWhenLongPressed = !mOnGestureListener.onLongPress(mCurrentDownEvent);
        mPressableWhenLongPressed = mScrollabledWhenLongPressed;
        // 长按被消费时不再确认单击
        if (!mScrollabledWhenLongPressed) {
            mHandler.removeMessages(MSG_TAP);
        }
    }

    private boolean isConsideredDoubleTap(@NonNull MotionEvent firstDown, @NonNull MotionEvent firstUp,
                                          @NonNull MotionEvent currentDown) {
        // The second down counts as a double tap only if the first gesture never left the larger
        // tap region.
        if (!mAlwaysInBiggerTapRegion) {
            return false;
        }

        // The gap is measured from the first up to the second down. It must lie between 0 and
        // DOUBLE_TAP_TIMEOUT inclusive.
        final long deltaTime = currentDown.getEventTime() - firstUp.getEventTime();
        if (deltaTime > DOUBLE_TAP_TIMEOUT || deltaTime < DOUBLE_TAP_MIN_TIME) {
            return false;
        }

        // Coordinates are truncated to int before subtracting. The squared distance must be
        // strictly below the squared double-tap slop.
        int deltaX = (int) firstDown.getX() - (int) currentDown.getX();
        int deltaY = (int) firstDown.getY() - (int) currentDown.getY();
        return (deltaY * deltaY + deltaX * deltaX < mDoubleTapSlopSquare);
    }

    private boolean onActionDown(PointF focusPointF, MotionEvent currentEvent) {
        boolean handled = false;
        mLastFocusX = focusPointF.x;
        mDownFocusX = focusPointF.x;
        mLastFocusY = focusPointF.y;
        mDownFocusY = focusPointF.y;
        // The detector keeps its own copy because the caller's event may be recycled after
        // dispatch. copyMotionEvent recycles the previous copy.
        mCurrentDownEvent = copyMotionEvent(mCurrentDownEvent, currentEvent);
        handled |= mOnGestureListener.onMajorFingerDown(currentEvent);
        handled |= mOnGestureListener.onDown(currentEvent);
        // A pending MSG_TAP means the previous down was less than DOUBLE_TAP_TIMEOUT ago and its
        // single tap is not yet confirmed. Removing it here keeps that single tap from firing once
        // this down starts a new gesture.
        boolean hadTapMessage = mHandler.hasMessages(MSG_TAP);
        if (hadTapMessage) {
            mHandler.removeMessages(MSG_TAP);
        }
        // At this point mPreviousDownEvent still holds the previous gesture's down. It is
        // overwritten only afterwards, so this check must stay before line 312.
        if ((mCurrentDownEvent != null) && (mPreviousUpEvent != null) && hadTapMessage &&
                isConsideredDoubleTap(mPreviousDownEvent, mPreviousUpEvent, currentEvent)) {
            //noinspection ConstantConditions
            handled |= mOnGestureListener.onDoubleTap(mPreviousDownEvent, mPreviousUpEvent, mCurrentDownEvent);
        } else {
            // If no double tap is found, a single-tap confirmation is scheduled. It fires
            // DOUBLE_TAP_TIMEOUT later unless another down arrives first.
            mHandler.sendEmptyMessageDelayed(MSG_TAP, DOUBLE_TAP_TIMEOUT);
        }
        // keep an own copy, mCurrentDownEvent is recycled on the next down
        mPreviousDownEvent = copyMotionEvent(mPreviousDownEvent, mCurrentDownEvent);
        mAlwaysInTapRegion = true;
        mAlwaysInBiggerTapRegion = true;
        mStillDown = true;
        mInLongPress = false;
        mDeferConfirmSingleTap = false;
        // Each new first finger re-arms fling. A second finger may turn it off again in
        // onActionPointerDown.
        mCanFling = true;
        mPressableWhenLongPressed = true;
        if (mIsLongPressEnabled) {
            // The long press is scheduled at an absolute uptime, the down time plus
            // mLongPressTimeout. Any earlier pending long press is dropped first.
            mHandler.removeMessages(MSG_LONG_PRESS);
            //noinspection ConstantConditions
            mHandler.sendEmptyMessageAtTime(MSG_LONG_PRESS, mCurrentDownEvent.getDownTime()
                    + mLongPressTimeout);
        }
        if (mCurrentDownEvent != null) {
            // onShowPress fires TAP_TIMEOUT after the down unless movement, a second finger, an up
            // or a cancel removes the message.
            mHandler.sendEmptyMessageAtTime(MSG_SHOW_PRESS, mCurrentDownEvent.getDownTime() + TAP_TIMEOUT);
        }
        return handled;
    }

    private boolean onActionMove(PointF focusPointF, MotionEvent currentEvent) {
        boolean handled = false;
        // Once a long press has been consumed (onLongPress returned true), moves report nothing
        // until the next down.
        if (mInLongPress && !mScrollabledWhenLongPressed) {
            return false;
        }
        // Scroll distance is last focus minus current focus. Moving the finger 20 px to the right
        // gives distanceX = -20.
        float scrollX = mLastFocusX - focusPointF.x;
        float scrollY = mLastFocusY - focusPointF.y;
        if (mAlwaysInTapRegion) {
            // Offsets are truncated to int before squaring. For example, 3.9 and 4.9 count as 3
            // and 4, giving 9 + 16 = 25, and scroll starts only when this exceeds
            // mTouchSlopSquare.
            final int deltaX = (int) (focusPointF.x - mDownFocusX);
            final int deltaY = (int) (focusPointF.y - mDownFocusY);
            int distance = (deltaX * deltaX) + (deltaY * deltaY);
            if (distance > mTouchSlopSquare) {
                //noinspection ConstantConditions
                handled |= mOnGestureListener.onScroll(mCurrentDownEvent, currentEvent, scrollX, scrollY);
                if (currentEvent.getPointerCount() == 1) {
                    handled |= mOnGestureListener.onMajorScroll(mCurrentDownEvent, currentEvent, scrollX, scrollY);
                }
                mLastFocusX = focusPointF.x;
                mLastFocusY = focusPointF.y;
                // The first move past the touch slop ends tap, show-press and long-press candidacy
                // for this gesture.
                mAlwaysInTapRegion = false;
                mHandler.removeMessages(MSG_TAP);
                mHandler.removeMessages(MSG_SHOW_PRESS);
                mHandler.removeMessages(MSG_LONG_PRESS);
            }
            // The larger double-tap region is tracked apart from the tap region. Leaving it rules
            // this down out as the first half of a double tap.
            if (distance > mDoubleTapTouchSlopSquare) {
                mAlwaysInBiggerTapRegion = false;
            }
        } else if ((Math.abs(scrollX) >= 1) || (Math.abs(scrollY) >= 1)) {
            //noinspection ConstantConditions
            handled |= mOnGestureListener.onScroll(mCurrentDownEvent, currentEvent, scrollX, scrollY);
            if (currentEvent.getPointerCount() == 1) {
                handled |= mOnGestureListener.onMajorScroll(mCurrentDownEvent, currentEvent, scrollX, scrollY);
            }
            mLastFocusX = focusPointF.x;
            mLastFocusY = focusPointF.y;
        }
        return handled;
    }

    private boolean onActionPointerDown(PointF focusPointF, MotionEvent currentEvent) {
        boolean handled = false;
        mLastFocusX = focusPointF.x;
        // The down focus is reset to the new centroid. Slop and fling distance are then measured
        // from it, not from the first finger.
        mDownFocusX = focusPointF.x;
        mLastFocusY = focusPointF.y;
        mDownFocusY = focusPointF.y;
        handled |= mOnGestureListener.onMinorFingerDown(currentEvent);
        handled |= mOnGestureListener.onDown(currentEvent);
        // A second finger ends tap, show-press and long-press candidacy.
        cancelTaps();
        // Fling stays possible only when multi-finger fling is enabled.
        mCanFling = mIsMultipleFlingEnabled;
        return handled;
    }

    private boolean onActionPointerUp(PointF focusPointF, MotionEvent currentEvent) {
        boolean handled = false;
        mLastFocusX = focusPointF.x;
        // The down focus restarts at the centroid of the remaining fingers. A fling at the final
        // up measures distance only from this point.
        mDownFocusX = focusPointF.x;
        mLastFocusY = focusPointF.y;
        mDownFocusY = focusPointF.y;
        // Units are pixels per second, capped at the system maximum fling velocity.
        mVelocityTracker.computeCurrentVelocity(1000, mMaximumFlingVelocity);
        int upIndex = currentEvent.getActionIndex();
        int id1 = currentEvent.getPointerId(upIndex);
        float x1 = mVelocityTracker.getXVelocity(id1);
        float y1 = mVelocityTracker.getYVelocity(id1);
        for (int i = 0; i < currentEvent.getPointerCount(); i++) {
            if (i == upIndex) {
                continue;
            }

            int id2 = currentEvent.getPointerId(i);
            // These are the per-axis terms of the dot product between the lifted finger's velocity
            // and each remaining finger's velocity.
            float x = x1 * mVelocityTracker.getXVelocity(id2);
            float y = y1 * mVelocityTracker.getYVelocity(id2);

            float dot = x + y;
            // A negative dot product means a remaining finger moves against the lifted one. The
            // tracker is then cleared, so a later fling is not measured from this mixed motion.
            if (dot < 0) {
                mVelocityTracker.clear();
                break;
            }
        }
        handled |= mOnGestureListener.onMinorFingerUp(currentEvent);
        return handled;
    }

    private boolean onActionUp(PointF focusPointF, MotionEvent currentEvent) {
        boolean handled = false;
        mCurrentUpEvent = copyMotionEvent(mCurrentUpEvent, currentEvent);
        mStillDown = false;
        // During a long press, an up reports onSingleTap only if onLongPress returned false.
        // Otherwise the pending tap confirmation is dropped.
        if (mInLongPress) {
            if (mPressableWhenLongPressed) {
                //noinspection ConstantConditions
                mOnGestureListener.onSingleTap(mCurrentDownEvent, mCurrentUpEvent);
            } else {
                mHandler.removeMessages(MSG_TAP);
            }
            mInLongPress = false;
        } else if (mAlwaysInTapRegion && mDeferConfirmSingleTap) {
            //noinspection ConstantConditions
            mOnGestureListener.onSingleTap(mCurrentDownEvent, mCurrentUpEvent);
        } else if (mCanFling) {
            // The fling distance uses int-truncated offsets squared, compared against
            // mFlingSlopSquare. With the default 2500, the move must exceed 50 px.
            final int deltaX = (int) (focusPointF.x - mDownFocusX);
            final int deltaY = (int) (focusPointF.y - mDownFocusY);
            int distance = (deltaX * deltaX) + (deltaY * deltaY);
            VelocityTracker velocityTracker = mVelocityTracker;
            // Velocity is read for the pointer at index 0 only.
            final int pointerId = currentEvent.getPointerId(0);
            velocityTracker.computeCurrentVelocity(1000, mMaximumFlingVelocity);
            final float velocityY = velocityTracker.getYVelocity(pointerId);
            final float velocityX = velocityTracker.getXVelocity(pointerId);

            // Both the distance test and the speed test must pass. Either axis above the minimum
            // fling velocity satisfies the speed test.
            if ((distance > mFlingSlopSquare) && (Math.abs(velocityY) > mMinimumFlingVelocity
                    || (Math.abs(velocityX) > mMinimumFlingVelocity))) {
                //noinspection ConstantConditions
                handled |= mOnGestureListener.onFling(mCurrentDownEvent, currentEvent, velocityX, velocityY);
                //noinspection ConstantConditions
                handled |= dispatchDirectionFling(mCurrentDownEvent, mCurrentUpEvent, velocityX, velocityY);
            }
        }
        mPreviousUpEvent = mCurrentUpEvent;
        // The tracker is released at the end of each gesture. onTouchEvent obtains a new one on
        // the next event.
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        mDeferConfirmSingleTap = false;
        mHandler.removeMessages(MSG_SHOW_PRESS);
        mHandler.removeMessages(MSG_LONG_PRESS);
        // onTap replaces the handled value gathered so far instead of OR-ing into it.
        if (mAlwaysInTapRegion) {
            //noinspection ConstantConditions
            handled = mOnGestureListener.onTap(mCurrentDownEvent, mCurrentUpEvent);
        }
        // onLongPressUp fires once per long press, even if the long press was consumed.
        if (mIsInLongPress) {
            handled |= mOnGestureListener.onLongPressUp(mCurrentUpEvent);
            mIsInLongPress = false;
        }
        handled |= mOnGestureListener.onMajorFingerUp(currentEvent);
        return handled;
    }

    private void onCancel(PointF focusPointF, MotionEvent currentEvent) {
        mOnGestureListener.onCancel(focusPointF, currentEvent);
        cancel();
    }

    /**
     * 获取两个手指按下时的两点之间的距离
     *
     * @return 两点间的距离
     */
    @SuppressWarnings("UnusedDeclaration")
    @Keep
    public float getCurrentSpan() {
        return mScaleGestureDetector.getCurrentSpan();
    }

    /**
     * 获取两个手指按下时的，两点在 x 轴方向上的距离
     *
     * @return 两点在 x 轴上的距离
     */
    @SuppressWarnings("UnusedDeclaration")
    @Keep
    public float getCurrentSpanX() {
        return mScaleGestureDetector.getCurrentSpanX();
    }

    /**
     * 获取两个手指按下时的，两点在 y 轴方向上的距离
     *
     * @return 两点在 y 轴上的距离
     */
    @SuppressWarnings("UnusedDeclaration")
    @Keep
    public float getCurrentSpanY() {
        return mScaleGestureDetector.getCurrentSpanY();
    }

    /**
     * 获取焦点 x 值
     *
     * @return 焦点的 x 值
     */
    @SuppressWarnings("UnusedDeclaration")
    @Keep
    public float getFocusX() {
        return mCurrentFocus.x;
    }

    /**
     * 获取焦点 y 值
     *
     * @return 焦点的 y 值
     */
    @SuppressWarnings("UnusedDeclaration")
    @Keep
    public float getFocusY() {
        return mCurrentFocus.y;
    }

    /**
     * 获取当前按下的手指数量
     *
     * @return 当前按下的手指数量
     */
    @SuppressWarnings("UnusedDeclaration")
    @Keep
    public int getPointerCount() {
        return mPointerCount;
    }

    /**
     * 获取前一个状态下（两指之前是按下状态，现在是移动状态）两点之间的距离
     *
     * @return 前一个状态下两点之间的距离
     */
    @SuppressWarnings("UnusedDeclaration")
    @Keep
    public float getPreviousSpan() {
        return mScaleGestureDetector.getPreviousSpan();
    }

    /**
     * 获取前一个状态下（两指之间是按下状态，现在是移动状态），两点在 x 轴方向上的距离
     *
     * @return 前一个状态下，两点在 x 轴方向上的距离
     */
    @SuppressWarnings("UnusedDeclaration")
    @Keep
    public float getPreviousSpanX() {
        return mScaleGestureDetector.getPreviousSpanX();
    }

    /**
     * 获取前一个状态下（两指之间是按下状态，现在是移动状态），两点在 y 轴方向上的距离
     *
     * @return 前一个状态下，两点在 y 轴方向上的距离
     **/
    @SuppressWarnings("UnusedDeclaration")
    @Keep
    public float getPreviousSpanY() {
        return mScaleGestureDetector.getPreviousSpanY();
    }

    /**
     * 获取前一个状态和当前状态的距离比例，当前状态距离除以前一个状态的距离
     *
     * @return 前一个状态和当前状态的距离比例
     */
    @SuppressWarnings("UnusedDeclaration")
    @Keep
    public float getScaleFactor() {
        return mScaleGestureDetector.getScaleFactor();
    }

    /**
     * 是否正在处理捏合手势
     *
     * @return true 正在处理
     */
    @SuppressWarnings("UnusedDeclaration")
    @Keep
    public boolean isPinching() {
        return mScaleGestureDetector.isInProgress();
    }

    /**
     * ScaleGestureDetector 回调，仅在两指时分发给 onPinch
     */
    @SuppressWarnings("UnusedDeclaration")
    @Keep
    public boolean onScale(ScaleGestureDetector detector) {
        // Pinch callbacks are forwarded only while exactly two pointers are down. With three or
        // more fingers, onScale returns false.
        return mPointerCount == 2 && mOnGestureListener.onPinch(this);
    }

    /**
     * ScaleGestureDetector 回调，仅在两指时分发给 onPinchBegin
     */
    @SuppressWarnings("UnusedDeclaration")
    @Keep
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return mPointerCount == 2 && mOnGestureListener.onPinchBegin(this);
    }

    /**
     * ScaleGestureDetector 回调，仅在两指时分发给 onPinchEnd
     */
    @SuppressWarnings("UnusedDeclaration")
    @Keep
    public void onScaleEnd(ScaleGestureDetector detector) {
        if (mPointerCount == 2) {
            mOnGestureListener.onPinchEnd(this);
        }
    }

    /**
     * 分发 MotionEvent 事件，相应回调在 {@link MTGestureDetector.OnGestureListener} 中
     *
     * @param currentEvent 实时的事件数据
     * @return 是否当前这次事件的分发被处理了
     */
    @SuppressWarnings("UnusedDeclaration")
    @Keep
    public boolean onTouchEvent(MotionEvent currentEvent) {
        // The pointer count and focus are stored before dispatch. The getters and the pinch
        // callbacks then see this event's values.
        mPointerCount = currentEvent.getPointerCount();
        final int action = currentEvent.getAction();
        PointF focusPointF = calculateFocus(action, currentEvent);
        mCurrentFocus.set(focusPointF);

        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        // The event is added to the tracker before dispatch, so velocity computed on up or
        // pointer-up includes that event.
        mVelocityTracker.addMovement(currentEvent);

        boolean handled = false;
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_DOWN:
                handled = onActionPointerDown(focusPointF, currentEvent);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                handled = onActionPointerUp(focusPointF, currentEvent);
                break;
            case MotionEvent.ACTION_DOWN:
                handled = onActionDown(focusPointF, currentEvent);
                break;
            case MotionEvent.ACTION_MOVE:
                handled = onActionMove(focusPointF, currentEvent);
                break;
            case MotionEvent.ACTION_UP:
                handled = onActionUp(focusPointF, currentEvent);
                break;
            case MotionEvent.ACTION_CANCEL:
                onCancel(focusPointF, currentEvent);
                break;
            default:
                break;
        }

        // The scale detector receives every event after the gesture handling, and its result is
        // OR-ed in. Its callbacks run inside this call.
        handled |= mScaleGestureDetector.onTouchEvent(currentEvent);

        return handled;
    }

    /**
     * 设置触发 fling 所需的最小移动距离，小于 0 时按 0 处理
     *
     * @param flingSlop 移动距离超过这个值的 fling 事件才会被触发
     */
    @SuppressWarnings("UnusedDeclaration")
    @Keep
    public void setFlingSlop(float flingSlop) {
        // Stored squared to match the squared distance in onActionUp. For example, 30 becomes 900,
        // and any negative value becomes 0.
        mFlingSlopSquare = flingSlop < 0 ? 0 : flingSlop * flingSlop;
    }

    /**
     * 修改长按事件 . 长按事件只会在 down 时才生效，且会影响 tap 事件的响应及时性
     *
     * @param isEnabled true 启用长按
     */
    @SuppressWarnings("UnusedDeclaration")
    @Keep
    public void setIsLongPressEnabled(boolean isEnabled) {
        // Checked only at each down, so a change does not affect a long press that is already
        // scheduled.
        mIsLongPressEnabled = isEnabled;
    }

    /**
     * 修改长按事件的触发时间
     *
     * @param timeout 长按阈值，单位 ms，低于 150 ms 时按 150 ms 处理
     */
    @SuppressWarnings("UnusedDeclaration")
    @Keep
    public void setLongPressTimeout(int timeout) {
        // Values under 150 ms are raised to 150. The new timeout applies from the next down.
        mLongPressTimeout = (timeout < 150 ? 150 : timeout);
    }

    /**
     * 设置开启或关闭多指 Fling
     *
     * @param enabled 是否需要开启多指 Fling
     */
    @SuppressWarnings("UnusedDeclaration")
    @Keep
    public void setMultipleFlingEnabled(boolean enabled) {
        mIsMultipleFlingEnabled = enabled;
    }

    /**
     * 修改从下往上有效 fling 的角度范围
     *
     * @param degree 有效的角度范围
     */
    @SuppressWarnings("unused")
    @Keep
    public void setValidDegreeOfBottomToTop(float degree) {
        mValidDegreeOfBottomToTop = degree;
    }

    /**
     * 修改从左往右有效 fling 的角度范围
     *
     * @param degree 有效的角度范围
     */
    @SuppressWarnings("unused")
    @Keep
    public void setValidDegreeOfLeftToRight(float degree) {
        mValidDegreeOfLeftToRight = degree;
    }

    /**
     * 修改从右往左有效 fling 的角度范围
     *
     * @param degree 有效的角度范围
     */
    @SuppressWarnings("unused")
    @Keep
    public void setValidDegreeOfRightToLeft(float degree) {
        mValidDegreeOfRightToLeft = degree;
    }

    /**
     * 修改从上往下有效 fling 的角度范围
     *
     * @param degree 有效的角度范围
     */
    @SuppressWarnings("unused")
    @Keep
    public void setValidDegreeOfTopToBottom(float degree) {
        mValidDegreeOfTopToBottom = degree;
    }

    /**
     * 处理 Message 事件的 Handler
     */
    private static class GestureHandler extends Handler {
        /**
         * A weak reference, so pending delayed messages do not keep the detector alive. If the
         * detector has been collected, messages are ignored.
         */
        private WeakReference<MTGestureDetector> detectorRef = null;

        GestureHandler(MTGestureDetector detector) {
            detectorRef = new WeakReference<>(detector);
        }

        @Override
        public void handleMessage(Message msg) {
            MTGestureDetector gestureDetector = detectorRef.get();

            if (gestureDetector == null) {
                return;
            }

            switch (msg.what) {
                case MSG_SHOW_PRESS:
                    gestureDetector.mOnGestureListener.onShowPress(gestureDetector.mCurrentDownEvent);
                    break;

                case MSG_LONG_PRESS:
                    gestureDetector.dispatchLongPress();
                    break;

                case MSG_TAP:
                    if (gestureDetector.mOnGestureListener != null) {
                        // If the finger is already up, the single tap is confirmed now. Otherwise
                        // it is deferred until the up.
                        if (!gestureDetector.mStillDown) {
                            gestureDetector.mOnGestureListener.onSingleTap(gestureDetector.mCurrentDownEvent, gestureDetector.mCurrentUpEvent);
                        } else {
                            gestureDetector.mDeferConfirmSingleTap = true;
                        }
                    }
                    break;

                default:
                    // Only the three MSG_ constants are ever posted by this class.
                    throw new RuntimeException("Unknown message " + msg);
            }
        }
    }

    /**
     * 监听手势
     */
    @SuppressWarnings("UnusedDeclaration")
    @Keep
    public interface OnGestureListener {
        /**
         * 用户轻触触摸屏，由 MotionEvent ACTION_DOWN 或 ACTION_POINTER_DOWN 触发
         *
         * @param e 按下事件
         * @return true if the event is consumed, false if the event should continue to be propagated.
         */
        @SuppressWarnings("UnusedDeclaration")
        @Keep
        boolean onDown(MotionEvent e);

        /**
         * onDown 执行后一段时间内未执行 onScroll 或 onUp 时，会回调此方法
         *
         * @param e 按下事件
         */
        @SuppressWarnings("UnusedDeclaration")
        @Keep
        void onShowPress(MotionEvent e);

        /**
         * 确认单击时发出
         *
         * @param down 按下事件
         * @param up   抬起事件
         */
        @SuppressWarnings("UnusedDeclaration")
        @Keep
        void onSingleTap(MotionEvent down, MotionEvent up);

        /**
         * 用户（手指）在单指触摸并抬起（无移动）时发出
         *
         * @param down 按下事件
         * @param up   抬起事件
         * @return true if the event is consumed, false if the event should continue to be propagated.
         */
        @SuppressWarnings("UnusedDeclaration")
        @Keep
        boolean onTap(MotionEvent down, MotionEvent up);

        /**
         * 用户（手指）按住屏幕
         *
         * @param e 按下事件
         * @return true 时长按后不再响应滚动及单击
         */
        @SuppressWarnings("UnusedDeclaration")
        @Keep
        boolean onLongPress(MotionEvent e);

        /**
         * 用户按住屏幕后松手
         *
         * @param e 抬起事件
         * @return true if the event is consumed, false if the event should continue to be propagated.
         */
        @SuppressWarnings("unused")
        @Keep
        boolean onLongPressUp(MotionEvent e);

        /**
         * 用户按第一根手指时发出
         *
         * @param e 按下事件
         * @return true if the event is consumed, false if the event should
         * continue to be propagated.
         */
        @SuppressWarnings("UnusedDeclaration")
        @Keep
        boolean onMajorFingerDown(MotionEvent e);

        /**
         * 用户抬起最后一根手指时发出
         *
         * @param e 抬起事件
         * @return true if the event is consumed, false if the event should
         * continue to be propagated.
         */
        @SuppressWarnings("UnusedDeclaration")
        @Keep
        boolean onMajorFingerUp(MotionEvent e);

        /**
         * 移动距离超过触摸阈值后，在 MotionEvent ACTION_MOVE 时触发
         *
         * @param e1        第一个事件，为 onDown 的 MotionEvent
         * @param e2        第二个事件，为 MotionEvent ACTION_MOVE
         * @param distanceX 两个点在 X 轴的距离
         * @param distanceY 两个点在 Y 轴的距离
         * @return true if the event is consumed, false if the event should continue to be propagated.
         */
        @SuppressWarnings("UnusedDeclaration")
        @Keep
        boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        /**
         * 同 onScroll，仅在手指数量为 1 时触发
         *
         * @param e1        The down motion event of the first pointer if this is a two-pointer scroll.
         * @param e2        The move motion event that trigger the current onScroll.
         * @param distanceX The distance along the X axis that has been scrolled since the last call to onScroll.
         *                  This is NOT the distance between {@code e1} and {@code e2}.
         * @param distanceY The distance along the Y axis that has been scrolled since the last call to onScroll.
         *                  This is NOT the distance between {@code e1} and {@code e2}.
         * @return true if the event is consumed, false if the event should continue to be propagated.
         */
        @SuppressWarnings("UnusedDeclaration")
        @Keep
        boolean onMajorScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);
        /**
         * 用户按第二根以上手指时发出
         *
         * @param e 按下事件
         * @return true if the event is consumed, false if the event should continue to be propagated.
         */
        @SuppressWarnings("UnusedDeclaration")
        @Keep
        boolean onMinorFingerDown(MotionEvent e);

        /**
         * 用户抬起第二根以上手指时发出
         *
         * @param e 抬起事件
         * @return true if the event is consumed, false if the event should continue to be propagated.
         */
        @SuppressWarnings("UnusedDeclaration")
        @Keep
        boolean onMinorFingerUp(MotionEvent e);

        /**
         * 用户在屏幕上快速滑动后松开
         *
         * @param e1        The down motion event of the starting
         * @param e2        The move motion event that triggered the current onFling.
         * @param velocityX The velocity of this fling measured in pixels.
         * @param velocityY The velocity of this fling measured in pixels.
         * @return true if the event is consumed, false if the event should continue to be propagated.
         */
        @SuppressWarnings("UnusedDeclaration")
        @Keep
        boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        /**
         * 从左往右快速滑动
         *
         * @param e1        按下事件
         * @param e2        抬起事件
         * @param velocityX x 方向速度
         * @param velocityY y 方向速度
         * @return true if the event is consumed, false if the event should continue to be propagated.
         */
        @SuppressWarnings("UnusedDeclaration")
        @Keep
        boolean onFlingFromLeftToRight(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        /**
         * 从右往左快速滑动
         *
         * @param e1        按下事件
         * @param e2        抬起事件
         * @param velocityX x 方向速度
         * @param velocityY y 方向速度
         * @return true if the event is consumed, false if the event should continue to be propagated.
         */
        @SuppressWarnings("UnusedDeclaration")
        @Keep
        boolean onFlingFromRightToLeft(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        /**
         * 从上往下快速滑动
         *
         * @param e1        按下事件
         * @param e2        抬起事件
         * @param velocityX x 方向速度
         * @param velocityY y 方向速度
         * @return true if the event is consumed, false if the event should continue to be propagated.
         */
        @Keep
        boolean onFlingFromTopToBottom(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        /**
         * 从下往上快速滑动
         *
         * @param e1        按下事件
         * @param e2        抬起事件
         * @param velocityX x 方向速度
         * @param velocityY y 方向速度
         * @return true if the event is consumed, false if the event should continue to be propagated.
         */
        @SuppressWarnings("UnusedDeclaration")
        @Keep
        boolean onFlingFromBottomToTop(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        /**
         * 用户在进行双指缩放时发出
         *
         * @param detector MTGestureDetector
         * @return true if the event is consumed, false if the event should continue to be propagated.
         */
        @SuppressWarnings("UnusedDeclaration")
        @Keep
        boolean onPinch(MTGestureDetector detector);

        /**
         * 双指缩放开始时发出
         *
         * @param detector MTGestureDetector
         * @return true if the event is consumed, false if the event should continue to be propagated.
         */
        @SuppressWarnings("UnusedDeclaration")
        @Keep
        boolean onPinchBegin(MTGestureDetector detector);

        /**
         * 双指缩放结束时发出
         *
         * @param detector MTGestureDetector
         */
        @SuppressWarnings("UnusedDeclaration")
        @Keep
        void onPinchEnd(MTGestureDetector detector);

        /**
         * 用户双击触摸屏时触发
         *
         * @param e1 MotionEvent first down
         * @param e2 MotionEvent first up
         * @param e3 MotionEvent second down
         * @return true if the event is consumed, false if the event should continue to be propagated.
         */
        @SuppressWarnings("UnusedDeclaration")
        @Keep
        boolean onDoubleTap(MotionEvent e1, MotionEvent e2, MotionEvent e3);

        /**
         * 用于处理 MotionEvent ACTION_CANCEL
         *
         * @param focusPointF   MTGestureDetector 内计算的中心点
         * @param currentEvent  实时的事件数据
         */
        @SuppressWarnings("UnusedDeclaration")
        @Keep
        void onCancel(PointF focusPointF, MotionEvent currentEvent);
    }

    /**
     * 一个空实现，用于继承后覆写方法使用
     */
    @SuppressWarnings("UnusedDeclaration")
    @Keep
    public static class SimpleOnGestureListener implements OnGestureListener {

        @Override
        public void onCancel(PointF focusPointF, MotionEvent currentEvent) {

        }

        @Override
        public boolean onDoubleTap(MotionEvent e1, MotionEvent e2, MotionEvent e3) {
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public void onSingleTap(MotionEvent down, MotionEvent up) {
        }

        @Override
        public boolean onTap(MotionEvent down, MotionEvent up) {
            return false;
        }

        @Override
        public boolean onLongPress(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onLongPressUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onMajorFingerDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onMajorFingerUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public boolean onMajorScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
        {
            return false;
        }

        @Override
        public boolean onMinorFingerDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onMinorFingerUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onFlingFromLeftToRight(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onFlingFromRightToLeft(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onFlingFromTopToBottom(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onFlingFromBottomToTop(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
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
}
