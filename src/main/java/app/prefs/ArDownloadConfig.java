/*
 * Keeps strings and counters for AR download requests and display in a preference store named
 * ArDownLoadConfig, through static accessors that share one lazily created instance. The
 * business-data pair takes the caller's context and turns a null context into an empty result or
 * no write. The other accessors get the context from app-wide holders, so they need no argument
 * for it. Unset counters read as 0 and unset strings read as empty.
 */
package app.prefs;

import android.content.Context;

import com.elrovio.util.common.PreferenceCache;
import com.renvozo.library.application.BaseApplication;

import app.util.AppContextHolder;

/**
 * 脸妆Ar下载请求和显示相关数量相关配置
 * 更新时间戳{@link #setUpdateTag},{@link #getUpdateTag}
 * 引导页显示次数 {@link #setGuideShowTimes},{@link #getGuideShowTimes}
 * 下载次数 {@link #setDownloadTime(int)},{@link #getDownloadTime()}
 * 显示次数 {@link #setShowTimes(int, int)},{@link #getShowTimes(int)}
 */
public class ArDownloadConfig extends PreferenceCache {

    private static final String CONFIG_NAME = "ArDownLoadConfig";
    //更新tag时间戳
    private static final String KEY_UPDATE_TAG = "update_tag";
    //显示次数键值对 key由KEY_SHOW_TIMES_PREFIX+id构成
    private static final String KEY_SHOW_TIMES_PREFIX = "showtimes_";
    //引导页显示次数
    private static final String KEY_GUIDE_SHOW_TIMES = "ar_guide_show_times";
    //累计下载次数
    private static final String KEY_DOWNLOAD_TIME = "ar_download_time";
    public static final String PUSH_TAG = "AR_PUSH_TAG";
    private static final String KEY_BUSINESS_DATA = "KEY_AR_BUSINESS_DATA";

    public ArDownloadConfig(Context context, String name) {
        super(context, name);
    }

    private static ArDownloadConfig sInstance;
    /**
     * Synchronizing on the class makes concurrent first calls build only one store. The context
     * given on that first call is the one the store is created with.
     */
    private static PreferenceCache getInstance(Context context) {
        synchronized (ArDownloadConfig.class) {
            if (sInstance == null) {
                sInstance = new ArDownloadConfig(context, CONFIG_NAME);
            }
            return sInstance;
        }
    }

    /**
     * Returns an empty string both for a null context and for data that was never stored, so
     * callers cannot tell the two apart.
     */
    public static String getBusinessData(Context context) {
        if (context == null) {
            return "";
        }
        return getInstance(context).getString(KEY_BUSINESS_DATA,"");
    }

    public static void setBusinessData(Context context, String data) {
        if (context == null) {
            return;
        }
        getInstance(context).putString(KEY_BUSINESS_DATA, data);
    }

    /**
     * Each id gets its own entry, so id 7 reads and writes the key showtimes_7.
     */
    public static void setShowTimes(int id, int value) {
        getInstance(AppContextHolder.getContext()).putInt(KEY_SHOW_TIMES_PREFIX + id, value);
    }

    public static int getShowTimes(int id) {
        return getInstance(AppContextHolder.getContext()).getInt(KEY_SHOW_TIMES_PREFIX + id, 0);
    }


    public static void setDownloadTime(int value) {
        getInstance(AppContextHolder.getContext()).putInt(KEY_DOWNLOAD_TIME, value);
    }

    public static int getDownloadTime() {
        return getInstance(AppContextHolder.getContext()).getInt(KEY_DOWNLOAD_TIME, 0);
    }


    public static void setUpdateTag(String tag) {
        getInstance(AppContextHolder.getContext()).putString(KEY_UPDATE_TAG, tag);
    }

    public static String getUpdateTag() {
        return getInstance(AppContextHolder.getContext()).getString(KEY_UPDATE_TAG, "");
    }

    /**
     * The id is appended directly to the key, so id 3 maps to ar_guide_show_times3. This pair
     * takes its context from BaseApplication instead of AppContextHolder.
     */
    public static void setGuideShowTimes(int id, int value) {
        getInstance(BaseApplication.getApplication()).putInt(KEY_GUIDE_SHOW_TIMES + id, value);
    }

    public static int getGuideShowTimes(int id) {
        return getInstance(BaseApplication.getApplication()).getInt(KEY_GUIDE_SHOW_TIMES+id, 0);
    }
}
