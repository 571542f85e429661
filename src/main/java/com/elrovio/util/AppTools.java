/*
 * Collects unrelated static helpers for the camera app. They cover native-library health checks
 * that keep a count of consecutive load failures in app settings, device and OS-version gating by
 * model lists and dotted version ranges, preference-file migration, window brightness and keep-on
 * flags, and several reflective edits of framework internals. The reflective helpers work as a
 * chain: replaceHandlerCallback installs handleFixQueueMessage as the main-thread handler's
 * callback, which calls clearQueuedWork before each message, and clearQueuedWork uses
 * removeFinalModifier before swapping static queue fields. Version gating flows from
 * isReleaseVersionAllowed through checkVersionRange into compareVersion. The only non-final static
 * state is nativeLoaded, written by checkNativeLibrary.
 */
package com.elrovio.util;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.util.common.GeometryUtils;
import com.elrovio.util.notch.RomDetector;
import com.renvozo.core.MTRtEffectFaceData;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.library.channel.ConfigLoader;
import com.renvozo.library.util.Debug.Debug;
import com.elrovio.beautyplus.R;
import app.prefs.AppSettings;
import app.prefs.CameraSettings;
import app.util.AppContextHolder;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 相机APP用到的没有分类到其它工具类上的工具代码
 *
 */
public class AppTools {

    public static final String CHANNEL_GOOGLE_PLAY = "googleplay";

    /**
     * Modes read by isAllowedByMode; any other value behaves like MODE_ANY, because the result
     * starts true and the switch has no default.
     */
    public static final int MODE_ANY = 0;
    public static final int MODE_INCLUDE = 1;
    public static final int MODE_EXCLUDE = 2;

    /**
     * 24*60*60*1000 is 86,400,000, which fits in int, so the int product widens to long without
     * overflow.
     */
    private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    /**
     * Starts true, so getNativeLoaded reports true until checkNativeLibrary has run and failed.
     */
    private static boolean nativeLoaded = true;

    public static boolean getNativeLoaded() {
        return nativeLoaded;
    }

    /**
     * 检测so库是否可用，并记录连续失败次数
     */
    public static boolean checkNativeLibrary() {
        // Building a face-data native instance and a native bitmap forces real calls into the
        // native code, so a missing or broken library surfaces here as a Throwable.
        try {
            new MTRtEffectFaceData().nativeInstance();
            NativeBitmap.createBitmap().recycle();
            nativeLoaded = true;
            // When both flags hold, a deliberate UnsatisfiedLinkError is thrown and takes the same
            // catch path as a real load failure.
            if (isOptionalFixDisabled() && AppSettings.isSoMissTestEnabled()) {
                Debug.e("rmj", "--\u4e22\u51faUnsatisfiedLinkError-->");
                throw new UnsatisfiedLinkError("so miss test");
            }
            // Success resets the stored counter, so it counts failures since the last success;
            // fail, fail, success stores 1, 2, then 0.
            AppSettings.setSoLoadFailCount(0);
        } catch (Throwable e) {
            // Catching Throwable rather than Exception is what lets link errors, which are Errors,
            // be counted here.
            nativeLoaded = false;
            AppSettings.setSoLoadFailCount(AppSettings.getSoLoadFailCount() + 1);
        }
        return nativeLoaded;
    }

    /**
     * Returns a constant false, so callers gating on it always take the enabled path.
     */
    public static boolean isFeatureDisabled() {
        return false;
    }

    public static boolean shouldHidePush() {
        return false;
    }

    public static boolean isOptionalFixDisabled() {
        return false;
    }

    // Other names callers use for the debug flag and for methods below.
    public static boolean isDebug() {
        // isDebug and isDebuggable both delegate to the same constant, so all three report false.
        return isOptionalFixDisabled();
    }

    public static boolean isDebuggable() {
        return isOptionalFixDisabled();
    }

    /**
     * No setting of this build turns the CPU beauty path off.
     */
    public static boolean isCpuBeautyDisabled() {
        return false;
    }

    public static boolean isActivityDestroyed(Context context) {
        return isActivityDead(context);
    }

    public static String getDefaultApiUrl(Context context) {
        return getApiBaseUrl(context);
    }

    public static void migrateCameraConfig(Context context, int version) {
        applyPerformanceFlagsIfOld(context, version);
    }

    public static Application getApplication() {
        return AppContextHolder.getApplication();
    }

    /**
     * Null counts as dead, any non-Activity context as alive, and an Activity as dead once it is
     * finishing or destroyed.
     */
    public static boolean isActivityDead(Context context) {
        if (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                return activity.isFinishing() || activity.isDestroyed();
            }
            return false;
        }
        return true;
    }

    public static boolean isModelJ250() {
        // Substring match on the lower-cased model, so any model name containing the token
        // matches, not just an exact one.
        return Build.MODEL.toLowerCase().contains("j250");
    }

    public static boolean isMotoDevice() {
        return Build.MODEL.toLowerCase().contains("moto");
    }

    public static boolean hasLaunchedBefore() {
        // True once BaseActivity's counter is above zero.
        return BaseActivity.getActiveResumeCount() > 0;
    }

    //判断两个时间戳是否是同一天
    public static boolean isSameDay(long today, long refreshTimeMills) {
        // Each call builds its own formatter and compares year:month:day strings in the default
        // time zone; 23:59 one day and 00:01 the next give different strings and return false.
        SimpleDateFormat format=new SimpleDateFormat("yyyy:MM:dd");
        return format.format(today).equals(format.format(refreshTimeMills));
    }

    /**
     * 涂鸦相机保护
     */
    public static boolean isScrawlBlocked(Context context) {
       if (context == null) {
            return false;
        }
        // The check only runs on API level 10 and below. The model plus a trailing comma is
        // searched in the resource string, so "ABC," matches model ABC, and as a substring it also
        // matches a model "BC".
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            String unableScrawl = context.getString(R.string.unable_scrawl);
            return unableScrawl.contains(Build.MODEL + ",");
        }
        return false;
    }

    /**
     * 判断是否属于三星的某些机型
     */
    public static boolean isExcludedSamsungModel() {
        String model = Build.MODEL;

        // Lower-cases the model and matches either token as a substring.
        return (model.toLowerCase().contains("sm-g610f") ||
                model.toLowerCase().contains("sm-j730gm"));
    }

    /**
     * Serves as the main-thread Handler.Callback. It clears queued work and returns false, so the
     * Handler still dispatches the message to its own handleMessage.
     */
    static boolean handleFixQueueMessage(Message msg) {
        AppTools.clearQueuedWork();
        return false;
    }


    public static boolean isModelAllowed(Context context, int mode, List<String> list) {
        // The value compared against the list is the channel string from getDeviceId, which may be
        // null.
        String device = getDeviceId(context);
        return isAllowedByMode(mode, device, list);
    }

    public static boolean isBuildModelAllowed(Context context, int mode, List<String> list) {
        String device = Build.MODEL;
        // An empty model is allowed under every mode.
        if (TextUtils.isEmpty(device)) {
            return true;
        }
        return isAllowedByMode(mode, device, list);
    }

    /**
     * With list [a, b]: MODE_INCLUDE and "a" gives true, MODE_EXCLUDE and "a" gives false. A null
     * list gives false for both include and exclude.
     */
    public static boolean isAllowedByMode(int mode, String device, List<String> list) {
        boolean result = true;
        switch (mode) {
            case MODE_ANY:
                result = true;
                break;
            case MODE_INCLUDE:
                if (list != null) {
                    result = list.contains(device);
                } else {
                    result = false;
                }
                break;
            case MODE_EXCLUDE:
                if (list != null) {
                    result = !list.contains(device);
                } else {
                    result = false;
                }
                break;
        }
        return result;
    }

    /**
     * checkVersionRange takes max before min, hence the swapped order here. An empty release
     * string is always allowed.
     */
    public static boolean isReleaseVersionAllowed(int mode, String min, String max) {
        String version = Build.VERSION.RELEASE;
        if (TextUtils.isEmpty(version)) {
            return true;
        }
        return checkVersionRange(mode, version, max, min);
    }

    public static boolean isVersionMatch(int hardwareLevel) {
        // Level 0 matches any device; other levels must equal the stored online device level
        // exactly.
        if (hardwareLevel == 0) {
            return true;
        }
        return hardwareLevel == AppSettings.getOnlineDeviceLevel(AppContextHolder.getContext());
    }

    /**
     * 迁移美妆配置文件名字
     */

    public static void migrateMakeupConfig(Context context, int version) {
        // 本地美妆名字更改
        if (version == 48) {
            // getDir returns the app_shared_prefs directory, creating it if needed; stripping
            // "app_" turns that path into the regular shared preferences directory.
            String spPath =
                    context.getDir("shared_prefs", Context.MODE_PRIVATE).getPath().replace("app_", "");
            File makupPreferenceFile = new File(spPath + "/com.elrovio.makeup.b.xml");

            if (makupPreferenceFile.exists()) {
                // A failed rename is only logged, and the old file stays in place.
                if (!makupPreferenceFile.renameTo(new File(spPath + "/MakeupConfig.xml"))) {
                    Debug.e("hkw log", "renameTo failure");
                }
            }
        }
    }

    /**
     * 重置默认主题和画质滤镜
     */
    public static void applyPerformanceFlags() {
        // Writes fixed theme and filter ids through CameraSettings using the application context.
        CameraSettings.setChosenTheme(AppContextHolder.getContext(), 5016);
        CameraSettings.setPictureFilterId(AppContextHolder.getContext(), 1191);
    }

    /**
     * 版本号 < 6500 时重置默认主题和画质滤镜
     */
    public static void applyPerformanceFlagsIfOld(Context context, int version) {
        // For example, version 6499 resets the theme and filter, while 6500 and above keep the
        // user's choices.
        if (version < 6500) {
            applyPerformanceFlags();
        }
    }

    public static void ensureMinScreenBrightness(Window window, ContentResolver contentResolver,
                                                 Context context) {
        // XT1032 不调整亮度
        if ("XT1032".equalsIgnoreCase(Build.MODEL)) {
            return;
        }
        float systemBrightness;
        try {
            // The system value is on a 0 to 255 scale, so it is divided to give 0 to 1; 100 gives
            // about 0.39, which is below 0.5 and gets raised.
            systemBrightness = Settings.System.getInt(contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS) / 255.0f;
        } catch (Settings.SettingNotFoundException e) {
            // A missing setting is treated as darkest, so the window brightness is raised.
            systemBrightness = 0.0f;
            Debug.a0(e);
        }

        // Only ever raises this window's brightness to half; brighter system settings leave the
        // window untouched.
        if (systemBrightness < 0.5f) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.screenBrightness = 0.5F;
            window.setAttributes(lp);
        }
    }

    /**
     * 保持屏幕常亮 防止息屏
     *
     */
    public static void keepScreenOn(Window window) {
        // Passing the flag as both value and mask sets only that bit and leaves the window's other
        // flags as they are.
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Looks up the watchdog singleton by reflection. It first tries to null the thread field
     * declared on its superclass, falls back to invoking the superclass's stop method, and
     * swallows or logs every failure.
     */
    public static void stopFinalizerWatchdog() {
        final String DAEMONS_NAME = "java.lang.Daemons$FinalizerWatchdogDaemon";
        try {
            Class<?> clazz = Class.forName(DAEMONS_NAME);
            Field field = clazz.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            final Object daemonFinalizerWatchdogInstance = field.get(null);
            try {
                field = clazz.getSuperclass().getDeclaredField("thread");
                field.setAccessible(true);
                field.set(daemonFinalizerWatchdogInstance, null);
            } catch (Throwable fuck) {
                try {
                    final Method method = clazz.getSuperclass().getDeclaredMethod("stop");
                    method.setAccessible(true);
                    method.invoke(daemonFinalizerWatchdogInstance);
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable fuck) {
            Debug.p("stopFinalizerWatchdogDaemonThread", fuck);
        }
    }

    /**
     * 判断当前webview数据目录是否上锁
     */
   @RequiresApi(api = Build.VERSION_CODES.P)
    private static void clearWebViewLock(File file){
        // try-with-resources closes the file on every path. FileChannel.tryLock returns null when
        // another process holds an overlapping lock; an acquired lock is released at once.
        try (RandomAccessFile fos = new RandomAccessFile(file, "rw")) {
            FileChannel channel = fos.getChannel();
            FileLock lock = channel.tryLock();
            if (lock != null) {
                lock.close();
            } else {
                // When the lock is held elsewhere, the file is deleted and, only if deletion
                // succeeded, recreated empty.
                createFileIfNeeded(file, file.delete());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as an overlapping lock within this process, also deletes an
            // existing file and recreates it.
            createFileIfNeeded(file, file.exists() && file.delete());
        }
    }

    /**
     * 重写文件逻辑
     */
    private static void createFileIfNeeded(File file, boolean needCreate) {
        // Creation happens only when the caller's deletion succeeded and the file is now absent;
        // creation errors are printed, not thrown.
        try {
            if (needCreate && !file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final String ART_FIELD = "artField";
    private static final String ANDROID_ACCESS_FLAGS = "accessFlags";

    /**
     * Clears FINAL by writing the private accessFlags of the Field object. If that field does not
     * exist, it goes through the artField object's accessFlags instead. A second
     * NoSuchFieldException is swallowed, while other reflective exceptions reach the caller.
     */
    private static void removeFinalModifier(Field field) throws Exception {
        try {
            Field accessFlagsField = Field.class.getDeclaredField(ANDROID_ACCESS_FLAGS);
            accessFlagsField.setAccessible(true);
            int modifiers = field.getModifiers();
            // For example, private static final is 0x1A, and masking off FINAL (0x10) leaves 0x0A.
            modifiers = modifiers & ~Modifier.FINAL;
            accessFlagsField.setInt(field, modifiers);
        } catch (NoSuchFieldException noSuchFieldException) {
            try {
                Field artField = Field.class.getDeclaredField(ART_FIELD);
                artField.setAccessible(true);
                Object artFieldMethod = artField.get(field);
                Field accessFlags = artFieldMethod.getClass().getDeclaredField(ANDROID_ACCESS_FLAGS);
                accessFlags.setAccessible(true);
                int modifiers = field.getModifiers();
                modifiers = modifiers & ~Modifier.FINAL;
                accessFlags.setInt(artFieldMethod,modifiers);
            } catch (NoSuchFieldException e) {
            }
        }
    }    public static void clearQueuedWork() {
        // Scans QueuedWork's static fields. Up to API 25 it swaps sPendingWorkFinishers for a
        // FixSpConcurrentLinkQueue; above that it swaps sFinishers and sWork for FixSpLinkList
        // instances. The instanceof checks make repeated calls, one per main-thread message, skip
        // fields already swapped.
        try {
            Class<?> queuedWorkClass = Class.forName("android.app.QueuedWork");
            for (Field field : queuedWorkClass.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {

                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1
                            && field.getName().equalsIgnoreCase("sPendingWorkFinishers")) {
                        field.setAccessible(true);
                        removeFinalModifier(field);
                        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) field.get(null);
                        if (queue instanceof FixSpConcurrentLinkQueue){
                            Debug.P("QueuedWork", "clearQueueWork2.");
                            // On older versions the loop stops after the single field; on newer
                            // ones it keeps going so both sFinishers and sWork can be reached.
                            break;
                        } else {
                            field.set(null, new FixSpConcurrentLinkQueue());
                            Debug.P("QueuedWork", "clearQueueWork1.");
                            break;
                        }
                    } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                        if (field.getName().equalsIgnoreCase("sFinishers")) {
                            field.setAccessible(true);
                            removeFinalModifier(field);
                            // The cast assumes a LinkedList; a ClassCastException lands in the
                            // outer catch and stops the remaining fields from being handled.
                            LinkedList linkedList = (LinkedList) field.get(null);
                            if (linkedList instanceof FixSpLinkList){
                                Debug.P("QueuedWork8.0", "finisher clearQueueWork2.");
                            } else {
                                field.set(null, new FixSpLinkList());
                                Debug.P("QueuedWork8.0", "finisher clearQueueWork1.");
                            }
                        } else if (field.getName().equalsIgnoreCase("sWork")) {
                            field.setAccessible(true);
                            removeFinalModifier(field);
                            LinkedList linkedList = (LinkedList) field.get(null);
                            if (linkedList instanceof FixSpLinkList){
                                Debug.P("QueuedWork8.0", "work clearQueueWork2.");
                            } else {
                                field.set(null, new FixSpLinkList());
                                Debug.P("QueuedWork8.0", "work clearQueueWork1.");
                            }
                        }
                    }
                }
            }
        } catch (Throwable fuck) {
            Debug.a0(fuck);
        }
    }

    /**
     * Splits on literal dots and compares parts pairwise as integers through parseIntOrDefault
     * with default 0. The first non-zero difference wins; "1.2.10" against "1.2.9" gives 1. Null
     * arguments throw.
     */
    public static int compareVersion(String version1, String version2) {
        String[] versionArray1 = version1.split("\\.");//注意此处为正则匹配，不能用"."；
        String[] versionArray2 = version2.split("\\.");

        int minLen = Math.min(versionArray1.length,versionArray2.length);
        int diff = 0;


        for (int i=0;i<minLen;i++){
            diff = GeometryUtils.parseIntOrDefault(versionArray1[i],0) - GeometryUtils.parseIntOrDefault(versionArray2[i],0);
            if (diff!=0) {
                break;
            }
        }

        // With equal shared parts the longer array is greater, so "1.2" against "1.2.0" gives -1
        // even though the numbers match.
        diff = diff!=0 ? diff : versionArray1.length -versionArray2.length;

        return diff;
    }

    /**
     * Only runs on API 28 and up. It builds candidate WebView lock-file paths under the data
     * directory and clears the first one that exists, and any exception is printed and swallowed.
     */
    public static void clearWebViewDataLock(Context context, String processName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Set<String> webviewDataLockPath = new HashSet<>();
                String dataDir = context.getDataDir().getAbsolutePath();
                // The main process, whose name equals the package name, checks the unsuffixed
                // directory as well as the suffixed ones.
                if (TextUtils.equals(context.getPackageName(), processName)) {
                    String spStr = "_" + processName;
                    webviewDataLockPath.add(dataDir+"/app_webview"+"/webview_data.lock");
                    webviewDataLockPath.add(dataDir+"/app_webview"+spStr+"/webview_data.lock");
                    webviewDataLockPath.add(dataDir+"/app_webview"+spStr+"_main"+"/webview_data.lock");
                    if (RomDetector.getInstance().isHuawei()) {
                        webviewDataLockPath.add(dataDir+"/app_hws_webview"+"/webview_data.lock");
                        webviewDataLockPath.add(dataDir+"/app_hws_webview"+spStr+"/webview_data.lock");
                    }

                } else {
                    String spStr;
                    // An empty process name falls back to the package name before it becomes the
                    // suffix.
                    if (TextUtils.isEmpty(processName)) {
                        processName = context.getPackageName();
                    }
                    // WebView requires the data-directory suffix to be set before any WebView is
                    // created in this process, so this call must run early.
                    WebView.setDataDirectorySuffix(processName);
                    spStr = "_" + processName;
                    webviewDataLockPath.add(dataDir+"/app_webview"+spStr+"/webview_data.lock");
                    webviewDataLockPath.add(dataDir+"/app_webview"+spStr+"_main"+"/webview_data.lock");
                    if (RomDetector.getInstance().isHuawei()) {
                        webviewDataLockPath.add(dataDir+"/app_hws_webview"+spStr+"/webview_data.lock");
                    }
                }
                // 只处理第一个存在的锁文件
                for (String dir : webviewDataLockPath) {
                    File file = new File(dir);
                    if (file.exists()) {
                        clearWebViewLock(file);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public static void copyToClipboard(Context context, String text) {
        try {
            // A null context or a missing service throws inside the try and is only logged.
            ClipboardManager manager = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            manager.setText(text);
        } catch (Exception e) {
            Debug.a0(e);
        }
    }


    /**
     * Mode 0 always passes; 1 needs version >= min; 2 needs version < max; 3 needs version == min;
     * 4 needs min < version < max, strictly. For example, mode 4 with min "8.0", max "10" and
     * version "9" passes. A needed bound that is empty fails, and unknown modes pass.
     */
    public static boolean checkVersionRange(int mode, String version, String max, String min) {
        boolean result = true;
        switch (mode) {
            case 0:
                result = true;
                break;
            case 1:
                if (!TextUtils.isEmpty(version)
                        && !TextUtils.isEmpty(min)
                        && AppTools.compareVersion(version, min) >= 0) {
                    result = true;
                } else {
                    result = false;
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(version)
                        && !TextUtils.isEmpty(max)
                        && AppTools.compareVersion(version, max) < 0) {
                    result = true;
                } else {
                    result = false;
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(version)
                        && !TextUtils.isEmpty(min)
                        && AppTools.compareVersion(version, min) == 0) {
                    result = true;
                } else {
                    result = false;
                }
                break;
            case 4:
                if (!TextUtils.isEmpty(version)
                        && (!TextUtils.isEmpty(min)
                        && !TextUtils.isEmpty(max))
                        && AppTools.compareVersion(version, min) > 0
                        && AppTools.compareVersion(version, max) < 0) {
                    result = true;
                } else {
                    result = false;
                }
                break;
        }
        return result;
    }

    /**
     * 在主线程消息队列中查找属于该Activity的 what=109 消息，找到则结束该Activity
     */
    public static void finishActivityFromQueue(Activity activity) {
        // Reads ActivityThread's mH handler, takes its mQueue, and walks the linked messages from
        // mMessages through each next field. A message whose text contains both the matching what
        // value and this activity's token string finishes the activity.
        try {
            String clsActivityThreadName = "android.app.ActivityThread";
            Class<?> activityThreadClass = Class.forName(clsActivityThreadName);
            Object activityThread = null;
            Method method = activityThreadClass.getDeclaredMethod("currentActivityThread");
            activityThread = method.invoke(null);
            //获取mH实例
            Field fH = activityThreadClass.getDeclaredField("mH");
            fH.setAccessible(true);
            Object objH = fH.get(activityThread);
            //从对象H中获取消息队列
            String clsHandlerName = "android.os.Handler";
            Class<?> clsHandler = Class.forName(clsHandlerName);
            Field fqueue = clsHandler.getDeclaredField("mQueue");
            fqueue.setAccessible(true);
            Object objMessageQueue = fqueue.get(objH);
            //从Queue中取出消息
            String clsMessageQueueName = "android.os.MessageQueue";
            Class<?> clsMessageQueue = Class.forName(clsMessageQueueName);
            Field fmessages = clsMessageQueue.getDeclaredField("mMessages");
            fmessages.setAccessible(true);
            Object objMessage = fmessages.get(objMessageQueue);
            while (objMessage != null) {

                String str = objMessage.toString();
                // The activity check sits inside the loop, so once the activity is finishing no
                // further messages match.
                if ((activity != null && !activity.isFinishing())  && str.contains("what=109")) {
                    String clsActivityName = "android.app.Activity";
                    Class<?> clsActivity = Class.forName(clsActivityName);
                    Method getActivityToken = clsActivity.getDeclaredMethod("getActivityToken");
                    Object result = getActivityToken.invoke(activity);
                    String name = result.toString();
                    if (str.contains(name)) {
                        activity.finish();
                        break;
                    }
                }
                // getNextMessage returns null on a reflection failure, which ends the walk.
                objMessage = getNextMessage(objMessage);
            }
        } catch (Throwable fuck) {
            fuck.printStackTrace();
        }

    }

    private static Object getNextMessage(Object object) {
        String clsMessageName = "android.os.Message";
        Class<?> clsMessage;
        Object next = null;
        try {
            clsMessage = Class.forName(clsMessageName);
            Field fNext = clsMessage.getDeclaredField("next");
            fNext.setAccessible(true);
            next = fNext.get(object);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return next;
    }

    /**
     * If the static manager's mContext refers to this exact activity, by identity, it is set to
     * null so the manager no longer holds it; any failure is logged.
     */
    public static void clearGestureBoostContext(Activity activity) {
        try {
            Class<?> clz = Class.forName("android.gestureboost.GestureBoostManager");
            Field field = clz.getDeclaredField("sGestureBoostManager");
            field.setAccessible(true);
            // The field is static, so the object passed to get is ignored.
            Object gestureBoostManager = field.get(clz);
            Field field1 = clz.getDeclaredField("mContext");
            field1.setAccessible(true);
            Object result = field1.get(gestureBoostManager);

            if (result == activity) {
                field1.set(gestureBoostManager, null);
            }
        } catch (Throwable ignored) {
            Debug.g("fixHuaWeiMemoryLeak", ignored);
        }
    }

    /**
     * 替换主线程Handler的回调，每条消息处理前清理QueuedWork
     */
    public static void replaceHandlerCallback() {
        // Fetches the main-thread Handler through ActivityThread.getHandler and overwrites its
        // mCallback, including any callback already set, with handleFixQueueMessage. Every later
        // main-thread message then clears queued work first.
        try {
            String clsActivityThreadName = "android.app.ActivityThread";
            Class<?> activityThreadClass = Class.forName(clsActivityThreadName);
            Object activityThread = null;
            Method method = activityThreadClass.getDeclaredMethod("currentActivityThread");
            activityThread = method.invoke(null);

            Method m1 = activityThreadClass.getDeclaredMethod("getHandler");
            m1.setAccessible(true);
            Object h = m1.invoke(activityThread);

            Field f = Handler.class.getDeclaredField("mCallback");
            // The final flag is cleared before the write so that setting the field is permitted.
            AppTools.removeFinalModifier(f);
            f.setAccessible(true);
            f.set(h, (Handler.Callback) AppTools::handleFixQueueMessage);
        } catch (Throwable e) {
            Debug.a0(e);
        }
    }

    /**
     * Returns the channel from ConfigLoader, or null for a null context or when loading throws.
     */
    public static String getDeviceId(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return ConfigLoader.getChannel(context);
        } catch (Exception e) {
            Debug.a0(e);
        }
        return null;
    }

    public static String getCurrentTimeString() {
        long currentTimeMillis = System.currentTimeMillis();

        // "hh" is a 12-hour clock with no AM/PM marker, so 13:05:00 and 01:05:00 both print as
        // "01:05:00".
        SimpleDateFormat dateformat = new SimpleDateFormat("hh:mm:ss", new Locale("en"));

        return dateformat.format(new Date(currentTimeMillis));
    }

    /**
     * 获取API服务的基础地址
     */
    public static String getApiBaseUrl(Context context) {
        // The India check wins over the Japan check; every other country gets the default host.
        if (CountryUtils.isIndia(context)) {
            return "https://in.api.service.example";
        }

        if (CountryUtils.isJapan(context)) {
            return "https://jp.api.service.example";
        }

        return "https://sg.api.service.example";
    }


    public static boolean getMetaBoolean(Context context, String key) {
        boolean KeyValue = false;
        try {
            // metaData is null when the app declares none; the resulting exception is logged and
            // false is returned, which is also Bundle's result for a missing key.
            KeyValue = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getBoolean(key);
        } catch (Exception e) {
            Debug.a0(e);
        }
        return KeyValue;
    }

    public static String getMetaString(Context context, String key) {
        String keyValue = null;
        try {
            keyValue = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(key);
            // Logs every looked-up key and value.
            Debug.P("lpd", "getMetaStringValue key = " + key + "    keyValue = " + keyValue);
        } catch (Exception e) {
            Debug.a0(e);
        }
        return keyValue;
    }

    public static boolean isPackageInstalled(Context context, String packagename) {
        PackageInfo info = null;
        try {
            PackageManager localPackageManager = context.getPackageManager();
            // Linear scan of the packages visible to this app; any exception reports the package
            // as not installed.
            List<PackageInfo> packages = localPackageManager.getInstalledPackages(0);
            for (PackageInfo localPackageInfo : packages) {
                if (localPackageInfo.packageName.equals(packagename)) {
                    info = localPackageInfo;
                    break;
                }
            }
        } catch (Exception e) {
            info = null;
        }
        return info != null;
    }

    // Body of the woven reflective call, run by HttpRequestFactory.
    static Object invokeGuardedD(Method method, Object target, Object[] args, org.aspectj.lang.JoinPoint joinPoint) {
        // Exceptions thrown by the target arrive as InvocationTargetException, a
        // ReflectiveOperationException, so they are wrapped in IllegalStateException too; the join
        // point is not read.
        try {
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
