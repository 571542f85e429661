/*
 * Renders a PatchedWorld as an Android Drawable: drawPatches picks a world-level scale and an out
 * rect from the world's mode, draws the base patch, then draws the overlay patches in list order,
 * clipped to the out rect unless the world is flagged. renderScaled and renderBitmap allocate an
 * ARGB_8888 bitmap and draw into it with anti-aliasing and bitmap filtering; draw renders onto any
 * given canvas. The intrinsic size reported is the world's size.
 */
package com.elrovio.puzzle.patchedworld;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.elrovio.puzzle.patchedworld.codingUtil.BitmapCanvas;

/**
 * Discription: the renderer of the patched world. Draws and render the world like a {@link Drawable}
 * <p>
 */

public class PatchedWorldDrawable extends Drawable {
    private static final String TAG = "PatchedWorldDrawable";

    protected PatchedWorld world;

    public PatchedWorldDrawable(@NonNull PatchedWorld world) {
        this.world = world;
    }

    /**
     * With fillBackground false, drawBackground runs first and only non-scalable patches are
     * drawn; with true, every non-null patch is drawn.
     */
    public void drawPatches(@NonNull Canvas canvas, boolean fillBackground) {
        if (!fillBackground) drawBackground(canvas);


        VisualPatch basePatch = world.getBasePatch();
        Rect outRect = new Rect();
        float worldLevelScale = 1f;
        int worldMode = world.getMode();
        //modes that requires worldLevel calculation
        if (worldMode == PatchedWorld.MODE_NONE || worldMode == PatchedWorld.MODE_SINGLE) {
            // computeScaleRatio fills outRect for the canvas size and returns the scale.
            worldLevelScale = basePatch.computeScaleRatio(canvas.getWidth(), canvas.getHeight(), outRect);
        } else if (worldMode == PatchedWorld.MODE_FIT_HEIGHT) {
            VisualPatch lowestPatch = world.getLowestPatch();
            // The base patch width serves as the world width.
            worldLevelScale = PatchedWorld.computeScale(basePatch.getWidth(), canvas.getWidth(), lowestPatch, outRect);
        }

        basePatch.draw(canvas, outRect, worldLevelScale);

        // Saving and restoring keeps the clip from reaching whatever the caller draws afterwards.
        int saveCount = canvas.save();
        if (!world.isFlagged()) {
            canvas.clipRect(outRect);
        }

        // draw the patches on top of the base patch
        synchronized (world.getPatches()) {
            for (VisualPatch patch : world.getPatches()) {
                if (patch == null) {
                    continue;
                }
                if (fillBackground || !patch.getScalable()) {
                    patch.draw(canvas, outRect, worldLevelScale);
                }
            }
        }
        canvas.restoreToCount(saveCount);
    }

    public Bitmap renderScaled(float sampleSize) {
        // Size is the base patch size times sampleSize, truncated, e.g. 1500 x 2000 at 0.5 gives
        // 750 x 1000.
        int width = (int) (world.getBasePatch().getWidth() * sampleSize);
        int height = (int) (world.getBasePatch().getHeight() * sampleSize);
        Bitmap bitmap = null;
        try {
            // Any failure, including running out of memory, is printed and leaves bitmap null,
            // which is then returned.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (Throwable th) {
            th.printStackTrace();
        }

        if (com.renvozo.library.image2.BitmapUtil.isValid(bitmap)) {
            Canvas canvas = new BitmapCanvas(bitmap);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            // drawPatches fits the world to the canvas, so the bitmap size sets the output scale.
            drawPatches(canvas, true);
        }
        return bitmap;
    }

    /**
     *  Render Bitmap scaled to <b>DESIRED</b> Size.
     * @param w   width of the bitmap
     * @param h   height of the bitmap
     * @return    the desired scaled bitmap.
     */
    public Bitmap renderBitmap(int w, int h) {
        // Same as renderScaled but at an exact size, whose aspect may differ from the world's.
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        } catch (Throwable th) {
            th.printStackTrace();
        }

        if (com.renvozo.library.image2.BitmapUtil.isValid(bitmap)){
            Canvas canvas = new BitmapCanvas(bitmap);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            drawPatches(canvas, true);
        }
        return bitmap;
    }

    public boolean drawBackground(@NonNull Canvas canvas) {
        //background not implemented
        return false;
    }


    @Override
    public void draw(@NonNull Canvas canvas) {
        // Always a full render with every patch.
        drawPatches(canvas, true);
    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final int getIntrinsicHeight() {
        // -1 reports no intrinsic size when no world is set.
        return world != null ? world.getHeight() : -1;
    }

    @Override
    public final int getIntrinsicWidth() {
        return world != null ? world.getWidth() : -1;
    }
}
