/*
 * Negative-button callback that passes the dialog it receives to onDialogCancel on the
 * PushSchemeActivity captured at construction.
 */
package com.elrovio.beautyplus;

import com.elrovio.widget.dialog.CommonDialogs;

import app.dialog.BaseDialog;

public final class PushSchemeDismissCallback implements CommonDialogs.NegativeCallback {
    public final PushSchemeActivity activity;

    public PushSchemeDismissCallback(PushSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction(BaseDialog dialog) {
        activity.onDialogCancel(dialog);
    }
}
