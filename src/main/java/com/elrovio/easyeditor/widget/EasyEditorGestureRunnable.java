/*
 * Wraps EasyEditorGestureController.runPostedAction in a Runnable bound to one controller, so the
 * controller's action can be queued as a task.
 */
package com.elrovio.easyeditor.widget;

public final class EasyEditorGestureRunnable implements Runnable {
    public final EasyEditorGestureController controller;

    public EasyEditorGestureRunnable(EasyEditorGestureController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.runPostedAction();
    }
}
