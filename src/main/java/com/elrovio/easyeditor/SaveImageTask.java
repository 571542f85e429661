package com.elrovio.easyeditor;

/**
 * Runnable that saves the edited image through the controller when it is run, on the GL thread.
 */
public final /* synthetic */ class SaveImageTask implements Runnable {
    public final /* synthetic */ EffectController controller;
    public final /* synthetic */ FaceMapper faceMapper;

    public /* synthetic */ SaveImageTask(EffectController controller, FaceMapper faceMapper) {
        this.controller = controller;
        this.faceMapper = faceMapper;
    }

    @Override
    public final void run() {
        this.controller.saveEditedImage(this.faceMapper);
    }
}
