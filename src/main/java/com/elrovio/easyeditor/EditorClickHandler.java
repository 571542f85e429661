/*
 * Click listener that forwards each click, with the clicked view, to onCancelClick of the held
 * EditorController.
 */
package com.elrovio.easyeditor;

import android.view.View;

public final class EditorClickHandler implements View.OnClickListener {
    public final EditorController target;

    public EditorClickHandler(EditorController target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        this.target.onCancelClick(v);
    }
}
