/*
 * Positive-button callback that hands the dialog and a boolean captured at construction to
 * SettingActivity.onEnvironmentConfirm, so the handler receives the same value chosen when the
 * dialog was built.
 */
package com.elrovio.beautyplus.setting;

import com.elrovio.widget.dialog.CommonDialogs;
import app.dialog.BaseDialog;

public final class DialogCallbackN implements CommonDialogs.PositiveCallback {
    public final SettingActivity activity;
    public final boolean flag;

    public DialogCallbackN(SettingActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void onAction(BaseDialog dialog) {
        this.activity.onEnvironmentConfirm(this.flag, dialog);
    }
}
