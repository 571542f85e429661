/*
 * Runnable that calls the effect controller's detectFaces, with no arguments, each time it is run.
 */
package com.elrovio.easyeditor;

public final /* synthetic */ class DetectFacesTask implements Runnable {
    public final /* synthetic */ EffectController controller;

    public /* synthetic */ DetectFacesTask(EffectController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.detectFaces();
    }
}
