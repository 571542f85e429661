package com.elrovio.widget.dialog.alert;

import android.app.Activity;

import app.dialog.BaseDialog;

/**
 * Handle negative click events on a {@link CommonDialog}.
 */
public final class ActivityResultCallback implements NegativeCallback {

    /**
     * Activity passed to CommonDialog.dismissAndFinish when the negative button is clicked.
     */
    public final Activity activity;

    /**
     * @param activity the activity handed to the dialog action.
     */
    public ActivityResultCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction(BaseDialog dialog) {
        CommonDialog.dismissAndFinish(activity, dialog);
    }
}
