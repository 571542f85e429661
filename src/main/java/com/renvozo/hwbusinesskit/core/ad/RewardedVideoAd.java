/*
 * Runs a rewarded video ad for one slot. init must supply the slot config and helpers before
 * preload or show, or both stop at once. Each of preload and show checks the slot, its switch and
 * the network, then asks the platform chooser for a manager and keeps it in the shared
 * mBaseAdManager before using it. show also keeps the activity weakly so reshowWhenLoadFailed can
 * retry with it. destroy stops a loaded ad from being shown and releases the manager of the ad
 * already shown.
 */
package com.renvozo.hwbusinesskit.core.ad;

import android.app.Activity;

import com.renvozo.hwbusinesskit.core.bean.AdSlot;
import com.renvozo.hwbusinesskit.core.config.StartUpAdvertConfig;
import com.renvozo.hwbusinesskit.core.helper.AdSlotShowHelper;
import com.renvozo.hwbusinesskit.core.helper.PlatformChooserHelper;
import com.renvozo.hwbusinesskit.core.manager.BaseAdManager;
import com.renvozo.hwbusinesskit.core.statistics.AnalyticsAgent;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.net.NetworkUtil;

import java.lang.ref.WeakReference;

/**
 * 激励视频广告
 */
public class RewardedVideoAd extends BaseAd {

    /**
     * Set by each show that finds a platform; held weakly so a pending retry does not keep a
     * finished activity alive.
     */
    private WeakReference<Activity> mWeakReference;

    public RewardedVideoAd(String adSlotId) {
        super(adSlotId);
    }

    /**
     * Passes isManual false, so a retry logs no extra show-request event.
     */
    private void reshow(Activity activity) {
        AnrTracer.begin(61181);
        show(activity, false);
        AnrTracer.end(61181);
    }

    /**
     * The manager is read into a local so the null check and the call use the same reference; a
     * loaded video is then blocked from showing before the shown ad is released.
     */
    @Override
    public void destroy() {
        AnrTracer.begin(61186);
        super.destroy();

        // 广告销毁后禁止展示
        BaseAdManager managerNew = mBaseAdManager;
        if (managerNew != null) {
            managerNew.dontShowRewardedVideoAdAfterLoaded();
        }
        destroyShowedAd();
        AnrTracer.end(61186);
    }

    /**
     * Clears mShowedAdManager after destroying it, so a second call does nothing.
     */
    public void destroyShowedAd() {
        AnrTracer.begin(61182);
        if (mShowedAdManager != null) {
            TestLog.log(mShowedAdManager + ":广告销毁");
            mShowedAdManager.destroyNativeAd();
            mShowedAdManager = null;
        }
        AnrTracer.end(61182);
    }

    /**
     * Only stores references; nothing is loaded here.
     */
    public void init(AdSlot adSlot, PlatformChooserHelper platformChooserHelper, AdSlotShowHelper adSlotShowHelper) {
        AnrTracer.begin(61176);
        this.mAdSlot = adSlot;
        this.mPlatformChooserHelper = platformChooserHelper;
        this.mAdSlotShowHelper = adSlotShowHelper;
        AnrTracer.end(61176);
    }

    public boolean preload() {
        AnrTracer.begin(61177);
        boolean isPreloadSuccess = preload(false);
        AnrTracer.end(61177);
        return isPreloadSuccess;
    }

    /**
     * Checks run in order and the first failure returns false; every early exit ends the same
     * tracer id it began. The cache-mode check applies only when isReload is false, so a slot
     * whose mode is 2 is still preloaded on a reload. A successful platform lookup replaces
     * mBaseAdManager even if the later preload fails.
     */
    public boolean preload(boolean isReload) {
        AnrTracer.begin(61178);
        TestLog.log("开始预加载广告：" + mAdSlotId);
        if (this.mAdSlot == null) {
            TestLog.log("预加载停止，没有对应广告位：" + mAdSlotId);
            AnrTracer.end(61178);
            return false;
        }
        if (!this.mAdSlot.isAd_switch()) {
            TestLog.log("预加载停止，广告位开关未打开：" + mAdSlotId);
            AnrTracer.end(61178);
            return false;
        }
        if (!isReload && this.mAdSlot.getMode() != 1) {
            TestLog.log("预加载停止，该广告位是非缓存模式：" + mAdSlotId);
            AnrTracer.end(61178);
            return false;
        }
        if (NetworkUtil.getNetworkStatus(BaseApplication.getApplication()) != 1) {
            TestLog.log("预加载失败，网络不可用：" + mAdSlotId);
            AnrTracer.end(61178);
            return false;
        }
        mBaseAdManager = this.mPlatformChooserHelper.chooseAdPlatform(this.mAdSlot, this.mAdManagerListener, this.mOnVideoLifecycleListener);
        if (mBaseAdManager == null) {
            TestLog.log("异常，预加载广告失败，获取不到展示平台：" + mAdSlotId);
            AnrTracer.end(61178);
            return false;
        }
        boolean preloadNativeAd = mBaseAdManager.preloadNativeAd();
        AnrTracer.end(61178);
        return preloadNativeAd;
    }

    /**
     * When the current platform allows preloading, isReload is true and the cache-mode check in
     * preload is skipped.
     */
    @Override
    protected void reloadWhenPreloadFailed() {
        AnrTracer.begin(61184);
        this.preload(isCurrentPlatformPreloadAllowed());
        AnrTracer.end(61184);
    }

    /**
     * Nothing is reloaded after a successful show.
     */
    @Override
    protected void reloadWhenShowSuccess() {
        AnrTracer.begin(61183);
        AnrTracer.end(61183);
    }

    /**
     * Retries only while the activity from the last show is still reachable; otherwise the failure
     * is left alone.
     */
    @Override
    protected void reshowWhenLoadFailed() {
        AnrTracer.begin(61185);
        if (mWeakReference != null && mWeakReference.get() != null) {
            reshow(mWeakReference.get());
        }
        AnrTracer.end(61185);
    }

    /**
     * A direct call counts as manual and logs the "<slotId>_show_req" event.
     */
    public void show(Activity activity) {
        AnrTracer.begin(61179);
        this.show(activity, true);
        AnrTracer.end(61179);
    }

    /**
     * The load time is stamped before any check, so even a refused attempt updates it. A missing
     * slot, a closed switch and no platform report codes 1007, 1004 and 1008; no network returns
     * without calling adShowFailed.
     */
    public void show(Activity activity, boolean isManual) {
        AnrTracer.begin(61180);
        TestLog.log("开始展示广告：" + mAdSlotId);
        if (isManual) {
            AnalyticsAgent.logEvent(mAdSlotId + "_show_req");
        }
        StartUpAdvertConfig.getInstance().setAdDoLoadTime(mAdSlotId, System.currentTimeMillis());
        if (this.mAdSlot == null) {
            TestLog.log("展示广告停止，没有对应广告位：" + mAdSlotId);
            adShowFailed(1007);
            AnrTracer.end(61180);
            return;
        }
        if (!this.mAdSlot.isAd_switch()) {
            TestLog.log("展示广告停止，广告位开关未打开：" + mAdSlotId);
            adShowFailed(1004);
            AnrTracer.end(61180);
            return;
        }
        if (NetworkUtil.getNetworkStatus(BaseApplication.getApplication()) != 1) {
            TestLog.log("展示广告停止，网络不可用：" + mAdSlotId);
            AnrTracer.end(61180);
            return;
        }
        mBaseAdManager = this.mPlatformChooserHelper.chooseAdPlatform(this.mAdSlot, this.mAdManagerListener, this.mOnVideoLifecycleListener);
        if (mBaseAdManager == null) {
            TestLog.log("异常，展示广告失败，获取不到展示平台：" + mAdSlotId);
            adShowFailed(1008);
            AnrTracer.end(61180);
            return;
        }
        // The manager gets the activity before showRewardedVideoAd is called.
        mBaseAdManager.setCurrentActivity(activity);
        mWeakReference = new WeakReference<>(activity);

        mBaseAdManager.showRewardedVideoAd();
        AnrTracer.end(61180);
    }
}
