package com.elrovio.camera.xcamera.cover.confirm;

import android.app.Dialog;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.task.TaskListener;
import com.elrovio.util.GoFunctionUtils;
import com.elrovio.util.ViewUtils2;
import com.elrovio.util.fragmentdelegate.ProcessRunner;


import ui.binding.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class ConfirmActionListener implements TaskListener {
    final ConfirmTransaction transaction;

    ConfirmActionListener(ConfirmTransaction confirmTransaction) {
        this.transaction = confirmTransaction;
    }

    @Override
    public void onStart() {
        Dialog dialog;
        boolean canDismiss;
        com.renvozo.library.appcia.anr.AnrTracer.enter(39770);
        this.transaction.getFeedbackManager().reset();
        Dialog currentDialog = this.transaction.getFeedbackDialog();
        if (currentDialog != null) {
            // Only dismiss a showing dialog whose activity is still alive
            if (currentDialog.isShowing() && ViewUtils2.isActivityAlive(this.transaction.getCoverGroup().getMActivity())) {
                canDismiss = true;
            } else {
                canDismiss = false;
            }
            if (canDismiss) {
                dialog = currentDialog;
            } else {
                dialog = null;
            }
            if (dialog != null) {
                currentDialog.dismiss();
            }
        }
        ToastUtils.show(R.string.alert_auto_reply);
        com.renvozo.library.appcia.anr.AnrTracer.exit(39770);
    }

    @Override
    public void onFinish() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39769);
        GoFunctionUtils.openAdsUrl();
        com.renvozo.library.appcia.anr.AnrTracer.exit(39769);
    }

    @Override
    public void onResult(@Nullable String str) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39771);
        if (str != null) {
            new ProcessRunner(this.transaction.getCoverGroup().getMActivity()).execute(new ReportSubmitCallback(str, this, str));
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(39771);
    }
}
