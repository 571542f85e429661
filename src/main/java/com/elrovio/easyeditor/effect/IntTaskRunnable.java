package com.elrovio.easyeditor.effect;

/**
 * Defers one applyMakeup call with a fixed int, so it can be posted to the render thread and
 * run there.
 */
public final class IntTaskRunnable implements Runnable {

    public final EditPipeline renderer;
    public final int value;

    public IntTaskRunnable(EditPipeline renderer, int value) {
        this.renderer = renderer;
        this.value = value;
    }

    @Override
    public final void run() {
        renderer.applyMakeup(value);
    }
}
