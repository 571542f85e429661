/*
 * Holds the constants for gid storage and resolves where its files live. The gid directory sits on
 * external storage, and shared preferences sit under the app's private data directory.
 * StorageHelper works as two chains: getGidDirPath calls getExternalStorageRoot, which calls
 * isExternalStorageMounted, and getSharedPrefs calls getSharedPrefsFile, which calls getDataDir
 * and its cache.
 */
package com.renvozo.library.gid.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.File;

public final class FaceRender {
    /**
     * Changing this at runtime alters each later getGidDirPath result but not baseDirName, which
     * is fixed once when the class loads.
     */
    public static boolean visibleDirs = false;
    static final String baseDirName;
    static final String logSuffix = ".log";
    static final String moSuffix = ".mo";
    static final String internalTestKey = "internal_test";
    static final String immediateDebugKey = "immediate_debug";

    static final String refreshUrl = "https://gid-service.example/refresh_gid";

    static {
        AnrTracer.methodEnter(50015);
        visibleDirs = false;
        // Since visibleDirs was set to false on the line above, this always yields "gid".
        baseDirName = visibleDirs ? "gid_test" : "gid";
        AnrTracer.methodExit(50015);
    }

    public static class StorageHelper {
        /**
         * Filled from the first Context passed to getDataDir; later contexts are ignored.
         */
        private static String cachedDataDir;

        public static boolean isExternalStorageMounted() {
            AnrTracer.methodEnter(50007);
            boolean mounted;
            try {
                // An exception while reading the storage state is treated as not mounted.
                mounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
            } catch (Exception e) {
                e.printStackTrace();
                AnrTracer.methodExit(50007);
                return false;
            }
            AnrTracer.methodExit(50007);
            return mounted;
        }

        public static String getExternalStorageRoot() {
            AnrTracer.methodEnter(50008);
            String sdDir = null;
            try {
                // With storage unmounted, sdDir stays null and null is returned.
                if (isExternalStorageMounted()) {
                    // 获取SD根目录路径
                    sdDir = Environment.getExternalStorageDirectory().getAbsolutePath();
                }
            } catch (Exception e) {
                e.printStackTrace();
                AnrTracer.methodExit(50008);
                return null;
            }
            AnrTracer.methodExit(50008);
            return sdDir;
        }

        public static String getGidDirPath() {
            AnrTracer.methodEnter(50009);
            String sdRoot = getExternalStorageRoot();
            // A null or empty root gives a null path, so callers must handle null whenever
            // external storage is unavailable.
            if (sdRoot == null || sdRoot.length() == 0) {
                AnrTracer.methodExit(50009);
                return null;
            }
            // Example: root "/storage/emulated/0" with visibleDirs false gives
            // "/storage/emulated/0/.gid", and the leading dot hides the directory.
            String path = sdRoot + File.separator + (visibleDirs ? "gid" : ".gid");
            AnrTracer.methodExit(50009);
            return path;
        }

        public static File getSharedPrefsFile(Context context, String prefsName) {
            AnrTracer.methodEnter(50010);
            String dataDir = getDataDir(context);
            // Example: dataDir "/data/data/app" and prefsName "cfg.xml" give
            // "/data/data/app/shared_prefs/cfg.xml".
            File file = new File(dataDir + File.separator + "shared_prefs", prefsName);
            AnrTracer.methodExit(50010);
            return file;
        }

        @Nullable
        public static SharedPreferences getSharedPrefs(Context context, String prefsName) {
            AnrTracer.methodEnter(50011);
            // Checks the backing ".xml" file first, so a preference store that was never written
            // yields null instead of an empty store.
            File spf = getSharedPrefsFile(context, prefsName + ".xml");
            if (!spf.exists()) {
                AnrTracer.methodExit(50011);
                return null;
            }
            SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            AnrTracer.methodExit(50011);
            return prefs;
        }

        public static String getDataDir(final Context context) {
            AnrTracer.methodEnter(50006);
            if (cachedDataDir == null) {
                cachedDataDir = context.getApplicationInfo().dataDir;
            }
            String dataDir = cachedDataDir;
            AnrTracer.methodExit(50006);
            return dataDir;
        }
    }
}
