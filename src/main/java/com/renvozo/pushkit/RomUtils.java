/*
 * Gathers device and ROM facts for a push component and keeps a small on-disk record of push
 * tokens. ROM detection either checks whether keys are present in BuildProp (MIUI, EMUI) or calls
 * android.os.SystemProperties by reflection. The AppOps check in isNotificationEnabled makes a
 * reflective Method.invoke in the same way. Each of these reflective calls is routed through
 * ServiceLocator.aspectOf().aroundInvoke with a closure and a join point built from static parts
 * set up once in the static initializer. Token helpers store each token as an empty file named by
 * the reversed token, in a per-package folder under /sdcard, so writing, reading and deleting must
 * agree on that path and reversal.
 */
package com.renvozo.pushkit;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.elrovio.beautyplus.aop.ServiceLocator;
import com.renvozo.hubble.Hubble;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import okio.BufferedSource;
import okio.Okio;

public class RomUtils {
    /**
     * The three MIUI keys are checked together in isMiui, and all of them must be present.
     */
    private static final String miuiVersionCodeProp = "ro.miui.ui.version.code";
    private static final String miuiVersionNameProp = "ro.miui.ui.version.name";
    private static final String miuiStorageProp = "ro.miui.internal.storage";
    /**
     * The single key isEmui looks for; getHwEmuiApiLevel reads the same key through its own
     * literal.
     */
    private static final String emuiApiLevelProp = "ro.build.hw_emui_api_level";

    /**
     * Reflected Flyme notification fields, filled lazily by setFlymeNotificationBitmap and reused
     * on later calls; the two NotificationExt fields are looked up together in one block.
     */
    private static Field flymeNotificationField;
    private static Field notificationExtInternalAppField;
    private static Field notificationExtBitmapIconField;

    /**
     * One static join-point part per reflective call site, created in initJoinPoints.
     */
    private static JoinPoint.StaticPart joinPointSystemProperty;
    private static JoinPoint.StaticPart joinPointHwEmuiProperty;
    private static JoinPoint.StaticPart joinPointCheckOpNoThrow;

    /**
     * Lower-cased with the default locale when the class loads.
     */
    public static final String huaweiBrand = "Huawei".toLowerCase();
    public static final String honorBrand = "Honor".toLowerCase();

    static {
        // Runs before any method of the class, so the join-point parts are non-null when
        // getSysProperty, getHwEmuiApiLevel or isNotificationEnabled build a join point.
        initJoinPoints();
    }

    /**
     * Returns the app's icon as a bitmap, or null when the package is unknown or drawing fails,
     * because every throwable is swallowed.
     */
    public static Bitmap loadAppIcon(Context cxt, String appPackageName) {
        Bitmap bitmap = null;
        try {
            Drawable drawable = cxt.getPackageManager().getApplicationIcon(appPackageName);
            // A BitmapDrawable's own bitmap is returned directly; any other drawable is rendered
            // into a new ARGB_8888 bitmap at its intrinsic size.
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                // A drawable with no intrinsic size reports -1, which makes createBitmap throw and
                // leaves the result null.
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
        } catch (Throwable e) {
        }
        return bitmap;
    }

    /**
     * Returns the package and class name of the first activity matching the intent, queried with
     * flag 131072, or null when nothing matches; with several matches only the first entry in the
     * returned list is used.
     */
    public static Pair<String, String> resolveActivityComponent(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 131072);
        if (resolveInfoList != null && resolveInfoList.size() != 0) {
            ResolveInfo resolveInfo = resolveInfoList.get(0);
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            return new Pair(activityInfo.packageName, activityInfo.name);
        } else {
            return null;
        }
    }

    /**
     * Same lookup as resolveActivityComponent, but over services instead of activities.
     */
    public static Pair<String, String> resolveServiceComponent(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentServices(intent, 131072);
        if (resolveInfoList != null && resolveInfoList.size() != 0) {
            ResolveInfo resolveInfo = resolveInfoList.get(0);
            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
            return new Pair(serviceInfo.packageName, serviceInfo.name);
        } else {
            return null;
        }
    }

    // Tokens are kept as reversed file names in a per-package folder on the sdcard.
    public static List<String> readTokensFromSdcard(Context context, String currentToken) {
        // Returns the stored tokens other than currentToken, turning each file name back into a
        // token by reversing it. It returns null for a null context, an empty currentToken, a
        // missing folder or an empty folder. If anything inside the try throws, the error is
        // logged and the list built so far is returned, possibly empty. Example: a file named
        // "cba" yields token "abc", which is dropped when currentToken is "abc".
        if (context != null && !TextUtils.isEmpty(currentToken)) {
            List<String> tokens = new LinkedList();
            // Must match the folder built in writeTokenToSdcard and deleteTokensFromSdcard.
            String path = "/sdcard/.push/.thor_history" + File.separator + context.getPackageName();

            try {
                File file = new File(path);
                if (file.exists()) {
                    String[] fileNames = file.list();
                    // An empty folder gives null, not an empty list, so callers see the same value
                    // as for a missing folder.
                    if (fileNames == null || fileNames.length == 0) {
                        return null;
                    }

                    String[] names = fileNames;
                    int length = fileNames.length;

                    for (int i = 0; i < length; ++i) {
                        String s = names[i];
                        // Undoes the reversal applied by writeTokenToSdcard.
                        s = (new StringBuilder(s)).reverse().toString();
                        if (!currentToken.equals(s)) {
                            tokens.add(s);
                        }
                    }

                    return tokens;
                }
                return null;
            } catch (Throwable e) {
                PushUtils.getLogger().error("readTokenAtSDCard error" + e.getClass().getName() + " " + e.getMessage());
            }

            return tokens;
        } else {
            return null;
        }
    }

    /**
     * Records a token by creating an empty file named with its reversed characters. A null context
     * or empty token does nothing, and an existing file is left as is, so writing the same token
     * twice has no further effect. Failures are only logged.
     */
    public static void writeTokenToSdcard(Context context, String token) {
        if (context == null) {
            return;
        }

        if (TextUtils.isEmpty(token)) {
            return;
        }

        String type = "/sdcard/.push/.thor_history" + File.separator + context.getPackageName();
        // Example: token "abc" becomes the file "cba" inside the package folder.
        String reverseToken = new StringBuilder(token).reverse().toString();
        String path = type + File.separator + reverseToken;

        try {
            File dir = new File(type);
            // Creates missing parent folders first, because createNewFile throws when the parent
            // does not exist; the mkdirs result is not checked.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(path);
            if (!file.exists()) {
                boolean result = file.createNewFile();
                PushUtils.getLogger().debug("writeToken2SDCard result=" + result);
            }
        } catch (Throwable e) {
            PushUtils.getLogger().error("writeToken2SDCard error" + e.getClass().getName() + " " + e.getMessage());
        }
    }

    // Static parts of the join points for the intercepted Method.invoke calls.
    private static void initJoinPoints() {
        // Builds one static join-point part per reflective Method.invoke call site; all three
        // share the same Method.invoke signature and differ only in their final argument.
        Factory factory = new Factory("OSUtil.java", RomUtils.class);
        joinPointSystemProperty = factory.makeSJP("method-call", factory.makeMethodSig("181", "invoke", "java.lang.reflect.Method", "java.lang.Object:[Ljava.lang.Object;", "arg0:arg1", "java.lang.IllegalAccessException:java.lang.IllegalArgumentException:java.lang.reflect.InvocationTargetException", "java.lang.Object"), 113);
        joinPointHwEmuiProperty = factory.makeSJP("method-call", factory.makeMethodSig("181", "invoke", "java.lang.reflect.Method", "java.lang.Object:[Ljava.lang.Object;", "arg0:arg1", "java.lang.IllegalAccessException:java.lang.IllegalArgumentException:java.lang.reflect.InvocationTargetException", "java.lang.Object"), 137);
        joinPointCheckOpNoThrow = factory.makeSJP("method-call", factory.makeMethodSig("181", "invoke", "java.lang.reflect.Method", "java.lang.Object:[Ljava.lang.Object;", "arg0:arg1", "java.lang.IllegalAccessException:java.lang.IllegalArgumentException:java.lang.reflect.InvocationTargetException", "java.lang.Object"), 204);
    }

    /**
     * Reports whether the app may post notifications. On API 24 and up it asks NotificationManager
     * and treats a failure as enabled. On API 19 to 23 it reads the OP_POST_NOTIFICATION op
     * through AppOpsManager.checkOpNoThrow by reflection. Below 19 it returns true. Lookup and
     * call failures also yield true, so false comes only from a reported disabled state.
     */
    @android.annotation.TargetApi(19)
    public static boolean isNotificationEnabled(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 24) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            boolean areNotificationsEnabled = true;
            try {
                areNotificationsEnabled = notificationManager.areNotificationsEnabled();
            } catch (Throwable e) {
            }
            return areNotificationsEnabled;
        } else if (sdkInt >= 19) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            Class appOpsClass;
            Method checkOpNoThrowMethod;
            Object[] objects;
            int mode;
            try {
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                // The field is static, so the object passed to get is ignored; its int value is
                // the op code given to checkOpNoThrow.
                int value = (int) opPostNotificationValue.get(Integer.class);
                // Arguments in the order checkOpNoThrow takes them: op code, uid, package name.
                objects = new Object[]{value, uid, pkg};
            } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | IllegalAccessException | RuntimeException e) {
                return true;
            }
            try {
                // The join point and the closure both carry the method, the AppOpsManager receiver
                // and the argument array, and the value returned by aroundInvoke is taken as the
                // op mode; a null result fails the int cast and lands in the catch.
                JoinPoint checkOpNoThrow = Factory.makeJP(joinPointCheckOpNoThrow, null, checkOpNoThrowMethod, appOpsManager, objects);
                CheckOpNoThrowClosure checkOpNoThrowAdvice = new CheckOpNoThrowClosure(new Object[]{checkOpNoThrowMethod, appOpsManager, objects, checkOpNoThrow});
                mode = (int) ServiceLocator.aspectOf().aroundInvoke(checkOpNoThrowAdvice.linkClosureAndJoinPoint(16));
            } catch (RuntimeException e) {
                return true;
            }
            // Any mode other than MODE_ALLOWED counts as disabled.
            return mode == AppOpsManager.MODE_ALLOWED;
        } else {
            return true;
        }
    }

    /**
     * Deletes the file for each listed token, reversing the token to rebuild the name used by
     * writeTokenToSdcard; tokens with no file are skipped. A null context or an empty list does
     * nothing. The try wraps the whole loop, so the first exception ends it and later tokens stay
     * on disk.
     */
    public static void deleteTokensFromSdcard(Context context, List<String> list) {
        if (context == null) {
            return;
        }

        if (list == null || list.size() == 0) {
            return;
        }

        try {
            Iterator<String> iterator = list.iterator();

            while (iterator.hasNext()) {
                String token = iterator.next();
                String reverseToken = new StringBuilder(token).reverse().toString();
                String dir = "/sdcard/.push/.thor_history" + File.separator + context.getPackageName();
                String path = dir + File.separator + reverseToken;
                File file = new File(path);

                if (file.exists()) {
                    boolean result = file.delete();
                    PushUtils.getLogger().debug("deleteTokenAtSDCard result=" + result + " token=" + token);
                }
            }
        } catch (Throwable e) {
            PushUtils.getLogger().error("deleteTokenAtSDCard error" + e.getClass().getName() + " " + e.getMessage());
        }

    }

    /**
     * Finds the activity in package appKey that handles action "action.send.light.push" in the
     * default category, or null if none does.
     */
    public static Pair<String, String> resolveLightPushComponent(Context context, String appKey) {
        Intent intent = new Intent("action.send.light.push");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setPackage(appKey);
        return resolveActivityComponent(context, intent);
    }

    /**
     * Finds the activity in package appKey that handles a VIEW intent for the parsed url, or null
     * when none matches.
     */
    public static Pair<String, String> resolveViewActivity(Context context, String appKey, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage(appKey);
        intent.setData(uri);
        return resolveActivityComponent(context, intent);
    }

    /**
     * Marks a notification as coming from an internal app by setting fields on its
     * mFlymeNotification object through reflection, and sets the bitmap icon when one is given.
     * Where these fields do not exist, the lookup throws and the error is only logged, leaving the
     * notification untouched.
     */
    public static void setFlymeNotificationBitmap(Notification notification, Bitmap bitmap) {
        try {
            if (flymeNotificationField == null) {
                flymeNotificationField = Notification.class.getDeclaredField("mFlymeNotification");
            }
            if (notificationExtInternalAppField == null) {
                Class<?> notificationExt = Class.forName("android.app.NotificationExt");
                notificationExtInternalAppField = notificationExt.getDeclaredField("internalApp");
                notificationExtInternalAppField.setAccessible(true);
                notificationExtBitmapIconField = notificationExt.getDeclaredField("notificationBitmapIcon");
                notificationExtBitmapIconField.setAccessible(true);
            }
            Object extension = flymeNotificationField.get(notification);
            // Set before the optional icon, so the flag is applied even when bitmap is null.
            notificationExtInternalAppField.set(extension, 1);

            if (bitmap != null) {
                notificationExtBitmapIconField.set(extension, bitmap);
            }
        } catch (Exception e) {
            PushUtils.getLogger().error("flymeNotification", e);
        }

    }

    /**
     * Reads the EMUI API level by calling SystemProperties.get(key) reflectively through
     * aroundInvoke and parsing the result as an int. Example: a value "11" gives 11, while a
     * missing or non-numeric value makes parseInt throw, so the result stays 0, as it does when
     * any other step throws.
     */
    public static int getHwEmuiApiLevel(Context context) {
        int result = 0;
        try {
            Class clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getDeclaredMethod("get", String.class);
            Object[] objects = {"ro.build.hw_emui_api_level"};
            // The Class object is passed as receiver because get is static.
            JoinPoint systemProperty = Factory.makeJP(joinPointHwEmuiProperty, null, get, clazz, objects);
            HwEmuiPropertyClosure aroundAdviceB = new HwEmuiPropertyClosure(new Object[]{get, clazz, objects, systemProperty});
            result = Integer.parseInt((String) ServiceLocator.aspectOf().aroundInvoke(aroundAdviceB.linkClosureAndJoinPoint(16)));
        } catch (Exception e) {

        }

        return result;
    }

    /**
     * Returns Build.DISPLAY; the empty default is kept only if reading the field throws.
     */
    public static String getBuildDisplay(Context context) {
        String result = "";
        try {
            result = Build.DISPLAY;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns the versionCode of the com.huawei.hwid package, or 0 when it is not installed or the
     * lookup throws.
     */
    public static int getHuaweiHwidVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        int versionCode = 0;

        try {
            PackageInfo packageInfo = manager.getPackageInfo("com.huawei.hwid", 0);
            if (packageInfo != null) {
                versionCode = packageInfo.versionCode;
            }
        } catch (Throwable e) {
        }

        return versionCode;
    }

    /**
     * Looks up a resource id by name and type in the app's own package; the result is 0 when no
     * such resource exists.
     */
    public static int getResourceId(Context context, String name, String defType) {
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }

    /**
     * Encodes notification state with inverted sense: 0 when notifications are enabled and the
     * stored show-new-notification setting is 1, otherwise 1.
     */
    public static int getNotificationStatus(Context context) {
        return isNotificationEnabled(context) && PushConfigStore.getInstance().getShowNewNotification() == 1 ? 0 : 1;
    }

    /**
     * Calls SystemProperties.get(key, defValue) reflectively through aroundInvoke. A missing
     * class, a missing method or an argument error is logged and gives null. Other runtime
     * exceptions propagate to the caller.
     */
    private static String getSysProperty(String key, String defValue) {
        Class systemProperties;
        Method getMethod;
        String res = null;
        try {
            systemProperties = Class.forName("android.os.SystemProperties");
            getMethod = systemProperties.getMethod("get", String.class, String.class);
            Object[] objects = {key, defValue};
            JoinPoint systemProperty = Factory.makeJP(joinPointSystemProperty, null, getMethod, systemProperties, objects);
            SystemPropertyClosure aroundAdviceA = new SystemPropertyClosure(new Object[]{getMethod, systemProperties, objects, systemProperty});
            res = (String) ServiceLocator.aspectOf().aroundInvoke(aroundAdviceA.linkClosureAndJoinPoint(16));
        } catch (ClassNotFoundException e) {
            PushUtils.getLogger().error("getSysProperty", e);
        } catch (NoSuchMethodException e) {
            PushUtils.getLogger().error("getSysProperty", e);
        } catch (IllegalArgumentException e) {
            PushUtils.getLogger().error("getSysProperty", e);
        }
        return res;
    }

    /**
     * 是否是flyme平台
     */
    public static boolean isFlyme() {
        // Matches "flyme" anywhere in the lower-cased display id; an empty property, or a null one
        // from a failed lookup, counts as not Flyme.
        String property = getSysProperty("ro.build.display.id", "");
        boolean isFlymeOS = !TextUtils.isEmpty(property) && property.toLowerCase().contains("flyme");
        return isFlymeOS;
    }

    /**
     * Same lookup as getHuaweiHwidVersionCode, for the com.xiaomi.xmsf package.
     */
    public static int getXiaomiXmsfVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        int versionCode = 0;

        try {
            PackageInfo packageInfo = manager.getPackageInfo("com.xiaomi.xmsf", 0);
            if (packageInfo != null) {
                versionCode = packageInfo.versionCode;
            }
        } catch (Throwable e) {
        }

        return versionCode;
    }

    /**
     * The three invoke helpers each perform a plain Method.invoke with the same layout the
     * closures are built with: method, receiver, arguments and join point.
     */
    static final Object invokeCheckOpNoThrow(Method method, Object receiver, Object[] args, JoinPoint systemProperty) throws IllegalAccessException, InvocationTargetException {
        return method.invoke(receiver, args);
    }

    static final Object invokeHwEmuiProperty(Method method, Object receiver, Object[] args, JoinPoint systemProperty) throws IllegalAccessException, InvocationTargetException {
        return method.invoke(receiver, args);
    }

    static final Object invokeSystemProperty(Method method, Object receiver, Object[] args, JoinPoint systemProperty) throws IllegalAccessException, InvocationTargetException {
        return method.invoke(receiver, args);
    }

    /**
     * True when any running app process name contains processName as a substring. Example: "com.a"
     * also matches "com.a:push" and "com.ab". A null or empty process list gives false.
     */
    public static boolean isAppProcessRunning(Context context, String processName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procList = activityManager.getRunningAppProcesses();

        boolean isAppRunning = false;

        if (procList != null && procList.size() != 0) {
            Iterator iterator = procList.iterator();

            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo appProcess = (ActivityManager.RunningAppProcessInfo) iterator.next();
                String curProcessName = appProcess.processName;
                if (curProcessName != null && curProcessName.contains(processName)) {
                    isAppRunning = true;
                    break;
                }
            }
        }
        return isAppRunning;
    }

    /**
     * Tries four checks in order and stops at the first that reports running: service process
     * names, app process names, task base activities, then a shell command.
     */
    public static boolean isAppRunning(Context context, String packageName) {
        boolean isAppRunning;
        isAppRunning = isServiceRunning(context, packageName);
        if (!isAppRunning) {
            isAppRunning = isAppProcessRunning(context, packageName);
        }

        if (!isAppRunning) {
            isAppRunning = isTaskRunning(context, packageName);
        }

        if (!isAppRunning) {
            isAppRunning = isProcessRunningByPs(packageName);
        }

        return isAppRunning;
    }

    /**
     * Scans up to 200 running services for one whose process name contains processName as a
     * substring.
     */
    public static boolean isServiceRunning(Context context, String processName) {
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(200);
        if (runningService.size() > 0) {
            Iterator iterator = runningService.iterator();

            while (iterator.hasNext()) {
                ActivityManager.RunningServiceInfo serviceInfo = (ActivityManager.RunningServiceInfo) iterator.next();
                if (serviceInfo.process != null && serviceInfo.process.contains(processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks up to 100 running tasks for one whose base activity belongs exactly to packageName;
     * this check uses equality, unlike the substring matches of the service and process checks.
     */
    public static boolean isTaskRunning(Context context, String packageName) {
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = myManager.getRunningTasks(100);
        if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
            Iterator iterator = runningTaskInfos.iterator();

            while (iterator.hasNext()) {
                ActivityManager.RunningTaskInfo taskInfo = (ActivityManager.RunningTaskInfo) iterator.next();

                if (taskInfo.baseActivity.getPackageName().equals(packageName)) {
                    return true;
                }
            }

            return false;
        }
        return false;
    }

    /**
     * True when BuildProp holds the EMUI API level key; the result is logged at debug level.
     */
    public static final boolean isEmui() {
        boolean isEMUI = areSystemPropertiesPresent(emuiApiLevelProp);
        PushUtils.getLogger().debug(" isEMUI = " + isEMUI);
        return isEMUI;
    }

    /**
     * Calls Hubble.monitorClient with nulls only to see whether the call works; any throwable,
     * including a class missing at runtime, counts as unsupported.
     */
    public static boolean isHubbleSupported() {
        try {
            Hubble.monitorClient(null, null);
            return true;
        } catch (Throwable e) {
            PushUtils.getLogger().error("isHubbleSupport=false" + e.getMessage());
            return false;
        }
    }

    /**
     * Requires all three MIUI keys, so a single missing key makes the result false.
     */
    public static final boolean isMiui() {
        boolean isMiui = areSystemPropertiesPresent(miuiVersionCodeProp, miuiVersionNameProp, miuiStorageProp);
        PushUtils.getLogger().debug(" isMIUI = " + isMiui);
        return isMiui;
    }

    /**
     * Last-resort check that runs a shell command. From Android N it runs pidof with the full name
     * and treats any output as running. Before N it runs ps with the name cut to its last 15
     * characters and requires the full package name in the output.
     */
    public static boolean isProcessRunningByPs(String pkg) {
        if (TextUtils.isEmpty(pkg))
            return false;
        boolean pidOf = false;
        String cmd;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pidOf = true;
            cmd = "pidof " + pkg;
        } else {
            // ps only takes the last 15 characters of the name
            String shortName = pkg.substring(Math.max(0, pkg.length() - 15), pkg.length());
            cmd = "ps " + shortName;
        }
        boolean result = false;
        BufferedSource reader = null;
        Process process = null;
        try {
            Runtime t = Runtime.getRuntime();
            process = t.exec(cmd);
            reader = Okio.buffer(Okio.source(process.getInputStream()));

            // Reads all output until the child closes its stream; for pidof only whether the
            // output is empty matters.
            String str = reader.readUtf8();
            if (!TextUtils.isEmpty(str)) {
                if (!pidOf) {
                    result = str.contains(pkg);
                } else {
                    result = true;
                }
            }
        } catch (Exception e) {
            PushUtils.getLogger().error("process running", e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return result;
    }

    /**
     * True only when every named key is non-null in BuildProp, and an IOException gives false;
     * called with no names it returns true.
     */
    private static final boolean areSystemPropertiesPresent(String... names) {
        try {
            BuildProp prop = BuildProp.getInstance();
            for (String name : names) {
                if (prop.getProperty(name) == null) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }


}
