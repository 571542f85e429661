/*
 * Centres a row of equal circles horizontally and vertically in the view. It recomputes positions
 * from the view size and the stored radius and margin on every draw. Every setter stores its value
 * and invalidates.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page indicator: a row of count dots, centered, the selected one in the select color.
 */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selectIndex;
    /**
     * Radius, margin and both colours start at zero until their setters run. A zero colour int is
     * fully transparent, so nothing visible is drawn before they are set.
     */
    private float pointRadius;
    private float pointMargin;
    private int normalColor;
    private int selectColor;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        invalidate();
    }

    public void setPointRadius(float pointRadius) {
        this.pointRadius = pointRadius;
        invalidate();
    }

    /**
     * The gap between two neighbouring dots.
     */
    public void setPointMargin(float pointMargin) {
        this.pointMargin = pointMargin;
        invalidate();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        invalidate();
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no dots there is nothing to centre, so the method returns early.
        if (count <= 0) {
            return;
        }
        // Total row width is the dots' diameters plus the gaps between them. With 3 dots, radius 4
        // and margin 6 it is 24 + 12 = 36.
        float total = count * pointRadius * 2 + (count - 1) * pointMargin;
        // Starts at the first dot's centre. In a 100-wide view the row starts at (100 - 36) / 2 =
        // 32, so the first centre is 36, followed by 50 and 64.
        float x = (getWidth() - total) / 2f + pointRadius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // A selectIndex outside 0..count-1 paints every dot in the normal colour.
            paint.setColor(i == selectIndex ? selectColor : normalColor);
            canvas.drawCircle(x, cy, pointRadius, paint);
            x += pointRadius * 2 + pointMargin;
        }
    }
}
