/*
 * Click listener for a thumbnail's delete button that forwards each click to its view holder's
 * onViewClick, which reports the removal.
 */
package com.elrovio.mypage.puzzle;

import android.view.View;

final class PuzzleItemClickListener implements View.OnClickListener {
    final PuzzleImageAdapter.PuzzleViewHolder holder;
    
    PuzzleItemClickListener(PuzzleImageAdapter.PuzzleViewHolder runnable) {
        this.holder = runnable;
    }
    
    @Override
    public final void onClick(View view) {
        this.holder.onViewClick(view);
    }
}
