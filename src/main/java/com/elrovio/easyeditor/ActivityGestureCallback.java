package com.elrovio.easyeditor;

import com.elrovio.easyeditor.widget.EasyEditorGestureController;

/**
 * Gesture listener that passes the transform float array unchanged to applyTransform. The
 * array is not copied here.
 */
public final /* synthetic */ class ActivityGestureCallback implements EasyEditorGestureController.GestureListener {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ ActivityGestureCallback(EasyEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTransform(float[] fArr) {
        this.activity.applyTransform(fArr);
    }
}
