/*
 * Static entry points for permission handling. It creates `PermissionRequestBuilderImpl` instances
 * from an `Activity` or a `Context`, answers state queries through
 * `PermissionRequestBuilderImpl.queryPermissionState`, and gates network work on both the
 * `INTERNET` permission and connectivity. The private constructor keeps the class from being
 * instantiated.
 */
package com.renvozo.library.permission.request;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.hwanalytics.device.NetworkUtil;
import com.renvozo.library.hwanalytics.device.SpmLog;

public class PermissionRequests {

    private PermissionRequests() {
    }

    public static PermissionRequestBuilder createBuilderForActivity(Activity activity) {
        AnrTracer.enter(49513);
        // An `Activity` is a `Context`, so this builds exactly what `createBuilderForContext`
        // builds.
        PermissionRequestBuilderImpl builder = new PermissionRequestBuilderImpl(activity);
        AnrTracer.exit(49513);
        return builder;
    }

    public static PermissionRequestBuilder createBuilderForContext(Context activity) {
        AnrTracer.enter(49513);
        PermissionRequestBuilderImpl builder = new PermissionRequestBuilderImpl(activity);
        AnrTracer.exit(49513);
        return builder;
    }

    /**********
     * @use 查询指定权限当前状态
     *
     * @param: context: Context对象
     * @param: permission: 权限名称, 例如{@linkplain Manifest.permission#INTERNET android.permission.INTERNET}
     * @result {@link android.content.pm.PackageManager#PERMISSION_GRANTED} or {@link android.content.pm.PackageManager#PERMISSION_DENIED}
     *
     *********/
    public static int getPermissionState(Context context, String permission) {
        AnrTracer.enter(49514);
        // Throws `IllegalArgumentException` for a null or empty permission name. Below Android M
        // it always returns `PERMISSION_GRANTED`.
        int state = PermissionRequestBuilderImpl.queryPermissionState(context, permission);
        AnrTracer.exit(49514);
        return state;
    }

    /***
     * 权限是否已经授予
     * @param permission 授予的用户权限
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        AnrTracer.enter(49515);
        // Any state other than `PERMISSION_GRANTED` counts as not granted.
        boolean granted = getPermissionState(context, permission) == PackageManager.PERMISSION_GRANTED;
        AnrTracer.exit(49515);
        return granted;
    }

    /**
     * 是否有网络行权限
     */
    public static boolean canRequestPermissions(Context context, String pageName) {
        AnrTracer.enter(49516);
        //检查网络权限是否可用
        if (!PermissionRequests.isPermissionGranted(context, Manifest.permission.INTERNET)) {
            SpmLog.INSTANCE.logDebugTagged(pageName, "Cancel refresh current miss net permission.");
            AnrTracer.exit(49516);
            return false;
        }

        if (!NetworkUtil.isNetworkConnected(context)) {
            SpmLog.INSTANCE.logDebugTagged(pageName, "Cancel refresh current miss network.");
            AnrTracer.exit(49516);
            return false;
        }

        AnrTracer.exit(49516);
        return true;
    }
}
