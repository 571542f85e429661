/*
 * Sets horizontal offsets for each item: 8 dp on the left, doubled to 16 dp for the first item,
 * and 16 dp on the right of the last item only. Top and bottom stay 0.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.util.ViewUtils;

/**
 * Spacing of a makeup list: a gap between the items and at both ends.
 */
public final class MakeupItemDecoration extends RecyclerView.ItemDecoration {

    private final int space = ViewUtils.dpToPx(8);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? space * 2 : space;
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With 5 items, only position 4 gets 16 dp on the right and the others get 0. A null
        // adapter gives no right gap to any item.
        outRect.right = adapter != null && position == adapter.getItemCount() - 1 ? space * 2 : 0;
    }
}
