/*
 * Runnable that calls EasyEditorGestureController.runDeferredGesture with the gesture action and
 * callback captured at construction. Because both are captured when the runnable is built, the
 * gesture and its follow-up can be posted together and run later on the same controller.
 */
package com.elrovio.easyeditor.widget;

public final class GestureControllerGestureRunnable implements Runnable {
    public final EasyEditorGestureController controller;
    public final EasyEditorGestureController.GestureAction action;
    public final Runnable callback;

    public GestureControllerGestureRunnable(EasyEditorGestureController easyEditorGestureController, EasyEditorGestureController.GestureAction gestureAction, Runnable runnable) {
        this.controller = easyEditorGestureController;
        this.action = gestureAction;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        this.controller.runDeferredGesture(this.action, this.callback);
    }
}
