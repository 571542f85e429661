/*
 * Defers setMakeupFace with the captured index until whatever holds this runnable runs it.
 */
package com.elrovio.easyeditor.effect;

public final class SelectIndexRunnable implements Runnable {

    public final EditPipeline renderer;
    public final int index;

    public SelectIndexRunnable(EditPipeline renderer, int index) {
        this.renderer = renderer;
        this.index = index;
    }

    @Override
    public final void run() {
        renderer.setMakeupFace(index);
    }
}
