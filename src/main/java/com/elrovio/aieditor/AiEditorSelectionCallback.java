/*
 * Negative-button callback for a CommonDialogs dialog. When pressed, it passes the dialog to
 * AiEditorActivity.handleDialogCancel; no type string is involved.
 */
package com.elrovio.aieditor;

import com.elrovio.widget.dialog.CommonDialogs;

import app.dialog.BaseDialog;

public final class AiEditorSelectionCallback implements CommonDialogs.NegativeCallback {
    public final AiEditorActivity activity;

    public AiEditorSelectionCallback(AiEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction(BaseDialog baseDialog) {
        this.activity.handleDialogCancel(baseDialog);
    }
}
