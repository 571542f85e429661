/*
 * Draws a horizontal seek bar and turns touches and setProgress calls into listener events. The
 * track comes from a separate painter whose rectangles are refreshed on each size change and each
 * progress set. onDraw then adds the fill, the centre and default dots, and the thumb on top.
 * Progress maps linearly onto a track inset by the thumb radius at both ends, and getThumbX and
 * progressAt convert between the two. A drag sets tracking, which holds back onPositionChanged
 * until the finger lifts, so each gesture reports one settled position.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.elrovio.widget.part.SeekBarBackgroundPainter;
import com.renvozo.library.device.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal seek bar: a rounded track, the filled part up to the thumb (from the center point
 * when that is enabled) and a round thumb. Listeners get the progress and the thumb's x position.
 */
public class XSeekBar extends View {

    /**
     * Seek events; every method has an empty default, so a listener overrides only what it needs.
     */
    public interface OnSeekBarChangeListener {
        /**
         * Sent on touch down, before the progress jumps to the touch point, with the old progress
         * and thumb x.
         */
        default void onStartTracking(int progress, float leftDx) {
        }

        /**
         * Sent for each change of the clamped progress; fromUser is true during a drag.
         */
        default void onProgressChanged(int progress, float leftDx, boolean fromUser) {
        }

        /**
         * Sent on lift or cancel with fromUser true, even when the progress did not change.
         */
        default void onStopTracking(int progress, float leftDx, boolean fromUser) {
        }

        /**
         * The progress has settled: a drag ended or the progress was set.
         */
        default void onPositionChanged(int progress, float leftDx, boolean fromUser) {
        }

        /**
         * The empty defaults, for overriding methods that call them first.
         */
        final class DefaultImpls {
            private DefaultImpls() {
            }

            public static void onStartTracking(OnSeekBarChangeListener listener, int progress, float leftDx) {
            }

            public static void onProgressChanged(OnSeekBarChangeListener listener, int progress, float leftDx, boolean fromUser) {
            }

            public static void onStopTracking(OnSeekBarChangeListener listener, int progress, float leftDx, boolean fromUser) {
            }

            public static void onPositionChanged(OnSeekBarChangeListener listener, int progress, float leftDx, boolean fromUser) {
            }
        }
    }

    /**
     * Fill of the track, exposed through a getter along with the stroke paint.
     */
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Draws the filled part, the centre dot and the default mark.
     */
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Created in the constructor and updated before every redraw that setProgress or a size change
     * causes.
     */
    private final SeekBarPainter backgroundPainter;

    /**
     * These sizes are in pixels, converted from dp in the constructor.
     */
    private float mSeekBarHeight;
    private float strokeWidth;
    private float thumbRadius;
    private boolean strokeEnabled;
    private boolean backgroundHidden;

    private int minProgress = 0;
    private int maxProgress = 100;
    /**
     * Kept within [minProgress, maxProgress]: setting either bound re-clamps it.
     */
    private int progress;
    private boolean enableCenterPoint;
    /**
     * Fraction of the track, from 0 to 1, where the fill starts when the centre point is enabled.
     */
    private float centerPointPercent;
    /**
     * True from touch down to lift; while set, progress changes send no onPositionChanged.
     */
    private boolean tracking;
    /**
     * Where the default value sits on the track (0 to 1), marked with a dot; negative: no mark.
     */
    private float defaultPosition = -1f;

    /**
     * Notified before the listeners in the list.
     */
    private OnSeekBarChangeListener onSeekBarChangeListener;
    private final List<OnSeekBarChangeListener> listeners = new ArrayList<>();

    public XSeekBar(Context context) {
        this(context, null);
    }

    public XSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSeekBarHeight = DeviceUtils.dpToPx(2.5f);
        strokeWidth = DeviceUtils.dpToPx(0.5f);
        thumbRadius = DeviceUtils.dpToPx(9f);
        mBackgroundPaint.setColor(0x66FFFFFF);
        mProgressPaint.setColor(0xFFFFFFFF);
        mThumbPaint.setColor(0xFFFFFFFF);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setColor(0x1A000000);
        backgroundPainter = new SeekBarBackgroundPainter(this);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    /**
     * Clamps to [min, max]; listeners hear of a change, and of the settled position, with fromUser.
     */
    public void setProgress(int progress, boolean fromUser) {
        // Clamps first, e.g. 130 with range 0 to 100 becomes 100. The painter and redraw run even
        // when nothing changed, but listeners hear only of a change.
        int value = Math.max(minProgress, Math.min(maxProgress, progress));
        boolean changed = value != this.progress;
        this.progress = value;
        backgroundPainter.updateRects(fromUser);
        invalidate();
        if (changed) {
            // Read after the new progress is stored, so listeners get the thumb's new x.
            float x = getThumbX();
            for (OnSeekBarChangeListener l : allListeners()) {
                l.onProgressChanged(value, x, fromUser);
            }
            // During a drag the settled position is sent on lift instead.
            if (!tracking) {
                for (OnSeekBarChangeListener l : allListeners()) {
                    l.onPositionChanged(value, x, fromUser);
                }
            }
        }
    }

    /**
     * Moves the progress back to its minimum.
     */
    public void resetProgress(boolean fromUser) {
        setProgress(minProgress, fromUser);
    }

    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
        // Re-clamps the current progress with fromUser false; listeners hear of it only when
        // clamping changes it.
        setProgress(progress);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        setProgress(progress);
    }

    public void setEnableCenterPoint(boolean enableCenterPoint) {
        this.enableCenterPoint = enableCenterPoint;
        invalidate();
    }

    public void setCenterPointPercent(float centerPointPercent) {
        this.centerPointPercent = centerPointPercent;
        invalidate();
    }

    /**
     * Enables or disables touch; a disabled bar is drawn faded when fade is set.
     */
    public void setEnableState(boolean enabled, boolean fade) {
        setEnabled(enabled);
        // Alpha drops to 0.3 only when disabled with fade; enabling always restores full alpha.
        setAlpha(enabled || !fade ? 1f : 0.3f);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.onSeekBarChangeListener = listener;
    }

    public void addOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        // Null and duplicates are ignored.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * A fresh copy, so a listener may add others during a callback without disturbing the loop;
     * the single listener goes first.
     */
    private List<OnSeekBarChangeListener> allListeners() {
        List<OnSeekBarChangeListener> all = new ArrayList<>(listeners);
        if (onSeekBarChangeListener != null) {
            all.add(0, onSeekBarChangeListener);
        }
        return all;
    }

    public void setDefaultPosition(float position) {
        defaultPosition = position;
        invalidate();
    }

    /**
     * The thumb's colour.
     */
    public void setMThumbIndicatorColor(int color) {
        mThumbPaint.setColor(color);
        invalidate();
    }

    public float getCustomWidth() {
        return getWidth();
    }

    public float getCustomHeight() {
        return getHeight();
    }

    public float getMSeekBarHeight() {
        return mSeekBarHeight;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public boolean isStrokeEnabled() {
        return strokeEnabled;
    }

    public boolean isBackgroundHidden() {
        return backgroundHidden;
    }

    public Paint getMBackgroundPaint() {
        return mBackgroundPaint;
    }

    public Paint getMStrokePaint() {
        return mStrokePaint;
    }

    private float trackStart() {
        // Inset by the thumb radius so the thumb stays inside the view at both ends: padding 0 and
        // radius 27 px give 27, and width 1080 gives an end of 1053.
        return getPaddingLeft() + thumbRadius;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float fraction() {
        // An empty or inverted range yields 0 instead of dividing by zero; min 0, max 100,
        // progress 25 gives 0.25.
        int range = maxProgress - minProgress;
        return range <= 0 ? 0 : (float) (progress - minProgress) / range;
    }

    /**
     * The thumb's center x for the current progress.
     */
    float getThumbX() {
        // With the track above, 27 + 1026 × 0.25 = 283.5.
        return trackStart() + (trackEnd() - trackStart()) * fraction();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The painter's rectangles depend on the view size, so they are rebuilt here.
        backgroundPainter.updateRects(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The painter draws first so the fill, dots and thumb sit on top.
        backgroundPainter.draw(canvas);
        float cy = getHeight() / 2f;
        float thumbX = getThumbX();
        // With the centre point on, the fill runs between that point and the thumb; min and max
        // order the edges, so a thumb left of the centre still fills.
        float from = enableCenterPoint
                ? trackStart() + (trackEnd() - trackStart()) * centerPointPercent : trackStart();
        float half = mSeekBarHeight / 2f;
        // Corner radius of half the bar height gives round ends.
        canvas.drawRoundRect(Math.min(from, thumbX), cy - half, Math.max(from, thumbX), cy + half, half, half, mProgressPaint);
        if (enableCenterPoint) {
            canvas.drawCircle(from, cy, mSeekBarHeight, mProgressPaint);
        }
        if (defaultPosition >= 0f) {
            canvas.drawCircle(trackStart() + (trackEnd() - trackStart()) * defaultPosition, cy, mSeekBarHeight, mProgressPaint);
        }
        // Drawn last so the thumb covers the fill's end.
        canvas.drawCircle(thumbX, cy, thumbRadius, mThumbPaint);
    }

    /**
     * Inverse of getThumbX, clamped to the track and rounded: x 540 on track 27 to 1053 gives (540
     * − 27) / 1026 = 0.5, so progress 50.
     */
    private int progressAt(float x) {
        float width = trackEnd() - trackStart();
        float f = width <= 0 ? 0 : (x - trackStart()) / width;
        f = Math.max(0f, Math.min(1f, f));
        return minProgress + Math.round(f * (maxProgress - minProgress));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled bar returns false and does not consume the gesture.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Set before the first setProgress, so the jump to the touch point sends no
                // onPositionChanged.
                tracking = true;
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                for (OnSeekBarChangeListener l : allListeners()) {
                    l.onStartTracking(progress, getThumbX());
                }
                setProgress(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgress(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // This last set runs while tracking is still true; the loops below then send the
                // stop and the single settled position.
                setProgress(progressAt(event.getX()), true);
                tracking = false;
                float x = getThumbX();
                for (OnSeekBarChangeListener l : allListeners()) {
                    l.onStopTracking(progress, x, true);
                }
                for (OnSeekBarChangeListener l : allListeners()) {
                    l.onPositionChanged(progress, x, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
