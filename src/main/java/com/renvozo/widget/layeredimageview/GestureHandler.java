package com.renvozo.widget.layeredimageview;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

/**
 * Splits a view's touch stream into the gestures of its first (major) and further (minor)
 * fingers: finger down and up, scrolls, taps, double taps, long press and its release, flings in
 * four directions, pinch scaling and cancel, and hands each to a {@link Listener}.
 */
public class GestureHandler {

    /**
     * Receives the gestures; every method does nothing and reports the event as not consumed
     * unless overridden.
     */
    public interface Listener {

        /** Called on each first finger down, before any other callback of the gesture. */
        default void onPrepare(GestureHandler handler) { }

        /** Returning true takes the event away from the gesture callbacks. */
        default boolean onInterceptEvent(GestureHandler handler) { return false; }

        /** Handles an event that onInterceptEvent took. */
        default boolean onHandleEvent(GestureHandler handler) { return false; }

        default boolean onDown(MotionEvent event) { return false; }

        default boolean onMajorFingerDown(MotionEvent event) { return false; }

        default boolean onMajorFingerUp(MotionEvent event) { return false; }

        default boolean onMinorFingerDown(MotionEvent event) { return false; }

        default boolean onMinorFingerUp(MotionEvent event) { return false; }

        /** A move while only the major finger is down; distances are previous minus current. */
        default boolean onMajorScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) { return false; }

        /** A move of the fingers' focus point while two or more fingers are down. */
        default boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) { return false; }

        default void onShowPress(MotionEvent event) { }

        /** A finger lifted without moving; e1 is its down event. */
        default boolean onTap(MotionEvent e1, MotionEvent e) { return false; }

        /** A tap confirmed not to be the first of a double tap. */
        default void onSingleTap(MotionEvent e1, MotionEvent e) { }

        /** The second tap's release; e1 is the first tap's down event, e2 the second's. */
        default boolean onDoubleTap(MotionEvent e1, MotionEvent e2, MotionEvent e) { return false; }

        default void onLongPress(MotionEvent e) { }

        /** The release of the finger that made a long press. */
        default boolean onLongPressUp(MotionEvent e) { return false; }

        default boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) { return false; }

        default boolean onFlingFromLeftToRight(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) { return false; }

        default boolean onFlingFromRightToLeft(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) { return false; }

        default boolean onFlingFromTopToBottom(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) { return false; }

        default boolean onFlingFromBottomToTop(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) { return false; }

        default boolean onScaleBegin(GestureHandler handler) { return false; }

        default boolean onScale(GestureHandler handler) { return false; }

        default void onScaleEnd(GestureHandler handler) { }

        /** The stream was cancelled; point is where the major finger last was. */
        default void onCancel(PointF point, MotionEvent lastMove) { }
    }

    private final Listener listener;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private final int touchSlop;

    private MotionEvent majorDownEvent;
    private MotionEvent firstTapDownEvent;
    private MotionEvent lastMoveEvent;
    private boolean longPressed;
    private float lastFocusX;
    private float lastFocusY;

    public GestureHandler(Context context, Listener listener) {
        this.listener = listener;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.gestureDetector = new GestureDetector(context, new DetectorListener());
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    public float getScaleFactor() {
        return scaleDetector.getScaleFactor();
    }

    public boolean handleTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            listener.onPrepare(this);
        }
        if (listener.onInterceptEvent(this)) {
            return listener.onHandleEvent(this);
        }
        boolean handled = false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                longPressed = false;
                if (majorDownEvent != null) {
                    majorDownEvent.recycle();
                }
                majorDownEvent = MotionEvent.obtain(event);
                if (lastMoveEvent != null) {
                    lastMoveEvent.recycle();
                    lastMoveEvent = null;
                }
                handled = listener.onMajorFingerDown(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                handled = listener.onMinorFingerDown(event);
                lastFocusX = focusOf(event, -1, true);
                lastFocusY = focusOf(event, -1, false);
                break;
            case MotionEvent.ACTION_MOVE:
                keepLastMove(event);
                if (event.getPointerCount() > 1) {
                    float fx = focusOf(event, -1, true);
                    float fy = focusOf(event, -1, false);
                    handled = listener.onScroll(majorDownEvent, event, lastFocusX - fx, lastFocusY - fy);
                    lastFocusX = fx;
                    lastFocusY = fy;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                handled = listener.onMinorFingerUp(event);
                // The focus is taken without the lifted finger so the remaining ones don't jump.
                lastFocusX = focusOf(event, event.getActionIndex(), true);
                lastFocusY = focusOf(event, event.getActionIndex(), false);
                break;
            case MotionEvent.ACTION_UP:
                if (longPressed) {
                    longPressed = false;
                    handled = listener.onLongPressUp(event);
                }
                handled |= listener.onMajorFingerUp(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                longPressed = false;
                listener.onCancel(new PointF(event.getX(), event.getY()), lastMoveEvent);
                break;
            default:
                break;
        }
        handled |= scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        return handled;
    }

    private void keepLastMove(MotionEvent event) {
        if (lastMoveEvent != null) {
            lastMoveEvent.recycle();
        }
        lastMoveEvent = MotionEvent.obtain(event);
    }

    private static float focusOf(MotionEvent event, int skipIndex, boolean x) {
        float sum = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == skipIndex) {
                continue;
            }
            sum += x ? event.getX(i) : event.getY(i);
            count++;
        }
        return count == 0 ? 0 : sum / count;
    }

    private class DetectorListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return listener.onDown(e);
        }

        @Override
        public void onShowPress(MotionEvent e) {
            listener.onShowPress(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return listener.onTap(majorDownEvent, e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            listener.onSingleTap(majorDownEvent, e);
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // e is the first tap's down event.
            if (firstTapDownEvent != null) {
                firstTapDownEvent.recycle();
            }
            firstTapDownEvent = MotionEvent.obtain(e);
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_UP && firstTapDownEvent != null) {
                boolean handled = listener.onDoubleTap(firstTapDownEvent, majorDownEvent, e);
                firstTapDownEvent.recycle();
                firstTapDownEvent = null;
                return handled;
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            longPressed = true;
            listener.onLongPress(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (e2.getPointerCount() > 1) {
                return false;
            }
            return listener.onMajorScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean handled = listener.onFling(e1, e2, velocityX, velocityY);
            if (e1 == null || e2 == null) {
                return handled;
            }
            float dx = e2.getX() - e1.getX();
            float dy = e2.getY() - e1.getY();
            // The longer axis decides the direction; moves within the touch slop are no fling.
            if (Math.abs(dx) >= Math.abs(dy)) {
                if (dx > touchSlop) {
                    handled |= listener.onFlingFromLeftToRight(e1, e2, velocityX, velocityY);
                } else if (dx < -touchSlop) {
                    handled |= listener.onFlingFromRightToLeft(e1, e2, velocityX, velocityY);
                }
            } else {
                if (dy > touchSlop) {
                    handled |= listener.onFlingFromTopToBottom(e1, e2, velocityX, velocityY);
                } else if (dy < -touchSlop) {
                    handled |= listener.onFlingFromBottomToTop(e1, e2, velocityX, velocityY);
                }
            }
            return handled;
        }
    }

    private class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return listener.onScaleBegin(GestureHandler.this);
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            return listener.onScale(GestureHandler.this);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            listener.onScaleEnd(GestureHandler.this);
        }
    }
}
