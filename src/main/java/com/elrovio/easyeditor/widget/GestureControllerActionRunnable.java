/*
 * Runnable that calls runDeferredAction on the captured EasyEditorGestureController, so the action
 * can be posted to run later.
 */
package com.elrovio.easyeditor.widget;

public final class GestureControllerActionRunnable implements Runnable {
    public final EasyEditorGestureController controller;

    public GestureControllerActionRunnable(EasyEditorGestureController easyEditorGestureController) {
        this.controller = easyEditorGestureController;
    }

    @Override
    public final void run() {
        this.controller.runDeferredAction();
    }
}
