/*
 * Fluent builder for a permission check: set permissions, request code and callback, each
 * returning the request, then call start.
 */
package com.renvozo.library.analytics.common.permission;

import androidx.annotation.NonNull;

public interface PermissionRequest {
    @NonNull
    PermissionRequest permissions(String... permissions);

    PermissionRequest requestCode(int requestCode);

    @NonNull
    PermissionRequest callback(PermissionCallback callback);

    void start();
}
