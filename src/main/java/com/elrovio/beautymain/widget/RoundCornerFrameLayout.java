/*
 * Clips a FrameLayout's children to a rounded rectangle, using either one radius for all corners
 * or a separate radius per corner. Both setters store the radii and rebuild the shared roundPath
 * only when the view already has a size. Otherwise onSizeChanged builds the path later from
 * whichever radii were set last, and non-null cornerRadii take precedence. dispatchDraw clips each
 * child draw to that path and adds anti-aliasing and bitmap filtering.
 */
package com.elrovio.beautymain.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 四个角可以都不一样圆角的FrameLayout
 */
public class RoundCornerFrameLayout extends FrameLayout {
    private RectF bounds = new RectF();
    private Path roundPath = new Path();
    private DrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private float cornerRadius;
    /**
     * Holds eight values, an x and a y radius per corner, in the order top-left, top-right,
     * bottom-right, bottom-left, as Path.addRoundRect expects. Null means the single cornerRadius
     * applies.
     */
    private float[] cornerRadii;

    public RoundCornerFrameLayout(Context context) {
        super(context);
    }

    public RoundCornerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerFrameLayout);
        // Reads the styleable's first attribute as a pixel dimension and defaults to 0, which
        // gives square corners.
        setCornerRadius(typedArray.getDimension(0, 0));
        typedArray.recycle();
    }

    //四个角的圆角大小不一样
    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        AnrTracer.recordEnter(11186);
        // Reuses the array when it already has 8 slots, so repeated calls do not allocate.
        if (cornerRadii == null || cornerRadii.length != 8) {
            cornerRadii = new float[8];
        }
        cornerRadii[0] = topLeft;
        cornerRadii[1] = topLeft;

        cornerRadii[2] = topRight;
        cornerRadii[3] = topRight;

        cornerRadii[4] = bottomRight;
        cornerRadii[5] = bottomRight;

        cornerRadii[6] = bottomLeft;
        cornerRadii[7] = bottomLeft;

        // Before layout both sizes are 0, so building the path is left to onSizeChanged.
        // invalidate still requests a redraw.
        if (getWidth() != 0  && getHeight() != 0) {
            bounds.set(0, 0, getWidth(), getHeight());
            roundPath.reset();
            roundPath.addRoundRect(bounds, cornerRadii, Path.Direction.CCW);
        }
        invalidate();
        AnrTracer.recordExit(11186);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        AnrTracer.recordEnter(11184);
        // The clip is set before super draws the children, so every child is cut to the rounded
        // outline.
        canvas.clipPath(roundPath);
        canvas.setDrawFilter(drawFilter);
        super.dispatchDraw(canvas);
        AnrTracer.recordExit(11184);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        AnrTracer.recordEnter(11183);
        super.onSizeChanged(w, h, oldw, oldh);

        bounds.set(0, 0, w, h);
        roundPath.reset();
        // Per-corner radii win whenever they are set. setCornerRadius nulls them to switch back to
        // the single radius.
        if (cornerRadii != null) {
            roundPath.addRoundRect(bounds, cornerRadii, Path.Direction.CCW);
        } else {
            roundPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CCW);
        }
        AnrTracer.recordExit(11183);
    }

    //四个角大小一样
    public void setCornerRadius(float cornerRadius) {
        AnrTracer.recordEnter(11185);
        this.cornerRadii = null;
        // Negative input is clamped, so -4 becomes 0. The radius is used as given, with no unit
        // conversion.
        this.cornerRadius = cornerRadius < 0 ? 0 : cornerRadius;

        if (getWidth() != 0 && getHeight() != 0) {
            bounds.set(0, 0, getWidth(), getHeight());
            roundPath.reset();
            roundPath.addRoundRect(bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CCW);
        }
        invalidate();
        AnrTracer.recordExit(11185);
    }
}
