/*
 * Calls FeatureDialog.onVideoPrepared when run, so that call can be posted to a handler or view.
 */
package com.elrovio.widget.dialog;

public final class DialogActionRunnable implements Runnable {

    public final FeatureDialog dialog;

    public DialogActionRunnable(FeatureDialog featureDialog) {
        this.dialog = featureDialog;
    }

    @Override
    public final void run() {
        this.dialog.onVideoPrepared();
    }
}
