package com.elrovio.easyeditor;

/**
 * The EffectOperation is captured when the task is built. Each run saves with that same instance.
 */
public final /* synthetic */ class SaveEditedImageTask implements Runnable {
    public final /* synthetic */ EffectController controller;
    public final /* synthetic */ EffectOperation effectOperation;

    public /* synthetic */ SaveEditedImageTask(EffectController controller, EffectOperation effectOperation) {
        this.controller = controller;
        this.effectOperation = effectOperation;
    }

    @Override
    public final void run() {
        this.controller.saveEditedImage(this.effectOperation);
    }
}
