package com.elrovio.easyeditor;

import com.elrovio.easyeditor.entity.FaceEffectItem;

/**
 * The FaceEffectItem is captured when the task is built. It is passed to
 * applyEditEntityQuick rather than to applyEditEntity, which ApplyEditEntityTask uses.
 */
public final /* synthetic */ class ApplyEditEntityQuickTask implements Runnable {
    public final /* synthetic */ EasyEditorActivity activity;
    public final /* synthetic */ FaceEffectItem faceEffectItem;

    public /* synthetic */ ApplyEditEntityQuickTask(EasyEditorActivity activity, FaceEffectItem faceEffectItem) {
        this.activity = activity;
        this.faceEffectItem = faceEffectItem;
    }

    @Override
    public final void run() {
        this.activity.applyEditEntityQuick(this.faceEffectItem);
    }
}
