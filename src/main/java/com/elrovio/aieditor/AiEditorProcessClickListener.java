/*
 * Click listener that forwards each click, with the clicked view, to
 * AiEditorProcessActivity.onCancelClick on the stored activity.
 */
package com.elrovio.aieditor;

import android.view.View;

public final class AiEditorProcessClickListener implements View.OnClickListener {
    public final AiEditorProcessActivity activity;

    public AiEditorProcessClickListener(AiEditorProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onCancelClick(view);
    }
}
