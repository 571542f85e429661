/*
 * Horizontal RecyclerView that styles and snaps its items around the horizontal center. Each
 * drawChild call scales and fades a child by its distance from the center. When paging is off,
 * drawChild also reports center changes to the listener. In paging mode, fling moves one item from
 * selectIndex. Each return to idle either confirms the centered item or smooth-scrolls to recenter
 * it. Drawing, scrolling and programmatic selection share selectIndex, lastSelectIndex and
 * selectionPending, and the listener gets each change as a (leaving, showing) pair.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.elrovio.beautyplus.R;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 带滚动特效的RecyclerView，主要特效:
 * <ul>
 * <li>是否支持分页特性</li>
 * <li>居中子view缩放。可设置缩放比例</li>
 * <li>居中子view透明度。可设置透明度比例</li>
 * </ul>
 * needShowSelectMask = true 给中间选中状态的view 背景加遮罩。</br>
 * needShowSelectMask = false 不给中间选中状态的view 背景加遮罩。</br>
 * 在drawChild方法里给子View设置缩放和透明度。</br>
 */
public class CustomRecyclerView extends RecyclerView {

    /**
     * Both fling velocities come from ViewConfiguration in initAttributes; fling drops components
     * under the minimum and clamps the horizontal one to plus or minus the maximum.
     */
    private int minFlingVelocity;
    private int maxFlingVelocity;
    /**
     * Scale and alpha reached at offset ratio 1, that is, when a child's center is at least its
     * own width from the parent center; children closer in are interpolated linearly toward 1.
     */
    private float edgeScale = 0.845f;
    private float edgeAlpha = 0.2f;
    private boolean pagingEnabled = true;
    /**
     * Layout-param width of the most recently drawn child, passed to the distance helpers in
     * scrollToNeighbor.
     */
    private int childWidth;
    /**
     * While true, drawChild ignores a center index that differs from selectIndex, so a
     * programmatic scroll is not reported item by item as it passes; cleared the first time the
     * centered item equals selectIndex.
     */
    private boolean selectionPending = true;
    private boolean needShowSelectMask = true;
    /**
     * Last index reported through onPageChanged; every report updates it, so the same pair is not
     * sent twice in a row.
     */
    private int lastSelectIndex = 0;
    /**
     * Target or current centered adapter position; smoothScrollToPosition, scrollToPosition and
     * selectPosition all overwrite it.
     */
    private int selectIndex = 0;
    /**
     * Stays null unless the color attribute is set, and then drawChild draws no mask.
     */
    private Paint selectMaskPaint;
    //disallowing user interaction
    private volatile boolean touchBlocked = false;
    private OnPagerChangedListener pagerChangedListener;

    public CustomRecyclerView(Context context) {
        this(context, null);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Consuming the event here keeps it from children and from onTouchEvent; the block lasts
        // until onScrollStateChanged sees idle.
        if (touchBlocked) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (child == null) {
            return false;
        }
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        childWidth = lp.width;
        float centerOffsetRatio = getCenterOffsetRatio(child);
        //如果是不分页模式，绘制子view的时候根据滚动距离转发出对应的回调
        if (!pagingEnabled && centerOffsetRatio < 0.5f) {
            // Only a child within half its width of the center gets here. Example: after
            // selectPosition(5) from 2, centers 3 and 4 are skipped while pending, and reaching 5
            // clears pending and fires onPageChanged(2, 5).
            int index = findCenterChildPosition(this);
            int selectIndexStateTemp = selectIndex;
            if (index == selectIndexStateTemp || !selectionPending) {
                selectionPending = false;
                selectIndex = index;
                if (lastSelectIndex != selectIndex) {
                    if (pagerChangedListener != null) {
                        pagerChangedListener.onPageChanged(lastSelectIndex, selectIndex);
                    }
                    lastSelectIndex = selectIndex;
                }
            }
        }

        // Example: a 200px-wide child whose center is 100px from the parent center has ratio 0.5,
        // so scale = 1 - 0.155 * 0.5 = 0.9225 and alpha = 1 - 0.8 * 0.5 = 0.6; the centered child
        // stays at 1.
        float scale = 1 - (1 - edgeScale) * centerOffsetRatio;
        float alpha = 1 - (1 - edgeAlpha) * centerOffsetRatio;
        child.setScaleY(scale);
        child.setScaleX(scale);
        child.setAlpha(alpha);
        boolean more = super.drawChild(canvas, child, drawingTime);
        //中间选中状态的view 背景加遮罩。
        if (needShowSelectMask && selectMaskPaint != null && centerOffsetRatio < 0.5f) {
            canvas.drawRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), selectMaskPaint);
        }

        return more;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Outside paging mode the normal RecyclerView fling runs unchanged.
        if (!pagingEnabled) {
            return super.fling(velocityX, velocityY);
        }
        if (getLayoutManager() == null) {
            return false;
        }

        boolean canScrollHorizontal = getLayoutManager().canScrollHorizontally();
        boolean canScrollVertical = getLayoutManager().canScrollVertically();
        // A component becomes 0 if its axis cannot scroll or it is below the minimum fling
        // velocity. If both become 0, the fling is refused.
        int adjustedVelocityX = canScrollHorizontal && Math.abs(velocityX) >= minFlingVelocity ? velocityX : 0;
        int adjuestedVelocityY = canScrollVertical && Math.abs(velocityY) >= minFlingVelocity ? velocityY : 0;
        if (adjustedVelocityX == 0 && adjuestedVelocityY == 0) {
            return false;
        }
        //inform nested scrolled
        if (dispatchNestedPreFling(adjustedVelocityX, adjuestedVelocityY)) {
            return false;
        }

        boolean canScroll = canScrollHorizontal || canScrollVertical;
        dispatchNestedFling(adjustedVelocityX, adjuestedVelocityY, canScroll);

        if (canScroll) {
            // Returning true keeps RecyclerView's own fling from also running. Example: velocityX
            // = -3000 with selectIndex 4 smooth-scrolls to item 3.
            int velocity = Math.max(-maxFlingVelocity, Math.min(adjustedVelocityX, maxFlingVelocity));
            scrollToNeighbor(velocity);
            return true;
        }
        return false;
    }

    public int getCurrentSelectIndex() {
        return selectIndex;
    }

    /**
     * support smooth scroll to the select position
     * @param scrollPosition want scroll to position
     * @param touchBlockFlag if true, it will disallowing user interaction
     */
    public void selectPosition(int scrollPosition, boolean touchBlockFlag) {
        // An already selected position is ignored, so touchBlockFlag is not applied in that case
        // either.
        if (selectIndex != scrollPosition) {
            selectionPending = true;
            selectIndex = scrollPosition;
            touchBlocked = touchBlockFlag;
            smoothScrollToPosition(scrollPosition);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // findCenterChildPosition returns the child count when no child spans the center, so
            // the clamp keeps the result inside the adapter range.
            int centerPosition = findCenterChildPosition(this);

            //make sure the index is not bigger than item count
            centerPosition = Math.min(Math.max(centerPosition, 0), getLayoutManager().getItemCount() - 1);

            // Off center means more than 1px between the item's center and the parent's center.
            boolean offCenter = isPositionOffCenter(centerPosition);
            //居中位置未变且已对齐时通知选中变化，否则滚动到居中位置
            if (selectIndex == centerPosition && !offCenter) {
               if (selectIndex != lastSelectIndex) {
                   if (pagerChangedListener != null) {
                       pagerChangedListener.onPageChanged(lastSelectIndex, selectIndex);
                   }
                   lastSelectIndex = selectIndex;
               }
            } else {
                // smoothScrollToPosition also sets selectIndex, so when this scroll turns idle the
                // first branch runs and reports the change.
                smoothScrollToPosition(centerPosition);
            }
            //滚动停止，touchBlocked置成false，不再锁住touch
            touchBlocked = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (touchBlocked) {
            return true;
        }
        if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            // The idle check applies to both edges: the recentering pass runs only once
            // scrolling has stopped at either end.
            if (
                //滑到边缘时显式调用onScrollStateChanged()，判断是否需要修正滑动距离
                ((!canScrollHorizontally(1) || !canScrollHorizontally(-1)) && getScrollState() == SCROLL_STATE_IDLE)
                 && getChildCount() > 0) {
                // When the list is idle at an edge on release, no later idle transition may
                // follow, so the recentering pass is run directly.
                onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            }
            if (pagerChangedListener != null) {
                // Sent on every unblocked ACTION_UP or ACTION_CANCEL, whether or not the page
                // changed.
                pagerChangedListener.onTouchReleased();
            }
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        // The jump is reported to the listener at once; selectionPending keeps drawChild from
        // reporting another center until the item at position is centered.
        selectIndex = position;
        selectionPending = true;
        if (selectIndex != lastSelectIndex) {
            if (pagerChangedListener != null) {
                pagerChangedListener.onPageChanged(lastSelectIndex, selectIndex);
            }
            lastSelectIndex = selectIndex;
        }
    }

    /**
     * whether to show the mask view,
     * when: in the not paging mode to user select function by slide,

     * @param showFlag , if true, to show the  mask view
     */
    public void setNeedShowSelectMask(boolean showFlag) {
        this.needShowSelectMask = showFlag;
    }

    public void setOnPagerChangedListener(OnPagerChangedListener pagerChangedListener) {
        this.pagerChangedListener = pagerChangedListener;
    }

    @Override
    public void smoothScrollToPosition(int position) {
        super.smoothScrollToPosition(position);
        // Storing the target here lets fling and onScrollStateChanged measure from where the
        // scroll is heading rather than from the item still centered.
        selectIndex = position;
    }

    /**
     * 一格一格的滚动，即，每次滚动整数个child view width.
     * 单位时间内滑动距离越大(v *ratio)，
     * 则scrollDistance越大，即总的滑动距离越大。可以看做单次滑动越远
     * @param velocityX 水平方向速度
     */
    private void scrollToNeighbor(int velocityX) {
        if (getChildCount() > 0) {
            int scrollDistance;
            int endDis;
            if (pagingEnabled) {
                // fling calls this only in paging mode, so this is the branch it takes, moving one
                // item in the velocity's direction.
                scrollDistance = gradeOffset(velocityX, childWidth);
            } else {
                //计算速度对应的scroll距离
                scrollDistance = computeScrollDistance(velocityX, childWidth);
            }
            // Example: selectIndex 0 with distance -1 gives -1, clamped to 0; with 10 items,
            // selectIndex 9 plus 1 gives 10, clamped to 9.
            endDis = selectIndex + scrollDistance;
            //if small than 0 , to 0, if big than item count to item count;
            endDis = Math.min(Math.max(endDis, 0), getLayoutManager().getItemCount() - 1);
            smoothScrollToPosition(endDis);
        }
    }

    /**
     * 分页模式下按速度方向滚动一格
     *
     * @param dx velocity
     * @param threshold 单格宽度
     * @return 速度为正返回1，否则返回-1
     */
    private int gradeOffset(int dx, int threshold) {
        // Only the sign is used; a velocity of 0 counts as negative.
        return dx > 0 ? 1 : -1;
    }

    /**
     * 根据速度计算scroll距离
     * @param velocity    当前滑动速度
     * @param childWidth  居中child的宽度
     * @return            按速度计算出的scroll距离
     */
    private int computeScrollDistance(int velocity, int childWidth) {
        if (velocity == 0) {
            return 0;
        }
        int sign = velocity > 0 ? 1 : -1;
        //假设velocity=100， ratio=1。根据ratio可以适当修改velocity从而影响offset变化
        //偏差越大，offset越大。
        double ratio = computeScaleRatio(velocity, maxFlingVelocity);
        // Example with maxFlingVelocity 8000, velocity 4000 and childWidth 200: ratio 0.5, d =
        // 2000, offset = ceil(10) = 10 items; velocity -4000 gives -10. Because d grows with the
        // square of velocity up to the max, fast flings travel much farther.
        double d = sign * velocity * ratio;
        int offset = (int) (sign * Math.ceil(d / childWidth));
        return offset;
    }


    /**
     * @return abs(x)/abs(y)，x大返回1.0，y大返回cureve(0,1)
     */
    private double computeScaleRatio(int x, int y) {
        //偏差越大，ratio越大
        double offset = Math.abs(x*1.0 / y);
        // Example: x = 12000, y = 8000 gives 1.5, capped to 1.0; x = 2000 gives 0.25. The power of
        // 1 leaves the ratio unchanged.
        double ratio = Math.min(offset, 1.0);
        //偏差越大，scale的value越大
        double scale = Math.pow(ratio, 1);
        return scale;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();

        if (attrs != null) {
            // Attributes are read by index in the styleable array: 0 paging, 1 mask color, 2 edge
            // alpha, 3 edge scale.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomRecyclerView,
                                                          0, 0);
            pagingEnabled = a.getBoolean(0, true);
            // The defaults here match the field initializers, so an inflated view without
            // these attributes gets scale 0.845 and alpha 0.2.
            edgeScale = a.getFloat(3, 0.845f);
            edgeAlpha = a.getFloat(2, 0.2f);
            // -1 marks an unset color, and then no mask paint is created.
            int selectBackgroudColor = a.getColor(1, -1);
            if (selectBackgroudColor != -1) {
                selectMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                selectMaskPaint.setColor(selectBackgroudColor);
            }
            a.recycle();
        }
    }

    private boolean isChildAtCenter(RecyclerView parent, View child) {
        int childCount = parent.getChildCount();
        int parentLocation[] = new int[2];
        int childLocation[] = new int[2];
        parent.getLocationOnScreen(parentLocation);
        // Screen coordinates are used for both views, so the comparison does not depend on the
        // scroll offset.
        int center = (parentLocation[0] + (parent.getWidth()) / 2);  //Get parent center X
        boolean centerChild = false;
        if (childCount > 0) {
            child.getLocationOnScreen(childLocation);
            // Both edges count as inside, so two neighbors meeting exactly at the center both
            // match; findCenterChildPosition takes the earlier one in child order.
            if (childLocation[0] <= center && childLocation[0] + child.getWidth() >= center) {
                centerChild = true;
            }
        }
        return centerChild;
    }

    /**
     * 找到居中子item的index
     */
    private int findCenterChildPosition(RecyclerView parent) {
        int childCount = parent.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View changePosChild = parent.getChildAt(i);
                if (isChildAtCenter(parent, changePosChild)) {
                    return parent.getChildAdapterPosition(changePosChild);
                }

            }
        }

        // With no child spanning the center this returns the child count, not an adapter position;
        // onScrollStateChanged clamps it, drawChild uses it as is.
        return childCount;
    }


    /**
     * 返回view中线中心位置 对应屏幕中间位置的差值 /view的宽度
     *
     * @param view 将要滚动至的屏幕中间的child view
     * @return 一个占比的值
     */
    private float getCenterOffsetRatio(View view) {
        //child view中间坐标
        float viewCenterX = (view.getLeft() + view.getRight()) / 2;
        //屏幕的中间坐标
        float parentCenterX = this.getWidth() / 2f;
        //居中child view中心距离相对于parent view中间位置的距离，即偏移量
        float deltaToCenterX = Math.abs(viewCenterX - parentCenterX);
        //样式渐变位移百分比 = 偏移量 / 居中view宽度，最多为1.0f
        return Math.min(deltaToCenterX*1.0f / view.getWidth(), 1.0f);
    }

    private boolean isPositionOffCenter(int position) {
        int childCount = this.getChildCount();
        if (childCount > 0) {
            // findViewByPosition gives null when the item is not laid out, and the item is then
            // treated as centered.
            View childAtPosition = this.getLayoutManager().findViewByPosition(position);
            if (childAtPosition != null) {
                float viewCenterX = (childAtPosition.getLeft() + childAtPosition.getRight()) * 1.0f / 2;
                float parentCenterX = this.getWidth() * 1.0f / 2;
                float deltaToCenterX = Math.abs(viewCenterX - parentCenterX);
                // The 1px tolerance lets centers that differ by a half-pixel from rounding count
                // as aligned.
                return deltaToCenterX > 1.0f;
            }
        }
        return false;
    }


    /**
     * onPageChanged receives the previously reported index and the new one; onTouchReleased fires
     * on each unblocked release.
     */
    public interface OnPagerChangedListener {
        void onTouchReleased();
        void onPageChanged(int leaveIndex, int showIndex);
    }
}
