/*
 * Checks which permissions this process already holds and reports the result through a
 * PermissionCallback; it never asks the user. The builder methods only store fields, so
 * permissions must be set before start, which clears the two result lists, sorts each permission
 * by checkSelfPermission and reports denied before granted. Below Android M every permission is
 * reported granted without a check.
 */
package com.renvozo.library.analytics.common.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequestImpl implements PermissionRequest {
    private Context context;
    private PermissionCallback callback;
    private String[] permissions;
    private int requestCode;

    /**
     * Reused across start calls: the lists handed to the callback are these same instances,
     * cleared at the next start, so a callback that keeps one sees it emptied.
     */
    private List<String> missingPermissions = new ArrayList<>();
    private List<String> grantedPermissions = new ArrayList<>();

    public PermissionRequestImpl(Context context) {
        this.context = context;
    }

    private void notifyGrantedPermissions(@NonNull List<String> grantedPermissions) {
        AnrTracer.begin(54542);
        // An empty list produces no callback, so a request where everything is granted never calls
        // onPermissionsDenied.
        if (callback != null
                && grantedPermissions.size() > 0) {
            callback.onPermissionsGranted(requestCode, grantedPermissions);
        }
        AnrTracer.end(54542);
    }

    private void notifyDeniedPermissions(@NonNull List<String> deniedPermissions) {
        AnrTracer.begin(54541);
        if (callback != null
                && deniedPermissions.size() > 0) {
            callback.onPermissionsDenied(requestCode, deniedPermissions);
        }
        AnrTracer.end(54541);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void sortPermissions(Context context, @NonNull String... permissions) {
        AnrTracer.begin(54543);
        // Duplicates are kept: listing the same permission twice puts it twice in one list.
        for (String permission : permissions) {
            int result = checkSelfPermission(context, permission);
            if (result == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(permission);
            } else {
                missingPermissions.add(permission);
            }
        }
        AnrTracer.end(54543);
    }

    public static int checkSelfPermission(Context context, String permission) {
        AnrTracer.begin(54544);
        // A null or empty name throws before the version check, so the error occurs on every API
        // level.
        if (TextUtils.isEmpty(permission)) {
            AnrTracer.end(54544);
            throw new IllegalArgumentException("permission is null");
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            AnrTracer.end(54544);
            return PackageManager.PERMISSION_GRANTED;
        }
        // Checks against this process's own pid and uid.
        int result = context.checkPermission(permission, Process.myPid(), Process.myUid());
        AnrTracer.end(54544);
        return result;
    }

    @NonNull
    @Override
    public PermissionRequest permissions(String... permissions) {
        AnrTracer.begin(54537);
        this.permissions = permissions;
        AnrTracer.end(54537);
        return this;
    }

    @Override
    public PermissionRequest requestCode(int requestCode) {
        AnrTracer.begin(54539);
        this.requestCode = requestCode;
        AnrTracer.end(54539);
        return this;
    }

    @NonNull
    @Override
    public PermissionRequest callback(PermissionCallback callback) {
        AnrTracer.begin(54544);
        PermissionRequestImpl request = setCallback(callback);
        AnrTracer.end(54544);
        return request;
    }

    @NonNull
    public PermissionRequestImpl setCallback(PermissionCallback callback) {
        AnrTracer.begin(54538);
        this.callback = callback;
        AnrTracer.end(54538);
        return this;
    }

    @Override
    public void start() {
        AnrTracer.begin(54540);
        missingPermissions.clear();
        grantedPermissions.clear();
        // Below M the two lists stay empty; the permissions array itself is wrapped and reported
        // as granted in one call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            notifyGrantedPermissions(Arrays.asList(permissions));
        } else {
            sortPermissions(context, permissions);
            // Denied goes out before granted, so a callback receiving both sees them in that
            // order.
            notifyDeniedPermissions(missingPermissions);
            notifyGrantedPermissions(grantedPermissions);
        }
        AnrTracer.end(54540);
    }
}
