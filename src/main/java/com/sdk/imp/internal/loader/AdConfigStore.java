/*
 * Keeps the ad SDK's settings in a shared multi-process preference store and in a few static
 * in-memory fields. Every get/put helper reaches the same store through MultiProcessPreferences
 * with the SDK context, and the typed accessors build their keys from fixed constants, sometimes
 * joined with a posid or ad id. saveConfig stores the server's rp value and fills the in-memory
 * posid sampling ratios that shouldSample reads. Expiry times in milliseconds come from
 * getPosidExpireMillis, which falls back from a per-posid time to a default time to the global
 * cache time, then raises the result to a per-posid minimum.
 */
package com.sdk.imp.internal.loader;

import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import ad.util.MainThreadExecutor;

import com.sdk.api.AdSdkConfig;
import com.sdk.imp.webview.WebViewUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告配置存储.
 */
public class AdConfigStore {
    public static final String MARKET_CONFIG_NAME = "market_config";
    // 线上域名
    private static final String host = "ads.service.example";
    // 请求路径
    private static final String path = "/bidder/";
    // 美国隐私字符串的默认值
    public static final String DEFAULT_US_PRIVACY = "1---";
    public static final String CONSENT_CODE_A = "1NYN";
    public static final String CONSENT_CODE_B = "1YNN";
    // 一小时的秒数
    public static final int ONE_HOUR_SECONDS = 60 * 60;
    // 一天的毫秒数
    public static final long ONE_DAY_MILLIS = 1000 * 60 * 60 * 24L;
    // 默认过期秒数
    private static final int DEFAULT_EXPIRE_SECONDS = 3600;
    // 一分钟的秒数
    private static final int SECONDS_PER_MINUTE = 60;
    // 广告位缓存过期时间
    private static final String EXPIRE_TIME_SUFFIX = "_posid_expire_time";
    // 广告位默认过期时间
    private static final String EXPIRE_DEF_TIME_SUFFIX = "_posid_expire_def_time";
    // 广告位最短过期时间
    private static final String EXPIRE_MIN_TIME_SUFFIX = "_posid_expire_min_time";
    private static final String KEY_SCHEME = "scheme";
    private static final String KEY_HOST = "host";
    private static final String KEY_USER_AGENT = "uer_agent";
    private static final String KEY_ADVERTISING_ID = "advertising_id";
    // 展示延迟秒数
    private static final String KEY_IMPRESSION_DELAYED_SECOND = "impression_delayed_second";
    private static final String KEY_IMPRESSION_HEIGHT = "impression_height";
    // 展示的广告标识
    private static final String AD_SHOWN_SUFFIX = "_ad_shown_";
    /**
     * Used as a prefix: shouldPrepareWebView appends the posid directly, with no separator.
     */
    private static final String KEY_NEED_PREPARE_WEB_VIEW = "key_need_prepare_web_view";
    // 准备好了
    private static final int READY_STATE = 1;
    // 未准备
    private static final int NOT_READY_STATE = 2;
    private static final String KEY_PERSONALIZATION_ENABLED = "key_personalization_enabled";
    private static final String KEY_IS_EU_USER = "key_is_eu_user";
    // 为 true 时请求使用 http
    public static boolean useHttp = false;
    // 广告位采样比例
    private static Map<String, Long> posidRatios;
    private static Map<String, Integer> adShownCounts;
    private static final String KEY_RP = "key_rp";
    private static final String KEY_ANDROID_ID_ENABLED = "key_android_id_enabled";
    // 最短过期秒数
    private static final int MIN_EXPIRE_SECONDS = 30 * SECONDS_PER_MINUTE;
    private static final String KEY_US_PRIVACY = "us_privacy";
    /**
     * Null until loadUserAgent runs; once it is non-empty, getUserAgent returns it directly
     * without scheduling another load.
     */
    private static String userAgent;
    // 广告位过期时间（秒）
    private static Map<String, Long> expireTimes;
    private static Map<String, Long> defaultExpireTimes;
    private static Map<String, Integer> adShownLimits;
    // 缓存时间（秒）
    private static int cacheTimeSeconds = 0;

    /**
     * 是否允许使用 Android ID
     *
     * @param defaultValue 默认值
     * @return 是否允许使用 Android ID
     */
    public static boolean getAndroidIdEnabled(boolean defaultValue) {
        return AdConfigStore.getBooleanPref(KEY_ANDROID_ID_ENABLED, defaultValue);
    }

    /**
     * 是否欧盟用户
     *
     * @param defaultValue 是否欧盟用户
     * @return 是否欧盟用户
     */
    public static boolean isEuUser(boolean defaultValue) {
        return AdConfigStore.getBooleanPref(KEY_IS_EU_USER, defaultValue);
    }

    /**
     * 广告个性化推送
     *
     * @param defaultValue 广告个性化推送
     * @return 广告个性化推送
     */
    public static boolean isPersonalizationEnabled(boolean defaultValue) {
        return AdConfigStore.getBooleanPref(KEY_PERSONALIZATION_ENABLED, defaultValue);
    }

    /**
     * Compares only calendar year and day of year in the device's default time zone, so the result
     * depends on where local midnight falls, not on the number of hours between the two times.
     */
    private static boolean isSameDay(long time1, long time2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }

    public static void putBooleanPref(String key, boolean value) {
        MultiProcessPreferences.getInstance(AdSdkConfig.getContext()).putBoolean(key, value);
    }

    public static void putIntPref(String key, int value) {
        MultiProcessPreferences.getInstance(AdSdkConfig.getContext()).putInt(key, value);
    }

    public static void putLongPref(String key, long value) {
        MultiProcessPreferences.getInstance(AdSdkConfig.getContext()).putLong(key, value);
    }

    /**
     * 保存服务端下发的配置
     *
     * @param json 配置
     */
    public static void saveConfig(JSONObject json) {
        // An absent or empty rp leaves the previously stored value in place.
        String timeStampCdn = json.optString("rp");
        if (!TextUtils.isEmpty(timeStampCdn)) {
            putStringPref(KEY_RP, timeStampCdn);
        }
        JSONArray controlArray = json.optJSONArray("control");
        if (controlArray != null && controlArray.length() != 0) {
            // Ratios live only in this static map, not in preferences, so each process has its own
            // copy and it is lost when the process ends; a later call overwrites matching posids
            // and keeps the others.
            if (posidRatios == null) {
                posidRatios = new HashMap<>();
            }
            for (int index = 0; index < controlArray.length(); index++) {
                JSONObject jsonObject = controlArray.optJSONObject(index);
                if (jsonObject != null) {
                    // A missing posid reads as 0 and is stored under the key "0"; ratio is read as
                    // an int and widened to long.
                    int posid1 = jsonObject.optInt("posid");
                    long ratio = jsonObject.optInt("ratio");
                    posidRatios.put(String.valueOf(posid1), ratio);
                }
            }
        }
    }

    public static void putStringPref(String key, String value) {
        MultiProcessPreferences.getInstance(AdSdkConfig.getContext()).putString(key, value);
    }

    public static void setAdShown(int adId, long effectiveDay) {
        // This key carries the same day suffix that getAdShownCount and incrementAdShown use.
        putIntPref(adId + AD_SHOWN_SUFFIX + effectiveDay, 0);
    }

    public static void setAdvertisingId(String value) {
        putStringPref(KEY_ADVERTISING_ID, value);
    }

    public static void setAndroidIdEnabled(boolean value) {
        putBooleanPref(KEY_ANDROID_ID_ENABLED, value);
    }

    /**
     * 设置美国隐私字符串
     *
     * @param value 隐私字符串
     */
    public static void setUsPrivacy(String value) {
        putStringPref(KEY_US_PRIVACY, value);
    }

    /**
     * 是否是欧盟用户
     *
     * @param value 是否欧盟用户
     */
    public static void setEuUser(boolean value) {
        putBooleanPref(KEY_IS_EU_USER, value);
    }

    /**
     * 个性化广告
     *
     * @param value 广告个性化
     */
    public static void setPersonalizationEnabled(boolean value) {
        putBooleanPref(KEY_PERSONALIZATION_ENABLED, value);
    }

    /**
     * 设置广告位默认过期时间（秒）
     *
     * @param posid             位置id
     * @param expireDefTimeSecs 过期默认时间
     */
    public static void setExpireDefTime(String posid, long expireDefTimeSecs) {
        // Empty posids and values under MIN_EXPIRE_SECONDS (1800) are ignored. The write is
        // skipped when the stored value, or 3600 if none is stored, already matches, so setting
        // 3600 on a fresh posid writes nothing, yet reads still return 3600.
        if (!TextUtils.isEmpty(posid) && expireDefTimeSecs >= MIN_EXPIRE_SECONDS) {
            String key = posid + EXPIRE_DEF_TIME_SUFFIX;
            long expire = getLongPref(key, ONE_HOUR_SECONDS);
            if (expire != expireDefTimeSecs) {
                putLongPref(key, expireDefTimeSecs);
            }
        }
    }

    /**
     * 按广告位配置的比例进行采样
     *
     * @param posid 位置id
     * @return 是否命中采样
     */
    public static boolean shouldSample(String posid) {
        if (posidRatios == null || posidRatios.size() == 0) {
            return false;
        }
        // Only posids present in the map can be sampled here; a missing posid is not sampled.
        Long probability = posidRatios.get(posid);
        if (probability == null) {
            return false;
        }

        // percent runs from 0 to 99 and the test is inclusive. A ratio of 30 therefore hits for 31
        // of the 100 values, a ratio of 0 still hits when percent is 0, and a ratio of 99 or more
        // always hits.
        Random random = new Random();
        int percent = random.nextInt(100);
        return percent <= probability;
    }

    /**
     * 提交本地缓存的修改
     *
     * @param editor  编辑器
     */
    public static void commitEditor(SharedPreferences.Editor editor) {
        // apply writes to disk asynchronously and is only available on platforms after FROYO;
        // earlier platforms use the blocking commit.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    /**
     * Takes a time in milliseconds, where zero or negative means unset. An unset time is replaced
     * by the posid's default time (stored in seconds, 3600 if absent), or by the global cache time
     * when that default is not positive. The result is then raised to the posid's minimum (1800
     * seconds if absent): 600000 becomes 1800000, and 0 with nothing stored becomes 3600000.
     */
    private static long computeExpireMillis(String posid, long posidExpireTimeMillis) {
        if (posidExpireTimeMillis <= 0) {
            long defTime = getExpireDefTime(String.valueOf(posid)) * 1000;
            if (defTime > 0) {
                posidExpireTimeMillis = defTime;
            } else {
                posidExpireTimeMillis = getCacheTimeMillis();
            }
        }
        long minExpireSeconds = getExpireMinTime(posid);
        if (posidExpireTimeMillis < minExpireSeconds * 1000) {
            posidExpireTimeMillis = minExpireSeconds * 1000;
        }
        return posidExpireTimeMillis;
    }

    public static String getAdvertisingId() {
        return getStringPref(KEY_ADVERTISING_ID, "");
    }

    public static boolean getBooleanPref(String key, boolean defaultValue) {
        return MultiProcessPreferences.getInstance(AdSdkConfig.getContext()).getBoolean(key, defaultValue);
    }

    /**
     * 美国隐私字符串
     *
     * @return 美国用户隐私协议
     */
    public static String getUsPrivacy() {
        return getStringPref(KEY_US_PRIVACY, DEFAULT_US_PRIVACY);
    }

    /**
     * 缓存时间
     *
     * @return 缓存时间（毫秒）
     */
    public static int getCacheTimeMillis() {
        // Reloads from the cache_time string pref only while the cached value is below 1800
        // seconds. An empty, non-numeric or under-1800 value becomes 3600, so "7200" yields
        // 7200000 ms and "600" yields 3600000 ms. Once a valid value is cached, later pref changes
        // are not read.
        if (cacheTimeSeconds < 1800) {
            String value = getStringPref("cache_time", "");
            cacheTimeSeconds = parseIntOrDefault(value);
            if (cacheTimeSeconds < 1800) {
                cacheTimeSeconds = ONE_HOUR_SECONDS;
            }
        }
        return cacheTimeSeconds * 1000;
    }

    public static long getPosidExpireMillis(String posid) {
        if (TextUtils.isEmpty(posid)) {
            // This early return is one hour in milliseconds, like every other path of this method.
            return ONE_HOUR_SECONDS * 1000L;
        }
        // With no in-memory times the persisted per-posid time is used; otherwise the map alone
        // decides, and a posid missing from it goes to the fallbacks with 0.
        if (expireTimes == null || expireTimes.size() == 0) {
            return getPosidExpireTime(posid);
        }
        Long posidExpireTimeSeconds = expireTimes.get(posid);
        long posidExpireTimeMillis = 0;
        if (posidExpireTimeSeconds != null) {
            // Map values are seconds and are converted to milliseconds before the shared fallback
            // and minimum rules apply.
            posidExpireTimeMillis = posidExpireTimeSeconds * 1000;
        }
        return computeExpireMillis(posid, posidExpireTimeMillis);
    }

    /**
     * 获取 User-Agent，未缓存时异步加载并先返回系统默认值
     *
     * @return userAgent
     */
    public static String getUserAgent() {
        if (!TextUtils.isEmpty(userAgent)) {
            return userAgent;
        }
        // Loading runs later on the main thread, so this caller gets the JVM http.agent property
        // instead, and that property may be null.
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                loadUserAgent();
            }
        });
        Properties properties = System.getProperties();
        return properties.getProperty("http.agent");
    }

    public static long getExpireDefTime(String posid) {
        return getLongPref(posid + EXPIRE_DEF_TIME_SUFFIX, ONE_HOUR_SECONDS);
    }

    /**
     * 解析或默认
     *
     * @param value 值
     * @return 解析结果，失败时返回 -1
     */
    private static int parseIntOrDefault(String value) {
        // isDigitsOnly rejects signs and spaces, so "-5" or " 5" give -1, which getCacheTimeMillis
        // treats as below its 1800 floor.
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
            return Integer.parseInt(value);
        }
        return -1;
    }

    /**
     * 展示延迟秒数
     *
     * @param defaultValue 默认值
     * @return 展示延迟秒数
     */
    public static int getImpressionDelayedSecond(int defaultValue) {
        return AdConfigStore.getIntPref(KEY_IMPRESSION_DELAYED_SECOND, defaultValue);
    }

    /**
     * 广告展示高度
     *
     * @param defaultValue 默认高度
     * @return 广告展示高度
     */
    public static int getImpressionHeight(int defaultValue) {
        return AdConfigStore.getIntPref(KEY_IMPRESSION_HEIGHT, defaultValue);
    }

    public static int getIntPref(String key, int defaultValue) {
        return MultiProcessPreferences.getInstance(AdSdkConfig.getContext()).getInt(key, defaultValue);
    }

    public static String getRp() {
        return getStringPref(KEY_RP, "");
    }

    public static long getLongPref(String key, long defaultValue) {
        return MultiProcessPreferences.getInstance(AdSdkConfig.getContext()).getLong(key, defaultValue);
    }

    public static long getExpireMinTime(String posid) {
        return getLongPref(posid + EXPIRE_MIN_TIME_SUFFIX, 1800);
    }

    /**
     * 是否需要准备好WebView
     *
     * @param posid 位置id
     * @return true to prepare the web view
     */
    public static boolean shouldPrepareWebView(String posid) {
        // Only a stored value of 2 disables preparation; an absent key defaults to 1, and any
        // other number also returns true.
        int state = getIntPref(KEY_NEED_PREPARE_WEB_VIEW + posid, READY_STATE);
        return (state != NOT_READY_STATE);
    }

    private static long getPosidExpireTime(String posid) {
        // The stored value is in seconds and defaults to 0, which sends computeExpireMillis to its
        // default-time fallback.
        long posidExpireTimeMillis = getLongPref(posid + EXPIRE_TIME_SUFFIX, 0);
        return computeExpireMillis(posid, posidExpireTimeMillis * 1000);
    }

    /**
     * 主机
     *
     * @return 线上域名
     */
    public static String getHost() {
        return host;
    }

    /**
     * 拿到路径
     *
     * @return 请求路径
     */
    public static String getPath() {

        return path;
    }

    public static String getScheme() {
        return getStringPref(KEY_SCHEME, "");
    }

    /**
     * Counters are keyed per ad and per effectiveDay value: ad 12 with day 5 uses the key
     * "12_ad_shown_5", so each new effectiveDay starts again from 0.
     */
    public static int getAdShownCount(int adId, long effectiveDay) {
        return getIntPref(adId + AD_SHOWN_SUFFIX + effectiveDay, 0);
    }

    public static String getStringPref(String key, String defaultValue) {
        return MultiProcessPreferences.getInstance(AdSdkConfig.getContext()).getString(key, defaultValue);
    }

    public static void incrementAdShown(int adId, long effectiveDay) {
        // An absent counter reads as 0, so the first call stores 1.
        int adShownCount = getAdShownCount(adId, effectiveDay);

        ++adShownCount;
        putIntPref(adId + AD_SHOWN_SUFFIX + effectiveDay, adShownCount);
    }

    public static void loadUserAgent() {
        // Runs only while nothing is cached. A stored value is preferred; otherwise the WebView
        // default is fetched and persisted, so later loads read it from preferences.
        if (userAgent == null) {
            try {
                userAgent = getStringPref(KEY_USER_AGENT, "");
                if (TextUtils.isEmpty(userAgent)) {
                    userAgent = WebViewUtils.getDefaultUserAgent(AdSdkConfig.getContext());
                    putStringPref(KEY_USER_AGENT, userAgent);
                }
            } catch (Exception e) {
                // A failure in the preference store or WebView is logged, and control falls
                // through to the fallback below, which applies only if userAgent is still empty.
                Log.e("stacktrace_tag", "stackerror:", e);
            }
            // userAgent stays null here if the property is absent, and in that case a later call
            // repeats the whole load.
            if (TextUtils.isEmpty(userAgent)) {
                Properties properties = System.getProperties();
                userAgent = properties.getProperty("http.agent");
            }
        }
    }
}
