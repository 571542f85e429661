package com.elrovio.widget.dialog.alert;

import android.app.Activity;

import app.dialog.BaseDialog;

/**
 * Handle positive click events on a {@link CommonDialog}.
 */
public final class PermissionCallback implements PositiveCallback {

    public final int requestCode;

    /**
     * The permissions array and requestCode are passed unchanged to
     * CommonDialog.dismissAndRequestPermissions.
     */
    public final String[] permissions;

    public final Activity activity;

    /**
     * @param activity    the activity that requests the permissions.
     * @param permissions the permissions to request.
     * @param requestCode the request code of the permission request.
     */
    public PermissionCallback(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public final void onAction(BaseDialog dialog) {
        // The activity's permission result callback receives the same requestCode.
        CommonDialog.dismissAndRequestPermissions(activity, permissions, requestCode, dialog);
    }
}
