/*
 * Observer that casts each changed value to String and passes it to the activity's finishSaving.
 */
package com.elrovio.easyeditor;

import androidx.lifecycle.Observer;

public final /* synthetic */ class StringObserver implements Observer {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ StringObserver(EasyEditorActivity activity) {
        this.activity = activity;
    }

    public final void onChanged(Object obj) {
        // A value that is not a String throws ClassCastException, while null passes through.
        this.activity.finishSaving((String) obj);
    }
}
