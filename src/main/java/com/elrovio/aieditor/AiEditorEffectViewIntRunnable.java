/*
 * Runnable that applies the stored corner radius to an AiEditorEffectView when it runs, so the
 * call can be posted for later.
 */
package com.elrovio.aieditor;

public final class AiEditorEffectViewIntRunnable implements Runnable {
    public final AiEditorEffectView view;
    public final int radius;

    public AiEditorEffectViewIntRunnable(AiEditorEffectView view, int radius) {
        this.view = view;
        this.radius = radius;
    }

    @Override
    public final void run() {
        view.setCornerRadius(radius);
    }
}
