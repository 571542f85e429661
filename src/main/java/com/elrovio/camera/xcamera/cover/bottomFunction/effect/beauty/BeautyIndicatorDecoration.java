/*
 * Draws a small rounded vertical bar in the gap that getItemOffsets opens to the right of the item
 * at adapter position 0, and onDraw centres the bar in that gap.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.beauty;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.library.device.DeviceUtils;

/**
 * 美颜 tab item 的滚动线
 *
 */

public class BeautyIndicatorDecoration extends RecyclerView.ItemDecoration {
    // 线条距视图顶部的距离
    private int indicatorTop;
    // 第一个条目距右侧的距离
    private int edgeMargin;
    private int indicatorRadius;
    private RectF indicatorRect = new RectF();
    private Paint paint;
    private boolean highlighted = true;

    public BeautyIndicatorDecoration() {
        indicatorTop = DeviceUtils.dpToPx(25f);
        edgeMargin = DeviceUtils.dpToPx(15f);
        indicatorRadius = DeviceUtils.dpToPx(2.5f);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0x2AFFFFFF);
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        paint.setColor(highlighted ? 0x4DFFFFFF : 0x4D000000);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        if (childAdapterPosition == 0) {
            outRect.right = edgeMargin;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        // Recomputed on every draw from the current height, so the constructor's 25dp value is
        // never used.
        indicatorTop = parent.getHeight() / 2 - DeviceUtils.dpToPx(12.5f);
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // Only position 0 gets a bar; when it is scrolled out of view, none is drawn.
            if (parent.getChildAdapterPosition(view) == 0) {
                int l = view.getRight() + edgeMargin / 2 - DeviceUtils.dpToPx(1.5f);
                // A zero-size rect grown by negative insets to 2dp by 13dp around its centre.
                // Example: an edgeMargin of 15dp puts the centre about 6dp (7.5 minus 1.5) right
                // of the item.
                indicatorRect.set(l, indicatorTop, l, indicatorTop);
                indicatorRect.inset(-DeviceUtils.dpToPx(1f), -DeviceUtils.dpToPx(6.5f));
                c.drawRoundRect(indicatorRect, indicatorRadius, indicatorRadius, paint);
            }
        }
    }
}
