/*
 * Runnable that hands the FaceEffectItem captured at construction to applyEditEntity, not
 * applyEditEntityQuick, each time it is run.
 */
package com.elrovio.easyeditor;

import com.elrovio.easyeditor.entity.FaceEffectItem;

public final /* synthetic */ class ApplyEditEntityTask implements Runnable {
    public final /* synthetic */ EasyEditorActivity activity;
    /**
     * Set once when the task is built, so every run passes this same item.
     */
    public final /* synthetic */ FaceEffectItem faceEffectItem;

    public /* synthetic */ ApplyEditEntityTask(EasyEditorActivity activity, FaceEffectItem faceEffectItem) {
        this.activity = activity;
        this.faceEffectItem = faceEffectItem;
    }

    @Override
    public final void run() {
        this.activity.applyEditEntity(this.faceEffectItem);
    }
}
