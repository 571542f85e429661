/*
 * Cancel callback for a CommonDialogs dialog. When the dialog is cancelled, it passes the dialog
 * to AiEditorProcessActivity.onErrorDialogDismiss; unlike the button callbacks, it carries no type
 * string.
 */
package com.elrovio.aieditor;

import com.elrovio.widget.dialog.CommonDialogs;

import app.dialog.BaseDialog;

public final class AiEditorProcessDismissCallback implements CommonDialogs.CancelCallback {
    public final AiEditorProcessActivity activity;

    public AiEditorProcessDismissCallback(AiEditorProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction(BaseDialog baseDialog) {
        this.activity.onErrorDialogDismiss(baseDialog);
    }
}
