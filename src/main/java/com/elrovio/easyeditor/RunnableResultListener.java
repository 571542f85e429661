/*
 * A dialog's positive-button callback: on action it passes the stored Runnable and the dialog to
 * EasyEditorActivity.runAndDismiss, so the dialog code never needs to know what the Runnable does.
 */
package com.elrovio.easyeditor;

import com.elrovio.widget.dialog.alert.PositiveCallback;
import app.dialog.BaseDialog;

public final class RunnableResultListener implements PositiveCallback {
    public final Runnable callback;

    public RunnableResultListener(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public final void onAction(BaseDialog dialog) {
        EasyEditorActivity.runAndDismiss(callback, dialog);
    }
}
