/*
 * Passes each click, with the clicked view, to AiEditorActivity.handleTryClick, so the activity
 * need not implement OnClickListener itself.
 */
package com.elrovio.aieditor;

import android.view.View;

/**
 * Forwards view clicks to the activity's try handler.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final AiEditorActivity activity;

    public ActivityClickListener(AiEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.handleTryClick(view);
    }
}
