/*
 * Static entry point for the ad SDK that forwards almost every call to one HWBusinessExecutor
 * created by init. Before init runs, calls are dropped, queries return false or a fixed value, and
 * getters return freshly built ad objects. The class also owns two lazily built Business configs:
 * one read from local config and a default one. Both are loaded under the class lock with
 * double-checked reads, then pruned by the configured AdSlotFilter. initPre starts local config
 * loading on a background thread, and that load falls back to the default config when the local
 * one cannot be read or parsed.
 */
package com.renvozo.hwbusinesskit.core;

import android.app.Activity;
import android.content.Context;

import com.renvozo.hwbusinesskit.core.ad.InterstitialAd;
import com.renvozo.hwbusinesskit.core.ad.MixAd;
import com.renvozo.hwbusinesskit.core.ad.NativeAd;
import com.renvozo.hwbusinesskit.core.ad.ProtocolAd;
import com.renvozo.hwbusinesskit.core.ad.RewardedVideoAd;
import com.renvozo.hwbusinesskit.core.bean.AdSlot;
import com.renvozo.hwbusinesskit.core.bean.Business;
import com.renvozo.hwbusinesskit.core.bean.Platform;
import com.renvozo.hwbusinesskit.core.helper.LocalConfigHelper;
import com.renvozo.hwbusinesskit.core.listener.FirebaseListener;
import com.renvozo.hwbusinesskit.core.listener.GlobalAdListener;
import com.renvozo.hwbusinesskit.core.mt.MTAdManager;
import com.renvozo.hwbusinesskit.core.mt.bean.HWBusinessMtAdCollection;
import com.renvozo.hwbusinesskit.core.utils.AdSlotFilter;
import com.renvozo.hwbusinesskit.core.utils.SingleInstanceUtil;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.hwbusinesskit.core.utils.thread.AbsNamedRunnable;
import com.renvozo.hwbusinesskit.core.utils.thread.HwbThreadExecutor;
import com.renvozo.library.application.BaseApplication;

import java.io.InputStream;
import java.util.Iterator;

/**
 * 广告SDK总入口
 */
public class HWBusinessSDK {

    /**
     * Config parsed from local storage and filtered. It is set once by loadBusinessConfig and is
     * volatile so the unlocked first null check there sees a reference published inside the lock.
     */
    private static volatile Business mBusiness;

    /**
     * Default config. loadDefaultBusiness(true) or refreshDefaultBusiness(json, true) can replace
     * it at any time, so readers should not cache it for long.
     */
    private static volatile Business mDefaultBusiness;

    /**
     * 内部功能执行者
     */
    private static HWBusinessExecutor mHWBusinessExecutor;

    /**
     * 是否是高级用户
     */
    private static boolean mIsVip = false;

    /**
     *
     * 删除广告间隔时间
     * @param adSlotId 需要删除间隔时间的广告位id
     */
    public static void clearIntervalTime(String adSlotId) {
        // Like most forwarding methods here, this does nothing when init has not created the
        // executor yet.
        if (mHWBusinessExecutor != null) {
            mHWBusinessExecutor.clearIntervalTime(adSlotId);
        }
    }

    /**
     * Unlike the executor-backed calls, this works without init because it goes straight to
     * MTAdManager.
     */
    public static void clearMtAdData() {
        MTAdManager.clearMtAdData();
    }

    /**
     * 统计间隔时间
     * @param adSlotId 需要统计间隔时间的广告位id
     */
    public static void countIntervalTime(String adSlotId) {
        if (mHWBusinessExecutor != null) {
            mHWBusinessExecutor.countIntervalTime(adSlotId);
        }
    }

    /**
     * Prunes the already loaded local config in place. If loadBusinessConfig has not run yet,
     * mBusiness is null and nothing happens.
     */
    public static void filterBusinessExtra(AdSlotFilter adSlotFilter) {
        filterBusinessIfNeed(mBusiness, adSlotFilter);
    }

    /**
     * Mutates business in place through iterators, so its slot and platform lists must support
     * removal. Example: slot A has platforms [p1, p2], filter(A) is false and filter(A's id, p2)
     * is true. After the call, A remains with only [p1].
     */
    public static void filterBusinessIfNeed(Business business, AdSlotFilter adSlotFilter) {
        if (adSlotFilter == null || business == null) {
            return;
        }
        try {
            if (business.getAds() != null && !business.getAds().isEmpty()) {
                for (Iterator<AdSlot> it = business.getAds().iterator(); it.hasNext(); ) {
                    AdSlot adSlot = it.next();
                    // The slot-level test runs first. When it removes a slot, that slot's
                    // platforms are never passed to the platform-level filter.
                    if (adSlot != null && adSlotFilter.filter(adSlot)) {
                        it.remove();
                    } else if (adSlot != null && adSlot.getPlatforms() != null && !adSlot.getPlatforms().isEmpty()) {
                        for (Iterator<Platform> platformIt = adSlot.getPlatforms().iterator(); platformIt.hasNext(); ) {
                            Platform platform = platformIt.next();
                            if (platform != null && adSlotFilter.filter(adSlot.getAd_slot_id(), platform)) {
                                platformIt.remove();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception stops the walk midway, so the business keeps whatever removals were
            // already made.
            TestLog.log(e);
        }
    }

    /**
     * The forced variants pass true to the executor; the plain preload methods further down pass
     * false for the same slot kinds.
     */
    public static void forcePreloadAdvert(String adSlotId) {
        if (mHWBusinessExecutor != null) {
            mHWBusinessExecutor.preloadAdvert(adSlotId, true);
        }
    }

    public static void forcePreloadInterstitialAdvert(String adSlotId) {
        if (mHWBusinessExecutor != null) {
            mHWBusinessExecutor.preloadInterstitialAdvert(adSlotId, true);
        }
    }

    public static void forcePreloadMixAdvert(String adSlotId) {
        if (mHWBusinessExecutor != null) {
            mHWBusinessExecutor.preloadMixAdvert(adSlotId, true);
        }
    }

    public static void forcePreloadRewardedVideoAdvert(String adSlotId) {
        if (mHWBusinessExecutor != null) {
            mHWBusinessExecutor.preloadRewardedVideoAdvert(adSlotId, true);
        }
    }

    public static int getAdSlotMode(String adSlotId) {
        if (mHWBusinessExecutor != null) {
            return mHWBusinessExecutor.getAdSlotMode(adSlotId);
        } else {
            // Without an executor the mode falls back to the constant 2.
            return 2;
        }
    }

    private static Business getBusinessConfig() {
        // The local config is tried first. A null stream or a null parse result both lead to the
        // default config.
        InputStream is = LocalConfigHelper.loadLocalConfig(BaseApplication.getApplication());
        Business business = null;
        if (is != null) {
            business = LocalConfigHelper.parse(SingleInstanceUtil.getGson(), is);
            TestLog.logBusinessAds("本地配置读取成功", business);
        }
        if (business == null) {
            // Fallback path: the default config is loaded synchronously here, because it becomes
            // the returned value.
            business = loadDefaultBusiness(false);
            TestLog.logBusinessAds("本地配置不可用，使用默认配置", business);
        } else {
            // When the local config parsed, the default config is still loaded, but on a slow
            // background task, so it is ready later without delaying this call.
            HwbThreadExecutor.executorSlowTask(new AbsNamedRunnable("LoadDefaultBusinessTask") {
                @Override
                public void execute() {
                    loadDefaultBusiness(false);
                }
            });
        }
        return business;
    }

    /**
     * 获取插屏广告
     * @param adSlotId 广告位ID
     * @return 插屏广告对象，默认返回{@link InterstitialAd}
     */
    @Deprecated
    public static InterstitialAd getInterstitialAd(Activity activity, String adSlotId) {
        // The activity argument is ignored.
        return getInterstitialAd(adSlotId);
    }

    public static InterstitialAd getInterstitialAd(String adSlotId) {
        if (mHWBusinessExecutor != null) {
            return mHWBusinessExecutor.getInterstitialAd(adSlotId);
        } else {
            // Before init this returns a new InterstitialAd holding only the slot id rather than
            // null; the other ad getters follow the same pattern.
            return new InterstitialAd(adSlotId);
        }
    }

    /**
     * 获取融合广告
     *
     * @param adSlotId 广告位id
     * @return 融合广告
     */
    public static MixAd getMixAd(String adSlotId) {
        if (mHWBusinessExecutor != null) {
            return mHWBusinessExecutor.getMixAd(adSlotId);
        } else {
            return new MixAd(adSlotId);
        }
    }

    /**
     * 获取原生广告
     * @param adSlotId 原生广告位id
     * @return 原生广告
     */
    public static NativeAd getNativeAd(String adSlotId) {
        if (mHWBusinessExecutor != null) {
            return mHWBusinessExecutor.getNativeAd(adSlotId);
        } else {
            return new NativeAd(adSlotId);
        }
    }

    /**
     * 获取三方协议类广告
     * @param adSlotId 三方协议类广告位id
     * @return 三方协议广告位
     */
    public static ProtocolAd getProtocolAd(String adSlotId) {
        if (mHWBusinessExecutor != null) {
            return mHWBusinessExecutor.getProtocolAd(adSlotId);
        } else {
            // The pre-init fallback is built without the slot id, unlike the other ad types.
            return new ProtocolAd();
        }
    }

    /**
     * 获取激励广告
     * @param adSlotId 激励广告位ID
     * @return 激励广告
     */
    public static RewardedVideoAd getRewardedVideoAd(String adSlotId) {
        if (mHWBusinessExecutor != null) {
            return mHWBusinessExecutor.getRewardedVideoAd(adSlotId);
        } else {
            return new RewardedVideoAd(adSlotId);
        }
    }

    /**
     * 是否有缓存广告
     * @param adSlotId 广告位ID
     * @return true 有可展示的广告 false 没有可展示的广告
     */
    public static boolean hasCacheAd(String adSlotId) {
        return mHWBusinessExecutor != null && mHWBusinessExecutor.hasCacheAd(adSlotId);
    }

    /**
     * 初始化
     * @param config 广告sdk环境配置
     */
    public static synchronized void init(MTHWBusinessConfig config) {
        // Each call builds a new executor and replaces the previous one along with whatever state
        // it held.
        mHWBusinessExecutor = new HWBusinessExecutor(config);
    }

    /**
     * 初始化Debug模式
     */
    public static synchronized void init(boolean isDebug) {
        // Builds a config where only the debug flag is set explicitly.
        init(new MTHWBusinessConfig.Builder().isDebug(isDebug).build());
    }

    public static synchronized void initPre() {

        // Both tasks run on the fast executor independently. loadBusinessConfig also obtains Gson
        // itself, so it does not depend on this warm-up finishing first.
        HwbThreadExecutor.executorFastTask(new AbsNamedRunnable("InitGsonTask") {
            @Override
            public void execute() {
                SingleInstanceUtil.getGson();
            }
        });

        HwbThreadExecutor.executorFastTask(new AbsNamedRunnable("loadLocalConfigTask") {
            @Override
            public void execute() {
                loadBusinessConfig();
            }
        });
    }

    /**
     * 广告开关是否打开
     * @param adId 广告ID
     * @return true 本地开关打开
     */
    public static boolean isAdSlotOpen(String adId) {
        return mHWBusinessExecutor != null && mHWBusinessExecutor.isAdSlotOpen(adId);
    }

    public static boolean isFromInvoke() {
        return mHWBusinessExecutor != null && mHWBusinessExecutor.isFromInvoke();
    }

    /**
     * 判断是否允许播放开屏广告
     *
     * @param adSlotId 开屏广告位ID字符串
     * @param hasPlayed 应用进入前台是否播放所有广告
     * @return true 可以播放 false 不应该播放
     */
    public static boolean isNeedShowStartupAd(String adSlotId, boolean hasPlayed) {
        // Passes hasPlayed with the third argument false; isNeedShowStartupAdWhenBack uses the
        // same executor method with true.
        return mHWBusinessExecutor != null && mHWBusinessExecutor.isNeedShowStartupAd(adSlotId, hasPlayed, false);
    }

    /**
     * 切回前台时判断是否允许播放开屏广告
     *
     * @param adSlotId 开屏广告位ID字符串
     * @param isCutIn 切入到后台再切回来是否允许播放广告
     * @return true 可以播放 false 不应该播放
     */
    public static boolean isNeedShowStartupAdWhenBack(String adSlotId, boolean isCutIn) {
        return mHWBusinessExecutor != null && mHWBusinessExecutor.isNeedShowStartupAd(adSlotId, isCutIn, true);
    }

    /**
     * 是否到达了允许播放广告的时间间隔，可播放广告时返回true
     * @param adSlotId 广告位id
     * @return  true 允许播放
     */
    public static boolean isReachIntervalTime(String adSlotId) {
        return mHWBusinessExecutor != null && mHWBusinessExecutor.isReachIntervalTime(adSlotId);
    }

    public static boolean isVip() {
        return mIsVip;
    }

    /**
     * Only the first successful call builds the config. If getBusinessConfig returns null,
     * mBusiness stays null and the next call tries again.
     */
    static Business loadBusinessConfig() {
        if (mBusiness == null) {
            synchronized (HWBusinessSDK.class) {
                if (mBusiness == null) {
                    mBusiness = getBusinessConfig();
                    // The filter is applied once per load, using the filter configured in
                    // MTHWBusinessConfig at that moment.
                    filterBusinessIfNeed(mBusiness, MTHWBusinessConfig.getAdSlotFilter());
                }
            }
        }
        return mBusiness;
    }

    /**
     * 加载默认的业务配置
     * @param needReload 重新加载
     */
    public static Business loadDefaultBusiness(Boolean needReload) {
        // needReload is a boxed Boolean unboxed in this condition, so it must not be null. With
        // true, every call re-reads and re-filters the default config.
        if (mDefaultBusiness == null || needReload) {
            synchronized (HWBusinessSDK.class) {
                if (mDefaultBusiness == null || needReload) {
                    InputStream is = LocalConfigHelper.loadDefaultLocalConfig(BaseApplication.getApplication());
                    // The parsed result replaces the default even if it is null, and a later call
                    // with needReload false will then retry.
                    mDefaultBusiness = LocalConfigHelper.parse(SingleInstanceUtil.getGson(), is);
                    filterBusinessIfNeed(mDefaultBusiness, MTHWBusinessConfig.getAdSlotFilter());
                }
            }
        }
        return mDefaultBusiness;
    }

    /**
     * 加载广告开关数据
     * @param activity 当前activity
     */
    public static void loadRemoteData(Activity activity) {
        if (mHWBusinessExecutor != null) {
            // Delegates with a null listener; use the two-argument overload to be notified.
            mHWBusinessExecutor.loadRemoteData(activity, null);
        }
    }
    /**
     * 加载广告开关数据
     * @param activity 当前activity
     * @param listener FirebaseListener
     */
    public static void loadRemoteData(Activity activity, FirebaseListener listener) {
        if (mHWBusinessExecutor != null) {
            mHWBusinessExecutor.loadRemoteData(activity, listener);
        }
    }

    public static void preloadAdvert(String adSlotId) {
        if (mHWBusinessExecutor != null) {
            mHWBusinessExecutor.preloadAdvert(adSlotId, false);
        }
    }

    public static void preloadInterstitialAdvert(String adSlotId) {
        if (mHWBusinessExecutor != null) {
            mHWBusinessExecutor.preloadInterstitialAdvert(adSlotId, false);
        }
    }

    public static void preloadMixAdvert(String adSlotId) {
        if (mHWBusinessExecutor != null) {
            mHWBusinessExecutor.preloadMixAdvert(adSlotId, false);
        }
    }

    public static void preloadRewardedVideoAdvert(String adSlotId) {
        if (mHWBusinessExecutor != null) {
            mHWBusinessExecutor.preloadRewardedVideoAdvert(adSlotId, false);
        }
    }

    /**
     * 刷新所有参数
     * @param context 上下文
     * @param channel 应用渠道
     * @param localCountryCode 国家编号
     */
    public static void refreshBusinessData(Context context, String channel, String localCountryCode) {
        if (mHWBusinessExecutor != null) {
            mHWBusinessExecutor.refreshBusinessData(context, channel, localCountryCode);
        }
    }

    /**
     * 刷新默认的业务配置，需要保证json格式正确
     * @param businessJson 业务配置json字符串
     * @param isInit 为true时强制刷新
     */
    public static Business refreshDefaultBusiness(String businessJson, Boolean isInit) {
        // Parses the given JSON only when no default exists yet or isInit is true; isInit must be
        // non-null because it is unboxed. A parse failure is logged and the previous default is
        // kept and returned.
        if (mDefaultBusiness == null || isInit) {
            synchronized (HWBusinessSDK.class) {
                if (mDefaultBusiness == null || isInit) {
                    try {
                        // Gson parsing is used directly here, not LocalConfigHelper.parse, so the
                        // JSON must map onto Business as is.
                        mDefaultBusiness = SingleInstanceUtil.getGson().fromJson(businessJson, Business.class);
                        filterBusinessIfNeed(mDefaultBusiness, MTHWBusinessConfig.getAdSlotFilter());
                    } catch (Exception e) {
                        TestLog.log("刷新广告默认配置失败");
                        TestLog.log(e);
                    }
                }
            }
        }
        TestLog.log("刷新广告默认配置成功");
        return mDefaultBusiness;
    }

    /**
     * A listener set before init is dropped, not stored for later.
     */
    public static void setGlobalAdListener(GlobalAdListener listener) {
        if (mHWBusinessExecutor != null) {
            mHWBusinessExecutor.setGlobalAdListener(listener);
        }
    }

    /**
     * Only stored here; isVip reads it back, and nothing else in this class consults it.
     */
    public static void setIsVip(boolean isVip) {
        HWBusinessSDK.mIsVip = isVip;
    }

    /**
     * 设置当前的国家代码，需要在{@link HWBusinessSDK#init(boolean)}接口之后
     * @param locationCountryCode 当前国家代码
     */
    public static void setLocationCountryCode(String locationCountryCode) {
        // A country code set before init is lost, not queued, so it must be set again after init.
        if (mHWBusinessExecutor != null) {
            mHWBusinessExecutor.setLocationCountryCode(locationCountryCode);
        }
    }

    /**
     * Hands the data straight to MTAdManager, independent of whether init has run.
     */
    public static void setMtAdData(HWBusinessMtAdCollection mtData) {
        MTAdManager.setMtData(mtData);
    }
}
