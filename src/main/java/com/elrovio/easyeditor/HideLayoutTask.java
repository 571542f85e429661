package com.elrovio.easyeditor;

/**
 * Runnable that calls the controller's hideLayout when it is run.
 */
public final /* synthetic */ class HideLayoutTask implements Runnable {
    public final /* synthetic */ EditorController controller;

    public /* synthetic */ HideLayoutTask(EditorController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.hideLayout();
    }
}
