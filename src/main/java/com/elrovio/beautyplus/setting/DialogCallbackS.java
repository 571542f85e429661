/*
 * Negative-button counterpart of DialogCallbackN: passes the boolean captured at construction and
 * the dialog to SettingActivity.onEnvironmentCancel, so cancel handling sees the value the dialog
 * was created with.
 */
package com.elrovio.beautyplus.setting;

import com.elrovio.widget.dialog.CommonDialogs;
import app.dialog.BaseDialog;

public final class DialogCallbackS implements CommonDialogs.NegativeCallback {
    public final SettingActivity activity;
    public final boolean flag;

    public DialogCallbackS(SettingActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void onAction(BaseDialog dialog) {
        this.activity.onEnvironmentCancel(this.flag, dialog);
    }
}
