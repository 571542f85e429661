/*
 * Runnable that hands the callback given at construction to
 * EasyEditorGestureController.runDeferredCallback, so the controller can run it later from a
 * posted task.
 */
package com.elrovio.easyeditor.widget;

public final class GestureControllerCallbackRunnable implements Runnable {
    public final EasyEditorGestureController controller;
    public final Runnable callback;

    public GestureControllerCallbackRunnable(EasyEditorGestureController easyEditorGestureController, Runnable runnable) {
        this.controller = easyEditorGestureController;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        this.controller.runDeferredCallback(this.callback);
    }
}
