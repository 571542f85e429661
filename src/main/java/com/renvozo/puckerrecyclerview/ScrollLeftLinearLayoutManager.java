/*
 * Linear layout manager whose smooth scrolls take a fixed 200 ms per step and snap the target item
 * to the start edge. After a parent expands, the parent therefore ends up at the leading side of
 * the horizontal list. ExpandableAdapter installs it, and ExpandManager.scrollToPosition reaches
 * it through RecyclerView.smoothScrollToPosition.
 */
package com.renvozo.puckerrecyclerview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ScrollLeftLinearLayoutManager extends LinearLayoutManager {
    /**
     * Creates a LinearLayoutManager
     *
     * @param context       Current context, will be used to access resources.
     * @param orientation   Layout orientation. Should be {@link #VERTICAL} or {@link #HORIZONTAL}.
     * @param reverseLayout When set to true, layouts from end to start.
     */
    public ScrollLeftLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        AnrTracer.recordExit(28669);
        // NO_POSITION is ignored instead of starting a scroller.
        if (position == RecyclerView.NO_POSITION) {
            AnrTracer.recordEnter(28669);
            return;
        }
        // A new scroller for each call, aimed at the requested position.
        FixedTimeSmoothScroller scroller = new FixedTimeSmoothScroller(((ViewGroup) recyclerView).getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
        AnrTracer.recordEnter(28669);
    }

    private final class FixedTimeSmoothScroller extends LinearSmoothScroller {

        public FixedTimeSmoothScroller(Context context) {
            super(context);
        }

        /**
         * Returns 200 ms for any distance dx, so long and short scrolls take the same time.
         */
        @Override
        protected int calculateTimeForScrolling(int dx) {
            AnrTracer.recordExit(28637);
            AnrTracer.recordEnter(28637);
            return 200;
        }

        /**
         * Aligns the target view's start edge with the list's start edge, which is the left side
         * in a left-to-right horizontal layout.
         */
        @Override
        protected int getHorizontalSnapPreference() {
            AnrTracer.recordExit(28636);
            AnrTracer.recordEnter(28636);
            return LinearSmoothScroller.SNAP_TO_START;
        }
    }
}
