/*
 * Click listener for the confirm button that forwards each click, together with the context
 * captured at construction, to PuzzleSelectorView.onOkClicked.
 */
package com.elrovio.mypage.puzzle;

import android.content.Context;
import android.view.View;

final class PuzzleOkClickListener implements View.OnClickListener {
    
    final Context context;
    final PuzzleSelectorView puzzle;
    
    PuzzleOkClickListener(PuzzleSelectorView puzzle, Context context) {
        this.puzzle = puzzle;
        this.context = context;
    }
    
    @Override
    public final void onClick(View view) {
        this.puzzle.onOkClicked(context, view);
    }
}
