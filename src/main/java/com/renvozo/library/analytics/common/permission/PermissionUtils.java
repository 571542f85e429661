/*
 * Decides whether a network refresh may run by checking, in order, the context's auto-start flag,
 * the NETWORK switcher, the INTERNET permission and current connectivity; the first failing check
 * logs its reason under the caller's tag and returns false. The other helpers wrap
 * PermissionRequestImpl's check and create requests for an Activity or any Context.
 */
package com.renvozo.library.analytics.common.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.util.DeviceInfoUtil;
import com.renvozo.library.analytics.sdk.content.Switcher;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;

public class PermissionUtils {
    /**
     * Caches only a positive answer: once INTERNET is found granted the check is skipped on later
     * calls, while false leads to a new check each time.
     */
    private static boolean netPermissionGranted;

    static {
        AnrTracer.begin(54951);
        netPermissionGranted = false;
        AnrTracer.end(54951);
    }

    private PermissionUtils() {
    }

    public static boolean canRefresh(final TeemoContext context, String logTag) {
        AnrTracer.begin(54950);
        if (!context.isAutoStart()) {
            AnalyticsLog.debug(logTag, "Cancel refresh current isn't main process.");
            AnrTracer.end(54950);
            return false;
        }
        if (!context.isSwitcherEnabled(Switcher.NETWORK)) {
            AnalyticsLog.debug(logTag, "Cancel refresh current NETWORK switcher Off.");
            AnrTracer.end(54950);
            return false;
        }
        if (!netPermissionGranted) {
            netPermissionGranted = hasPermission(context.getContext(), Manifest.permission.INTERNET);
            if (!netPermissionGranted) {
                AnalyticsLog.debug(logTag, "Cancel refresh current miss net permission.");
                AnrTracer.end(54950);
                return false;
            }
        }
        if (!DeviceInfoUtil.NetworkUtil.isNetworkConnected(context.getContext())) {
            AnalyticsLog.debug(logTag, "Cancel refresh current miss network.");
            AnrTracer.end(54950);
            return false;
        }
        AnrTracer.end(54950);
        return true;
    }

    public static int checkPermission(Context context, String permission) {
        AnrTracer.begin(54948);
        int result = PermissionRequestImpl.checkSelfPermission(context, permission);
        AnrTracer.end(54948);
        return result;
    }

    public static boolean hasPermission(Context context, String permission) {
        AnrTracer.begin(54949);
        // Below Android M this is true for any non-empty name, since checkSelfPermission returns
        // granted there; an empty name throws IllegalArgumentException.
        boolean granted = checkPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        AnrTracer.end(54949);
        return granted;
    }

    /**
     * An Activity is a Context, so this and createRequestForContext build the same
     * PermissionRequestImpl.
     */
    public static PermissionRequest createRequestForActivity(Activity activity) {
        AnrTracer.begin(54947);
        PermissionRequestImpl request = new PermissionRequestImpl(activity);
        AnrTracer.end(54947);
        return request;
    }

    public static PermissionRequest createRequestForContext(Context context) {
        AnrTracer.begin(54947);
        PermissionRequestImpl request = new PermissionRequestImpl(context);
        AnrTracer.end(54947);
        return request;
    }
}
