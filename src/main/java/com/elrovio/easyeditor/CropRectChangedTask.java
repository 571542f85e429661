package com.elrovio.easyeditor;

/**
 * Runnable that calls the controller's syncCropRatio when it is run.
 */
public final /* synthetic */ class CropRectChangedTask implements Runnable {
    public final /* synthetic */ CropRotateFragment controller;

    public /* synthetic */ CropRectChangedTask(CropRotateFragment controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.syncCropRatio();
    }
}
