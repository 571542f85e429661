/*
 * Looks up facts about the running app through Android system services: the name of the current
 * process, found by matching this process's pid among the running app processes, and the package
 * info of the app's own package. Every return path calls AnrTracer.exit with the same id passed to
 * enter, so each entry is paired with one exit.
 */
package com.elrovio.beautyplus.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用相关信息工具
 */
public class AppInfoUtil {

    /**
     * 获取当前进程名
     *
     * @return 进程名
     */
    public static String getCurrentProcessName(Context context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7994);
        try {
            int pid = android.os.Process.myPid();

            // Any Throwable raised while fetching or iterating the process list is caught below,
            // and the method then falls through to return null, as it does when no entry matches
            // the pid.
            for (ActivityManager.RunningAppProcessInfo appProcess : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    com.renvozo.library.appcia.anr.AnrTracer.exit(7994);
                    return appProcess.processName;
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(7994);
        return null;
    }

    /**
     * 获取版本信息
     */
    public static PackageInfo getPackageInfo(Context context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7993);
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // When the package can't be found, a freshly built PackageInfo with default field
            // values is returned instead of null, so callers always get a non-null object.
            PackageInfo emptyInfo = new PackageInfo();
            com.renvozo.library.appcia.anr.AnrTracer.exit(7993);
            return emptyInfo;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(7993);
        return packageInfo;
    }
}
