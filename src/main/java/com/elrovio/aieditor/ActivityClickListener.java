package com.elrovio.aieditor;

import android.view.View;

/**
 * Forwards view clicks to onTryClick on the activity.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final AiEditorActivity activity;

    public ActivityClickListener(AiEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onTryClick(view);
    }
}
