/*
 * Static helpers for permission checks and for deciding whether a network refresh may run.
 * canRefresh checks, in order, foreground state, the NETWORK switcher, the INTERNET permission and
 * network availability, and logs the first failure under the caller's tag. The check methods
 * delegate to PermissionRequestImpl.checkPermission, and create returns a new
 * PermissionRequestImpl bound to the given context.
 */
package com.renvozo.library.gid.base.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.gid.base.BlueHoleLogger;
import com.renvozo.library.gid.base.DeviceUtil;
import com.renvozo.library.gid.base.GidContext;
import com.renvozo.library.analytics.sdk.content.Switcher;

public class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean canRefresh(final GidContext host, final String logTag) {
        AnrTracer.enter(49776);
        try {
            // Each failed check returns false at once, so only the first reason is logged and
            // later checks are skipped.
            if (!host.isInForeground()) {
                BlueHoleLogger.debug(logTag, "Cancel refresh current isn't main process.");
                return false;
            }
            if (!host.isSwitchOn(Switcher.NETWORK)) {
                BlueHoleLogger.debug(logTag, "Cancel refresh current NETWORK switcher Off.");
                return false;
            }
            // INTERNET is a non-empty name, so this call does not hit the empty-name exception.
            if (!hasPermission(host.getContext(), Manifest.permission.INTERNET)) {
                BlueHoleLogger.debug(logTag, "Cancel refresh current miss net permission.");
                return false;
            }
            if (!DeviceUtil.NetworkUtil.isNetworkAvailable(host.getContext())) {
                BlueHoleLogger.debug(logTag, "Cancel refresh current miss network.");
                return false;
            }
            return true;
        } finally {
            AnrTracer.exit(49776);
        }
    }

    public static int checkPermission(Context context, String permissions) {
        AnrTracer.enter(49774);
        try {
            return PermissionRequestImpl.checkPermission(context, permissions);
        } finally {
            AnrTracer.exit(49774);
        }
    }

    /**
     * Compares the result against PERMISSION_GRANTED, so an empty or null name throws instead of
     * returning false.
     */
    public static boolean hasPermission(Context context, String permissions) {
        AnrTracer.enter(49775);
        try {
            return checkPermission(context, permissions) == PackageManager.PERMISSION_GRANTED;
        } finally {
            AnrTracer.exit(49775);
        }
    }

    /**
     * Both overloads build the same object, and this one only accepts the narrower Activity type.
     */
    public static PermissionRequest create(Activity host) {
        AnrTracer.enter(49773);
        try {
            return new PermissionRequestImpl(host);
        } finally {
            AnrTracer.exit(49773);
        }
    }

    public static PermissionRequest create(Context host) {
        AnrTracer.enter(49773);
        try {
            return new PermissionRequestImpl(host);
        } finally {
            AnrTracer.exit(49773);
        }
    }
}
