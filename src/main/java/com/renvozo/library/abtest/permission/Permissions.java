/*
 * Static entry points for permission checks: the with* factories return a fresh
 * PermissionRequestImpl, and the check helpers delegate to its static status check.
 */
package com.renvozo.library.abtest.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class Permissions {
    /**
     * Private, so no instances are created outside this class.
     */
    private Permissions() {

    }

    /**
     * 简化版请求权限对象获取调用
     */
    public static PermissionRequest withActivity(Activity activity) {
        AnrTracer.enter(50522);
        // An Activity is a Context, so this behaves the same as withContext; each call gives an
        // independent request with its own lists and callback.
        PermissionRequestImpl permissionRequestImpl = new PermissionRequestImpl(activity);
        AnrTracer.exit(50522);
        return permissionRequestImpl;
    }

    /**
     * 简化版请求权限对象获取调用
     */
    public static PermissionRequest withContext(Context context) {
        AnrTracer.enter(50522);
        PermissionRequestImpl permissionRequestImpl = new PermissionRequestImpl(context);
        AnrTracer.exit(50522);
        return permissionRequestImpl;
    }

    /**
     * 检查权限通过或拒绝状态
     *
     * @see PackageManager#PERMISSION_DENIED
     * @see PackageManager#PERMISSION_GRANTED
     */
    public static int checkSelfPermission(Context context, String permission) {
        AnrTracer.enter(50523);
        int status = PermissionRequestImpl.checkPermissionStatus(context, permission);
        AnrTracer.exit(50523);
        return status;
    }

    /**
     * 判断权限是否通过授权
     */
    public static boolean hasPermission(Context context, String permissions) {
        AnrTracer.enter(50524);
        // True only for PERMISSION_GRANTED; a null or empty name throws IllegalArgumentException
        // rather than returning false.
        boolean granted = checkSelfPermission(context, permissions) == PackageManager.PERMISSION_GRANTED;
        AnrTracer.exit(50524);
        return granted;
    }
}
