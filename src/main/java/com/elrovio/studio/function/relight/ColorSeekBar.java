/*
 * A horizontal slider drawn on a Canvas: a rounded track filled with a colour gradient, a thumb
 * circle, and an inner dot painted with the gradient's colour at the thumb. The gradient's colours
 * and optional stops come from setTempColors and setTempPositions and are rebuilt on each change
 * and on every resize, as the shader spans the track's pixel ends. Touches map x to a progress in
 * 0..maxProgress, and each change reaches the XSeekBar listener, with start tracking on down and
 * stop and position callbacks on up or cancel.
 */
package com.elrovio.studio.function.relight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.elrovio.widget.XSeekBar;
import com.renvozo.library.device.DeviceUtils;

/**
 * Seek bar over a color gradient (skin tone, hue): the track is filled with the gradient set by
 * setTempColors / setTempPositions, and the thumb shows the color under it.
 */
public class ColorSeekBar extends View {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public float getStrokeWidth() {
            return DeviceUtils.dpToPxFloat(0.5f);
        }
    }

    private final Paint backgroundPaint = ColorSeekBar$backgroundPaint$2.INSTANCE.invoke();
    private final Paint selectColorPaint = ColorSeekBar$selectColorPaint$2.INSTANCE.invoke();
    private final Paint strokePaint = ColorSeekBar$strokePaint$2.INSTANCE.invoke();
    private final Paint thumbPaint = ColorSeekBar$thumbPaint$2.INSTANCE.invoke();

    /**
     * Pixel sizes from dp; the track is inset by the thumb radius at both ends so the thumb stays
     * inside the padding, and the 6 dp colour dot sits inside the 9 dp thumb.
     */
    private final float trackHeight = DeviceUtils.dpToPxFloat(4f);
    private final float thumbRadius = DeviceUtils.dpToPxFloat(9f);
    private final float colorRadius = DeviceUtils.dpToPxFloat(6f);

    /**
     * Starts empty, so until colours are set the track has no shader and the dot's colour is 0.
     */
    private int[] colors = new int[0];
    /**
     * Used only when their count equals the colours' count; otherwise the colours are spread
     * evenly.
     */
    private float[] positions;
    private int progress;
    private int maxProgress = 100;
    private XSeekBar.OnSeekBarChangeListener listener;

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    private void setProgress(int progress, boolean fromUser) {
        // Clamped into 0..maxProgress, so 130 becomes 100 and -5 becomes 0; an unchanged value
        // neither redraws nor notifies.
        int value = Math.max(0, Math.min(maxProgress, progress));
        if (value == this.progress) {
            return;
        }
        this.progress = value;
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(value, getThumbX(), fromUser);
        }
    }

    public void setTempColors(int[] colors) {
        this.colors = colors;
        updateShader();
    }

    public void setTempPositions(float[] positions) {
        this.positions = positions;
        updateShader();
    }

    public void setOnProgressChangeListener(XSeekBar.OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float getThumbX() {
        // Linear between the track ends: with a track from 40 to 440 px, progress 25 of 100 puts
        // the thumb at 140.
        return trackStart() + (trackEnd() - trackStart()) * progress / maxProgress;
    }

    private void updateShader() {
        // The gradient needs at least two colours, a laid-out width and stops matching the
        // colours; otherwise the shader is removed, and a single colour paints the track flat.
        if (colors.length < 2 || getWidth() == 0
                || (positions != null && positions.length != colors.length)) {
            backgroundPaint.setShader(null);
            if (colors.length == 1) {
                backgroundPaint.setColor(colors[0]);
            }
        } else {
            // Spans the track in view pixels, which is why a change of width must rebuild it.
            backgroundPaint.setShader(new LinearGradient(trackStart(), 0, trackEnd(), 0, colors, positions, Shader.TileMode.CLAMP));
        }
        invalidate();
    }

    /**
     * The gradient's color at fraction f of the track.
     */
    private int colorAt(float f) {
        // No colours gives 0, a fully transparent colour.
        if (colors.length == 0) {
            return 0;
        }
        int last = colors.length - 1;
        boolean usePositions = positions != null && positions.length == colors.length;
        // Finds the first segment whose end is at or past f and blends its two colours: with three
        // even colours and f = 0.75, segment 1 (0.5..1) gives t = 0.5, half way between colours 1
        // and 2.
        for (int i = 0; i < last; i++) {
            float start = usePositions ? positions[i] : (float) i / last;
            float end = usePositions ? positions[i + 1] : (float) (i + 1) / last;
            if (f <= end) {
                // Equal stops give t = 0, and clamping t makes an f before the first stop return
                // the first colour.
                float t = end > start ? (f - start) / (end - start) : 0f;
                return ColorUtils.blendARGB(colors[i], colors[i + 1], Math.max(0f, Math.min(1f, t)));
            }
        }
        // An f past every segment end, or a single colour, gives the last colour.
        return colors[last];
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float half = trackHeight / 2f;
        // Track fill, then its outline on the same rounded rectangle; a radius of half the height
        // makes the ends round.
        canvas.drawRoundRect(trackStart(), cy - half, trackEnd(), cy + half, half, half, backgroundPaint);
        canvas.drawRoundRect(trackStart(), cy - half, trackEnd(), cy + half, half, half, strokePaint);
        float thumbX = getThumbX();
        canvas.drawCircle(thumbX, cy, thumbRadius, thumbPaint);
        selectColorPaint.setColor(colorAt((float) progress / maxProgress));
        canvas.drawCircle(thumbX, cy, colorRadius, selectColorPaint);
    }

    private int progressAt(float x) {
        float width = trackEnd() - trackStart();
        // A track of zero or negative width maps every x to 0; x outside the track is clamped, so
        // a touch left of the start gives 0 and one right of the end gives maxProgress.
        float f = width <= 0 ? 0 : (x - trackStart()) / width;
        return Math.round(Math.max(0f, Math.min(1f, f)) * maxProgress);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar does not consume touches.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps parents such as scrolling containers from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    // Reports the progress as it was before the touch point is applied.
                    listener.onStartTracking(progress, getThumbX());
                }
                setProgress(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgress(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel is treated like up, and the final point is applied first, so the stop and
                // position callbacks report the released value.
                setProgress(progressAt(event.getX()), true);
                if (listener != null) {
                    listener.onStopTracking(progress, getThumbX(), true);
                    listener.onPositionChanged(progress, getThumbX(), true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
