/*
 * Keeps a static application context and uses it to read the app version code and to store report
 * and camera-quit counters in the private "setting_config" preferences. setApplicationContext must
 * be called first, because until then getters return 0 and setters do nothing. Writes use apply,
 * so the in-memory value updates at once and the disk write happens later.
 */
package com.renvozo.library.camera.statistics.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog;

public class StatisticsStoreUtil {
    /**
     * Cached version code, where 0 means not yet read, so the lookup is retried on each call until
     * it yields a nonzero value.
     */
    private static int sAppVersionCode = 0;
    private static Context sApplicationContext;

    /**
     * 获取当前 App 的版本号
     *
     * @return 版本号
     */
    public static int getAppVersionCode() {
        AnrTracer.enter(43322);
        // When the context is missing, the package manager is null or the package is not found, 0
        // is returned and nothing is cached.
        if (sAppVersionCode == 0 && sApplicationContext != null) {
            try {
                PackageManager pm = sApplicationContext.getPackageManager();
                PackageInfo packageInfo = null;
                if (pm != null) {
                    packageInfo = pm.getPackageInfo(sApplicationContext.getPackageName(), 0);
                }
                if (packageInfo != null) {
                    sAppVersionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                if (CameraLog.isEnabled()) {
                    CameraLog.error("StatisticsStoreUtil", e);
                }
            }
        }
        int i = sAppVersionCode;
        AnrTracer.exit(43322);
        return i;
    }

    /**
     * 更新当前记录的 App 版本号
     * @param appVersion 当前App版本号
     */
    public static void setFinishedFpsAppVersion(int appVersion) {
        AnrTracer.enter(43323);
        SharedPreferences settingPref = getSettingPreferences();
        if (settingPref != null) {
            // FpsStatisticsData compares this stored version with the current one to decide
            // whether to roll its counters over.
            settingPref.edit().putInt("Finished_Fps_App_Version", appVersion).apply();
        }
        AnrTracer.exit(43323);
    }

    /**
     * Null is ignored, so a context once set can be replaced but not cleared.
     */
    public static void setApplicationContext(Context context) {
        AnrTracer.enter(43320);
        if (context != null) {
            sApplicationContext = context;
        }
        AnrTracer.exit(43320);
    }

    public static int getFinishedFpsAppVersion() {
        AnrTracer.enter(43324);
        SharedPreferences settingPref = getSettingPreferences();
        // A missing context and an absent key both read as 0.
        int i = settingPref == null ? 0 : settingPref.getInt("Finished_Fps_App_Version", 0);
        AnrTracer.exit(43324);
        return i;
    }

    public static void setFinishedFpsAppVersionCount(int count) {
        AnrTracer.enter(43325);
        SharedPreferences settingPref = getSettingPreferences();
        if (settingPref != null) {
            settingPref.edit().putInt("Finished_Fps_App_Version_Count", count).apply();
        }
        AnrTracer.exit(43325);
    }

    public static int getFinishedFpsAppVersionCount() {
        AnrTracer.enter(43326);
        SharedPreferences settingPref = getSettingPreferences();
        int i = settingPref == null ? 0 : settingPref.getInt("Finished_Fps_App_Version_Count", 0);
        AnrTracer.exit(43326);
        return i;
    }


    public static void setQuitCameraCount(int count) {
        AnrTracer.enter(43327);
        SharedPreferences settingPref = getSettingPreferences();
        if (settingPref != null) {
            settingPref.edit().putInt("QUIT_CAMERA_COUNT", count).apply();
        }
        AnrTracer.exit(43327);
    }


    public static int getQuitCameraCount() {
        AnrTracer.enter(43328);
        SharedPreferences settingPref = getSettingPreferences();
        int i = settingPref == null ? 0 : settingPref.getInt("QUIT_CAMERA_COUNT", 0);
        AnrTracer.exit(43328);
        return i;
    }


    @Nullable
    private static SharedPreferences getSettingPreferences() {
        AnrTracer.enter(43321);
        SharedPreferences sharedPreferences;
        if (sApplicationContext != null) {
            sharedPreferences = sApplicationContext.getSharedPreferences("setting_config", Context.MODE_PRIVATE);
            AnrTracer.exit(43321);
            return sharedPreferences;
        }
        sharedPreferences = null;
        if (CameraLog.isEnabled()) {
            CameraLog.warn("StatisticsStoreUtil", "SharedPreferences is null,sApplicationContext may be null");
        }
        AnrTracer.exit(43321);
        return sharedPreferences;
    }
}
