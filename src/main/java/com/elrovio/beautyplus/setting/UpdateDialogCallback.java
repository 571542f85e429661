/*
 * Positive-button callback that carries the UpdateBean its dialog was built for. It hands that
 * bean and the clicked dialog to SettingActivity.handleUpdateAction, so the handler acts on the
 * same update data that was shown.
 */
package com.elrovio.beautyplus.setting;

import com.elrovio.push.bean.UpdateBean;
import com.elrovio.widget.dialog.CommonDialogs;
import app.dialog.BaseDialog;

public final class UpdateDialogCallback implements CommonDialogs.PositiveCallback {
    public final SettingActivity activity;
    public final UpdateBean updateBean;

    public UpdateDialogCallback(SettingActivity activity, UpdateBean updateBean) {
        this.activity = activity;
        this.updateBean = updateBean;
    }

    @Override
    public final void onAction(BaseDialog dialog) {
        this.activity.handleUpdateAction(this.updateBean, dialog);
    }
}
