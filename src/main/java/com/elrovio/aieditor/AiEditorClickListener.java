/*
 * Click listener that forwards each click, with the clicked view, to
 * AiEditorActivity.handleBackClick on the stored activity.
 */
package com.elrovio.aieditor;

import android.view.View;

public final class AiEditorClickListener implements View.OnClickListener {
    public final AiEditorActivity activity;

    public AiEditorClickListener(AiEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.handleBackClick(view);
    }
}
