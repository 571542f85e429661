/*
 * Snaps a looping horizontal pager to the page nearest the centre and reports each newly centred
 * page. While attached, an item decoration adds an itemSpacing gap to the right of every page.
 * When scrolling goes idle, onScrollStateChanged finds the child whose decorated centre is closest
 * to the layout's centre. If that child is off by any pixel it smooth-scrolls there; otherwise
 * select runs. A layout that leaves a page exactly centred also calls select, which reports only
 * changes of page.
 */
package com.elrovio.widget.infiniteview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.util.common.SingleCallback;

/**
 * A looping pager: the ring layout of {@link InfiniteLayoutManager} with a gap after each page.
 * When scrolling stops, the page nearest the center is scrolled to the center and, once it is
 * there, reported to the page-selected listener if it changed.
 */
public class InfinitePagerLayoutManager extends InfinitePageRecyclerView.CenteringLayoutManager {

    /**
     * Read on every decoration pass, so setItemSpacing invalidates decorations for a new value to
     * take effect.
     */
    private int itemSpacing;
    /**
     * Starts as NO_POSITION, so the first centred page differs from it and is reported.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    private SingleCallback<Integer> onPageSelectedListener;
    /**
     * Set only between attach and detach and null otherwise, which setItemSpacing and
     * onScrollStateChanged check.
     */
    private RecyclerView recyclerView;

    private final RecyclerView.ItemDecoration spacingDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The gap sits only on the right edge, so it widens each decorated width and moves the
            // decorated centre used by getCenterOffset by half the gap.
            outRect.set(0, 0, itemSpacing, 0);
        }
    };

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
        if (recyclerView != null) {
            recyclerView.invalidateItemDecorations();
        }
    }

    /**
     * The page last reported to the page-selected listener.
     */
    public int getCurrentPosition() {
        return selectedPosition;
    }

    public void setOnPageSelectedListener(SingleCallback<Integer> listener) {
        this.onPageSelectedListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        view.addItemDecoration(spacingDecoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeItemDecoration(spacingDecoration);
        recyclerView = null;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        View centerView = findCenterView();
        // Only an exactly centred page counts after a layout, so a layout that lands mid-scroll
        // selects nothing.
        if (centerView != null && getCenterOffset(centerView) == 0) {
            select(getPosition(centerView));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        View centerView = findCenterView();
        if (centerView == null) {
            return;
        }
        int position = getPosition(centerView);
        // A snap scroll ends in a later idle state, where the offset is zero and select runs;
        // without a recyclerView the page is selected in place.
        if (getCenterOffset(centerView) != 0 && recyclerView != null) {
            smoothScrollToPosition(recyclerView, null, position);
        } else {
            select(position);
        }
    }

    private void select(int position) {
        // A repeated report of the same page is dropped, so the listener hears each change once.
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        if (onPageSelectedListener != null) {
            onPageSelectedListener.onResult(position);
        }
    }

    /**
     * Positive when the page's center lies right of the layout's center.
     */
    private int getCenterOffset(View child) {
        int center = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2;
        // E.g. with no padding and width 1080 the centre is 540; a child decorated from 400 to 700
        // has centre 550 and offset +10.
        return (getDecoratedLeft(child) + getDecoratedRight(child)) / 2 - center;
    }

    private View findCenterView() {
        View nearest = null;
        int nearestOffset = Integer.MAX_VALUE;
        // The comparison is strict, so on a tie the earlier child wins; with no children the
        // result is null.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int offset = Math.abs(getCenterOffset(child));
            if (offset < nearestOffset) {
                nearestOffset = offset;
                nearest = child;
            }
        }
        return nearest;
    }
}
