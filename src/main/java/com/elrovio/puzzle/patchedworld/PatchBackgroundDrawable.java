/*
 * Draws a background patch in one of three modes chosen by patch.getIndex(): 0 fills with the
 * color in getTag(), 1 draws the patch's BitmapDrawable, and 2 draws a bitmap fitted by
 * fitRectInside. draw paints onto a whole canvas. drawInRect paints only the scaled visible
 * region, and for mode 2 it defers to the base class, which renders draw() offscreen and stretches
 * the result. Any other index draws nothing, and computeBounds returns null for it.
 */
package com.elrovio.puzzle.patchedworld;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.elrovio.puzzle.patchedworld.codingUtil.RectFitUtil;

/**
 * 背景patch 的PatchDrawable.
 */
public class PatchBackgroundDrawable extends PatchDrawable<VisualPatch> {

    private static final String TAG = "PatchBackgroundDrawable";

    public PatchBackgroundDrawable(@NonNull final VisualPatch patch) {
        super(patch);
    }

    @Override
    public void drawInRect(@NonNull final Canvas canvas, final Rect visibleRect,
                           final float scale) {
        // type 0: solid color, 1: BitmapDrawable, 2: bitmap
        final int type = patch.getIndex();
        // The color comes from getTag() and fills only the scaled visible rect.
        if (type == 0) {
            backgroundPaint.setColor(patch.getTag());
            patch.scaleRectTo(visibleRect, scale, viewRect);
            canvas.drawRect(viewRect, backgroundPaint);
        } else if (type == 1) {
            final BitmapDrawable drawable = patch.getDrawable();
            if (drawable != null) {
                patch.scaleRectTo(visibleRect, scale, viewRect);

                // Non-repeating drawables are simply stretched to viewRect. Repeating ones are
                // clipped to viewRect and drawn under a translate and scale, so tiles keep their
                // patch-space size. Bounds are viewRect divided by scale plus 1 to cover
                // truncation: a 300px-wide rect at scale 2 gets bounds 151 wide, drawn as 302 px
                // and clipped to 300.
                if (drawable.getTileModeX() != Shader.TileMode.REPEAT
                        && drawable.getTileModeY() != Shader.TileMode.REPEAT) {
                    drawable.setBounds(viewRect);
                    drawable.draw(canvas);
                } else {
                    canvas.save();
                    canvas.clipRect(viewRect);
                    canvas.translate(viewRect.left, viewRect.top);
                    canvas.scale(scale, scale);

                    drawable.setBounds(new Rect(0, 0,
                            (int) ((float) viewRect.width() / scale + 1),
                            (int) ((float) viewRect.height() / scale + 1)));
                    drawable.draw(canvas);
                    canvas.restore();
                }
            }
        } else if (type == 2) {
            super.drawInRect(canvas, visibleRect, scale);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        final int type = patch.getIndex();
        if (type == 0) {
            // drawColor fills the whole canvas, ignoring bounds.
            canvas.drawColor(patch.getTag());
        } else if (type == 1) {
            final BitmapDrawable drawable = patch.getDrawable();
            if (drawable != null) {
                Rect bounds = computeBounds(canvas.getWidth(), canvas.getHeight());
                drawable.setBounds(bounds);
                drawable.draw(canvas);
            }
        } else if (type == 2) {
            // The bitmap is not checked here, but computeBounds returns null for a missing or
            // recycled bitmap, so the draw is then skipped.
            final Bitmap bitmap = patch.getBitmap();
            Rect bounds = computeBounds(canvas.getWidth(), canvas.getHeight());
            if (bounds != null) {
                canvas.drawBitmap(bitmap, null, bounds, paint);
            }
        }
    }

    @Override
    public Rect computeBounds(final int canvasWidth, final int canvasHeight) {
        final int type = patch.getIndex();
        // Modes 0 and 1 cover the whole canvas.
        if (type == 0 || type == 1) {
            viewRect.set(0, 0, canvasWidth, canvasHeight);
            return viewRect;
        } else if (type == 2) {
            final Bitmap bitmap = patch.getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                viewRect.set(0, 0, canvasWidth, canvasHeight);
                float scale = RectFitUtil.fitRectInside(bitmap.getWidth(), bitmap.getHeight(), viewRect.width(),
                        viewRect.height(), sourceRect, zoomedRect);
                // scaledRect holds sourceRect divided by the fit scale; the returned rect is
                // zoomedRect.
                scaledRect.set((int) (sourceRect.left / scale), (int) (sourceRect.top / scale),
                        (int) (sourceRect.right / scale), (int) (sourceRect.bottom / scale));
                return zoomedRect;
            }
        }
        return null;
    }
}
