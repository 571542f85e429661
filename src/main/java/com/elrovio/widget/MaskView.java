/*
 * Paints one white, anti-aliased rounded rectangle with 10dp corners over the area given to
 * setClipRect; onDraw paints nothing else.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

public class MaskView extends View {
    private Paint paint;
    /**
     * Starts as 0,0,0,0, so nothing shows until setClipRect is called.
     */
    private Rect clipRect = new Rect();
    private RectF clipRectF = new RectF();

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AnrTracer.begin(18981);
        super.onDraw(canvas);
        // The corner radius is converted from dp, so it keeps the same physical size on any screen
        // density.
        canvas.drawRoundRect(new RectF(clipRect), DeviceUtils.dpToPx(10.0F), DeviceUtils.dpToPx(10.0F), paint);
        AnrTracer.end(18981);
    }

    public void setClipRect(Rect clipRect) {
        AnrTracer.begin(18980);
        // The values are copied into this view's own Rect, so later changes to the caller's Rect
        // do not move the mask.
        this.clipRect.set(clipRect);
        invalidate();
        AnrTracer.end(18980);
    }
}
