/*
 * Places RecyclerView items on a circle of the given radius seen edge-on. Each item gets an angle
 * from scrollOffset; its position along the axis comes from the sine of that angle and its scale
 * from the cosine, so items shrink and fade toward the ends. Scroll deltas from RecyclerView are
 * turned into radians, and fillLayout redraws the visible arc. When scrolling goes idle,
 * animateToPosition runs the shared ValueAnimator to snap the nearest item to the centre, then
 * reports IDLE and the selection. Item size and angle are measured once from position 0, and
 * before that a requested position waits in initialPosition.
 */
package com.elrovio.easyeditor.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.util.VibratorUtils;
import com.elrovio.util.common.PairCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the items of a RecyclerView on a wheel.
 * Support Horizontal and Vertical Orientations
 */
public class WheelLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Bounds in milliseconds for the snap animation length set in animateToPosition.
     */
    private static final int DURATION_MIN = 100;
    private static final int DURATION_MAX = 300;
    /**
     * Milliseconds of snap animation per radian of travel, clamped by the two bounds above; 0.5
     * rad gives 150 ms.
     */
    private static final float FACTOR_DURATION = 300;
    /**
     * Shared by the edge fade in layoutItem and the overscroll damping in scrollByDelta: past the
     * first or last item, a 10 px drag moves only 6 px.
     */
    private static final float FACTOR_TO_BOUNDS = 1.5F;
    /**
     * Orientation.HORIZONTAL or VERTICAL; picks the axis that items are laid out and scrolled
     * along.
     */
    private int orientation;
    /**
     * the radius determine the diameter of the wheel and angle of each item
     */
    private int radius;
    /**
     * the item size be set after measured for the first time.
     * the size is equal to the item's width/height(when horizontal/vertical).
     */
    private int itemSize;
    /**
     * this value be set after measured for the first time.
     * determined by arcsin(itemSize / 2 / radius) * 2, assume the length of arc is equal to it's chord
     */
    private float itemAngle;
    /**
     * temp variation for calculate the max number of item will need in each direction
     */
    private int visibleHalfCount;
    /**
     * the current rotation of the wheel in radians,
     * grows by itemAngle for each item towards the end of the list.
     */
    private float scrollOffset;

    /**
     * When true, indices wrap modulo the item count; when false, the index is clamped to the list
     * and scrolling is damped past the ends.
     */
    private boolean circular = true;
    /**
     * Position requested by scrollToPosition before the item angle is known; measureItemSize turns
     * it into scrollOffset.
     */
    private int initialPosition;
    /**
     * Item nearest the centre after the last fillLayout. It is -1 before the first pass, which
     * also keeps that pass from vibrating.
     */
    private int selectedPosition = -1;
    /**
     * Position animateToPosition is heading for, -1 when none; applyAnimatedOffset clears it on
     * each animation frame.
     */
    private int targetPosition = -1;

    /**
     * Positions that animateToPosition and scrollToPosition step back from; null means none.
     */
    private List<Integer> excludedPositions;
    /**
     * One animator, running from 0 to 1, reused for every snap; each use strips its old listeners
     * first.
     */
    private ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    /**
     * Receives the settled position and whether a user gesture caused it.
     */
    private PairCallback<Integer, Boolean> selectionListener;
    private ScrollStateListener scrollListener;
    /**
     * Recycler kept from the last onLayoutChildren so that animation frames can relayout outside a
     * layout pass.
     */
    private RecyclerView.Recycler recycler;

    public WheelLayoutManager(int orientation, int radius) {
        this.orientation = orientation;
        this.radius = radius;
    }

    /**
     * In circular mode, true only when offset lies strictly between minus and plus half of one
     * full turn of items (itemCount * itemAngle), so an item is not drawn twice at angles a whole
     * turn apart. With 4 items of 0.5 rad, the allowed range is -1 to 1.
     */
    private boolean isInRange(float offset) {
        if (!circular) {
            return true;
        }
        return Math.abs(offset + getItemCount() * itemAngle) > Math.abs(offset) && Math.abs(offset - getItemCount() * itemAngle) > Math.abs(offset);
    }

    /**
     * Reuses the child already attached for this position, else asks the recycler for one.
     */
    private View obtainView(int position, RecyclerView.Recycler recycler) {
        View view = findViewByPosition(position);
        if (view == null) {
            view = recycler.getViewForPosition(position);
        }
        return view;
    }

    /**
     * Walks backward from position, wrapping from 0 to the last index, until it finds a position
     * that is not excluded. With 5 items and 2 and 3 excluded, position 3 becomes 1. If every
     * position is excluded, the loop ends back at the start value.
     */
    private int resolvePosition(int position) {
        if (excludedPositions == null) {
            return position;
        }
        int count = getItemCount();
        int targetPosition = position;
        for (int i = 0; i < count; i++) {
            if (!excludedPositions.contains(targetPosition)) {
                return targetPosition;
            }
            targetPosition = (targetPosition - 1 + count) % count;
        }
        return targetPosition;
    }

    /**
     * Reduces to PI/2 + itemAngle/2 - |offset|. layoutItem passes its item's edge angle, |angle| +
     * itemAngle/2, so the result is PI/2 - |angle| and its sine is the cosine of the item's angle:
     * 1 at the centre and 0.5 at PI/3.
     */
    private float computeAngle(float offset) {
        return (float) (Math.PI * 2 - Math.abs(offset) - (Math.PI - itemAngle) / 2 - Math.PI);
    }

    /**
     * Caches itemSize from the item at position 0 and derives the angles from it; later calls
     * return at once, so all items are spaced by that one size. Example: radius 300 and itemSize
     * 100 give itemAngle 2 * asin(1/6), about 0.335 rad, and visibleHalfCount 5.
     */
    private boolean measureItemSize(RecyclerView.Recycler recycler) {
        if (itemSize != 0) {
            return true;
        }
        // use one item view to measure item size
        View view = obtainView(0, recycler);
        if (view == null) {
            return false;
        }
        measureChildWithMargins(view, 0, 0);
        itemSize = orientation == Orientation.HORIZONTAL ? view.getMeasuredWidth() : view.getMeasuredHeight();
        itemAngle = (float) Math.asin(itemSize / 2F / (float) radius) * 2F;
        // visibleHalfCount counts the items that fit between the centre item's edge and the
        // quarter turn, plus one. The pending initialPosition is converted to an angle only here.
        if (itemAngle != 0) {
            visibleHalfCount = (int) ((Math.PI / 2 - itemAngle / 2) / itemAngle) + 1;
            scrollOffset = initialPosition * itemAngle;
        }
        // A zero size leaves nothing to space items by, so fillLayout stops.
        return itemSize != 0;
    }

    /**
     * Reports IDLE to the scroll listener before the selection callback, so listeners see
     * scrolling end before they get the new position.
     */
    private void notifySelected(int currentPosition, boolean byUser) {
        if (scrollListener != null) {
            scrollListener.onStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        }
        if (selectionListener != null) {
            selectionListener.onResult(currentPosition, byUser);
        }
    }

    /**
     * endOffset is the total change, not a final angle; the animated fraction from 0 to 1 scales
     * it. At fraction 0.5, with start 1.0 and change 0.4, the wheel sits at 1.2.
     */
    private void applyAnimatedOffset(float startOffset, float endOffset, ValueAnimator valueAnimator) {
        scrollOffset = startOffset + (Float) valueAnimator.getAnimatedValue() * endOffset;
        // With the target cleared, getCurrentPosition falls back to the item fillLayout finds at
        // the centre.
        targetPosition = -1;
        fillLayout(recycler);
    }

    /**
     * Lays out the target item at the given angle on the wheel.
     *
     * @param position position of target item
     * @param view     view of target item
     * @param offset   angle of the item on the wheel
     * @return false when the item falls outside the visible part of the wheel
     */
    private boolean layoutItem(int position, View view, float offset) {
        // Only the front half of the wheel is drawn: angles within a quarter turn of the centre.
        if (offset < -Math.PI / 2 || offset > Math.PI / 2) {
            return false;
        }
        int maxLength = orientation == Orientation.HORIZONTAL ? getWidth() : getHeight();
        float scale;
        int start;
        // Negative angles lie past the centre (right or bottom), so the far edge is computed and
        // the scaled size subtracted from it to get the start. Positive angles lie before the
        // centre, and the start is the near edge. With radius 300, itemSize 100 and offset 0,
        // start is half the width minus 50, which centres the item.
        if (offset < 0) {
            float angle = offset - this.itemAngle / 2;
            scale = Math.abs((float) Math.sin(computeAngle(angle)));
            start = (int) (Math.round(maxLength / 2F + Math.abs(radius * (float) Math.sin(angle))) - itemSize * scale);
            // Starts beyond the far edge of the view, so it is not shown.
            if (start > maxLength) {
                return false;
            }
        } else {
            float angle = offset + this.itemAngle / 2;
            scale = Math.abs((float) Math.sin(computeAngle(angle)));
            start = Math.round(maxLength / 2F - Math.abs(radius * (float) Math.sin(angle)));
            // Ends before the near edge of the view.
            if (start + itemSize * scale < 0) {
                return false;
            }
        }

        boolean newView = false;

        // A view with no parent must be added and measured; an attached one only needs to be
        // shifted along the axis.
        if (view.getParent() == null) {
            newView = true;
            addView(view);
        }
        if (newView) {
            measureChildWithMargins(view, 0, 0);
            if (orientation == Orientation.HORIZONTAL) {
                view.layout(start, (getHeight() - view.getMeasuredHeight()) / 2,
                        start + view.getMeasuredWidth(), (getHeight() + view.getMeasuredHeight()) / 2);
            } else {
                view.layout((getWidth() - view.getMeasuredWidth()) / 2, start,
                        (getWidth() + view.getMeasuredWidth()) / 2, start + view.getMeasuredHeight());
            }
        } else {
            // move position
            if (orientation == Orientation.HORIZONTAL) {
                view.offsetLeftAndRight(Math.round(start - view.getLeft()));
            } else {
                view.offsetTopAndBottom(Math.round(start - view.getTop()));
            }
        }
        // Items fade faster than they shrink: scale 0.5 gives alpha 0.25, and any scale under one
        // third is fully transparent.
        float alpha = Math.max(0, 1.0F - (1 - scale) * FACTOR_TO_BOUNDS);
        // scale item
        if (orientation == Orientation.HORIZONTAL) {
            if (newView) {
                measureChildWithMargins(view, 0, 0);
                view.layout(start, (getHeight() - view.getMeasuredHeight()) / 2,
                        start + view.getMeasuredWidth(), (getHeight() + view.getMeasuredHeight()) / 2);
            } else {
                view.offsetLeftAndRight(Math.round(start - view.getLeft()));
            }
            // The pivot sits at the leading edge, so scaling keeps start in place. For negative
            // angles, start already had the scaled size taken off, so the scaled far edge lands on
            // the wheel position.
            view.setPivotX(0);
            view.setPivotY(view.getMeasuredHeight() / 2F);
            view.setScaleX(scale);
        } else {
            if (newView) {
                measureChildWithMargins(view, 0, 0);
                view.layout((getWidth() - view.getMeasuredWidth()) / 2, start,
                        (getWidth() + view.getMeasuredWidth()) / 2, start + view.getMeasuredHeight());
            } else {
                view.offsetTopAndBottom(Math.round(start - view.getTop()));
            }
            // Same leading-edge pivot, on the vertical axis.
            view.setPivotX(view.getMeasuredWidth() / 2F);
            view.setPivotY(0);
            view.setScaleY(scale);
        }
        view.setAlpha(alpha);
        return true;
    }

    /**
     * Rebuilds the visible arc from scrollOffset. It finds the item nearest the centre, starts
     * visibleHalfCount items before it, and steps the angle down by itemAngle per item until
     * passing the quarter turn on the far side.
     */
    private void fillLayout(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        if (itemCount == 0 || recycler == null) {
            return;
        }

        if (!measureItemSize(recycler)) {
            return;
        }

        // Children still in this list after the loop were not placed again, and they are recycled
        // at the end.
        List<View> attachedViews = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            attachedViews.add(getChildAt(i));
        }

        // Rounds scrollOffset / itemAngle to the nearest index, with halves going away from zero:
        // 1.2 items gives 1, and -1.6 gives -2.
        int index = (int) ((this.scrollOffset + this.itemAngle / 2 * (this.scrollOffset > 0 ? 1 : -1)) / this.itemAngle);
        if (!circular) {
            index = Math.max(0, Math.min(itemCount - 1, index));
        }
        // Wraps the index into 0 to itemCount - 1, so -2 with 5 items is 3; this is the centre
        // item.
        int relativeIndex = (index % itemCount + itemCount) % itemCount;
        int startIndex = relativeIndex - visibleHalfCount;
        if (!circular) {
            startIndex = Math.max(0, startIndex);
        }
        // scrollOffset - itemAngle * index is the centre item's own angle, within half an item of
        // zero. Adding one itemAngle per item back to startIndex gives the first item's angle.
        float startAngle = this.scrollOffset - this.itemAngle * index + this.itemAngle * (relativeIndex - startIndex);

        // layout item
        for (int currentIndex = startIndex; circular ? true : currentIndex < itemCount; currentIndex++) {
            // In circular mode, only the breaks below end this loop. Indices wrap there, so
            // startIndex -2 with 5 items shows item 3.
            int showIndex = circular ? (currentIndex % itemCount + itemCount) % itemCount : currentIndex;

            // Out-of-range angles are skipped but still advance the angle, so later items keep
            // their places.
            if (showIndex >= 0 && isInRange(startAngle)) {
                View view = obtainView(showIndex, recycler);
                if (view == null) {
                    break;
                }
                // Only items that were actually placed stay attached.
                if (layoutItem(showIndex, view, startAngle)) {
                    attachedViews.remove(view);
                }
            }

            startAngle -= this.itemAngle;

            // exit layout when beyond boundary
            if (startAngle < -Math.PI / 2) {
                // Past the quarter turn on the far side, no further item can be visible.
                break;
            }
        }
        for (View view : attachedViews) {
            removeAndRecycleView(view, recycler);
        }
        // Vibrates whenever the centre item differs from the one found in the previous pass,
        // including passes run by drags and snap frames.
        if (selectedPosition != -1 && selectedPosition != relativeIndex) {
            VibratorUtils.vibrate(15);
        }
        selectedPosition = relativeIndex;
    }

    /**
     * On a non-circular wheel, scrolling before the first item or past the last while moving
     * further out consumes less than asked. The reduced delta is returned, so RecyclerView sees
     * the amount actually consumed.
     */
    private int scrollByDelta(int delta, RecyclerView.Recycler recycler) {
        if (!circular && ((scrollOffset < 0 && delta < 0) || (scrollOffset > itemAngle * (getItemCount() - 1) && delta > 0))) {
            delta = (int) (delta / FACTOR_TO_BOUNDS);
        }
        scrollOffset += distanceToOffset(delta);
        fillLayout(recycler);
        return delta;
    }

    /**
     * Converts pixels to radians by counting items: with itemSize 100 and itemAngle 0.335, 50 px
     * is about 0.167 rad. Before measurement it returns 0, so early scrolls do not move the wheel.
     */
    private float distanceToOffset(int distance) {
        if (itemSize == 0) {
            return 0;
        }
        return (float) distance / (float) itemSize * itemAngle;
    }

    /**
     * While a snap target has not yet been cleared by an animation frame, reports that target
     * instead of the centre item.
     */
    public int getCurrentPosition() {
        return targetPosition == -1 ? selectedPosition : targetPosition;
    }

    /**
     * A single item has nothing to scroll to.
     */
    @Override
    public boolean canScrollHorizontally() {
        return getItemCount() > 1 && orientation == Orientation.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return getItemCount() > 1 && orientation == Orientation.VERTICAL;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Reports a selection the same way a finished snap does.
     */
    public void dispatchSelected(int position, boolean byUser) {
        notifySelected(position, byUser);
    }

    /**
     * Public entry to the per-frame offset update used by the snap animation.
     */
    public void updateAnimatedOffset(float startOffset, float endOffset, ValueAnimator valueAnimator) {
        applyAnimatedOffset(startOffset, endOffset, valueAnimator);
    }

    /**
     * Relayout is needed because wrapping changes which items and angles fillLayout produces.
     */
    public void setCircular(boolean circular) {
        this.circular = circular;
        requestLayout();
    }

    public void setSelectionListener(PairCallback<Integer, Boolean> selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.recycler = recycler;
        fillLayout(recycler);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Once a fling or drag stops, snaps to the item that ended nearest the centre and reports
        // it as user-caused.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            animateToPosition(selectedPosition, true);
        } else {
            if (state == RecyclerView.SCROLL_STATE_DRAGGING && scrollListener != null) {
                scrollListener.onStateChanged(RecyclerView.SCROLL_STATE_DRAGGING);
            }
            // A new drag or fling cancels any running snap. Listeners are removed first because
            // cancel also ends the animation, whose end listener would otherwise report a
            // selection.
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    public void setScrollListener(ScrollStateListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Read only by resolvePosition, so it affects the next animateToPosition or scrollToPosition
     * call, not the current layout.
     */
    public void setExcludedPositions(List<Integer> excludedPositions) {
        this.excludedPositions = excludedPositions;
    }

    public void setSelectedPosition(int selectedPosition) {
        animateToPosition(selectedPosition, false);
    }

    /**
     * Animates to the resolved position and reports it when done, measuring the change from the
     * centre item. In circular mode both directions are tried and the shorter one wins, with ties
     * going backward. Example: 5 items, centre item 1 at angle 0.1, target 4. Forward gives 3 *
     * itemAngle - 0.1 and backward gives -2 * itemAngle - 0.1, so the wheel turns back two items.
     */
    public void animateToPosition(int selectByUser, boolean touchedByUser) {
        int itemCount = getItemCount();
        if (itemCount == 0) {
            return;
        }
        selectByUser = resolvePosition(selectByUser);
        targetPosition = selectByUser;
        float startTotalOffset = scrollOffset;
        int finalSelectByUser = selectByUser;
        Runnable onFinished = () -> notifySelected(finalSelectByUser, touchedByUser);
        // Same half-away-from-zero rounding as fillLayout.
        int relativeIndex = (int) ((this.scrollOffset + this.itemAngle / 2 * (this.scrollOffset > 0 ? 1 : -1)) / this.itemAngle);
        if (!circular) {
            relativeIndex = Math.max(0, Math.min(itemCount - 1, relativeIndex));
        }
        // Here this holds the centre item's own angle; it is subtracted below so that the target
        // lands exactly at zero.
        float endTotalOffset = scrollOffset - this.itemAngle * relativeIndex;
        int showIndex = (relativeIndex % itemCount + itemCount) % itemCount;
        if (circular) {
            float offsetWithTop = (selectByUser - showIndex + itemCount) % itemCount * itemAngle - endTotalOffset;
            float offsetWithBottom = -(showIndex - selectByUser + itemCount) % itemCount * itemAngle - endTotalOffset;
            if (!(Math.abs(offsetWithTop) < Math.abs(offsetWithBottom))) {
                endTotalOffset = offsetWithBottom;
            } else {
                endTotalOffset = offsetWithTop;
            }
        } else {
            endTotalOffset = (selectByUser - showIndex) * itemAngle - endTotalOffset;
        }
        // Already there: reports at once, without animating or reporting DRAGGING.
        if (endTotalOffset == 0) {
            onFinished.run();
            return;
        }
        // The snap itself is reported as DRAGGING, and notifySelected reports IDLE when it ends.
        if (scrollListener != null) {
            scrollListener.onStateChanged(RecyclerView.SCROLL_STATE_DRAGGING);
        }
        float finalEndTotalOffset = endTotalOffset;
        // The animator is shared, so its old frame and end listeners are removed and any running
        // snap is stopped before reuse.
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        animator.cancel();
        animator.addUpdateListener(valueAnimator -> applyAnimatedOffset(startTotalOffset, finalEndTotalOffset, valueAnimator));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onFinished.run();
            }
        });
        // Length grows with the angle to travel, clamped to 100 to 300 ms: 0.2 rad gives 100 ms,
        // 0.5 rad gives 150 ms and 1.5 rad gives 300 ms.
        int duration = Math.min(DURATION_MAX, Math.max(DURATION_MIN, (int) Math.abs(endTotalOffset * FACTOR_DURATION)));
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollByDelta(dx, recycler);
    }

    /**
     * Jumps without animation and reports at once, with byUser false. Before the first measurement
     * the angle per item is unknown, so the position waits in initialPosition.
     */
    @Override
    public void scrollToPosition(int position) {
        this.selectedPosition = position;
        targetPosition = -1;
        position = resolvePosition(position);
        // Stops a running snap without letting its end listener report the old target.
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        animator.cancel();
        if (itemAngle == 0) {
            initialPosition = position;
        } else {
            this.scrollOffset = position * itemAngle;
        }
        requestLayout();
        if (selectionListener != null) {
            selectionListener.onResult(position, false);
        }
        if (scrollListener != null) {
            scrollListener.onStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollByDelta(dy, recycler);
    }

    /**
     * Annotation holding the two orientation values, equal to RecyclerView's own constants.
     */
    public @interface Orientation {
        int HORIZONTAL = RecyclerView.HORIZONTAL;
        int VERTICAL = RecyclerView.VERTICAL;
    }

    /**
     * This class calls it with RecyclerView.SCROLL_STATE_IDLE or SCROLL_STATE_DRAGGING.
     */
    public interface ScrollStateListener {
        void onStateChanged(@Orientation int state);
    }
}
