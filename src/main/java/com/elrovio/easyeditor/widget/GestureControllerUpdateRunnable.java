/*
 * Runnable that calls runDeferredUpdate on the captured EasyEditorGestureController, so the update
 * can be posted to run later.
 */
package com.elrovio.easyeditor.widget;

public final class GestureControllerUpdateRunnable implements Runnable {
    public final EasyEditorGestureController controller;

    public GestureControllerUpdateRunnable(EasyEditorGestureController easyEditorGestureController) {
        this.controller = easyEditorGestureController;
    }

    @Override
    public final void run() {
        this.controller.runDeferredUpdate();
    }
}
