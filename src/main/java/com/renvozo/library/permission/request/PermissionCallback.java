package com.renvozo.library.permission.request;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Receives the results of PermissionRequestBuilder.start(). requestCode echoes setRequestCode, or
 * 0 if it was never set.
 */
public interface PermissionCallback {
    /**
     * @param requestCode Permission request identifier
     * @param perms       Requested permissions
     */
    void onPermissionsGranted(int requestCode, @NonNull List<String> perms);

    void onPermissionsDenied(int requestCode, @NonNull List<String> perms);
}
