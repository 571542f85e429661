/*
 * Stateless shared PositiveCallback that dismisses the dialog it receives; a dialog that is not a
 * CommonDialog throws ClassCastException.
 */
package com.elrovio.widget.dialog;

import com.elrovio.widget.dialog.alert.PositiveCallback;
import app.dialog.BaseDialog;

public final class DismissListener implements PositiveCallback {

    public static final DismissListener INSTANCE = new DismissListener();

    private DismissListener() {
    }

    @Override
    public final void onAction(BaseDialog baseDialog) {
        ((CommonDialog) baseDialog).dismiss();
    }
}
