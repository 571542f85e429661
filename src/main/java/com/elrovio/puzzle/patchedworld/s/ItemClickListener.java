/*
 * Click listener that forwards each click on an item view to the PuzzleAdapter.ItemViewHolder it
 * was built with.
 */
package com.elrovio.puzzle.patchedworld.s;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final PuzzleAdapter.ItemViewHolder holder;

    public ItemClickListener(PuzzleAdapter.ItemViewHolder holder) {
        this.holder = holder;

    }

    @Override
    public final void onClick(View view) {
        holder.onClick(view);
    }
}
