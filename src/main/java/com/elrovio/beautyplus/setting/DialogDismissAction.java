/*
 * Stateless positive-button callback, shared through its single INSTANCE, that only dismisses the
 * dialog. The cast requires that it be attached only to CommonDialog instances.
 */
package com.elrovio.beautyplus.setting;

import com.elrovio.widget.dialog.CommonDialog;
import com.elrovio.widget.dialog.CommonDialogs;
import app.dialog.BaseDialog;

public final class DialogDismissAction implements CommonDialogs.PositiveCallback {
    public static final DialogDismissAction INSTANCE = new DialogDismissAction();

    private DialogDismissAction() {}

    @Override
    public final void onAction(BaseDialog dialog) {
        ((CommonDialog) dialog).dismiss();
    }
}
