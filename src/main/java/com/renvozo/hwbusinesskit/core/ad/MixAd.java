/*
 * MixAd drives one ad slot across several ad platforms: each entry point (preload, show and the
 * reload and reshow hooks) asks the platform chooser for a manager, then branches on that
 * manager's ad type string, where "interstitial", "rewarded_video" and "appwall" get their own
 * calls and any other value is handled as a native template ad. The view being shown is held only
 * weakly in mWeakAdView, which is shared by the show paths, pause/play, destroy and
 * reshowWhenLoadFailed. init supplies the slot and the chooser that preload and show read, so it
 * has to run before them.
 */
package com.renvozo.hwbusinesskit.core.ad;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.renvozo.hwbusinesskit.core.bean.AdSlot;
import com.renvozo.hwbusinesskit.core.config.StartUpAdvertConfig;
import com.renvozo.hwbusinesskit.core.helper.AdSlotShowHelper;
import com.renvozo.hwbusinesskit.core.helper.PlatformChooserHelper;
import com.renvozo.hwbusinesskit.core.manager.BaseAdManager;
import com.renvozo.hwbusinesskit.core.statistics.AnalyticsAgent;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.hwbusinesskit.core.widget.BaseAdView;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.util.net.NetworkUtil;

import java.lang.ref.WeakReference;

/**
 * 混合广告管理对象
 */
public class MixAd extends BaseAd {

    // 当前展示广告View的弱引用
    private WeakReference<BaseAdView> mWeakAdView;

    /**
     * Only the slot id is stored here; the slot config and helpers arrive later through init.
     */
    public MixAd(String adSlotId) {
        super(adSlotId);
    }

    // 获取当前展示广告View——NativeAdView
    private NativeAdView getNativeAdView() {
        // Yields the weakly held view only while it is still alive and is a NativeAdView;
        // otherwise null, so callers skip stop, pause and play for collected or other view types.
        if (mWeakAdView != null) {
            BaseAdView adView = mWeakAdView.get();
            if (adView != null && adView instanceof NativeAdView) {
                return (NativeAdView) adView;
            }
        }
        return null;
    }

    // 释放正在展示的具体的广告管理类
    private void releaseShowedAdManager() {
        if (null != mShowedAdManager) {
            TestLog.log(mShowedAdManager + ":广告销毁");
            // The destroy call is picked from the shown manager's own ad type, and any type other
            // than interstitial or appwall is treated as native.
            if ("interstitial".equals(mShowedAdManager.getPlatformAdType())) {
                // 销毁插屏广告
                mShowedAdManager.destroyInterstitialAd();
            } else if ("appwall".equals(mShowedAdManager.getPlatformAdType())) {
                // 销毁游戏墙广告
                mShowedAdManager.destroyAppWall();
            } else {
                // 销毁原生模板广告
                mShowedAdManager.destroyNativeAd();
            }
            // Nulling the field makes a second call a no-op.
            mShowedAdManager = null;
        }
    }

    /**
     * 显示游戏墙广告
     *
     * @param adView           广告控件
     * @param showImmediately 是否立即展示(不传入广告控件)
     */
    private void showAppWall(BaseAdView adView, boolean showImmediately) {
        // In immediate mode the manager gets null instead of a view reference, so adView is
        // ignored and mWeakAdView keeps its old value.
        if (showImmediately) {
            // 立即展示
            mBaseAdManager.showAppWall(null);
        } else {
            if (adView == null) {
                TestLog.log("异常，展示广告失败，广告控件为空：" + mAdSlotId);
                adShowFailed(1001);
                return;
            }

            // 停止已存在的播放对象
            NativeAdView nativeAdView = getNativeAdView();
            // The previous view is always stopped, but its children are removed only when it
            // differs from the new view; reusing the same view keeps its content in place.
            if (nativeAdView != null) {
                nativeAdView.stop();
                if (nativeAdView != adView) {
                    RelativeLayout rl = (RelativeLayout) nativeAdView;
                    rl.removeAllViews();
                }
            }
            // 添加弱引用
            mWeakAdView = new WeakReference<BaseAdView>(adView);
            mBaseAdManager.showAppWall(mWeakAdView);
        }
    }

    /**
     * 显示模板化广告
     *
     * @param adView   广告展示对象
     */
    private void showNativeAd(BaseAdView adView) {
        // A missing view ends the show with failure code 1001 before any previous view is touched.
        if (adView == null) {
            TestLog.log("异常，展示广告失败，广告控件为空：" + mAdSlotId);
            adShowFailed(1001);
            return;
        }

        // 停止已存在的播放对象
        NativeAdView nativeAdView = getNativeAdView();
        if (nativeAdView != null) {
            nativeAdView.stop();
            if (nativeAdView != adView) {
                RelativeLayout rl = (RelativeLayout) nativeAdView;
                rl.removeAllViews();
            }
        }

        // 添加弱引用
        mWeakAdView = new WeakReference<BaseAdView>(adView);
        mBaseAdManager.showNativeAd(mWeakAdView);
    }

    @Override
    public void destroy() {
        // Unlike the show paths, destroy always clears the old view's children, even though no new
        // view will take its place.
        super.destroy();
        // 停止播放
        NativeAdView nativeAdView = getNativeAdView();
        if (nativeAdView != null) {
            nativeAdView.stop();
            RelativeLayout rl = (RelativeLayout) nativeAdView;
            rl.removeAllViews();
        }
        // 移除展示平台
        this.releaseShowedAdManager();
        // 视频广告本次不展示
        if (mBaseAdManager != null) {
            // mBaseAdManager is whichever manager was chosen last. A rewarded video is told not to
            // show once loaded rather than destroyed; an interstitial is destroyed only when its
            // platform cannot preload, so a preloadable one survives, and its show is interrupted
            // in both cases.
            if ("rewarded_video".equals(mBaseAdManager.getPlatformAdType())) {
                mBaseAdManager.dontShowRewardedVideoAdAfterLoaded();
            } else if ("interstitial".equals(mBaseAdManager.getPlatformAdType())) {
                // 插屏广告：平台不允许预加载时直接销毁
                if(!mBaseAdManager.canPreload()){
                    mBaseAdManager.destroyInterstitialAd();
                }
                mBaseAdManager.interruptInterstitialAdShow();
            }
        }
        // 清除弱引用View
        if (mWeakAdView != null) {
            // After clearing, getNativeAdView returns null, so pause and play only reach the
            // manager.
            mWeakAdView.clear();
            mWeakAdView = null;
        }
    }

    public String getPlatformAdType() {
        // Each call reassigns mBaseAdManager with a fresh choice instead of reading the current
        // one; if the chooser yields nothing, null is returned.
        mBaseAdManager = mPlatformChooserHelper.chooseAdPlatform(mAdSlot, mAdManagerListener,  mOnVideoLifecycleListener);
        if (mBaseAdManager != null) {
            return mBaseAdManager.getPlatformAdType();
        }
        return null;
    }

    /**
     * Values are stored as given, without checks.
     */
    public void init(AdSlot adSlot, PlatformChooserHelper platformChooserHelper, AdSlotShowHelper adSlotShowHelper) {
        this.mAdSlot = adSlot;
        this.mPlatformChooserHelper = platformChooserHelper;
        this.mAdSlotShowHelper = adSlotShowHelper;
    }

    /**
     * The view is paused before the manager, and either step is skipped when absent.
     */
    public void pause() {
        NativeAdView nativeAdView = getNativeAdView();
        if (nativeAdView != null) {
            nativeAdView.pause();
        }
        if (null != mBaseAdManager) {
            mBaseAdManager.pause();
        }
    }

    public void play() {
        NativeAdView nativeAdView = getNativeAdView();
        if (nativeAdView != null) {
            nativeAdView.play();
        }
        if (null != mBaseAdManager) {
            mBaseAdManager.play();
        }
    }

    public void preload() {
        preload(false);
    }

    /**
     * ignorePreloadSwitchState bypasses two checks, the slot mode having to be 1 and the
     * platform's canPreload; the slot switch, network and VIP checks still apply. For example, a
     * slot with mode 0 stops here when the flag is false but continues when it is true.
     */
    public void preload(boolean ignorePreloadSwitchState) {
        TestLog.log("开始预加载广告：" + mAdSlotId);
        if (mAdSlot == null) {
            TestLog.log("预加载停止，没有对应广告位：" + mAdSlotId);
            return;
        }

        // 广告未开启，不加载
        if (!mAdSlot.isAd_switch()) {
            TestLog.log("预加载停止，广告位开关未打开：" + mAdSlotId);
            return;
        }

        // 非缓存模式下，不加载
        if (!ignorePreloadSwitchState && mAdSlot.getMode() != 1) {
            TestLog.log("预加载停止，该广告位是非缓存模式：" + mAdSlotId);
            return;
        }

        // 网络状态不为1时，不加载
        if (NetworkUtil.getNetworkState(BaseApplication.getApplication()) != 1) {
            TestLog.log("预加载失败，网络不可用：" + mAdSlotId);
            return;
        }

        mBaseAdManager = mPlatformChooserHelper.chooseAdPlatform(mAdSlot, mAdManagerListener,  mOnVideoLifecycleListener);
        if (mBaseAdManager == null) {
            TestLog.log("异常，预加载广告失败，获取不到展示平台：" + mAdSlotId);
            return;
        }

        // VIP预加载
        if (isVip() && !"mt".equals(mBaseAdManager.getPlatformName())) {
            mAdManagerListener.onAdPreloadFailed(mBaseAdManager.getAdData(), 1302, "VIP用户");
            return;
        }

        // 设置Activity
        if (mCurrentActivity != null && mCurrentActivity.get() != null) {
            mBaseAdManager.setCurrentActivity(mCurrentActivity.get());
        }
        // 平台的预加载开关未开启，提示预加载停止
        if (!ignorePreloadSwitchState && !mBaseAdManager.canPreload()) {
            TestLog.log(mBaseAdManager.getPlatformName() + "平台禁止预加载，预加载停止：" + mAdSlotId);
            return;
        }

        // There is no rewarded_video branch below, so any type other than interstitial or appwall,
        // rewarded_video included, reaches preloadNativeAd.
        String platformAdType = mBaseAdManager.getPlatformAdType();

        TestLog.log("平台Mananger：" + mBaseAdManager + " 平台展示的广告类型：" + platformAdType);
        if ("interstitial".equals(platformAdType)) {
            // 预加载插屏广告
            mBaseAdManager.preloadInterstitialAd(BaseApplication.getApplication());
        } else if ("appwall".equals(platformAdType)) {
            // 预加载游戏墙广告
            mBaseAdManager.preloadAppWall();
        } else {
            // 预加载原生模板广告
            mBaseAdManager.preloadNativeAd();
        }
    }

    @Override
    protected void reloadWhenPreloadFailed() {
        // 重新预加载广告
        TestLog.log("reloadWhenPreloadFailed");
        // The retry skips both switch checks whenever isCurrentPlatformPreloadAllowed returns
        // true.
        preload(isCurrentPlatformPreloadAllowed());
    }

    @Override
    protected void reloadWhenShowSuccess() {
        // A platform is chosen again; rewarded video returns without preloading, and the others
        // call preload(), which keeps both switch checks.
        mBaseAdManager = mPlatformChooserHelper.chooseAdPlatform(mAdSlot, mAdManagerListener,  mOnVideoLifecycleListener);
        if (mBaseAdManager == null) {
            TestLog.log("异常，展示广告失败，获取不到展示平台：" + mAdSlotId);
            return;
        }

        // 视频广告不重新加载
        if ("rewarded_video".equals(mBaseAdManager.getPlatformAdType())) {
            return;
        }

        // 广告展示成功，需加载新的广告
        this.preload();
    }

    @Override
    protected void reshowWhenLoadFailed() {
        // 加载失败，重新展示广告
        TestLog.log("reshowWhenLoadFailed");
        // A fresh platform choice decides the retry, and code 1008 is reported when none is
        // available.
        mBaseAdManager = mPlatformChooserHelper.chooseAdPlatform(mAdSlot, mAdManagerListener,  mOnVideoLifecycleListener);
        if (mBaseAdManager == null) {
            TestLog.log("异常，展示广告失败，获取不到展示平台：" + mAdSlotId);
            adShowFailed(1008);
            return;
        }

        String platformAdType = mBaseAdManager.getPlatformAdType();
        if ("interstitial".equals(platformAdType)) {
            // Interstitial and appwall are retried by preloading rather than by showing.
            this.preload(this.isCurrentPlatformPreloadAllowed());
        } else if ("rewarded_video".equals(platformAdType)) {
            // Rewarded video is shown again with no activity and isInitRequest false, so no second
            // "_show_req" event is logged and the manager keeps the activity it already had.
            this.show(null, null, true, false);
        } else if ("appwall".equals(platformAdType)) {
            this.preload(this.isCurrentPlatformPreloadAllowed());
        } else {
            // A native ad can be reshown only into the view still held weakly from the last show;
            // if it has been collected, code 1001 is reported.
            BaseAdView adView = null;
            if (mWeakAdView != null) {
                adView = mWeakAdView.get();
            }
            if (adView == null) {
                TestLog.log("停止展示广告，广告页面已经跳转或控件不存在");
                adShowFailed(1001);
                return;
            }
            this.show(null, adView, false, false);
        }

    }

    /**
     * Immediate mode with no view, logged as an initial request.
     */
    public void show(Activity activity) {
        show(activity, null, true, true);
    }

    /**
     * View-based display, logged as an initial request.
     */
    public void show(Activity activity, BaseAdView adView) {
        show(activity, adView, false, true);
    }

    /**
     * 展示广告
     *
     * @param activity            当前Activity
     * @param adView            广告控件
     * @param showImmediately 立即展示
     * @param isInitRequest   是否上报展示请求事件
     */
    public void show(Activity activity, BaseAdView adView, boolean showImmediately, boolean isInitRequest) {
        TestLog.log("开始展示广告：" + mAdSlotId);
        if (isInitRequest) {
            AnalyticsAgent.logEvent(mAdSlotId + "_show_req");
        }
        // The load time is stamped before any check, so even shows that fail right after are
        // recorded.
        StartUpAdvertConfig.getInstance().setAdDoLoadTime(mAdSlotId, System.currentTimeMillis());
        if (mAdSlot == null) {
            TestLog.log("展示广告停止，没有对应广告位：" + mAdSlotId);
            adShowFailed(1007);
            return;
        }

        // 广告开关未开启
        if (!mAdSlot.isAd_switch()) {
            TestLog.log("展示广告停止，广告位开关未打开：" + mAdSlotId);
            adShowFailed(1004);
            return;
        }

        // 释放掉正在展示的具体实现对象
        this.releaseShowedAdManager();

        mBaseAdManager = mPlatformChooserHelper.chooseAdPlatform(mAdSlot, mAdManagerListener,  mOnVideoLifecycleListener);
        if (mBaseAdManager == null) {
            TestLog.log("异常，展示广告失败，获取不到展示平台：" + mAdSlotId);
            adShowFailed(1008);
            return;
        }

        // VIP只展示mt平台的广告
        if (isVip() && !"mt".equals(mBaseAdManager.getPlatformName())) {
            mAdManagerListener.onAdLoadFailed(mBaseAdManager.getAdData(), 1210, "VIP用户");
            return;
        }
        // A null activity leaves whatever activity the manager already holds.
        if (activity != null) {
            mBaseAdManager.setCurrentActivity(activity);
        }

        String platformAdType = mBaseAdManager.getPlatformAdType();
        TestLog.log("平台Mananger：" + mBaseAdManager + " 平台展示的广告类型：" + platformAdType);

        // Interstitial and rewarded video go straight to the manager; appwall and every other type
        // go through the helpers that manage mWeakAdView.
        if ("interstitial".equals(platformAdType)) {
            // 展示插屏广告
            mBaseAdManager.showInterstitialAd(BaseApplication.getApplication());
        } else if ("rewarded_video".equals(platformAdType)) {
            // 展示视频广告
            mBaseAdManager.showRewardedVideoAd();
        } else if ("appwall".equals(platformAdType)) {
            // 展示游戏墙广告
            showAppWall(adView, showImmediately);
        } else {
            // 展示原生模版广告
            showNativeAd(adView);
        }
    }
}
