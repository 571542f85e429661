/*
 * Clips a RelativeLayout's children to a rounded rectangle with one radius for all corners. The
 * radius is given in dp and stored in pixels. onSizeChanged and setCornerRadius both rebuild
 * clipPath from the shared bounds and cornerRadius, and dispatchDraw applies that path, with
 * anti-aliasing and bitmap filtering, before the children draw.
 */
package com.elrovio.beautymain.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

/**
 * 四个角大小一样的圆角
 */
public class RoundCornerRelativeLayout extends RelativeLayout {
    private RectF bounds = new RectF();
    private Path clipPath = new Path();
    private DrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Stored already converted to pixels. It stays 0, giving square corners, until setCornerRadius
     * is called.
     */
    private float cornerRadius;

    public RoundCornerRelativeLayout(Context context) {
        super(context);
    }

    public RoundCornerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        AnrTracer.recordEnter(8185);
        canvas.clipPath(clipPath);
        canvas.setDrawFilter(drawFilter);
        super.dispatchDraw(canvas);
        AnrTracer.recordExit(8185);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        AnrTracer.recordEnter(8184);
        super.onSizeChanged(w, h, oldw, oldh);

        // The path is rebuilt here for the new size, and again whenever the radius changes.
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CCW);
        AnrTracer.recordExit(8184);
    }

    //cornerRadius 单位dp
    public void setCornerRadius(float cornerRadius) {
        AnrTracer.recordEnter(8186);
        // Negative input becomes 0 with no conversion. Every other value is converted by
        // DeviceUtils.dpToPxFloat before it is stored.
        if (cornerRadius < 0) {
            cornerRadius = 0;
        } else {
            cornerRadius = DeviceUtils.dpToPxFloat(cornerRadius);
        }
        this.cornerRadius = cornerRadius;
        // Rebuild clipPath with the new radius for the current bounds, then redraw.
        clipPath.reset();
        // If this runs before layout, bounds is still empty and the path has no area.
        // onSizeChanged later rebuilds it using the stored radius.
        clipPath.addRoundRect(bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CCW);
        invalidate();
        AnrTracer.recordExit(8186);
    }
}
