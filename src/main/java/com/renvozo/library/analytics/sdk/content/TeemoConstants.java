/*
 * Central constants for the analytics SDK: file names, service endpoints with production and test
 * variants, and the StoragePaths helpers that resolve directories and shared-preferences files on
 * the device. When given no context, the storage helpers fall back to the TeemoContext's context.
 * They return null rather than throwing when external storage is unavailable, and they cache the
 * app data directory after the first lookup.
 */
package com.renvozo.library.analytics.sdk.content;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.Nullable;

import com.renvozo.library.analytics.logging.AnalyticsLog;

import java.io.File;

/**
 * <pre>
 * Some static values as constants of the sdk
 * </pre>
 */
public final class TeemoConstants {
    /**
     * Log tag used by the storage helpers when external storage checks fail.
     */
    private static final String TAG = "[TeemoLog-Constants]";
    /**
     * <pre>
     * If set to true, the sdk directory is named {@code teemo} instead of {@code .teemo}.
     * </pre>
     */
    public static boolean useVisibleDir = false;
    static final String MO_EXT = ".mo";
    static final String LOG_EXT = ".log";
    static final String DIR_NAME = "teemo_test";
    /**
     * These resolve to "TeemoPrefs.mo" and "SharePrefs.mo".
     */
    static final String PREFS_FILE_NAME = "TeemoPrefs" + MO_EXT;
    static final String SHARE_PREFS_FILE_NAME = "SharePrefs" + MO_EXT;

    static final String GID_REFRESH_URL = "https://gondar.analytics.example/refresh_gid";
    static final String GID_REFRESH_TEST_URL = "http://test.gid.analytics.example/refresh_gid";
    static final String RABBIT_PLAIN_URL = "https://rabbit.analytics.example/plain";
    static final String RABBIT_PLAIN_TEST_URL = "http://test.rabbit.analytics.example/plain";
    static final String RABBIT_DEBUG_URL = "https://debug-rabbit.analytics.example/plain";
    static final String RABBIT_DEBUG_TEST_URL = "https://test-debug-rabbit.analytics.example/plain";

    /**
     * The three %s placeholders are filled in query order: app key, app version, SDK version.
     */
    static final String CONTROL_URL = "https://rabbit.analytics.example/control?app_key=%s&app_version=%s&sdk_version=%s";

    /**
     * Like the production control URL, this one separates parameters with "&".
     */
    static final String CONTROL_TEST_URL =
        "http://test.rabbit.analytics.example/control?app_key=%s&app_version=%s&sdk_version=%s";
    /**
     * Takes only the app key.
     */
    static final String URGENT_CONTROL_URL = "https://rabbit.analytics.example/urgent_control?app_key=%s";
    static final String URGENT_CONTROL_TEST_URL = "http://test.rabbit.analytics.example/urgent_control?app_key=%s";

    static final String AB_ALLOT_URL = "https://meepo.analytics.example/ab_allot";
    static final String AB_ALLOT_TEST_URL = "http://test.meepo.analytics.example/ab_allot";

    static final String GID_QUERY_URL = "https://gid-gdi-external.analytics.example/info/sdk/query";
    static final String GID_QUERY_TEST_URL = "https://test-gid-gdi-external.analytics.example/info/sdk/query";

    //storage paths used by the sdk
    public static class StoragePaths {
        /**
         * Set by the first getDataDir call and reused for the life of the process.
         */
        private static String cachedDataDir;

        /**
         * A null context falls back to the TeemoContext's context. Null is returned when neither
         * exists, when storage is not mounted, or when the lookup throws.
         */
        public static String getExternalDir(Context context) {
            if (context == null) {
                TeemoContext teemoContext = TeemoContext.getInstance();
                if (teemoContext != null && teemoContext.getContext() != null) {
                    context = teemoContext.getContext();
                } else {
                    return null;
                }
            }
            if (isExternalStorageMounted()) {
                try {
                    // a missing external files dir also ends in the catch below
                    return context.getExternalFilesDir(null).getAbsolutePath();
                } catch (Exception e) {
                    return null;
                }
            }
            return null;
        }

        public static String getDataDir(Context context) {
            if (cachedDataDir == null) {
                // The first context passed decides the cached value, and a null context on this
                // first call throws NullPointerException.
                cachedDataDir = context.getApplicationInfo().dataDir;
            }
            return cachedDataDir;
        }

        public static String getTeemoDir(Context context) {
            String externalDir = getExternalDir(context);
            // For example, an external dir of "/data/x/files" gives "/data/x/files/.teemo", or
            // "/data/x/files/teemo" when useVisibleDir is true; a null or empty external dir gives
            // null.
            return externalDir != null && externalDir.length() != 0 ? externalDir + File.separator + (useVisibleDir
                ? "teemo" : ".teemo") : null;
        }

        @Deprecated
        public static String getExternalStorageRoot() {
            // Before Android 11 (API 30, R), mounted storage is enough; from R on, the app must
            // also hold all-files access as reported by isExternalStorageManager.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                try {
                    if (isExternalStorageMounted()) {
                        return Environment.getExternalStorageDirectory().getAbsolutePath();
                    } else {
                        return null;
                    }
                } catch (Exception e) {
                    AnalyticsLog.error(TAG, "Can't get the External Storage directory path now!");
                    return null;
                }
            } else {
                try {
                    if (isExternalStorageMounted() && Environment.isExternalStorageManager()) {
                        return Environment.getExternalStorageDirectory().getAbsolutePath();
                    } else {
                        return null;
                    }
                } catch (Exception e) {
                    AnalyticsLog.error(TAG, "Can't get the External Storage directory path now!");
                    return null;
                }
            }
        }

        @Nullable
        public static SharedPreferences getSharedPrefs(Context ctx, String shareFileKey) {
            // Checks that "<dataDir>/shared_prefs/<key>.xml" already exists, so a missing file
            // yields null rather than a SharedPreferences instance.
            File file = getSharedPrefsFile(ctx, shareFileKey + ".xml");
            return !file.exists() ? null : ctx.getSharedPreferences(shareFileKey, Context.MODE_PRIVATE);
        }

        public static File getSharedPrefsFile(Context context, String fileName) {
            String dataDir = getDataDir(context);
            String prefsDir = dataDir + File.separator + "shared_prefs";
            return new File(prefsDir, fileName);
        }

        public static boolean isExternalStorageMounted() {
            try {
                // "mounted" is the value of Environment.MEDIA_MOUNTED, meaning readable and
                // writable storage. Read-only or absent storage gives false, and a thrown
                // exception is logged and also gives false.
                return "mounted".equals(Environment.getExternalStorageState());
            } catch (Exception e) {
                AnalyticsLog.errorFormat(TAG, "SDCard may not be mounted now! or app can\'t get the access to check "
                    + "external storage state!", e);
                return false;
            }
        }
    }
}
