/*
 * Click listener bound to one list item. It keeps the holder and that item's view, and on click
 * calls onClick2 with both the stored item view and the view that was clicked.
 */
package com.elrovio.camera.montage;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final MontagePageFragment.MontageAdapter.MaterialViewHolder viewHolder;
    public final View itemView;

    public ViewClickListener(MontagePageFragment.MontageAdapter.MaterialViewHolder materialViewHolder, View view) {
        this.viewHolder = materialViewHolder;
        this.itemView = view;
    }

    @Override
    public final void onClick(View view) {
        this.viewHolder.onClick2(this.itemView, view);
    }
}
