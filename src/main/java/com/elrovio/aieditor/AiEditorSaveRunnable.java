/*
 * Runnable that calls AiEditorSaveView.startMeasureAndDecode with the stored view when it runs, so
 * the call can be posted.
 */
package com.elrovio.aieditor;

public final class AiEditorSaveRunnable implements Runnable {

    public final AiEditorSaveView saveView;

    public AiEditorSaveRunnable(AiEditorSaveView saveView) {
        this.saveView = saveView;
    }

    @Override
    public final void run() {
        AiEditorSaveView.startMeasureAndDecode(saveView);
    }
}
