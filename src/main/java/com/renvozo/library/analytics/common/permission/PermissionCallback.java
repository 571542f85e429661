/*
 * Receives the granted and the denied permission names from one check, tagged with the caller's
 * request code.
 */
package com.renvozo.library.analytics.common.permission;

import androidx.annotation.NonNull;

import java.util.List;

public interface PermissionCallback {
    void onPermissionsGranted(int requestCode, @NonNull List<String> grantedPermissions);

    void onPermissionsDenied(int requestCode, @NonNull List<String> deniedPermissions);
}
