/*
 * Positive-button dialog callback that passes its stored flag, activity and request code, together
 * with the clicked dialog, unchanged to NetUtil.openNetworkSettings.
 */
package com.elrovio.beautyplus.util;

import android.app.Activity;

import com.elrovio.widget.dialog.alert.PositiveCallback;

import app.dialog.BaseDialog;

public final class DialogResultCallback implements PositiveCallback {


    public final boolean flag;

    public final Activity activity;

    public final int requestCode;

    public DialogResultCallback(boolean flag1, Activity activity1, int requestCode1) {
        this.flag = flag1;
        this.activity = activity1;
        this.requestCode = requestCode1;
    }

    @Override
    public final void onAction(BaseDialog dialog) {
        NetUtil.openNetworkSettings(flag, activity, requestCode, dialog);

    }
}
