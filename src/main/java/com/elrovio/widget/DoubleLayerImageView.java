/*
 * Cross-fades two bitmaps for a progress value from 0 to 1: the first fades out as the second
 * fades in, both drawn unscaled at the view's top-left. The setters store drawables without
 * redrawing, so setProgress triggers the repaint, and nothing is drawn until both drawables are
 * set.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

public class DoubleLayerImageView extends View {

    private BitmapDrawable firstDrawable;
    private BitmapDrawable nextDrawable;
    private Paint layerPaint;
    private float progress;

    public DoubleLayerImageView(Context context) {
        super(context);
    }

    public DoubleLayerImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleLayerImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (firstDrawable == null || nextDrawable == null) {
            return;
        }
        if (layerPaint == null) {
            layerPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        }
        if (progress != 1) {
            // Example: progress 0.25 draws the first bitmap at alpha round(0.75 * 255) = 191 and
            // the second at round(0.25 * 255) = 64; at exactly 0 or 1 the invisible layer is
            // skipped.
            layerPaint.setAlpha(Math.round((1.0f - progress) * 255f));
            canvas.drawBitmap(firstDrawable.getBitmap(), 0, 0, layerPaint);
        }

        if (progress != 0) {
            layerPaint.setAlpha(Math.round(progress * 255f));
            canvas.drawBitmap(nextDrawable.getBitmap(), 0, 0, layerPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setFirstDrawable(Drawable drawable) {
        // Any Drawable that is not a BitmapDrawable fails this cast with a ClassCastException.
        this.firstDrawable = (BitmapDrawable) drawable;
    }

    public void setNextDrawable(Drawable drawable) {
        this.nextDrawable = (BitmapDrawable) drawable;
    }

    @UiThread
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
