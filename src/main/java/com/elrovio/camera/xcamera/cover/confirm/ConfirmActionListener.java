package com.elrovio.camera.xcamera.cover.confirm;

import android.app.Dialog;

import com.elrovio.beautyplus.task.TaskListener;
import com.elrovio.util.GoFunctionUtils;
import com.elrovio.util.ViewUtils2;
import com.elrovio.util.fragmentdelegate.ProcessRunner;
import com.res.provider.ResSTRING;

import kotlin.Metadata;

import ui.binding.f_2;

import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0016\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0004\b\n\u0018\u00002\u00020\u0001J\u000f\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0005\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0004J\u0019\u0010\b\u001a\u00020\u00022\b\u0010\u0007\u001a\u0004\u0018\u00010\u0006H\u0016\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\n", d2 = {"com/elrovio/camera/xcamera/cover/confirm/ConfirmTransaction$a", "Lcom/elrovio/beautyplus/j0/a;", "Lcotlin/t1;", "b", "()V", "a", "", "source", "c", "(Ljava/lang/String;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
        f_2.r(ResSTRING.alert_auto_reply);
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
