/*
 * Receives the result of a permission check: granted names and denied names, each with the
 * caller's request code.
 */
package com.renvozo.library.abtest.permission;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface PermissionCallback {
    void onGranted(int requestCode, @NonNull List<String> grantedPermissions);

    void onDenied(int requestCode, @NonNull List<String> deniedPermissions);

}
