/*
 * Runnable that calls the panel's onShowKeyboard when executed, so the call can be posted for
 * later.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

public final class ResetRunnable implements Runnable {
    public final ArGroupPanel viewModel;

    public ResetRunnable(ArGroupPanel arGroupPanel) {
        this.viewModel = arGroupPanel;
    }

    @Override
    public final void run() {
        this.viewModel.onShowKeyboard();
    }
}
