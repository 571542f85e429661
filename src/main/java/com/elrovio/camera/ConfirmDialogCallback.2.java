package com.elrovio.camera;

import com.elrovio.widget.dialog.CommonDialogs;

import app.dialog.BaseDialog;

/**
 * Positive-button callback on the low-storage dialog that runs the clean-and-share action.
 */
public final class ConfirmDialogCallback implements CommonDialogs.PositiveCallback {
    public final ArVideoConfirmActivity activity;

    public ConfirmDialogCallback(ArVideoConfirmActivity arVideoConfirmActivity){
        this.activity=arVideoConfirmActivity;
    }

    @Override
    public final void onAction(BaseDialog baseDialog) {
        this.activity.onLowStorageCleanShareClick(baseDialog);
    }
}
