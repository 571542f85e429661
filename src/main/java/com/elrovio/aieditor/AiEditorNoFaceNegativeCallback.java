/*
 * Negative-button callback for a CommonDialogs dialog. When pressed, it passes the stored type
 * string and the dialog to AiEditorProcessActivity.onServerCancelClick, so one handler can serve
 * the dialogs of every type.
 */
package com.elrovio.aieditor;

import com.elrovio.widget.dialog.CommonDialogs;

import app.dialog.BaseDialog;

public final class AiEditorNoFaceNegativeCallback implements CommonDialogs.NegativeCallback {
    public final AiEditorProcessActivity activity;
    public final String type;

    public AiEditorNoFaceNegativeCallback(AiEditorProcessActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onAction(BaseDialog baseDialog) {
        this.activity.onServerCancelClick(type, baseDialog);
    }
}
