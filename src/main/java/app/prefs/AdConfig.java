/*
 * Persists ad-related values in one shared preference instance named "AdConfig": a launch-ad show
 * flag, an md5 string, a last-ad duration, a subscriber-ad flag, three raw JSON blobs and a list
 * of request ids. The banner collection getters parse the stored JSON with GsonUtils into bean
 * objects, and the ad-list getters unwrap those beans' lists. Most getters and setters that take a
 * Context return a default or do nothing when it is null. Methods without a Context use the
 * application context from AppContextHolder. clearAdConfig blanks the three JSON blobs, so the
 * parsed getters then return null.
 */
package app.prefs;

import android.content.Context;
import android.text.TextUtils;

import app.util.AppContextHolder;

import com.elrovio.backend.bean.FilterCenterAd;
import com.elrovio.backend.bean.FilterCenterCollection;
import com.elrovio.backend.bean.TopBannerAd;
import com.elrovio.backend.bean.TopBannerCollection;
import com.elrovio.util.common.PreferenceCache;
import com.google.gson.reflect.TypeToken;
import com.renvozo.webview.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 开屏广告、广告缓存相关
 */

public class AdConfig extends PreferenceCache {

    private static final String LAUNCH_AD_SHOW_KEY = "NEED_SHOW_LAUNCH_AD";//是否展示启动页广告
    private static final String LAUNCH_AD_MD5_KEY = "KEY_LAUNCH_AD_UPDATE_MD5";
    private static final String LAST_AD_DURATION_KEY = "KEY_DURATION_LASTTIME_AD";
    private static final String CONTAIN_SUBS_AD_KEY = "KEY_CONTAIN_SUBS_USER_AD";
    /**
     * Used as the preference key for the top banner JSON; public, so other code can refer to the
     * same key name.
     */
    public static final String TOP_BANNER_ADVERT = "top_banner_advert"; //顶部广告位
    public static final String FILTER_CENTER_BANNER_ADVERT = "filter_center_banner_advert";
    public static final String SPREAD_ADVERT = "spread_advert";
    /**
     * Holds a JSON array of request id strings, read and rewritten as a whole by the video-down
     * methods.
     */
    private static final String VIDEO_DOWN_KEY = "KEY_VIDEO_DOWN";

    private static final String TAG = "AdConfig";

    /**
     * Not volatile; every read and write goes through the synchronized block in getConfig.
     */
    private static AdConfig instance;

    /**
     * The static methods here use only the instance built by getConfig under the name "AdConfig".
     */
    public AdConfig(Context context, String pref_name) {
        super(context, pref_name);
    }

    /**
     * Takes the class lock on every call, so creation happens once; the first caller's context
     * fixes the instance and later contexts are ignored.
     */
    private static PreferenceCache getConfig(Context context) {
        synchronized (AdConfig.class) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(11466);
            if (instance == null) {
                instance = new AdConfig(context, "AdConfig");
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(11466);
            return instance;
        }
    }

    /**
     * Read-modify-write of the whole list: stored ["a"] plus "b" is saved back as ["a","b"]; an id
     * already present is appended again.
     */
    public static void addVideoDown(Context context, String requestId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11487);
        List<String> ids = getVideoDownList(context);
        ids.add(requestId);
        PreferenceCache config = getConfig(context);
        config.putString(VIDEO_DOWN_KEY, GsonUtils.getGson().toJson(ids));
        com.renvozo.library.appcia.anr.AnrTracer.exit(11487);
    }

    /**
     * Clears by storing empty strings, which the getters treat as absent, rather than removing the
     * keys.
     */
    public static void clearAdConfig(Context context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11483);
        //广告跟随的json必须也进行清除
        setSpreadAdvertJson(context, "");
        setTopBannerJson(context, "");
        setFilterCenterJson(context, "");
        com.renvozo.library.appcia.anr.AnrTracer.exit(11483);
    }

    public static long getLastAdDuration(Context context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11484);
        if (context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(11484);
            return 0;
        }
        // 0 both when nothing was stored and when the context is null.
        long duration = getConfig(context).getLong(LAST_AD_DURATION_KEY, 0);
        com.renvozo.library.appcia.anr.AnrTracer.exit(11484);
        return duration;
    }

    public static List<String> getVideoDownList(Context context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11486);
        PreferenceCache config = getConfig(context);
        // Defaults to null; TextUtils.isEmpty treats null and "" alike, so both produce the empty
        // list below.
        String json = config.getString(VIDEO_DOWN_KEY, null);
        // A fresh mutable list is returned when nothing is stored, so addVideoDown can append to
        // it directly.
        List<String> requestIds = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            requestIds = GsonUtils.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(11486);
        return requestIds;
    }

    public static FilterCenterCollection getFilterCenterCollection() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11482);
        // Uses the application context, not one passed by the caller.
        String json = getFilterCenterJson(AppContextHolder.getAppContext());
        FilterCenterCollection collection = null;
        // An empty stored string yields null, not an empty collection object.
        if (!TextUtils.isEmpty(json)) {
            collection = GsonUtils.fromJson(json, FilterCenterCollection.class);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(11482);
        return collection;
    }

    public static String getFilterCenterJson(Context context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11479);
        if (context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(11479);
            return "";
        }
        String json = getConfig(context).getString(FILTER_CENTER_BANNER_ADVERT, "");
        com.renvozo.library.appcia.anr.AnrTracer.exit(11479);
        return json;
    }

    public static List<FilterCenterAd> getFilterCenterAds() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11481);
        // Stays null when no filter-center JSON is stored; otherwise it is whatever list the
        // parsed collection holds.
        List<FilterCenterAd> list = null;
        FilterCenterCollection collection = getFilterCenterCollection();
        if (collection != null) {
            list = collection.getList();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(11481);
        return list;
    }

    public static String getLaunchAdMd5(Context context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11473);
        if (context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(11473);
            return "";
        }
        // "" when no md5 was saved or the context is null.
        String md5 = getConfig(context).getString(LAUNCH_AD_MD5_KEY, "");
        com.renvozo.library.appcia.anr.AnrTracer.exit(11473);
        return md5;
    }

    public static String getSpreadAdvertJson(Context context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11471);
        if (context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(11471);
            return "";
        }
        // Returns the raw JSON; nothing here parses the spread advert value.
        String json = getConfig(context).getString(SPREAD_ADVERT, "");
        com.renvozo.library.appcia.anr.AnrTracer.exit(11471);
        return json;
    }

    public static TopBannerCollection getTopBannerCollection() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11478);
        String json = getTopBannerJson(AppContextHolder.getAppContext());
        TopBannerCollection collection = null;
        if (!TextUtils.isEmpty(json)) {
            // Parsed afresh on each call; nothing caches the result.
            collection = GsonUtils.fromJson(json, TopBannerCollection.class);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(11478);
        return collection;
    }

    public static String getTopBannerJson(Context context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11475);
        if (context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(11475);
            return "";
        }
        String json = getConfig(context).getString(TOP_BANNER_ADVERT, "");
        com.renvozo.library.appcia.anr.AnrTracer.exit(11475);
        return json;
    }

    public static List<TopBannerAd> getTopBannerAds() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11477);
        // Null when no top banner JSON is stored, for example right after clearAdConfig.
        List<TopBannerAd> list = null;
        TopBannerCollection collection = getTopBannerCollection();
        if (collection != null) {
            list = collection.getList();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(11477);
        return list;
    }

    public static boolean isContainSubsUserAd() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11469);
        // False until setContainSubsUserAd has stored true.
        boolean contain = getConfig(AppContextHolder.getAppContext()).getBoolean(CONTAIN_SUBS_AD_KEY, false);
        com.renvozo.library.appcia.anr.AnrTracer.exit(11469);
        return contain;
    }

    public static boolean isNeedShowLaunchAd(Context context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11467);
        if (context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(11467);
            return false;
        }
        // Defaults to true, so the launch ad shows until setNeedShowLaunchAd(false) is stored; a
        // null context instead gives false.
        boolean need = getConfig(context).getBoolean(LAUNCH_AD_SHOW_KEY, true);
        com.renvozo.library.appcia.anr.AnrTracer.exit(11467);
        return need;
    }

    public static void setLastAdDuration(Context context, long duration) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11485);
        if (context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(11485);
            return;
        }
        // Overwrites any earlier duration; getLastAdDuration reads it back.
        getConfig(context).putLong(LAST_AD_DURATION_KEY, duration);
        com.renvozo.library.appcia.anr.AnrTracer.exit(11485);
    }

    public static void setFilterCenterJson(Context context,String json) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11480);
        if (context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(11480);
            return;
        }
        // Passing "" here is how clearAdConfig empties this entry.
        getConfig(context).putString(FILTER_CENTER_BANNER_ADVERT, json);
        com.renvozo.library.appcia.anr.AnrTracer.exit(11480);
    }

    public static void setContainSubsUserAd(boolean contain) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11470);
        // Uses the application context, so unlike the context-taking setters it has no null check.
        getConfig(AppContextHolder.getAppContext()).putBoolean(CONTAIN_SUBS_AD_KEY, contain);
        com.renvozo.library.appcia.anr.AnrTracer.exit(11470);
    }

    public static void setLaunchAdMd5(Context context, String md5) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11474);
        if (context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(11474);
            return;
        }
        // Stored as given; getLaunchAdMd5 returns it unchanged.
        getConfig(context).putString(LAUNCH_AD_MD5_KEY, md5);
        com.renvozo.library.appcia.anr.AnrTracer.exit(11474);
    }

    public static void setNeedShowLaunchAd(Context context, boolean need) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11468);
        if (context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(11468);
            return;
        }
        // Storing false suppresses the default true returned by isNeedShowLaunchAd.
        getConfig(context).putBoolean(LAUNCH_AD_SHOW_KEY, need);
        com.renvozo.library.appcia.anr.AnrTracer.exit(11468);
    }

    public static void setSpreadAdvertJson(Context context,String json) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11472);
        if (context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(11472);
            return;
        }
        // Saves the spread advert JSON; clearAdConfig passes "" to blank it.
        getConfig(context).putString(SPREAD_ADVERT, json);
        com.renvozo.library.appcia.anr.AnrTracer.exit(11472);
    }

    public static void setTopBannerJson(Context context,String json) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11476);
        if (context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(11476);
            return;
        }
        // Overwrites the top banner JSON, which getTopBannerCollection parses on its next call.
        getConfig(context).putString(TOP_BANNER_ADVERT, json);
        com.renvozo.library.appcia.anr.AnrTracer.exit(11476);
    }
}
