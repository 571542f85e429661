/*
 * Base drawable for a visual patch. Subclasses supply draw and computeBounds, and this class can
 * render them offscreen. renderBitmap runs the subclass's draw() into a patch-sized bitmap, either
 * a fresh snapshot or a reused cache that is erased and redrawn on each call. drawInRect stretches
 * that bitmap into the patch's scaled visible rect. The protected Rect fields are scratch storage
 * written by subclass methods, and the shared paint carries the color filter into every bitmap
 * draw.
 */
package com.elrovio.puzzle.patchedworld;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.elrovio.puzzle.patchedworld.codingUtil.BitmapCanvas;
import com.renvozo.library.util.Debug.Debug;

public abstract class PatchDrawable<T extends VisualPatch> extends Drawable {
    private static final String TAG = "PatchDrawable";

    protected final T patch;

    /**
     * Scratch rects reused across calls; a rect returned by computeBounds is one of these and
     * changes on the next call.
     */
    protected Rect scaledRect = new Rect();
    protected Rect fittedRect = new Rect();
    protected Rect viewRect = new Rect();
    protected Rect sourceRect = new Rect();
    protected Rect zoomedRect = new Rect();

    protected Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    protected Paint backgroundPaint = new Paint();
    private Bitmap cachedBitmap = null;
    /**
     * A new snapshot replaces this field on each renderBitmap(true) call and is never erased or
     * recycled here.
     */
    private Bitmap snapshotBitmap = null; // 需要单独保存, 否则会被清除

    public PatchDrawable(@NonNull final T patch) {
        this.patch = patch;
        if (patch instanceof ImagePatch) {
            ImagePatch ip = (ImagePatch) patch;
            // SRC_ATOP tinting keeps the icon's alpha shape and replaces its colors with the tint
            // color.
            if (ip.getImageType() == ImagePatch.ImageType.DYNAMIC_WEATHER_ICON) {
                setColorFilter(new PorterDuffColorFilter(ip.getTintColor(), PorterDuff.Mode.SRC_ATOP));
            }
        }
    }

    public void drawInRect(@NonNull final Canvas canvas, final Rect visibleRect,
                           final float scale) {
        // A bitmap-backed BitmapCanvas gets a fresh snapshot; any other canvas gets the reused
        // cache.
        final boolean renderBitmap = canvas instanceof BitmapCanvas && ((BitmapCanvas)canvas).isBitmapBacked();
        Bitmap bitmap = renderBitmap(renderBitmap);
        if (com.renvozo.library.image2.BitmapUtil.isValid(bitmap)) {
            patch.scaleRectTo(visibleRect, scale, viewRect);
            canvas.drawBitmap(bitmap, null, viewRect, paint);
        }
    }

    @Override
    public abstract void draw(@NonNull final Canvas canvas);

    public abstract Rect computeBounds(final int canvasWidth, final int canvasHeight);

    /**
     * Returns the shared cache bitmap, redrawn on every call.
     */
    public Bitmap getBitmap() {
        return renderBitmap(false);
    }

    public Bitmap renderBitmap(boolean newBitmap) {
        if (newBitmap) {
            try {
                // ARGB_8888 is tried first; on OutOfMemoryError it retries with ARGB_4444, which
                // uses 2 bytes per pixel instead of 4. Other failures are only logged, leaving the
                // previous snapshot in the field.
                snapshotBitmap = Bitmap.createBitmap(patch.getWidth(), patch.getHeight(), Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e) {
                try {
                    snapshotBitmap = Bitmap.createBitmap(patch.getWidth(), patch.getHeight(), Bitmap.Config.ARGB_4444);
                } catch (Throwable ee) {
                    Debug.p(TAG, ee);
                }
            } catch (Throwable throwable) {
                Debug.p(TAG, throwable);
            }

            if (com.renvozo.library.image2.BitmapUtil.isValid(snapshotBitmap)) {
                final Canvas c = new BitmapCanvas(snapshotBitmap);
                // Clearing no flags and adding antialias and bitmap filtering makes every draw on
                // this canvas smooth, whatever paint the subclass uses.
                c.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                draw(c);
            }
            return snapshotBitmap;
        }
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            // Erasing before reuse keeps the last frame's pixels from showing through transparent
            // areas of the new one.
            cachedBitmap.eraseColor(Color.TRANSPARENT);
        }
        // The cache is reallocated when the patch size changes, and the old bitmap is recycled, so
        // a bitmap returned earlier must not be drawn after a resize.
        if (cachedBitmap == null || cachedBitmap.getWidth() != patch.getWidth() || cachedBitmap.getHeight() != patch.getHeight()) {
            if (cachedBitmap != null) {
                cachedBitmap.recycle();
            }
            try {
                cachedBitmap = Bitmap.createBitmap(patch.getWidth(), patch.getHeight(), Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e) {
                try {
                    cachedBitmap = Bitmap.createBitmap(patch.getWidth(), patch.getHeight(), Bitmap.Config.ARGB_4444);
                } catch (Throwable ee) {
                    Debug.p(TAG, ee);
                }
            } catch (Throwable throwable) {
                Debug.p(TAG, throwable);
            }
        }
        if (com.renvozo.library.image2.BitmapUtil.isValid(cachedBitmap)) {
            final Canvas c = new BitmapCanvas(cachedBitmap);
            c.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            draw(c);
        }
        return cachedBitmap;
    }

    public Paint getPaint() {
        return paint;
    }

    /**
     * The intrinsic size is the patch size, which also sets the size of offscreen renders.
     */
    @Override
    public int getIntrinsicWidth() {
        return patch.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return patch.getHeight();
    }

    @Override
    public void setAlpha(final int alpha) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * The filter goes on the shared paint, so it affects all bitmap draws by this drawable and its
     * subclasses; setAlpha has no effect.
     */
    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}
