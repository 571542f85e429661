/*
 * Draws an overlay drawable centred on one corner of an image patch's fitted rectangle. draw picks
 * a matrix by canvas type, applies it, asks computeBounds for the overlay rectangle and draws the
 * overlay there; with a null matrix nothing is drawn. computeBounds starts from the parent's
 * fitted rect, or the whole canvas when that is null, picks the corner point, and sizes the
 * overlay from its intrinsic size divided by the crop matrix scale. drawInRect is empty, so the
 * visible-region drawing path shows nothing for this patch.
 */
package com.elrovio.puzzle.patchedworld;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.puzzle.patchedworld.codingUtil.BitmapCanvas;
import com.elrovio.puzzle.patchedworld.codingUtil.MatrixMath;

public class CornerOverlayPatchDrawable extends ImagePatchDrawable {
    private static final String TAG = CornerOverlayPatchDrawable.class.getSimpleName();

    /**
     * Corner codes run from 1 to 4; any other value falls to the bottom-right case in
     * computeBounds.
     */
    public static final int TOP_LEFT = 0x01;
    public static final int TOP_RIGHT = 0x02;
    public static final int BOTTOM_LEFT = 0x03;
    public static final int BOTTOM_RIGHT = 0x04;

    private Drawable overlay;
    private int corner = BOTTOM_RIGHT;
    private Rect overlayBounds = new Rect();

    public CornerOverlayPatchDrawable(
            @NonNull final ImagePatch patch,
            @NonNull final Drawable overlay,
            @IntRange(from = TOP_LEFT, to = BOTTOM_RIGHT) final int corner
    ) {
        super(patch);
        this.overlay = overlay;
        this.corner = corner;
    }

    @Override
    public void drawInRect(@NonNull final Canvas canvas, final Rect visibleRect,
                           final float scale) {

    }

    @Override
    public void draw(@NonNull final Canvas canvas) {
        final Matrix transform;
        // A bitmap-backed BitmapCanvas gets the patch's transform matrix; every other canvas gets
        // the crop matrix.
        if (canvas instanceof BitmapCanvas) {
            if (((BitmapCanvas) canvas).isBitmapBacked()) {
                transform = patch.getTransformMatrix();
            } else {
                transform = patch.getCropMatrix();
            }
        } else { // 没有矩阵的Canvas, 认为是view的canvas, 则使用图片默认的矩阵
            transform = patch.getCropMatrix();
        }
        // save/restore keeps the matrix set below from carrying over to later draws on the same
        // canvas.
        canvas.save();
        if (transform != null) {
            canvas.setMatrix(transform);
            final Rect bounds = computeBounds(canvas.getWidth(), canvas.getHeight());
            overlay.setBounds(bounds);
            overlay.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public Rect computeBounds(final int canvasWidth, final int canvasHeight) {
        // Reuses the parent's fitted image rectangle, so the overlay sits on the corner of the
        // drawn image rather than of the canvas.
        Rect rect = super.computeBounds(canvasWidth, canvasHeight);
        if (rect == null) {
            rect = new Rect(0, 0, canvasWidth, canvasHeight);
        }
        final Point p = new Point();
        switch (corner) {
            case TOP_LEFT: {
                p.set(rect.left, rect.top);
                break;
            }
            case TOP_RIGHT: {
                p.set(rect.right, rect.top);
                break;
            }
            case BOTTOM_LEFT: {
                p.set(rect.left, rect.bottom);
                break;
            }
            case BOTTOM_RIGHT:
            default: {
                p.set(rect.right, rect.bottom);
                break;
            }
        }

        // Scale is the reciprocal of the value MatrixMath.getScale gives for the crop matrix. If
        // that value is 2, scale is 0.5 and a 40x40 overlay gets halfWidth 10, a 20-unit box that
        // shows at 40 px once the crop matrix doubles it.
        final float scale = 1 / MatrixMath.getScale(patch.getCropMatrix());
        final int halfWidth = (int) (scale * overlay.getIntrinsicWidth() / 2f);
        final int halfHeight = (int) (scale * overlay.getIntrinsicHeight() / 2f);
        // The same overlayBounds instance is returned on every call and overwritten by the next
        // one.
        overlayBounds.set(p.x - halfWidth, p.y - halfHeight, p.x + halfWidth, p.y + halfHeight);
        return overlayBounds;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) final int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable final ColorFilter colorFilter) {

    }
}
