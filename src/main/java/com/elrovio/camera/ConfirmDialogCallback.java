package com.elrovio.camera;

import com.elrovio.widget.dialog.CommonDialogs;

import app.dialog.BaseDialog;

/**
 * Passes the confirm screen's dialog callbacks through to the activity: the positive button of
 * the low-storage dialog runs the clean-and-share action.
 */
public final class ConfirmDialogCallback implements CommonDialogs.PositiveCallback {
    public final ArVideoConfirmActivity activity;

    public ConfirmDialogCallback(ArVideoConfirmActivity activity) {
        this.activity = activity;
    }

    public final void onCallback(BaseDialog dialog) {
        activity.onDialogCallback(dialog);
    }

    @Override
    public final void onAction(BaseDialog baseDialog) {
        this.activity.onLowStorageCleanShareClick(baseDialog);
    }
}
