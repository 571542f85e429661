/*
 * Abstract base for one ad slot. It holds the slot config, a platform chooser, a show-interval
 * helper and one manager listener that every chosen platform manager reports to; the helpers and
 * slot are never assigned in this class. The platform queries re-run platform choice each time and
 * store the result in mBaseAdManager as a side effect. The listener sends load, show, click and
 * close events to the caller's OnAdListener, an optional GlobalAdListener and analytics, and
 * records each platform's outcome in the chooser. On failure it either asks the subclass to retry
 * while platforms remain or reports a final failure.
 */
package com.renvozo.hwbusinesskit.core.ad;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.hwbusinesskit.core.bean.AdData;
import com.renvozo.hwbusinesskit.core.bean.AdSlot;
import com.renvozo.hwbusinesskit.core.helper.AdSlotShowHelper;
import com.renvozo.hwbusinesskit.core.helper.PlatformChooserHelper;
import com.renvozo.hwbusinesskit.core.listener.GlobalAdListener;
import com.renvozo.hwbusinesskit.core.listener.OnAdListener;
import com.renvozo.hwbusinesskit.core.listener.OnVideoLifecycleListener;
import com.renvozo.hwbusinesskit.core.manager.BaseAdManager;
import com.renvozo.hwbusinesskit.core.statistics.AnalyticsAgent;
import com.renvozo.hwbusinesskit.core.statistics.StatisticsData;
import com.renvozo.hwbusinesskit.core.utils.TestLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseAd {

    public final static String STYLE_POP_WINDOW = "pop_window";
    public final static String STYLE_BANNER = "banner";

    protected PlatformChooserHelper mPlatformChooserHelper;
    protected AdSlotShowHelper mAdSlotShowHelper;
    /**
     * mBaseAdManager is overwritten by every platform query. mShowedAdManager copies it when a
     * show succeeds, so getLastPlatform can name the platform that actually showed.
     */
    protected BaseAdManager mBaseAdManager;
    protected BaseAdManager mShowedAdManager;

    protected String mAdSlotId;
    protected AdSlot mAdSlot;
    /**
     * Held weakly, so this object does not by itself keep the Activity alive; readers must handle
     * a cleared reference.
     */
    protected WeakReference<Activity> mCurrentActivity;

    protected OnAdListener mOnAdListener;
    private GlobalAdListener mGlobalAdListener;
    protected OnVideoLifecycleListener mOnVideoLifecycleListener;
    /**
     * Passed to every chooseAdPlatform call, so all platform managers for this slot report through
     * these callbacks.
     */
    protected BaseAdManager.AdManagerListener mAdManagerListener = new BaseAdManager.AdManagerListener() {
        @Override
        public void onAdLoadSuccess(AdData adData) {
            // A successful load ends the current failure chain, so the per-platform codes saved
            // for the next failure report are discarded.
            mStatisticsDatas.clear();
            AdSlot adSlot = adData.getAdSlot();
            if (adSlot != null && adSlot.isAd_waterfall()) {
                mPlatformChooserHelper.resetAdShowTimesBefore(adSlot, adData.getPlatformOrder());
            }
            if (mOnAdListener != null) {
                mOnAdListener.onLoaded(adData.getPlatform());
            }
            if(mGlobalAdListener != null){
                mGlobalAdListener.onLoaded(adData);
            }
            AnalyticsAgent.loadSuccessStatistics(adData);
        }

        @Override
        public void onAdShowSuccess(AdData adData) {
            TestLog.log("展示成功：" + adData.getAdSlotId() + "；平台: " + adData.getPlatform());
            // Snapshots the chosen manager as the one that showed; later platform queries change
            // mBaseAdManager but not this value.
            mShowedAdManager = mBaseAdManager;
            AdSlot adSlot = adData.getAdSlot();
            // Non-waterfall slots record a show against the platform order and waterfall slots
            // record a show count. Either way, the chooser's cached manager for the slot is
            // removed afterwards.
            if (!adSlot.isAd_waterfall()) {
                mPlatformChooserHelper.recordAdShowed(adSlot, adData.getPlatformOrder());
            } else {
                mPlatformChooserHelper.recordAdHasShowTimes(adSlot, adData.getPlatformOrder());
            }
            mPlatformChooserHelper.removeAdManager(adData.getAdSlotId());
            if (mOnAdListener != null) {
                mOnAdListener.onShowed(adData);
                // Show time is given in seconds and converted to milliseconds, so 5 gives a 5000
                // ms delay before a ShowTimeUpTask holding the current listener runs. It is only
                // scheduled when a listener is set.
                if (adData.getShowTimeSecond() > 0) {
                    mHandler.postDelayed(new ShowTimeUpTask(mOnAdListener), adData.getShowTimeSecond() * 1000);
                }
            }
            if(mGlobalAdListener != null){
                mGlobalAdListener.onShowed(adData);
            }
            Bundle params = new Bundle();
            params.putString("platform", adData.getPlatform());
            if (!TextUtils.isEmpty(adData.getSubPlatform())) {
                params.putString("subPlatform", adData.getSubPlatform());
            }
            AnalyticsAgent.logEvent(adData.getAdSlotId() + "_show_suc", params);

            // Only mode 1 slots ask the subclass to load again right after a show; a slot with no
            // config reports mode 2.
            if (adSlot.getMode() == 1) {
                reloadWhenShowSuccess();
            }
        }

        @Override
        public void onAppWallShowSuccess(AdData adData){
            // The full show-success handling runs first, so the listener gets onShowed before
            // onAppWallShowSuccess.
            onAdShowSuccess(adData);
            if(mOnAdListener != null){
                mOnAdListener.onAppWallShowSuccess(adData);
            }
        }

        @Override
        public void onAdLoadFailed(AdData adData, int errorCode, String message) {
            // The failed platform is marked in the chooser and its code saved for the eventual
            // report. Once every platform has failed, adShowFailed(1002) logs the _sf_load_err
            // event; otherwise the subclass retries via reshowWhenLoadFailed.
            mPlatformChooserHelper.recordAdLoadFailed(adData.getAdSlot(), adData.getPlatformOrder());
            mPlatformChooserHelper.removeAdManager(adData.getAdSlotId());
            mStatisticsDatas.add(new StatisticsData(adData.getPlatform(), adData.getSubPlatform(), errorCode));
            if (mPlatformChooserHelper.isAllPlatformLoadFailed(adData.getAdSlot())) {
                adShowFailed(1002);
            } else {
                reshowWhenLoadFailed();
            }
            AnalyticsAgent.loadFailedStatistics(adData, errorCode, message);
        }

        @Override
        public void onAdShowFailed(AdData adData, int errorCode) {
            // Unlike a load failure, a show failure adds nothing to mStatisticsDatas, and the
            // final failure carries the manager's own code rather than 1002.
            mPlatformChooserHelper.recordAdLoadFailed(adData.getAdSlot(), adData.getPlatformOrder());
            mPlatformChooserHelper.removeAdManager(adData.getAdSlotId());
            if (mPlatformChooserHelper.isAllPlatformLoadFailed(adData.getAdSlot())) {
                adShowFailed(errorCode);
            } else {
                reshowWhenLoadFailed();
            }
        }

        @Override
        public void onAdClick(AdData adData) {
            TestLog.log("点击广告：" + adData.getAdSlotId() + "；平台：" + adData.getPlatform());
            if (mOnAdListener != null) {
                mOnAdListener.onClick(adData);
            }
            if(mGlobalAdListener != null){
                mGlobalAdListener.onClick(adData);
            }
            // Cancels any pending show-time task along with every other callback posted to this
            // handler.
            mHandler.removeCallbacksAndMessages(null);
        }

        @Override
        public void onAdClosed(AdData adData) {
            TestLog.log("关闭广告：" + adData.getAdSlotId() + "；平台：" + adData.getPlatform());
            if (mOnAdListener != null) {
                mOnAdListener.onClosed(adData.getPlatform());
            }
            // Closing also cancels the pending show-time task; the global listener is not told
            // about closes.
            mHandler.removeCallbacksAndMessages(null);
        }

        @Override
        public void onRewardedCompleted() {
            if (mOnAdListener != null) {
                mOnAdListener.onRewardedCompleted();
            }
        }

        @Override
        public void onAdPreloadFailed(AdData adData, int errorCode, String message) {
            // While platforms remain, a preload failure retries through reloadWhenPreloadFailed.
            // Once all have failed, the listener gets onFailed(1300) directly, with no failure
            // event logged and mStatisticsDatas left uncleared.
            mPlatformChooserHelper.recordAdLoadFailed(adData.getAdSlot(), adData.getPlatformOrder());
            mPlatformChooserHelper.removeAdManager(adData.getAdSlotId());
            mStatisticsDatas.add(new StatisticsData(adData.getPlatform(), adData.getSubPlatform(), errorCode));
            if (!mPlatformChooserHelper.isAllPlatformLoadFailed(adData.getAdSlot())) {
                reloadWhenPreloadFailed();
            } else {
                if (mOnAdListener != null) {
                    //meitu_adx原生广告预加载失败时不回调onFailed
                    if(!"meitu_adx".equalsIgnoreCase(adData.getPlatform())
                            || !"native".equalsIgnoreCase(adData.getAdType())) {
                        mOnAdListener.onFailed(1300);
                    }
                }
            }
            AnalyticsAgent.loadFailedStatistics(adData, errorCode, message);
        }

        @Override
        public void onAdStartRequest(AdData adData) {
            TestLog.log("开始请求广告：" + adData.getAdSlotId() + "；平台：" + adData.getPlatform());
            if(mGlobalAdListener != null){
                mGlobalAdListener.onStartRequest(adData);
            }
            AnalyticsAgent.loadRequestStatistics(adData);
        }

        @Override
        public void onAddThirdPartyNativeAdView(AdData adData, View view) {
            TestLog.log("通知页面回调");
            if (mOnAdListener != null) {
                mOnAdListener.onAddThirdPartyNativeAdView(adData, view);
            }
        }

        @Override
        public void onAdShowStop(AdData adData, int errorCode) {
            // A stop reported by a manager counts as a final failure with its code, without
            // marking the platform failed in the chooser.
            adShowFailed(errorCode);
        }
    };
    /**
     * Failure codes gathered per platform since the last successful load or the last reported
     * failure.
     */
    private List<StatisticsData> mStatisticsDatas = new ArrayList<>();
    /**
     * Main-looper handler used here only for show-time tasks, so removeCallbacksAndMessages(null)
     * cancels all of them.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public BaseAd(String adSlotId) {
        mAdSlotId = adSlotId;
    }

    /**
     * Codes 1001 and 1002 get their own event names. Any other code is logged under the "_sf"
     * event with an error_code parameter. Keys are the platform plus "_subPlatform" when one is
     * present, so a repeated platform key keeps only its last code. The collected statistics are
     * cleared once reported.
     */
    protected void adShowFailed(int errorCode) {
        Bundle params = new Bundle();
        String platformName;
        for (StatisticsData statisticsData : mStatisticsDatas) {
            platformName = statisticsData.getPlatform();
            if(!TextUtils.isEmpty(statisticsData.getSubPlatform())){
                platformName = platformName + "_" + statisticsData.getSubPlatform();
            }
            if(!TextUtils.isEmpty(platformName)) {
                params.putInt(platformName, statisticsData.getLoadFailedErrorCode());
            }
        }
        if(errorCode == 1001) {
            AnalyticsAgent.logEvent(mAdSlotId + "_sf_page_dis", params);
        } else if(errorCode == 1002) {
            AnalyticsAgent.logEvent(mAdSlotId + "_sf_load_err", params);
        } else{
            params.putInt("error_code", errorCode);
            AnalyticsAgent.logEvent(mAdSlotId + "_sf", params);
        }
        mStatisticsDatas.clear();
        if (mOnAdListener != null) {
            mOnAdListener.onFailed(errorCode);
        }
    }

    /**
     * Called when a preload failed but other platforms remain.
     */
    protected abstract void reloadWhenPreloadFailed();

    /**
     * Called when a load or show failed but other platforms remain.
     */
    protected abstract void reshowWhenLoadFailed();

    /**
     * Called after a successful show on a mode 1 slot.
     */
    protected abstract void reloadWhenShowSuccess();

    public String getAdSlotId() {
        return mAdSlotId;
    }

    public int getAdSlotMode() {
        // Without a slot config the mode defaults to 2, which never takes the reload-after-show
        // path that mode 1 does.
        return mAdSlot == null ? 2 : mAdSlot.getMode();
    }

    public String getAdStyle() {
        return mAdSlot != null ? mAdSlot.getStyle() : "";
    }

    /**
     * Wait time in seconds; 0 when no slot config has been set.
     */
    public int getAdWaitTime() {
        return mAdSlot == null ? 0 : mAdSlot.getWaitTimeSecond();
    }

    /**
     * A slot counts as open only when its config is present and its switch is on.
     */
    public boolean isOpen() {
        return mAdSlot != null && mAdSlot.isAd_switch();
    }

    public boolean isReachIntervalTime(){
        return mAdSlotShowHelper != null && mAdSlotShowHelper.isReachIntervalTime(mAdSlotId);
    }

    public boolean isCurrentPlatformPreloadAllowed() {
        // The chosen manager replaces mBaseAdManager, which onAdShowSuccess later copies into
        // mShowedAdManager.
        return mPlatformChooserHelper != null && mAdSlot != null && (mBaseAdManager = mPlatformChooserHelper.chooseAdPlatform(mAdSlot, mAdManagerListener, mOnVideoLifecycleListener)) != null && mBaseAdManager.canPreload();
    }

    /**
     * 是会员时返回true
     */
    protected boolean isVip(){
        return HWBusinessSDK.isVip();
    }

    public boolean hasCacheAd() {
        // Re-chooses and caches the manager, as the other platform queries do; false when there is
        // no chooser, slot or eligible platform.
        if (mPlatformChooserHelper != null && mAdSlot != null && (mBaseAdManager = mPlatformChooserHelper.chooseAdPlatform(mAdSlot, mAdManagerListener, mOnVideoLifecycleListener)) != null) {
            //会员只认mt平台的缓存
            if(isVip()){
                return "mt".equals(mBaseAdManager.getPlatformName()) && mBaseAdManager.hasCacheAd(mAdSlot);
            }
            return mBaseAdManager.hasCacheAd(mAdSlot);
        }
        return false;
    }

    public boolean hasExpireAd() {
        return mPlatformChooserHelper != null && mAdSlot != null && (mBaseAdManager = mPlatformChooserHelper.chooseAdPlatform(mAdSlot, mAdManagerListener, mOnVideoLifecycleListener)) != null && mBaseAdManager.hasExpireAd();
    }

    public String getCurrentPlatform() {
        // An empty string means there is no chooser, no slot config or no eligible platform.
        if (mPlatformChooserHelper == null || mAdSlot == null || (mBaseAdManager = mPlatformChooserHelper.chooseAdPlatform(mAdSlot, mAdManagerListener, mOnVideoLifecycleListener)) == null) {
            return "";
        }
        return mBaseAdManager.getPlatformName();
    }

    public String getLastPlatform() {
        // Before any successful show this falls back to choosing the current platform, which also
        // updates mBaseAdManager.
        if (mShowedAdManager != null) {
            return mShowedAdManager.getPlatformName();
        }
        return getCurrentPlatform();
    }

    /**
     * The listener is dropped and pending time-up tasks are cancelled.
     */
    public void destroy() {
        // The global listener stays set and the chooser's cached manager is kept; removeCache
        // releases that separately.
        mOnAdListener = null;
        mHandler.removeCallbacksAndMessages(null);
    }

    public void setCurrentActivity(Activity activity) {
        // Each call wraps the activity in a new weak reference; the object does not keep it alive.
        mCurrentActivity = new WeakReference<>(activity);
    }

    public void setOnAdListener(OnAdListener listener) {
        mOnAdListener = listener;
    }

    public void setOnVideoLifecycleListener(OnVideoLifecycleListener listener) {
        mOnVideoLifecycleListener = listener;
    }

    public void setGlobalAdListener(GlobalAdListener listener){
        mGlobalAdListener = listener;
    }

    public void removeCache(){
        if(mPlatformChooserHelper != null){
            // Releases the chooser's cached manager for this slot; does nothing until the chooser
            // is set.
            mPlatformChooserHelper.releaseAdManager(mAdSlotId);
        }
    }

    public void countIntervalTime() {
        if(mAdSlotShowHelper != null) {
            // Delegates to the show helper, keyed by this slot id, and does nothing until the
            // helper is set; isReachIntervalTime reads the same per-slot record.
            mAdSlotShowHelper.countIntervalTime(mAdSlotId);
        }
    }

    public void clearIntervalTime(){
        if(mAdSlotShowHelper != null) {
            mAdSlotShowHelper.clearIntervalTime(mAdSlotId);
        }
    }

}
