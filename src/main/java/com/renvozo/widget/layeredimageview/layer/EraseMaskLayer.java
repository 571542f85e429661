/*
 * A layer that draws one-finger brush strokes onto a mask bitmap with SRC_IN blending and reports
 * each stroke to a listener. setMaskBitmap keeps the given bitmap as the mask, plus a mutable copy
 * as the render bitmap that drawLayers paints through the image matrix. A finger-down inside the
 * image starts a path in view coordinates, and each scroll extends it and draws it onto the render
 * copy only. Finger-up commits the stroke to both bitmaps and calls onEraseFinish if the finger
 * moved, or onEraseCancel if it did not. A second finger during a stroke throws away its progress
 * by re-copying the mask.
 */
package com.renvozo.widget.layeredimageview.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.widget.layeredimageview.AbsLayerContainer;

public class EraseMaskLayer extends BaseLayer2<AbsLayerContainer> {

    /**
     * Default brush radius in dp. Both constructors convert it with the container's dpToPx, and
     * drawStroke doubles it into a stroke width.
     */
    public static final float R = 10f;

    @NonNull
    private Path maskPath = new Path();
    @NonNull
    private Path imagePath = new Path();
    @NonNull
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnEraseMaskListener listener;

    /**
     * maskBitmap holds the committed strokes, and renderBitmap is a mutable copy that also shows
     * the stroke in progress. Each Canvas draws into the bitmap next to it, so each bitmap and its
     * canvas are replaced together.
     */
    private Bitmap maskBitmap;
    private Canvas maskCanvas;
    private Bitmap renderBitmap;
    private Canvas renderCanvas;

    /**
     * The last finger point, in view coordinates; it becomes the control point of the next curve
     * segment.
     */
    private float lastX;
    private float lastY;
    private float brushSize;

    /**
     * drawing is true from an accepted finger-down until finger-up or a second finger; moved
     * records whether any scroll came in between, which decides finish versus cancel.
     */
    private boolean moved;
    private boolean drawing;

    @Deprecated
    public EraseMaskLayer(AbsLayerContainer container, Context context, OnEraseMaskListener listener) {
        super(container);

        if (context == null) {
            throw new IllegalArgumentException("It's illegal to pass null Context to "
                    + EraseMaskLayer.class.getSimpleName() + ".");
        }

        if (listener == null){
            throw new IllegalArgumentException("It's illegal to pass null OnEraseMaskListener to "
                    + EraseMaskLayer.class.getSimpleName() + ".");
        }

        setBrushSize(getContainer().dpToPx(R));
        this.listener = listener;

        // SRC_IN keeps the paint only where the target bitmap already has alpha, so strokes change
        // existing mask pixels and leave transparent ones transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    public EraseMaskLayer(AbsLayerContainer container, OnEraseMaskListener listener) {
        super(container);

        if (listener == null) {
            throw new IllegalArgumentException("It's illegal to pass null OnEraseMaskListener to "
                    + EraseMaskLayer.class.getSimpleName() + ".");
        }

        setBrushSize(getContainer().dpToPx(R));
        this.listener = listener;

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    /**
     * A null canvas, as before any setMaskBitmap, skips the drawing.
     */
    private void drawStroke(Canvas canvas) {
        AnrTracer.dispatchMessage(42468);
        if (canvas != null) {
            // brushSize is in view pixels, but the canvases hold the bitmap in image pixels, so
            // dividing by the current scale converts it and doubling turns the radius into a
            // width. For example, brushSize 30 at scale 1.5 gives a width of 40.
            paint.setStrokeWidth(brushSize / getContainer().getCurrentScale() * 2);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);

            canvas.drawPath(imagePath, paint);
        }
        AnrTracer.dispatchExit(42468);
    }

    private void extendPath(float x, float y) {
        AnrTracer.dispatchMessage(42464);
        // The previous point is the control point and the midpoint is the end, which smooths the
        // line but leaves it half a step behind the finger: going from (0,0) to (10,20), the curve
        // ends at (5,10).
        maskPath.quadTo(lastX, lastY, (lastX + x) / 2, (lastY + y) / 2);
        // Rebuilds imagePath from the whole view-space path each time, mapping it into image
        // coordinates with the inverse image matrix.
        maskPath.transform(getContainer().getImageInvertMatrix(), imagePath);
        lastX = x;
        lastY = y;
        AnrTracer.dispatchExit(42464);
    }

    /**
     * The stroke in progress was drawn only on renderBitmap, so re-copying maskBitmap restores the
     * last committed state. Clearing drawing makes later scrolls return early.
     */
    private void prepareMaskLayer() {
        AnrTracer.dispatchMessage(42467);
        drawing = false;

        if (null != renderBitmap) {
            renderBitmap.recycle();
            renderBitmap = null;
        }
        if (null != maskBitmap) {
            renderBitmap = maskBitmap.copy(maskBitmap.getConfig(), true);
            renderCanvas = new Canvas(renderBitmap);
        }

        listener.onEraseCancel();
        AnrTracer.dispatchExit(42467);
    }

    /**
     * Resets both paths, so the listener receives only the current stroke.
     */
    private void startPath(float x, float y) {
        AnrTracer.dispatchMessage(42463);
        maskPath.reset();
        imagePath.reset();
        maskPath.moveTo(x, y);
        maskPath.transform(getContainer().getImageInvertMatrix(), imagePath);
        lastX = x;
        lastY = y;
        AnrTracer.dispatchExit(42463);
    }

    @Override
    public void drawLayers(Canvas canvas) {
        AnrTracer.dispatchMessage(42470);
        if (isEnabled()) {
            // Nothing is drawn while renderBitmap is null, that is before setMaskBitmap is
            // called or after a cancel with no mask.
            if (renderBitmap != null) {
                // The container is cast to ImageView here and in setEnabled and setMaskBitmap, so
                // a container that isn't an ImageView throws ClassCastException. The image matrix
                // lays the image-space bitmap over the image.
                canvas.drawBitmap(renderBitmap, ((ImageView) getContainer()).getImageMatrix(), null);
            }
        }
        AnrTracer.dispatchExit(42470);
    }

    @Override
    public void setEnabled(boolean enabled) {
        AnrTracer.dispatchMessage(42469);
        // Invalidating after the flag changes makes the view redraw, and drawLayers then shows or
        // hides the mask according to isEnabled().
        super.setEnabled(enabled);

        ((ImageView) getContainer()).invalidate();
        AnrTracer.dispatchExit(42469);
    }

    /**
     * Draws the src part of renderBitmap into dst, including the stroke in progress. renderBitmap
     * is non-null whenever maskBitmap is, because setMaskBitmap and prepareMaskLayer set both
     * together.
     */
    public void drawMask(@NonNull Canvas canvas, @NonNull Bitmap bitmap, @NonNull Paint paint, @NonNull Rect src,
                         @NonNull RectF dst) {
        AnrTracer.dispatchMessage(42466);
        if (maskBitmap != null && isEnabled()) {
            canvas.drawBitmap(renderBitmap, src, dst, null);
        }
        AnrTracer.dispatchExit(42466);
    }

    public void setBrushSize(float brushSize) {
        AnrTracer.dispatchMessage(42465);
        // Negative sizes are clamped to 0.
        this.brushSize = brushSize > 0 ? brushSize : 0;
        AnrTracer.dispatchExit(42465);
    }

    public void setMaskBitmap(Bitmap bitmap) {
        AnrTracer.dispatchMessage(42462);
        // Null, recycled or already-set bitmaps are ignored, so passing the same bitmap again
        // keeps the current render copy.
        if (bitmap == null || bitmap.isRecycled()) {
            AnrTracer.dispatchExit(42462);
            return;
        }

        if (maskBitmap == bitmap) {
            AnrTracer.dispatchExit(42462);
            return;
        }

        // The layer owns the mask it is given: replacing it recycles the previous mask and render
        // bitmaps, so callers must not keep using an old mask after passing a new one.
        if (null != maskBitmap) {
            maskBitmap.recycle();
            maskBitmap = null;
        }
        if (null != renderBitmap) {
            renderBitmap.recycle();
            renderBitmap = null;
        }
        maskBitmap = bitmap;
        // new Canvas needs a mutable bitmap, so the bitmap passed in must be mutable; the copy
        // below is made mutable explicitly.
        maskCanvas = new Canvas(maskBitmap);
        renderBitmap = bitmap.copy(bitmap.getConfig(), true);
        renderCanvas = new Canvas(renderBitmap);

        ((ImageView) getContainer()).invalidate();
        AnrTracer.dispatchExit(42462);
    }

    @Override
    public boolean onMajorFingerDown(MotionEvent e) {
        AnrTracer.dispatchMessage(42471);
        // A press while disabled or outside the image returns false and starts no stroke, so
        // drawing stays false and the following scrolls are ignored.
        if (!isEnabled() || !getContainer().isInsideImage()) {
            AnrTracer.dispatchExit(42471);
            return false;
        }

        drawing = true;
        moved = false;

        MotionEvent event = e;
        PointF touchPoint = getContainer().clampToImageBounds(event.getX(), event.getY());
        startPath(touchPoint.x, touchPoint.y);

        listener.onEraseStart();
        AnrTracer.dispatchExit(42471);
        return true;
    }

    @Override
    public boolean onMajorFingerUp(MotionEvent e) {
        AnrTracer.dispatchMessage(42472);
        if (!isEnabled()) {
            AnrTracer.dispatchExit(42472);
            return false;
        }

        // The path is extended even when no stroke is active, but only an active stroke draws or
        // notifies.
        PointF touchPoint = getContainer().clampToImageBounds(e.getX(), e.getY());
        extendPath(touchPoint.x, touchPoint.y);

        if (drawing) {
            drawing = false;
            // A press and release with no scroll leaves moved false and ends as a cancel, with
            // nothing committed. A moved stroke is drawn onto maskCanvas to commit it, and again
            // onto renderCanvas to add the last segment.
            if (moved) {
                drawStroke(maskCanvas);
                drawStroke(renderCanvas);
                listener.onEraseFinish(maskBitmap, maskPath, imagePath);
            } else {
                listener.onEraseCancel();
            }
        }

        AnrTracer.dispatchExit(42472);
        return true;
    }

    @Override
    public boolean onMajorScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        AnrTracer.dispatchMessage(42474);
        if (!isEnabled() || !drawing) {
            AnrTracer.dispatchExit(42474);
            return false;
        }

        moved = true;

        MotionEvent event = e2;
        PointF touchPoint = getContainer().clampToImageBounds(event.getX(), event.getY());
        extendPath(touchPoint.x, touchPoint.y);
        // While the finger moves, only the render copy gets the stroke; the mask changes only at
        // finger-up.
        drawStroke(renderCanvas);

        AnrTracer.dispatchExit(42474);
        return true;
    }

    @Override
    public boolean onMinorFingerDown(MotionEvent e) {
        AnrTracer.dispatchMessage(42473);
        // A second finger during a stroke cancels it. This method returns false in every case,
        // including when it cancels.
        if (drawing) {
            prepareMaskLayer();
        }
        AnrTracer.dispatchExit(42473);
        return false;
    }

    public interface OnEraseMaskListener {
        void onEraseStart();

        /**
         * maskBitmap is null when no mask was set; defaultPath is the view-space path, and
         * imagePath is the same stroke in image coordinates.
         */
        void onEraseFinish(@Nullable Bitmap maskBitmap, @NonNull Path defaultPath, @NonNull Path imagePath);

        void onEraseCancel();
    }
}
