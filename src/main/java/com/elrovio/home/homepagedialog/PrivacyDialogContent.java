package com.elrovio.home.homepagedialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elrovio.util.ResourcesUtils;
import com.elrovio.widget.dialog.CommonDialog;
import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;
import com.elrovio.widget.dialog.delegate.XDialogKt;
import com.elrovio.widget.dialog.delegate.loading.DialogBuilder;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.dialog.BaseDialog;
import app.prefs.AppSettings;

import java.util.List;

final class PrivacyDialogContent extends Lambda implements Function1 {
    final PrivacyDialogInit dialogInit;

    PrivacyDialogContent(PrivacyDialogInit dialogInit) {
        super(1);
        this.dialogInit = dialogInit;
    }

    @Override
    public Object invoke(Object obj) {
        AnrTracer.start(26141);
        invoke((DialogBuilder) obj);
        Unit unit = Unit.INSTANCE;
        AnrTracer.end(26141);
        return unit;
    }

    public final void invoke(@NonNull DialogBuilder dialogBuilder) {
        AnrTracer.start(26141);
        List contents = dialogBuilder.getContents();
        String string = ResourcesUtils.getString(R.string.user_data_privacy_dailog_content);
        contents.add(string);
        String string2 = ResourcesUtils.getString(R.string.user_data_privacy_dailog_agree);
        final class AgreeAction extends Lambda implements Function1 {
            final PrivacyDialogContent dialogContent;

            AgreeAction(PrivacyDialogContent privacyDialogContent) {
                super(1);
                this.dialogContent = privacyDialogContent;
            }

            @Override
            public Object invoke(Object obj) {
                AnrTracer.start(25850);
                invoke((DelegateDialogFragment) obj);
                Unit unit = Unit.INSTANCE;
                AnrTracer.end(25850);
                return unit;
            }

            public final void invoke(@NonNull DelegateDialogFragment delegateDialogFragment) {
                AnrTracer.start(25850);
                AppSettings.setShowUserDataPrivacy(false);
                AppSettings.setUserDataPrivacyAgree(true);
                ((CommonDialog) delegateDialogFragment).dismissAllowingStateLoss();
                this.dialogContent.dialogInit.outerDialog.getDialogChain().showNextDialog(this.dialogContent.dialogInit.outerDialog.getType());
                AnrTracer.end(25850);
            }
        }

        XDialogKt.addPositiveButton(dialogBuilder, string2, new AgreeAction(this));
        string2 = ResourcesUtils.getString(R.string.user_data_privacy_dailog_disagree);
        final class DisagreeAction extends Lambda implements Function1 {
            final PrivacyDialogContent dialogContent;

            DisagreeAction(PrivacyDialogContent privacyDialogContent) {
                super(1);
                this.dialogContent = privacyDialogContent;
            }

            @Override
            public Object invoke(Object obj) {
                AnrTracer.start(21871);
                invoke((DelegateDialogFragment) obj);
                Unit unit = Unit.INSTANCE;
                AnrTracer.end(21871);
                return unit;
            }

            public final void invoke(@NonNull DelegateDialogFragment delegateDialogFragment) {
                AnrTracer.start(21871);
                ((CommonDialog) delegateDialogFragment).dismissAllowingStateLoss();
                UserDataPrivacyDialog userDataPrivacyDialog = this.dialogContent.dialogInit.outerDialog;
                userDataPrivacyDialog.privacyConfirmDialog = (DelegateDialogFragment) userDataPrivacyDialog.getContext().getSupportFragmentManager().findFragmentByTag("UserDataPrivacyConfirmDialog");
                if (this.dialogContent.dialogInit.outerDialog.privacyConfirmDialog == null) {
                    userDataPrivacyDialog = this.dialogContent.dialogInit.outerDialog;
                    userDataPrivacyDialog.privacyConfirmDialog = userDataPrivacyDialog.requirePrivacyConfirmDialog();
                }
                DelegateDialogFragment delegateDialogFragment2 = this.dialogContent.dialogInit.outerDialog.privacyConfirmDialog;
                if (delegateDialogFragment2 != null) {
                    // Only show the confirm dialog when it is not already attached, visible or state-saved
                    if (((Fragment) delegateDialogFragment2).isAdded() || ((Fragment) delegateDialogFragment2).isVisible() || ((Fragment) delegateDialogFragment2).isStateSaved()) {
                        delegateDialogFragment2 = null;
                    }
                    if (delegateDialogFragment2 != null) {
                        ((BaseDialog) delegateDialogFragment2).show(this.dialogContent.dialogInit.outerDialog.getContext().getSupportFragmentManager(), "UserDataPrivacyConfirmDialog");
                    }
                }
                AnrTracer.end(21871);
            }
        }

        XDialogKt.addNegativeButton(dialogBuilder, string2, new DisagreeAction(this));
        dialogBuilder.setCancelable(false);
        dialogBuilder.setCanceledOnTouchOutside(false);
        dialogBuilder.setCloseButtonVisible(false);
        XDialogKt.popupCenter(dialogBuilder);
        AnrTracer.end(26141);
    }
}
