/*
 * A LinearLayoutManager whose smooth scrolls run through a custom scroller. The time per pixel
 * comes from the speed field divided by screen density, and scroll time is reshaped from the
 * distance to the target and a caller-set item size. IndexOutOfBoundsException during layout is
 * logged instead of thrown.
 */
package com.elrovio.beautymain.utils;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.library.util.Debug.Debug;

public class FastLinearLayoutManager extends LinearLayoutManager {

    private static final String TAG = FastLinearLayoutManager.class.getSimpleName();
    private final float initialSpeed = 300f;
    private float speed = initialSpeed;

    private Context context;
    private int itemSize = 100; //已知条目大小

    public FastLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;

    }

    public void setItemSize(int size) {
        itemSize = size;
    }

    /**
     * An IndexOutOfBoundsException during layout is logged and swallowed, so that layout pass ends
     * without rethrowing.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Debug.printStackTrace(e);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A fresh scroller is built for every request, so the target set here applies only to this
        // scroll.
        FastSmoothScroller linearSmoothScroller = new FastSmoothScroller(context);
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }


    private class FastSmoothScroller extends LinearSmoothScroller {
        public FastSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // This is milliseconds per pixel: with speed 300 on a 480 dpi screen it gives 0.625.
            return FastLinearLayoutManager.this.speed / displayMetrics.densityDpi;
        }

        @Override
        protected int calculateTimeForScrolling(int dx) {

            // A dx of exactly 10000 is replaced by a value derived from item counts. With target
            // 20, items 5 to 10 visible and itemSize 100, offset is 10, targetOffset is 1000 and
            // _dx is 3000000 / 1000 = 3000. Farther targets give a smaller _dx and a shorter time.
            if(dx == 10000) {
                final int targetPosition = FastSmoothScroller.this.getTargetPosition();
                final int firstVisibleItemPosition = findFirstVisibleItemPosition();
                final int lastVisibleItemPosition = FastLinearLayoutManager.this.findLastVisibleItemPosition();


                int offset;
                int itemSize = FastLinearLayoutManager.this.itemSize;
                if (targetPosition <= firstVisibleItemPosition) {
                    //从右往左
                    offset = firstVisibleItemPosition - targetPosition;
                } else {
                    //从左往右
                    offset = targetPosition - lastVisibleItemPosition;
                }

                int targetOffset = offset * itemSize;
                // A target inside the visible range gives a zero or negative offset, so _dx
                // becomes 0 and the division by zero is never reached.
                int _dx = targetOffset < 1 ? 0 : 3000000 / targetOffset;
                return super.calculateTimeForScrolling(_dx);
            } else if (dx > 300) {
                dx = 300;
            }

            return super.calculateTimeForScrolling(dx);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return FastLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

    }
}
