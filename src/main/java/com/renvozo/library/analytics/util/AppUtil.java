/*
 * Gathers facts about the running app and process for the analytics library. The current process
 * name is found once through a chain of lookups: the API 28 method, ActivityThread reflection,
 * /proc cmdline, then the ActivityManager process list. It is kept in a static field that also
 * decides whether this is the main process. Package data goes into the nested PackageInfoCache,
 * which backs version and signature-hash lookups. Locale and time zone are reported only when
 * TeemoContext grants the matching privacy flag, and 64-bit detection falls back from Process to
 * the art library path and then to ABIs.
 */
package com.renvozo.library.analytics.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.renvozo.library.analytics.sdk.content.PrivacyControl;
import com.renvozo.library.analytics.sdk.content.TeemoContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;

/**
 * 与App相关的工具类
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AppUtil {

    /**
     * 当前进程的名字被搜缓存，第一次拿到后就存了起来，不用每次都去取
     */
    private static String cachedProcessName;

    /**
     * 判断调用方与当前进程是否是同一进程
     *
     * @param context Context with which package info
     *
     * @return True if caller is in same process as this
     */
    public static boolean isCallerSameProcess(Context context) {
        // Inside a binder call this is the remote caller's uid; outside one it is this process's
        // own uid.
        int uid = Binder.getCallingUid();
        PackageManager packageManager = context.getPackageManager();
        String[] callerPackages = packageManager.getPackagesForUid(uid);
        // For a shared uid only the first listed package is compared, and a null or empty package
        // list gives false.
        return !(callerPackages == null || callerPackages.length <= 0) &&
                callerPackages[0].equals(getProcessOrPackageName(context));
    }

    /**
     * 通过 pid 获取 processName
     *
     * @param context Context
     *
     * @return ProcessName
     */
    private static String findProcessNameByPid(Context context) {
        // Matches this pid against the running-process list; returns null if the service, the list
        // or a match is missing.
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            if (processInfos != null && !processInfos.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取当前进程名字
     *
     * @param context 可为 null
     */
    public static String getProcessName(@Nullable Context context) {
        return resolveProcessName(context, true);
    }

    /**
     * Resolve process name.
     *
     * @param context   the application context
     * @param shouldInit the init
     *
     * @return the process name, if not found and init is false, then returns null
     */
    @Nullable
    @SuppressLint({"DiscouragedPrivateApi", "PrivateApi"})
    public static String resolveProcessName(@Nullable Context context, boolean shouldInit) {
        // Once non-null the name is never looked up again, so the first successful lookup wins for
        // the process lifetime.
        if (cachedProcessName != null) {
            // 如果第一次获取到了当前进程，那么则返回，不再次获取
            return cachedProcessName;
        }
        // 如果是28版本，则可以通过 Application类的getProcessName()方法获取，返回null则表示获取失败
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // A null result is cached as null, which leaves the next call free to try again.
            cachedProcessName = Application.getProcessName();
            return cachedProcessName;
        }

        // A failure outside the nested try blocks, such as a missing currentActivityThread method,
        // jumps to the outer catch and skips the /proc and system-context steps.
        try {
            // 反射技术获取当前进程名字
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread", false, AppUtil.class.getClassLoader());
            //调用android.app.ActivityThread.currentProcessName获取

            try {
                Method currentProcessName = activityThreadClass.getDeclaredMethod("currentProcessName");
                currentProcessName.setAccessible(true);
                // A null receiver works because currentProcessName is static; a null or non-String
                // result falls through to the next lookup.
                Object name = currentProcessName.invoke(null, new Object[0]);
                if (name instanceof String) {
                    cachedProcessName = (String) name;
                    return cachedProcessName;
                }
            } catch (Throwable ignore) {
                //ignore
            }

            // 调用android.app.ActivityThread.currentActivityThread获取
            Method currentActivityThread = activityThreadClass.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null, new Object[0]);

            //反射调用android.app.ActivityThread.getProcessName获取
            try {
                Method getProcessName = activityThreadClass.getDeclaredMethod("getProcessName");
                getProcessName.setAccessible(true);
                // If currentActivityThread returned null, this instance call throws, and the local
                // catch moves on to the /proc read.
                Object name = getProcessName.invoke(activityThread, new Object[0]);
                if (name instanceof String) {
                    cachedProcessName = (String) name;
                    return cachedProcessName;
                }
            } catch (Throwable ignore) {
                //ignore
            }

            // 还没能获取进程名字，开始用IO读取文件的方式获取进程(/proc/pid/cmdline 文件可以看到)
            try {
                // The field is written even when the read gives null or an empty string, so later
                // steps may return that value.
                cachedProcessName = readProcessNameFromProc();
                if (!TextUtils.isEmpty(cachedProcessName)) {
                    return cachedProcessName;
                }

                // The system-context lookup runs only without a caller context; with one, control
                // goes on to the ActivityManager step after the try blocks.
                if (context == null) {
                    // With shouldInit false, no context is created and null is returned.
                    if (!shouldInit) {
                        return null;
                    }
                    // 如果没有传递context，那么我们自行去获取ActivityThread的 getSystemContext方法中的context
                    Method getSystemContext =
                            activityThreadClass.getDeclaredMethod("getSystemContext");
                    getSystemContext.setAccessible(true);
                    Object var = getSystemContext.invoke(activityThread);
                    if (!(var instanceof Context)) {
                        // Here the field holds only what the /proc read left, which is null or
                        // empty.
                        return cachedProcessName;
                    }
                    // 再通过当前进程id对应的进程名字
                    String name = findProcessNameByPid((Context) var);
                    if (name != null) {
                        cachedProcessName = name;
                        return cachedProcessName;
                    }
                }
            } catch (Throwable ignore) {
                //ignore
            }
        } catch (Throwable ignore) {
            //ignore
        }

        if (context != null) {
            // shouldInit false also forbids the ActivityManager query when a context is given.
            if (!shouldInit) {
                return null;
            }
            String name = findProcessNameByPid(context);
            if (name != null) {
                cachedProcessName = name;
                return cachedProcessName;
            }
        }
        // Every lookup failed; the result is whatever the /proc step stored, null or empty.
        return cachedProcessName;
    }

    /**
     * 通过文件读取的方式获取当前进程名字
     *
     * @return 当前进程名字
     */
    private static String readProcessNameFromProc() {
        // The elapsed time is logged at error level on every call, whether or not the read
        // succeeds.
        long st = System.currentTimeMillis();
        BufferedReader cmdlineReader = null;
        try {
            File cmdline = new File("/proc/" + Process.myPid() + "/cmdline");
            cmdlineReader = new BufferedReader(new FileReader(cmdline));
            // cmdline arguments are NUL separated; trim strips every char up to U+0020, so the
            // trailing NUL bytes go. An empty file makes readLine return null, and the resulting
            // exception yields null.
            return cmdlineReader.readLine().trim();
        } catch (Exception e) {
            // no-op
        } finally {
            IoUtils.closeQuietly(cmdlineReader);
            Log.e("ProcName", "getCurrentProcessNameByFileUnLock current time:" + (System.currentTimeMillis() - st));
        }
        return null;
    }

    @NonNull
    public static String getProcessOrPackageName(@NonNull Context context) {
        // This is the manifest process name, which is null only if none is set, in which case the
        // package name is used.
        String processName = context.getApplicationInfo().processName;
        return processName == null ? context.getPackageName() : processName;
    }

    /**
     * Any successful lookup also refreshes PackageInfoCache; any exception, such as an unknown
     * package, gives null and leaves the cache unchanged.
     */
    private static PackageInfo getPackageInfo2(@NonNull Context context, int flag) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), flag);
            PackageInfoCache.cachePackageInfo(packageInfo);
        } catch (Exception e) {
            return null;
        }

        return packageInfo;
    }

    /**
     * Returns the MD5 hex of the first signing certificate; only a non-empty hash is cached, so
     * failed attempts are retried next call.
     */
    public static String getSignatureHash(Context context) {
        if (!TextUtils.isEmpty(PackageInfoCache.signatureHash)) {
            return PackageInfoCache.signatureHash;
        }

        PackageInfo packageInfo = getPackageInfo2(context, PackageManager.GET_SIGNATURES);
        if (packageInfo == null) {
            return null;
        }

        Signature[] sigs = packageInfo.signatures;
        if (sigs != null && sigs.length >= 1) {
            String signatureHash = Md5Utils.md5HexOfBytes(sigs[0].toByteArray());
            if (TextUtils.isEmpty(signatureHash)) {
                return null;
            } else {
                PackageInfoCache.signatureHash = signatureHash;
                return signatureHash;
            }
        } else {
            return null;
        }
    }

     /**
     * 获取语言和区域
     *
     * @return 语言和区域字符串数组，0位置存储语言，1位置存储区域
     */
    public static String[] getLanguageAndCountry() {
        // Both slots stay "Non" when TeemoContext is missing, privacy is denied, or the locale
        // leaves a field empty.
        String[] result = new String[]{
                "Non",
                "Non"
        };
        TeemoContext tContext = TeemoContext.getInstance();
        if (tContext != null && tContext.isPrivacyAllowed(PrivacyControl.C_HARDWARE_ACCESSORIES)) {
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            String country = locale.getCountry();
            result[0] = TextUtils.isEmpty(language) ? "Non" : language;
            result[1] = TextUtils.isEmpty(country) ? "Non" : country;
        }
        return result;
    }

    /**
     * 获取语言和区域组成的字符串，例如 zh_CN
     *
     * @return 语言和区域字符串
     */
    public static String getLocaleString() {
        String[] result = AppUtil.getLanguageAndCountry();
        // For example "zh_CN", or "Non_Non" when locale access is not allowed.
        return result[0] + "_" + result[1];
    }

    /**
     * 获取时区
     *
     * @return 时区
     */
    public static String getTimeZoneGmt() {
        TeemoContext tContext = TeemoContext.getInstance();
        if (tContext != null && tContext.isPrivacyAllowed(PrivacyControl.C_TIMEZONE)) {
            TimeZone tz = TimeZone.getDefault();
            if (tz != null) {
                // The raw offset ignores daylight saving time.
                int offset = tz.getRawOffset();
                // The conversion truncates toward zero: -18000000 ms gives -5 and then "GMT-5",
                // while +5:30 (19800000 ms) gives 5 and then "GMT+5".
                int gmt = (int) TimeUnit.HOURS.convert(offset, TimeUnit.MILLISECONDS);
                char ch = '+';
                if (gmt < 0) {
                    ch = '-';
                    gmt = -gmt;
                }
                return "GMT" + ch + gmt;
            }
        }
        return null;
    }

    public static int getVersionCode(@NonNull Context context) {
        // Zero means not yet loaded, so an app whose real version code is 0 queries the package
        // manager on every call; a failed lookup returns 0.
        if (PackageInfoCache.versionCode == 0) {
            getPackageInfo2(context, 0);
        }

        return PackageInfoCache.versionCode;
    }

    public static String getVersionName(@NonNull Context context) {
        // A failed lookup leaves the name null or empty, and that is returned.
        if (TextUtils.isEmpty(PackageInfoCache.versionName)) {
            getPackageInfo2(context, 0);
        }

        return PackageInfoCache.versionName;
    }

    /**
     * Static holder filled by getPackageInfo2 and getSignatureHash; its fields keep Java defaults
     * (null, 0) until a lookup succeeds.
     */
    private static class PackageInfoCache {
        static String packageName;
        static String cachedAppName;
        static int versionCode;
        static String versionName;
        static String signatureHash;

        static void cachePackageInfo(PackageInfo packageInfo) {
            if (packageInfo == null) {
                return;
            }

            packageName = packageInfo.packageName;
            versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;
        }
    }

    public static boolean isMainProcess(Context context) {
        return isMainProcessResolved(context, true);
    }

    public static boolean isMainProcessResolved(Context context, boolean shouldInit) {
        // shouldInit false may give null here without a lookup, and that counts as the main
        // process below.
        String curProcess = resolveProcessName(context, shouldInit);
        // An unknown process name is treated as the main process.
        if (curProcess == null || curProcess.length() <= 0) {
            return true;
        }

        return getProcessOrPackageName(context).equals(curProcess);
    }


    /**
     * Returns null rather than false when the check throws.
     */
    public static Boolean is64Bit(@Nullable Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return Process.is64Bit();
            } else {
                return isArm64(context);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null context makes this throw, which the outer catch absorbs before moving on to the ABI
     * check.
     */
    private static boolean isArm64(@Nullable Context context) {
        boolean is64Bit = false;
        try {
            ClassLoader loader = context.getApplicationContext().getClassLoader();
            try {
                Method findLibraryMethod = ClassLoader.class.getDeclaredMethod("findLibrary", String.class);
                findLibraryMethod.setAccessible(true);
                // Asks the app class loader where the art library would load from; a path
                // containing "lib64" means a 64-bit runtime.
                Object result = findLibraryMethod.invoke(loader, "art");
                if (result instanceof String) {
                    String pathOfArt = (String) result;
                    return pathOfArt.contains("lib64");
                }
                // A non-String result, including null, returns false directly without the ABI
                // fallback.
                return false;
            } catch (Exception e) {
                //ignore;
            }
        } catch (Exception e) {
            //ignore
        }

        // 无法通过 art 库路径判断时，根据 ABI 判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            for (String abi : Build.SUPPORTED_ABIS) {
                // Only ARM ABIs count here, so for example an "x86_64" entry leaves the result
                // false.
                if (abi != null && abi.contains("arm64")) {
                    is64Bit = true;
                    break;
                }
            }
        } else {
            is64Bit = Build.CPU_ABI.contains("arm64");
        }

        return is64Bit;
    }

    // The reflective calls the aspect's closures (ReflectAdviceO to ReflectAdviceS) proceed to.

    static final Object invokeAroundBody0(Method method, Object target, Object[] args, JoinPoint joinPoint)
            throws IllegalAccessException, InvocationTargetException {
        // A static target method takes a null target; exceptions thrown by the invoked method
        // reach the caller wrapped in InvocationTargetException.
        return method.invoke(target, args);
    }

    static final Object invokeAroundBody1(Method method, Object target, Object[] args, JoinPoint joinPoint)
            throws IllegalAccessException, InvocationTargetException {
        return method.invoke(target, args);
    }

    static final Object invokeAroundBody2(Method method, Object target, Object[] args, JoinPoint joinPoint)
            throws IllegalAccessException, InvocationTargetException {
        return method.invoke(target, args);
    }

    static final Object invokeAroundBody3(Method method, Object target, Object[] args, JoinPoint joinPoint)
            throws IllegalAccessException, InvocationTargetException {
        return method.invoke(target, args);
    }

    static final Object invokeAroundBody4(Method method, Object target, Object[] args, JoinPoint joinPoint)
            throws IllegalAccessException, InvocationTargetException {
        return method.invoke(target, args);
    }
}
