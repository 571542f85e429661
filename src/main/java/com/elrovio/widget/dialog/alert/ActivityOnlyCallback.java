package com.elrovio.widget.dialog.alert;

import android.app.Activity;

import app.dialog.BaseDialog;

/**
 * Handle positive click events on a {@link CommonDialog}.
 */
public final class ActivityOnlyCallback implements PositiveCallback {

    /**
     * Activity passed to CommonDialog.goHomeAndFinish when the positive button is clicked.
     */
    public final Activity activity;

    /**
     * @param activity the activity handed to the dialog action.
     */
    public ActivityOnlyCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction(BaseDialog dialog) {
        CommonDialog.goHomeAndFinish(activity, dialog);
    }
}
