/*
 * Positive-button callback that keeps the activity and intent given at construction and, on
 * action, passes that intent and the clicked dialog to PushSchemeActivity.onDialogConfirm.
 */
package com.elrovio.beautyplus;

import android.content.Intent;

import com.elrovio.widget.dialog.CommonDialogs;

import app.dialog.BaseDialog;

public final class PushSchemeDialogCallback implements CommonDialogs.PositiveCallback {
    public final PushSchemeActivity activity;
    public final Intent intent;

    public PushSchemeDialogCallback(PushSchemeActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onAction(BaseDialog it) {
        activity.onDialogConfirm(intent, it);
    }
}
