/*
 * Observer that casts each changed value to EditHistory and passes it to the activity's
 * updateFaceButtons.
 */
package com.elrovio.easyeditor;

import androidx.lifecycle.Observer;

import com.elrovio.easyeditor.facelift.EditHistory;

public final /* synthetic */ class EditStateObserver implements Observer {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ EditStateObserver(EasyEditorActivity activity) {
        this.activity = activity;
    }

    public final void onChanged(Object obj) {
        // A value that is not an EditHistory throws ClassCastException, and null reaches
        // updateFaceButtons as null.
        this.activity.updateFaceButtons((EditHistory) obj);
    }
}
