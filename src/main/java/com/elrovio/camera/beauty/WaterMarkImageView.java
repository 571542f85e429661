/*
 * An image view that draws up to two overlays after the filtered image: a watermark bitmap placed
 * by WaterMarkUtils and an AR watermark set in the bottom-right corner. Both rectangles are
 * computed from the filter bitmap's size, and they are recomputed when the filter bitmap or the
 * matching overlay bitmap changes. hitRect holds the watermark rectangle mapped through the image
 * matrix, so touches in view coordinates can be tested against it. Only the main watermark takes
 * part in hit testing. The image mode is a bit-flag value, and each change is reported to an
 * optional listener.
 */
package com.elrovio.camera.beauty;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.elrovio.beautymain.widget.gesturewidget.RealtimeFilterImageView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

public class WaterMarkImageView extends RealtimeFilterImageView {
    private Bitmap waterMarkBitmap;
    public  OnModeChangeListener modeChangeListener;
    /**
     * Holds the watermark rectangle mapped into view coordinates by updateHitRect. It is reused in
     * place rather than reallocated, and isTouchOnWaterMark reads it.
     */
    private RectF hitRect = new RectF();
    public  int  imageMode;
    private Bitmap arWaterMarkBitmap;
    /**
     * Stays null until updateArWaterMarkRect has seen both an AR bitmap and a filter bitmap, and
     * onDraw skips the AR overlay while it is null.
     */
    private RectF arWaterMarkRect;
    private int extraMode;
    /**
     * Starts empty, so a watermark set before any filter bitmap is drawn into a zero-size
     * rectangle until a filter bitmap arrives.
     */
    private RectF waterMarkRect = new RectF();
    private boolean hideWaterMark;

    public WaterMarkImageView(Context context) {
        this(context, null);
    }

    public WaterMarkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterMarkImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getImageMode() {
        AnrTracer.enter(39389);
        int i = imageMode;
        AnrTracer.exit(39389);
        return i;
    }

    public RectF getmPictureWaterMarkRectF() {
        AnrTracer.enter(39381);
        RectF rectF = waterMarkRect;
        AnrTracer.exit(39381);
        return rectF;
    }

    @Override
    public void replaceFilterBitmap(Bitmap filterBitmap, boolean recycleOld) {
        AnrTracer.enter(39385);
        // A null filterBitmap, or a missing watermark bitmap, leaves waterMarkRect as it was, and
        // updateArWaterMarkRect follows the same rule for the AR rectangle.
        if (filterBitmap != null) {
            if (waterMarkBitmap != null) {
                waterMarkRect = WaterMarkUtils.getWatermarkRect(filterBitmap.getWidth(), filterBitmap.getHeight(),
                        waterMarkBitmap.getWidth(), waterMarkBitmap.getHeight());
            }
        }
        updateArWaterMarkRect(filterBitmap);
        super.replaceFilterBitmap(filterBitmap, recycleOld);
        AnrTracer.exit(39385);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AnrTracer.enter(39387);
        // Overlays are drawn after the base image so they sit on top of it, and the AR mark is
        // drawn last, so it covers the watermark wherever the two overlap.
        super.onDraw(canvas);
        if (!hideWaterMark) {
            if (waterMarkBitmap != null) {
                canvas.drawBitmap(waterMarkBitmap, null, waterMarkRect, null);
            }

            if (arWaterMarkBitmap != null && arWaterMarkRect != null) {
                canvas.drawBitmap(arWaterMarkBitmap, null, arWaterMarkRect, null);
            }
        }
        AnrTracer.exit(39387);
    }

    public void updateArWaterMarkRect(Bitmap filterBitmap) {
        AnrTracer.enter(39386);
        if (filterBitmap != null) {
            if (arWaterMarkBitmap != null) {
                // The AR mark is sized from the shorter bitmap edge, so it keeps the same
                // proportion in portrait and landscape, and h keeps a 160:130 width-to-height
                // ratio.
                int shortEdge = filterBitmap.getWidth() < filterBitmap.getHeight() ? filterBitmap.getWidth() : filterBitmap.getHeight();
                float w = shortEdge * 160F / 750F;
                float h = w * 130 / 160F;
                int margin = DeviceUtils.dpToPx(5);
                // For a 1500x2000 bitmap, the short edge is 1500, which gives w = 320 and h = 260,
                // so with a margin of m pixels the rect spans (1180 - m, 1740 - m) to (1500 - m,
                // 2000 - m).
                arWaterMarkRect = new RectF(filterBitmap.getWidth() - w - margin, filterBitmap.getHeight() - h - margin, filterBitmap.getWidth() - margin, filterBitmap.getHeight() - margin);
            }
        }
        AnrTracer.exit(39386);
    }

    public boolean isTouchOnWaterMark(MotionEvent event) {
        AnrTracer.enter(39392);
        if (event == null) {
            AnrTracer.exit(39392);
            return false;
        } else {
            // A touch counts only when the vertical scale is exactly 1, and it relies on hitRect
            // being current, which setImageMatrix and the watermark setters keep up to date.
            boolean touched = getCurrentScaleY() == 1 && hitRect.contains(event.getX(), event.getY());
            AnrTracer.exit(39392);
            return touched;
        }
    }

    public void setArWaterMarkBitmap(Bitmap bitmap) {
        AnrTracer.enter(39384);
        arWaterMarkBitmap = bitmap;
        // With no filter bitmap yet, the rect is computed later in replaceFilterBitmap. Passing a
        // null bitmap hides the AR mark, since onDraw checks the bitmap, but the old rect is kept.
        updateArWaterMarkRect(getFilterBitmap());
        updateHitRect();
        invalidate();
        AnrTracer.exit(39384);
    }

    @Override
    public void setImageMatrix(Matrix m) {
        AnrTracer.enter(39391);
        super.setImageMatrix(m);
        // The hit rectangle depends on the matrix, so it is remapped after the superclass applies
        // each new matrix.
        updateHitRect();
        AnrTracer.exit(39391);
    }

    public void setImageMode(@ImageMode int mode) {
        AnrTracer.enter(39388);
        imageMode = mode;
        // The listener fires on every call, even when the mode has not changed.
        if (modeChangeListener != null) {
            modeChangeListener.onModeChanged(mode);
        }
        AnrTracer.exit(39388);
    }

    public void setOnModeChangeListener(OnModeChangeListener listener) {
        AnrTracer.enter(39390);
        modeChangeListener = listener;
        AnrTracer.exit(39390);
    }

    public void setWaterMarkBitmap(Bitmap bitmap) {
        AnrTracer.enter(39383);
        waterMarkBitmap = bitmap;
        // With no filter bitmap, the rect stays as it is and is computed on the next
        // replaceFilterBitmap.
        if (getFilterBitmap() != null && waterMarkBitmap != null) {
            waterMarkRect = WaterMarkUtils.getWatermarkRect(getFilterBitmap().getWidth(),
                    getFilterBitmap().getHeight(), waterMarkBitmap.getWidth(), waterMarkBitmap.getHeight());
        }
        // hitRect is refreshed in every case, so touch tests follow any new rectangle.
        updateHitRect();
        invalidate();
        AnrTracer.exit(39383);
    }

    public void setmPictureWaterMarkRectF(RectF rectF) {
        AnrTracer.enter(39382);
        // Stores the caller's own RectF object, so the caller's later changes affect drawing. It
        // does not refresh hitRect, which waits for the next setImageMatrix or watermark setter.
        waterMarkRect = rectF;
        AnrTracer.exit(39382);
    }

    // Maps the watermark rect through the image matrix into view coordinates for hit testing.
    public void updateHitRect() {
        AnrTracer.enter(39393);
        // The copy comes first so that mapRect transforms hitRect in place and leaves
        // waterMarkRect untouched.
        hitRect.set(waterMarkRect);
        getImageMatrix().mapRect(hitRect);
        AnrTracer.exit(39393);
    }

    /**
     * The values combine as bits, with MODE_BOTH = 1 | 2 = 3, so each overlay can be tested with a
     * bitwise AND.
     */
    public @interface ImageMode {
        int MODE_DEFAULT = 0;
        int MODE_WATERMARK = 1;
        int MODE_AR = 1 << 1;
        int MODE_BOTH = MODE_AR | MODE_WATERMARK;
    }

    public interface OnModeChangeListener {
        void onModeChanged(int mode);
    }
}
