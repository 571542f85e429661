/*
 * Splits the padded width into count equal round-ended bars. The gaps between bars are twice the
 * bar height. setCount and setSelectIndex store state and invalidate, and onDraw lays out every
 * bar again from the current size.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page indicator of a pager: one short rounded line per page side by side, the selected one
 * opaque and the others translucent.
 */
public class IndicatorLineView extends View {
    private static final int SELECTED_COLOR = Color.WHITE;
    private static final int NORMAL_COLOR = 0x66FFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int count;
    private int selectIndex;

    public IndicatorLineView(Context context) {
        this(context, null);
    }

    public IndicatorLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        // Pulls a selection beyond the new count back to the last page. With count 3 and
        // selectIndex 5 the selection becomes 2; with count 0 it becomes 0.
        if (selectIndex >= count) {
            selectIndex = Math.max(0, count - 1);
        }
        invalidate();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * The indicator jumps to the page; animate is accepted for callers that ask for it.
     */
    public void setSelectIndex(int index, boolean animate) {
        this.selectIndex = index;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A single page, or none, draws no bars.
        if (count <= 1) {
            return;
        }
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float gap = height * 2;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // With a width of 100, a height of 4 and 3 pages, the gap is 8 and each bar is (100 - 16)
        // / 3 = 28. The bars span 0–28, 36–64 and 72–100, offset by the left padding.
        float lineWidth = (width - gap * (count - 1)) / count;
        // A radius of half the height gives each bar fully round ends.
        float radius = height / 2;
        float left = getPaddingLeft();
        for (int i = 0; i < count; i++) {
            // A selectIndex outside 0..count-1 leaves every bar in the translucent colour.
            paint.setColor(i == selectIndex ? SELECTED_COLOR : NORMAL_COLOR);
            rect.set(left, getPaddingTop(), left + lineWidth, getPaddingTop() + height);
            canvas.drawRoundRect(rect, radius, radius, paint);
            left += lineWidth + gap;
        }
    }
}
