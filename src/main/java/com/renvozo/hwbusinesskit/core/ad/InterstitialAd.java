package com.renvozo.hwbusinesskit.core.ad;

import android.app.Activity;

import com.renvozo.hwbusinesskit.core.bean.AdSlot;
import com.renvozo.hwbusinesskit.core.config.StartUpAdvertConfig;
import com.renvozo.hwbusinesskit.core.helper.AdSlotShowHelper;
import com.renvozo.hwbusinesskit.core.helper.PlatformChooserHelper;
import com.renvozo.hwbusinesskit.core.statistics.AnalyticsAgent;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.net.NetworkUtil;

/**
 * Interstitial ad.
 */
public class InterstitialAd extends BaseAd {
    private boolean mIsReloadAfterShowed = true;

    public InterstitialAd(String slotId) {
        super(slotId);
    }

    @Override
    public void destroy() {
        AnrTracer.enter(60856);
        super.destroy();
        if (mShowedAdManager != null) {
            TestLog.log(mShowedAdManager + ":广告销毁");
            mShowedAdManager.destroyInterstitialAd();
            mShowedAdManager = null;
        }
        AnrTracer.exit(60856);
    }

    public void init(AdSlot adSlot, PlatformChooserHelper chooserHelper, AdSlotShowHelper adSlotShowHelper) {
        AnrTracer.enter(60845);
        this.mAdSlot = adSlot;
        this.mPlatformChooserHelper = chooserHelper;
        this.mAdSlotShowHelper = adSlotShowHelper;
        AnrTracer.exit(60845);
    }

    public boolean isPrepared() {
        AnrTracer.enter(60846);
        boolean result = mAdSlot != null && mBaseAdManager != null && mBaseAdManager.hasCacheAd(mAdSlot);
        AnrTracer.exit(60846);
        return result;
    }

    @Deprecated
    public void load() {
        AnrTracer.enter(60847);
        preload();
        AnrTracer.exit(60847);
    }

    /**
     * preload
     */
    public void preload() {
        AnrTracer.enter(60848);
        preload(false);
        AnrTracer.exit(60848);
    }

    @Override
    protected void reloadWhenPreloadFailed() {
        AnrTracer.enter(60854);
        preload(isCurrentPlatformPreloadAllowed());
        AnrTracer.exit(60854);
    }

    @Override
    protected void reloadWhenShowSuccess() {
        AnrTracer.enter(60853);
        if (mIsReloadAfterShowed) {
            //Cache the next ad after each show
            preload();
        }
        AnrTracer.exit(60853);
    }

    @Override
    protected void reshowWhenLoadFailed() {
        AnrTracer.enter(60855);
        preload(isCurrentPlatformPreloadAllowed());
        AnrTracer.exit(60855);
    }

    public void setIsReloadAfterShowed(boolean isReloadAfterShowed) {
        AnrTracer.enter(60844);
        this.mIsReloadAfterShowed = isReloadAfterShowed;
        AnrTracer.exit(60844);
    }

    /**
     * preload
     *
     * @param allowPreloadForForbidden if true, preload even when the ad slot is not in cache mode
     *                                 or the platform forbids preloading.
     */
    public void preload(boolean allowPreloadForForbidden) {
        AnrTracer.enter(60849);
        TestLog.log("开始预加载广告：" + mAdSlotId);
        if (isVip()) {
            TestLog.log("预加载停止，VIP用户无商业化广告：" + mAdSlotId);
            AnrTracer.exit(60849);
            return;
        }

        if (mAdSlot == null || !mAdSlot.containsType("interstitial")) {
            TestLog.log("预加载停止，没有对应广告位：" + mAdSlotId);
            AnrTracer.exit(60849);
            return;
        }

        if (!mAdSlot.isAd_switch()) {
            TestLog.log("预加载停止，广告位开关未打开：" + mAdSlotId);
            AnrTracer.exit(60849);
            return;
        }

        if (!allowPreloadForForbidden && mAdSlot.getMode() != 1) {
            TestLog.log("预加载停止，该广告位是非缓存模式：" + mAdSlotId);
            AnrTracer.exit(60849);
            return;
        }

        if (NetworkUtil.getNetworkState(BaseApplication.getApplication()) != 1) {
            TestLog.log("预加载失败，网络不可用：" + mAdSlotId);
            AnrTracer.exit(60849);
            return;
        }

        mBaseAdManager = mPlatformChooserHelper.chooseAdPlatform(mAdSlot, mAdManagerListener, mOnVideoLifecycleListener);
        if (mBaseAdManager == null) {
            TestLog.log("异常，加载广告失败，获取不到展示平台：" + mAdSlotId);
            AnrTracer.exit(60849);
            return;
        }
        if (mCurrentActivity != null && mCurrentActivity.get() != null) {
            mBaseAdManager.setCurrentActivity(mCurrentActivity.get());
        }
        TestLog.log("平台Mananger：" + mBaseAdManager + " 平台展示的广告类型：" + mBaseAdManager.getPlatformAdType());

        if (allowPreloadForForbidden || mBaseAdManager.canPreload()) {
            mBaseAdManager.preloadInterstitialAd(BaseApplication.getApplication());
        } else {
            TestLog.log(mBaseAdManager.getPlatformName() + "平台禁止预加载，预加载停止：" + mAdSlotId);
        }
        AnrTracer.exit(60849);
    }

    public void show() {
        AnrTracer.enter(60850);
        show(null);
        AnrTracer.exit(60850);
    }

    public void show(Activity activity) {
        AnrTracer.enter(60851);
        show(activity, true);
        AnrTracer.exit(60851);
    }

    /**
     * display ads
     *
     * @param logEventRequestShow if true, the show request event is logged, default is true.
     */
    public void show(Activity activity, boolean logEventRequestShow) {
        AnrTracer.enter(60852);
        TestLog.log("开始展示广告：" + mAdSlotId);
        if (isVip()) {
            TestLog.log("展示广告停止，VIP用户无商业化广告：" + mAdSlotId);
            AnrTracer.exit(60852);
            return;
        }

        if (logEventRequestShow) {
            AnalyticsAgent.logEvent(mAdSlotId + "_show_req");
        }
        StartUpAdvertConfig.getInstance().setAdDoLoadTime(mAdSlotId, System.currentTimeMillis());
        if (mAdSlot == null || !mAdSlot.containsType("interstitial")) {
            TestLog.log("展示广告停止，没有对应广告位：" + mAdSlotId);
            if (mOnAdListener != null) {
                mOnAdListener.onFailed(1007);
            }
            AnrTracer.exit(60852);
            return;
        }

        if (!mAdSlot.isAd_switch()) {
            TestLog.log("展示广告停止，广告位开关未打开：" + mAdSlotId);
            if (mOnAdListener != null) {
                mOnAdListener.onFailed(1004);
            }
            AnrTracer.exit(60852);
            return;
        }

        if (mShowedAdManager != null) {
            TestLog.log(mShowedAdManager + ":广告销毁");
            mShowedAdManager.destroyNativeAd();
            mShowedAdManager = null;
        }
        mBaseAdManager = mPlatformChooserHelper.chooseAdPlatform(mAdSlot, mAdManagerListener, mOnVideoLifecycleListener);

        if (mBaseAdManager == null) {
            TestLog.log("异常，展示广告失败，获取不到展示平台：" + mAdSlotId);
            if (mOnAdListener != null) {
                mOnAdListener.onFailed(1008);
            }
            AnrTracer.exit(60852);
            return;
        }

        TestLog.log("平台Mananger：" + mBaseAdManager + " 平台展示的广告类型：" + mBaseAdManager.getPlatformAdType());

        if (activity != null) {
            mBaseAdManager.setCurrentActivity(activity);
        }
        mBaseAdManager.showInterstitialAd(BaseApplication.getApplication());
        AnrTracer.exit(60852);
    }
}
