/*
 * When run, this calls the panel's onSubmitSearch with no arguments and does nothing else.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

public final class ArRunnable implements Runnable {

    public final ArGroupPanel panel;

    public ArRunnable(ArGroupPanel panel) {
        super();
        this.panel = panel;
    }

    public final void run() {
        this.panel.onSubmitSearch();
    }
}
