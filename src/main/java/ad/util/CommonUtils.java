/*
 * Static helpers for an ad SDK cover several jobs: package and handler checks, opening URLs or
 * apps, and parsing numbers and time-window JSON. They also do hex and DES conversion and cached
 * SIM and locale lookups. Activity launches go through startActivitySafely. When the screen is
 * locked and the transparent-activity option is on, it stores a PendingIntent in pendingIntents
 * and registers a single UserPresentReceiver. On unlock that receiver sends every stored intent,
 * clears the list and unregisters itself. System properties are read reflectively, each call
 * wrapped as a closure (ReflectInvokeRunner or ReflectInvokeFallbackRunner) and passed through
 * MethodInvokeAspect, which relies on the join points built in the static initializer.
 */
package ad.util;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.elrovio.beautyplus.aspect.MethodInvokeAspect;
import com.sdk.api.AdSdkConfig;
import com.sdk.imp.internal.loader.Ad;
import com.sdk.utils.internal.PackageManagerWrapper;
import com.sdk.utils.internal.PicksTransparentActivity;
import com.sdk.utils.internal.TimeWindow;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.security.Key;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public final class CommonUtils {
    public static final String CHROME_PACKAGE = "com.android.chrome";
    /**
     * Shared by encryptDes and decryptDes; ECB handles each 8-byte block on its own, and PKCS5
     * padding always pads the input to a multiple of 8 bytes.
     */
    public static final String CIPHER_TRANSFORMATION = "DES/ECB/PKCS5Padding";
    private static final String SYSTEM_PROPERTIES_CLASS = "android.os.SystemProperties";
    /**
     * Intents waiting for the device to be unlocked; access synchronizes on this list, and code
     * holding it may then take the class lock, always in that order.
     */
    private static ArrayList<PendingIntent> pendingIntents;
    /**
     * Source of PendingIntent request codes; addAndGet makes the first code 666667 and each later
     * one distinct, so queued PendingIntents do not match and replace each other.
     */
    private static AtomicInteger requestCodeCounter;
    /**
     * Cached codes from the SIM operator string; a null or empty value makes the getters reload.
     */
    private static String simMccCode;
    private static String simMncCode;
    private static String simOperatorName;
    /**
     * The one registered USER_PRESENT receiver, or null when none is registered; read and written
     * only under the CommonUtils class lock.
     */
    private static UserPresentReceiver userPresentReceiver;
    private static JoinPoint.StaticPart getPropertyJoinPoint;
    private static JoinPoint.StaticPart getPropertyDefaultJoinPoint;

    static {
        // Must run before any system property read, since getSystemProperty and
        // getSystemPropertyWithDefault build their join points from the static parts set here.
        initJoinPoints();
        pendingIntents = new ArrayList();
        requestCodeCounter = new AtomicInteger(666666);
        userPresentReceiver = null;
    }

    /**
     * Splits the operator numeric string into two codes, e.g. "310260" gives MCC "310" and MNC
     * "26"; only characters 3 and 4 go into the MNC. A string shorter than 3 leaves both caches
     * untouched, a null context does nothing, and an exception from the telephony call resets both
     * to "".
     */
    public static void loadSimOperatorCodes(Context context) {
        if (context != null) {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                String simOperator = manager.getSimOperator();
                if (!TextUtils.isEmpty(simOperator)) {
                    if (simOperator.length() >= 3) {
                        simMccCode = simOperator.substring(0, 3);
                    }
                    if (simOperator.length() >= 5) {
                        simMncCode = simOperator.substring(3, 5);
                    }
                }
            } catch (Exception e) {
                simMccCode = "";
                simMncCode = "";
            }
        }
    }

    /**
     * Whitespace-only input is rejected before the digit check, so " " is false and "123" is true;
     * a sign or decimal point, as in "-1", fails isDigitsOnly.
     */
    public static boolean isNumeric(String str) {
        if (str == null || "".equals(str.trim())) {
            return false;
        }
        return TextUtils.isDigitsOnly(str);
    }

    /**
     * Matches store web links over either scheme, and market: URIs, by prefix only.
     */
    public static boolean isGooglePlayUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.startsWith("https://play.google.com") || url.startsWith("http://play.google.com") || url.startsWith("market:")) {
            return true;
        }
        return false;
    }

    /**
     * Asks the wrapper's package list, passing true on API levels above KITKAT_WATCH; if that list
     * is null or empty it falls back to a direct package-info lookup, where an exception for an
     * unknown package yields false.
     */
    public static boolean isPackageInstalledBySdk(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        PackageManagerWrapper mgr = PackageManagerWrapper.getInstance();
        List installedPkgs = mgr.getPackageNames(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH);
        if (installedPkgs != null && installedPkgs.size() > 0) {
            return installedPkgs.contains(packageName);
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 256);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same lookup as isPackageInstalledBySdk, but the caller chooses the flag handed to the
     * wrapper.
     */
    public static boolean isPackageInstalled(Context context, String packageName, boolean includeSystemApps) {
        if (context == null || packageName == null) {
            return false;
        }
        PackageManagerWrapper mgr = PackageManagerWrapper.getInstance();
        List installedPkgs = mgr.getPackageNames(includeSystemApps);
        if (installedPkgs != null && installedPkgs.size() > 0) {
            return installedPkgs.contains(packageName);
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 256);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isMiui() {
        // True when the property reads as anything other than "UNKNOWN"; a failed reflective read
        // returns that default and so gives false.
        return !getSystemPropertyWithDefault("ro.miui.ui.version.name", "UNKNOWN").equals("UNKNOWN");
    }

    public static boolean isSystemApp(ApplicationInfo appInfo) {
        // Tests bits 1 and 128 of the application flags, and either bit set counts as a system
        // app; a null appInfo throws.
        return ((appInfo.flags & 1) != 0 || (appInfo.flags & 128) != 0) ? true : false;
    }

    /**
     * keyStr is hex text, and hexToBytes turns it into raw key bytes; DESKeySpec needs at least 8
     * of them, i.e. 16 hex characters.
     */
    private static Key buildDesKey(String keyStr) throws Exception {
        return SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(hexToBytes(keyStr)));
    }

    public static void launchAppByPackage(Context context, String packageName) {
        // The launch intent comes from the SDK-wide context's package manager, while the start
        // uses the caller's context; an unknown package gives a null intent and nothing is
        // launched.
        PackageManager packageMgr = AdSdkConfig.getContext().getPackageManager();
        Intent intent = null;
        try {
            intent = packageMgr.getLaunchIntentForPackage(packageName);
        } catch (Exception e) {
            Log.e("stacktrace_tag", "stackerror:", e);
        }
        if (intent != null) {
            startActivitySafely(context, intent);
        }
    }

    public static boolean openUrlOrLaunchPackage(Context context, String gpPkgName, String url) {
        // With no URL the package is launched and true is returned whatever happens; otherwise the
        // result is what startActivitySafely reports.
        boolean z = true;
        if (TextUtils.isEmpty(url)) {
            launchAppByPackage(context, gpPkgName);
        } else {
            z = startActivitySafely(context, new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }
        return z;
    }

    public static void openAdUrl(String url, Context context, Ad ad) {
        if (!TextUtils.isEmpty(url)) {
            String adurl = url;
            // The referrer is appended only when an ad is given and the URL lacks one, with "?" or
            // "&" chosen by whether a query already exists: "x?a=1" becomes
            // "x?a=1&referrer=utm_source%3Dads".
            if (ad != null && !adurl.contains("referrer=")) {
                adurl = adurl + (adurl.contains("?") ? "&" : "?") + "referrer=utm_source%3Dads";
            }
            startActivitySafely(context, new Intent("android.intent.action.VIEW", Uri.parse(adurl)));
        }
    }

    public static boolean openUrlInPackage(Context context, String url, String packageName) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // The package is pinned only when it is installed; otherwise any handler may take the URL.
        if (!TextUtils.isEmpty(packageName) && isPackageInstalled(context, packageName, true)) {
            intent.setPackage(packageName);
        }
        // Resolving first means a URL with no handler returns false without starting anything;
        // once it resolves, true is returned even if the start itself fails.
        List resolves = context.getPackageManager().queryIntentActivities(intent, 65536);
        if (resolves == null || resolves.size() <= 0) {
            return false;
        }
        startActivitySafely(context, intent);
        return true;
    }

    /**
     * With several handlers it pins the intent to CHROME_PACKAGE if present, else to the last
     * system app in the list, else to the first resolve entry. With exactly one handler the intent
     * starts unpinned, and with none the method returns false.
     */
    public static boolean openUrlPreferChrome(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        List resolves = context.getPackageManager().queryIntentActivities(intent, 65536);
        if (resolves != null && resolves.size() > 1) {
            String static_pkg = null;
            String system_pkg = null;
            Iterator it = resolves.iterator();
            // Example: resolves [A(system), B(system), C] without the browser package gives B,
            // since each system match overwrites the previous one; the browser package anywhere in
            // the list stops the loop there.
            while (it.hasNext()) {
                ResolveInfo ri = (ResolveInfo) it.next();
                if (CHROME_PACKAGE.equals(ri.activityInfo.packageName)) {
                    static_pkg = ri.activityInfo.packageName;
                    break;
                } else if (isSystemApp(ri.activityInfo.applicationInfo)) {
                    system_pkg = ri.activityInfo.packageName;
                }
            }
            if (!TextUtils.isEmpty(static_pkg)) {
                system_pkg = static_pkg;
            } else if (TextUtils.isEmpty(system_pkg)) {
                system_pkg = ((ResolveInfo) resolves.get(0)).activityInfo.packageName;
            }
            intent.setPackage(system_pkg);
            startActivitySafely(context, intent);
            return true;
        } else if (resolves == null || resolves.size() != 1) {
            return false;
        } else {
            startActivitySafely(context, intent);
            return true;
        }
    }

    /**
     * Maps one hex character to 0–15 without validation: 'f' gives 102-97+10=15, 'B' gives
     * 66-65+10=11 and '7' gives 55-48=7; the final mask keeps any other character within 0–15
     * instead of failing.
     */
    private static int hexDigitValue(char c) {
        int i;
        if (c >= 'a') {
            i = c - 97 + 10;
        } else if (c < 'A') {
            i = c - 48;
        } else {
            i = c - 65 + 10;
        }
        return i & 15;
    }

    /**
     * Returns 0 for null, empty, non-numeric or out-of-int-range input, logging the exception.
     */
    public static int parseIntSafe(String val) {
        int i = 0;
        try {
            i = Integer.parseInt(val);
        } catch (Exception e) {
            Log.e("stacktrace_tag", "stackerror:", e);
        }
        return i;
    }

    /**
     * A call while a receiver already exists does nothing, so repeated deferred launches share one
     * receiver.
     */
    private static void registerUserPresentReceiver(Context context) {
        synchronized (CommonUtils.class) {
            if (userPresentReceiver == null) {
                userPresentReceiver = new UserPresentReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.USER_PRESENT");
                context.registerReceiver(userPresentReceiver, intentFilter);
            }
        }
    }

    /**
     * Clearing the field after unregistering lets the next locked launch register a fresh
     * receiver.
     */
    private static void unregisterUserPresentReceiver(Context context) {
        synchronized (CommonUtils.class) {
            if (userPresentReceiver != null) {
                context.unregisterReceiver(userPresentReceiver);
                userPresentReceiver = null;
            }
        }
    }

    /**
     * Same 0 fallback as parseIntSafe, via Integer.valueOf; "12a" gives 0.
     */
    public static int parseIntOrZero(String val) {
        try {
            return Integer.valueOf(val).intValue();
        } catch (Exception e) {
            Log.e("stacktrace_tag", "loader stackerror:", e);
            return 0;
        }
    }

    /**
     * Long variant; null or any text that does not parse as a long gives 0.
     */
    public static long parseLongOrZero(String val) {
        try {
            return Long.valueOf(val).longValue();
        } catch (Exception e) {
            Log.e("stacktrace_tag", "loader stackerror:", e);
            return 0;
        }
    }

    /**
     * Returns false only when a throwable escapes; a launch deferred until unlock still counts as
     * success.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        boolean z = true;
        try {
            if (!(context instanceof Activity)) {
                // Starting from a non-Activity context needs a new task; CLEAR_TASK also clears
                // the task the activity would join.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            KeyguardManager mgr = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            // Starts at once unless the keyguard is showing and the SDK's transparent-activity
            // option is on; a missing KeyguardManager also starts at once.
            if (mgr == null || !mgr.inKeyguardRestrictedInputMode() || !AdSdkConfig.isTransparentActivityEnabled()) {
                context.startActivity(intent);
            } else {
                // Queues the intent first, then brings up the transparent activity from the SDK
                // context.
                queuePendingIntent(context, intent);
                PicksTransparentActivity.launch(AdSdkConfig.getContext());
            }
        } catch (Throwable th) {
            z = false;
        }
        return z;
    }

    public static boolean isNonEmptyNonZero(String val) {
        // "0" counts as empty here, while "00" and "1" are true.
        return (TextUtils.isEmpty(val) || "0".equals(val)) ? false : true;
    }

    /**
     * Each byte is masked to 0–255 and padded to two lowercase digits, so {10, -1} gives "0aff";
     * null or empty input returns null rather than "".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder hexStr = new StringBuilder("");
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 255);
            if (hex.length() < 2) {
                hexStr.append(0);
            }
            hexStr.append(hex);
        }
        return hexStr.toString();
    }

    /**
     * Package-private accessor used by UserPresentReceiver; callers synchronize on the returned
     * list.
     */
    static ArrayList getPendingIntents() {
        return pendingIntents;
    }

    /**
     * Lets the receiver drop its own registration.
     */
    static void releaseUserPresentReceiver(Context context) {
        unregisterUserPresentReceiver(context);
    }

    // Keeps the intent until the device is unlocked
    private static void queuePendingIntent(Context context, Intent intent) {
        // Takes the list lock first and the class lock second, inside registerUserPresentReceiver,
        // matching the order in onReceive so the two paths cannot deadlock against each other.
        synchronized (pendingIntents) {
            // FLAG_ONE_SHOT allows each PendingIntent to be sent once; FLAG_IMMUTABLE stops the
            // sender from altering the intent.
            pendingIntents.add(PendingIntent.getActivity(context, requestCodeCounter.addAndGet(1), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));
            registerUserPresentReceiver(context);
        }
    }

    /**
     * Delivers every deferred launch when the user unlocks, then empties the queue and unregisters
     * itself, so it runs once per batch.
     */
    private static class UserPresentReceiver extends BroadcastReceiver {
        private UserPresentReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Other actions are ignored.
            if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                synchronized (CommonUtils.getPendingIntents()) {
                    try {
                        Iterator it = CommonUtils.getPendingIntents().iterator();
                        while (it.hasNext()) {
                            PendingIntent pendingIntent = (PendingIntent) it.next();
                            if (pendingIntent != null) {
                                try {
                                    // A cancelled intent is logged and skipped so the rest still
                                    // fire.
                                    pendingIntent.send();
                                } catch (PendingIntent.CanceledException e) {
                                    Log.e("stacktrace_tag", "stackerror:", e);
                                }
                            }
                        }
                        // The list is cleared and the receiver released only after the loop
                        // completes; an unexpected exception earlier skips both and keeps the
                        // queue and the registration.
                        CommonUtils.getPendingIntents().clear();
                        CommonUtils.releaseUserPresentReceiver(context);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Falls back to Build.MODEL when the property is empty or unreadable, and to defaultValue only
     * when the model is empty too.
     */
    public static String getSystemPropertyOrModel(String key, String defaultValue) {
        String value = getSystemProperty(key);
        if (TextUtils.isEmpty(value)) {
            value = Build.MODEL;
        }
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return defaultValue;
    }

    /**
     * Decides whether the current time lies in a window given as JSON with "st", "et" and
     * "localtime". Empty input, a missing field or a start after the end yields defaultValue, and
     * any parse error yields false.
     */
    public static boolean isWithinTimeWindow(String timeJson, boolean defaultValue, boolean useLocalTime) {
        if (TextUtils.isEmpty(timeJson)) {
            return defaultValue;
        }
        try {
            JSONObject jObj = new JSONObject(timeJson);
            String st = jObj.optString("st", "");
            String et = jObj.optString("et", "");
            StringBuilder builder = new StringBuilder();
            builder.append("before:st:");
            builder.append(st);
            builder.append(";et:");
            builder.append(et);
            LogUtils.logDebugWithTag("TimeHelper", builder.toString());
            int i = jObj.optInt("localtime", 1);
            if (TextUtils.isEmpty(st) || TextUtils.isEmpty(et)) {
                return defaultValue;
            }
            // Values of 10 or fewer characters, or ones not starting with "20", are taken as epoch
            // seconds, so "1000" becomes 1,000,000 ms; longer values starting with "20" are parsed
            // as dates.
            boolean stIsTimeStamp = st.length() <= 10 || !st.startsWith("20");
            long startTime;
            long endTime;
            if (stIsTimeStamp) {
                startTime = Long.parseLong(st) * 1000;
                endTime = Long.parseLong(et) * 1000;
            } else {
                SimpleDateFormat format;
                // 14 characters use a seconds-precision pattern and any other length uses minute
                // precision, both in the default time zone.
                if (st.length() == 14) {
                    format = new SimpleDateFormat("yyyyMMddHHmmss");
                } else {
                    format = new SimpleDateFormat("yyyyMMddHHmm");
                }
                startTime = format.parse(st).getTime();
                endTime = format.parse(et).getTime();
            }
            if (startTime > endTime) {
                return defaultValue;
            }
            // A localtime of 2 sets the third TimeWindow argument, and any other value, including
            // the default 1, clears it; useLocalTime chooses isInWindow over isActive.
            TimeWindow timeWindow = new TimeWindow(startTime, endTime, 2 == i);
            return useLocalTime ? timeWindow.isInWindow() : timeWindow.isActive();
        } catch (Exception e) {
            LogUtils.logErrorWithTag("extension parse", e.toString());
            return false;
        }
    }

    /**
     * Older variant: the caller states whether st/et are epoch seconds (isNum) or minute-precision
     * dates. It has no start-after-end check, and empty input returns false rather than
     * defaultValue.
     */
    public static boolean isWithinTimeWindowLegacy(String timeJson, boolean isNum, boolean useLocalTime, boolean defaultValue) {
        if (TextUtils.isEmpty(timeJson)) {
            return false;
        }
        try {
            JSONObject jObj = new JSONObject(timeJson);
            String st = jObj.optString("st", "");
            String et = jObj.optString("et", "");
            int i = jObj.optInt("localtime", 1);
            if (TextUtils.isEmpty(st) || TextUtils.isEmpty(et)) {
                return defaultValue;
            }
            long startTime;
            long endTime;
            if (isNum) {
                startTime = Long.parseLong(st) * 1000;
                endTime = Long.parseLong(et) * 1000;
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
                startTime = sdf.parse(st).getTime();
                endTime = sdf.parse(et).getTime();
            }
            TimeWindow timeWindow = new TimeWindow(startTime, endTime, 2 == i);
            return useLocalTime ? timeWindow.isInWindow() : timeWindow.isActive();
        } catch (Exception e) {
            Log.e("stacktrace_tag", "loader stackerror:", e);
            return false;
        }
    }

    /**
     * Below API 23 permissions are granted at install time, so true is returned without checking;
     * otherwise the package manager is asked about this app's grant, and any exception gives
     * false.
     */
    public static boolean hasPermission(Context context, String permission) {
        boolean z = false;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return true;
            }
            if (context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                z = true;
            }
            return z;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True when the JSON is empty, unparsable, or lacks a non-empty st or et; only the presence of
     * the fields is checked, not their format.
     */
    public static boolean isTimeWindowEmpty(String timeJson) {
        if (TextUtils.isEmpty(timeJson)) {
            return true;
        }
        try {
            JSONObject jObj = new JSONObject(timeJson);
            String st = jObj.optString("st", "");
            String et = jObj.optString("et", "");
            if (TextUtils.isEmpty(st)) {
                return true;
            }
            return TextUtils.isEmpty(et);
        } catch (Exception e) {
            LogUtils.logErrorWithTag("extension parse", e.toString());
            return true;
        }
    }

    /**
     * Linear scan; the array must not be null.
     */
    public static boolean arrayContains(int[] array, int target) {
        for (int i : array) {
            if (i == target) {
                return true;
            }
        }
        return false;
    }

    /**
     * The key bytes are read as hex text in the default charset, decoded by buildDesKey and used
     * with CIPHER_TRANSFORMATION; mode 2 is Cipher.DECRYPT_MODE. Key and padding errors propagate
     * to the caller.
     */
    public static byte[] decryptDes(byte[] key, byte[] data) throws Exception {
        Key desKey = buildDesKey(new String(key));
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        cipher.init(2, desKey);
        return cipher.doFinal(data);
    }

    /**
     * Mirror of decryptDes with mode 1, Cipher.ENCRYPT_MODE; output is rounded up to whole 8-byte
     * blocks, so 5 bytes give 8 and 8 bytes give 16.
     */
    public static byte[] encryptDes(byte[] key, byte[] data) throws Exception {
        Key desKey = buildDesKey(new String(key));
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        cipher.init(1, desKey);
        return cipher.doFinal(data);
    }

    /**
     * Resolves the label resource id from this app's package info; an unresolvable id or a failed
     * lookup returns "".
     */
    public static String getAppLabel(Context context) {
        try {
            return context.getResources().getString(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes);
        } catch (Exception e1) {
            e1.printStackTrace();
            return "";
        }
    }

    /**
     * versionCode from this app's package info, or 0 on failure.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            Log.e("stacktrace_tag", "stackerror:", e);
            return 0;
        }
    }

    public static String getCountryCode(Context context) {
        Locale locale = getLocale(context);
        return locale != null ? locale.getCountry() : null;
    }

    /**
     * Returns "" on any exception, such as the security exception raised when the phone-state
     * permission is missing.
     */
    public static String getDeviceId3(Context context) {
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Splits on literal dots: "a.b.c" gives "c" and "abc" gives "abc", while "." gives "" because
     * split drops trailing empty strings and leaves an empty array.
     */
    public static String getLastDotSegment(String str) {
        if (str == null) {
            return null;
        }
        String[] ids = str.split("\\.");
        String lastId = "";
        if (ids.length > 0) {
            lastId = ids[ids.length - 1];
        }
        return lastId;
    }

    public static String getLanguage(Context context) {
        Locale locale = getLocale(context);
        return locale != null ? locale.getLanguage() : null;
    }

    /**
     * Prefers the given context's configuration locale and falls back to the JVM default when the
     * context, resources, configuration or locale is null.
     */
    private static Locale getLocale(Context context) {
        Locale locale;
        if (context == null) {
            return Locale.getDefault();
        }
        Resources res = context.getResources();
        if (res != null) {
            Configuration conf = res.getConfiguration();
            locale = conf != null ? conf.locale : null;
            if (locale == null) {
                return Locale.getDefault();
            }
            return locale;
        }
        locale = Locale.getDefault();
        return locale;
    }

    /**
     * Loads lazily; if the SIM reports nothing the code stays empty and each call queries again.
     */
    public static String getSimMccCode(Context context) {
        if (TextUtils.isEmpty(simMccCode)) {
            loadSimOperatorCodes(context);
        }
        return simMccCode;
    }

    public static String getSimMncCode(Context context) {
        if (TextUtils.isEmpty(simMncCode)) {
            loadSimOperatorCodes(context);
        }
        return simMncCode;
    }

    /**
     * The package name as reported by the package manager, or "" on failure.
     */
    public static String getPackageName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Caches the operator name after the first non-empty read, and an empty or failed read leaves
     * "" so the next call retries. With isUrlEncode the cached value is returned URL-encoded, e.g.
     * "A B" becomes "A+B".
     */
    public static String getSimOperatorName(Context context, boolean isUrlEncode) {
        if (TextUtils.isEmpty(simOperatorName)) {
            simOperatorName = "";
            if (context != null) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                try {
                    simOperatorName = tm.getSimOperatorName();
                } catch (Exception e) {
                }
            }
        }
        if (isUrlEncode && !TextUtils.isEmpty(simOperatorName)) {
            try {
                return URLEncoder.encode(simOperatorName, "UTF-8");
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }
        }
        return simOperatorName;
    }

    /**
     * Calls SystemProperties.get(String) by reflection, wrapped in a ReflectInvokeRunner whose
     * state is [method, null target for a static call, args, join point]. The call runs through
     * MethodInvokeAspect.aroundInvoke, and any exception yields "".
     */
    private static String getSystemProperty(String propName) {
        String line = "";
        Class cls;
        Method method;
        Object obj1;
        try {
            cls = Class.forName(SYSTEM_PROPERTIES_CLASS);
            String str = "get";
            method = cls.getMethod(str, new Class[]{String.class});
            obj1 = propName;
            Object[] args = new Object[]{obj1};
            return (String) MethodInvokeAspect.aspectOf().aroundInvoke(new ReflectInvokeRunner(new Object[]{method, null, args, Factory.makeJP(getPropertyJoinPoint, null, method, null, args)}).linkClosureAndJoinPoint(16));
        } catch (Exception e) {
            return line;
        }
    }

    /**
     * Two-argument form of the same reflective read, using ReflectInvokeFallbackRunner; on any
     * exception the caller's defaultValue is returned.
     */
    private static String getSystemPropertyWithDefault(String key, String defaultValue) {
        String value = defaultValue;
        Class cls;
        Method method;
        Object obj1;
        Object obj2;
        try {
            cls = Class.forName(SYSTEM_PROPERTIES_CLASS);
            String str = "get";
            method = cls.getMethod(str, new Class[]{String.class, String.class});
            obj1 = key;
            obj2 = defaultValue;
            Object[] args = new Object[]{obj1, obj2};
            return (String) MethodInvokeAspect.aspectOf().aroundInvoke(new ReflectInvokeFallbackRunner(new Object[]{method, null, args, Factory.makeJP(getPropertyDefaultJoinPoint, null, method, null, args)}).linkClosureAndJoinPoint(16));
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * Builds the static join-point parts describing the two Method.invoke call sites;
     * Factory.makeJP uses them on every property read.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("Commons.java", CommonUtils.class);
        getPropertyJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("181", "invoke", "java.lang.reflect.Method", "java.lang.Object:[Ljava.lang.Object;", "arg0:arg1",
                "java.lang.IllegalAccessException:java.lang.IllegalArgumentException:java.lang.reflect.InvocationTargetException",
                "java.lang.Object"), 400);
        getPropertyDefaultJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("181", "invoke", "java.lang.reflect.Method", "java.lang.Object:[Ljava.lang.Object;", "arg0:arg1",
                "java.lang.IllegalAccessException:java.lang.IllegalArgumentException:java.lang.reflect.InvocationTargetException",
                "java.lang.Object"), 418);
    }

    /**
     * Called by ReflectInvokeRunner.run; the join point is passed along for the aspect, and any
     * throwable from invoke is rethrown unchecked.
     */
    static final Object invokeReflective(Method method, Object obj, Object[] args, JoinPoint jp) {
        try {
            return method.invoke(obj, args);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Same body as invokeReflective, reached from ReflectInvokeFallbackRunner.
     */
    static final Object invokeReflectiveAlt(Method method, Object obj, Object[] args, JoinPoint jp) {
        try {
            return method.invoke(obj, args);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Reads two characters per byte, high nibble first, so "1aF0" gives 0x1a and 0xF0 (-16 as a
     * byte); an odd-length string ignores its last character, and null throws.
     */
    public static byte[] hexToBytes(String hexString) {
        byte[] bytes = new byte[(hexString.length() / 2)];
        int i = 0;
        int j = 0;
        while (i < bytes.length) {
            bytes[i] = (byte) (hexDigitValue(hexString.charAt(j + 1)) | (hexDigitValue(hexString.charAt(j)) << 4));
            j += 2;
            i++;
        }
        return bytes;
    }

    // Throws any throwable without declaring it as checked
    private static <E extends Throwable> RuntimeException rethrow(Throwable exception) throws E {
        // The cast is erased at runtime, so the original throwable propagates whether checked or
        // not; callers write "throw rethrow(th)" only to satisfy the compiler, since this never
        // returns.
        throw (E) exception;
    }
}
