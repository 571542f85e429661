/*
 * Decides at app launch whether the launch ad should be shown or the app should go straight to the
 * main page, and reports the decision through the use-case callback rather than a return value.
 * executeUseCase hands the params to showStartPage. That method first routes warm starts without
 * an agreed user protocol to the main page. Given a live Activity, it then runs StartupTasks and
 * weighs a version change, the ad SDK, a pending notification push and subscription state. A
 * show-ad decision arrives as onSuccess, the other two outcomes arrive as onError with a step
 * code, and with no usable Activity neither callback is called.
 */
package com.elrovio.beautyplus.start.startup;

import android.app.Activity;
import android.content.Context;

import com.elrovio.beautyplus.ActivityLifecycleTracker;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.base.usecase.UseCase;
import com.elrovio.beautyplus.start.StartupTasks;
import com.elrovio.camera.armaterial.IpArManager;
import com.elrovio.push.NotificationBarPush;
import com.elrovio.statistics.FirebaseAnalyticsAgent;
import com.elrovio.statistics.PageDurationManager;
import com.elrovio.statistics.StatisticsAgent;
import com.renvozo.hwbusinesskit.core.HWBusinessSDK;

import app.location.CountryLocator;
import app.prefs.AdConfig;
import app.prefs.AppSettings;
import app.prefs.SubscribePrefs;
import app.util.AppContextHolder;

/**
 * 启动页任务
 */
public class StartPageTask extends UseCase<StartPageTask.StartPageParams, StartPageTask.StartPageResult> {

    @Override
    protected void executeUseCase(StartPageTask.StartPageParams starter) {
        showStartPage(starter);
    }

    /**
     * Cold starts skip the protocol check entirely, so only a warm start with the protocol not
     * agreed takes the early main-page route; every other start falls through to the Activity
     * check.
     */
    protected void showStartPage(StartPageTask.StartPageParams params) {
        Context context = AppContextHolder.getContext();
        //未同意用户协议时直接进入主页面
        if (!params.isColdStart() && AppSettings.isUserProtocolNotAgreed(context)) {

            //定位
            CountryLocator countryLocator = new CountryLocator();
            countryLocator.checkCountry(context);
            //这里结束了统计逻辑
            PageDurationManager.getInstance().setStartTime(0);
            PageDurationManager.getInstance().setForeground(false);
            // STEP_MAIN goes through onError, so in this use case the error channel carries
            // routing step codes and not only failures.
            getCallback().onError(StartPageResult.STEP_MAIN);
            return;
        }

        // This is reported before the Activity check, so it is sent even when no Activity is
        // available and no callback follows.
        AppSettings.reportAbTestEnterByCategory("bp_app_start");

        // StartupTasks.start needs an Activity; a null or finishing one makes the method return
        // without calling either callback.
        Activity currentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (currentActivity != null && !currentActivity.isFinishing()) {
            StatisticsAgent.logEventNoParams("ad_start_page_show");
            FirebaseAnalyticsAgent.logEventInternal(context, "ad_start_page_show", null);
            StartupTasks startupTasks = new StartupTasks();
            startupTasks.start(currentActivity, params.isAdEnabled());

            IpArManager.refreshSubscriptions();
            // Example: an unchanged version, an SDK answer that the launch slot should show, no
            // push and no valid subscription together give true; a valid subscriber gets the ad
            // only when AdConfig.isContainSubsUserAd is true.
            boolean realShowAd = false;
            if (!startupTasks.isVersionChanged()
                    && HWBusinessSDK.isNeedShowStartupAd(context.getString(R.string.ad_slot_launch_ad), false)
                    && getRequestValues().getNotificationPush() == null) {
                if (!SubscribePrefs.isSubscriptionValid() || AdConfig.isContainSubsUserAd()) {
                    realShowAd = true;
                }
            }
            if (realShowAd) {
                getCallback().onSuccess(new StartPageResult());
            } else {
                // STEP_AD is reported whenever the ad is skipped, including after a version change
                // or when a notification push is present.
                getCallback().onError(StartPageResult.STEP_AD);
            }

            return;
        }
    }

    /**
     * Only the step constants are carried, and the success result is an empty instance; STEP_DONE
     * is not used in this class.
     */
    public static class StartPageResult implements ResponseValue {
        public static final int STEP_MAIN = 1;
        public static final int STEP_AD = 2;
        public static final int STEP_DONE = 3;

    }

    /**
     * A non-null notificationPush suppresses the launch ad, coldStart decides whether the protocol
     * check runs, and adEnabled is passed on to StartupTasks.
     */
    public static class StartPageParams implements RequestValues {
        private NotificationBarPush notificationPush;
        private boolean coldStart;
        private boolean adEnabled;

        public StartPageParams(NotificationBarPush notificationPush, boolean coldStart, boolean adEnabled) {
            this.notificationPush = notificationPush;
            this.coldStart = coldStart;
            this.adEnabled = adEnabled;
        }

        public NotificationBarPush getNotificationPush() {
            return notificationPush;
        }

        public boolean isColdStart() {
            return coldStart;
        }

        public boolean isAdEnabled() {
            return adEnabled;
        }
    }
}
