/*
 * Keeps values fetched from Firebase Remote Config in one local preference store and exposes them
 * through static getters and setters, all of which go through a single lazily created instance.
 * Most accessors check for a null Context first: readers then return a fixed fallback, and most
 * setters do nothing. Each reader chooses its own default for a missing key: "A" for A/B codes,
 * true for isEnabledByDefault, false for most switches, and null or "" for raw strings.
 * RemoteConfigLoader writes these keys after each fetch, and other code reads them back through
 * the getters.
 */
package com.elrovio.advertisiting;

import android.content.Context;
import android.text.TextUtils;

import com.elrovio.util.common.PreferenceCache;
import com.elrovio.util.common.ShareUtils;
import com.renvozo.library.util.Debug.Debug;

/**
 * 存储FireBase中配置的数据
 */

public class FireBaseConfigStore extends PreferenceCache {
    /**
     * Most of these constants are used twice, once as the Remote Config parameter name in
     * RemoteConfigLoader and once as the local preference key, so changing one value changes both
     * lookups.
     */
    public static final String REWARDED_VIDEO_MOVIE_BLUR_KEY = "rewarded_video_movie_blur";
    public static final String REWARDED_VIDEO_AR_BUNDLES_KEY = "rewarded_video_ar_bundles";
    public static final String FIREBASE_PERFORMANCE_SWITCH_KEY = "firebase_performance_switch";
    public final static String BEAUTY_SAVE_COUNT_KEY = "beauty_save_count";
    public final static String PREDICT_ANDROID_SPEND_KEY = "predict_android_spend";
    public static final String PREDICT_AD_SELFIE_AR_BUY_SUCCESS_KEY = "predict_and_ad_selfie_ar_buy_success";
    /**
     * AB_CODE_A is the fallback group that getAbCode returns when there is no context or no stored
     * value, or the stored value is empty.
     */
    public static final String AB_CODE_A = "A";
    public static final String AB_CODE_B = "B";
    public static final String AB_CODE_C = "C";

    public static final String USER_INFO_LOGGING_DAYS_KEY = "user_info_logging_days";
    public static final String SHARE_FACEBOOK_STORY_SWITCH_KEY = "share_facebook_story_switch";
    public static final String COPY_EFFECT_SWITCH_KEY = "copy_effect_switch";
    public static final String BATCH_RETOUCH_SWITCH_KEY = "batch_retouch_switch";
    public static final String BATCH_AND_EFFECT_DIALOG_SWITCH_KEY = "batch_and_effect_dialog_switch";
    public static final String PREVIEW_MODE_SWITCH_KEY = "preview_mode_switch";
    public static final String POINT_REDEEM_IAP_FILTER_SWITCH_KEY = "point_redeem_iap_filter_switch";

    public static final String CAMERA_INPUT_FPS_SWITCH_KEY = "key_camera_input_fps_switch";
    public static final String CAMERA_BEAUTY_FPS_SWITCH_KEY = "key_camera_beauty_fps_switch";
    public static final String CAMERA_AR_FPS_SWITCH_KEY = "key_camera_ar_fps_switch";

    public static final String TOPBANNER_DFP_COUNT_KEY = "topbanner_dfp_count";

    public static final String DEFAULT_CONFIG_ALL_COUNTRY_KEY = "default_config_all_country";

    public static final String FEEDBACK_TYPE_FIXED_KEY = "feeback_type_fixed";

    /**
     * Holds the JSON map of chosen A/B groups that RemoteConfigLoader.applyAbCodes writes, or null
     * when Remote Config returned no abcode key set.
     */
    public static final String FIRE_BASE_AB_CODE_KEY = "key_fire_base_ab_code";
    public static final String FIRE_BASE_RELEASE_AB_CODES_KEY = "key_fire_base_release_ab_codes";
    /**
     * RELEASE_AB_CODES_KEY is the remote parameter name; its value is stored locally under
     * FIRE_BASE_RELEASE_AB_CODES_KEY instead.
     */
    public static final String RELEASE_AB_CODES_KEY = "releaseABCodes";
    public static final String FIRE_BASE_AB_TEST_ENABLE_KEY = "KEY_FIRE_BASE_AB_TEST_ENABLE";

    /**
     * The remote parameter is read under OPENAPI_MTLAB_MEITU_CONFIG_KEY, but its value is stored
     * under the private OPENAPI_MTLAB_MEITU_STORE_KEY, so callers must use getOpenApiMtlabMeitu
     * rather than the generic string getters.
     */
    public static final String OPENAPI_MTLAB_MEITU_CONFIG_KEY = "openapi_mtlab_meitu";
    private static final String OPENAPI_MTLAB_MEITU_STORE_KEY = "KEY_OPENAPI_MTLAB_MEITU";


    /**
     * RemoteConfigLoader iterates these keys and copies each remote boolean into AppSettings under
     * the same name; the array is package-private and is never resized.
     */
    static final String[] COPY_SWITCH_KEYS = new String[]{
            COPY_EFFECT_SWITCH_KEY, BATCH_RETOUCH_SWITCH_KEY, BATCH_AND_EFFECT_DIALOG_SWITCH_KEY, PREVIEW_MODE_SWITCH_KEY
    };

    /**
     * Facebook分享
     */
    public static final String SHARE_FACEBOOK_FEED_CLOSE_SWITCH_KEY = "share_facebook_feed_close_switch";
    public static final String SHARE_FACEBOOK_STORY_TIP_SWITCH_KEY = "share_facebook_story_tip_switch";
    public static final String SHOW_FB_SHARE_STORY_TIP_KEY = "key_show_fb_share_story_tip";

    /**
     * 显示desktop红点
     */
    public static final String SHOW_DESKTOP_UPDATE_RED_KEY = "key_show_desktop_update_red";
    public static final String BUSINESS_SALE_OFF_ACTIVITY_KEY = "business_saleOff_activity";

    /**
     * Local key for the business chapter switch, separate from the remote name
     * BUSINESS_CHAPTER_SWITCH_KEY; only setBusinessChapterSwitch and isBusinessChapterSwitchOpen
     * use it.
     */
    private static String BUSINESS_CHAPTER_SWITCH_STORE_KEY = "IS_BUSINESS_CHAPTER_SWITCH_OPEN";
    public static final String VIP_SUBSCRIPTION_SWITCH_KEY = "kVIPSubscriptionSwitch";
    public static final String VIP_FEST_DISCOUNT_SWITCH_KEY = "kVIPFestDiscountSwitch";
    public static final String BUSINESS_CHAPTER_SWITCH_KEY = "business_chapter_switch";
    public static final String AB_TEST_CAMERA_ALBUM_KEY = "ab_test_camera_album";
    public static final String AB_TEST_REAL_TIME_BEAUTY_KEY = "ab_test_real_time_beauty";
    public static final String AB_TEST_HOME_PAGE_BUTTON_NAME_KEY = "ab_test_home_page_button_name";
    public static final String AB_TEST_GUIDE_KEY = "ab_test_guide";
    public static final String COLLECT_DATA_SWITCH_KEY = "collect_data_switch";
    public static final String DFP_SWITCH_KEY = "dfp_switch";
    public static final String IAP_MANAGEMENT_SWITCH_KEY = "kIapManagementSwitch";
    public static final String BEAUTY_ACCOUNT_COINS_SWITCH_KEY = "beauty_account_coins_switch";
    public static final String REWARDED_VIDEO_FILTERS_KEY = "rewarded_video_filters";
    /*SharedPreferences的文件名*/
    private static final String TAG = "FireBaseConfig";
    /**
     * Shared by every static accessor; getInstance creates it under the class lock.
     */
    private static FireBaseConfigStore instance;

    /**
     * Private, so getInstance is the only place an instance is created.
     */
    private FireBaseConfigStore(Context context, String name) {
        super(context, name);
    }

    /**
     * 获得当前的AB code
     *
     * @return 当前的A/B code
     */
    public static String getAbCode(Context context, String type) {
        if (context == null) {
            return AB_CODE_A;
        }
        // A missing key yields "A" here, and an empty stored string is also mapped to "A" on the
        // next line, e.g. a remote value of "" is saved as "" but read back as "A".
        String abCode = getInstance(context).getString(type, FireBaseConfigStore.AB_CODE_A);
        return TextUtils.isEmpty(abCode) ? FireBaseConfigStore.AB_CODE_A : abCode;
    }

    /**
     * Has no null-context guard; returns null when the key was never written.
     */
    public static String getStoredString(Context context, String key) {
        return getInstance(context).getString(key, null);
    }

    public static String getFireBaseAbCode(Context context) {
        return getInstance(context).getString(FIRE_BASE_AB_CODE_KEY, null);
    }

    public static boolean isAbTestEnabled(Context context) {
        return getInstance(context).getBoolean(FIRE_BASE_AB_TEST_ENABLE_KEY, false);
    }

    public static String getReleaseAbCodes(Context context) {
        return getInstance(context).getString(FIRE_BASE_RELEASE_AB_CODES_KEY, null);
    }

    public static String getOpenApiMtlabMeitu(Context context) {
        if (context == null) {
            return "";
        }
        // The setter turns null or empty input into "", so "" here means unset, cleared, or no
        // context.
        return getInstance(context).getString(OPENAPI_MTLAB_MEITU_STORE_KEY,"");
    }

    /**
     * The first Context passed builds the store, and later calls ignore their Context argument.
     * The return type is the base PreferenceCache, so only its accessors are used on it.
     */
    private static PreferenceCache getInstance(Context context) {
        synchronized (FireBaseConfigStore.class) {
            if (instance == null) {
                instance = new FireBaseConfigStore(context, TAG);
            }
            return instance;
        }
    }

    /**
     * @param context  applicationContext
     * @param cacheKey 对应preference存储的key
     * @return 开关状态，默认为true
     */
    public static boolean isEnabledByDefault(Context context, String cacheKey) {
        // Both a null context and a missing key give true, so a switch stays on until a false
        // value is stored.
        if (context == null) {
            return true;
        }
        return getInstance(context).getBoolean(cacheKey, true);
    }

    /**
     * 获取业务开关状态
     *
     * @param context 上下文
     * @return 状态
     */
    public static boolean isBusinessChapterSwitchOpen(Context context) {
        // Short-circuits on a null context so the store is never created with null.
        return context != null && getInstance(context).getBoolean(BUSINESS_CHAPTER_SWITCH_STORE_KEY, false);
    }

    public static boolean isShareFacebookFeedEnabled(Context context) {
        if (context == null) {
            return false;
        }
        // The stored value is a close flag, so the result is inverted. A missing key gives false
        // and reports the feed as enabled; a stored true reports it as disabled. A null context
        // still returns false.
        boolean close = getInstance(context).getBoolean(SHARE_FACEBOOK_FEED_CLOSE_SWITCH_KEY, false);
        return !close;
    }

    public static boolean isShareFacebookStoryOn(Context context) {
        if (context == null) {
            return false;
        }
        return getInstance(context).getBoolean(SHARE_FACEBOOK_STORY_SWITCH_KEY, false);
    }

    public static boolean isFacebookStoryTipOn(Context context) {
        if (context == null) {
            return false;
        }
        return getInstance(context).getBoolean(SHARE_FACEBOOK_STORY_TIP_SWITCH_KEY, false);
    }

    /**
     * @return 促销活动开关状态
     */
    public static boolean isSaleOffActivity(Context context) {
        if (context == null) {
            return false;
        }
        return getInstance(context).getBoolean(BUSINESS_SALE_OFF_ACTIVITY_KEY, false);
    }

    public static boolean shouldShowFacebookStoryTip(Context context) {
        if (context == null) {
            return false;
        }
        // All three conditions must hold: the per-device show flag (default true), the remote tip
        // switch, and the installed app package. Short-circuiting means the package lookup runs
        // only when both stored flags are true.
        return getInstance(context).getBoolean(SHOW_FB_SHARE_STORY_TIP_KEY, true)
                && isFacebookStoryTipOn(context)
                && ShareUtils.isAppInstalled(context, "com.facebook.katana");
    }

    public static boolean isDesktopUpdateRedShown(Context context) {
        if (context == null) {
            return false;
        }
        return getInstance(context).getBoolean(SHOW_DESKTOP_UPDATE_RED_KEY, false);
    }

    /**
     * Generic writer for any boolean key, including the ones that isEnabledByDefault reads.
     */
    public static void setBoolean(Context context, String cacheKey, boolean enableAb) {
        if (context == null) {
            return;
        }
        getInstance(context).putBoolean(cacheKey, enableAb);
    }

    public static void setAbTestData(Context context, String key, String abTest) {
        if (context == null) return;

        // Logs every A/B key and value at error level before writing, so each remote fetch leaves
        // a trace in the log.
        Debug.e(TAG, "AB Test Data:" + key + "=" + abTest);
        getInstance(context).putString(key, abTest);
    }

    public static void setBeautyAccountCoinsSwitch(Context context, boolean beautyAccountCoinsAD) {
        if (context == null) {
            return;
        }
        getInstance(context).putBoolean(BEAUTY_ACCOUNT_COINS_SWITCH_KEY, beautyAccountCoinsAD);
    }

    public static void setShareFacebookFeedCloseSwitch(Context context, boolean shareFeedSwitch) {
        if (context == null) {
            return;
        }
        getInstance(context).putBoolean(SHARE_FACEBOOK_FEED_CLOSE_SWITCH_KEY, shareFeedSwitch);
    }

    public static void setShareFacebookStorySwitch(Context context, boolean shareStorySwitch) {
        if (context == null) {
            return;
        }
        getInstance(context).putBoolean(SHARE_FACEBOOK_STORY_SWITCH_KEY, shareStorySwitch);
    }

    public static void setShareFacebookStoryTipSwitch(Context context, boolean shareStoryTipSwitch) {
        if (context == null) {
            return;
        }
        getInstance(context).putBoolean(SHARE_FACEBOOK_STORY_TIP_SWITCH_KEY, shareStoryTipSwitch);
    }

    /**
     * 保存string相关的内部remoteconfig相关数据
     */
    public static void setString(Context context, String key, String value) {
        // Unlike most setters it has no null-context guard and writes null values unchanged.
        getInstance(context).putString(key, value);
    }

    /**
     * 设置FireBase中AB code
     */
    public static void setFireBaseAbCode(Context context, String abTest) {
        // No null-context guard; applyAbCodes passes null here to clear the stored map.
        getInstance(context).putString(FIRE_BASE_AB_CODE_KEY, abTest);
    }

    public static void setAbTestEnabled(Context context, boolean abTestEnable) {
        // Stored under FIRE_BASE_AB_TEST_ENABLE_KEY and read back by isAbTestEnabled with a
        // default of false.
        getInstance(context).putBoolean(FIRE_BASE_AB_TEST_ENABLE_KEY, abTestEnable);
    }

    public static void setReleaseAbCodes(Context context, String abTest) {
        getInstance(context).putString(FIRE_BASE_RELEASE_AB_CODES_KEY, abTest);
    }

    /**
     * 设置促销活动开关
     *
     * @param context Context
     * @param state   业务开关状态
     */
    public static void setSaleOffActivity(Context context, boolean state) {
        if (context == null) {
            return;
        }
        getInstance(context).putBoolean(BUSINESS_SALE_OFF_ACTIVITY_KEY, state);
    }

    /**
     * 设置业务开关
     */
    public static void setBusinessChapterSwitch(Context context, boolean state) {
        if (context == null) {
            return;
        }
        getInstance(context).putBoolean(BUSINESS_CHAPTER_SWITCH_STORE_KEY, state);
    }

    public static void setOpenApiMtlabMeitu(Context context, String json) {
        if (context == null) {
            return;
        }
        // Normalizes null to "", so the stored value is never null and the getter's default
        // matches the cleared state.
        if(TextUtils.isEmpty(json)){
            json = "";
        }
        getInstance(context).putString(OPENAPI_MTLAB_MEITU_STORE_KEY, json);
    }

    public static void setFirebasePerformanceSwitch(Context context, boolean enable) {
        if (context == null) {
            return;
        }
        getInstance(context).putBoolean(FIREBASE_PERFORMANCE_SWITCH_KEY, enable);
    }

    /**
     * This flag is set per device. RemoteConfigLoader sets it back to true when the remote tip
     * switch changes from off to on, which makes shouldShowFacebookStoryTip pass again.
     */
    public static void setShowFacebookStoryTip(Context applicationContext, boolean show) {
        if (applicationContext == null) {
            return;
        }
        getInstance(applicationContext).putBoolean(SHOW_FB_SHARE_STORY_TIP_KEY, show);
    }

    public static void setDesktopUpdateRed(Context context, boolean show) {
        if (context == null) {
            return;
        }
        getInstance(context).putBoolean(SHOW_DESKTOP_UPDATE_RED_KEY, show);
    }
}
