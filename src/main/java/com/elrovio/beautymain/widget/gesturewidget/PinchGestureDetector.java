/*
 * Turns a stream of MotionEvents into scale callbacks: begin once the spread of the pointers
 * changes by more than a slop, scale on each move, and end when pointers lift, the spread gets too
 * small or the pointer set changes. Two one-finger modes also scale. After a double tap, dragging
 * up or down scales around the tap point; holding the stylus primary button scales around the
 * point where it was pressed. onTouchEvent updates the focus, span and time fields that the
 * listener reads through the getters inside its callbacks. The listener's return values decide
 * whether a gesture starts and whether the previous span advances.
 */
package com.elrovio.beautymain.widget.gesturewidget;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class PinchGestureDetector {
    private final Context context;
    private final PinchListener listener;

    /**
     * Focus of the last event: the mean of the active pointers, or the fixed anchor point in a
     * one-finger mode.
     */
    private float focusX;
    private float focusY;
    /**
     * Previous values advance only when onScale returns true, so a listener returning false
     * accumulates the change into the next factor.
     */
    private float currentSpanX;
    private float currentSpanY;
    private float previousSpanX;
    private float previousSpanY;
    private float currentSpan;
    private float previousSpan;
    /**
     * Span when the pointer set last changed; an idle gesture begins only after the span moves
     * more than spanSlop away from it.
     */
    private float initialSpan;
    private boolean inProgress;
    private int spanSlop;
    private int minSpan;
    private long previousEventTime;
    private long eventTime;
    private final Handler handler;
    /**
     * Anchor for the double-tap and stylus modes; spans in those modes are measured from here
     * instead of from the pointer mean.
     */
    private float focusStartX;
    private float focusStartY;
    private static final int MODE_NONE = 0;
    private static final int MODE_DOUBLE_TAP = 1;
    private static final int MODE_STYLUS = 2;
    /**
     * Holds 0, 1 or 2 as in the MODE_ constants above; any nonzero value counts as quick scaling.
     */
    private int mode = MODE_NONE;
    /**
     * True when the finger is above the anchor; this flips the direction of the quick-scale
     * factor.
     */
    private boolean spanIncreasing;
    private static final float SCALE_FACTOR_HALF = 0.5f;
    private static final int DEFAULT_MIN_SPAN = 20;
    private static final String TAG = "ScaleGestureDetector";
    private static final long QUICK_SCALE_TIMEOUT = 128L;
    private GestureDetector doubleTapDetector;
    private boolean doubleTapEnabled;
    private boolean stylusScaleEnabled;

    public interface PinchListener {
        boolean onScale(PinchGestureDetector detector);

        boolean onScaleBegin(PinchGestureDetector detector);

        void onScaleEnd(PinchGestureDetector detector);
    }

    /**
     * Accepts every begin but returns false from onScale, so the previous span stays at its value
     * when the gesture began and getScaleFactor reports the total change since then.
     */
    public static class SimplePinchListener implements PinchListener {
        public SimplePinchListener() {
        }

        @Override
        public boolean onScale(PinchGestureDetector detector) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(26878);
            boolean result = false;
            com.renvozo.library.appcia.anr.AnrTracer.exit(26878);
            return result;
        }

        @Override
        public boolean onScaleBegin(PinchGestureDetector detector) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(26879);
            boolean result = true;
            com.renvozo.library.appcia.anr.AnrTracer.exit(26879);
            return result;
        }

        @Override
        public void onScaleEnd(PinchGestureDetector detector) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(26880);
            com.renvozo.library.appcia.anr.AnrTracer.exit(26880);
        }
    }

    /**
     * True in both the double-tap and the stylus modes.
     */
    private boolean isQuickScaling() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10430);
        boolean quickScaling = this.mode != 0;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10430);
        return quickScaling;
    }

    public PinchGestureDetector(Context context, PinchListener listener) {
        this(context, listener, (Handler) null);
    }

    public PinchGestureDetector(Context context, PinchListener listener, Handler handler) {
        this.context = context;
        this.listener = listener;
        ViewConfiguration viewConfig = ViewConfiguration.get(context);
        // Twice the scaled touch slop, capped at 24 pixels: a touch slop of 8 gives 16, and a
        // touch slop of 16 gives 24.
        this.spanSlop = Math.min(24, 2 * viewConfig.getScaledTouchSlop());
        this.minSpan = 20;
        this.handler = handler;
        // Defaults depend on the app's target SDK: double-tap scaling above 18 and stylus scaling
        // above 22; the setters can change both later.
        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        if (targetSdkVersion > 18) {
            this.setDoubleTapEnabled(true);
        }
        if (targetSdkVersion > 22) {
            this.setStylusScaleEnabled(true);
        }
    }

    public float getCurrentSpan() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10438);
        float span = this.currentSpan;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10438);
        return span;
    }

    public float getCurrentSpanX() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10439);
        float span = this.currentSpanX;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10439);
        return span;
    }

    public float getCurrentSpanY() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10440);
        float span = this.currentSpanY;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10440);
        return span;
    }

    public long getEventTime() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10446);
        long time = this.eventTime;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10446);
        return time;
    }

    public float getFocusX() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10436);
        float focus = this.focusX;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10436);
        return focus;
    }

    public float getFocusY() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10437);
        float focus = this.focusY;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10437);
        return focus;
    }

    public float getPreviousSpan() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10441);
        float span = this.previousSpan;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10441);
        return span;
    }

    public float getPreviousSpanX() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10442);
        float span = this.previousSpanX;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10442);
        return span;
    }

    public float getPreviousSpanY() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10443);
        float span = this.previousSpanY;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10443);
        return span;
    }

    /**
     * In a one-finger mode the factor is 1 plus or minus half the relative span change, with the
     * sign taken from spanIncreasing. For example, previousSpan 100 and currentSpan 120 give 1.1
     * with the finger below the anchor and 0.9 above it. With two fingers it is the plain ratio,
     * or 1 when previousSpan is 0.
     */
    public float getScaleFactor() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10444);
        float factor;
        boolean diff;
        if (this.isQuickScaling()) {
            diff = this.spanIncreasing ? this.currentSpan < this.previousSpan : this.currentSpan > this.previousSpan;
            factor = Math.abs(1.0F - this.currentSpan / this.previousSpan) * 0.5F;
            // Below or at the slop the anchor distance is too small to give a meaningful ratio, so
            // no scaling is reported.
            if (this.previousSpan <= (float) this.spanSlop) {
                factor = 1.0F;
            } else {
                factor = diff ? 1.0F + factor : 1.0F - factor;
            }

            com.renvozo.library.appcia.anr.AnrTracer.exit(10444);
            return factor;
        } else {
            factor = this.previousSpan > 0.0F ? this.currentSpan / this.previousSpan : 1.0F;
            com.renvozo.library.appcia.anr.AnrTracer.exit(10444);
            return factor;
        }
    }

    /**
     * Milliseconds between this event and the last one accepted as previous, which is at a begin
     * or at an onScale that returned true.
     */
    public long getTimeDelta() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10445);
        long delta = this.eventTime - this.previousEventTime;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10445);
        return delta;
    }

    public boolean isInProgress() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10435);
        boolean result = this.inProgress;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10435);
        return result;
    }

    public boolean isDoubleTapEnabled() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10432);
        boolean result = this.doubleTapEnabled;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10432);
        return result;
    }

    public boolean isStylusScaleEnabled() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10434);
        boolean result = this.stylusScaleEnabled;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10434);
        return result;
    }

    public boolean onTouchEvent(MotionEvent event) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10429);
        this.eventTime = event.getEventTime();
        int action = event.getActionMasked();
        // The tap detector sees each event first, so its onDoubleTap can switch to mode 1 before
        // the mode checks below read it.
        if (this.doubleTapEnabled) {
            this.doubleTapDetector.onTouchEvent(event);
        }

        int pointerCount = event.getPointerCount();
        // 32 is MotionEvent.BUTTON_STYLUS_PRIMARY
        boolean stylusButtonDown = (event.getButtonState() & 32) != 0;
        // Stylus mode ends as soon as the button is released, even while the stylus stays down.
        boolean stylusScaleCancelled = this.mode == 2 && !stylusButtonDown;
        // Actions 1 and 3 are UP and CANCEL, and 0 is DOWN; an exit returns below without
        // measuring anything.
        boolean exit = action == 1 || action == 3 || stylusScaleCancelled;
        if (action == 0 || exit) {
            if (this.inProgress) {
                this.listener.onScaleEnd(this);
                this.inProgress = false;
                this.initialSpan = 0.0F;
                this.mode = 0;
            } else if (this.isQuickScaling() && exit) {
                this.inProgress = false;
                this.initialSpan = 0.0F;
                this.mode = 0;
            }

            if (exit) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(10429);
                return true;
            }
        }

        // Pressing the stylus button while idle anchors a stylus scale here. An initialSpan of 0
        // means it begins only once the distance from the anchor exceeds spanSlop.
        if (!this.inProgress && this.stylusScaleEnabled && !this.isQuickScaling() && !exit && stylusButtonDown) {
            this.focusStartX = event.getX();
            this.focusStartY = event.getY();
            this.mode = 2;
            this.initialSpan = 0.0F;
        }

        // 5 and 6 are POINTER_DOWN and POINTER_UP. When the pointer set changes, the spans are
        // re-based so the jump is not reported as scaling.
        boolean configChanged = action == 0 || action == 6 || action == 5 || stylusScaleCancelled;
        boolean pointerUp = action == 6;
        // On POINTER_UP the lifting pointer is left out of both the sums and the divisor; with
        // three pointers and one lifting, the other two are averaged.
        int skipIndex = pointerUp ? event.getActionIndex() : -1;
        int div = pointerUp ? pointerCount - 1 : pointerCount;

        float sumX;
        float sumY;
        if (this.isQuickScaling()) {
            sumX = this.focusStartX;
            sumY = this.focusStartY;
            this.spanIncreasing = event.getY() < sumY;
        } else {
            float totalX = 0.0F;
            float totalY = 0.0F;
            for (int i = 0; i < pointerCount; ++i) {
                if (skipIndex != i) {
                    totalX += event.getX(i);
                    totalY += event.getY(i);
                }
            }
            sumX = totalX / (float) div;
            sumY = totalY / (float) div;
        }

        // Each axis span is twice the mean absolute distance from the focus. For example, fingers
        // at x 100 and 300 give focus 200, a mean deviation of 100 and spanX 200.
        float devSumX = 0.0F;
        float devSumY = 0.0F;
        for (int i = 0; i < pointerCount; ++i) {
            if (skipIndex != i) {
                devSumX += Math.abs(event.getX(i) - sumX);
                devSumY += Math.abs(event.getY(i) - sumY);
            }
        }

        float devX = devSumX / (float) div;
        float devY = devSumY / (float) div;
        float spanX = devX * 2.0F;
        float spanY = devY * 2.0F;
        float span;
        if (this.isQuickScaling()) {
            // One-finger modes use only the vertical distance from the anchor; otherwise the span
            // is the diagonal of spanX and spanY.
            span = spanY;
        } else {
            span = (float) Math.hypot(spanX, spanY);
        }

        boolean wasInProgress = this.inProgress;
        this.focusX = sumX;
        this.focusY = sumY;
        // After this end, wasInProgress still holds true, so the begin check below can restart the
        // gesture in the same event without needing another slop-sized change.
        if (!this.isQuickScaling() && this.inProgress && (span < (float) this.minSpan || configChanged)) {
            this.listener.onScaleEnd(this);
            this.inProgress = false;
            this.initialSpan = span;
        }

        if (configChanged) {
            this.currentSpanX = spanX;
            this.previousSpanX = spanX;
            this.currentSpanY = spanY;
            this.previousSpanY = spanY;
            this.currentSpan = span;
            this.previousSpan = span;
            this.initialSpan = span;
        }

        int minSpanThreshold;
        if (this.isQuickScaling()) {
            minSpanThreshold = this.spanSlop;
        } else {
            minSpanThreshold = this.minSpan;
        }

        // Begins when the span reaches the mode's threshold and either a gesture ran before this
        // event or the span moved more than spanSlop from initialSpan. onScaleBegin's return value
        // decides whether the gesture actually runs.
        if (!this.inProgress && span >= (float) minSpanThreshold && (wasInProgress || Math.abs(span - this.initialSpan) > (float) this.spanSlop)) {
            this.currentSpanX = spanX;
            this.previousSpanX = spanX;
            this.currentSpanY = spanY;
            this.previousSpanY = spanY;
            this.currentSpan = span;
            this.previousSpan = span;
            this.previousEventTime = this.eventTime;
            this.inProgress = this.listener.onScaleBegin(this);
        }

        // Only MOVE (2) reports scaling; other actions only set up or end gestures.
        if (action == 2) {
            this.currentSpanX = spanX;
            this.currentSpanY = spanY;
            this.currentSpan = span;
            boolean updatePrev = true;
            if (this.inProgress) {
                updatePrev = this.listener.onScale(this);
            }

            if (updatePrev) {
                this.previousSpanX = this.currentSpanX;
                this.previousSpanY = this.currentSpanY;
                this.previousSpan = this.currentSpan;
                this.previousEventTime = this.eventTime;
            }
        }

        com.renvozo.library.appcia.anr.AnrTracer.exit(10429);
        return true;
    }

    /**
     * The GestureDetector is created once and kept; disabling only stops events from being fed to
     * it.
     */
    public void setDoubleTapEnabled(boolean doubleTapEnabled) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10431);
        this.doubleTapEnabled = doubleTapEnabled;
        if (doubleTapEnabled && this.doubleTapDetector == null) {
            GestureDetector.SimpleOnGestureListener l = new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent event) {
                    com.renvozo.library.appcia.anr.AnrTracer.enter(33748);
                    // A double tap anchors a quick scale at the tap point; 1 is MODE_DOUBLE_TAP.
                    PinchGestureDetector.this.focusStartX = event.getX();
                    PinchGestureDetector.this.focusStartY = event.getY();
                    PinchGestureDetector.this.mode = 1;
                    com.renvozo.library.appcia.anr.AnrTracer.exit(33748);
                    return true;
                }
            };
            this.doubleTapDetector = new GestureDetector(this.context, l, this.handler);
        }

        com.renvozo.library.appcia.anr.AnrTracer.exit(10431);
    }

    /**
     * Only gates the start of a stylus scale; one already running continues until the button is
     * released.
     */
    public void setStylusScaleEnabled(boolean stylusScaleEnabled) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10433);
        this.stylusScaleEnabled = stylusScaleEnabled;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10433);
    }
}
