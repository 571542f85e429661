/*
 * Adds left and right spacing to items of a filter list and draws a small rounded bar after each
 * item whose adapter position is in a stored index list. A caller sets that list through
 * setLastOneFilterIndexList. After that, getItemOffsets widens the gap to the right of those
 * positions and onDraw paints the bar into that gap, both reading the same field. Until the list
 * is set it is null, so neither the wider gap nor the bar appears. The bar's rectangle and paint
 * are built once and reused on every draw.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class FilterItemDecoration2 extends RecyclerView.ItemDecoration {

    /**
     * Adapter positions that get the wide gap and a bar. It stays null until a non-null list
     * reaches the setter, and a later null argument leaves it unchanged.
     */
    private List<Integer> lastOneFilterIndexList;

    private final int firstMarginLeft = DeviceUtils.dpToPx(12.0f);

    /**
     * Right gap for ordinary items; at 0 dp they sit flush against each other.
     */
    private final int divideWidth = DeviceUtils.dpToPx(0.0f);

    /**
     * Right gap after a listed position, wide enough to hold the bar that onDraw places 12 dp past
     * the item's right edge.
     */
    private final int normalWidth = DeviceUtils.dpToPx(18.0f);

    /**
     * Shared, mutable bounds: onDraw overwrites them for each bar, so the constructor's size only
     * lasts until the first draw, and getRoundRectF returns the bounds of the last bar drawn.
     */
    private final RectF roundRectF;

    private boolean hasPreset;

    private final Paint paint;

    public FilterItemDecoration2() {
        RectF rectF = new RectF();
        rectF.set(0.0f, 0.0f, DeviceUtils.dpToPxFloat(2.0f), DeviceUtils.dpToPxFloat(14.0f));
        this.roundRectF = rectF;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(855638016);
        this.paint = paint;
    }

    public final boolean getHasPreset() {
        AnrTracer.enter(36612);
        boolean hasPreset = this.hasPreset;
        AnrTracer.exit(36612);
        return hasPreset;
    }

    public final Paint getPaint() {
        AnrTracer.enter(36615);
        Paint paint = this.paint;
        AnrTracer.exit(36615);
        return paint;
    }

    public final RectF getRoundRectF() {
        AnrTracer.enter(36614);
        RectF roundRectF = this.roundRectF;
        AnrTracer.exit(36614);
        return roundRectF;
    }

    // keeps a copy of the given indices without its last entry
    public final void setLastOneFilterIndexList(List<Integer> mutableList) {
        AnrTracer.enter(36616);
        if (mutableList != null) {
            List<Integer> copy = new ArrayList<>();
            copy.addAll(mutableList);
            // Removes the entry at the last index of the given list, so the final group gets no
            // divider; an empty list has nothing to remove.
            if (!copy.isEmpty()) {
                copy.remove(CollectionsKt.getLastIndex(mutableList));
            }
            this.lastOneFilterIndexList = copy;
        }
        AnrTracer.exit(36616);
    }

    public final void setHasPreset(boolean z) {
        AnrTracer.enter(36613);
        this.hasPreset = z;
        AnrTracer.exit(36613);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AnrTracer.enter(36617);
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        List<Integer> indexList = this.lastOneFilterIndexList;
        // Chooses the right gap. For example, a middle item at position 4 gets 18 dp when 4 is in
        // the list, and 0 dp otherwise.
        int i = (indexList == null || !indexList.contains(Integer.valueOf(childAdapterPosition))) ? this.divideWidth : this.normalWidth;
        // The first item also takes a 12 dp left margin. The last item's 6 dp left and 16 dp right
        // are fixed and ignore the list, so a listed last position gets no wider gap. Position 0
        // is checked first, so a one-item list uses the first-item branch.
        if (childAdapterPosition == 0) {
            outRect.set(this.firstMarginLeft, 0, i, 0);
        } else if (childAdapterPosition == itemCount - 1) {
            outRect.set(DeviceUtils.dpToPx(6.0f), 0, DeviceUtils.dpToPx(16.0f), 0);
        } else {
            outRect.set(0, 0, i, 0);
        }
        AnrTracer.exit(36617);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        AnrTracer.enter(36618);
        super.onDraw(canvas, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            int childAdapterPosition = parent.getChildAdapterPosition(childAt);
            List<Integer> indexList = this.lastOneFilterIndexList;
            // short rounded bar to the right of the last filter of a group
            if (indexList != null && indexList.contains(Integer.valueOf(childAdapterPosition))) {
                // Centre x of the bar: 12 dp right of the item, inside the 18 dp gap that
                // getItemOffsets reserved for listed positions.
                int right = childAt.getRight() + DeviceUtils.dpToPx(12.0f);
                // Vertical middle of the item; for example, top 40 and bottom 140 give 90. The bar
                // is centred 9 dp above that middle and reaches 7 dp up and down, so it is 14 dp
                // tall and 2 dp wide.
                int bottom = ((childAt.getBottom() - childAt.getTop()) / 2) + childAt.getTop();
                int dpToPx = DeviceUtils.dpToPx(9.0f);
                this.roundRectF.set(right - DeviceUtils.dpToPxFloat(1.0f), (bottom - dpToPx) - DeviceUtils.dpToPxFloat(7.0f), right + DeviceUtils.dpToPxFloat(1.0f), (bottom - dpToPx) + DeviceUtils.dpToPxFloat(7.0f));
                canvas.drawRoundRect(this.roundRectF, DeviceUtils.dpToPxFloat(2.0f), DeviceUtils.dpToPxFloat(2.0f), this.paint);
            }
        }
        AnrTracer.exit(36618);
    }
}
