/*
 * Observer that casts each changed value to EditState and hands it to the activity's
 * refreshFaceIcon.
 */
package com.elrovio.easyeditor;

import androidx.lifecycle.Observer;

import com.elrovio.easyeditor.entity.EditState;

public final /* synthetic */ class CropInfoObserver implements Observer {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ CropInfoObserver(EasyEditorActivity activity) {
        this.activity = activity;
    }

    public final void onChanged(Object obj) {
        // A value that is not an EditState throws ClassCastException, and null reaches
        // refreshFaceIcon as null.
        this.activity.refreshFaceIcon((EditState) obj);
    }
}
