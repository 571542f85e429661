/*
 * Holds the ad configuration (a Business) and builds ad objects for a slot id, each set up from
 * that slot's settings plus one shared platform chooser and one shared show helper. The
 * constructor runs init, which loads the stored config, builds both helpers around it and, when
 * Google services are available, fetches the advertising id on a background task. setBusiness and
 * refreshBusinessData change the config, then filter it and pass it to both helpers so they stay
 * in step. Most public methods call init first and check the config for null before reading a
 * slot.
 */
package com.renvozo.hwbusinesskit.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvozo.hwbusinesskit.core.ad.InterstitialAd;
import com.renvozo.hwbusinesskit.core.ad.MixAd;
import com.renvozo.hwbusinesskit.core.ad.NativeAd;
import com.renvozo.hwbusinesskit.core.ad.ProtocolAd;
import com.renvozo.hwbusinesskit.core.ad.RewardedVideoAd;
import com.renvozo.hwbusinesskit.core.bean.AdSlot;
import com.renvozo.hwbusinesskit.core.bean.Business;
import com.renvozo.hwbusinesskit.core.bean.Platform;
import com.renvozo.hwbusinesskit.core.config.HWBusinessSPConfig;
import com.renvozo.hwbusinesskit.core.config.StartUpAdvertConfig;
import com.renvozo.hwbusinesskit.core.helper.AdSlotShowHelper;
import com.renvozo.hwbusinesskit.core.helper.PlatformChooserHelper;
import com.renvozo.hwbusinesskit.core.helper.RemoteConfigHelper;
import com.renvozo.hwbusinesskit.core.listener.FirebaseListener;
import com.renvozo.hwbusinesskit.core.listener.GlobalAdListener;
import com.renvozo.hwbusinesskit.core.manager.BaseAdManager;
import com.renvozo.hwbusinesskit.core.manager.StartupLifecycleManager;
import com.renvozo.hwbusinesskit.core.utils.SingleInstanceUtil;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.hwbusinesskit.core.utils.thread.AbsNamedRunnable;
import com.renvozo.hwbusinesskit.core.utils.thread.HwbThreadExecutor;
import com.renvozo.library.application.BaseApplication;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class HWBusinessExecutor {

    private MTHWBusinessConfig mSDKConfig;
    /**
     * The current config. updateBusiness replaces it, and refreshBusinessData changes it in place.
     * It can be null if loading produced nothing, so the readers below check for null before use.
     */
    private Business mBusiness;

    /**
     * Volatile, so a thread that sees true also sees the helper fields that init assigned before
     * setting it.
     */
    private volatile boolean mIsInit = false;

    private AdSlotShowHelper mAdSlotShowHelper;
    private PlatformChooserHelper mPlatformChooserHelper;
    private GlobalAdListener mGlobalAdListener;
    /**
     * Tells whether the current start is a hot startup; isFromInvoke and isNeedShowStartupAd rely
     * on it.
     */
    private StartupLifecycleManager mStartupLifecycleManager;

    public HWBusinessExecutor(MTHWBusinessConfig config) {
        mSDKConfig = config;
        mStartupLifecycleManager = new StartupLifecycleManager();
        init();
    }

    /**
     * A null config is only logged, so the previous config and helpers stay in place.
     * filterBusinessIfNeed receives the same object that the helpers get next.
     */
    private void updateBusiness(Business data) {
        if (data == null) {
            TestLog.log("远程配置拉取无效");
            return;
        }
        TestLog.logBusinessAds("远程配置拉取成功", data);
        mBusiness = data;
        HWBusinessSDK.filterBusinessIfNeed(mBusiness, MTHWBusinessConfig.getAdSlotFilter());
        mAdSlotShowHelper.updateData(data);
        mPlatformChooserHelper.updateData(data);
    }

    /**
     * Whole seconds since the last back time, truncated toward zero. For example, 90,500 ms gives
     * 90, which passes a diffTimeSecond of 90 but fails 91.
     */
    private boolean checkDiffTime(AdSlot adSlot) {
        int lastTime = (int) ((System.currentTimeMillis() - StartUpAdvertConfig.getInstance().getLastBackTime()) / 1000.0F);
        int ret = lastTime >= adSlot.getDiffTimeSecond() ? 1 : 0;
        return ret ==1;
    }

    private void init() {
        // The flag belongs to each executor, so this block runs once for every executor. The
        // volatile read plus the check inside the class lock keep two threads from loading the
        // config twice.
        if (mIsInit == false) {
            synchronized (HWBusinessExecutor.class) {
                if (mIsInit == false) {
                    mBusiness = HWBusinessSDK.loadBusinessConfig();
                    HWBusinessSPConfig spConfig = HWBusinessSPConfig.getInstance();
                    mAdSlotShowHelper = new AdSlotShowHelper(spConfig, mBusiness);
                    mPlatformChooserHelper = new PlatformChooserHelper(spConfig, mSDKConfig, mBusiness);
                    if (mSDKConfig.isGoogleServiceAvailable()) {
                        initGoogleAdvertisingInfo();
                    }
                    // The flag is set last, so any thread that sees true finds the config and
                    // helpers already assigned.
                    mIsInit = true;
                }
            }
        }
    }

    /**
     * AdvertisingIdClient.getAdvertisingIdInfo blocks and may not run on the main thread, hence
     * the background task. Any failure is only logged, and gaid stays unset.
     */
    private void initGoogleAdvertisingInfo() {
        HwbThreadExecutor.executorFastTask(new AbsNamedRunnable("InitGAIDTask") {
            @Override
            public void execute() {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(BaseApplication.getApplication());
                    MTHWBusinessConfig.setGaid(adInfo.getId());
                    MTHWBusinessConfig.setIsLimitAdTrackingEnabled(adInfo.isLimitAdTrackingEnabled());
                } catch (Exception e) {
                    TestLog.log(e);
                }
            }
        });
    }

    /**
     * Rebuilds oldSlot's platform list from newSlot. A platform is kept only if newSlot names it
     * and oldSlot has the same name and type with show_times above zero; it becomes a copy of the
     * old entry carrying the new ad ids. For example, old {A shows 2, B shows 0} and new {A ids x,
     * B, C} leave oldSlot with [A copy, ids x]. If newSlot has no platforms, oldSlot ends with an
     * empty list.
     */
    public static void refreshCurrentAdSlot(AdSlot oldSlot, AdSlot newSlot) {
        if (oldSlot == null || newSlot == null) {
            return;
        }
        ArrayList<Platform> platforms = new ArrayList<>();
        ArrayList<Platform> newPlatforms = newSlot.getPlatforms();
        if (newPlatforms != null) {
            for (Platform platform : newPlatforms) {
                if (platform == null || TextUtils.isEmpty(platform.getPlatform())) {
                    continue;
                }
                Platform oldPlatform = oldSlot.getPlatform(platform.getPlatform(), platform.getType());
                if (oldPlatform == null || oldPlatform.getShow_times() <= 0) {
                    continue;
                }
                // setAd_ids is applied to the clone, so oldPlatform itself is not modified.
                Platform clonePlatform = oldPlatform.clone();
                clonePlatform.setAd_ids(platform.getAd_ids());
                platforms.add(clonePlatform);
            }
        }
        oldSlot.setPlatforms(platforms);
    }

    public void setBusiness(Business data) {
        updateBusiness(data);
    }

    public void clearIntervalTime(String adSlotId) {
        init();
        mAdSlotShowHelper.clearIntervalTime(adSlotId);
    }

    public void countIntervalTime(String adSlotId) {
        init();
        mAdSlotShowHelper.countIntervalTime(adSlotId);
    }

    /**
     * Falls back to 2 when there is no config or no slot for the id.
     */
    public int getAdSlotMode(String adSlotId) {
        init();
        int adMode = 2;
        Business business = mBusiness;
        if (business == null) {
            return adMode;
        }
        AdSlot adSlot = business.getAdSlotById(adSlotId);
        if (adSlot == null) {
            return adMode;
        }
        return adSlot.getMode();
    }

    /**
     * An ad object is returned even for an unknown slot; its init then receives a null slot.
     */
    public InterstitialAd getInterstitialAd(String adSlotId) {
        init();
        AdSlot adSlot = mBusiness != null ? mBusiness.getAdSlotById(adSlotId) : null;
        InterstitialAd interstitialAd = new InterstitialAd(adSlotId);
        interstitialAd.init(adSlot, mPlatformChooserHelper, mAdSlotShowHelper);
        interstitialAd.setGlobalAdListener(mGlobalAdListener);
        return interstitialAd;
    }

    public MixAd getMixAd(String adSlotId) {
        init();
        AdSlot adSlot = mBusiness != null ? mBusiness.getAdSlotById(adSlotId) : null;
        MixAd mixAd = new MixAd(adSlotId);
        mixAd.init(adSlot, mPlatformChooserHelper, mAdSlotShowHelper);
        mixAd.setGlobalAdListener(mGlobalAdListener);
        return mixAd;
    }

    public NativeAd getNativeAd(String adSlotId) {
        init();
        AdSlot adSlot = mBusiness != null ? mBusiness.getAdSlotById(adSlotId) : null;
        NativeAd nativeAd = new NativeAd(adSlotId);
        nativeAd.init(adSlot, mPlatformChooserHelper, mAdSlotShowHelper);
        nativeAd.setGlobalAdListener(mGlobalAdListener);
        return nativeAd;
    }

    /**
     * Unlike the other ad types, this one gets only the platform chooser: no show helper and no
     * global listener.
     */
    public ProtocolAd getProtocolAd(String adSlotId) {
        init();
        AdSlot adSlot = mBusiness != null ? mBusiness.getAdSlotById(adSlotId) : null;
        ProtocolAd protocolAd = new ProtocolAd();
        protocolAd.init(adSlot, mPlatformChooserHelper);
        return protocolAd;
    }

    public RewardedVideoAd getRewardedVideoAd(String adSlotId) {
        init();
        AdSlot adSlot = mBusiness != null ? mBusiness.getAdSlotById(adSlotId) : null;
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(adSlotId);
        rewardedVideoAd.init(adSlot, mPlatformChooserHelper, mAdSlotShowHelper);
        rewardedVideoAd.setGlobalAdListener(mGlobalAdListener);
        return rewardedVideoAd;
    }

    /**
     * Returns false for no config, an unknown slot, a switched-off slot, or no ad manager for the
     * id; only then does the manager check its cache.
     */
    public boolean hasCacheAd(String adSlotId) {
        init();
        Business business = mBusiness;
        if (business == null) {
            return false;
        }
        AdSlot adSlot = business.getAdSlotById(adSlotId);
        if (adSlot == null || adSlot.isAd_switch() == false) {
            return false;
        }
        BaseAdManager adManager = mPlatformChooserHelper.getAdManager(adSlotId);
        return adManager != null && adManager.hasCacheAd(adSlot);
    }

    public boolean isAdSlotOpen(String adSlotId) {
        init();
        Business business = mBusiness;
        if (business == null) {
            return false;
        }
        AdSlot adSlot = business.getAdSlotById(adSlotId);
        return adSlot != null && adSlot.isAd_switch();
    }

    public boolean isFromInvoke() {
        return mStartupLifecycleManager.isHotStartup();
    }

    /**
     * The hot-start check runs before init, so an invoked call outside a hot start returns without
     * touching the config. After that, the slot must be open and some platform must be choosable.
     * Cold calls (isFromInvoke false) skip the time check. Hot calls pass if ignoreIntervalTime is
     * set, or else only when checkDiffTime passes.
     */
    public boolean isNeedShowStartupAd(String adSlotId, boolean isFromInvoke, boolean ignoreIntervalTime) {
        if (isFromInvoke && mStartupLifecycleManager.isHotStartup() == false) {
            return false;
        }
        init();
        Business business = mBusiness;
        if (business == null) {
            return false;
        }
        AdSlot adSlot = business.getAdSlotById(adSlotId);
        if (adSlot == null || adSlot.isAd_switch() == false) {
            TestLog.log("判断开屏广告条件：AdSlot为空或者广告开关关闭");
            return false;
        }
        // The chosen platform is used only as a yes/no test here.
        if (mPlatformChooserHelper.chooseAdPlatform(adSlot, null, null) == null) {
            TestLog.log("判断开屏广告条件：获取不到展示平台");
            return false;
        }
        if (isFromInvoke) {
            if (ignoreIntervalTime) {
                return true;
            }
            boolean isReach = checkDiffTime(adSlot);
            TestLog.log("判断开屏广告条件，间隔时间是否满足：" + isReach);
            return isReach;
        }
        return true;
    }

    public boolean isReachIntervalTime(String adSlotId) {
        init();
        // The null check guards the helper before the interval check is delegated.
        return mAdSlotShowHelper != null && mAdSlotShowHelper.isReachIntervalTime(adSlotId);
    }

    /**
     * Does nothing without Google services. If starting the load throws, the exception is only
     * logged.
     */
    public void loadRemoteData(Activity activity, FirebaseListener callback) {
        if (mSDKConfig.isGoogleServiceAvailable() == false) {
            return;
        }
        init();
        TestLog.log("远程配置开始拉取");
        try {
            RemoteConfigHelper.loadRemoteConfig(activity, HWBusinessSDK.loadDefaultBusiness(false), mSDKConfig, new ExecutorLoadListener(this), callback);
        } catch (Exception e) {
            TestLog.log(e);
        }
        // Runs against the config held at this point, even when starting the remote load threw.
        mPlatformChooserHelper.resetIfDayChanged(mBusiness);
    }

    /**
     * Returns early without a config, whereas preloadInterstitialAdvert still builds and preloads
     * an ad with a null slot.
     */
    public void preloadAdvert(String adSlotId, boolean forceRefresh) {
        init();
        if (mBusiness == null) {
            return;
        }
        AdSlot adSlot = mBusiness.getAdSlotById(adSlotId);
        NativeAd nativeAd = new NativeAd(adSlotId);
        nativeAd.init(adSlot, mPlatformChooserHelper, mAdSlotShowHelper);
        nativeAd.setGlobalAdListener(mGlobalAdListener);
        nativeAd.preload(forceRefresh);
    }

    public void preloadInterstitialAdvert(String adSlotId, boolean forceRefresh) {
        init();
        AdSlot adSlot = mBusiness != null ? mBusiness.getAdSlotById(adSlotId) : null;
        InterstitialAd interstitialAd = new InterstitialAd(adSlotId);
        interstitialAd.init(adSlot, mPlatformChooserHelper, mAdSlotShowHelper);
        interstitialAd.setGlobalAdListener(mGlobalAdListener);
        interstitialAd.preload(forceRefresh);
    }

    public void preloadMixAdvert(String adSlotId, boolean forceRefresh) {
        init();
        if (mBusiness == null) {
            return;
        }
        AdSlot adSlot = mBusiness.getAdSlotById(adSlotId);
        MixAd mixAd = new MixAd(adSlotId);
        mixAd.init(adSlot, mPlatformChooserHelper, mAdSlotShowHelper);
        mixAd.setGlobalAdListener(mGlobalAdListener);
        mixAd.preload(forceRefresh);
    }

    public void preloadRewardedVideoAdvert(String adSlotId, boolean forceRefresh) {
        init();
        if (mBusiness == null) {
            return;
        }
        AdSlot adSlot = mBusiness.getAdSlotById(adSlotId);
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(adSlotId);
        rewardedVideoAd.init(adSlot, mPlatformChooserHelper, mAdSlotShowHelper);
        rewardedVideoAd.setGlobalAdListener(mGlobalAdListener);
        rewardedVideoAd.preload(forceRefresh);
    }

    /**
     * Does nothing without Google services. Any exception during the refresh is logged, and the
     * merge stops there.
     */
    public void refreshBusinessData(Context context, String platformKey, String adSlotInfoJson) {
        if (mSDKConfig.isGoogleServiceAvailable() == false) {
            return;
        }
        init();
        TestLog.log("刷新Business数据开始");
        try {
            // Called before parsing, so the default business is refreshed even if the JSON that
            // follows fails.
            HWBusinessSDK.refreshDefaultBusiness(platformKey, true);
            Gson gson = SingleInstanceUtil.getGson();
            Type type = new TypeToken<ArrayList<AdSlot>>() {
            }.getType();
            // The brackets turn one slot object, or several joined by commas, into a JSON array.
            // For example, "{a},{b}" becomes "[{a},{b}]", a list of two.
            ArrayList<AdSlot> newAdSlots = gson.fromJson("[" + adSlotInfoJson + "]", type);
            if (newAdSlots != null) {
                for (AdSlot newSlot : newAdSlots) {
                    // Known slots are merged platform by platform; unknown ids are added whole.
                    AdSlot oldSlot = mBusiness.getAdSlotById(newSlot.getAd_slot_id());
                    if (oldSlot != null) {
                        refreshCurrentAdSlot(oldSlot, newSlot);
                    } else {
                        mBusiness.addNewAdSlot(newSlot);
                    }
                }
                // The merged config is filtered again and pushed into both helpers, the same steps
                // updateBusiness takes.
                HWBusinessSDK.filterBusinessIfNeed(mBusiness, MTHWBusinessConfig.getAdSlotFilter());
                mAdSlotShowHelper.updateData(mBusiness);
                mPlatformChooserHelper.updateData(mBusiness);
                mPlatformChooserHelper.resetIfDayChanged(mBusiness);
                TestLog.logBusinessAds("刷新Business成功", mBusiness);
            }
        } catch (Exception e) {
            TestLog.log(e);
            TestLog.log("刷新Businesss失败");
        }
    }

    /**
     * Ad objects receive the listener when they are created, so objects built before this call
     * keep the listener they were given.
     */
    public void setGlobalAdListener(GlobalAdListener globalListener) {
        init();
        mGlobalAdListener = globalListener;
    }

    public void setLocationCountryCode(String countryCode) {
        // A null or empty code is ignored, leaving the previous country code in place.
        if (!TextUtils.isEmpty(countryCode)) {
            MTHWBusinessConfig.setCountryCode(countryCode);
            TestLog.log("定位国家码设置为：" + countryCode);
        }
    }
}
