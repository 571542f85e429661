/*
 * Helpers that report app and device facts as plain values: the app's version name, the default
 * locale and time zone, whether the current process is the app's main process, whether a
 * permission is granted, and a rooted-device guess. Each method calls AnrTracer.enter on entry and
 * AnrTracer.exit with the same id before every return. hasPermission is the shared gate that
 * isDeviceRooted here and the sibling NetworkUtils and SimInfoUtils helpers call before touching a
 * system service.
 */
package com.renvozo.library.optimus.apm.network;

import android.Manifest;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceUtils {

    public static String getAppVersion(Context context) {
        // Any Throwable from the package lookup is logged and swallowed, so the caller gets the
        // empty string instead of an exception; versionName itself can be null when the package
        // declares no version.
        AnrTracer.enter(55349);
        String appVersion = "";
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable e) {
            ApmLog.error("getAppVersion errors.", e);
        }
        AnrTracer.exit(55349);
        return appVersion;
    }

    /**
     * Builds "language_COUNTRY" from the default locale, for example "en" and "US" give "en_US".
     * An empty language gives null, and an empty country is replaced by "UNKNOWN", giving
     * "en_UNKNOWN".
     */
    public static String getLocale() {
        AnrTracer.enter(55344);
        String lang = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        if (TextUtils.isEmpty(lang)) {
            AnrTracer.exit(55344);
            return null;
        }

        if (TextUtils.isEmpty(country)) {
            country = "UNKNOWN";
        }
        String locale = lang + "_" + country;
        AnrTracer.exit(55344);
        return locale;
    }

    public static String getTimeZoneName() {
        AnrTracer.enter(55347);
        // Passing false asks for the standard-time short name, so the result does not change when
        // daylight saving starts.
        TimeZone timezone = TimeZone.getDefault();

        String timezoneName = null;
        if (timezone != null) {
            timezoneName = timezone.getDisplayName(false, TimeZone.SHORT);
        }
        AnrTracer.exit(55347);
        return timezoneName;
    }

    public static String getGmtOffset() {
        AnrTracer.enter(55348);
        TimeZone timezone = TimeZone.getDefault();

        if (timezone != null) {
            // The raw offset is in milliseconds and ignores daylight saving; dividing by 60000 and
            // then 60 gives whole hours with integer truncation. For example, -18000000 ms gives
            // -5 and the result "GMT-5", while 19800000 ms (five and a half hours) gives 5, so the
            // half hour is dropped.
            int offset = timezone.getRawOffset() / 60000 / 60;
            char sign = '+';
            if (offset < 0) {
                offset = -offset;
                sign = '-';
            }
            String gmtOffset = "GMT" + sign + offset;
            AnrTracer.exit(55348);
            return gmtOffset;
        }
        AnrTracer.exit(55348);
        return null;
    }

    /**
     * Returns true only when the running-process entry whose pid equals this process's pid has a
     * process name equal to the package name, which Android uses as the default process name. A
     * null context, a null process list, or no entry with our pid all give false.
     */
    public static boolean isMainProcess(Context context) {
        AnrTracer.enter(55345);
        if (context != null) {
            ActivityManager am = ((ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE));
            List<RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            if (processInfos == null) {
                AnrTracer.exit(55345);
                return false;
            }

            int myPid = Process.myPid();
            String mainProcessName = context.getApplicationContext().getPackageName();
            for (RunningAppProcessInfo info : processInfos) {
                if (info.pid == myPid) {
                    boolean isMainProcess = info.processName.equals(mainProcessName);
                    AnrTracer.exit(55345);
                    return isMainProcess;
                }
            }
        }

        AnrTracer.exit(55345);
        return false;
    }

    /**
     * Returns false for a null context or an empty permission name. On API 23 and above it uses
     * Context.checkSelfPermission; on older releases it asks the PackageManager about this app's
     * own package.
     */
    public static boolean hasPermission(Context context,
                                        String permissionName) {

        AnrTracer.enter(55350);
        if(context == null || TextUtils.isEmpty(permissionName)) {
            AnrTracer.exit(55350);
            return false;
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
             boolean hasPermission =  PackageManager.PERMISSION_GRANTED == context.checkSelfPermission(permissionName);
            AnrTracer.exit(55350);
            return hasPermission;
        }
        else
        {
            boolean hasPermission = PackageManager.PERMISSION_GRANTED == context.getPackageManager().checkPermission(permissionName, context.getPackageName());
            AnrTracer.exit(55350);
            return hasPermission;
        }
    }

    /**
     * Without the WRITE_EXTERNAL_STORAGE grant this returns false and does not probe the file
     * system. With the grant, the device counts as rooted when an su binary exists in either of
     * the two system paths checked.
     */
    public static boolean isDeviceRooted(Context context) {
        AnrTracer.enter(55346);
        if (!hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AnrTracer.exit(55346);
            return false;
        }

        File binSu = new File("/system/bin/su");
        File xBinSu = new File("/system/xbin/su");
        boolean isDeviceRooted = (binSu.exists() || xBinSu.exists());
        AnrTracer.exit(55346);
        return isDeviceRooted;
    }
}
