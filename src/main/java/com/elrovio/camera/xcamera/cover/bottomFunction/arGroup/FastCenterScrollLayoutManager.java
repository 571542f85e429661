package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A linear layout whose smooth scroll brings the target item to the middle of the list, faster
 * than the platform's default by the scroll speed factor.
 */
public class FastCenterScrollLayoutManager extends LinearLayoutManager {

    /**
     * The platform's smooth scroll moves 25 ms per inch.
     */
    private static final float MILLISECONDS_PER_INCH = 25f;

    private int scrollSpeed = 1;
    private int offset;

    public FastCenterScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * @param scrollSpeed how many times faster than the default the list scrolls; 0 or less
     *                    scrolls at the default speed
     */
    public void setScrollSpeed(int scrollSpeed) {
        this.scrollSpeed = Math.max(1, scrollSpeed);
    }

    /**
     * @param offset pixels at the start of the list that the centring leaves out
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + offset + (boxEnd - boxStart - offset) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLISECONDS_PER_INCH / scrollSpeed / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
