/*
 * Draws a white round button centred in the view, a translucent track on each side and a thumb
 * whose x follows progress. Each touch is routed by where it starts. A down inside the button's
 * circle begins a press that runs the scale animation and the capture callbacks until up or
 * cancel. A down anywhere else begins a slider drag that reports touch states 0, 1 and 2 through
 * moveTo. The press animator gets a NewCaptureUpdateListener built with this view, and
 * onCaptureAnimationUpdate redraws with the animated scale.
 */
package com.elrovio.autocamera;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.renvozo.library.device.DeviceUtils;

/**
 * Shutter button of the auto camera with a head-scale slider around it: a press on the round
 * button reports capture start and end, a drag on the track left or right of it moves the
 * progress (0 to 100).
 */
public class NewCaptureView extends View {

    public interface OnProgressChangeListener {
        /**
         * touchState: 0 the slider was touched, 1 it is being dragged, 2 it was released.
         */
        void onProgressChanged(int old, int progress, boolean fromUser, int touchState);
    }

    public interface OnCaptureTouchListener {
        void onCaptureStart();

        void onCaptureEnd();
    }

    /**
     * thumbX and moveTo both scale by this, so the track maps linearly onto 0 to 100.
     */
    private static final int MAX_PROGRESS = 100;

    private final Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float trackHeight = DeviceUtils.dpToPxFloat(3);
    /**
     * The track is inset by this at both ends, so the whole thumb circle stays inside the padding
     * even at 0 or 100.
     */
    private final float thumbRadius = DeviceUtils.dpToPxFloat(8);

    private OnProgressChangeListener progressListener;
    private OnCaptureTouchListener captureListener;
    private int progress;
    /** 1 at rest; the press animation shrinks the button towards 0.9 and back. */
    private float buttonScale = 1f;
    private boolean pressingButton;
    private boolean draggingSlider;
    private ValueAnimator pressAnimator;

    public NewCaptureView(Context context) {
        this(context, null);
    }

    public NewCaptureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        buttonPaint.setColor(Color.WHITE);
        trackPaint.setColor(0x66FFFFFF);
        trackPaint.setStrokeWidth(trackHeight);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(Color.WHITE);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.progressListener = listener;
    }

    public void setOnCaptureTouchListener(OnCaptureTouchListener listener) {
        this.captureListener = listener;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamps to 0 to 100: 130 becomes 100 and -4 becomes 0. The progress listener is not
        // called here; only moveTo calls it.
        this.progress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    /** Frame of the press animation; the animated value is the button's scale. */
    public void onCaptureAnimationUpdate(ValueAnimator animation) {
        buttonScale = (float) animation.getAnimatedValue();
        invalidate();
    }

    private float buttonRadius() {
        // 80% of half the shorter side: a 200 by 120 view gives 120 / 2 × 0.8 = 48 px.
        return Math.min(getWidth(), getHeight()) / 2f * 0.8f;
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float thumbX() {
        // With trackStart 20, trackEnd 220 and progress 25, the thumb sits at 20 + 200 × 25 / 100
        // = 70.
        return trackStart() + (trackEnd() - trackStart()) * progress / MAX_PROGRESS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = buttonRadius();
        // Both track halves stop at the unscaled button edge, so the gap stays the same while the
        // press animation shrinks the circle.
        canvas.drawLine(trackStart(), cy, cx - r, cy, trackPaint);
        canvas.drawLine(cx + r, cy, trackEnd(), cy, trackPaint);
        canvas.drawCircle(cx, cy, r * buttonScale, buttonPaint);
        // Drawn last, so the thumb stays on top when progress puts it over the button, as at 50.
        canvas.drawCircle(thumbX(), cy, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled view does not consume ACTION_DOWN, so it receives none of the rest of the
            // gesture.
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float dx = x - getWidth() / 2f;
                float dy = event.getY() - getHeight() / 2f;
                // Compares squared distances, so no square root is needed. It uses the unscaled
                // radius, even in the middle of the animation.
                if (dx * dx + dy * dy <= buttonRadius() * buttonRadius()) {
                    pressingButton = true;
                    animatePress(0.9f);
                    if (captureListener != null) {
                        captureListener.onCaptureStart();
                    }
                } else {
                    draggingSlider = true;
                    // A down outside the circle moves the thumb straight to the touch x, with
                    // touch state 0.
                    moveTo(x, 0);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves during a button press are ignored, so one gesture never both presses and
                // drags.
                if (draggingSlider) {
                    moveTo(x, 1);
                }
                return true;
            case MotionEvent.ACTION_UP:
            // A cancel ends a press or a drag just like a lift, so a cancelled gesture still gets
            // onCaptureEnd or a state-2 report.
            case MotionEvent.ACTION_CANCEL:
                if (pressingButton) {
                    pressingButton = false;
                    animatePress(1f);
                    if (captureListener != null) {
                        captureListener.onCaptureEnd();
                    }
                } else if (draggingSlider) {
                    draggingSlider = false;
                    moveTo(x, 2);
                }
                return true;
            default:
                // Other actions, such as a second pointer going down, are not consumed.
                return false;
        }
    }

    private void moveTo(float x, int touchState) {
        float span = trackEnd() - trackStart();
        int old = progress;
        // A track span of zero or less keeps the current progress and does not divide by it.
        // Otherwise, x 120 on a track from 20 to 220 gives round(100 / 200 × 100) = 50. Positions
        // past either end are clamped by setProgress.
        int newProgress = span <= 0 ? progress : Math.round((x - trackStart()) / span * MAX_PROGRESS);
        setProgress(newProgress);
        if (progressListener != null) {
            // Reports the clamped value, so old and progress can be equal, for example while
            // dragging beyond an end.
            progressListener.onProgressChanged(old, progress, true, touchState);
        }
    }

    private void animatePress(float target) {
        // Stops a running animation so the two animators never both write buttonScale.
        if (pressAnimator != null) {
            pressAnimator.cancel();
        }
        // Starts from the current buttonScale and runs 100 ms, so a release in the middle of the
        // shrink animates back from the scale it had reached.
        pressAnimator = ValueAnimator.ofFloat(buttonScale, target).setDuration(100L);
        pressAnimator.addUpdateListener(new NewCaptureUpdateListener(this));
        pressAnimator.start();
    }
}
