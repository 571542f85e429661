/*
 * Runnable that passes the FaceEffectParam captured at construction to the effect controller's
 * setFaceEffect each time it runs.
 */
package com.elrovio.easyeditor;

import com.elrovio.easyeditor.entity.FaceEffectParam;

public final /* synthetic */ class EntityTask implements Runnable {
    public final /* synthetic */ EffectController controller;
    /**
     * Set once when the task is built, so every run applies this same parameter object.
     */
    public final /* synthetic */ FaceEffectParam faceEffectParam;

    public /* synthetic */ EntityTask(EffectController controller, FaceEffectParam faceEffectParam) {
        this.controller = controller;
        this.faceEffectParam = faceEffectParam;
    }

    @Override
    public final void run() {
        this.controller.setFaceEffect(this.faceEffectParam);
    }
}
