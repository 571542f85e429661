package com.elrovio.util;

import android.content.Context;

/**
 * Runtime permission checks. Both names answer PackageManager.PERMISSION_GRANTED when the
 * permission (and its app-op, where one exists) is granted to this app, a negative value otherwise.
 */
public class PermissionChecker {

    public static int checkPermission(Context context, String permission) {
        return androidx.core.content.PermissionChecker.checkSelfPermission(context, permission);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return checkPermission(context, permission);
    }
}
