/*
 * Copies a fetched FirebaseRemoteConfig snapshot into the app's local stores: FireBaseConfigStore,
 * AppSettings, SubscribePrefs, the reward and popup caches, DefaultConfigStore and the AI beauty
 * settings. It also logs a few analytics events. applyRemoteConfig is the only public entry point.
 * It runs the steps in a fixed order, calling applyAbCodes to pick sticky A/B groups, then
 * applyBusinessSwitches, then applyAiBeautyConfig, which reports the switches it just saved. Every
 * step shares one try block, so an exception skips all later steps, keeps the writes already done,
 * and is only logged.
 */
package com.elrovio.advertisiting;

import android.content.Context;
import android.text.TextUtils;

import com.elrovio.beautyplus.abtest.AbTestConfig;
import com.elrovio.beautyplus.util.AbTestCache;
import com.elrovio.beautyplus.util.bean.IntTriple;
import com.elrovio.camera.BeautyParamHelper;
import com.elrovio.camera.beauty.ArPopupIdCache;
import com.elrovio.camera.util.BeautyDefaultConfigCache;
import com.elrovio.material.ArRewardCache;
import com.elrovio.material.MaterialRewardCache;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.CountryUtils;
import com.elrovio.util.common.GeometryUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.library.util.Debug.Debug;

import app.util.AppContextHolder;
import app.prefs.AppSettings;
import app.prefs.DefaultConfigStore;
import app.prefs.SettingInfoStore;
import app.prefs.SubscribePrefs;

import com.renvozo.webview.utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONObject;

/**
 * Remote configuration loader.
 */
public class RemoteConfigLoader {
    /**
     * Static-only helper; the constructor throws so no instance can be made.
     */
    private RemoteConfigLoader() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * Reads back the values applyAiBeautyConfig has just saved, so it must run after those saves.
     * Each enabled switch logs the same event name with a different position value.
     */
    private static void reportAiBeautySwitches() {
        boolean switchCamera = app.core.aibeauty.AppSettings.readBoolean("AIBeauty_switch");
        boolean switchEdit = app.core.aibeauty.AppSettings.readBoolean("AIBeauty_editingpage_switch");
        if (switchCamera) {
            StatisticsAgent.logEventWithPair("aibeauty_switch", "开关位置", "自拍");
        }
        if (switchEdit) {
            StatisticsAgent.logEventWithPair("aibeauty_switch", "开关位置", "人像美颜");
        }
    }

    /**
     * Groups remote keys shaped abcode_<type>_<group> by type and picks one (group, value) pair
     * per type. A user keeps last time's pair if it is still offered. For example,
     * abcode_filter_1=10 and abcode_filter_2=20 give type "filter" the list [(1,10),(2,20)]; a
     * cached (2,20) is kept, while a cached (2,30) triggers a random pick.
     */
    private static void applyAbCodes(FirebaseRemoteConfig remoteConfig) {
        Set<String> keys = remoteConfig.getKeysByPrefix("abcode");
        // With no key set at all, both the stored JSON and the in-memory cache are cleared.
        if (keys == null) {
            FireBaseConfigStore.setFireBaseAbCode(AppContextHolder.getApplication(), null);
            AbTestCache.setCache(null);
            return;
        }

        Map<String, List<IntTriple>> abCodeGroups = new HashMap<>(1);

        for (String key : keys) {
            String value = remoteConfig.getString(key);
            /* key example: abcode_[type]_[group]*/
            String[] splitArrays = key.split("_");
            List<IntTriple> branch = abCodeGroups.get(splitArrays[1]);
            if (branch == null) {
                branch = new ArrayList<>();
                abCodeGroups.put(splitArrays[1], branch);
            }

            // The third element is always 0 here, and the sticky match below ignores it.
            branch.add(new IntTriple(Integer.valueOf(splitArrays[2]), Integer.valueOf(value), 0));
        }

        Map<String, IntTriple> finalAbCodeMap = new HashMap<>(1);

        for (Map.Entry<String, List<IntTriple>> entry : abCodeGroups.entrySet()) {
            List<IntTriple> group = entry.getValue();
            // Record from the previous run for this type, or null if this type has never been
            // assigned.
            IntTriple lastAbCode = AbTestCache.getRecord(entry.getKey());
            if (lastAbCode != null) {
                // sticky abCode: keep the same group as last value.
                boolean sameGroup = false;
                for (IntTriple currentTriple : group) {
                    // Both the group number and its value must match, so changing a group's value
                    // remotely re-draws every user in that type.
                    if (currentTriple.getFirst() == lastAbCode.getFirst() &&
                            currentTriple.getSecond() == lastAbCode.getSecond()) {
                        finalAbCodeMap.put(entry.getKey(), lastAbCode);
                        sameGroup = true;
                    }
                }

                if (!sameGroup) {
                    // lastAbCode belongs to different parent abCode group.
                    int groupIndex = new Random().nextInt(group.size());
                    finalAbCodeMap.put(entry.getKey(), group.get(groupIndex));
                }
            } else {
                int groupIndex = new Random().nextInt(group.size());
                finalAbCodeMap.put(entry.getKey(), group.get(groupIndex));
            }
        }
        // An empty map is still saved, as the JSON "{}", while the cache below receives null for
        // the same case.
        FireBaseConfigStore.setFireBaseAbCode(AppContextHolder.getApplication(), GsonUtils.getGson().toJson(finalAbCodeMap));
        AbTestCache.setCache(finalAbCodeMap.isEmpty() ? null : finalAbCodeMap);
    }

    public static void applyRemoteConfig(
            Context applicationContext,
            FirebaseRemoteConfig remoteConfig) {
        try {
            // An active subscription forces the subscription switch on, whatever the remote value
            // is.
            if (SubscribePrefs.isSubscriptionValid()) {
                SubscribePrefs.setSubSwitch(applicationContext, true);
            } else {
                SubscribePrefs.setSubSwitch(applicationContext, remoteConfig.getBoolean(FireBaseConfigStore.VIP_SUBSCRIPTION_SWITCH_KEY));
            }
            SubscribePrefs.setFestDiscountSwitch(remoteConfig.getBoolean(FireBaseConfigStore.VIP_FEST_DISCOUNT_SWITCH_KEY));
            // AB guide
            FireBaseConfigStore.setAbTestData(applicationContext, FireBaseConfigStore.AB_TEST_GUIDE_KEY, remoteConfig.getString(FireBaseConfigStore.AB_TEST_GUIDE_KEY));
            // AB real time beauty
            FireBaseConfigStore.setAbTestData(applicationContext, FireBaseConfigStore.AB_TEST_REAL_TIME_BEAUTY_KEY, remoteConfig.getString(FireBaseConfigStore.AB_TEST_REAL_TIME_BEAUTY_KEY));
            // AB home_page_button_name
            FireBaseConfigStore.setAbTestData(applicationContext, FireBaseConfigStore.AB_TEST_HOME_PAGE_BUTTON_NAME_KEY, remoteConfig.getString(FireBaseConfigStore.AB_TEST_HOME_PAGE_BUTTON_NAME_KEY));
            // DFP开关
            AppSettings.setDfpSwitchOpen(applicationContext, remoteConfig.getBoolean(FireBaseConfigStore.DFP_SWITCH_KEY));
            // IAP管理开关
            AppSettings.setIapManagementOpen(applicationContext, remoteConfig.getBoolean(FireBaseConfigStore.IAP_MANAGEMENT_SWITCH_KEY));
            // business chapter开关
            FireBaseConfigStore.setBusinessChapterSwitch(applicationContext, remoteConfig.getBoolean(FireBaseConfigStore.BUSINESS_CHAPTER_SWITCH_KEY));
            // 大数据收集开关
            AppSettings.setCollectDataSwitch(applicationContext, remoteConfig.getBoolean(FireBaseConfigStore.COLLECT_DATA_SWITCH_KEY));
            // 激励视频开关
            MaterialRewardCache.getInstance(true).updateRewardIds(applicationContext, remoteConfig.getString(FireBaseConfigStore.REWARDED_VIDEO_FILTERS_KEY));
            // 激励视频-ar
            ArRewardCache.getInstance(true).updateRewardIds(applicationContext, remoteConfig.getString(FireBaseConfigStore.REWARDED_VIDEO_AR_BUNDLES_KEY));
            // The remote string is converted by GeometryUtils.stringToInt before being stored as
            // the save-count threshold.
            String beautySaveCount = remoteConfig.getString(FireBaseConfigStore.BEAUTY_SAVE_COUNT_KEY);
            SettingInfoStore.setBeautyImageCountAd(applicationContext, GeometryUtils.stringToInt(beautySaveCount));
            // 激励视频-movie blur
            ArPopupIdCache.getInstance(true).loadFilterIds(applicationContext, remoteConfig.getString(FireBaseConfigStore.REWARDED_VIDEO_MOVIE_BLUR_KEY));
            // 金币开关
            FireBaseConfigStore.setBeautyAccountCoinsSwitch(applicationContext, remoteConfig.getBoolean(FireBaseConfigStore.BEAUTY_ACCOUNT_COINS_SWITCH_KEY));

            // 是否开启Firebase Performance
            FireBaseConfigStore.setFirebasePerformanceSwitch(applicationContext, remoteConfig.getBoolean(FireBaseConfigStore.FIREBASE_PERFORMANCE_SWITCH_KEY));

            // 埋设数据有效时长
            String configData = remoteConfig.getString(FireBaseConfigStore.USER_INFO_LOGGING_DAYS_KEY);
            // The value is stored only when GeometryUtils.isDigitsOnly accepts it; otherwise the
            // previously stored day count stays. Integer.parseInt still throws if the digits
            // exceed int range.
            if (GeometryUtils.isDigitsOnly(configData)) {
                AppSettings.setIntValueChecked(applicationContext, FireBaseConfigStore.USER_INFO_LOGGING_DAYS_KEY,
                        Integer.parseInt(configData));
            }

            // Facebook分享开关
            FireBaseConfigStore.setShareFacebookStorySwitch(applicationContext, remoteConfig.getBoolean(FireBaseConfigStore.SHARE_FACEBOOK_STORY_SWITCH_KEY));
            FireBaseConfigStore.setShareFacebookFeedCloseSwitch(applicationContext, remoteConfig.getBoolean(FireBaseConfigStore.SHARE_FACEBOOK_FEED_CLOSE_SWITCH_KEY));
            // Reads the stored tip switch before the next write replaces it, which is how the
            // off-to-on change is detected. Moving the write above this check would stop the tip
            // from showing again.
            if (!FireBaseConfigStore.isFacebookStoryTipOn(applicationContext)
                    && remoteConfig.getBoolean(FireBaseConfigStore.SHARE_FACEBOOK_STORY_TIP_SWITCH_KEY)) {
                // 由关闭切换为打开时，重新展示提示
                FireBaseConfigStore.setShowFacebookStoryTip(applicationContext, true);
            }
            FireBaseConfigStore.setShareFacebookStoryTipSwitch(applicationContext, remoteConfig.getBoolean(FireBaseConfigStore.SHARE_FACEBOOK_STORY_TIP_SWITCH_KEY));
            FireBaseConfigStore.setDesktopUpdateRed(applicationContext, remoteConfig.getBoolean(FireBaseConfigStore.SHOW_DESKTOP_UPDATE_RED_KEY));

            // 反馈类型
            FireBaseConfigStore.setString(applicationContext, FireBaseConfigStore.FEEDBACK_TYPE_FIXED_KEY, remoteConfig.getString(FireBaseConfigStore.FEEDBACK_TYPE_FIXED_KEY));


            // 预测付费用户，并上报自定义事件
            boolean predictSpend = remoteConfig.getBoolean(FireBaseConfigStore.PREDICT_ANDROID_SPEND_KEY);
            TestLog.log("Predict spend user: " + predictSpend);
            // Both predict events are logged on every apply for as long as their remote flags are
            // true, not just once.
            if (predictSpend) {
                StatisticsAgent.logEventNoParams(FireBaseConfigStore.PREDICT_ANDROID_SPEND_KEY);
            }
            if (remoteConfig.getBoolean(FireBaseConfigStore.PREDICT_AD_SELFIE_AR_BUY_SUCCESS_KEY)) {
                StatisticsAgent.logEventNoParams(FireBaseConfigStore.PREDICT_AD_SELFIE_AR_BUY_SUCCESS_KEY);
            }

            // Stored before applyAbCodes runs, so the release code list is saved even if the
            // abcode parsing throws.
            FireBaseConfigStore.setReleaseAbCodes(AppContextHolder.getApplication(), remoteConfig.getString(FireBaseConfigStore.RELEASE_AB_CODES_KEY));
            applyAbCodes(remoteConfig);

            // copy 开关
            if (FireBaseConfigStore.COPY_SWITCH_KEYS != null) {
                // Copies each listed switch into AppSettings under the same key name as the remote
                // parameter.
                for (int i = 0; i < FireBaseConfigStore.COPY_SWITCH_KEYS.length; i++) {
                    AppSettings.setBoolValueChecked(applicationContext, FireBaseConfigStore.COPY_SWITCH_KEYS[i],
                            remoteConfig.getBoolean(FireBaseConfigStore.COPY_SWITCH_KEYS[i]));
                }
            }

            AppSettings.setBoolValueChecked(applicationContext, FireBaseConfigStore.COPY_EFFECT_SWITCH_KEY,
                    remoteConfig.getBoolean(FireBaseConfigStore.COPY_EFFECT_SWITCH_KEY));

            FireBaseConfigStore.setSaleOffActivity(applicationContext,
                    remoteConfig.getBoolean(FireBaseConfigStore.BUSINESS_SALE_OFF_ACTIVITY_KEY));

            // 点数兑换套餐
            AppSettings.setBoolValueChecked(applicationContext, FireBaseConfigStore.POINT_REDEEM_IAP_FILTER_SWITCH_KEY,
                    remoteConfig.getBoolean(FireBaseConfigStore.POINT_REDEEM_IAP_FILTER_SWITCH_KEY));

            AppSettings.setBoolValueChecked(applicationContext, FireBaseConfigStore.CAMERA_INPUT_FPS_SWITCH_KEY,
                    remoteConfig.getBoolean(FireBaseConfigStore.CAMERA_INPUT_FPS_SWITCH_KEY));

            AppSettings.setBoolValueChecked(applicationContext, FireBaseConfigStore.CAMERA_BEAUTY_FPS_SWITCH_KEY,
                    remoteConfig.getBoolean(FireBaseConfigStore.CAMERA_BEAUTY_FPS_SWITCH_KEY));

            AppSettings.setBoolValueChecked(applicationContext, FireBaseConfigStore.CAMERA_AR_FPS_SWITCH_KEY,
                    remoteConfig.getBoolean(FireBaseConfigStore.CAMERA_AR_FPS_SWITCH_KEY));

            //DFP配置，最多为3
            long dfpCount = remoteConfig.getLong(FireBaseConfigStore.TOPBANNER_DFP_COUNT_KEY);
            // Caps the stored count at 3. For example, a remote 5 is stored as 3 and a remote 2 as
            // 2; values at or below 3, including negatives, are kept as they are.
            AppSettings.setLongValue(applicationContext, FireBaseConfigStore.TOPBANNER_DFP_COUNT_KEY, (dfpCount <= 3) ? remoteConfig.getLong(FireBaseConfigStore.TOPBANNER_DFP_COUNT_KEY) : 3);
            FireBaseConfigStore.setOpenApiMtlabMeitu(applicationContext, remoteConfig.getString(FireBaseConfigStore.OPENAPI_MTLAB_MEITU_CONFIG_KEY));

            // Business switches are applied before the AI beauty settings, and both run before the
            // country defaults below.
            applyBusinessSwitches(applicationContext,remoteConfig);

            applyAiBeautyConfig(applicationContext, remoteConfig);

            // 默认配置
            String allCountry = remoteConfig.getString(FireBaseConfigStore.DEFAULT_CONFIG_ALL_COUNTRY_KEY);
            // The country list is always saved, even when the defaults below are left alone.
            DefaultConfigStore.setAllCountry(applicationContext, allCountry);
            // Country defaults are refreshed only when BeautyParamHelper.isBeautyUnchanged()
            // reports true.
            if (BeautyParamHelper.isBeautyUnchanged()) {
                String countryKey = DefaultConfigStore.getConfigKey(applicationContext);
                // Uses the two characters at indexes 15–16 of the stored config key if one exists,
                // and otherwise the lower-cased location country code.
                String countryCode = TextUtils.isEmpty(countryKey) ? CountryUtils.getLocation(applicationContext).getCountry_code().toLowerCase() :
                        countryKey.substring(15, 17);
                // Matching is a substring test on the lower-cased list. For example, "US,JP"
                // becomes "us,jp", so "jp" applies the defaults, while an empty list or an absent
                // code clears them.
                if (TextUtils.isEmpty(allCountry) || !allCountry.toLowerCase().contains(countryCode)) {
                    DefaultConfigStore.clearDefaultConfig(applicationContext);
                } else {
                    // The "default_config_" prefix also matches DEFAULT_CONFIG_ALL_COUNTRY_KEY, so
                    // the country list itself is also written through setConfigValue.
                    Set<String> defaultConfigValue = remoteConfig.getKeysByPrefix("default_config_");
                    for (String key : defaultConfigValue) {
                        DefaultConfigStore.setConfigValue(applicationContext, key, remoteConfig.getString(key));
                    }
                }
                // Clears the in-memory defaults so later reads rebuild them from the values just
                // stored or cleared.
                BeautyDefaultConfigCache.clear();
            }
            Debug.e("HWBusinessSDK_Tester", "topbanner_dfp_count：" + AppSettings.getLongValue(applicationContext, FireBaseConfigStore.TOPBANNER_DFP_COUNT_KEY));
            Debug.e("HWBusinessSDK_Tester", "dfp_switch：" + DefaultConfigStore.getAllCountry(applicationContext));
        } catch (Exception e) {
            // Swallows any failure from the steps above and only logs it.
            Debug.print("Advert_LOG", "配置信息异常:" + e.toString());
        }
    }

    private static void applyBusinessSwitches(Context applicationContext, FirebaseRemoteConfig remoteConfig) {
        // saleOff
        AbTestConfig.putBoolean4(applicationContext, FireBaseConfigStore.BUSINESS_SALE_OFF_ACTIVITY_KEY
                ,remoteConfig.getBoolean(FireBaseConfigStore.BUSINESS_SALE_OFF_ACTIVITY_KEY));


        // abtest_content is an optional JSON object. An "AIBeauty" value of 1 stores true, any
        // other int stores false, and a missing field leaves the stored value unchanged. The inner
        // try means malformed JSON only skips this step.
        String abtestString = remoteConfig.getString("abtest_content");
        if (abtestString != null && !abtestString.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(abtestString);
                if (jsonObject.has("AIBeauty")){
                    int aiBeauty = jsonObject.getInt("AIBeauty");
                    AbTestConfig.putBoolean4(applicationContext,"KEY_AI_BEAUTY_SWITCH",aiBeauty == 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Saves four AI beauty values under the same names as their remote keys, then reports them, so
     * the order of saves and report matters.
     */
    private static void applyAiBeautyConfig(
            Context applicationContext,
            FirebaseRemoteConfig remoteConfig) {
        app.core.aibeauty.AppSettings.saveBoolean("AIBeauty_switch", remoteConfig.getBoolean("AIBeauty_switch"));
        app.core.aibeauty.AppSettings.saveString("AIBeauty_effect_type", remoteConfig.getString("AIBeauty_effect_type"));
        app.core.aibeauty.AppSettings.saveBoolean("AIBeauty_editingpage_switch", remoteConfig.getBoolean("AIBeauty_editingpage_switch"));
        app.core.aibeauty.AppSettings.saveString("AIBeauty_gid", remoteConfig.getString("AIBeauty_gid"));
        reportAiBeautySwitches();
    }
}
