/*
 * Watches every touch that passes through the row without consuming any of them. It reports a
 * leftward drag once the finger has moved further left than the touch slop since it went down. It
 * reports the end when the finger lifts or the gesture is cancelled. setDragLeft drops repeated
 * states, so each gesture gives at most one true and one false.
 */
package com.elrovio.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A horizontal row that tells its listener when a finger starts dragging its content to the
 * left (true) and when that drag ends (false).
 */
public class NestedScrollHLinearLayout extends LinearLayout {

    public interface OnDragLeftListener {
        void onDragLeft(boolean isDragLeft);
    }

    /**
     * The system's scaled touch slop, the smallest move that counts as a drag.
     */
    private final int touchSlop;
    private OnDragLeftListener onDragLeftListener;
    private float downX;
    /**
     * Whether a leftward drag has been reported for the current gesture.
     */
    private boolean dragLeft;

    public NestedScrollHLinearLayout(Context context) {
        this(context, null);
    }

    public NestedScrollHLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnDragLeftListener(OnDragLeftListener listener) {
        onDragLeftListener = listener;
    }

    /**
     * dispatchTouchEvent sees each event before the children do, so the tracking works even when a
     * child consumes the touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only leftward moves count. With a slop of 24 pixels, going down at x=300 and
                // moving to 270 gives 30 > 24 and reports true once.
                if (!dragLeft && downX - ev.getX() > touchSlop) {
                    setDragLeft(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setDragLeft(false);
                break;
            default:
                break;
        }
        // Every event is passed on unchanged, so the children scroll as usual.
        return super.dispatchTouchEvent(ev);
    }

    private void setDragLeft(boolean isDragLeft) {
        if (dragLeft != isDragLeft) {
            dragLeft = isDragLeft;
            if (onDragLeftListener != null) {
                onDragLeftListener.onDragLeft(isDragLeft);
            }
        }
    }
}
