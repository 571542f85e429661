/*
 * Turns raw MotionEvents into listener callbacks in two layers. onTouchEvent first handles finger
 * down and up, focus scrolls with two or more fingers and long-press drags itself, then feeds the
 * same event to a pinch detector and a platform GestureDetector, OR-ing every result into one
 * handled flag. TapListener and PinchForwarder pass the detectors' callbacks on to the same
 * listener. Shared fields tie the layers together: majorDownEvent, copied at each ACTION_DOWN,
 * serves as the start event of taps and double taps, and pointerCount, set at the top of every
 * event, lets the detector's scroll stand aside while several fingers are down. Before the first
 * ACTION_DOWN, majorDownEvent is null and is handed on as such.
 */
package com.elrovio.beautymain.widget.gesturewidget;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Splits a touch stream into the gestures of its first (major) and second (minor) finger: finger
 * down and up, scrolls, taps, double taps, long press, flings and pinch scaling, and hands each to
 * a {@link GestureListener}.
 */
public class GestureDispatcher {

    /**
     * Receives the gestures; every method does nothing and reports the event as not consumed
     * unless overridden.
     */
    public abstract static class GestureListener {

        public boolean onMajorFingerDown(MotionEvent downEvent) {
            return false;
        }

        public boolean onMajorFingerUp(MotionEvent upEvent) {
            return false;
        }

        public boolean onMinorFingerDown(MotionEvent downEvent) {
            return false;
        }

        public boolean onMinorFingerUp(MotionEvent upEvent) {
            return false;
        }

        /**
         * A move while only the major finger is down; distances are the previous position minus
         * the current one.
         */
        public boolean onMajorScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
            return false;
        }

        /**
         * A move of the focus point while two or more fingers are down.
         */
        public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
            return false;
        }

        public boolean onTap(MotionEvent downEvent, MotionEvent upEvent) {
            return false;
        }

        /**
         * The second tap of a double tap; major is the first tap's down event, minor the second's.
         */
        public boolean onDoubleTap(MotionEvent event, MotionEvent major, MotionEvent minor) {
            return false;
        }

        public void onLongPress(MotionEvent downEvent) {
        }

        public boolean onFling(MotionEvent downEvent, MotionEvent upEvent, float velocityX, float velocityY) {
            return false;
        }

        public boolean onFlingFromLeftToRight(MotionEvent downEvent, MotionEvent upEvent, float velocityX, float velocityY) {
            return false;
        }

        public boolean onFlingFromRightToLeft(MotionEvent downEvent, MotionEvent upEvent, float velocityX, float velocityY) {
            return false;
        }

        public boolean onScaleBegin(GestureDispatcher detector) {
            return false;
        }

        public boolean onScale(GestureDispatcher detector) {
            return false;
        }

        public void onScaleEnd(GestureDispatcher detector) {
        }
    }

    private final GestureListener listener;
    private final GestureDetector tapDetector;
    private final PinchGestureDetector pinchDetector;
    private final int touchSlop;

    /**
     * Owned copy of the latest ACTION_DOWN. It is recycled and replaced on the next down, so the
     * listener gets an event that is not reused by the platform.
     */
    private MotionEvent majorDownEvent;
    /**
     * Copy of the down passed to onDoubleTap. It is held until onDoubleTapEvent sees the closing
     * up, and is null otherwise.
     */
    private MotionEvent lastTapDownEvent;
    /**
     * Mean pointer position at the last multi-finger event. The next onScroll distance is measured
     * from it.
     */
    private float lastFocusX;
    private float lastFocusY;
    /**
     * Set before either detector runs, so TapListener.onScroll reads the count of the current
     * event.
     */
    private int pointerCount;
    // After a long press the tap detector reports no scroll: one finger's moves go on as major scrolls
    // from here (a long-press drag).
    private boolean inLongPress;
    /**
     * The single finger's last position during a long-press drag. onLongPress seeds it.
     */
    private float lastMoveX;
    private float lastMoveY;

    public GestureDispatcher(Context context, GestureListener listener) {
        this.listener = listener;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.tapDetector = new GestureDetector(context, new TapListener());
        // Long press must stay on, because onLongPress is the only place that starts a long-press
        // drag.
        this.tapDetector.setIsLongpressEnabled(true);
        this.pinchDetector = new PinchGestureDetector(context, new PinchForwarder());
    }

    /**
     * Read from the pinch detector, so a listener can query the current pinch through the
     * dispatcher it is handed.
     */
    public float scaleFactor() {
        return pinchDetector.getScaleFactor();
    }

    public float focusX() {
        return pinchDetector.getFocusX();
    }

    public float focusY() {
        return pinchDetector.getFocusY();
    }

    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        int action = event.getActionMasked();
        pointerCount = event.getPointerCount();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (majorDownEvent != null) {
                    majorDownEvent.recycle();
                }
                majorDownEvent = MotionEvent.obtain(event);
                // A new first finger ends any long-press drag from the previous gesture.
                inLongPress = false;
                handled = listener.onMajorFingerDown(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                handled = listener.onMinorFingerDown(event);
                // The focus is seeded with the new finger included, so the first move reports a
                // small step. Fingers at x 100 and 300 give 200; after moving to 110 and 310,
                // distanceX is 200 - 210 = -10.
                lastFocusX = focusOf(event, -1, true);
                lastFocusY = focusOf(event, -1, false);
                break;
            case MotionEvent.ACTION_MOVE:
                // Single-finger moves without a long press are left to the tap detector's onScroll
                // below, so they are not reported twice.
                if (pointerCount == 1 && inLongPress) {
                    handled = listener.onMajorScroll(majorDownEvent, event, lastMoveX - event.getX(), lastMoveY - event.getY());
                    lastMoveX = event.getX();
                    lastMoveY = event.getY();
                } else if (pointerCount > 1) {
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
            case MotionEvent.ACTION_CANCEL:
                handled = listener.onMajorFingerUp(event);
                break;
            default:
                break;
        }
        // Both detectors see every event whatever the listener returned, which keeps their own
        // state in step with the stream.
        handled |= pinchDetector.onTouchEvent(event);
        handled |= tapDetector.onTouchEvent(event);
        return handled;
    }

    /**
     * Averages X or Y over all pointers except skipIndex, where -1 skips none, and returns 0 when
     * no pointer is left. X values 100, 200 and 600 with skipIndex 2 give 150.
     */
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

    private class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // The start event passed on is the dispatcher's own copy of the down, not the
            // detector's.
            return listener.onTap(majorDownEvent, e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Only stores a copy and returns false; the double tap is reported from
            // onDoubleTapEvent when the second tap lifts.
            if (lastTapDownEvent != null) {
                lastTapDownEvent.recycle();
            }
            lastTapDownEvent = MotionEvent.obtain(e);
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_UP && lastTapDownEvent != null) {
                // Fires only on the second tap's up. The stored copy is recycled and cleared
                // afterwards, so each double tap is reported once.
                boolean handled = listener.onDoubleTap(e, lastTapDownEvent, majorDownEvent);
                lastTapDownEvent.recycle();
                lastTapDownEvent = null;
                return handled;
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            inLongPress = true;
            lastMoveX = e.getX();
            lastMoveY = e.getY();
            listener.onLongPress(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // With two or more fingers down, onTouchEvent already reports focus moves, so this
            // scroll is dropped.
            if (pointerCount > 1) {
                return false;
            }
            return listener.onMajorScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The plain fling is always reported first, and a side fling may follow. For example,
            // dx 120, dy 30 and a slop of 16 give onFlingFromLeftToRight as well.
            boolean handled = listener.onFling(e1, e2, velocityX, velocityY);
            if (e1 == null || e2 == null) {
                return handled;
            }
            float dx = e2.getX() - e1.getX();
            float dy = e2.getY() - e1.getY();
            // Only a mainly horizontal fling longer than the touch slop counts as a side fling.
            if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > touchSlop) {
                if (dx > 0) {
                    handled |= listener.onFlingFromLeftToRight(e1, e2, velocityX, velocityY);
                } else {
                    handled |= listener.onFlingFromRightToLeft(e1, e2, velocityX, velocityY);
                }
            }
            return handled;
        }
    }

    private class PinchForwarder implements PinchGestureDetector.PinchListener {
        @Override
        public boolean onScale(PinchGestureDetector detector) {
            // The dispatcher itself is passed, so the listener reads scale and focus through
            // scaleFactor, focusX and focusY.
            return listener.onScale(GestureDispatcher.this);
        }

        @Override
        public boolean onScaleBegin(PinchGestureDetector detector) {
            return listener.onScaleBegin(GestureDispatcher.this);
        }

        @Override
        public void onScaleEnd(PinchGestureDetector detector) {
            listener.onScaleEnd(GestureDispatcher.this);
        }
    }
}
