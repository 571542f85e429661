/*
 * Drives one endless animator from 0 to 1, whose value is kept in fraction. On each draw, fraction
 * sets either the line's half length or the arc's start angle. start and stop only control that
 * animator. Colour, alpha, filter and mode go to the shared paint or flag and show on the next
 * frame. Empty bounds draw nothing.
 */
package com.elrovio.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Endless loading indicator for a host view. In line mode a bar grows from the centre of the
 * bounds to both sides and starts again; otherwise a quarter arc turns round the centre. One
 * cycle lasts a second; the host is redrawn on every frame while running.
 */
public class LoadingDrawable extends Drawable implements Animatable {

    private static final long CYCLE_MILLIS = 1000L;

    private final View host;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    private boolean lineMode = true;
    private float fraction;

    public LoadingDrawable(Context context, View host) {
        this.host = host;
        paint.setColor(0xFFFF5986);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // A stroke of 2 density-independent pixels, converted to pixels through the display
        // density.
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        animator.setDuration(CYCLE_MILLIS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // A linear interpolator keeps the speed even, so the arc turns at a constant rate and the
        // bar grows steadily.
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidateSelf();
            // invalidateSelf only reaches a registered callback, so the host view is also
            // invalidated directly to make sure each frame is redrawn.
            this.host.invalidate();
        });
    }

    public void setLoadingColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    public void setLineMode(boolean lineMode) {
        this.lineMode = lineMode;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return;
        }
        // Used only by the arc, to pull its radius in by half the stroke so the stroke stays
        // inside the bounds.
        float half = paint.getStrokeWidth() / 2f;
        if (lineMode) {
            float centerX = bounds.exactCenterX();
            // The bar grows from zero to the full width over one cycle. With width 200 and
            // fraction 0.25, the half length is 25 and the bar spans 75 to 125 around centre 100.
            float halfLength = bounds.width() / 2f * fraction;
            float y = bounds.exactCenterY();
            canvas.drawLine(centerX - halfLength, y, centerX + halfLength, y, paint);
        } else {
            // With 100 × 60 bounds and a 4 px stroke, the radius is 30 - 2 = 28, centred in the
            // bounds.
            float radius = Math.min(bounds.width(), bounds.height()) / 2f - half;
            arcBounds.set(bounds.exactCenterX() - radius, bounds.exactCenterY() - radius,
                    bounds.exactCenterX() + radius, bounds.exactCenterY() + radius);
            // The start angle makes one full turn per cycle (fraction 0.25 starts at 90°). The arc
            // always sweeps 90° and is drawn without lines to the centre.
            canvas.drawArc(arcBounds, 360f * fraction, 90f, false, paint);
        }
    }

    @Override
    public void start() {
        // The guard keeps a second start from resetting a running cycle to zero.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // Cancelling leaves fraction at its last value, so a later draw shows the frame where it
        // stopped.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
