/*
 * Lays out the children of a LinearLayoutManager so each one fits the container at a fixed
 * width-to-height ratio, pads the first and last items so they can rest centered, and scrolls so
 * the target item lands centered. measureChildWithMargins sizes every child and stores
 * centerOffset, which scrollToPosition reads later, so a jump made before any child is measured
 * uses an offset of 0. Smooth scrolls go through CenterSmoothScroller, whose dx centers the found
 * view. A callback set through setLayoutCallback runs after each completed layout pass.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

public class SmoothLayoutManager extends LinearLayoutManager {

    /**
     * Width divided by height that each measured item keeps before the insets are added back.
     */
    private float aspectRatio = 0.7237636f;

    private int itemWidth;
    private int itemHeight;

    /**
     * Gap from the container's left edge to a centered item's left edge; it is recomputed on each
     * measure and read by scrollToPosition.
     */
    private int centerOffset = 0;
    private int edgeMargin = 0;

    private int startInset;
    private int endInset;
    private int topInset;
    private int bottomInset;

    private Runnable layoutCallback;

    public SmoothLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initOffsets(context);
    }

    public SmoothLayoutManager(Context context) {
        super(context);
        initOffsets(context);
    }

    public SmoothLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        initOffsets(context);
    }

    /**
     * The negative start and bottom insets make the fitted box larger than the container, and
     * adding them back in measureChildWithMargins shrinks the item again.
     */
    private void initOffsets(Context context) {
        AnrTracer.begin(21490);
        startInset = DeviceUtils.dpToPx(context, -10f);
        endInset = DeviceUtils.dpToPx(context, 0f);
        topInset = DeviceUtils.dpToPx(context, 0f);
        bottomInset = DeviceUtils.dpToPx(context, -10f);
        AnrTracer.end(21490);
    }

    public void setEdgeMargin(int edgeMargin) {
        AnrTracer.begin(21489);
        this.edgeMargin = edgeMargin;
        AnrTracer.end(21489);
    }

    public void setLayoutCallback(Runnable layoutCallback) {
        AnrTracer.begin(21491);
        this.layoutCallback = layoutCallback;
        AnrTracer.end(21491);
    }

    public void setAspectRatio(float aspectRatio) {
        AnrTracer.begin(21488);
        this.aspectRatio = aspectRatio;
        AnrTracer.end(21488);
    }

    @Override
    public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
        AnrTracer.begin(21492);
        // While the manager has no size this is skipped, and the child's layout params from its
        // previous measure stay unchanged.
        if (child != null && getWidth() != 0 && getHeight() != 0) {
            float containerWidth = getWidth() - 2 * (startInset + endInset);
            float containerHeight = (getHeight() - topInset - bottomInset);

            // Fits the largest box of the ratio's shape inside the container: a container wider
            // than the ratio is bound by its height, otherwise by its width. Example with zero
            // insets, ratio 0.5 and a 1000x1000 container: 1.0 >= 0.5, so the item is 1000 high
            // and 500 wide, and centerOffset becomes 500 - 250 = 250.
            if (containerWidth / containerHeight >= aspectRatio) {
                itemHeight = (int) containerHeight;
                itemWidth = (int) (itemHeight * aspectRatio);
            } else {
                itemWidth = (int) containerWidth;
                itemHeight = (int) (itemWidth / aspectRatio);
            }

            itemWidth +=  startInset + endInset;
            itemHeight += topInset + bottomInset;

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;

            centerOffset = getWidth() / 2 - itemWidth / 2;

            // The first item gets centerOffset on its left and the last gets it on its right, so
            // both ends can scroll to the center; a single item matches position 0 first and keeps
            // edgeMargin on its right.
            if (getPosition(child) == 0) {
                layoutParams.leftMargin = centerOffset;
                layoutParams.rightMargin = edgeMargin;
            } else if (getPosition(child) == getItemCount() - 1) {
                layoutParams.leftMargin = edgeMargin;
                layoutParams.rightMargin = centerOffset;
            } else {
                layoutParams.leftMargin = edgeMargin;
                layoutParams.rightMargin = edgeMargin;
            }
        }

        super.measureChildWithMargins(child, widthUsed, heightUsed);
        AnrTracer.end(21492);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        AnrTracer.begin(21493);
        super.onLayoutCompleted(state);
        if (layoutCallback != null) {
            layoutCallback.run();
        }
        AnrTracer.end(21493);
    }

    @Override
    public void scrollToPosition(int position) {
        AnrTracer.begin(21495);
        // Position 0 needs no offset because its left margin already centers it; other positions
        // are placed centerOffset pixels from the start.
        if (position == 0) {
            super.scrollToPosition(0);
        } else {
            super.scrollToPositionWithOffset(position, centerOffset);
        }
        AnrTracer.end(21495);
    }

    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        AnrTracer.begin(21494);
        // NO_POSITION returns without starting a scroller.
        if (position == RecyclerView.NO_POSITION) {
            AnrTracer.end(21494);
            return;
        }
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
        AnrTracer.end(21494);
    }

    private final class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        /**
         * This value is passed to calculateDxToMakeVisible, which ignores it and centers the view.
         */
        @Override
        protected int getHorizontalSnapPreference() {
            AnrTracer.begin(2410);
            AnrTracer.end(2410);
            return SNAP_TO_START;
        }

        @Override
        protected int calculateTimeForScrolling(int dx) {
            AnrTracer.begin(2411);
            // Duration grows with distance as 150 * (|dx| / width + 0.5) ms, capped at 350: half a
            // width gives 150 ms, a full width 225 ms, and two widths would give 375, so 350 is
            // used.
            float proportion = (float) Math.abs(dx) / (1f * SmoothLayoutManager.this.getWidth());
            int time = Math.min((int) (150f * (proportion + 0.5f)), 350);
            AnrTracer.end(2411);
            return time;
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            AnrTracer.begin(2413);
            // Delegates to the outer manager, which gives the direction to move while the target
            // view is not yet laid out.
            PointF vector = SmoothLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            AnrTracer.end(2413);
            return vector;
        }

        /**
         * Returns the shift that puts the view's center on the center of the padded area, or 0
         * when the manager cannot scroll horizontally. Example: padding 0, width 1000 and a view
         * from 600 to 900 give (0 + 1000 - 600 - 900) / 2 = -250, moving its center from 750 to
         * 500.
         */
        public int calculateDxToMakeVisible(View view, int snapPreference) {
            AnrTracer.begin(2412);
            RecyclerView.LayoutManager layoutManager = getLayoutManager();
            if (layoutManager == null || !layoutManager.canScrollHorizontally()) {
                AnrTracer.end(2412);
                return 0;
            }
            final int left = layoutManager.getDecoratedLeft(view);
            final int right = layoutManager.getDecoratedRight(view);
            final int start = layoutManager.getPaddingLeft();
            final int end = layoutManager.getWidth() - layoutManager.getPaddingRight();
            int dx = (start + end - left - right) / 2;
            AnrTracer.end(2412);
            return dx;
        }
    }
}
