/*
 * Negative-button dialog callback that passes its stored flag and activity, together with the
 * dialog, unchanged to NetUtil.closeNetworkDialog.
 */
package com.elrovio.beautyplus.util;

import android.app.Activity;

import com.elrovio.widget.dialog.alert.NegativeCallback;

import app.dialog.BaseDialog;

public final class DialogCancelCallback implements NegativeCallback {


    public final boolean flag;

    public final Activity activity;

    public DialogCancelCallback(boolean flag1, Activity activity1) {
        this.flag = flag1;
        this.activity = activity1;
    }

    @Override
    public final void onAction(BaseDialog baseDialog) {
        NetUtil.closeNetworkDialog(flag, activity, baseDialog);

    }
}
