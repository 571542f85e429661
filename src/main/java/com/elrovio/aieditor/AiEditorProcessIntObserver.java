/*
 * Raw LiveData observer that casts each value to Integer and passes it to
 * AiEditorProcessActivity.onScoreEvent; a null value passes through as null.
 */
package com.elrovio.aieditor;

import androidx.lifecycle.Observer;

public final class AiEditorProcessIntObserver implements Observer {
    public final AiEditorProcessActivity activity;

    public AiEditorProcessIntObserver(AiEditorProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        this.activity.onScoreEvent((Integer) obj);
    }
}
