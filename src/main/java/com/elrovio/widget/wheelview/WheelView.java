/*
 * Draws the current item in a middle band, with three neighbours above and below that fade with
 * distance, all shifted by scrollOffset. Touch moves feed scrollBy, which adds to scrollOffset and
 * turns each whole item height into a change of currentItem. Unless the wheel is cyclic, scrollBy
 * clamps at the ends. On release, settle rounds to the nearest item, and animateOffsetToZero runs
 * the leftover offset to 0 over 200 ms. Scrolling listeners bracket each session, and changing
 * listeners hear every index change as it happens.
 */
package com.elrovio.widget.wheelview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items from a {@link WheelAdapter}. The current item sits in the middle;
 * dragging moves the wheel and on release it settles on the nearest item. A cyclic wheel wraps
 * around at both ends.
 */
public class WheelView extends View {

    /**
     * itemHeight is the content height divided by this, and onMeasure asks for this many rows of
     * twice the text size.
     */
    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter adapter;
    /**
     * setCurrentItem and scrollBy store only indices inside the adapter's range.
     */
    private int currentItem;
    private boolean cyclic;
    /** Drag distance in pixels not yet turned into whole items. */
    private float scrollOffset;
    /**
     * Each move scrolls by the old y minus the new y, so moving the finger up scrolls to later
     * items.
     */
    private float lastY;
    /**
     * Guards startScrolling and finishScrolling, so each session reports started and finished
     * once.
     */
    private boolean scrolling;
    /**
     * Kept so a new touch or a new settle can cancel the running animation.
     */
    private ValueAnimator settleAnimator;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        linePaint.setColor(Color.LTGRAY);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Drops any partial drag so items draw at rest; currentItem is kept.
        scrollOffset = 0;
        // The measured width depends on the adapter's maximum length.
        requestLayout();
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * An index outside the adapter's range is wrapped on a cyclic wheel and ignored otherwise.
     * With animated the wheel moves there as a short scroll.
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = itemCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // The double modulo also wraps negatives: with count 10, -1 gives 9 and 23 gives 3.
            index = ((index % count) + count) % count;
        }
        if (index == currentItem) {
            return;
        }
        // Animation runs only once the view has a height; before that the change is instant.
        if (animated && getHeight() > 0) {
            // Keeps the old item in the middle for now, then lets the offset run down to the new one.
            scrollOffset += (currentItem - index) * itemHeight();
            // E.g. going from item 2 to 5 with itemHeight 40 adds -120, so item 2, drawn at i =
            // -3, stays centred; listeners hear the new index before the animation starts.
            changeCurrent(index);
            startScrolling();
            animateOffsetToZero();
        } else {
            // An instant jump also drops any partial drag.
            scrollOffset = 0;
            changeCurrent(index);
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    private int itemCount() {
        // With no adapter the wheel counts as empty, which stops drawing, touch handling and
        // setCurrentItem.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private float itemHeight() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout, rows are twice the text size, the same row height onMeasure asks for.
        if (h <= 0) {
            return textPaint.getTextSize() * 2;
        }
        // E.g. a content height of 400 gives rows of 80.
        return (float) h / VISIBLE_ITEMS;
    }

    private void changeCurrent(int index) {
        int old = currentItem;
        currentItem = index;
        // Called once for each scrollBy that crosses a whole item, so a fast drag can report a
        // jump of several items.
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, index);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At least two characters; maxLength 4 gives six widths of "0" plus padding.
        int maxLength = adapter == null ? 2 : Math.max(adapter.getMaxLength(), 2);
        int width = (int) (textPaint.measureText("0") * (maxLength + 2)) + getPaddingLeft() + getPaddingRight();
        int height = (int) (textPaint.getTextSize() * 2 * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemCount();
        if (count == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        // Half of descent plus ascent is negative, so subtracting it lowers the baseline and
        // centres the text on y.
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2f;
        // Three items on each side, one more than the five visible rows, so an item scrolling in
        // is already drawn.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text == null) {
                continue;
            }
            float y = centerY + i * itemHeight - scrollOffset;
            // Alpha falls from 255 at the centre to 76 at three rows away or beyond; one row away
            // gives distance 1/3 and alpha 195.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * half));
            textPaint.setAlpha((int) (255 * (1f - distance * 0.7f)));
            canvas.drawText(text, centerX, y - textOffset, textPaint);
        }
        // The lines bound the middle row, half an item above and below the centre.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on the down event means the rest of the gesture is not delivered here.
        if (!isEnabled() || itemCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch during settling stops it; the cancel flag keeps the finished report
                // back, so the session stays open for this drag.
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                lastY = event.getY();
                // Keeps parent scroll containers from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                startScrolling();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(lastY - event.getY());
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            // Other actions, such as a second pointer, are consumed and ignored.
            default:
                return true;
        }
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    /** Moves the wheel by distance pixels (positive goes to later items), turning whole items into index steps. */
    private void scrollBy(float distance) {
        int count = itemCount();
        float itemHeight = itemHeight();
        scrollOffset += distance;
        // The cast truncates toward zero, so the remainder keeps its sign: offset 130 with
        // itemHeight 40 gives 3 steps and leaves 10, and -50 gives -1 and leaves -10.
        int steps = (int) (scrollOffset / itemHeight);
        if (steps != 0) {
            int target = currentItem + steps;
            if (cyclic) {
                target = ((target % count) + count) % count;
            } else if (target < 0) {
                // Only the steps actually taken are removed, so the excess stays in scrollOffset
                // for the clamp below.
                steps = -currentItem;
                target = 0;
            } else if (target >= count) {
                steps = count - 1 - currentItem;
                target = count - 1;
            }
            scrollOffset -= steps * itemHeight;
            // A cyclic wrap can land on the same item, e.g. 3 steps with count 3, which is not
            // reported.
            if (target != currentItem) {
                changeCurrent(target);
            }
        }
        if (!cyclic) {
            // No dragging past the first or last item by more than half an item.
            if (currentItem == 0 && scrollOffset < -itemHeight / 2) {
                // E.g. with itemHeight 40, the first item can be pulled down by at most 20.
                scrollOffset = -itemHeight / 2;
            } else if (currentItem == count - 1 && scrollOffset > itemHeight / 2) {
                scrollOffset = itemHeight / 2;
            }
        }
        invalidate();
    }

    /** Rounds to the nearest item and animates the remaining offset to zero, then reports the end of scrolling. */
    private void settle() {
        float itemHeight = itemHeight();
        // Beyond half an item the wheel rounds to the neighbour: offset 30 with itemHeight 40
        // scrolls by 10 to reach 40, which scrollBy turns into one step with offset 0.
        if (Math.abs(scrollOffset) > itemHeight / 2) {
            scrollBy(scrollOffset > 0 ? itemHeight - scrollOffset : -itemHeight - scrollOffset);
        }
        // Has no effect while a drag is open, and makes sure a started report comes before the
        // finished one.
        startScrolling();
        animateOffsetToZero();
    }

    private void animateOffsetToZero() {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        // Starts from the current offset, so a partly dragged wheel slides back from where it is.
        settleAnimator = ValueAnimator.ofFloat(scrollOffset, 0f);
        settleAnimator.setDuration(200);
        settleAnimator.addUpdateListener(animation -> {
            scrollOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            // Each animator gets its own flag, so cancelling an old settle does not affect the
            // next one.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // onAnimationEnd also follows a cancel, and the flag stops a cancelled run from
                // zeroing the offset or ending the session that replaced it.
                if (!cancelled) {
                    scrollOffset = 0;
                    finishScrolling();
                }
            }
        });
        settleAnimator.start();
    }

    private void finishScrolling() {
        if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
            invalidate();
        }
    }
}
