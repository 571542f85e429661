/*
 * Runnable that calls AiEditorEffectView.triggerBitmapDecode with the stored view when it runs, so
 * the decode can be posted.
 */
package com.elrovio.aieditor;

public final class AiEditorEffectViewRunnable implements Runnable {
    public final AiEditorEffectView view;

    public AiEditorEffectViewRunnable(AiEditorEffectView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        AiEditorEffectView.triggerBitmapDecode(view);
    }
}
