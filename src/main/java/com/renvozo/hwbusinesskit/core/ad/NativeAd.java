/*
 * Manages one native ad slot: it checks the slot's settings, asks a platform chooser for a
 * platform manager, and hands that manager a weak reference to the view that should hold the ad.
 * Both public show methods and the reshow retry path lead into the private three-argument show.
 * That method stops the previously bound view and destroys the previously shown manager before it
 * binds the new view. Preloading runs through preload(boolean), which the base-class hooks also
 * call after a preload failure or a successful show. init supplies the slot, chooser and helper
 * that show and preload read, and destroy releases the view, the manager and the reference.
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
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.network.util.NetworkUtil;

import java.lang.ref.WeakReference;

/**
 * 原生广告
 */
public class NativeAd extends BaseAd {

    /** 绑定的自定义广告视图 */
    private WeakReference<BaseAdView> mWeakAdView;

    public NativeAd(String adSlotId) {
        super(adSlotId);
    }

    /**
     * 获取NativeAd广告类绑定的广告视图
     */
    private NativeAdView getNativeAdView() {
        // Returns null when no view is bound, when the view has been garbage-collected, or when
        // the bound view is another BaseAdView subclass.
        AnrTracer.enter(61145);
        if (mWeakAdView != null) {
            BaseAdView baseAdView = mWeakAdView.get();
            if (baseAdView != null && baseAdView instanceof NativeAdView) {
                AnrTracer.exit(61145);
                return (NativeAdView) baseAdView;
            }
        }
        AnrTracer.exit(61145);
        return null;
    }

    /**
     * 重新展示本广告
     */
    private void reshow() {
        // Shows again in the last bound view, with no Activity and without logging a new
        // show-request event; if that view was collected or never bound, it fails with the same
        // code show uses for a null view.
        AnrTracer.enter(61140);
        BaseAdView baseAdView = null;
        if (mWeakAdView != null) {
            baseAdView = mWeakAdView.get();
        }
        if (baseAdView == null) {
            TestLog.log("停止展示广告，广告页面已经跳转或控件不存在");
            adShowFailed(1001);
            AnrTracer.exit(61140);
            return;
        }
        show(null, baseAdView, false);
        AnrTracer.exit(61140);
    }

    /**
     * 展示广告
     *
     * @param shouldReportRequest 是否上报展示请求事件
     */
    private void show(final Activity activity, final BaseAdView baseAdView, final boolean shouldReportRequest) {
        // Each early return below calls AnrTracer.exit with the same id as this enter, so every
        // path through the method closes its trace.
        AnrTracer.enter(61139);
        TestLog.log("开始展示广告：" + mAdSlotId);

        // 上报广告展示请求事件
        if (shouldReportRequest) {
            // The event name is the slot id plus a suffix, e.g. slot "home" logs "home_show_req";
            // reshow passes false, so a retry is not counted as a new request.
            AnalyticsAgent.logEvent(mAdSlotId + "_show_req");
        }

        // 记录广告开始加载的时间
        StartUpAdvertConfig.getInstance().setAdDoLoadTime(mAdSlotId, System.currentTimeMillis());

        // 检测参数baseAdView
        if (baseAdView == null) {
            TestLog.log("异常，展示广告失败，广告控件为空：" + mAdSlotId);
            adShowFailed(1001);
            AnrTracer.exit(61139);
            return;
        }

        // 检测广告位是否有效
        if (mAdSlot == null) {
            TestLog.log("展示广告停止，没有对应广告位：" + mAdSlotId);
            adShowFailed(1007);
            AnrTracer.exit(61139);
            return;
        }

        // 检测广告位是否被后台关闭
        if (!mAdSlot.isAd_switch()) {
            TestLog.log("展示广告停止，广告位开关未打开：" + mAdSlotId);
            adShowFailed(1004);
            AnrTracer.exit(61139);
            return;
        }

        // The old view is stopped before the new one is bound; its children are removed only when
        // a different view is passed, so showing again in the same view keeps its content.
        NativeAdView nativeAdView = getNativeAdView();
        if (nativeAdView != null) {
            nativeAdView.stop();
            // 若新旧广告view控件不同，要先remove旧view
            if (nativeAdView != baseAdView) {
                ((RelativeLayout) nativeAdView).removeAllViews();
            }
        }

        // 旧广告处理
        if (mShowedAdManager != null) {
            TestLog.log(mShowedAdManager + ":广告销毁");
            // The earlier ad's manager is destroyed and cleared before a new platform is chosen
            // for this show.
            mShowedAdManager.destroyNativeAd();
            mShowedAdManager = null;
        }

        // 绑定目前控件
        mWeakAdView = new WeakReference<>(baseAdView);

        // 选择展示平台
        mBaseAdManager =
                mPlatformChooserHelper.chooseAdPlatform(mAdSlot, mAdManagerListener, mOnVideoLifecycleListener);

        // mBaseAdManager is reassigned on every show, replacing any manager left by an earlier
        // preload.
        if (mBaseAdManager == null) {
            TestLog.log("异常，展示广告失败，获取不到展示平台：" + mAdSlotId);
            adShowFailed(1008);
            AnrTracer.exit(61139);
            return;
        }

        TestLog.log("平台Mananger：" + mBaseAdManager + " 平台展示的广告类型：" + mBaseAdManager.getPlatformAdType());

        // For VIP users, only the platform named "mt" may proceed; any other platform is refused
        // through the listener's load-failed callback with code 1210 rather than through
        // adShowFailed.
        if (isVip() && !"mt".equals(mBaseAdManager.getPlatformName())) {
            mAdManagerListener
                    .onAdLoadFailed(mBaseAdManager.getAdData(), 1210,
                            "VIP用户");
            AnrTracer.exit(61139);
            return;
        }

        // reshow passes null here, so on that path the manager is not given an Activity.
        if (activity != null) {
            mBaseAdManager.setCurrentActivity(activity);
        }
        // The manager receives the weak reference itself, not the view, so the ad does not keep
        // the view from being collected.
        mBaseAdManager.showNativeAd(mWeakAdView);
        AnrTracer.exit(61139);
    }

    @Override
    public void destroy() {
        AnrTracer.enter(61144);
        // The base destroy runs first; the steps after it are each null-guarded, so destroy before
        // any show, or destroy a second time, does nothing more here.
        super.destroy();
        NativeAdView nativeAdView = getNativeAdView();
        if (nativeAdView != null) {
            nativeAdView.stop();
            nativeAdView.removeOldAdContentView();
            ((RelativeLayout) nativeAdView).removeAllViews();
        }
        if (mShowedAdManager != null) {
            TestLog.log(mShowedAdManager + ":广告销毁");
            mShowedAdManager.destroyNativeAd();
            mShowedAdManager = null;
        }
        if (mWeakAdView != null) {
            mWeakAdView.clear();
            mWeakAdView = null;
        }
        AnrTracer.exit(61144);
    }

    public void init(AdSlot adSlot, PlatformChooserHelper platformChooserHelper, AdSlotShowHelper adSlotShowHelper) {
        AnrTracer.enter(61134);
        // show and preload read these three fields.
        mAdSlot = adSlot;
        mPlatformChooserHelper = platformChooserHelper;
        mAdSlotShowHelper = adSlotShowHelper;
        AnrTracer.exit(61134);
    }

    public void pause() {
        AnrTracer.enter(61147);
        NativeAdView nativeAdView = getNativeAdView();
        if (nativeAdView != null) {
            // Does nothing when no NativeAdView is bound or the bound view has been collected;
            // play below follows the same rule.
            nativeAdView.pause();
        }
        AnrTracer.exit(61147);
    }

    public void play() {
        AnrTracer.enter(61146);
        NativeAdView nativeAdView = getNativeAdView();
        if (nativeAdView != null) {
            nativeAdView.play();
        }
        AnrTracer.exit(61146);
    }

    /**
     * 预加载广告，遵循广告位的缓存模式和平台的预加载限制
     */
    public void preload() {
        AnrTracer.enter(61135);
        // Passing false keeps both the slot's cache-mode check and the platform's canPreload
        // check.
        preload(false);
        AnrTracer.exit(61135);
    }


    /**
     * 预加载广告
     *
     * @param shouldConsiderPlatformCanPreload true：忽略广告位的缓存模式和平台的预加载限制，false：遵循这些限制
     */
    public void preload(final boolean shouldConsiderPlatformCanPreload) {
        AnrTracer.enter(61136);
        TestLog.log("开始预加载广告：" + mAdSlotId);
        // 检测广告位是否有效
        if (mAdSlot == null) {
            TestLog.log("预加载停止，没有对应广告位：" + mAdSlotId);
            AnrTracer.exit(61136);
            return;
        }
        // 检测广告位是否被后台关闭
        if (!mAdSlot.isAd_switch()) {
            TestLog.log("预加载停止，广告位开关未打开：" + mAdSlotId);
            AnrTracer.exit(61136);
            return;
        }
        // 非缓存模式的广告位，不预加载
        if (!shouldConsiderPlatformCanPreload && mAdSlot.getMode() != 1) {
            TestLog.log("预加载停止，该广告位是非缓存模式：" + mAdSlotId);
            AnrTracer.exit(61136);
            return;
        }
        // 网络不可用，不预加载
        int netType = NetworkUtil.getNetworkState(BaseApplication.getApplication());
        // Only a network state of 1 lets the preload continue; any other value from NetworkUtil
        // stops it.
        if (netType != 1) {
            TestLog.log("预加载失败，网络不可用：" + mAdSlotId);
            AnrTracer.exit(61136);
            return;
        }
        // 选择展示平台
        mBaseAdManager =
                mPlatformChooserHelper.chooseAdPlatform(mAdSlot, mAdManagerListener, mOnVideoLifecycleListener);

        if (mBaseAdManager == null) {
            TestLog.log("异常，预加载广告失败，获取不到展示平台：" + mAdSlotId);
            AnrTracer.exit(61136);
            return;
        }
        TestLog.log("平台Mananger：" + mBaseAdManager + " 平台展示的广告类型：" + mBaseAdManager.getPlatformAdType());

        if (isVip() && !"mt".equals(mBaseAdManager.getPlatformName())) {
            // The VIP refusal matches the one in show, but it is reported as a preload failure
            // with code 1302.
            mAdManagerListener.onAdPreloadFailed(mBaseAdManager.getAdData(),
                    1302,
                    "VIP用户");
            AnrTracer.exit(61136);
            return;
        }

        // true from the caller overrides a platform that does not allow preloading.
        if (shouldConsiderPlatformCanPreload || mBaseAdManager.canPreload()) {
            mBaseAdManager.preloadNativeAd();
        } else {
            TestLog.log(mBaseAdManager.getPlatformName() + "平台禁止预加载，预加载停止：" + mAdSlotId);
        }
        AnrTracer.exit(61136);
    }

    /**
     * 预加载失败，重新预加载
     */
    @Override
    protected void reloadWhenPreloadFailed() {
        AnrTracer.enter(61142);
        // When isCurrentPlatformPreloadAllowed returns true, the retry skips both the mode check
        // and the canPreload check.
        preload(isCurrentPlatformPreloadAllowed());
        AnrTracer.exit(61142);
    }

    /**
     * 展示成功，重新加载
     */
    @Override
    protected void reloadWhenShowSuccess() {
        AnrTracer.enter(61141);
        // After a successful show, the next ad is preloaded under the normal mode and platform
        // limits.
        preload();
        AnrTracer.exit(61141);
    }

    /**
     * 加载失败，重新展示
     */
    @Override
    protected void reshowWhenLoadFailed() {
        AnrTracer.enter(61143);
        // A failed load is retried by showing again in the last bound view.
        reshow();
        AnrTracer.exit(61143);
    }

    /**
     * Public entry that logs a show-request event and gives the platform manager the Activity.
     */
    public void show(final Activity activity, final BaseAdView baseAdView) {
        AnrTracer.enter(61138);
        show(activity, baseAdView, true);
        AnrTracer.exit(61138);
    }

    public void show(BaseAdView baseAdView) {
        AnrTracer.enter(61137);
        show(null, baseAdView, true);
        AnrTracer.exit(61137);
    }
}
