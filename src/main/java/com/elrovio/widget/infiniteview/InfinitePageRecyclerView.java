/*
 * Shows the endless row as a pager. Each child is scaled and faded by its distance from the
 * horizontal center, and the child within half its width of the center becomes the selected index,
 * with the listener told of each change. Fast flings move to the nearest neighbour in the fling
 * direction, a drag that stops off center is brought back to the selected item, and
 * CenteringScroller centers the target. An optional Handler loop moves one item forward per
 * interval, pauses while detached and is skipped while a scroll is running.
 */
package com.elrovio.widget.infiniteview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class InfinitePageRecyclerView extends RecyclerView {

	/**
	 * Stays -1 until drawChild first finds a child near the center.
	 */
	private int selectedIndex = -1;
	private int scrollState;
	private float minScale = 0.845f;
	private float minAlpha = 0.2f;

	private Runnable autoScrollTask;
	private Handler handler;
	private int autoScrollInterval;
	private boolean autoScrolling;


	private int getCenterOffset(View childView) {
		return (childView.getRight() + childView.getLeft()) / 2 - getWidth() / 2;
	}

    /**
     * @return 视图与画布中线的距离占视图宽度的比例
     */
    private float getCenterDistanceRatio(View childView) {
        // Example: a 400-wide child centered at 700 in a 1000-wide view gives 200 / 400 = 0.5; the
        // result is capped at 1.
        return Math.min(Math.abs((childView.getLeft() + childView.getRight()) / 2 - getWidth() / 2f) * 1f / childView.getWidth(), 1f);
    }

    private Runnable createAutoScrollTask(final int delay) {
        autoScrollInterval = delay;
        // The runnable is built once and reads autoScrollInterval on each run, so a later call
        // only changes the period; it reposts itself only while there is more than one item, e.g.
        // index 4 of 5 moves to 0.
        if (autoScrollTask == null) {
            autoScrollTask = new Runnable() {
                @Override
                public void run() {
                	if(getTotalItemCount()>1){
						int index = getCurrentSelectIndex(), count = getTotalItemCount();
						autoScrollTo((index + 1) % count);
						handler.postDelayed(this, autoScrollInterval);
					}
                }
            };
        }
        return autoScrollTask;
    }

    private void initLayoutManager() {
    	setLayoutManager(new CenteringLayoutManager());
	}

    private boolean isNotCentered(int childIndex) {
        int childCount = getChildCount();
        if (childCount > 0) {
            View child = getLayoutManager().findViewByPosition(childIndex);
            if (child != null) {
                float childCenter = (child.getLeft() + child.getRight()) * 1f / 2;
                float parentCenter = getWidth() * 1f / 2;
                // Allows a 1 px tolerance; a position with no laid-out view counts as centered, so
                // no re-centering starts.
                return Math.abs(childCenter - parentCenter) > 1;
            }
        }
        return false;
    }

    public InfinitePageRecyclerView(Context context) {
        this(context, null);
    }

    public InfinitePageRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfinitePageRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayoutManager();
    }

    public void autoScrollTo(int position) {
        // Auto steps are dropped while the user drags or a scroll settles, so they do not
        // interrupt that scroll.
        if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING || scrollState == RecyclerView.SCROLL_STATE_SETTLING)
            return;
        super.smoothScrollToPosition(position);
    }

	public void setMinAlpha(float minAlpha) {
		this.minAlpha = minAlpha;
	}

	public void setMinScale(float minScale) {
		this.minScale = minScale;
	}

	public interface OnPageChangedListener {
		void onPageSelected(int currentSelectedIndex);
	}

	private OnPageChangedListener pageChangedListener;

	public void setOnPagerChangedListener(OnPageChangedListener pageChangedListener) {
		this.pageChangedListener = pageChangedListener;
	}

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (child == null)
            return false;
        float offsetRation = getCenterDistanceRatio(child);
		// Below 0.5 means the child's center lies within half its width of the view's center; the
		// listener fires only when the index changes.
		if (offsetRation < 0.5) {
			int selected = getChildAdapterPosition(child);
			if (selected != selectedIndex) {
				selectedIndex = selected;
				if (pageChangedListener != null) {
					pageChangedListener.onPageSelected(selected);
				}
			}
		}

		// Scale and alpha fall linearly from 1 at the center to minScale and minAlpha at one child
		// width away; the 0.5 example gives scale 0.9225 and alpha 0.6.
		float resultScaleY = 1 - (1 - minScale) * offsetRation;
		float resultAlpha = 1 - (1 - minAlpha) * offsetRation;

        // 当前View在父视图位于中线的左侧 / 右侧
        if (child.getLeft() + child.getRight() <= getWidth())
            child.setPivotX(child.getWidth());
        else
            child.setPivotX(0);
        // With the pivotX chosen above, the child shrinks toward its center-facing edge and around
        // its vertical middle.
        child.setPivotY(child.getHeight() / 2);
        child.setScaleY(resultScaleY);
        child.setScaleX(resultScaleY);
        child.setAlpha(resultAlpha);

        return super.drawChild(canvas, child, drawingTime);
    }

	@Override
	public void smoothScrollBy(int dx, int dy) {

	}

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Only flings faster than 500 px/s are handled here; for slower ones false is returned,
        // and the drag-end re-centering in onScrollStateChanged applies. A handled fling restarts
        // auto scroll after 3000 ms.
        if (Math.abs(velocityX) > 500) {
            stopAutoScroll();
            startAutoScroll(3000);

            int direction = velocityX > 0 ? 1 : -1;
            int targetPosition = (selectedIndex + direction + getTotalItemCount()) % getTotalItemCount();
            int offset = Integer.MAX_VALUE;
            for (int i = 0; i < getChildCount(); ++i) {
                View view = getChildAt(i);
                int newOffset = getCenterOffset(view);
                // The child nearest the center on the side the fling points to wins; a positive
                // velocity picks the closest child centered right of the view's center.
                if ((velocityX > 0) == (newOffset > 0) && offset > Math.abs(newOffset)) {
                    offset = Math.abs(newOffset);
                    targetPosition = getChildAdapterPosition(view);
                }
            }

			smoothScrollToPosition(targetPosition);

			return true;
		}
		return false;
	}


    public int getCurrentSelectIndex() {
        return selectedIndex;
    }

    public int getTotalItemCount() {
        return getAdapter().getItemCount();
    }

    public void startAutoScroll(int intervalTime) {
        if (handler == null)
            handler = new Handler();
        // Clearing every pending message first keeps a single auto-scroll chain running.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(createAutoScrollTask(intervalTime), intervalTime);
        autoScrolling = true;
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScrolling) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(autoScrollTask, autoScrollInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Posting stops while detached, but autoScrolling is kept, so onAttachedToWindow resumes
        // the loop.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // A change from state 1 to 0 is a drag ending without a handled fling; the selected item
        // is then scrolled back to center.
        if (state == 0 && this.scrollState == 1 && isNotCentered(selectedIndex))
            smoothScrollToPosition(selectedIndex);
        scrollState = state;
    }

    static class CenteringLayoutManager extends InfiniteLayoutManager {

		@Override
		public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
										   int position) {
			if (position == RecyclerView.NO_POSITION) {
				return;
			}

			RecyclerView.SmoothScroller linearSmoothScroller = new CenteringScroller(
					recyclerView.getContext());
			linearSmoothScroller.setTargetPosition(position);
			startSmoothScroll(linearSmoothScroller);
		}

		private final class CenteringScroller extends LinearSmoothScroller {
			public CenteringScroller(Context context) {
				super(context);
			}

			@Override
			public int calculateDxToMakeVisible(View view, int snapPreference) {
				
				final LayoutManager layoutManager = getLayoutManager();
				if (layoutManager == null || !layoutManager.canScrollHorizontally()) {
					return 0;
				}

				final int left = layoutManager.getDecoratedLeft(view);
				final int right = layoutManager.getDecoratedRight(view);
				// Distance from the view's center to the padded viewport's center: with no
				// padding, width 1000 and a view at 700..1100, it is (1000 - 1800) / 2 = -400.
				// snapPreference is not used, so targets end centered.
				final int center
						= (layoutManager.getPaddingLeft() + (layoutManager.getWidth() - layoutManager.getPaddingRight())
						-   (left + right)) / 2;
				return center;
			}



			@Override
			protected int calculateTimeForScrolling(int dx) {
				// Duration grows with the share of the width travelled: half a width gives (0.5 +
				// 0.5) * 150 = 150 ms, capped at 350 ms.
				final float ratio = 1F* Math.abs(dx) / (getWidth());
				return Math.min((int) ((ratio + 0.5f) * 150f), 350);
			}

			@Override
			protected void updateActionForInterimTarget(Action action) {
				// Runs while the target is not yet laid out; if the vector gives no direction, the
				// scroller jumps straight to the target and stops.
				PointF scrollVector = computeScrollVectorForPosition(getTargetPosition());
				if (scrollVector == null || (scrollVector.x ==0 && scrollVector.y == 0)) {
					final int position = getTargetPosition();
					action.jumpTo(position);
					stop();
					return;
				}

				normalize(scrollVector);
				mTargetVector = scrollVector;

				// A (1, 0) vector gives 5 px, so each interim step scrolls 6 px over 240 ms toward
				// the target.
				mInterimTargetDx = (int) (scrollVector.x * 5f);
				mInterimTargetDy = (int) (scrollVector.y * 5f);
				final int time = 240;

				action.update((int) (mInterimTargetDx*1.2), (int) (mInterimTargetDy*1.2), time, mLinearInterpolator);
			}
		}
	}
}
