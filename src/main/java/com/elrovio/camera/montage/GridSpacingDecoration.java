/*
 * Adds fixed gaps around items of a grid RecyclerView. Items of view type 1 and the first four
 * positions get a gap on top, right and bottom; every other item gets one on right and bottom
 * only.
 */
package com.elrovio.camera.montage;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.library.device.DeviceUtils;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Converted from 11dp to pixels once, when the class loads.
     */
    private static final int spacing = DeviceUtils.dpToPx(11);

    private int getSpanCount2(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    private boolean isRowEnd(RecyclerView parent, int position, int spanCount) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            return (position + 1) % spanCount == 0;
        }
        return false;
    }

    private boolean isInLastRow(RecyclerView parent, int position, int spanCount, int childCount) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            // Example: with 10 items and span 4, 10 - 10 % 4 = 8, so positions 8 and 9 count as
            // the last row.
            return position >= childCount - childCount % spanCount;
        }
        return false;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // Example: position 2 of view type 0 gets 11dp top, right and bottom, while position 5 of
        // the same type gets no top gap.
        if (parent.getChildViewHolder(view).getItemViewType() == 1 || position < 4){
            outRect.set(0, spacing, spacing, spacing);
            return;
        }


        outRect.set(0, 0, spacing, spacing);
    }

}
