/*
 * Observer that casts each changed value to FaceData and hands it to the activity's
 * onFaceDetected.
 */
package com.elrovio.easyeditor;

import androidx.lifecycle.Observer;

import com.renvozo.core.types.FaceData;

public final /* synthetic */ class FaceDataObserver implements Observer {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ FaceDataObserver(EasyEditorActivity activity) {
        this.activity = activity;
    }

    public final void onChanged(Object obj) {
        // A value that is not FaceData throws ClassCastException, while null passes through.
        this.activity.onFaceDetected((FaceData) obj);
    }
}
