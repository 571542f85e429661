/*
 * Keeps one clamped value in degrees and maps it to pixels at tickSpacing pixels per degree, both
 * for drawing and for flings. A drag changes the value through moveBy, which notifies the listener
 * only on a real change. On lift, a fast enough velocity starts an OverScroller fling in pixel
 * space, and computeScroll turns it back into degrees each frame; a slow lift reports the stop at
 * once. setValue and setRange clamp and redraw without telling the listener.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import com.renvozo.library.device.DeviceUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A ruler of degrees that a finger drags sideways (the studio crop panel's straighten dial): a
 * tick each degree, a longer one each five, the value under the centre line; a fling runs on.
 */
public class VernierView extends View {

    /**
     * Told as the value moves, and once when the finger (or the fling) stops.
     */
    public interface OnValueChangeListener {
        void onValueChanged(float value);

        void onValueStop(float value);
    }

    private final Lazy normalPaint = LazyKt.lazy(VernierView$normalPaint$2.INSTANCE);
    /**
     * Built lazily in the constructor because it needs the context.
     */
    private final Lazy scroller;
    /**
     * Pixels per degree; also the factor between the value and the scroller's integer pixel
     * positions.
     */
    private final float tickSpacing = DeviceUtils.dpToPxFloat(8f);
    private float minValue = -45f;
    private float maxValue = 45f;
    /**
     * Kept within [minValue, maxValue] by setValue.
     */
    private float value;
    private float lastX;
    /**
     * Obtained on the first event of a gesture and recycled on lift or cancel.
     */
    private VelocityTracker velocityTracker;
    private OnValueChangeListener listener;

    public VernierView(Context context) {
        this(context, null);
    }

    public VernierView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = LazyKt.lazy(new VernierView$scroller$2(context));
    }

    private Paint getNormalPaint() {
        return (Paint) normalPaint.getValue();
    }

    private OverScroller getScroller() {
        return (OverScroller) scroller.getValue();
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public float getValue() {
        return value;
    }

    /**
     * Re-clamps the current value into the new range, without notifying the listener.
     */
    public void setRange(float minValue, float maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        setValue(value);
    }

    public void setValue(float value) {
        this.value = Math.max(minValue, Math.min(maxValue, value));
        invalidate();
    }

    /**
     * Clamping can swallow a move: at value 45 with max 45, moveBy(2) leaves the value unchanged
     * and nothing is reported.
     */
    private void moveBy(float degrees) {
        float old = value;
        setValue(value + degrees);
        if (listener != null && old != value) {
            listener.onValueChanged(value);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running fling so the finger takes over; computeScroll then finds the
                // scroller finished and returns without reporting a stop.
                getScroller().forceFinished(true);
                lastX = event.getX();
                // Keeps a scrolling parent from taking over the sideways drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging the ruler left brings larger values under the centre line.
                moveBy((lastX - event.getX()) / tickSpacing);
                // Each move is measured from the previous event: with tickSpacing 16 px, a finger
                // going from x 100 to x 68 changes the value by +2 degrees.
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second, negated so a leftward fling raises the value, as
                // a drag does.
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) -velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // A lift slower than 300 dp per second counts as a stop.
                if (Math.abs(velocity) > DeviceUtils.dpToPxFloat(300f)) {
                    // The fling runs in pixels, starting at value times tickSpacing and bounded by
                    // the range ends times tickSpacing, so it halts at those ends.
                    getScroller().fling((int) (value * tickSpacing), 0, velocity, 0,
                            (int) (minValue * tickSpacing), (int) (maxValue * tickSpacing), 0, 0);
                    postInvalidateOnAnimation();
                } else if (listener != null) {
                    listener.onValueStop(value);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        OverScroller overScroller = getScroller();
        if (overScroller.isFinished()) {
            return;
        }
        if (overScroller.computeScrollOffset()) {
            // Turns the scroller's pixel position back into degrees and moves by the difference:
            // currX 80 with tickSpacing 16 is 5 degrees, so from value 3 this is moveBy(2).
            moveBy(overScroller.getCurrX() / tickSpacing - value);
            postInvalidateOnAnimation();
        }
        // On its last frame computeScrollOffset marks the scroller finished, so the stop is
        // reported once; later calls return at the early check.
        if (overScroller.isFinished() && listener != null) {
            listener.onValueStop(value);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = getNormalPaint();
        float centerX = getWidth() / 2f;
        float height = getHeight();
        // Only whole degrees within half the width of the centre and inside the range are drawn:
        // width 320, spacing 16 and value 3.5 give degrees -6 to 13.
        int first = (int) Math.ceil(Math.max(minValue, value - centerX / tickSpacing));
        int last = (int) Math.floor(Math.min(maxValue, value + centerX / tickSpacing));
        for (int degree = first; degree <= last; degree++) {
            // Degree 5 in that example sits at 160 + 1.5 × 16 = 184.
            float x = centerX + (degree - value) * tickSpacing;
            // Multiples of five, negative ones included, get a tick half the height and the others
            // a quarter; each tick is centred vertically.
            float tick = degree % 5 == 0 ? height / 2f : height / 4f;
            canvas.drawLine(x, (height - tick) / 2f, x, (height + tick) / 2f, paint);
        }
        // The full-height centre line marks where the current value reads.
        canvas.drawLine(centerX, 0, centerX, height, paint);
    }
}
