/*
 * Checks the app's current state for a set of permissions and reports it through a callback.
 * `permissions`, `setRequestCode` and `setCallback` fill fields, and `start` then queries each
 * permission with `Context.checkPermission` for this process's pid and uid. It sorts each name
 * into a granted or a denied list and calls the callback with the denied list first, then the
 * granted list. Nothing here prompts the user. Each callback fires only when its list is non-empty
 * and a callback was set.
 */
package com.renvozo.library.permission.request;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequestBuilderImpl implements PermissionRequestBuilder {
    /**
     * Permission callback, can be empty.
     */
    private PermissionCallback callback;
    private Context context;
    /**
     * Permission to be requested, cannot be empty.
     */
    private String[] permissions;
    /**
     * Filled only by `collectPermissionStates`. Every requested permission lands in exactly one of
     * these two lists.
     */
    private List<String> deniedPermissions = new ArrayList<>();
    private List<String> grantedPermissions = new ArrayList<>();
    private int requestCode;

    public PermissionRequestBuilderImpl(Context context) {
        this.context = context;
    }

    /**
     * 通知权限获取成功和拒绝
     *
     * @param hasPermissions 已被赋予的权限
     */
    private void notifyGranted(@NonNull List<String> hasPermissions) {
        AnrTracer.enter(49484);
        // A null callback or an empty list means no call. For example, if every permission is
        // granted, `onPermissionsDenied` never fires.
        if (callback != null && hasPermissions.size() > 0) {
            callback.onPermissionsGranted(requestCode, hasPermissions);
        }
        AnrTracer.exit(49484);
    }

    /**
     * 通知权限获取成功和拒绝
     *
     * @param hasPermissions 未被赋予的权限
     */
    private void notifyDenied(@NonNull List<String> hasPermissions) {
        AnrTracer.enter(49483);
        if (callback != null && hasPermissions.size() > 0) {
            callback.onPermissionsDenied(requestCode, hasPermissions);
        }
        AnrTracer.exit(49483);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void collectPermissionStates(Context context, @NonNull String... permissions) {
        AnrTracer.enter(49485);
        // Duplicates in the input are checked and added once per occurrence. For example,
        // `("CAMERA", "CAMERA")` denied gives a denied list of two entries.
        for (String permission : permissions) {
            if (queryPermissionState(context, permission) == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(permission);
            } else {
                deniedPermissions.add(permission);
            }
        }
        AnrTracer.exit(49485);
    }

    public static int queryPermissionState(Context context, String permission) {
        AnrTracer.enter(49486);
        // `TextUtils.isEmpty` is true for both null and `""`, so either one reaches the
        // `IllegalArgumentException` below.
        if (!TextUtils.isEmpty(permission)) {
            // Before Android M, permissions are granted at install time, so no runtime check is
            // made.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                AnrTracer.exit(49486);
                return PackageManager.PERMISSION_GRANTED;
            }
            int state = context.checkPermission(permission, Process.myPid(), Process.myUid());
            AnrTracer.exit(49486);
            return state;
        }
        IllegalArgumentException exception = new IllegalArgumentException("permission is null");
        // `exit` runs before the throw so the tracer pair stays balanced.
        AnrTracer.exit(49486);
        throw exception;
    }

    @Override
    @NonNull
    public PermissionRequestBuilder permissions(String... permissions) {
        AnrTracer.enter(49479);
        this.permissions = permissions;
        AnrTracer.exit(49479);
        return this;
    }

    @Override
    public PermissionRequestBuilder setRequestCode(int requestCode) {
        AnrTracer.enter(49481);
        this.requestCode = requestCode;
        AnrTracer.exit(49481);
        return this;
    }

    @Override
    @NonNull
    public PermissionRequestBuilder setCallback(PermissionCallback callback) {
        AnrTracer.enter(49486);
        PermissionRequestBuilderImpl builder = assignCallback(callback);
        AnrTracer.exit(49486);
        return builder;
    }

    @NonNull
    public PermissionRequestBuilderImpl assignCallback(PermissionCallback callback) {
        AnrTracer.enter(49480);
        this.callback = callback;
        AnrTracer.exit(49480);
        return this;
    }

    @Override
    public void start() {
        AnrTracer.enter(49482);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            notifyGranted(grantedPermissions);
        } else {
            collectPermissionStates(context, permissions);
            // Denied is reported before granted, so a callback sees failures first when both lists
            // are non-empty.
            notifyDenied(deniedPermissions);
            notifyGranted(grantedPermissions);
        }
        AnrTracer.exit(49482);
    }
}
