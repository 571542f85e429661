/*
 * Draws a rectangle outline whose stroke is pulled inward by half its width, so the whole stroke
 * stays inside the given rectangle. drawBorder recomputes strokeBounds and draws at once. draw()
 * only paints whatever strokeBounds last received, so updateBounds must run before it; until then
 * the rect is empty. Alpha and color filter calls are ignored.
 */
package com.elrovio.puzzle.patchedworld;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class BorderDrawable extends Drawable {
    private static final String TAG = BorderDrawable.class.getSimpleName();
    /**
     * Computed once when the class loads, from 3 dp.
     */
    private static final float STROKE_WIDTH = com.renvozo.library.device.DeviceUtils.dpToPxFloat(3.0F);
    private static final int DEFAULT_COLOR = Color.RED;

    private Paint paint;

    private Rect strokeBounds = new Rect();

    public BorderDrawable() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(DEFAULT_COLOR);
        paint.setStrokeWidth(STROKE_WIDTH);
    }

    /**
     * The given paint is used as it is; no stroke style, color or width is applied, unlike the
     * no-argument constructor.
     */
    public BorderDrawable(Paint paint) {
        this.paint = paint;
    }

    public void drawBorder(@NonNull Canvas canvas, @NonNull Rect rect) {
        updateBounds(rect);
        rect = strokeBounds;

        canvas.drawRect(rect, paint);
    }

    public void updateBounds(@NonNull Rect rect) {
        // A stroke is centred on the rectangle edge, so insetting by half its width keeps it
        // inside. The value is truncated: a 9px stroke gives offset 4, turning rect (0,0,100,100)
        // into (4,4,96,96).
        int widthOffset = (int) (paint.getStrokeWidth() / 2f);
        int heightOffset = (int) (paint.getStrokeWidth() / 2f);

        strokeBounds.set(rect);
        strokeBounds.inset(widthOffset, heightOffset);
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(@NonNull final Canvas canvas) {
        // strokeBounds is only filled by updateBounds or drawBorder.
        Rect rect = strokeBounds;
        canvas.drawRect(rect, paint);
    }

    @Override
    public boolean setVisible(final boolean visible, final boolean restart) {
        return super.setVisible(visible, restart);
    }

    @Override
    public void setAlpha(final int alpha) {

    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
