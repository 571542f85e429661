package com.elrovio.widget.dialog.alert;

import android.content.Context;

import app.dialog.BaseDialog;

/**
 * Handle positive click events on a {@link CommonDialog}.
 */
public final class ContextCallback implements PositiveCallback {

    /**
     * Context passed to CommonDialog.openGradePage when the positive button is clicked.
     */
    public final Context context;

    /**
     * @param context the context handed to the dialog action.
     */
    public ContextCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onAction(BaseDialog dialog) {
        CommonDialog.openGradePage(context, dialog);
    }
}
