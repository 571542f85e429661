/*
 * Smooth scrolls here place the target item at the start, end or center of the visible area,
 * according to a snap mode that can be changed at any time. smoothScrollToPosition checks the
 * position and passes it to an inner scroller, which reads the outer snap mode for its offset and
 * sets the scroll duration by distance.
 */
package com.elrovio.home;

import android.content.Context;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.library.device.DeviceUtils;

public class TopScrollLayoutManager extends LinearLayoutManager {

    /**
     * The inner scroller reads this field each time it computes an offset; it does not keep a copy
     * when the scroll starts.
     */
    @SnapMode
    private int snapMode = SnapMode.START;

    public TopScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setSnapMode(@SnapMode int snapMode) {
        this.snapMode = snapMode;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
            int position) {
        // Positions out of range start no scroll, and so does every position when there are no
        // items.
        if (position >= 0 && position < getItemCount()) {
            SnapSmoothScroller snapSmoothScroller = new SnapSmoothScroller(recyclerView.getContext());
            snapSmoothScroller.setTargetPosition(position);
            startSmoothScroll(snapSmoothScroller);
        }
    }

    /**
     * Pixel equivalent of 120 dp; any scroll this far or farther takes the full duration.
     */
    private static final int maxScrollDistance = DeviceUtils.dpToPx(120.0F);

    private class SnapSmoothScroller extends LinearSmoothScroller {

        SnapSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                int snapPreference) {
            // The snapPreference argument is ignored.
            if (snapMode == SnapMode.CENTER) {
                // Example: a box of 0..1000 and a view at 1200..1400 give 500 - 1300 = -800, which
                // moves the view's center to the box's center.
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            } else if (snapMode == SnapMode.START) {
                return boxStart - viewStart;
            } else if (snapMode == SnapMode.END) {
                return boxEnd - viewEnd;
            }
            // A mode value outside the three constants gives no offset.
            return 0;
        }

        // Scroll time grows with distance and is capped at 250 ms.
        @Override
        protected int calculateTimeForScrolling(int dx) {
            // Duration rises linearly with dx and reaches the cap when dx equals
            // maxScrollDistance.
            return Math.min(250, 250 * dx / maxScrollDistance);
        }
    }

    @IntDef({SnapMode.START, SnapMode.END, SnapMode.CENTER})
    public @interface SnapMode {
        int START = 0;
        int END = 1;
        int CENTER = 2;
    }
}
