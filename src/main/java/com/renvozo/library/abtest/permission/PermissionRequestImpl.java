/*
 * Checks whether the app already holds each requested permission and reports the outcome; it never
 * prompts the user. Setters store the names, request code and callback. start() sorts the names
 * into granted and denied lists held on the instance, then hands those lists to the callback. A
 * callback fires only for a non-empty list, so a fully granted request gets no onDenied call.
 */
package com.renvozo.library.abtest.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.renvozo.library.appcia.anr.AnrTracer;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class PermissionRequestImpl implements PermissionRequest {
    private Context context;
    /**
     * Must be set through withPermissions before start(); a null array makes start() throw
     * NullPointerException.
     */
    private String[] permissions;
    /**
     * The granted and denied lists are cleared at the start of each start() call.
     */
    private List<String> deniedPermissions = new ArrayList<>();
    private List<String> grantedPermissions = new ArrayList<>();
    private int requestCode;
    private PermissionCallback callback;

    public PermissionRequestImpl(Context context) {
        this.context = context;
    }

    /**
     * Fires only when the list is non-empty and passes only the granted subset.
     */
    private void notifyGranted(@NonNull List<String> grantedPermission) {
        AnrTracer.enter(50211);
        if (null != callback) {
            if (grantedPermission.size() > 0) {
                callback.onGranted(requestCode, grantedPermission);
            }
        }
        AnrTracer.exit(50211);
    }

    /**
     * Passes only the denied subset.
     */
    private void notifyDenied(@NonNull List<String> deniedPermission) {
        AnrTracer.enter(50210);
        if (null != callback) {
            if (deniedPermission.size() > 0) {
                callback.onDenied(requestCode, deniedPermission);
            }
        }
        AnrTracer.exit(50210);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void classifyPermissions(Context context, @NonNull String... permissions) {
        AnrTracer.enter(50212);
        // Each name is checked on its own, and duplicates are added once per occurrence. A null or
        // empty name throws IllegalArgumentException mid-loop, which leaves the lists partly
        // filled and invokes no callback.
        for (String p : permissions) {
            if (checkPermissionStatus(context, p) == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(p);
            } else {
                deniedPermissions.add(p);
            }
        }
        AnrTracer.exit(50212);
    }

    @NonNull
    @Override
    public PermissionRequest withPermissions(String... permissions) {
        AnrTracer.enter(50206);
        this.permissions = permissions;
        AnrTracer.exit(50206);
        return this;
    }

    @Override
    public PermissionRequest withRequestCode(int requestCode) {
        AnrTracer.enter(50208);
        this.requestCode = requestCode;
        AnrTracer.exit(50208);
        return this;
    }

    @NonNull
    @Override
    public PermissionRequest withCallback(PermissionCallback callback) {
        AnrTracer.enter(50213);
        PermissionRequestImpl request = setCallback(callback);
        AnrTracer.exit(50213);
        return request;
    }

    @Override
    public void start() {
        AnrTracer.enter(50209);
        // Clearing reuses the same list objects that earlier callbacks received, so a callback
        // that kept a reference sees it emptied; copy the list to keep it.
        deniedPermissions.clear();
        grantedPermissions.clear();
        // Below M all permissions are granted at install time, so all are placed in the granted list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Names are not validated on this path, so even an empty name lands in the granted
            // list.
            grantedPermissions.addAll(Arrays.asList(permissions));
            notifyGranted(grantedPermissions);
        } else {
            classifyPermissions(context, permissions);
            // Denied is reported before granted, so a mixed request triggers onDenied and then
            // onGranted.
            notifyDenied(deniedPermissions);
            notifyGranted(grantedPermissions);
        }
        AnrTracer.exit(50209);
    }

    @NonNull
    public PermissionRequestImpl setCallback(PermissionCallback callback) {
        AnrTracer.enter(50207);
        this.callback = callback;
        AnrTracer.exit(50207);
        return this;
    }

    /**
     * 检查权限的通过状态
     */
    public static int checkPermissionStatus(Context context, String permission) {
        AnrTracer.enter(50213);
        // TextUtils.isEmpty rejects both null and empty strings, so the exception message covers
        // both cases.
        if (!TextUtils.isEmpty(permission)) {
            // Below M this returns PERMISSION_GRANTED without consulting the context, so context
            // is not used on that path.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                AnrTracer.exit(50213);
                return PackageManager.PERMISSION_GRANTED;
            } else {
                // Checks this process's own pid and uid, returning
                // PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
                int status = context.checkPermission(permission, Process.myPid(), Process.myUid());
                AnrTracer.exit(50213);
                return status;
            }
        } else {
            IllegalArgumentException exception = new IllegalArgumentException("permission is null");
            AnrTracer.exit(50213);
            throw exception;
        }
    }


}
