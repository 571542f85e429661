package com.elrovio.easyeditor;

/**
 * Runnable that calls the controller's hideTitleAndPreview when it is run.
 */
public final /* synthetic */ class HideLabelTask implements Runnable {
    public final /* synthetic */ EditorController controller;

    public /* synthetic */ HideLabelTask(EditorController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.hideTitleAndPreview();
    }
}
