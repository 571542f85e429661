/*
 * Positive-button callback that passes the clicked dialog to SettingActivity.onIapFailSolve; it
 * holds no state besides the activity given at construction.
 */
package com.elrovio.beautyplus.setting;

import com.elrovio.widget.dialog.CommonDialogs;
import app.dialog.BaseDialog;

public final class DialogCallbackR implements CommonDialogs.PositiveCallback {
    public final SettingActivity activity;

    public DialogCallbackR(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction(BaseDialog dialog) {
        this.activity.onIapFailSolve(dialog);
    }
}
