/*
 * Raw LiveData observer that casts each value to Boolean and passes it to
 * AiEditorProcessActivity.onSaveResult; a value of any other type throws ClassCastException.
 */
package com.elrovio.aieditor;

import androidx.lifecycle.Observer;

public final class AiEditorProcessBooleanObserver implements Observer {
    public final AiEditorProcessActivity activity;

    public AiEditorProcessBooleanObserver(AiEditorProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        this.activity.onSaveResult((Boolean) obj);
    }
}
