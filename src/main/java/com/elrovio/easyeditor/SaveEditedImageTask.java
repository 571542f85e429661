package com.elrovio.easyeditor;

/**
 * The face mapper is captured when the task is built. Each run saves with that same instance.
 */
public final /* synthetic */ class SaveEditedImageTask implements Runnable {
    public final /* synthetic */ EffectController controller;
    public final /* synthetic */ FaceMapper effectOperation;

    public /* synthetic */ SaveEditedImageTask(EffectController controller, FaceMapper effectOperation) {
        this.controller = controller;
        this.effectOperation = effectOperation;
    }

    @Override
    public final void run() {
        this.controller.saveEditedImage(this.effectOperation);
    }
}
