/*
 * Draws an image patch's bitmap according to its scale type, with an optional white border and an
 * optional alpha mask. draw picks a matrix by canvas type, then either stretches the bitmap over
 * the clip bounds (FIT_XY) or draws it into the rect from computeBounds, painting the border rect
 * underneath first. After restoring the canvas it composites the mask with DST_IN. drawInRect is
 * the visible-region path: edited patches and CENTER_CROP go through the base class's cached
 * render, while other types draw the bitmap straight into the scaled rect. computeBounds writes
 * into the scratch rects inherited from PatchDrawable and returns one of them, so each result is
 * overwritten by the next call.
 */
package com.elrovio.puzzle.patchedworld;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.elrovio.puzzle.patchedworld.codingUtil.BitmapCanvas;
import com.elrovio.puzzle.patchedworld.codingUtil.RectFitUtil;

public class ImagePatchDrawable extends PatchDrawable<ImagePatch> {
    private static final String TAG = ImagePatchDrawable.class.getSimpleName();
    /**
     * Border rect and paint exist only when the patch had a border at construction; draw skips the
     * border while they are null.
     */
    private Rect borderRect = null;
    private Paint borderPaint = null;

    public ImagePatchDrawable(@NonNull final ImagePatch patch) {
        super(patch);
        if (patch.hasBorder()) {
            borderRect = new Rect();
            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            borderPaint.setColor(Color.WHITE);
        }
    }

    @Override
    public void drawInRect(@NonNull final Canvas canvas, final Rect visibleRect,
                           final float scale) {
        // Edited patches and CENTER_CROP fall back to the cached full render in the base class,
        // which is passed the requested visibleRect.
        if (patch.hasAnyEditFlag()
                || patch.getScaleType() == ImagePatch.ScaleType.CENTER_CROP) {
            super.drawInRect(canvas, visibleRect, scale);
            return;
        }

        // viewRect receives the patch's target rectangle for this visible rect and scale; the
        // later branches draw relative to it.
        patch.scaleRectTo(visibleRect, scale, viewRect);
        final ImagePatch.ScaleType scaleType = patch.getScaleType();
        if (scaleType == ImagePatch.ScaleType.FIT_XY) {
            Bitmap bitmap = patch.getImageBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                canvas.drawBitmap(bitmap, null, viewRect, paint);
            }
        } else if (scaleType == ImagePatch.ScaleType.CENTER_INSIDE
                || scaleType == ImagePatch.ScaleType.MATCH_WIDTH) {
            Bitmap bitmap = patch.getImageBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                final int bmpW = bitmap.getWidth();
                final int bmpH = bitmap.getHeight();
                // The fitted rect comes back relative to the view, so it is shifted by viewRect's
                // origin. For example, viewRect at (100,50) and sourceRect (10,0,90,80) give
                // fittedRect (110,50,190,130).
                RectFitUtil.fitCenterCrop(bmpW, bmpH, viewRect.width(), viewRect.height(), sourceRect);
                fittedRect.set(viewRect.left + sourceRect.left, viewRect.top + sourceRect.top,
                        viewRect.left + sourceRect.right, viewRect.top + sourceRect.bottom);
                canvas.drawBitmap(bitmap, null, fittedRect, paint);
            }
        } else if (scaleType == ImagePatch.ScaleType.SCALE_SQUARE) {
            Bitmap bitmap = patch.getImageBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                final int bmpW = bitmap.getWidth();
                final int bmpH = bitmap.getHeight();
                // SCALE_SQUARE fits with fitCenterWithMargin instead, then applies the same origin
                // shift.
                RectFitUtil.fitCenterWithMargin(bmpW, bmpH, viewRect.width(), viewRect.height(), sourceRect);
                fittedRect.set(viewRect.left + sourceRect.left, viewRect.top + sourceRect.top,
                        viewRect.left + sourceRect.right, viewRect.top + sourceRect.bottom);
                canvas.drawBitmap(bitmap, null, fittedRect, paint);
            }
        }
        // DST_IN keeps the image pixels already drawn only where the mask has alpha, scaled by
        // that alpha. The xfermode is cleared afterward because the paint is shared with every
        // other bitmap draw.
        Bitmap mask = patch.getMaskBitmap();
        if (mask != null && !mask.isRecycled()) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(mask, null, viewRect, paint);
            paint.setXfermode(null);
        }
    }

    @Override
    public void draw(@NonNull final Canvas canvas) {
        Bitmap bitmap = patch.getImageBitmap();
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.save();
            final Matrix transform;
            // Same matrix choice as in drawInRect's callers: a bitmap-backed BitmapCanvas uses the
            // transform matrix, any other canvas uses the crop matrix.
            if (canvas instanceof BitmapCanvas) {
                if (((BitmapCanvas) canvas).isBitmapBacked()) {
                    transform = patch.getTransformMatrix();
                } else {
                    transform = patch.getCropMatrix();
                }
            } else { // 没有矩阵的Canvas, 认为是view的canvas, 则使用图片默认的矩阵
                transform = patch.getCropMatrix();
            }
            if (transform != null) {
                canvas.setMatrix(transform);
            }
            final ImagePatch.ScaleType scaleType = patch.getScaleType();
            if (scaleType == ImagePatch.ScaleType.FIT_XY) {
                // FIT_XY stretches the bitmap over the clip bounds as seen under the matrix just
                // set.
                canvas.drawBitmap(bitmap, null, canvas.getClipBounds(), paint);
            } else if (scaleType == ImagePatch.ScaleType.CENTER_CROP
                    || scaleType == ImagePatch.ScaleType.CENTER_INSIDE
                    || scaleType == ImagePatch.ScaleType.MATCH_WIDTH
                    || scaleType == ImagePatch.ScaleType.SCALE_SQUARE) {
                final Rect bounds;
                final int canvasWidth = canvas.getWidth();
                final int canvasHeight = canvas.getHeight();
                bounds = computeBounds(canvasWidth, canvasHeight);

                // The border is a filled white rect grown outward by the border width on every
                // side and drawn before the bitmap, so only a frame remains visible. Bounds
                // (0,0,100,80) with width 4 give (-4,-4,104,84).
                if (borderRect != null) {
                    borderRect.set(bounds);
                    borderRect.inset(-patch.getBorderWidth(), -patch.getBorderWidth());
                    canvas.drawRect(borderRect, borderPaint);
                }
                canvas.drawBitmap(bitmap, null, bounds, paint);
            }
            canvas.restore();
        }


        // Runs after restore, so the mask is drawn without the patch matrix, into viewRect as last
        // set by computeBounds or drawInRect.
        Bitmap mask = patch.getMaskBitmap();
        if (mask != null && !mask.isRecycled()) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(mask, null, viewRect, paint);
            paint.setXfermode(null);
        }
    }

    @Override
    public Rect computeBounds(final int canvasWidth,
            final int canvasHeight) {
        Bitmap bitmap = patch.getImageBitmap();
        // Null is returned when there is no usable bitmap, and also for FIT_XY, which matches no
        // branch below.
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        ImagePatch.ScaleType scaleType = patch.getScaleType();
        // && binds tighter than ||: CENTER_CROP always lands here, MATCH_WIDTH only when the patch
        // is not fit-inside.
        if (scaleType == ImagePatch.ScaleType.CENTER_CROP
                || scaleType == ImagePatch.ScaleType.MATCH_WIDTH && !patch.isFitInside()) {
            viewRect.set(0, 0, canvasWidth, canvasHeight);
            // fitRectInside fills sourceRect and zoomedRect and returns a scale. scaledRect is
            // sourceRect divided by that scale: left 50 at scale 2 becomes 25.
            float scale = RectFitUtil.fitRectInside(bitmap.getWidth(), bitmap.getHeight(), viewRect.width(),
                    viewRect.height(), sourceRect, zoomedRect);
            scaledRect.set((int) (sourceRect.left / scale), (int) (sourceRect.top / scale),
                    (int) (sourceRect.right / scale), (int) (sourceRect.bottom / scale));
            return zoomedRect;
        } else if (scaleType == ImagePatch.ScaleType.CENTER_INSIDE
                || scaleType == ImagePatch.ScaleType.MATCH_WIDTH && patch.isFitInside()) {
            viewRect.set(0, 0, canvasWidth, canvasHeight);
            final int bmpW = bitmap.getWidth();
            final int bmpH = bitmap.getHeight();
            RectFitUtil.fitCenterCrop(bmpW, bmpH, viewRect.width(), viewRect.height(), sourceRect);
            fittedRect.set(viewRect.left + sourceRect.left, viewRect.top + sourceRect.top,
                    viewRect.left + sourceRect.right, viewRect.top + sourceRect.bottom);
            return fittedRect;
        } else if (scaleType == ImagePatch.ScaleType.SCALE_SQUARE) {
            viewRect.set(0, 0, canvasWidth, canvasHeight);
            final int bmpW = bitmap.getWidth();
            final int bmpH = bitmap.getHeight();
            RectFitUtil.fitCenterWithMargin(bmpW, bmpH, viewRect.width(), viewRect.height(), sourceRect);
            fittedRect.set(viewRect.left + sourceRect.left, viewRect.top + sourceRect.top,
                    viewRect.left + sourceRect.right, viewRect.top + sourceRect.bottom);
            return fittedRect;
        }
        return null;
    }

}
