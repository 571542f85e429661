/*
 * Helpers around the current app and other installed packages: reading package info, version and
 * meta-data, launching apps, opening files, checking foreground state and adding or removing
 * launcher shortcuts through broadcasts. Most methods use the context held by AppContextHolder; a
 * few take a Context argument instead. Lookup failures are caught inside each method and turned
 * into fallback values such as null, "" or false, rather than being thrown to the caller.
 * getCurrentPackageInfo feeds the package-name and version getters, and openFile and installApk
 * both end in openFileWithProvider. Each method brackets its work with numbered MethodTrace.enter
 * and exit calls.
 */
package com.renvozo.library.apputil;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.renvozo.library.appcia.trace.MethodTrace;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.util.Debug.Debug;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

import app.util.AppContextHolder;

/**
 * 提供各种App相关的帮助函数
 */
public class VersionHelper {
    private static final String TAG = "AppUtils";

    /**
     * 创建桌面快捷方式
     *
     * @param activity  传入的控制Context
     * @param cls       快捷方式传递的跳转Activity
     * @param nameResId 快捷方式名字
     * @param iconResId 快捷方式ICON
     */
    public static void createDesktopShortcut(Context activity,
                                             Class<?> cls, int nameResId, int iconResId) {
        // A MAIN/LAUNCHER intent aimed at cls is wrapped inside an INSTALL_SHORTCUT broadcast
        // together with a label and an icon.
        MethodTrace.enter(28105);
        Debug.d(TAG, " createDeskShortCut !!!");
        Intent intent = new Intent();
        intent.setClass(activity, cls);
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");

        Intent shortcutintent = new Intent(
                "com.android.launcher.action.INSTALL_SHORTCUT");

        // The icon resource is resolved against the package of the passed context, so iconResId
        // must belong to that package.
        Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource
                .fromContext(activity, iconResId);

        // The label is read through AppContextHolder's context, not through the activity
        // parameter.
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, AppContextHolder.getContext()
                .getResources().getString(nameResId));
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        // 不允许重复创建
        shortcutintent.putExtra("duplicate", false);
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);
        // Only a broadcast is sent; whether a shortcut appears depends on the launcher receiving
        // it, and the method returns without any confirmation.
        activity.sendBroadcast(shortcutintent);
        MethodTrace.exit(28105);
    }

    public static Context getPackageContext(Context context, String packageName) {
        MethodTrace.enter(28106);
        Context pkgContext = null;
        // On an unknown package the warning is logged and null is returned, so callers must check
        // for null.
        try {
            // 创建第三方应用的上下文环境
            pkgContext = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {
            Debug.w(e);
        }
        MethodTrace.exit(28106);
        return pkgContext;
    }

    /**
     * 获取已安装APP信息
     *
     * @param packageName 包名
     * @return 未安装返回空
     */
    public static PackageInfo getInstalledPackageInfo(String packageName) {
        MethodTrace.enter(28108);
        PackageInfo pInfo = null;
        try {
            // Flag 0 requests only the basic PackageInfo fields; a missing package silently yields
            // null, while getPackageInfoLogged does the same lookup but logs the failure.
            pInfo = AppContextHolder.getContext().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // 未安装时返回空
        }
        MethodTrace.exit(28108);
        return pInfo;
    }

    public static PackageInfo getCurrentPackageInfo() {
        // Source for getPackageName3, getVersionCode and getVersionName, each of which replaces a
        // failed lookup with a fallback value.
        MethodTrace.enter(28107);
        PackageInfo pInfo = null;
        try {
            pInfo = AppContextHolder.getContext().getPackageManager().getPackageInfo(
                    AppContextHolder.getContext().getPackageName(),
                    0);
        } catch (PackageManager.NameNotFoundException e) {
            // 获取失败时返回空
        }
        MethodTrace.exit(28107);
        return pInfo;
    }

    public static String getPackageName3() {
        MethodTrace.enter(28109);
        PackageInfo packageInfo = getCurrentPackageInfo();
        // Returns "" instead of null so callers can use the result directly in string operations.
        if (packageInfo == null) {
            MethodTrace.exit(28109);
            return "";
        } else {
            String packageName = packageInfo.packageName;
            MethodTrace.exit(28109);
            return packageName;
        }
    }

    public static int getVersionCode() {
        MethodTrace.enter(28110);
        PackageInfo packageInfo = getCurrentPackageInfo();
        // 0 here means the version could not be read, not that the app has version 0.
        if (packageInfo == null) {
            MethodTrace.exit(28110);
            return 0;
        } else {
            int versionCode = packageInfo.versionCode;
            MethodTrace.exit(28110);
            return versionCode;
        }
    }

    public static String getVersionName() {
        MethodTrace.enter(28111);
        PackageInfo packageInfo = getCurrentPackageInfo();
        if (packageInfo == null) {
            MethodTrace.exit(28111);
            return "";
        } else {
            String versionName = packageInfo.versionName;
            MethodTrace.exit(28111);
            return versionName;
        }
    }

    /**
     * 根据包名获取应用名称
     *
     * @param context
     * @param packageName 包名
     * @return app名称
     */
    public static String getAppLabel(Context context, String packageName) {
        MethodTrace.enter(28112);
        String label;
        try {
            // The intent has no category, so any activity in the package that handles MAIN
            // matches, and the label comes from the first one returned; an empty list makes next()
            // throw, which the catch below turns into a null return.
            Intent intent = new Intent("android.intent.action.MAIN", null);
            intent.setPackage(packageName);
            PackageManager manager = context.getPackageManager();
            List<ResolveInfo> resolveInfos = manager.queryIntentActivities(intent, 0);
            label = resolveInfos.iterator().next().loadLabel(manager).toString();
        } catch (Exception e) {
            Debug.e(e);
            MethodTrace.exit(28112);
            return null;
        }
        MethodTrace.exit(28112);
        return label;
    }

    /**
     * 启动指定app的intent
     *
     * @param packageName 包名
     * @return 启动指定应用的intent. 返回null则没有安装该应用
     */
    public static Intent getLaunchIntent(Context context, String packageName) {
        MethodTrace.enter(28113);
        Intent launchIntent = null;
        try {
            // getLaunchIntentForPackage returns null when the package has no launchable activity;
            // a thrown exception is logged and also gives null.
            launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        } catch (Exception e) {
            Debug.w(e);
        }
        MethodTrace.exit(28113);
        return launchIntent;
    }

    /**
     * 获取当前应用的内存使用信息
     *
     * @return 内存使用信息描述
     */
    public static String getMemoryStateInfo() {
        MethodTrace.enter(28114);
        // 单位MB
        double divisor = 1024.0 * 1024.0;
        // 获取APP某一时刻分配的内存
        double totalMem = Runtime.getRuntime().totalMemory() / divisor;
        // 获取APP某一时刻剩余的内存
        double freeMem = Runtime.getRuntime().freeMemory() / divisor;
        // 最大可用内存
        double maxMem = Runtime.getRuntime().maxMemory() / divisor;
        // 获取native堆已分配的内存
        double exernalMem = android.os.Debug.getNativeHeapAllocatedSize() / 1024.0 / 1024.0;

        // The "0.000" pattern always prints three decimal places.
        DecimalFormat df = new DecimalFormat("0.000");
        String info = new StringBuilder("[Memery State] [used]=").append(df.format(totalMem - freeMem))
                .append("[exernalMem]=").append(df.format(exernalMem)).append(" [totalUsed]=")
                .append(df.format(totalMem - freeMem + exernalMem)).append(" [maxMem]=")
                .append(df.format(maxMem)).toString();
        MethodTrace.exit(28114);
        return info;
    }

    /**
     * 获取应用程序meta-data标签下的boolean值
     *
     * @param key 相应meta-data标签
     * @return meta-data标签下的相应boolean值
     */
    public static boolean getMetaDataBoolean(String key) {
        MethodTrace.enter(28115);
        boolean result = false;
        try {
            // GET_META_DATA is required or metaData stays null; if the manifest has no meta-data
            // at all the bundle is null, and the resulting exception is caught below, so the
            // method returns false.
            ApplicationInfo appInfo = AppContextHolder.getContext().getPackageManager().getApplicationInfo(AppContextHolder.getContext().getPackageName(),
                    PackageManager.GET_META_DATA);

            // 获取metadata
            Bundle bundle = appInfo.metaData;
            // A missing key also yields false, so false cannot be told apart from an absent entry.
            result = bundle.getBoolean(key);
        } catch (PackageManager.NameNotFoundException e) {
            Debug.printStackTrace(e);
        } catch (Exception e) {
            Debug.printStackTrace(e);
        }
        MethodTrace.exit(28115);
        return result;
    }


    /**
     * 获取应用程序meta-data标签下的String值
     *
     * @param key 相应meta-data标签
     * @return meta-data标签下的相应String值
     */
    public static String getMetaDataString(String key) {
        MethodTrace.enter(28116);
        String result = null;
        try {
            ApplicationInfo appInfo = AppContextHolder.getContext().getPackageManager().getApplicationInfo(AppContextHolder.getContext().getPackageName(),
                    PackageManager.GET_META_DATA);

            // 获取metadata
            Bundle bundle = appInfo.metaData;
            // Returns null both when the key is missing and when the lookup fails.
            result = bundle.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            Debug.printStackTrace(e);
        } catch (Exception e) {
            Debug.printStackTrace(e);
        }
        MethodTrace.exit(28116);
        return result;
    }

    /**
     * 获取应用程序的包信息,返回异常日志
     *
     * @param packageName 包名
     * @return PackageInfo
     */
    public static PackageInfo getPackageInfoLogged(String packageName) {
        MethodTrace.enter(28117);
        PackageInfo pInfo = null;
        try {
            pInfo = AppContextHolder.getContext().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Debug.w(e);
        }
        MethodTrace.exit(28117);
        return pInfo;
    }

    /**
     * 安装APK：按文件类型打开，系统交给安装器处理
     */
    public static void installApk(String apkPath) {
        // The MIME type comes from the ".apk" extension, and the view intent lets the system
        // choose the installer.
        openFile(apkPath);
    }

    public static void openFile(String filePath) {
        MethodTrace.enter(28118);
        // Passing null makes openFileWithProvider fall back to the default FileProvider authority.
        openFileWithProvider(filePath, null);
        MethodTrace.exit(28118);
    }

    /**
     * 打开特定文件
     * 注意：未指定 fileProviderStr 时使用 包名.fileProvider 作为 FileProvider 的 authority，
     * 若 AndroidManifest.xml 中未声明该 authority，则无法打开文件
     *
     * @param filePath 被打开的文件完整路径
     */
    public static void openFileWithProvider(String filePath, String fileProviderStr) {
        MethodTrace.enter(28119);
        try {
            File file = null;
            String type = "";
            // An empty extension leaves the type as ""; an extension MimeTypeMap does not know
            // sets it to null. Either way the intent is still sent.
            String extension = FileUtils.getFileExtension(filePath);
            if (!TextUtils.isEmpty(extension)) {
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                type = mime.getMimeTypeFromExtension(extension);
            }

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // Both the device and the app's target SDK must be at least N before a content URI is
            // used; otherwise a plain file URI is sent, because apps targeting N or higher may not
            // expose file URIs to other apps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && AppContextHolder.getContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N) {
                // setFlags replaces any earlier flags, and read permission lets the receiving app
                // open the content URI.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // 由于没有在Activity环境下启动Activity,设置下面的标签
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Context applicationContext = AppContextHolder.getContext();
                if (TextUtils.isEmpty(fileProviderStr)) {
                    fileProviderStr = AppContextHolder.getContext().getPackageName() + ".fileProvider";
                }
                // FileProvider throws if the authority is not declared or the file lies outside
                // its configured paths; the catch below logs this, and nothing opens.
                Uri contentUri = FileProvider.getUriForFile(
                        applicationContext,
                        fileProviderStr,
                        new File(filePath));
                intent.setDataAndType(contentUri, type);
            } else {
                file = new File(filePath);
                intent.setDataAndType(Uri.fromFile(file), type);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The activity is started from the application context, which is why both branches add
            // FLAG_ACTIVITY_NEW_TASK.
            AppContextHolder.getContext().startActivity(intent);
        } catch (Exception e) {
            // Every failure, including no app being able to handle the type, is only logged; the
            // caller gets no signal.
            Debug.printStackTrace(e);
        }
        MethodTrace.exit(28119);
    }

    /**
     * 判断程序是否已经安装
     *
     * @param packageName 软件包名称
     */
    public static boolean isPackageInstalled(String packageName) {
        MethodTrace.enter(28120);
        PackageInfo packageInfo = null;
        try {
            packageInfo = AppContextHolder.getContext().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // 未安装
        }

        // A package counts as installed exactly when getPackageInfo succeeds.
        boolean installed = (packageInfo != null);
        MethodTrace.exit(28120);
        return installed;
    }

    /**
     * 判断当前app是否在前台
     *
     * @param context
     */
    public static boolean isAppInForeground(Context context) {
        MethodTrace.enter(28121);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String currentPackageName = null;
        // From Lollipop on, only the first running process is checked, and it counts only if its
        // importance is FOREGROUND; its process name is then compared with the package name, so a
        // process running under a custom name will not match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
            ActivityManager.RunningAppProcessInfo currentInfo = null;
            if (appProcesses != null && appProcesses.size() > 0) {
                currentInfo = appProcesses.get(0);
            }
            if (currentInfo != null && currentInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                currentPackageName = currentInfo.processName;
            }
        } else {
            // Before Lollipop, the package of the top activity in the most recent task is used.
            List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
            if (taskList != null && taskList.size() > 0) {
                ActivityManager.RunningTaskInfo currentInfo = taskList.get(0);
                if (currentInfo != null) {
                    ComponentName currentActivity = currentInfo.topActivity;
                    if (currentActivity != null) {
                        currentPackageName = currentActivity.getPackageName();
                    }
                }
            }
        }
        // A null name, meaning no foreground candidate was found, yields false.
        boolean foreground = currentPackageName != null && currentPackageName.equals(context.getPackageName());
        MethodTrace.exit(28121);
        return foreground;
    }

    /**
     * 启动app
     *
     * @param packageName 包名
     * @return app是否启动
     */
    public static boolean launchApp(Context context, String packageName) {
        MethodTrace.enter(28122);
        if (context != null) {
            // Returns true only after a launch intent is found and startActivity is called; a null
            // context or an app with no launch intent gives false with an info log.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                context.startActivity(launchIntent);
                MethodTrace.exit(28122);
                return true;
            } else {
                Debug.i("launch App, the get Intent is null. Make sure the app has installed.");
            }
        } else {
            Debug.i("launch App context is null");
        }
        MethodTrace.exit(28122);
        return false;
    }

    public static void removeDesktopShortcut(String receiverClass, int resourceID) {
        MethodTrace.enter(28123);
        // The inner intent and label are built the same way createDesktopShortcut builds them, so
        // pass the same activity class name (inside this app's package) and name resource that
        // were used when the shortcut was created.
        Intent shortcut = new Intent("com.android.launcher.action.UNINSTALL_SHORTCUT");
        Intent shortcutIntent = new Intent();
        ComponentName comp = new ComponentName(AppContextHolder.getContext().getPackageName(),
                receiverClass);
        shortcutIntent.setComponent(comp);
        shortcutIntent.setAction("android.intent.action.MAIN");
        shortcutIntent.addCategory("android.intent.category.LAUNCHER");
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, ResourceUtils.getString8(resourceID));

        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        AppContextHolder.getContext().sendBroadcast(shortcut);
        MethodTrace.exit(28123);
    }

}
