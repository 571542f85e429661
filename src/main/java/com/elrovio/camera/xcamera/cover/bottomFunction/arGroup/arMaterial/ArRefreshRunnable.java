/*
 * Runnable that calls the panel's onHideControls when run, so the call can be posted or delayed.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

public final class ArRefreshRunnable implements Runnable {
    public final ArGroupPanel viewModel;

    public ArRefreshRunnable(ArGroupPanel arGroupPanel) {
        this.viewModel = arGroupPanel;
    }

    @Override
    public final void run() {
        this.viewModel.onHideControls();
    }
}
