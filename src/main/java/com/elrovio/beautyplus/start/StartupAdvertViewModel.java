/*
 * Drives a launch splash-advert screen: it reads launch flags from the starting Intent, decides
 * whether to load an advert, fetch start-page data or both, and exposes each outcome as a LiveData
 * that the screen observes. Loading goes through the ad SDK's MixAd, with a timed fallback when no
 * cached advert exists. The exit has two paths: a warm start (invoked or back) signals go-home
 * directly, while a cold start passes once through markFinishedAndShow. Lifecycle callbacks
 * destroy the advert, cancel the delayed click task and re-show the launch target after a click
 * has left the screen.
 */
package com.elrovio.beautyplus.start;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.elrovio.advertisiting.report.AdEventReporter;
import com.elrovio.beautyplus.base.BaseVm;
import com.elrovio.beautyplus.base.usecase.UseCase;
import com.elrovio.beautyplus.base.usecase.UseCaseRunner;
import com.elrovio.beautyplus.start.startup.StartPageTask;
import com.elrovio.push.NotificationBarPush;
import com.elrovio.statistics.AppsFlyerController;
import com.elrovio.statistics.FirebaseAnalyticsAgent;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.elrovio.widget.NetworkUtils;
import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.hwbusinesskit.core.ad.MixAd;
import com.renvozo.hwbusinesskit.core.bean.AdData;
import com.renvozo.library.network.util.NetworkUtil;
import com.renvozo.library.util.Debug.Debug;
import com.elrovio.beautyplus.R;

import app.util.AppContextHolder;
import app.prefs.AppSettings;
import app.prefs.SubscribePrefs;

import java.util.HashMap;
import java.util.Map;

public class StartupAdvertViewModel extends BaseVm {


    public static final String EXTRA_IS_INVOKE = "EXTRA_IS_INVOKE";
    public static final String EXTRA_IS_BACK = "extra_is_back";

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the ViewModel; it carries both the load-timeout task and the delayed click task.
     */
    Handler handler = new Handler();
    private MutableLiveData<MixAd> adMixLiveData;

    private MutableLiveData<Boolean> goHomeLiveData;

    private MutableLiveData<String> urlLiveData;

    private MutableLiveData<String> linkLiveData;

    private MutableLiveData<String> skipTextLiveData;

    private MutableLiveData<Boolean> nativeAdLiveData;

    private MutableLiveData<Boolean> otherAdLiveData;

    private MutableLiveData<Boolean> dfpAdLiveData;

    private MutableLiveData<Boolean> normalAdLiveData;

    private MutableLiveData<NotificationBarPush> pushLiveData;

    private MutableLiveData<Boolean> interstitialLiveData;

    private MutableLiveData<String> schemeLiveData;

    // 是否已经处理过跳转首页
    MutableLiveData<Boolean> mayGoHomeLiveData;

    private MutableLiveData<Boolean> adFinishedLiveData;

    private MutableLiveData<String> statLiveData;

    private MutableLiveData<View> viewLiveData;

    /**
     * Both are read from the Intent in handleLaunchIntent; if either is true the start counts as
     * warm, which changes the exit path and the "启动方式" statistic.
     */
    boolean isBack;
    boolean isInvoke;

    int skipCount;
    AdData adData;
    String adType;

    private NotificationBarPush pushData;

    boolean adLoaded = false;
    // 标识是否已通过广告点击打开链接
    boolean schemeOpened = false;

    /**
     * Shared by loadSplashAd and logLoadingTime; each sends it after writing the same four keys,
     * so a later report overwrites earlier values rather than adding to them.
     */
    HashMap<String, String> statParams = new HashMap<>(4);

    /**
     * Set at the start of handleLaunchIntent; the "time" statistic is the milliseconds elapsed
     * since then.
     */
    long startTime = 0;


    public StartupAdvertViewModel(@NonNull Application application) {
        super(application);
        adMixLiveData = new MutableLiveData<MixAd>();
        goHomeLiveData = new MutableLiveData<Boolean>();
        urlLiveData = new MutableLiveData<String>();
        linkLiveData = new MutableLiveData<String>();
        skipTextLiveData = new MutableLiveData<String>();
        nativeAdLiveData = new MutableLiveData<Boolean>();
        otherAdLiveData = new MutableLiveData<>();
        dfpAdLiveData = new MutableLiveData<>();
        normalAdLiveData = new MutableLiveData<>();
        pushLiveData = new MutableLiveData<>();
        interstitialLiveData = new MutableLiveData<>();
        schemeLiveData = new MutableLiveData<>();
        mayGoHomeLiveData = new MutableLiveData<>();
        // Set synchronously so it is never null: markFinishedAndShow and onResume unbox it
        // straight away.
        mayGoHomeLiveData.setValue(false);
        adFinishedLiveData = new MutableLiveData<>();
        statLiveData = new MutableLiveData<>();
    }

    /**
     * 埋点需要
     */
    void trackAwakeSkip(boolean isColdStart) {
        // Brand and template map to the brand label, interstitial to its own label, and any other
        // non-empty type to the native label; an empty adType sends only the start type.
        Map<String, String> map = new HashMap<>(4);
        if (!TextUtils.isEmpty(adType)) {
            String type;
            if ("brand".equals(adType) || "template".equals(adType)) {
                type = "品牌广告";
            } else if ("interstitial".equals(adType)) {
                type = "插屏广告";
            } else {
                type = "原生广告";
            }
            map.put("广告类型", type);
        }
        String startType = isColdStart ? "冷启动" : "后台唤醒";
        map.put("类型", startType);
        StatisticsAgent.sendEvent("ad_start_awake_skip", map);
    }

    /**
     * 请求启动页数据
     */
    private void requestSplashAd() {
        // The false argument is passed as is; isBack and pushData come from handleLaunchIntent,
        // which must run first.
        StartPageTask.StartPageParams startPageParams = new StartPageTask.StartPageParams(pushData, false, isBack);
        UseCaseRunner.getInstance()
                .execute(new StartPageTask(), startPageParams, new UseCase.UseCaseCallback<StartPageTask.StartPageResult>() {
                    @Override
                    public void onSuccess(StartPageTask.StartPageResult response) {
                        // On a back launch the caller has already called loadSplashAd, so it is
                        // not called a second time here.
                        if (!isBack) {
                            loadSplashAd();
                        }
                    }

                    @Override
                    public void onError(Integer error) {
                        // Only error codes 1 and 2 fall back to the launch target; any other code
                        // leaves the screen as it is.
                        if (error == 1) {
                            showLaunchTarget();

                        } else if (error == 2) {
                            showLaunchTarget();
                        }
                    }
                });
    }

    public MutableLiveData<Boolean> getGoHomeLiveData() {
        return goHomeLiveData;
    }

    public MutableLiveData<String> getSchemeLiveData() {
        return schemeLiveData;
    }

    public MutableLiveData<Boolean> getInterstitialLiveData() {
        return interstitialLiveData;
    }

    public MutableLiveData<Boolean> getNormalAdLiveData() {
        return normalAdLiveData;
    }

    public MutableLiveData<NotificationBarPush> getPushLiveData() {
        return pushLiveData;
    }

    public MutableLiveData<String> getStatLiveData() {
        return statLiveData;
    }

    public MutableLiveData<Boolean> getMayGoHomeLiveData() {
        return mayGoHomeLiveData;
    }

    /**
     * Returns the same object as getMayGoHomeLiveData, so observers of either name see the same
     * value.
     */
    public MutableLiveData<Boolean> getWebPageReturnLiveData() {
        return mayGoHomeLiveData;
    }

    private void markFinishedAndShow() {
        // The value is set to false in the constructor through setValue, so it is already present.
        Boolean isGoHome = mayGoHomeLiveData.getValue();
        if (isGoHome) {
            // 已经处理过
            return;
        }
        // setValue applies at once, so a second call reads true and does not show the target again.
        mayGoHomeLiveData.setValue(true);
        showLaunchTarget();
    }

    /**
     * A push payload takes priority; without one, the camera-startup setting picks the
     * interstitial signal, otherwise the normal signal.
     */
    private void showLaunchTarget() {
        if (pushData != null) {
            getPushLiveData().setValue(pushData);
        } else {
            if (AppSettings.isCameraStartup(AppContextHolder.getContext())) {
                getInterstitialLiveData().setValue(true);
            } else {
                getNormalAdLiveData().setValue(true);
            }
        }
    }

    public MutableLiveData<MixAd> getAdMixLiveData() {
        return adMixLiveData;
    }

    public MutableLiveData<Boolean> getNativeAdLiveData() {
        return nativeAdLiveData;
    }

    public MutableLiveData<Boolean> getDfpAdLiveData() {
        return dfpAdLiveData;
    }

    public MutableLiveData<Boolean> getOtherAdLiveData() {
        return otherAdLiveData;
    }

    public MutableLiveData<String> getSkipTextLiveData() {
        return skipTextLiveData;
    }

    public MutableLiveData<String> getLinkLiveData() {
        return linkLiveData;
    }

    public MutableLiveData<String> getUrlLiveData() {
        return urlLiveData;
    }

    public MutableLiveData<Boolean> getAdFinishedLiveData() {
        return adFinishedLiveData;
    }

    public MutableLiveData<View> getViewLiveData() {
        // Created lazily on first request, not in the constructor.
        if (viewLiveData == null) {
            viewLiveData = new MutableLiveData<>();
        }
        return viewLiveData;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Destroys whichever MixAd was last posted, so the SDK advert does not outlive the screen.
        if (adMixLiveData != null) {
            MixAd mixAd = adMixLiveData.getValue();
            if (mixAd != null) {
                mixAd.destroy();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {

        // Because && binds tighter than ||, this reads (cold-style start, advert loaded, home not
        // yet handled) OR a click already opened a link.
        if (!isInvoke && adLoaded && !mayGoHomeLiveData.getValue() ||
                schemeOpened) {
            showLaunchTarget();
        }

        // Cancels the delayed task that handleAdClick posts for "mt" clicks, so returning within
        // the two seconds stops it from running.
        handler.removeCallbacks(skipRunnable);

        TaskExecutor.executeFixed(new NamedTask("logStarPageAppr") {
            @Override
            public void execute() {
                StatisticsAgent.logEventNoParams("starpageappr");
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Only a meitu_adx video advert is torn down on stop, and the screen then exits through
        // goHomeAndFinish.
        if (adData != null && "meitu_adx".equals(adData.getPlatform())) {
            if ("video".equals(adData.getAdType())) {
                // 视频时销毁广告
                if (adMixLiveData != null) {
                    MixAd mixAd = adMixLiveData.getValue();
                    if (mixAd != null) {
                        mixAd.destroy();
                        goHomeAndFinish();
                    }
                }

            }
        }

    }

    public void handleLaunchIntent(Intent intent) {
        startTime = System.currentTimeMillis();

        isInvoke = intent.getBooleanExtra(EXTRA_IS_INVOKE, false);
        isBack = intent.getBooleanExtra(EXTRA_IS_BACK, false);
        // Null when the Intent has no push extra, which makes showLaunchTarget use the
        // settings-based branch.
        pushData = (NotificationBarPush) intent.getSerializableExtra("EXTRA_SCHEME");

        boolean isNotSubscribe = !SubscribePrefs.isSubscriptionValid();

        // Invoked and unsubscribed loads the advert only; back and unsubscribed loads it and also
        // fetches start-page data; every other case, subscribers included, only fetches, and the
        // fetch's success handler loads the advert unless isBack.
        if (isInvoke && isNotSubscribe) {
            loadSplashAd();
        } else if (isBack && isNotSubscribe) {
            loadSplashAd();
            requestSplashAd();
        } else {
            requestSplashAd();
        }
        // When offline and the start flag matches, home is marked handled and the normal signal
        // fires; postValue applies later, but setValue on the normal signal is immediate.
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            int startFlag = intent.getIntExtra("start_main_process", 0);
            if (startFlag == 8887) {
                mayGoHomeLiveData.postValue(true);
                getNormalAdLiveData().setValue(true);
            }
        }
    }

    /**
     * @see StartupAdvertViewModel#requestSplashAd()
     */
    private void loadSplashAd() {
        Application app = getApplication();
        MixAd mixAd = HWBusinessSDK.getMixAd(app.getString(R.string.ad_slot_launch_ad));
        // The listener gets this ViewModel, so SDK callbacks can report back into it.
        mixAd.setOnAdListener(new StartupAdvertListener(this));

        int waitTimeout = mixAd.getAdWaitTime();
        // A wait time of zero or less, or no network, skips the advert: the screen exits at once
        // and the statistic records "not loaded, not timed out".
        boolean waitTimeOut = waitTimeout <= 0 || !NetworkUtil.isNetworkAvailable(app);
        Debug.P("StartupAdvertViewModel", "waitTimeOut：" + waitTimeout + "," + mixAd.hasCacheAd());
        if (waitTimeOut) {
            Debug.P("StartupAdvertViewModel", "mayGoHomeAndFinish----------：");
            goHomeAndFinish();
            statParams.put("是否加载广告", "否");
            statParams.put("加载广告是否超时", "否");
            statParams.put("time", String.valueOf(System.currentTimeMillis() - startTime));
            // Invoked or back is reported as a hot start, anything else as a cold start.
            statParams.put("启动方式", isInvoke || isBack ? "热启动" : "冷启动");
            StatisticsAgent.sendEvent("ad_start_loading_time", statParams);
        } else {
            showAdWithTimeout(mixAd, waitTimeout);
        }
    }

    /**
     * 没有缓存广告时，按等待时间延迟处理。
     */
    private void showAdWithTimeout(MixAd mixAd, int waitTimeout) {
        // The fallback is posted only without a cached advert; the SDK wait time is in seconds, so
        // a value of 3 gives a 3000 ms delay.
        if (!mixAd.hasCacheAd()) {
            handler.postDelayed(new ViewModelRefreshRunnable(this), waitTimeout * 1000);
        }
        try {
            // postValue is used so the advert is handed to observers even if this runs off the
            // main thread; any exception is only logged.
            getAdMixLiveData().postValue(mixAd);
        } catch (Exception e) {
            Debug.m(e.getMessage());
        }
    }

    public void onSkipClick() {
        goHomeAndFinish();
        // Cold start is passed as true only when the launch was neither back nor invoked.
        trackAwakeSkip(!isBack && !isInvoke);
    }

    void goHomeAndFinish() {
        Log.d("dev log", "mayGoHomeAndFinish");
        // A warm start signals go-home directly; a cold start goes through markFinishedAndShow,
        // which acts only once.
        if (isInvoke || isBack) {
            getGoHomeLiveData().setValue(true);
        } else {
            markFinishedAndShow();
        }
    }


    private Runnable skipRunnable = null;

    /**
     * 广告点击
     */
    public void handleAdClick(String url, String action, String platform, String identifier) {
        // An empty URL is ignored entirely, so no click statistics are sent either.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if ("mt".equals(platform)) {
            AppsFlyerController.trackEvent(AppContextHolder.getContext(), "Ads Click");
            StatisticsAgent.logEventWithPair("ad_startscreenclic", "启动页广告ID点击量", identifier + "");
        }

        // Defaults to 2 (open link); a missing or unparsable action keeps 2, so "abc" behaves like
        // "2", while "1" selects case 1.
        int act = 2;
        try {
            if (!TextUtils.isEmpty(action)) {
                act = Integer.parseInt(action);
            }
        } catch (Exception e) {
        }
        // 根据动作类型分别处理
        switch (act) {
            case 1:
                // Links with the app scheme prefix go to the scheme signal and all others to the
                // URL signal; both mark schemeOpened so onResume re-shows the launch target.
                if (!TextUtils.isEmpty(url) && url.startsWith("beautyplus://")) {
                    // 处理scheme链接
                    getSchemeLiveData().setValue(url);
                    schemeOpened = true;
                } else {
                    schemeOpened = true;
                    getUrlLiveData().setValue(url);
                }
                break;
            case 2:
                getLinkLiveData().setValue(url);
                if ("mt".equals(platform)) {
                    StatisticsAgent.logEventWithPair("ad_startscreenclic_calltoURL", "ID", identifier);
                    FirebaseAnalyticsAgent.logEventWithParam(AppContextHolder.getContext(), "ad_startscreenclic_calltoURL", "ID", identifier);
                    // Kept in the skipRunnable field so onResume can cancel it; it runs 2000 ms
                    // after the click only if the screen has not resumed by then.
                    skipRunnable = new PreloadAdRunnable(identifier);
                    handler.postDelayed(skipRunnable, 2000);
                }
                break;
            default:
                Debug.d("action =" + act);
                break;
        }
    }

    static void trackAdClick2Sec(String identifier) {
        StatisticsAgent.logEventWithPair("ad_startscreenclic_2sec", "ID", identifier);
        FirebaseAnalyticsAgent.logEventWithParam(AppContextHolder.getContext(), "ad_startscreenclic_2sec", "ID", identifier);
    }

    private void logLoadingTime() {
        // With no advert data the screen exits, but the loading-time statistic is still sent
        // below, recorded as loaded and timed out.
        if (adData == null) {
            Debug.n("StartupAdvertViewModel", "mayGoHomeAndFinish");
            goHomeAndFinish();
        }

        statParams.put("是否加载广告", "是");
        statParams.put("加载广告是否超时", "是");
        statParams.put("time", String.valueOf(System.currentTimeMillis() - startTime));
        statParams.put("启动方式", isInvoke || isBack ? "热启动" : "冷启动");
        StatisticsAgent.sendEvent("ad_start_loading_time", statParams);

        Debug.P("StartupAdvertViewModel", "waitTime = " + adData);
    }

    public AdData getAdData() {
        return adData;
    }

    public boolean isBack() {
        return isBack;
    }

    public boolean isInvoke() {
        return isInvoke;
    }

    public void reportLoadingTime() {
        logLoadingTime();
    }

    /**
     * 全屏广告统计打点（埋点）
     */
    void trackAdFullScreen(AdData adData, boolean isFromWakeup, boolean isShow) {
        String idName;
        if (isShow) {
            idName = "show";
        } else {
            idName = "click";
        }
        // The event name joins the timing prefix, the ad category and the action; for example an
        // interstitial shown after wake-up logs "ad_awake_full_interstitial_show".
        if ("brand".equals(adData.getAdType()) || "template".equals(adData.getAdType())) {
            // 品牌广告
            if (isFromWakeup) {
                AdEventReporter.logEvent("ad_awake_full_brand_" + idName,
                        adData, "展示时机", "首页前");
            } else {
                AdEventReporter.logEvent("ad_start_full_brand_" + idName,
                        adData,  "展示时机", "首页前");
            }
        } else if ("interstitial".equals(adData.getAdType())) {
            //插屏广告
            if (isFromWakeup) {
                AdEventReporter.logEvent("ad_awake_full_interstitial_" + idName,
                        adData, "展示时机", "首页前");
            } else {
                AdEventReporter.logEvent("ad_start_full_interstitial_" + idName,
                        adData,  "展示时机", "首页前");
            }
        } else {
            if (isFromWakeup) {
                AdEventReporter.logEvent("ad_awake_full_native_" + idName,
                        adData, "展示时机", "首页前");
            } else {
                AdEventReporter.logEvent("ad_start_full_native_" + idName,
                        adData,  "展示时机", "首页前");
            }
        }
    }

    /**
     * 根据广告平台和类型分发展示
     */
    void dispatchAdType(AdData adData) {
        if (adData == null) {
            return;
        }
        if ("mt".equals(adData.getPlatform())) {
            StatisticsAgent.logEventWithPair("ad_startscreenappr", "启动页广告ID展示量", adData.getAdId() + "");
        }
        // Precedence makes this (native and neither mt nor meitu_adx) OR video, so any video
        // advert sets the native flag whatever its platform.
        if ("native".equals(adData.getAdType()) &&
                (!"mt".equals(adData.getPlatform()) && !"meitu_adx".equals(adData.getPlatform())) || "video".equals(adData.getAdType())) {
            getNativeAdLiveData().setValue(true);
        }

        // Interstitial sets neither flag; dfp non-video, s2s and meitu_adx template set the dfp
        // flag, and everything else sets the other flag, so a meitu_adx video ends up with both
        // the native and other flags.
        if ("interstitial".equals(adData.getAdType())) {

        } else if (("dfp".equals(adData.getPlatform()) && !"video".equals(adData.getAdType())) ||
                "s2s".equals(adData.getPlatform()) || ("meitu_adx".equals(adData.getPlatform()) && "template".equals(adData.getAdType()))) {
            getDfpAdLiveData().setValue(true);
        } else {
            getOtherAdLiveData().setValue(true);
        }
    }

    /**
     * 更新跳过按钮文案。
     */
    void updateSkipText(Integer tick, AdData adData) {
        if (tick == null) {
            return;
        }
        int tipRes = R.string.startup_advert_skip;
        String origin;
        // A tick of 0 shows the plain skip label; any other value appends a space and the count,
        // so a tick of 3 shows the label followed by " 3".
        if (tick == 0) {
            origin = AppContextHolder.getContext().getString(tipRes);
            getSkipTextLiveData().setValue(origin);
        } else {
            origin = getApplication().getString(tipRes) + " " + tick;
            getSkipTextLiveData().setValue(origin);
        }
    }

}
