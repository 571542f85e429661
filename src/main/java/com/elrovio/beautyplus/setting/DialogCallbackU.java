/*
 * Positive-button callback that passes the clicked dialog to SettingActivity.onRestoreConfirm; the
 * activity reference is set at construction and never reassigned.
 */
package com.elrovio.beautyplus.setting;

import com.elrovio.widget.dialog.CommonDialogs;
import app.dialog.BaseDialog;

public final class DialogCallbackU implements CommonDialogs.PositiveCallback {
    public final SettingActivity activity;

    public DialogCallbackU(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction(BaseDialog dialog) {
        this.activity.onRestoreConfirm(dialog);
    }
}
