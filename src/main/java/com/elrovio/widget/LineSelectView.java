/*
 * Tracks the selected adapter position and the line's current left and right edges in this view's
 * coordinates. itemBounds finds both edges by comparing this view's screen position with the item
 * view's. selectPosition either sets the line at once or animates it between its old and new
 * spans. A scroll listener on the attached RecyclerView snaps the line back to the item while no
 * animation runs. When the item is not laid out the edges become NaN and nothing is drawn.
 */
package com.elrovio.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line drawn under the selected item of a horizontal RecyclerView. The line spans the item's
 * width less the item padding on each side, moves with the list as it scrolls, and slides to a
 * newly selected item when asked to animate.
 */
public class LineSelectView extends View {

    private static final long ANIMATION_DURATION = 200L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Scratch arrays for getLocationOnScreen, reused on each bounds lookup.
     */
    private final int[] location = new int[2];
    private final int[] itemLocation = new int[2];

    private RecyclerView recyclerView;
    private int selectedPosition = RecyclerView.NO_POSITION;
    private int itemPadding;
    /** Left and right of the line, relative to this view; NaN while nothing is selected. */
    private float lineLeft = Float.NaN;
    private float lineRight = Float.NaN;
    private ValueAnimator animator;

    public LineSelectView(Context context) {
        this(context, null);
    }

    public LineSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    // Scroll updates are skipped while the line slides, so they do not overwrite
                    // the animated edges; once the slide ends, the next scroll snaps the line to
                    // the item again.
                    if (animator == null || !animator.isRunning()) {
                        updateLine();
                    }
                }
            });
        }
    }

    public void setItemPadding(int itemPadding) {
        this.itemPadding = itemPadding;
        // Recomputes the line at once so the new inset applies without waiting for a scroll.
        updateLine();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Kotlin-style default call: bit 1 of mask set means animate takes its default (true).
     */
    public static void selectPosition(LineSelectView view, int position, boolean animate, int mask, Object marker) {
        // Mask 2 forces animation; otherwise the passed flag is used, and marker is not read.
        view.selectPosition(position, (mask & 2) != 0 || animate);
    }

    public void selectPosition(int position) {
        selectPosition(position, true);
    }

    public void selectPosition(int position, boolean animate) {
        // The position is stored even when its item is not laid out, so later scroll updates can
        // find it once it appears.
        selectedPosition = position;
        float[] target = itemBounds(position);
        // Cancelling first stops an older slide's update listener from writing over the new edges.
        if (animator != null) {
            animator.cancel();
        }
        if (target == null) {
            lineLeft = Float.NaN;
            lineRight = Float.NaN;
            invalidate();
            return;
        }
        // With no previous line (NaN edges) there is no start point to interpolate from, so the
        // line appears at the target directly.
        if (!animate || Float.isNaN(lineLeft)) {
            lineLeft = target[0];
            lineRight = target[1];
            invalidate();
            return;
        }
        // The start and end spans are fixed here; if the list scrolls during the slide, the line
        // keeps heading to the captured target.
        final float fromLeft = lineLeft;
        final float fromRight = lineRight;
        final float toLeft = target[0];
        final float toRight = target[1];
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            lineLeft = fromLeft + (toLeft - fromLeft) * f;
            lineRight = fromRight + (toRight - fromRight) * f;
            invalidate();
        });
        animator.start();
    }

    private void updateLine() {
        float[] target = itemBounds(selectedPosition);
        if (target != null) {
            lineLeft = target[0];
            lineRight = target[1];
        } else {
            lineLeft = Float.NaN;
            lineRight = Float.NaN;
        }
        invalidate();
    }

    /**
     * The selected item's horizontal span in this view's coordinates, or null when the item is
     * not laid out.
     */
    private float[] itemBounds(int position) {
        if (recyclerView == null || position == RecyclerView.NO_POSITION) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return null;
        }
        View item = holder.itemView;
        getLocationOnScreen(location);
        item.getLocationOnScreen(itemLocation);
        // Both edges are screen positions made relative to this view, then inset by the padding.
        // If this view sits at screen x 20 and the item at 120 with width 80 and padding 10, the
        // span is 110 to 180.
        float left = itemLocation[0] - location[0] + itemPadding;
        float right = itemLocation[0] - location[0] + item.getWidth() - itemPadding;
        // When the padding is more than half the item width, right is raised to left, giving a
        // zero-length span.
        return new float[]{left, Math.max(left, right)};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn while unselected or when the span has no length.
        if (Float.isNaN(lineLeft) || lineRight <= lineLeft) {
            return;
        }
        float height = getHeight();
        // The stroke is as thick as the view, and round caps reach half a stroke past each end.
        // Insetting the ends by y keeps the caps inside lineLeft..lineRight: with height 6 and
        // span 110–180 the stroke runs 113–177.
        paint.setStrokeWidth(height);
        float y = height / 2f;
        canvas.drawLine(lineLeft + y, y, lineRight - y, y, paint);
    }
}
