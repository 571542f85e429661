/*
 * Receives the outcome of a permission request: its request code and the denied or granted
 * permission names.
 */
package com.renvozo.library.gid.base.permission;

import androidx.annotation.NonNull;

import java.util.List;

public interface PermissionCallback {

    void onPermissionsDenied(int requestCode, @NonNull List<String> permissions);

    void onPermissionsGranted(int requestCode, @NonNull List<String> permissions);

}
