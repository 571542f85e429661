/*
 * Keeps an offscreen ARGB_8888 layer bitmap and a canvas that callers paint into. The layer can be
 * wiped fully transparent, have strokes erased from it, or be tinted by SRC_IN-compositing a
 * solid-color bitmap so that only pixels already painted take the color. A layer must first exist,
 * either allocated by ensureSize or resetSize or supplied through setLayerBitmap. Until then,
 * clear, fillWithColor and erasePath do nothing and return false. One Paint is shared by all
 * drawing methods, so each sets the xfermode, alpha and style it needs before drawing.
 */
package com.elrovio.beautymain.widget.gesturewidget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GestureHandler {
    /**
     * Shared by every drawing method; clear and erasePath leave CLEAR and alpha 0 set on it, and
     * only fillWithColor resets the xfermode afterwards.
     */
    @NonNull
    private Paint paint;
    @NonNull
    private Xfermode clearMode;
    @NonNull
    private Xfermode srcInMode;

    @Nullable
    private Bitmap layerBitmap;
    @Nullable
    private Canvas layerCanvas;

    /**
     * Cached solid fill sized to the layer and painted with fillColor; fillWithColor rebuilds it
     * when either the color or the layer size changes.
     */
    @Nullable
    private Bitmap colorBitmap;
    private int fillColor;

    /**
     * Size last allocated by ensureSize; setLayerBitmap does not update these, so a later
     * ensureSize compares against the last allocated size, not the adopted bitmap's.
     */
    private int bitmapWidth = 0;
    private int bitmapHeight = 0;

    public GestureHandler() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    /**
     * CLEAR over the whole canvas makes every pixel transparent regardless of its previous
     * contents.
     */
    public boolean clear() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28561);
        if (layerCanvas != null) {
            paint.setXfermode(clearMode);
            paint.setAlpha(0);
            paint.setStyle(Paint.Style.FILL);
            layerCanvas.drawPaint(paint);
            com.renvozo.library.appcia.anr.AnrTracer.exit(28561);
            return true;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(28561);
        return false;
    }

    /**
     * Returns true only when a new layer was allocated. The same size with an existing layer
     * returns false and keeps the contents; a zero or negative dimension, for example 0 by 100,
     * returns false and leaves everything untouched.
     */
    public boolean ensureSize(int width, int height) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28555);
        if (width > 0 && height > 0) {
            if (layerBitmap != null && width == bitmapWidth && height == bitmapHeight) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(28555);
                return false;
            }
            // The canvas field is dropped before the old bitmap is recycled, so it never refers to
            // a canvas over a recycled bitmap.
            layerCanvas = null;
            if (layerBitmap != null && !layerBitmap.isRecycled()) {
                layerBitmap.recycle();
                layerBitmap = null;
            }
            bitmapWidth = width;
            bitmapHeight = height;
            layerBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                    Bitmap.Config.ARGB_8888);
            layerCanvas = new Canvas(layerBitmap);
            com.renvozo.library.appcia.anr.AnrTracer.exit(28555);
            return true;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(28555);
        return false;
    }

    /**
     * Leaves a transparent layer of the requested size, either by reallocating it or, when the
     * size is unchanged, by clearing it. A non-positive size still clears an existing layer and
     * returns true; it returns false only when there is also no canvas.
     */
    public boolean resetSize(int width, int height) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28557);
        boolean result = ensureSize(width, height);
        if (!result) {
            result = clear();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(28557);
        return result;
    }

    // Tints the existing pixels of the layer with the given color (SRC_IN).
    public boolean fillWithColor(int color) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28563);
        if (layerCanvas != null) {
            // The color bitmap is rebuilt only when the color or the layer size changes, so
            // repeated fills with one color reuse it.
            int width = layerCanvas.getWidth();
            int height = layerCanvas.getHeight();
            if (colorBitmap == null || fillColor != color
                    || colorBitmap.getWidth() != width || colorBitmap.getHeight() != height) {
                // The old fill bitmap is recycled here, so a reference obtained earlier from
                // getColorBitmap refers to a recycled bitmap afterwards.
                if (colorBitmap != null) {
                    colorBitmap.recycle();
                }
                fillColor = color;
                colorBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(colorBitmap);
                canvas.drawColor(fillColor);
            }
            // SRC_IN keeps the layer's alpha and takes the color from the source. A transparent
            // layer pixel stays transparent, and a pixel at alpha 128 becomes an opaque fillColor
            // at alpha 128.
            paint.setXfermode(srcInMode);
            paint.setAlpha(255);
            paint.setStyle(Paint.Style.FILL);
            layerCanvas.drawBitmap(colorBitmap, 0, 0, paint);
            paint.setXfermode(null);
            com.renvozo.library.appcia.anr.AnrTracer.exit(28563);
            return true;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(28563);
        return false;
    }

    /**
     * The stroke width is twice brushSize, so brushSize acts as a radius: brushSize 10 clears a
     * band 20 pixels wide along the path.
     */
    public boolean erasePath(Path path, float brushSize) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28562);
        if (layerCanvas != null && path != null && brushSize > 0) {
            paint.setXfermode(clearMode);
            paint.setAlpha(0);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(brushSize * 2);
            layerCanvas.drawPath(path, paint);
            com.renvozo.library.appcia.anr.AnrTracer.exit(28562);
            return true;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(28562);
        return false;
    }

    /**
     * Null until the first fillWithColor that runs with a canvas present.
     */
    @Nullable
    public Bitmap getColorBitmap() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28556);
        Bitmap colorBitmap = this.colorBitmap;
        com.renvozo.library.appcia.anr.AnrTracer.exit(28556);
        return colorBitmap;
    }

    @Nullable
    public Bitmap getLayerBitmap() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28558);
        Bitmap layerBitmap = this.layerBitmap;
        com.renvozo.library.appcia.anr.AnrTracer.exit(28558);
        return layerBitmap;
    }

    @Nullable
    public Canvas getLayerCanvas() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28560);
        Canvas layerCanvas = this.layerCanvas;
        com.renvozo.library.appcia.anr.AnrTracer.exit(28560);
        return layerCanvas;
    }

    /**
     * Adopts the caller's bitmap as the layer; Canvas rejects immutable bitmaps, so it must be
     * mutable. The previous layer is not recycled.
     */
    public void setLayerBitmap(@NonNull Bitmap layerBitmap) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28559);
        this.layerBitmap = layerBitmap;
        this.layerCanvas = new Canvas(layerBitmap);
        com.renvozo.library.appcia.anr.AnrTracer.exit(28559);
    }

    // The names the paint panels use: reset wipes the mask, setBitmap/getMaskBitmap are the layer bitmap.
    public boolean reset() {
        return clear();
    }

    public void setBitmap(@NonNull Bitmap bitmap) {
        setLayerBitmap(bitmap);
    }

    @Nullable
    public Bitmap getMaskBitmap() {
        return getLayerBitmap();
    }
}
