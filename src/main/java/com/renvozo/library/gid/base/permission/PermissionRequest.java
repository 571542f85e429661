/*
 * Chained permission request: set the permissions, request code and callback, then call start.
 */
package com.renvozo.library.gid.base.permission;

import androidx.annotation.NonNull;

public interface PermissionRequest {

    @NonNull
    PermissionRequest permissions(String... permissions);

    PermissionRequest requestCode(int requestCode);

    @NonNull
    PermissionRequest callback(PermissionCallback callback);

    void start();
}
