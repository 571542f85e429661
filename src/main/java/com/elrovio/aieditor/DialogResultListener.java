package com.elrovio.aieditor;

import com.elrovio.widget.dialog.alert.PositiveCallback;

import app.dialog.BaseDialog;

/**
 * Routes the dialog's positive action to the activity's confirm handler.
 */
public final class DialogResultListener implements PositiveCallback {
    public final AiEditorActivity activity;

    public DialogResultListener(AiEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction(BaseDialog baseDialog) {
        this.activity.handleDialogConfirm(baseDialog);
    }
}
