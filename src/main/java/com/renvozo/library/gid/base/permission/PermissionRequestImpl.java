/*
 * Checks a set of permission names against the current process and reports them through a
 * callback, sorting the names into granted and denied without asking the user. The setters store
 * the permissions, request code and callback, and start reads whatever they hold at that moment.
 * Results are collected in two list fields that are reused by every call to start.
 */
package com.renvozo.library.gid.base.permission;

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

/**
 * start clears the lists before sorting, so calling it again reports only the new result.
 */
public class PermissionRequestImpl implements PermissionRequest {
    private Context context;

    private String[] permissions;
    private PermissionCallback callback;
    private int requestCode;
    /**
     * These lists are passed to the callback directly, not copied, so a callback that keeps them
     * sees their contents change on the next start.
     */
    private List<String> deniedList = new ArrayList<>();
    private List<String> grantedList = new ArrayList<>();

    public PermissionRequestImpl(Context context) {
        this.context = context;
    }

    /**
     * Skips the call when no callback is set or the list is empty, so an empty result produces no
     * callback.
     */
    private void notifyGranted(@NonNull List<String> grantedList) {
        AnrTracer.enter(50033);
        try {
            if (callback != null && grantedList.size() > 0) {
                callback.onPermissionsGranted(requestCode, grantedList);
            }
        } finally {
            AnrTracer.exit(50033);
        }
    }

    /**
     * Uses the same guard as notifyGranted, applied to the denied list.
     */
    private void notifyDenied(@NonNull List<String> deniedList) {
        AnrTracer.enter(50032);
        try {
            if (callback != null && deniedList.size() > 0) {
                callback.onPermissionsDenied(requestCode, deniedList);
            }
        } finally {
            AnrTracer.exit(50032);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void sortPermissions(Context context, @NonNull String... permissions) {
        AnrTracer.enter(50034);
        try {
            for (String permission : permissions) {
                if (checkPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                    grantedList.add(permission);
                } else {
                    deniedList.add(permission);
                }
            }
        } finally {
            AnrTracer.exit(50034);
        }
    }

    @NonNull
    @Override
    public PermissionRequest permissions(String... permissions) {
        AnrTracer.enter(50028);
        try {
            this.permissions = permissions;
            return this;
        } finally {
            AnrTracer.exit(50028);
        }
    }

    @Override
    public PermissionRequest requestCode(int requestCode) {
        AnrTracer.enter(50030);
        try {
            this.requestCode = requestCode;
            return this;
        } finally {
            AnrTracer.exit(50030);
        }
    }

    @NonNull
    @Override
    public PermissionRequest callback(PermissionCallback callback) {
        AnrTracer.enter(50035);
        try {
            // Delegates to setCallback, which returns the concrete PermissionRequestImpl type.
            return setCallback(callback);
        } finally {
            AnrTracer.exit(50035);
        }
    }

    @NonNull
    public PermissionRequestImpl setCallback(PermissionCallback callback) {
        AnrTracer.enter(50029);
        try {
            this.callback = callback;
            return this;
        } finally {
            AnrTracer.exit(50029);
        }
    }

    @Override
    public void start() {
        AnrTracer.enter(50031);
        try {
            deniedList.clear();
            grantedList.clear();
            // Below API 23 every permission is granted at install time.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // No check is made on these versions, so every requested name, including an empty
                // one, is reported as granted.
                grantedList.addAll(Arrays.asList(permissions));
                notifyGranted(grantedList);
            } else {
                sortPermissions(context, permissions);
                // Denied names are reported before granted ones, so a mixed result produces two
                // callbacks with the same request code.
                notifyDenied(deniedList);
                notifyGranted(grantedList);
            }
        } finally {
            AnrTracer.exit(50031);
        }
    }

    /**
     * On API 23 and later this returns Context.checkPermission for this process's pid and uid;
     * below that it always returns PERMISSION_GRANTED. An empty or null name throws
     * IllegalArgumentException on any version.
     */
    public static int checkPermission(Context context, String permission) {
        AnrTracer.enter(50035);
        try {
            if (!TextUtils.isEmpty(permission)) {
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? context.checkPermission(permission, Process.myPid(),
                        Process.myUid()) :
                        PackageManager.PERMISSION_GRANTED;
            } else {
                throw new IllegalArgumentException("permission is null");
            }
        } finally {
            AnrTracer.exit(50035);
        }
    }
}
