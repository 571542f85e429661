/*
 * Checks, unless privacy mode is on, whether the package named by DAPP_PACKAGE is installed. If it
 * is, the code reads two values from that package's content provider and stores them in this app's
 * preferences. The installed-package list comes from ServiceLocator's aroundGetInstalledPackages,
 * which is handed a PackageListCallTask that calls back into getInstalledPackages here. The static
 * join point built at class load must therefore exist before trySyncDebugEnv runs. Each provider
 * reply is a single-cell JSON string that parseDebugEnv turns into a DebugEnv. Exceptions inside
 * the sync body are logged and do not reach the caller.
 */
package com.renvozo.library.analytics.zipper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.RestrictTo;

import com.elrovio.beautyplus.aop.ServiceLocator;
import com.renvozo.library.analytics.bean.DebugEnv;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.storage.StorageManager;
import com.renvozo.library.analytics.util.GsonUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DebugEnvSync {

    private static final String DAPP_PACKAGE = "com.renvozo.library.analytics.dapp";
    private static final String PROVIDER_SUFFIX = ".appInfo.provider";
    private static final String PATH_DEBUG_MODE = "debug_mode";
    private static final String PATH_APP_KEY_ENV = "app_key_env";
    private static final String TAG = "DebugEnvSync";

    /**
     * Describes the getInstalledPackages call site; it is set once in the static initializer and
     * reused for every join point made in trySyncDebugEnv.
     */
    private static JoinPoint.StaticPart getInstalledPackagesPointcut;

    static {
        AnrTracer.recordEnter(52396);
        // Has to complete before any trySyncDebugEnv call, because that method passes
        // getInstalledPackagesPointcut to Factory.makeJP.
        initJoinPoints();
        AnrTracer.recordExit(52396);
    }

    private static void initJoinPoints() {
        AnrTracer.recordEnter(52398);
        Factory factory = new Factory("DebugEnvSync.java", DebugEnvSync.class);
        getInstalledPackagesPointcut = factory.makeSJP("method-call",
                factory.makeMethodSig("401", "getInstalledPackages", "android.content.pm.PackageManager", "int", "arg0", "",
                "java.util.List"), 40);
        AnrTracer.recordExit(52398);
    }

    /**
     * Performs the actual PackageManager query; it is reached through PackageListCallTask.run when
     * the around advice proceeds.
     */
    static final List getInstalledPackages(PackageManager manager, int flags, JoinPoint joinPoint) {
        AnrTracer.recordEnter(52397);
        List installedPackages = manager.getInstalledPackages(flags);
        AnrTracer.recordExit(52397);
        return installedPackages;
    }

    /**
     * Returns null for a null cursor, a cursor with no columns or a cursor with no rows; otherwise
     * only column 0 of the first row is parsed as DebugEnv JSON.
     */
    private static DebugEnv parseDebugEnv(Cursor cursor) {
        AnrTracer.recordEnter(52395);
        if (cursor != null && cursor.getColumnCount() > 0 && cursor.moveToFirst()) {
            String jsonStr = cursor.getString(0);
            AnalyticsLog.debug(TAG, "parseObject: " + jsonStr);
            DebugEnv env = GsonUtils.fromJson4(jsonStr, DebugEnv.class);
            AnrTracer.recordExit(52395);
            return env;
        }
        AnrTracer.recordExit(52395);
        return null;
    }

    public static void trySyncDebugEnv(TeemoContext teemoContext) {
        AnrTracer.recordEnter(52394);
        // Privacy mode skips the whole sync, including the package scan, so nothing is read or
        // stored.
        if (teemoContext.isPrivacyEnabled()) {
            AnrTracer.recordExit(52394);
            return;
        }

        try {
            Context context = teemoContext.getContext();
            PackageManager pm = context.getPackageManager();
            // getInstalledPackages(0) is routed through the around advice
            JoinPoint joinPoint = Factory.makeJP(getInstalledPackagesPointcut, null, pm, Conversions.intObject(0));
            ServiceLocator locator = ServiceLocator.aspectOf();
            List<PackageInfo> packageInfos = (List<PackageInfo>) locator.aroundGetInstalledPackages(
                    new PackageListCallTask(new Object[]{pm, Conversions.intObject(0), joinPoint})
                            .linkClosureAndJoinPoint(16));

            boolean isDAppInstalled = false;
            // The scan stops at the first package whose name equals DAPP_PACKAGE; only the package
            // name is compared.
            for (PackageInfo pi : packageInfos) {
                if (DAPP_PACKAGE.equals(pi.applicationInfo.packageName)) {
                    isDAppInstalled = true;
                    break;
                }
            }

            // The app key is the selection of the app_key_env query, while the debug_mode query
            // passes this app's own package name.
            String pkgPackageName = teemoContext.getAppKey();
            // Null means the value was not read; both values are used only in the summary log.
            Boolean debugMode = null;
            Boolean appKeyEnvMode = null;

            if (isDAppInstalled) {
                StorageManager storage = teemoContext.getStorage();
                Uri debugModeUri = Uri.parse("content://"
                        + DAPP_PACKAGE + PROVIDER_SUFFIX + "/" + PATH_DEBUG_MODE);
                Cursor debugModeCursor = context.getContentResolver()
                        .query(debugModeUri, null, context.getPackageName(), null, null);
                if (debugModeCursor != null) {
                    try {
                        DebugEnv debugEnv = parseDebugEnv(debugModeCursor);
                        if (debugEnv != null) {
                            // Stored in its String.valueOf form under SERVER_DEBUG_SWITCH, for
                            // example "true".
                            storage.getPrefsWrapper().put("SERVER_DEBUG_SWITCH", String.valueOf(debugEnv.debug_mode));
                            debugMode = debugEnv.debug_mode;
                        }
                    } catch (Exception e) {
                        AnalyticsLog.error(TAG, "trySyncDebugEnv debug_mode exception: " + e.toString());
                    } finally {
                        debugModeCursor.close();
                    }
                }

                Uri envModeUri = Uri.parse("content://"
                        + DAPP_PACKAGE + PROVIDER_SUFFIX + "/" + PATH_APP_KEY_ENV);
                Cursor envModeCursor = context.getContentResolver()
                        .query(envModeUri, null, pkgPackageName, null, null);
                // This block has no inner catch, so a parse failure here goes to the outer catch
                // and skips the store and the summary log.
                if (envModeCursor != null) {
                    DebugEnv debugEnv = parseDebugEnv(envModeCursor);
                    envModeCursor.close();
                    if (debugEnv != null) {
                        storage.getPrefsWrapper().put("SERVER_DEBUG_ENV_SWITCH", String.valueOf(debugEnv.app_key_env));
                        appKeyEnvMode = debugEnv.app_key_env;
                    }
                }
                AnalyticsLog.debug(TAG, "trySyncDebugEnv debug_mode:" + debugMode + ",app_key_env: " + appKeyEnvMode);
            }
        } catch (Exception e) {
            // Errors such as a missing provider or a failed query are logged and the method
            // returns normally.
            AnalyticsLog.error(TAG, "trySyncDebugEnv exception: " + e.toString());
        }
        AnrTracer.recordExit(52394);
    }
}
