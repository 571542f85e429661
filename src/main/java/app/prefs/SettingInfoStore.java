/*
 * Static accessors read and write a fixed set of settings (praise dialog flag and time,
 * save-and-share count, beauty image save count, interstitial ad flag and date, and a beauty image
 * ad counter) in one PreferenceCache named PREF_NAME. Every accessor calls AnrTracer.recordExit
 * with its own id on entry and recordEnter with the same id on each return path, including the
 * early one. A null context returns before the cache is touched: getters give their default and
 * setters do nothing. Other paths go through getInstance, which lazily builds one shared store.
 */
package app.prefs;

import android.content.Context;
import com.elrovio.util.common.PreferenceCache;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 设置类相关信息
 */

public class SettingInfoStore extends PreferenceCache {

    /**
     * Created lazily under the class lock in getInstance. The constructor is public, so stores
     * built elsewhere never land here.
     */
    private static SettingInfoStore instance;

    /**
     * Passes the name straight to PreferenceCache; the static accessors only ever use PREF_NAME.
     */
    public SettingInfoStore(Context context, String name) {
        super(context, name);
    }

    public static final String PREF_NAME = "SETTING_INFO";
    //是否需要展示五星评论弹窗
    public static final String KEY_NEED_SHOW_PRAISE = "IS_NEED_SHOW_PRAISE_DIALOG";
    //评星弹窗展示时间
    public static final String KEY_PRAISE_DIALOG_TIME = "TIME_SHOW_PRAISE_DIALOG";
    //美颜界面保存和分享点击统计。
    public static final String KEY_SAVE_AND_SHARE_COUNT = "OPEN_SAVE_AND_SHARE_COUNT";


    //插页广告弹出的日子。
    public static final String KEY_INTERSTITIAL_AD_DATE = "SHOW_INTERSTITIAL_AD_DATE";
    /**
     * Yields 0 both for a null context and as the default passed to getInt, so callers cannot tell
     * the two apart.
     */
    public static int getBeautyImageSaveCount(Context context) {
        AnrTracer.recordExit(7824);
        if (context == null) {
            AnrTracer.recordEnter(7824);
            return 0;
        }
        int count = getInstance(context).getInt(KEY_BEAUTY_IMAGE_SAVE_COUNT, 0);
        AnrTracer.recordEnter(7824);
        return count;
    }

    public static void setBeautyImageSaveCount(Context context, int num) {
        AnrTracer.recordExit(7825);
        if (context == null) {
            AnrTracer.recordEnter(7825);
            return;
        }
        getInstance(context).putInt(KEY_BEAUTY_IMAGE_SAVE_COUNT, num);
        AnrTracer.recordEnter(7825);
    }
    /**
     * Declared below its first use, which Java allows because method bodies may refer to any
     * static constant of the class.
     */
    public static final String KEY_BEAUTY_IMAGE_SAVE_COUNT = "BEAUTY_IMAGE_SAVE_COUNT";

    public static boolean isInterstitialAdShown(Context context) {
        AnrTracer.recordExit(7826);
        if (context == null) {
            AnrTracer.recordEnter(7826);
            return false;
        }
        boolean shown = getInstance(context).getBoolean(KEY_INTERSTITIAL_AD_SHOWN,false);
        AnrTracer.recordEnter(7826);
        return shown;
    }

    /**
     * Stores the flag as given, so passing false clears an earlier true.
     */
    public static void setInterstitialAdShown(Context context,boolean boo) {
        AnrTracer.recordExit(7827);
        if (context == null) {
            AnrTracer.recordEnter(7827);
            return;
        }
        getInstance(context).putBoolean(KEY_INTERSTITIAL_AD_SHOWN,boo);
        AnrTracer.recordEnter(7827);
    }

    public static final String KEY_INTERSTITIAL_AD_SHOWN = "INTERSTITIAL_AD_HAS_SHOWN";

    /**
     * 美图完成保存界面出现的个数
     */
    public static int getBeautyImageCountAd(Context context) {
        // Unlike the other counters, the default here is -1, both for a null context and as the
        // getInt fallback, so a stored 0 is distinguishable from the unset case.
        AnrTracer.recordExit(7828);
        if (context == null) {
            AnrTracer.recordEnter(7828);
            return -1;
        }
        int count = getInstance(context).getInt(KEY_BEAUTY_IMAGE_AD_COUNT, -1);
        AnrTracer.recordEnter(7828);
        return count;
    }

    public static void setBeautyImageCountAd(Context context, int num) {
        AnrTracer.recordExit(7829);
        if (context == null) {
            AnrTracer.recordEnter(7829);
            return;
        }
        getInstance(context).putInt(KEY_BEAUTY_IMAGE_AD_COUNT, num);
        AnrTracer.recordEnter(7829);
    }
    public static final String KEY_BEAUTY_IMAGE_AD_COUNT = "BEAUTY_IMAGE_COUNT_AD";

    /**
     * Returns null for a null context and passes null as the default; the string is whatever the
     * setter last received, with no format checked here.
     */
    public static String getInterstitialAdDate(Context context) {
        AnrTracer.recordExit(7830);
        if (context == null) {
            AnrTracer.recordEnter(7830);
            return null;
        }
        String date = getInstance(context).getString(KEY_INTERSTITIAL_AD_DATE, null);
        AnrTracer.recordEnter(7830);
        return date;
    }

    public static void setInterstitialAdDate(Context context, String date) {
        AnrTracer.recordExit(7831);
        if (context == null) {
            AnrTracer.recordEnter(7831);
            return;
        }
        // A null date is passed through to putString unchanged.
        getInstance(context).putString(KEY_INTERSTITIAL_AD_DATE, date);
        AnrTracer.recordEnter(7831);
    }

    /**
     * Same 0 default rule as the other counters except the ad counter.
     */
    public static int getOpenSaveAndShareCount(Context context) {
        AnrTracer.recordExit(7818);
        if (context == null) {
            AnrTracer.recordEnter(7818);
            return 0;
        }
        int count = getInstance(context).getInt(KEY_SAVE_AND_SHARE_COUNT, 0);
        AnrTracer.recordEnter(7818);
        return count;
    }

    public static void setOpenSaveAndShareCount(Context context, int count) {
        AnrTracer.recordExit(7819);
        if (context == null) {
            AnrTracer.recordEnter(7819);
            return;
        }
        getInstance(context).putInt(KEY_SAVE_AND_SHARE_COUNT, count);
        AnrTracer.recordEnter(7819);
    }

    private static PreferenceCache getInstance(Context context) {
        SettingInfoStore preferenceCache;
        // The class lock makes the null check and the creation one step, so concurrent first calls
        // build a single store.
        synchronized (SettingInfoStore.class) {
            AnrTracer.recordExit(7817);
            // Only the first caller's context is used; contexts from later calls are ignored once
            // the instance exists.
            if (instance == null) {
                instance = new SettingInfoStore(context, PREF_NAME);
            }
            preferenceCache = instance;
            // Runs before the lock is released, so the traced span covers the whole locked
            // section.
            AnrTracer.recordEnter(7817);
        }
        return preferenceCache;
    }

    /**
     * The long is stored and returned as-is; 0 is both the null-context result and the default.
     */
    public static  long getPraiseDialogTime(Context context) {
        AnrTracer.recordExit(7822);
        if (context == null) {
            AnrTracer.recordEnter(7822);
            return 0;
        }
        long time = getInstance(context).getLong(KEY_PRAISE_DIALOG_TIME, 0);
        AnrTracer.recordEnter(7822);
        return time;
    }

    public static void setPraiseDialogTime(Context context, long time) {
        AnrTracer.recordExit(7823);
        if (context == null) {
            AnrTracer.recordEnter(7823);
            return;
        }
        getInstance(context).putLong(KEY_PRAISE_DIALOG_TIME, time);
        AnrTracer.recordEnter(7823);
    }

    /**
     * Reports false until a true has been stored, and also for a null context.
     */
    public static boolean isNeedShowPraiseDialog(Context context) {
        AnrTracer.recordExit(7820);
        if (context == null) {
            AnrTracer.recordEnter(7820);
            return false;
        }
        boolean isNeed = getInstance(context).getBoolean(KEY_NEED_SHOW_PRAISE, false);
        AnrTracer.recordEnter(7820);
        return isNeed;
    }

    public static void setNeedShowPraiseDialog(Context context, boolean isNeed) {
        AnrTracer.recordExit(7821);
        if (context == null) {
            AnrTracer.recordEnter(7821);
            return;
        }
        getInstance(context).putBoolean(KEY_NEED_SHOW_PRAISE, isNeed);
        AnrTracer.recordEnter(7821);
    }


}
