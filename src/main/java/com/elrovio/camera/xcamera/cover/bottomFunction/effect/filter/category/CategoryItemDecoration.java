package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.category;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.library.device.DeviceUtils;

/**
 * Spaces the filter categories of the filter panel's category tab: a gap before each, and one
 * after the last.
 */
public class CategoryItemDecoration extends RecyclerView.ItemDecoration {

    private final int space = DeviceUtils.dpToPx(16f);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = space;
        if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
            outRect.right = space;
        }
    }
}
