package com.elrovio.easyeditor;

/**
 * Effect listener. Its boolean result comes from onFaceChanged, and both float arrays are
 * passed without being copied.
 */
public final /* synthetic */ class EffectCallback implements FaceMapper.OnFaceTouchListener {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ EffectCallback(EasyEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onFaceTouch(int i, int i2, float[] fArr, float[] fArr2) {
        return this.activity.onFaceChanged(i, i2, fArr, fArr2);
    }
}
