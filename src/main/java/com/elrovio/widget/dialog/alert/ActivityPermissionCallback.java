package com.elrovio.widget.dialog.alert;

import android.app.Activity;

import app.dialog.BaseDialog;

/**
 * Handle positive click events on a {@link CommonDialog}.
 */
public final class ActivityPermissionCallback implements PositiveCallback {

    /**
     * Wrapped callback passed on to CommonDialog.openAppSettings along with the activity.
     */
    public final PositiveCallback callback;

    public final Activity activity;

    /**
     * @param activity the activity handed to the dialog action.
     * @param callback the callback handed to the dialog action.
     */
    public ActivityPermissionCallback(Activity activity, PositiveCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onAction(BaseDialog dialog) {
        // Both the activity and the wrapped callback are handed over, together with the clicked
        // dialog.
        CommonDialog.openAppSettings(activity, callback, dialog);
    }
}
