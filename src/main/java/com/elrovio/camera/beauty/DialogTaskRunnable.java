/*
 * A Runnable that passes its stored popup callback to the static
 * BeautyDialogHelper.onDismissCallback, the counterpart of DialogCancelRunnable's
 * onDismissCallbackAlt.
 */
package com.elrovio.camera.beauty;

public final class DialogTaskRunnable implements Runnable {
    public final BeautyDialogHelper.ArPopupCallback task;
    
    public DialogTaskRunnable(BeautyDialogHelper.ArPopupCallback task) {
        this.task = task;
    }

    @Override
    public final void run() {
        BeautyDialogHelper.onDismissCallback(task);
    }
}
