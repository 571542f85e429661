/*
 * Defers the panel's onExit call until this Runnable is run, passing the Kotlin Function0 captured
 * at construction as its argument.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

public final class ArLoadRunnable implements Runnable {
    public final kotlin.jvm.functions.Function0 adClose;
    public final ArGroupPanel viewModel;

    public ArLoadRunnable(ArGroupPanel arGroupPanel, kotlin.jvm.functions.Function0 function0) {
        this.viewModel = arGroupPanel;
        this.adClose = function0;
    }

    @Override
    public final void run() {
        this.viewModel.onExit(this.adClose);
    }
}
