/*
 * Observer that casts each changed value to FaceEffectItem and hands it to the activity's
 * handleEditUpdate.
 */
package com.elrovio.easyeditor;

import androidx.lifecycle.Observer;

import com.elrovio.easyeditor.entity.FaceEffectItem;

public final /* synthetic */ class EntityObserver implements Observer {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ EntityObserver(EasyEditorActivity activity) {
        this.activity = activity;
    }

    public final void onChanged(Object obj) {
        // A value that is not a FaceEffectItem throws ClassCastException, and null reaches
        // handleEditUpdate as null.
        this.activity.handleEditUpdate((FaceEffectItem) obj);
    }
}
