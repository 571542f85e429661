/*
 * Sets span sizes by view type, using integer division of the span count.
 */
package com.elrovio.camera.montage;

import androidx.recyclerview.widget.GridLayoutManager;

class MontageSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final MontagePageFragment.MontageAdapter adapter;
    final int spanCount;

    MontageSpanSizeLookup(MontagePageFragment.MontageAdapter adapter, int spanCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        // Example: spanCount 12 gives type 1 two spans, six per row, and other types three spans,
        // four per row.
        return adapter.getItemViewType(position) != 1 ? spanCount / 4 : spanCount / 6;
    }
}
