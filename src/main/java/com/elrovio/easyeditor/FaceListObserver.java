package com.elrovio.easyeditor;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Observer that hands the face list to setFaceList. The raw List cast does not check its
 * elements.
 */
public final /* synthetic */ class FaceListObserver implements Observer {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ FaceListObserver(EasyEditorActivity activity) {
        this.activity = activity;
    }

    public final void onChanged(Object obj) {
        this.activity.setFaceList((List) obj);
    }
}
