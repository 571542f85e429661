/*
 * Maps a platform type string and an ad type to a BaseAdManager adapter. Most adapters are loaded
 * by class name through reflection and built with their no-argument constructor, while the mt and
 * s2s adapters are constructed directly. A type with no matching branch, and any failure to load,
 * cast or instantiate, yields null.
 */
package com.renvozo.hwbusinesskit.core.manager;

import com.renvozo.hwbusinesskit.core.mt.MTAdManager;
import com.renvozo.hwbusinesskit.core.s2s.S2sAdManager;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 广告平台适配器工厂类。
 */
public class AdManagerFactory {

    /**
     * Google 广告平台适配器类名称。
     */
    private static final String GOOGLE_AD_MANAGER_CLASS_NAME = "com.renvozo.hwbusinesskit.admob.GoogleAdManager";
    /**
     * DFP 广告平台适配器类名称。
     */
    private static final String DFP_AD_MANAGER_CLASS_NAME = "com.renvozo.hwbusinesskit.admob.DFPAdManager";
    /**
     * Huawei 广告平台适配器类名称。
     */
    private static final String HUAWEI_AD_MANAGER_CLASS_NAME = "com.renvozo.hwbusinesskit.huawei.HuaweiAdManager";
    /**
     * 展示广告平台适配器类名称。
     */
    private static final String DISPLAY_AD_MANAGER_CLASS_NAME = "com.renvozo.hwbusinesskit.display.DisplayAdManager";
    /**
     * 谷歌激励视频广告平台适配器类名称。
     */
    private static final String GOOGLE_REWARDED_AD_MANAGER_CLASS_NAME = "com.renvozo.hwbusinesskit.admob.GoogleRewardedAdManager";
    /**
     * Meitu Adx 广告平台适配器类名称。
     */
    private static final String MEITU_ADX_AD_MANAGER_CLASS_NAME = "com.renvozo.hwbusinesskit.meituadx.MeituAdxAdManager";
    /**
     * SpotX 广告平台适配器类名称。
     */
    private static final String SPOTX_AD_MANAGER_CLASS_NAME = "com.renvozo.hwbusinesskit.spotx.SpotXAdManager";

    /**
     * Mopub 广告适配器类名称。
     */
    private static final String MOPUB_AD_MANAGER_CLASS_NAME = "com.renvozo.hwbusinesskit.mopub.MopubAdManager";
    /**
     * Mopub 激励视频适配器.
     */
    private static final String MOPUB_REWARDED_AD_MANAGER_CLASS_NAME = "com.renvozo.hwbusinesskit.mopub.MopubRewardedAdManager";

    /**
     * 根据广告平台类型创建对应的广告平台适配器。
     *
     * @param adManagerType 广告平台类型
     * @param adType        广告类型
     * @return 广告平台适配器，找不到对应平台时为 null
     */
    public static BaseAdManager createAdManager(String adManagerType, String adType) {
        AnrTracer.enter(61159);
        // Stays null unless a branch assigns it, so an unknown platform type returns null without
        // logging anything.
        BaseAdManager result = null;
        try {
            // Each equals is called on the literal, so a null platform type matches no branch and
            // ends as null.
            if ("admob".equals(adManagerType)
                    || "adx".equals(adManagerType)
                    || "admob_mediation".equals(adManagerType)) {
                // Only plain admob picks the rewarded adapter: for example adx with rewarded_video
                // still gets the general Google adapter, as does admob_mediation.
                if ("rewarded_video".equals(adType)
                        && "admob".equals(adManagerType)) {
                    result = (BaseAdManager) Class.forName(GOOGLE_REWARDED_AD_MANAGER_CLASS_NAME).newInstance();
                } else {
                    result = (BaseAdManager) Class.forName(GOOGLE_AD_MANAGER_CLASS_NAME).newInstance();
                }
            } else if ("mopub".equals(adManagerType) || "mopub_mediation".equals(adManagerType)) {
                // Unlike the Google branch, both mopub and mopub_mediation switch to the rewarded
                // adapter for rewarded_video.
                if ("rewarded_video".equals(adType)) {
                    result = (BaseAdManager) Class.forName(MOPUB_REWARDED_AD_MANAGER_CLASS_NAME).newInstance();
                } else {
                    result = (BaseAdManager) Class.forName(MOPUB_AD_MANAGER_CLASS_NAME).newInstance();
                }
            } else if ("dfp".equals(adManagerType)) {
                result = (BaseAdManager) Class.forName(DFP_AD_MANAGER_CLASS_NAME).newInstance();
            } else if ("display".equals(adManagerType)) {
                result = (BaseAdManager) Class.forName(DISPLAY_AD_MANAGER_CLASS_NAME).newInstance();
            } else if ("mt".equals(adManagerType)) {
                // Referenced directly, so these two adapters need no reflective lookup by name.
                result = new MTAdManager();
            } else if ("s2s".equals(adManagerType)) {
                result = new S2sAdManager();
            } else if ("meitu_adx".equals(adManagerType)) {
                result = (BaseAdManager) Class.forName("com.renvozo.hwbusinesskit.meituadx.MeituAdxAdManager").newInstance();
            } else if ("spotx".equals(adManagerType)) {
                result = (BaseAdManager) Class.forName("com.renvozo.hwbusinesskit.spotx.SpotXAdManager").newInstance();
            } else if ("hw".equals(adManagerType)) {
                result = (BaseAdManager) Class.forName(HUAWEI_AD_MANAGER_CLASS_NAME).newInstance();
            }
        } catch (Exception e) {
            TestLog.log("异常，找不到该广告平台类：" + adManagerType);
            TestLog.log(e);
        }
        // Reached after both the normal path and the caught-exception path, so this exit mark
        // pairs with the enter above.
        AnrTracer.exit(61159);
        return result;
    }
}
