/*
 * Draws a round colour swatch centred in the view and sized from its width. In plain mode it fills
 * a circle of radius width/2 minus the stroke width. With the inner ring shown, it strokes that
 * circle in the outer colour and draws a circle of radius width/4 in the inner colour, filled or
 * as a thin ring. A faint thin border is drawn last on the outer circle in both modes. The colour
 * setters only change paints; only setShowInnerRing requests a redraw.
 */
package com.renvozo.library.uxkit.widget.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.renvozo.library.device.DeviceUtils;

public class ColorPickerView extends View {

    /**
     * Both pixel sizes are computed once, when the class is loaded.
     */
    private static final int STROKE_WIDTH = DeviceUtils.dpToPx(2);
    private static final int THIN_STROKE = DeviceUtils.dpToPx(0.5f);
    private boolean showInnerRing = false;
    private Paint primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint hollowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean innerHollow = false;

    public ColorPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        primaryPaint.setStyle(Paint.Style.STROKE);
        primaryPaint.setStrokeWidth(STROKE_WIDTH);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(THIN_STROKE);
        borderPaint.setColor(Color.parseColor("#10000000"));
        hollowPaint.setStyle(Paint.Style.STROKE);
        // This uses integer division, so the hollow ring is half the outer stroke rounded down;
        // for example, 5 px becomes 2.
        hollowPaint.setStrokeWidth(STROKE_WIDTH / 2);
        // The view starts as a white swatch until a caller sets its colours.
        setColor(Color.WHITE);

    }

    public void setShowInnerRing(boolean show) {
        showInnerRing = show;
        invalidate();
    }

    /**
     * No redraw is requested here, so new colours appear on the next draw.
     */
    public void setColors(@ColorInt int outer, @ColorInt int inner) {
        primaryPaint.setColor(outer);
        fillPaint.setColor(inner);
        hollowPaint.setColor(inner);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showInnerRing) {
            // For a 100 px wide view with a 4 px stroke, the outer circle has radius 46 and the
            // inner circle has radius 25.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - STROKE_WIDTH,
                    primaryPaint);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 4,
                    innerHollow ? hollowPaint : fillPaint);
        } else {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - STROKE_WIDTH,
                    fillPaint);
        }
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - STROKE_WIDTH,
                borderPaint);
    }

    public void setColor(@ColorInt int color) {
        setColors(color, color);
    }

    public void setInnerHollow(boolean innerHollow) {
        // The change takes effect on the next draw, because no invalidate is issued here.
        this.innerHollow = innerHollow;
    }
}
