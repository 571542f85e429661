package com.elrovio.easyeditor.effect;

/**
 * Defers onSelectFace with the captured int until the runnable is run.
 */
public final class ModeIntRunnable implements Runnable {

    public final EditPipeline renderer;
    public final int mode;

    public ModeIntRunnable(EditPipeline renderer, int mode) {
        this.renderer = renderer;
        this.mode = mode;
    }

    @Override
    public final void run() {
        renderer.onSelectFace(mode);
    }
}
