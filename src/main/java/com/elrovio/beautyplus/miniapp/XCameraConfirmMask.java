/*
 * Paints the whole view white except for a rectangular hole. onLayout stores the view's local
 * bounds, and setClipRect copies the hole rectangle and requests a redraw. onDraw rebuilds a
 * single path from both rectangles on each pass. The hole is read in this view's local
 * coordinates, and until a rectangle is supplied it is empty, so the view is fully white.
 */
package com.elrovio.beautyplus.miniapp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class XCameraConfirmMask extends View {
    private Paint maskPaint;
    private RectF clipRect = new RectF();
    private RectF layoutRect = new RectF();
    /**
     * The path is reused across draws and is reset at the start of each onDraw, so rectangles from
     * earlier frames do not pile up.
     */
    private Path maskPath = new Path();

    public XCameraConfirmMask(Context context) {
        super(context);
        initPaint();
    }

    public XCameraConfirmMask(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public XCameraConfirmMask(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13456);
        // An anti-aliased fill keeps the hole's edges smooth; the color and style are fixed for
        // the life of the view.
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.WHITE);
        maskPaint.setStyle(Paint.Style.FILL);
        com.renvozo.library.appcia.anr.AnrTracer.exit(13456);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13457);
        super.onDraw(canvas);
        maskPath.reset();
        // Opposite winding directions leave the clip area as a hole in the mask.
        maskPath.addRect(layoutRect, Path.Direction.CCW);
        maskPath.addRect(clipRect, Path.Direction.CW);
        canvas.drawPath(maskPath, maskPaint);
        com.renvozo.library.appcia.anr.AnrTracer.exit(13457);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13458);
        super.onLayout(changed, left, top, right, bottom);
        // Kept in local coordinates so the mask covers the whole view wherever it is placed.
        layoutRect.set(0, 0, right - left, bottom - top);
        com.renvozo.library.appcia.anr.AnrTracer.exit(13458);
    }

    public void setClipRect(Rect clipRect) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13459);
        // A null rectangle keeps the previous hole but still triggers a redraw.
        if (clipRect != null) {
            this.clipRect.set(clipRect);
        }

        invalidate();
        com.renvozo.library.appcia.anr.AnrTracer.exit(13459);
    }
}
