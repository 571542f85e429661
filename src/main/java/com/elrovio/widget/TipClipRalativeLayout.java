/*
 * Keeps a RelativeLayout from drawing inside one rectangle by clipping that rectangle out of the
 * canvas before the view's own drawing; the rectangle is supplied through setClipRect.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.renvozo.library.appcia.anr.AnrTracer;

public class TipClipRalativeLayout extends RelativeLayout {

    private Rect clipRect = new Rect();

    private RectF tipBounds = new RectF();

    private Paint fillPaint = new Paint();


    public TipClipRalativeLayout(Context context) {
        this(context,null);
    }

    public TipClipRalativeLayout(Context context, AttributeSet attrs) {
        this(context,attrs, 0);
    }

    public TipClipRalativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default, and without this call the clip would never be
        // applied.
        setWillNotDraw(false);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        AnrTracer.begin(33550);
        // DIFFERENCE removes the rectangle from the drawable area; the initial empty Rect removes
        // nothing.
        canvas.clipRect(clipRect, Region.Op.DIFFERENCE);
        super.onDraw(canvas);
        AnrTracer.end(33550);
    }

    /**
     * 设置裁剪的Rect
     */
    public void setClipRect(Rect rect) {
        AnrTracer.begin(33549);
        // Copies the coordinates into the owned Rect, so later changes to the caller's rect have
        // no effect, then redraws.
        clipRect.set(rect);
        invalidate();
        AnrTracer.end(33549);
    }
}
