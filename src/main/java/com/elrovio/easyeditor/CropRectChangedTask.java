package com.elrovio.easyeditor;

/**
 * Runnable that calls the controller's onCropRectChanged when it is run.
 */
public final /* synthetic */ class CropRectChangedTask implements Runnable {
    public final /* synthetic */ ToolController controller;

    public /* synthetic */ CropRectChangedTask(ToolController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.onCropRectChanged();
    }
}
