/*
 * Pages through full-screen photos while letting the current page's zoomable image take drags
 * until it reaches its edge. onInterceptTouchEvent resets its gesture state on each down or up and
 * refuses multi-finger gestures or a disabled pager. It also asks isAtImageEdge whether the
 * current image can still move in the drag direction. A refused gesture sends a cancel to the base
 * pager so it drops its own tracking. The nested page listener gives the matrix listener to the
 * selected page's image and, once scrolling settles, resets the neighbouring pages.
 */
package com.elrovio.album;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener;

import com.elrovio.beautymain.widget.gesturewidget.GestureImageView;
import com.elrovio.beautyplus.R;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.util.Debug.Debug;

public class AlbumViewPager extends ViewPager {

    /**
     * Cleared for the rest of a gesture once it is refused; only a down or up sets it back to
     * true.
     */
    private boolean allowPageScroll = true;
    /**
     * X where the drag direction in isAtImageEdge is measured from: the last down or up, or the
     * last move that found no room to pan.
     */
    private float startX;

    /**
     * Moved only when a move is accepted as horizontal, so small moves add up until they pass the
     * slop.
     */
    private float lastX;
    private float lastY;
    /**
     * Square of a 4 dp slop, compared with a squared distance so no square root is needed.
     */
    private int touchSlopSquare;

    private boolean scrollDisabled = false;

    private GestureImageView.MatrixChangeListener matrixChangeListener;


    public AlbumViewPager(@NonNull Context context) {
        this(context, null);
    }

    public AlbumViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlopSquare = DeviceUtils.dpToPx(4.0F) * DeviceUtils.dpToPx(4.0F);
        addOnPageChangeListener(new PageChangeListener());
    }

    // 移动距离超过阈值且以水平方向为主时返回 true
    private boolean isHorizontalDrag(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Example with a slop square of 64: a move 3 px across and 2 px down gives 9 + 4 = 13,
            // so it is not yet a drag.
            if ((Math.abs(event.getX() - lastX) * Math.abs(event.getX() - lastX)
                    + Math.abs(event.getY() - lastY) * Math.abs(event.getY() - lastY)) < touchSlopSquare) {
                return false;
            }
            // Vertical movement above half the horizontal one rejects the move: 10 px across with
            // 6 px down fails, with 4 px down it passes.
            if (Math.abs(event.getY() - lastY) > Math.abs(event.getX() - lastX) / 2) {
                return false;
            }

            lastX = event.getX();
            lastY = event.getY();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows the base pager a cancel copy of the event so it abandons a drag it began tracking,
     * then restores the action because the event still goes on to the children.
     */
    private void dispatchCancelEvent(MotionEvent event) {
        int origAction = event.getAction();
        event.setAction(MotionEvent.ACTION_CANCEL);
        super.onInterceptTouchEvent(event);
        event.setAction(origAction);
    }

    // 当前图片在滑动方向上还能继续拖动（未贴边）时返回 true，此时不翻页
    private boolean isAtImageEdge(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Pages are found by a tag equal to their adapter position.
            View currentPageView = findViewWithTag(getCurrentItem());
            GestureImageView currImageView = currentPageView.findViewById(R.id.iv_photo);
            if (currImageView != null) {
                RectF r = currImageView.getCurrentImageBounds();
                // Dragging right while the image's left edge lies left of the view, e.g. left =
                // -50 after zooming, means the image can still pan, so paging stops until the next
                // down or up.
                if (event.getX() - startX > 0 && r.left - 0.0F < -0.0001F) {
                    allowPageScroll = false;
                    return true;
                }

                // Mirror case for dragging left; the 0.0001 margin keeps float rounding at an
                // exact edge from counting as overflow.
                if (event.getX() - startX < 0 && r.right - currImageView.getWidth() > 0.0001F) {
                    allowPageScroll = false;
                    return true;
                }
                startX = event.getX();
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            // 1. 筛选单指滑动
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
                startX = event.getX();
                lastX = event.getX();
                lastY = event.getY();
                allowPageScroll = true;
            }
            // allowPageScroll stays false afterwards, so every later event of a refused gesture
            // lands here too.
            if (event.getPointerCount() > 1 || !allowPageScroll || scrollDisabled) {
                allowPageScroll = false;
                dispatchCancelEvent(event);
                return false;
            }

            if (isAtImageEdge(event)) {
                dispatchCancelEvent(event);
                return false;
            }

            // 2. 仅拦截左右滑动
            return super.onInterceptTouchEvent(event) && event.getAction() != MotionEvent.ACTION_UP
                    || isHorizontalDrag(event);
        } catch (Exception e) {
            // An exception is logged and the event is not intercepted.
            Debug.printStackTrace(e);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (Exception e) {
            Debug.printStackTrace(e);
        }
        return false;
    }

    public void setDisableScroll(boolean disableScroll) {
        // Takes effect on the next event.
        scrollDisabled = disableScroll;
    }

    public void setMatrixChangeListener(GestureImageView.MatrixChangeListener l) {
        // Handed to an image only on the next page selection, not to the page already shown.
        matrixChangeListener = l;
    }

    class PageChangeListener extends SimpleOnPageChangeListener {
        private void releasePage(int position) {
            View pageView = findViewWithTag(position);
            if (pageView != null) {
                GestureImageView currImageView = pageView.findViewById(R.id.iv_photo);
                // Clears the zoom of a page that is off screen and detaches the listener, so only
                // the selected page reports matrix changes.
                currImageView.reset();
                currImageView.setMatrixChangeListener(null);
            }
        }

        private void bindCurrentPage() {
            View currentPageView = findViewWithTag(getCurrentItem());
            if (currentPageView != null) {
                GestureImageView currImageView = currentPageView.findViewById(R.id.iv_photo);
                currImageView.setMatrixChangeListener(matrixChangeListener);
            }
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            bindCurrentPage();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Positions -1 or past the last page find no view and are skipped.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                int currentPage = getCurrentItem();
                releasePage(currentPage - 1);
                releasePage(currentPage + 1);
            }
        }
    }
}
