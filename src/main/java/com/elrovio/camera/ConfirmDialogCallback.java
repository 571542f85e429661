package com.elrovio.camera;

import com.elrovio.widget.dialog.DialogHelper;

import framework.dialog.DialogHandle;

/**
 * Passes the dialog callback through to the activity.
 */
public final class ConfirmDialogCallback implements DialogHelper.DialogCallback {
    public final ArVideoConfirmActivity activity;

    public ConfirmDialogCallback(ArVideoConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCallback(DialogHandle dialog) {
        activity.onDialogCallback(dialog);
    }
}
