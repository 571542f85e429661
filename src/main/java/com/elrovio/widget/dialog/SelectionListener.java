/*
 * PositiveCallback that hands the triggering BaseDialog to the captured CommonDialog's
 * handleAction, so the dialog that acts and the one handling it may differ.
 */
package com.elrovio.widget.dialog;

import com.elrovio.widget.dialog.alert.PositiveCallback;
import app.dialog.BaseDialog;

public final class SelectionListener implements PositiveCallback {

    public final CommonDialog dialog;

    public SelectionListener(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }

    @Override
    public final void onAction(BaseDialog baseDialog) {
        this.dialog.handleAction(baseDialog);
    }
}
