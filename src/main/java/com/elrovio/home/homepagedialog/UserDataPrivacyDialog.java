package com.elrovio.home.homepagedialog;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ResourcesUtils;
import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;
import com.elrovio.widget.dialog.delegate.XDialogKt;

import app.prefs.AppSettings;
import kotlin.Unit;

/**
 * The home page's question about the use of the user's data: asked while the server's switch is
 * on and until it is answered. Agreeing stores the answer and goes on to the chain's next dialog;
 * disagreeing asks once more in a confirm dialog, whose answer is stored the same way.
 */
public final class UserDataPrivacyDialog extends DialogController {

    public static final int TYPE = 2;

    private final FragmentActivity context;

    private DelegateDialogFragment dialog;

    DelegateDialogFragment privacyConfirmDialog;

    public UserDataPrivacyDialog(@NonNull FragmentActivity context) {
        this.context = context;
    }

    public FragmentActivity getContext() {
        return context;
    }

    public DialogChain getDialogChain() {
        return chain;
    }

    @Override
    public int getType() {
        return TYPE;
    }

    @Override
    public boolean shouldShow() {
        return AppSettings.isOnlineUserDataPrivacySwitch() && AppSettings.isShowUserDataPrivacy();
    }

    @Override
    public boolean isShowing() {
        return (dialog != null && dialog.isDialogShowing())
                || (privacyConfirmDialog != null && privacyConfirmDialog.isDialogShowing());
    }

    @Override
    public void show() {
        dialog = XDialogKt.createDialog(new PrivacyDialogInit(this));
        dialog.show(context.getSupportFragmentManager(), "UserDataPrivacyDialog");
    }

    DelegateDialogFragment requirePrivacyConfirmDialog() {
        return XDialogKt.buildTips(null, ResourcesUtils.getString(R.string.shell_user_data_privacy_confirm),
                ResourcesUtils.getString(R.string.user_data_privacy_dailog_agree),
                ResourcesUtils.getString(R.string.user_data_privacy_dailog_disagree), false, 2,
                confirm -> answer(confirm, false), confirm -> answer(confirm, true));
    }

    private Unit answer(DelegateDialogFragment confirm, boolean agree) {
        AppSettings.setShowUserDataPrivacy(false);
        AppSettings.setUserDataPrivacyAgree(agree);
        confirm.dismissAllowingStateLoss();
        chain.showNextDialog(TYPE);
        return Unit.INSTANCE;
    }
}
