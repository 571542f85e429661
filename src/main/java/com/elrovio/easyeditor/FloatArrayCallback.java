package com.elrovio.easyeditor;

import com.elrovio.easyeditor.effect.GlPreviewRenderer;

/**
 * Matrix listener. The two ints and the float array go unchanged, in the same order, to
 * applyAdjustCube.
 */
public final /* synthetic */ class FloatArrayCallback implements GlPreviewRenderer.OnMatrixChangedListener {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ FloatArrayCallback(EasyEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMatrixChanged(int i, int i2, float[] fArr) {
        this.activity.applyAdjustCube(i, i2, fArr);
    }
}
