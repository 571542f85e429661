/*
 * Ad callback that drives the startup ad screen through one shared StartupAdvertViewModel.
 * onShowed records the ad and its type and starts a per-second skip countdown for ads that are
 * neither interstitial nor video. It also sends load-time statistics. onClick acts only on the
 * first click, and onShowTimeUp and onClosed leave for home through goHomeAndFinish. Apart from
 * the clicked flag, all state lives in the view model, so these callbacks communicate through its
 * adData, adType, skipCount and adLoaded fields.
 */
package com.elrovio.beautyplus.start;

import android.util.Log;
import android.view.View;

import com.elrovio.statistics.PageDurationManager;
import com.elrovio.statistics.StatisticsAgent;
import com.renvozo.hwbusinesskit.core.bean.AdData;
import com.renvozo.hwbusinesskit.core.listener.OnAdListener;
import com.renvozo.library.hwanalytics.spm.SPMManager;
import com.renvozo.library.hwanalytics.spm.model.PositionModel;
import com.renvozo.library.util.Debug.Debug;

/**
 * 广告视图监听
 */
class StartupAdvertListener extends OnAdListener {

    /**
     * 是否点击过广告
     */
    private boolean clicked = false;

    final StartupAdvertViewModel viewModel;

    
    StartupAdvertListener(StartupAdvertViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Sets skipCount from the ad's show time and shows it at once; each second the posted Runnable
     * decrements it, reposts itself while it is above zero, and marks the ad finished at zero.
     * Example: 3 seconds shows 3, then 2 and 1, then 0 with finished set true on the third tick.
     */
    private void startCountdown(final AdData ad) {
        viewModel.skipCount = ad.getShowTimeSecond();
        viewModel.updateSkipText(viewModel.skipCount, ad);
        // A zero or negative show time shows the text once and schedules no ticks, so this path
        // never sets the finished flag.
        if (viewModel.skipCount <= 0) {
            return;
        }

        if ("video".equals(viewModel.adType)) {
            viewModel.getAdFinishedLiveData().setValue(false);
        }
        viewModel.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.skipCount--;
                if (viewModel.skipCount > 0) {
                    viewModel.handler.postDelayed(this, 1000);
                } else {
                    viewModel.getAdFinishedLiveData().setValue(true);
                }
                viewModel.updateSkipText(viewModel.skipCount, ad);
            }
        }, 1000);
    }
    
    @Override
    public void onShowed(AdData ad) {
        // Store the ad and its type first: dispatchAdType, trackAdFullScreen and the later
        // onShowTimeUp and onClosed read them from the view model.
        viewModel.adData = ad;
        Debug.P("StartupAdvertViewModel", "onShowed = " + viewModel.adData);
        viewModel.adType = ad.getAdType();

        // 广告展示埋点
        viewModel.dispatchAdType(ad);

        // 插屏和视频广告不走倒计时
        if (!"interstitial".equals(viewModel.adType) && !"video".equals(viewModel.adType)) {
            startCountdown(ad);
        }
        // Passes true here, whereas onClick passes false for the same ad.
        viewModel.trackAdFullScreen(ad, viewModel.isInvoke, true);

        // 开启前台计时器
        PageDurationManager.getInstance().setForeground(true);

        // 加载广告耗时
        viewModel.statParams.put("是否加载广告", "是");
        viewModel.statParams.put("加载广告是否超时", "否");
        // Elapsed load time in milliseconds is now minus viewModel.startTime, e.g. a startTime of
        // 1000 and a current time of 2500 give "1500".
        viewModel.statParams.put("time", String.valueOf(System.currentTimeMillis() - viewModel.startTime));
        // Either isInvoke or isBack selects the hot-start label; only when both are false is it
        // reported as a cold start.
        viewModel.statParams.put("启动方式", viewModel.isInvoke || viewModel.isBack ? "热启动" : "冷启动");
        StatisticsAgent.sendEvent("ad_start_loading_time", viewModel.statParams);

        PositionModel mPositionModel = SPMManager.getInstance().getLastModel();
        // Retags the last SPM position only when it belongs to StartUpAdvertActivity, so positions
        // of other pages stay untouched.
        if (mPositionModel != null && StartUpAdvertActivity.class.getSimpleName().equals(mPositionModel.getPageId())) {
            mPositionModel.setPage("1010");
        }
    }
    
    @Override
    public void onAddThirdPartyNativeAdView(AdData ad, View adView) {
        Debug.P("StartupAdvertViewModel", "onAddThirdPartyNativeAdView");

        viewModel.adData = ad;

        // Only a video ad from this one platform has its native view published; postValue, unlike
        // setValue, may be called off the main thread.
        if ("meitu_adx".equalsIgnoreCase(ad.getPlatform()) && "video".equalsIgnoreCase(ad.getAdType())) {
            viewModel.getViewLiveData().postValue(adView);
        }
    }
    
    @Override
    public void onShowTimeUp() {
        Debug.P("StartupAdvertViewModel", "onShowTimeUp");
        // 展示时长
        final String mAdType = viewModel.adType;
        // Time-up leaves for home only for countdown-type ads and only when no scheme has been
        // opened; interstitial and video ads are left to other callbacks.
        if (!"interstitial".equals(mAdType) && !"video".equals(mAdType) && !viewModel.schemeOpened) {
            viewModel.goHomeAndFinish();
        }
    }
    
    @Override
    public void onFailed(int errCode) {
        Debug.P("StartupAdvertViewModel", "onFailed");
        super.onFailed(errCode);
    }
    
    @Override
    public void onClick(AdData ad) {
        Debug.P("StartupAdvertViewModel", "onClick");
        // The flag is set even for a null ad, so onClosed still treats a later close as coming
        // after a click.
        clicked = true;
        if (ad == null) {
            return;
        }

        // adLoaded lets only the first click on this view model be handled and tracked; later
        // clicks return here.
        if (viewModel.adLoaded) {
            return;
        }
        viewModel.adLoaded = true;

        viewModel.handleAdClick(ad.getUrl(), ad.getAction(), ad.getPlatform(), ad.getAdId());

        Log.d("zby log", "mIsInvoke:" + viewModel.isInvoke + "," + viewModel.isBack + "," + viewModel.mayGoHomeLiveData.getValue());
        // 跳转到主页
        if (viewModel.isInvoke || viewModel.isBack || viewModel.mayGoHomeLiveData.getValue()) {
            // Reached when launched by invoke, when returning from the background, or when
            // mayGoHome holds true; that last value must be non-null, because it is unboxed
            // whenever the first two are false.
            viewModel.getGoHomeLiveData().setValue(true);
        }

        viewModel.trackAdFullScreen(ad, viewModel.isInvoke, false);

        //广告位点击
        if ("mt".equals(ad.getPlatform())) {
            PositionModel mPositionModel = SPMManager.getInstance().getLastModel();
            if (mPositionModel != null && StartUpAdvertActivity.class.getSimpleName().equals(mPositionModel.getPageId())) {
                // The content is "LBD" followed by the ad id, e.g. id 42 gives "LBD42", and it is
                // written only onto a StartUpAdvertActivity position.
                mPositionModel.setContent("LBD" + ad.getAdId());
            }
        }
    }
    
    @Override
    public void onClosed(String platform) {
        // Interstitials leave for home on close whatever the platform.
        if ("interstitial".equals(viewModel.adType)) {
            viewModel.goHomeAndFinish();

            // A skip is tracked only if onClick never ran; the argument is true only when neither
            // isBack nor isInvoke is set.
            if (!clicked) {
                // 未点击广告即关闭
                viewModel.trackAwakeSkip(!viewModel.isBack && !viewModel.isInvoke);
            }
        } else if ("mt".equalsIgnoreCase(platform)) {
            // Other ad types leave on close only for the "mt" platform, compared
            // case-insensitively.
            viewModel.goHomeAndFinish();
        }
    }
}
