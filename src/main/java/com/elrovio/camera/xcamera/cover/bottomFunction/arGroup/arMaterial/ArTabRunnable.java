/*
 * Runnable wrapper that invokes the panel's onEnter whenever it is executed.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

public final class ArTabRunnable implements Runnable {
    public final ArGroupPanel viewModel;

    public ArTabRunnable(ArGroupPanel arGroupPanel) {
        this.viewModel = arGroupPanel;
    }

    @Override
    public final void run() {
        this.viewModel.onEnter();
    }
}
