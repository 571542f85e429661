/*
 * A Runnable that passes its stored popup callback to the static
 * BeautyDialogHelper.onDismissCallbackAlt when run.
 */
package com.elrovio.camera.beauty;

public final class DialogCancelRunnable implements Runnable {
    public final BeautyDialogHelper.ArPopupCallback task;
    
    public DialogCancelRunnable(BeautyDialogHelper.ArPopupCallback task) {
        this.task = task;
    }

    @Override
    public final void run() {
        BeautyDialogHelper.onDismissCallbackAlt(task);
    }
}
