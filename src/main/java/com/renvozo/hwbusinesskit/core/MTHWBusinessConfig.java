/*
 * Holds ad SDK settings in two places: static fields that any code can read without an instance,
 * and a few instance fields on the config object. The nested Builder gathers values through
 * chained setters, starting from defaults such as "en", "f" and false. build() then writes most of
 * them into the static fields and the rest into a new instance, which it returns. Each build()
 * overwrites those static fields, so unset builder values such as maps, the agent or the filter
 * reset earlier ones to null. GAID, ad-tracking limit, equipment type, hot startup, CCPA and
 * WiFi-only are left untouched and change only through their own static setters.
 */
package com.renvozo.hwbusinesskit.core;

import android.os.Build;
import android.text.TextUtils;

import com.renvozo.hwbusinesskit.core.statistics.IHwbAnalyticsAgent;
import com.renvozo.hwbusinesskit.core.utils.AdSlotFilter;

import java.util.HashMap;
import java.util.Map;

/**
 * Only the Firebase default config values, channel, AdChoices map and Google-service flag belong
 * to an instance; every other setting is static and shared by the whole process.
 */
public class MTHWBusinessConfig {
    private static final String DEFAULT_LANGUAGE = "en";

    private int          mFirebaseDefaultConfig;
    private int          mFirebaseDefaultConfigCn;
    private String       mChannel;
    // google ad choices 广告显示位置
    private Map<String, Integer> mGoogleAdChoicesPlacementMap;
    /**
     * Starts true; build() overwrites it with the builder's flag, which becomes false only when
     * the builder's model check matched.
     */
    private boolean mIsGoogleServiceAvailable = true;


    // ===== 对外参数 =====
    /** 是否开启日志打印*/
    private static boolean mIsDebug            = false;
    /** 是否使用正式ID*/
    private static boolean mIsUseFormalAdId    = false;
    //GAID 用户信息
    private static String mGaid                = "";
    //是否限制广告跟踪
    private static boolean mIsLimitAdTrackingEnabled = false;
    //语言语种信息
    private static String mLanguage            = DEFAULT_LANGUAGE;
    //国家地区代码
    private static String mCountryCode         = "";
    //用户性别
    private static String mUserGender          = "f";
    //设备类型
    private static int    mEquipmentType       = 0;
    //是否开启热启动，默认开启
    private static boolean mIsEnableHotStartup = true;

    /**
     * Stays null until build() or setAdLayoutIds() runs, and build() stores null when the builder
     * never received a layout, so readers must handle null as getAdLayoutId() does.
     */
    private static Map<String, Integer> mADLayoutIds;
    private static Map<String, String> mPlatformAppKeys;
    // 统计上报代理
    private static IHwbAnalyticsAgent mHwbAnalyticsAgent;

    // 是否同意 GDPR 协议
    private static boolean mAgreeGDPRProtocol = false;
    //是否允许加州用户被共享信息 true-允许
    private static boolean mCCPAAgree = true;

    /**
     * Null unless a filter was passed to the builder or the static setter; build() writes null
     * when none was given.
     */
    private static AdSlotFilter mAdSlotFilter;

    // 是否仅在 WiFi 下
    private static boolean mWifiOnly;

    public static AdSlotFilter getAdSlotFilter() {
        return mAdSlotFilter;
    }

    public static void setAdSlotFilter(AdSlotFilter adSlotFilter) {
        mAdSlotFilter = adSlotFilter;
    }

    //设置是否允许加州用户被共享信息
    public static void setCCPAAgree(boolean mCCPAAgree) {
        MTHWBusinessConfig.mCCPAAgree = mCCPAAgree;
    }

    public static boolean isCCPAAllowed() {
        return mCCPAAgree;
    }

    //设置各平台的 appKey
    public static void setPlatformAppKeys(Map<String, String> mPlatformAppKeys) {
        // The map reference is stored without copying, so later changes the caller makes to that
        // map show up in getPlatformAppKeys() and getPlatformAppKey().
        MTHWBusinessConfig.mPlatformAppKeys = mPlatformAppKeys;
    }

    //获取各平台的 appKey
    public static Map<String, String> getPlatformAppKeys() {
        return mPlatformAppKeys;
    }

    /**
     * Returns null for an empty platform, an unset or empty map, or a missing key; e.g. with keys
     * {"a":"k1"}, "a" gives "k1" and "b" gives null.
     */
    public static String getPlatformAppKey(String platform) {
        if (!TextUtils.isEmpty(platform)
            && mPlatformAppKeys != null
            && !mPlatformAppKeys.isEmpty()
            && mPlatformAppKeys.containsKey(platform)) {
            return mPlatformAppKeys.get(platform);
        } else {
            return null;
        }
    }

    //设置广告ID平台位置ID
    public static void setAdLayoutIds(Map<String, Integer> mADLayoutIds) {
        MTHWBusinessConfig.mADLayoutIds = mADLayoutIds;
    }

    //获取广告ID平台位置ID
    public static Map<String, Integer> getAdLayoutIds() {
        return mADLayoutIds;
    }

    //获取广告ID平台位置ID
    public static int getAdLayoutId(String location) {
        if (!TextUtils.isEmpty(location)
            && mADLayoutIds != null
            && !mADLayoutIds.isEmpty()
            && mADLayoutIds.containsKey(location)) {
            // The stored Integer is unboxed to the int return type here.
            return mADLayoutIds.get(location);
        } else {
            return -1;
        }
    }

    public static boolean isDebug() {
        return mIsDebug;
    }

    public static void setIsDebug(boolean mIsDebug) {
        MTHWBusinessConfig.mIsDebug = mIsDebug;
    }

    public static void setIsUseFormalAdId(boolean mIsUseFormalAdId) {
        MTHWBusinessConfig.mIsUseFormalAdId = mIsUseFormalAdId;
    }

    public static boolean isUseFormalAdId() {
        return mIsUseFormalAdId;
    }

    public static void setLanguage(String mLanguage) {
        MTHWBusinessConfig.mLanguage = mLanguage;
    }

    public static String getLanguage() {
        return mLanguage;
    }

    public static void setCountryCode(String locationCountryCode) {
        MTHWBusinessConfig.mCountryCode = locationCountryCode;
    }

    public static String getCountryCode() {
        return mCountryCode;
    }

    public static void setIsLimitAdTrackingEnabled(boolean mIsLimitAdTrackingEnabled) {
        MTHWBusinessConfig.mIsLimitAdTrackingEnabled = mIsLimitAdTrackingEnabled;
    }

    /**
     * Not written by build(); it keeps false until this class's static setter is called.
     */
    public static boolean isIsLimitAdTrackingEnabled() {
        return mIsLimitAdTrackingEnabled;
    }

    public static void setUserGender(String mUserGender) {
        MTHWBusinessConfig.mUserGender = mUserGender;
    }

    public static String getUserGender() {
        return mUserGender;
    }

    public static void setEquipmentType(int mEquipmentType) {
        MTHWBusinessConfig.mEquipmentType = mEquipmentType;
    }

    public static int getEquipmentType() {
        return mEquipmentType;
    }

    public static void setIsEnableHotStartup(boolean mIsEnableHotStartup) {
        MTHWBusinessConfig.mIsEnableHotStartup = mIsEnableHotStartup;
    }

    public static boolean isEnableHotStartup() {
        return mIsEnableHotStartup;
    }

    /**
     * This setter and the instance ones below it are called by build() on the new object, so each
     * built config has its own values rather than shared static ones.
     */
    public void setFirebaseDefaultConfig(int firebaseDefaultConfig) {
        this.mFirebaseDefaultConfig = firebaseDefaultConfig;
    }

    public int getFirebaseDefaultConfig() {
        return mFirebaseDefaultConfig;
    }

    public void setFirebaseDefaultConfigCn(int firebaseDefaultConfigCn) {
        this.mFirebaseDefaultConfigCn = firebaseDefaultConfigCn;
    }

    public int getFirebaseDefaultConfigCn() {
        return mFirebaseDefaultConfigCn;
    }

    public void setChannel(String channel) {
        this.mChannel = channel;
    }

    public String getChannel() {
        return mChannel;
    }

    public static void setGaid(String mGaid) {
        MTHWBusinessConfig.mGaid = mGaid;
    }

    public static String getGaid() {
        return mGaid;
    }

    public static void setHwbAnalyticsAgent(IHwbAnalyticsAgent hwbAnalyticsAgent) {
        MTHWBusinessConfig.mHwbAnalyticsAgent = hwbAnalyticsAgent;
    }

    public static IHwbAnalyticsAgent getHwbAnalyticsAgent() {
        return mHwbAnalyticsAgent;
    }

    public static void setAgreeGDPRProtocol(boolean agreed) {
        mAgreeGDPRProtocol = agreed;
    }

    public static boolean isAgreeGDPRProtocol() {
        return mAgreeGDPRProtocol;
    }


    public void setGoogleAdChoicesPlacementMap(Map<String, Integer> googleAdChoicesPlacementMap) {
        this.mGoogleAdChoicesPlacementMap = googleAdChoicesPlacementMap;
    }

    public Map<String, Integer> getGoogleAdChoicesPlacementMap() {
        return mGoogleAdChoicesPlacementMap;
    }

    public static boolean isWifiOnly() {
        return mWifiOnly;
    }

    public static void setWifiOnly(boolean wifiOnly) {
        MTHWBusinessConfig.mWifiOnly = wifiOnly;
    }

    public boolean isGoogleServiceAvailable() {
        return mIsGoogleServiceAvailable;
    }

    public void setIsGoogleServiceAvailable(boolean googleServiceAvailable) {
        this.mIsGoogleServiceAvailable = googleServiceAvailable;
    }

    /**
     * Collects settings before build(); its defaults match the static defaults, so a builder with
     * nothing set gives the same language, gender and flags as before any build.
     */
    public static class Builder {
        private boolean                  isDebug            = false;
        private boolean                  isUseFormalAdId    = false;
        private String                   countryCode        = "";
        private String                   language           = DEFAULT_LANGUAGE;
        private String                   userGender         = "f";
        private int                      firebaseDefaultConfig;
        private int                      firebaseDefaultConfigCn;
        private String                   channel;
        private Map<String, Integer>     googleAdChoicesPlacementMap;
        private boolean                  isGoogleServiceAvailable = true;
        private Map<String, Integer>     adLayoutIds;
        private Map<String, String>      platformAppKeys;
        private IHwbAnalyticsAgent       analyticsAgent;
        private boolean                  agreeGDPRProtocol;
        private AdSlotFilter             adSlotFilter           ;

        public Builder setAdSlotFilter(AdSlotFilter adSlotFilter) {
            this.adSlotFilter = adSlotFilter;
            return this;
        }

        public Builder setFirebaseDefaultConfig(int firebaseDefaultConfig) {
            this.firebaseDefaultConfig = firebaseDefaultConfig;
            return this;
        }

        public Builder setFirebaseDefaultConfigCn(int firebaseDefaultConfigCn) {
            this.firebaseDefaultConfigCn = firebaseDefaultConfigCn;
            return this;
        }

        /**
         * 自定义渠道号
         *
         * @param channel 渠道号
         */
        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        // 机型名含 oppo 时视为 Google 服务不可用
        public Builder isCheckGoogleServiceAvailable(boolean isCheck) {
            // With isCheck false nothing changes, so an earlier true call's result stays and the
            // flag is never reset to true.
            if (isCheck) {
                // Model and product are joined so a match in either one counts; e.g. MODEL "X1"
                // and PRODUCT "oppo_a" give "x1oppo_a", which contains "oppo" and sets the flag
                // false.
                String model = Build.MODEL + Build.PRODUCT;
                if(!TextUtils.isEmpty(model)){
                    isGoogleServiceAvailable = !model.toLowerCase().contains("oppo");
                }
            }
            return this;
        }

        /**
         * 设置当前的语言
         *
         * @param language 默认 en
         */
        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setLocationCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        /**
         * 设置用户性别
         *
         * @param gender 默认 f
         */
        public Builder setUserGender(String gender) {
            this.userGender = gender;
            return this;
        }

        public Builder isDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public Builder isUseFormalAdId(boolean isUseFormalAdId) {
            this.isUseFormalAdId = isUseFormalAdId;
            return this;
        }

        public Builder setHwbAnalyticsAgent(IHwbAnalyticsAgent analyticsAgent) {
            this.analyticsAgent = analyticsAgent;
            return this;
        }

        public Builder setAgreeGDPRProtocol(boolean agreed) {
            this.agreeGDPRProtocol = agreed;
            return this;
        }
        /**
         * 设置Google的提示出现的位置，需要自行根据广告位置类型评估
         */
        public Builder setGoogleAdChoicesPlacement(Map<String, Integer> googleAdChoicesPlacementMap) {
            this.googleAdChoicesPlacementMap = googleAdChoicesPlacementMap;
            return this;
        }

        /**
         * 设置广告位置ID
         */
        public Builder setAdLayout(String location, int id) {
            // An empty or null location is ignored and the builder is returned unchanged.
            if (TextUtils.isEmpty(location)) {
                return this;
            }

            // The map is created only on first use, so build() passes null when no layout was ever
            // added.
            if (adLayoutIds == null) {
                adLayoutIds = new HashMap<>();
            }

            // Calling again with the same location replaces the earlier id; the last call wins.
            adLayoutIds.put(location, id);
            return this;
        }

        /**
         * Merges into any ids already added; an entry in the passed map replaces an id set earlier
         * for the same location.
         */
        public Builder setAdLayout(Map<String, Integer> layouts) {
            if (layouts == null || layouts.isEmpty()) {
                return this;
            }

            if (adLayoutIds == null) {
                adLayoutIds = new HashMap<>();
            }

            adLayoutIds.putAll(layouts);
            return this;
        }

        /**
         * 设置平台的 appKey
         *
         * @param platform 平台名称
         * @param value    appKey
         */
        public Builder setPlatformAppKey(String platform, String value) {
            // Both platform and appKey must be non-empty; if either is empty the whole pair is
            // dropped.
            if (TextUtils.isEmpty(platform) || TextUtils.isEmpty(value)) {
                return this;
            }

            if (platformAppKeys == null) {
                platformAppKeys = new HashMap<>();
            }

            platformAppKeys.put(platform, value);
            return this;
        }

        /**
         * 设置多个平台的 appKey
         */
        public Builder setPlatformAppKey(Map<String, String> platformAppKeys) {
            // Only the map itself is checked: unlike the single-pair overload, entries with empty
            // keys or values are copied as they are.
            if (platformAppKeys == null || platformAppKeys.isEmpty()) {
                return this;
            }

            if (this.platformAppKeys == null) {
                this.platformAppKeys = new HashMap<>();
            }

            // Keys already present are overwritten by the values from this map.
            this.platformAppKeys.putAll(platformAppKeys);
            return this;
        }

        /**
         * The builder's maps are handed over by reference, so adding layouts or keys to this
         * builder after build() also changes the static maps the getters return.
         */
        public MTHWBusinessConfig build() {
            MTHWBusinessConfig config = new MTHWBusinessConfig();
            // These static writes replace values from any earlier build(); e.g. agreeGDPRProtocol
            // defaults to false, so rebuilding without setAgreeGDPRProtocol(true) turns consent
            // off again.
            MTHWBusinessConfig.setIsDebug(isDebug);
            MTHWBusinessConfig.setIsUseFormalAdId(isUseFormalAdId);
            MTHWBusinessConfig.setLanguage(language);
            MTHWBusinessConfig.setCountryCode(countryCode);
            MTHWBusinessConfig.setUserGender(userGender);
            // Only these five values go into the returned object; code holding an earlier config
            // instance keeps its old values.
            config.setFirebaseDefaultConfig(firebaseDefaultConfig);
            config.setFirebaseDefaultConfigCn(firebaseDefaultConfigCn);
            config.setChannel(channel);
            config.setGoogleAdChoicesPlacementMap(googleAdChoicesPlacementMap);
            config.setIsGoogleServiceAvailable(isGoogleServiceAvailable);
            // A null builder map is stored as well, which clears layouts or app keys set by an
            // earlier build() or a direct static setter call.
            MTHWBusinessConfig.setAdLayoutIds(adLayoutIds);
            MTHWBusinessConfig.setPlatformAppKeys(platformAppKeys);
            MTHWBusinessConfig.setHwbAnalyticsAgent(analyticsAgent);
            MTHWBusinessConfig.setAgreeGDPRProtocol(agreeGDPRProtocol);
            MTHWBusinessConfig.setAdSlotFilter(adSlotFilter);
            return config;
        }
    }
}
