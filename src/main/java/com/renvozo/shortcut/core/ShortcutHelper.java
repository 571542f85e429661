/*
 * Creates, pins, updates and detects home-screen shortcuts. createShortcut hands a shortcut to the
 * ShortcutCreator builder and wires five listener singletons, which route each result back to the
 * log methods here. Existence checks resolve a launcher settings provider authority, build a
 * favorites content URI from it and query that URI by title. createOrUpdateShortcut uses this
 * check to choose between updating an existing shortcut and requesting a new pin. The
 * installed-package query goes through an AspectJ around advice, using a join point that the
 * static initializer builds once before any method runs.
 */
package com.renvozo.shortcut.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.elrovio.beautyplus.aspect.ServiceLocator;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.Collections;
import java.util.List;

import sdk.launcher.shortcut.ShortcutCreator;
import sdk.launcher.shortcut.cache.ShortcutCache;

public class ShortcutHelper {
    /**
     * Static join point for the PackageManager.getInstalledPackages(int) call site; set once in
     * initJoinPoints and used by findLauncherSettingsAuthority to build each runtime join point.
     */
    private static JoinPoint.StaticPart installedPackagesJoinPoint;

    /**
     * Callback for checkShortcutExist: onExists fires only when a matching shortcut is found, and
     * onComplete fires after it in both cases.
     */
    public interface ExistenceCallback {
        void onComplete();

        void onExists();
    }

    /**
     * Tells which branch createOrUpdateShortcut took: onUpdateResult after updating an existing
     * shortcut, onPinResult after a pin request.
     */
    public interface ShortcutResultCallback {
        void onPinResult(boolean result);

        void onUpdateResult(boolean result);
    }

    static {
        AnrTracer.recordExit(62558);
        // Must run before any static method, since findLauncherSettingsAuthority would otherwise
        // pass a null static part to Factory.makeJP.
        initJoinPoints();
        AnrTracer.recordEnter(62558);
    }

    private static void initJoinPoints() {
        AnrTracer.recordExit(62560);
        Factory joinPointFactory = new Factory("ShortcutHelper.java", ShortcutHelper.class);
        // Describes a method-call join point for getInstalledPackages on PackageManager, taking
        // one int and returning java.util.List.
        installedPackagesJoinPoint = joinPointFactory.makeSJP("method-call", joinPointFactory.makeMethodSig("401", "getInstalledPackages", "android.content.pm.PackageManager", "int", "arg0", "", "java.util.List"), 201);
        AnrTracer.recordEnter(62560);
    }

    public static void createShortcut(Context context, String shortcutId, String shortcutName, int iconRes, Class targetActivity) {
        AnrTracer.recordExit(62547);
        // Builds a pinned shortcut with its icon taken from the resource and with short label,
        // long label and disabled message all set to shortcutName. The launch intent targets
        // targetActivity and carries IS_SHORTCUT=true plus two string extras. Each lifecycle
        // result goes to a listener singleton that logs it.
        ShortcutCreator.newBuilder().with(context).info(shortcutId).pinned().icon(IconCompat.createWithResource(context, iconRes)).shortLabel(shortcutName).longLabel(shortcutName).disabledMessage(shortcutName).target(targetActivity).putBooleanExtra("IS_SHORTCUT", true).putStringExtra("EXTRA_SOURCE", "桌面快捷方式").putStringExtra("FROM", "快捷入口").onCreated(ShortcutCreatedListener.INSTANCE).onAsyncCreate(AsyncCreateListener.INSTANCE).onUpdated(ShortcutUpdatedListener.INSTANCE).onAutoCreate(AutoCreateListener.INSTANCE).onAsyncAutoCreate(AsyncAutoCreateListener.INSTANCE).start();
        AnrTracer.recordEnter(62547);
    }

    /**
     * Resolves the authority in up to three steps: a provider guarded by the stock launcher
     * READ_SETTINGS permission, then one guarded by the home app's own READ_SETTINGS permission,
     * then a fixed default chosen by SDK level.
     */
    public static String getLauncherFavoritesUri(Context context) {
        AnrTracer.recordExit(62552);
        String authority = getLauncherReadSettingsAuthority(context);
        // A whitespace-only result counts as empty here. If no home app resolves, the searched
        // permission is just ".permission.READ_SETTINGS"; for home package com.example.home it is
        // com.example.home.permission.READ_SETTINGS.
        if (authority == null || authority.trim().equals("")) {
            authority = findLauncherSettingsAuthority(context, getHomePackageName(context) + ".permission.READ_SETTINGS");
        }
        // findLauncherSettingsAuthority returns "" rather than null on failure, so isEmpty catches
        // the case where both lookups found nothing.
        if (TextUtils.isEmpty(authority)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
                authority = "com.android.launcher.settings";
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                authority = "com.android.launcher2.settings";
            } else {
                authority = "com.android.launcher3.settings";
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("content://");
        sb.append(authority);
        sb.append("/favorites?notify=true");
        String uri = sb.toString();
        AnrTracer.recordEnter(62552);
        return uri;
    }

    public static String getLauncherReadSettingsAuthority(Context context) {
        AnrTracer.recordExit(62550);
        String strFindLauncherSettingsAuthority = findLauncherSettingsAuthority(context, "com.android.launcher.permission.READ_SETTINGS");
        AnrTracer.recordEnter(62550);
        return strFindLauncherSettingsAuthority;
    }

    /**
     * Returns the package of the activity that resolves the HOME intent, or "" when nothing
     * resolves, when no activity info is present, or when the resolved package is "android".
     */
    public static String getHomePackageName(Context context) {
        AnrTracer.recordExit(62549);
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        ResolveInfo resolveInfoResolveActivity = context.getPackageManager().resolveActivity(intent, 0);
        if (resolveInfoResolveActivity == null) {
            AnrTracer.recordEnter(62549);
            return "";
        }
        if (resolveInfoResolveActivity.activityInfo == null) {
            AnrTracer.recordEnter(62549);
            return "";
        }
        if (resolveInfoResolveActivity.activityInfo.packageName.equals("android")) {
            AnrTracer.recordEnter(62549);
            return "";
        }
        String str = resolveInfoResolveActivity.activityInfo.packageName;
        AnrTracer.recordEnter(62549);
        return str;
    }

    /**
     * Makes the real getInstalledPackages call; InstalledPackagesQuery.run reaches it when the
     * around advice proceeds.
     */
    final static List queryInstalledPackages(PackageManager packageManager, int flag, JoinPoint joinPoint) {
        AnrTracer.recordExit(62559);
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(flag);
        AnrTracer.recordEnter(62559);
        return installedPackages;
    }

    /**
     * Scans every installed package's content providers and returns the authority of the first one
     * whose read or write permission equals the given permission and whose authority contains
     * ".launcher.settings". Returns "" for an empty permission, a null list, no match, or any
     * exception.
     */
    public static String findLauncherSettingsAuthority(Context context, String permission) {
        AnrTracer.recordExit(62551);
        if (TextUtils.isEmpty(permission)) {
            AnrTracer.recordEnter(62551);
            return "";
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            // Flag 8 is PackageManager.GET_PROVIDERS, which is needed so that
            // packageInfo.providers is filled in; the same boxed value goes into both the join
            // point and the closure state.
            JoinPoint joinPoint = Factory.makeJP(installedPackagesJoinPoint, null, packageManager, Conversions.intObject(8));
            // getInstalledPackages is routed through the around advice of the aspect
            List<PackageInfo> list = (List) ServiceLocator.getInstance().aroundCall(new InstalledPackagesQuery(new Object[]{packageManager, Conversions.intObject(8), joinPoint}).linkClosureAndJoinPoint(16));
            if (list == null) {
                AnrTracer.recordEnter(62551);
                return "";
            }
            for (PackageInfo packageInfo : list) {
                ProviderInfo[] providerInfoArr = packageInfo.providers;
                if (providerInfoArr != null) {
                    for (ProviderInfo providerInfo : providerInfoArr) {
                        // Example: a provider with readPermission
                        // com.android.launcher.permission.READ_SETTINGS and authority
                        // com.android.launcher3.settings matches; the same permission with an
                        // authority lacking ".launcher.settings" is skipped.
                        if ((permission.equals(providerInfo.readPermission) || permission.equals(providerInfo.writePermission)) && !TextUtils.isEmpty(providerInfo.authority) && providerInfo.authority.contains(".launcher.settings")) {
                            String str = providerInfo.authority;
                            AnrTracer.recordEnter(62551);
                            return str;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is swallowed here and ends in the "" fallback below.
            e.printStackTrace();
        }
        AnrTracer.recordEnter(62551);
        return "";
    }

    public static boolean isPinShortcutSupported(@NonNull Context context) {
        AnrTracer.recordExit(62545);
        // Reports whether the current launcher accepts pin requests.
        boolean zIsRequestPinShortcutSupported = ShortcutManagerCompat.isRequestPinShortcutSupported(context);
        AnrTracer.recordEnter(62545);
        return zIsRequestPinShortcutSupported;
    }

    /**
     * Queries the launcher favorites table for rows whose title equals strTitle and returns true
     * only when at least one row comes back. A null context, an empty title, a null cursor or any
     * query error, such as a provider refusing access, yields false.
     */
    public static boolean isShortcutExist(Context context, String strTitle) {
        boolean z;
        AnrTracer.recordExit(62548);
        if (context == null || TextUtils.isEmpty(strTitle)) {
            AnrTracer.recordEnter(62548);
            return false;
        }
        String launcherFavoritesUri = getLauncherFavoritesUri(context);
        ContentResolver contentResolver = context.getContentResolver();
        if (TextUtils.isEmpty(launcherFavoritesUri)) {
            z = false;
        } else {
            z = false;
            try {
                Uri uri = Uri.parse(launcherFavoritesUri);
                // The title is bound as a selection argument rather than concatenated into the
                // clause; the projected columns matter only for the row count.
                Cursor cursorQuery = contentResolver.query(uri, new String[]{"title", "iconResource"}, "title=?", new String[]{strTitle.toString()}, null);
                try {
                    if (cursorQuery != null && cursorQuery.getCount() > 0) {
                        z = true;
                    }
                } finally {
                    // The cursor is closed on every path, including when getCount throws.
                    if (cursorQuery != null && !cursorQuery.isClosed()) {
                        cursorQuery.close();
                    }
                }
            } catch (Exception e) {
                Log.e("isShortCutExist", e.getMessage());
            }
        }
        AnrTracer.recordEnter(62548);
        return z;
    }

    /**
     * Runs the synchronous title check and reports only through the callback; the return value is
     * false on every path. shortcutName and callback must be non-null.
     */
    public static boolean checkShortcutExist(@NonNull Context context, @NonNull String id, CharSequence shortcutName, ExistenceCallback callback) {
        AnrTracer.recordExit(62544);
        if (isShortcutExist(context, shortcutName.toString())) {
            callback.onExists();
        }
        callback.onComplete();
        AnrTracer.recordEnter(62544);
        return false;
    }

    /**
     * Logs the onCreated result twice: a debug line with the raw value and an error-level line
     * with a success or failure text. result must be non-null, because the ternary unboxes it.
     */
    static void logCreated(Boolean result) {
        AnrTracer.recordExit(62557);
        StringBuilder sb = new StringBuilder();
        sb.append("onCreated: ");
        sb.append(result);
        Log.d("创建快捷方式", sb.toString());
        StringBuilder sb2 = new StringBuilder();
        sb2.append("快捷方式创建：");
        sb2.append(result ? "成功" : "失败");
        Log.e("创建快捷方式", sb2.toString());
        AnrTracer.recordEnter(62557);
    }

    /**
     * Same two-line logging as logCreated, for the asynchronous broadcast result of a creation;
     * result must be non-null.
     */
    static void logAsyncCreate(Boolean result) {
        AnrTracer.recordExit(62556);
        StringBuilder sb = new StringBuilder();
        sb.append("onAsyncCreate: ");
        sb.append(result);
        Log.d("创建快捷方式", sb.toString());
        StringBuilder sb2 = new StringBuilder();
        sb2.append("快捷方式创建异步广播回调：");
        sb2.append(result ? "成功" : "失败");
        Log.e("创建快捷方式", sb2.toString());
        AnrTracer.recordEnter(62556);
    }

    /**
     * Same two-line logging as logCreated, for the result of an update; result must be non-null.
     */
    static void logUpdated(Boolean result) {
        AnrTracer.recordExit(62555);
        StringBuilder sb = new StringBuilder();
        sb.append("onUpdated: ");
        sb.append(result);
        Log.d("创建快捷方式", sb.toString());
        StringBuilder sb2 = new StringBuilder();
        sb2.append("快捷方式更新：");
        sb2.append(result ? "成功" : "失败");
        Log.e("创建快捷方式", sb2.toString());
        AnrTracer.recordEnter(62555);
    }

    /**
     * Same two-line logging as logCreated, for the result of a create that is later updated
     * automatically; result must be non-null.
     */
    static void logAutoCreate(Boolean result) {
        AnrTracer.recordExit(62554);
        StringBuilder sb = new StringBuilder();
        sb.append("onAutoCreate: ");
        sb.append(result);
        Log.d("创建快捷方式", sb.toString());
        StringBuilder sb2 = new StringBuilder();
        sb2.append("快捷方式创建(先创建后自动更新)：");
        sb2.append(result ? "成功" : "失败");
        Log.e("创建快捷方式", sb2.toString());
        AnrTracer.recordEnter(62554);
    }

    /**
     * Same two-line logging as logCreated, for the asynchronous broadcast result of a create with
     * automatic update; result must be non-null.
     */
    static void logAsyncAutoCreate(Boolean result) {
        AnrTracer.recordExit(62553);
        StringBuilder sb = new StringBuilder();
        sb.append("onAsyncAutoCreate: ");
        sb.append(result);
        Log.d("创建快捷方式", sb.toString());
        StringBuilder sb2 = new StringBuilder();
        sb2.append("快捷方式创建(先创建后自动更新)异步广播回调：");
        sb2.append(result ? "成功" : "失败");
        Log.e("创建快捷方式", sb2.toString());
        AnrTracer.recordEnter(62553);
    }

    public static boolean requestPinShortcut(@NonNull Context context, @NonNull ShortcutInfoCompat shortcut) {
        AnrTracer.recordExit(62542);
        // Passes a null IntentSender, so the system sends nothing back once the user confirms the
        // pin.
        boolean zRequestPinShortcut = ShortcutManagerCompat.requestPinShortcut(context, shortcut, null);
        AnrTracer.recordEnter(62542);
        return zRequestPinShortcut;
    }

    public static boolean requestPinShortcut(@NonNull Context context, @NonNull ShortcutInfoCompat shortcut, @Nullable IntentSender sender) {
        AnrTracer.recordExit(62542);
        // A non-null sender is sent by the system after the user confirms the pin. The returned
        // boolean says whether the request was accepted, not that the shortcut ended up pinned.
        boolean zRequestPinShortcut = ShortcutManagerCompat.requestPinShortcut(context, shortcut, sender);
        AnrTracer.recordEnter(62542);
        return zRequestPinShortcut;
    }

    /**
     * Updates only when autoUpdate is true and a favorites row already carries the shortcut's
     * short label; otherwise it requests a pin with sender. Example: autoUpdate=true with label
     * "Edit" found leads to updateShortcut and onUpdateResult; autoUpdate=false leads to a pin and
     * onPinResult. The callback may be null and receives the same boolean that is returned.
     */
    public static boolean createOrUpdateShortcut(@NonNull Context context, @NonNull ShortcutInfoCompat shortcut, @Nullable IntentSender sender, boolean autoUpdate, @Nullable ShortcutResultCallback callback) {
        AnrTracer.recordExit(62542);
        // Because && short-circuits, the launcher provider query runs only when autoUpdate is set.
        if (autoUpdate && isShortcutExist(context, shortcut.getShortLabel().toString())) {
            Boolean boolValueOf = Boolean.valueOf(updateShortcut(context, shortcut));
            if (callback != null) {
                callback.onUpdateResult(boolValueOf.booleanValue());
            }
            boolean zBooleanValue = boolValueOf.booleanValue();
            AnrTracer.recordEnter(62542);
            return zBooleanValue;
        }
        Boolean boolValueOf2 = Boolean.valueOf(requestPinShortcut(context, shortcut, sender));
        if (callback != null) {
            callback.onPinResult(boolValueOf2.booleanValue());
        }
        boolean zBooleanValue2 = boolValueOf2.booleanValue();
        AnrTracer.recordEnter(62542);
        return zBooleanValue2;
    }

    public static void refreshShortcutCache(Context context) {
        AnrTracer.recordExit(62546);
        // Builds a fresh ShortcutCache for this context on each call and refreshes it; no instance
        // is kept.
        new ShortcutCache(context).refresh();
        AnrTracer.recordEnter(62546);
    }

    /**
     * Updates the shortcut that has the same id through the platform ShortcutManager. Returns
     * false below API 25 (N_MR1), where that service does not exist, and when the service is
     * unavailable.
     */
    public static boolean updateShortcut(Context context, ShortcutInfoCompat shortcut) {
        AnrTracer.recordExit(62543);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            AnrTracer.recordEnter(62543);
            return false;
        }
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null) {
            AnrTracer.recordEnter(62543);
            return false;
        }
        // The platform updates only shortcuts that are already published and returns false when
        // the call is rate-limited, so this never creates a shortcut.
        boolean zUpdateShortcuts = shortcutManager.updateShortcuts(Collections.singletonList(shortcut.toShortcutInfo()));
        AnrTracer.recordEnter(62543);
        return zUpdateShortcuts;
    }
}
