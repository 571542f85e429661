/*
 * A linear layout manager whose smooth scrolls stop with the target item aligned to the center,
 * start or end of the list, as the align mode says. The time a scroll takes grows with its
 * distance. Each smoothScrollToPosition call makes a fresh scroller, which reads alignMode and
 * referenceDistance live from the enclosing manager.
 */
package com.elrovio.easyeditor.widget;

import android.content.Context;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.util.Debug.Debug;

public class CenterScrollLayoutManager extends LinearLayoutManager {

    /**
     * The pixel distance that takes the full 350 ms; shorter scrolls take proportionally less
     * time.
     */
    private static final int DEFAULT_REFERENCE_DISTANCE = DeviceUtils.dpToPx(200.0F);

    private int referenceDistance = DEFAULT_REFERENCE_DISTANCE;

    @AlignMode
    private int alignMode = AlignMode.CENTER;

    @IntDef({AlignMode.CENTER, AlignMode.START, AlignMode.END})
    public @interface AlignMode {
        /**
         * center
         */
        int CENTER = 2;
        int START = 0;
        int END = 1;
    }

    public CenterScrollLayoutManager(Context context) {
        // Defaults to a horizontal, non-reversed layout.
        this(context, HORIZONTAL, false);
    }

    public CenterScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public @AlignMode
    int getAlignMode() {
        return alignMode;
    }

    public void setAlignMode(@AlignMode int alignMode) {
        this.alignMode = alignMode;
    }

    public void setReferenceDistance(int referenceDistance) {
        this.referenceDistance = referenceDistance;
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        // An IndexOutOfBoundsException from the base layout is handed to Debug.q instead of
        // propagating, so this layout pass is dropped rather than thrown out of the method.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Debug.q(e);
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Positions outside 0..itemCount-1 are ignored, and no scroll starts.
        if (position >= 0 && position < getItemCount()) {
            RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }
    }

    private class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            if (alignMode == AlignMode.CENTER) {
                // Lines up the view's midpoint with the box's. For box 0..1000 and view 100..300
                // this is 500 - 200 = 300.
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            } else if (alignMode == AlignMode.START) {
                return boxStart - viewStart;
            } else if (alignMode == AlignMode.END) {
                return boxEnd - viewEnd;
            }
            // An unrecognised mode gives 0, so no alignment shift is applied.
            return 0;
        }

        @Override
        protected int calculateTimeForScrolling(int dx) {
            // scroll time grows with the distance and is capped at 350 ms
            return Math.max(Math.min(350 , (350 * dx) / referenceDistance), 0);
        }
    }

}
