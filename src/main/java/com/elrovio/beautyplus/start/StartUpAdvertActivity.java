/*
 * Runs the startup advert screen: each screen action is driven by the view model's LiveData
 * signals, which initData subscribes to before handing the launch intent to the view model. The
 * signals show a mixed ad, set the skip label and which skip button is visible, and send the user
 * to home, onboarding, the camera, a deep link, the pro page or an in-app web page. Most exits go
 * through launchTargetActivity, which adds shared flags and extras and then finishes this screen.
 * On releases older than Lollipop, it instead keeps the screen and closes it later through a local
 * broadcast. The fromAdWebPage flag turns a navigation signal into a web-page-return signal, and
 * the SPM lock is released before the screen is left.
 */
package com.elrovio.beautyplus.start;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elrovio.advertisiting.FireBaseConfigStore;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.base.BaseVMActivity;
import com.elrovio.beautyplus.onboarding.NewOnBoardingActivity;
import com.elrovio.beautyplus.router.DeepLinkRouter;
import com.elrovio.beautyplus.web.WebActivity;
import com.elrovio.billing.activity.ProActivityLauncher;
import com.elrovio.camera.xcamera.CameraNewActivity;
import com.elrovio.camera.xcamera.cover.CameraConfigViewModel;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.push.NotificationBarPush;
import com.elrovio.statistics.LaunchTracker;
import com.elrovio.statistics.PageDurationManager;
import com.elrovio.util.CountryUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.ViewUtils2;
import com.elrovio.util.task.NamedTask;
import com.renvozo.hwbusinesskit.core.ad.MixAd;
import com.renvozo.hwbusinesskit.core.widget.BaseAdView;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.common.net.NetworkUtil;
import com.renvozo.library.hwanalytics.spm.SPMManager;
import com.renvozo.library.hwanalytics.spm.SpmParamMap;
import com.renvozo.library.hwanalytics.spm.model.PositionModel;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

import app.util.AppContextHolder;
import app.prefs.AppSettings;
import app.prefs.SubscribePrefs;

public class StartUpAdvertActivity extends BaseVMActivity<StartupAdvertViewModel> implements View.OnClickListener {

    private TextView skipTopText, skipBottomText;
    private RelativeLayout skipTopLayout, skipBottomLayout;
    private NativeAdView nativeAdView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {
        killProcessOnBackPressed = false;
        skipTopText = findViewById(R.id.tv_start_ad_skip_in_top);
        skipBottomText = findViewById(R.id.tv_start_ad_skip_in_bottom);
        skipTopLayout = findViewById(R.id.rl_start_ad_skip_in_top);
        // The top skip button is pushed down by the offset CameraConfigViewModel reports, so it
        // sits below that reserved top area.
        ViewUtils2.setTopMargin(skipTopLayout,CameraConfigViewModel.Companion.getTopOffset());
        skipTopLayout.setOnClickListener(this);
        skipBottomLayout = findViewById(R.id.rl_start_ad_skip_in_bottom);
        skipBottomLayout.setOnClickListener(this);
        nativeAdView = findViewById(R.id.nativeAdView);
        View rootView = findViewById(R.id.rl_root);
        if (rootView != null) {
            // The listener is created once and kept in a field so onDestroy can remove the same
            // instance. On every layout pass it stores the decor view height through
            // setCachedStatusBarHeight.
            if (layoutChangeListener == null) {
                layoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                        DeviceUtils.setCachedStatusBarHeight(getWindow().getDecorView().getHeight());
            }
            rootView.addOnLayoutChangeListener(layoutChangeListener);
        }
    }

    @Override
    protected void initData() {
        // Each observer maps one view model signal to one screen action. Several handlers ignore
        // the emitted value and act on the event alone, for example the link signal on the next
        // line.
        viewModel.getAdMixLiveData().observe(this, this::showMixAd);
        viewModel.getGoHomeLiveData().observe(this, this::navigateNext);
        viewModel.getLinkLiveData().observe(this, aBoolean -> openCameraActivity());
        viewModel.getUrlLiveData().observe(this,this::navigateByRouter);
        viewModel.getSkipTextLiveData().observe(this,this::setSkipText);
        viewModel.getNativeAdLiveData().observe(this, this::onShowTopSkip);
        viewModel.getDfpAdLiveData().observe(this, this::onShowBottomSkip);
        viewModel.getOtherAdLiveData().observe(this, this::onAdShadowRequested);
        viewModel.getNormalAdLiveData().observe(this, this::navigateNext);
        viewModel.getPushLiveData().observe(this, this::launchHome);
        viewModel.getInterstitialLiveData().observe(this, this::setSkipEnabled);
        viewModel.getSchemeLiveData().observe(this,this::openAdWebPage);
        viewModel.getAdFinishedLiveData().observe(this, this::closeActivity);
        viewModel.getViewLiveData().observe(this, this::fitViewToScreenRatio);
        // Releases the SPM lock, then opens the pro page with a source label made of the
        // splash-page prefix and the emitted value.
        viewModel.getStatLiveData().observe(this, url -> {
            SPMManager.getInstance().setSpmLock(false);
            ProActivityLauncher.launch(this, "开屏页_" + url);
        });
        // Observers are attached before the intent is handled, so signals the view model emits
        // while handling it have a receiver.
        viewModel.handleLaunchIntent(getIntent());
        // The lock is held only when the launch is neither a back nor an invoke case. The
        // navigation methods release it before leaving.
        SPMManager.getInstance().setSpmLock(!viewModel.isBack() && !viewModel.isInvoke());
    }

    @Override
    protected void onReturnToForeground() {

    }

    @Override
    public void finish() {
        super.finish();
        // Applies the fade-out exit animation to every finish, including the one triggered by the
        // broadcast receiver.
        overridePendingTransition(0, R.anim.alpha_out);
    }

    void showMixAd(MixAd mixAd) {
        try {
            // The ad needs a BaseAdView host. If the found view has another type, the cast
            // exception is printed and the ad is not shown, so the screen does not crash.
            mixAd.show(this, (BaseAdView) findViewById(R.id.nativeAdView));
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    void closeActivity(Boolean shouldFinished) {
        finish();
    }

    void onAdShadowRequested(Boolean value) {
        showAdShadowView();
    }

    @Override
    protected void reportPageView() {
        Intent intent = getIntent();
        // When an existing task is only brought to the front, no page view is recorded and SPM
        // reporting is switched off.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            setSpmReportEnabled(false);
            return;
        }

        PositionModel model = new PositionModel();
        model.setPageId(StartUpAdvertActivity.class.getSimpleName());
        model.setPageObject(this);
        SPMManager.getInstance().onPositionEnter(model);
    }

    /**
     * Swaps the ad background for its shadow view. Each view is changed only if it is found in the
     * layout.
     */
    private void showAdShadowView() {
        View shadowView = findViewById(R.id.iv_hwbusiness_ad_shadow_bg);
        View bgView = findViewById(R.id.iv_hwbusiness_ad_background);
        if (shadowView != null) {
            shadowView.setVisibility(View.VISIBLE);
        }
        if (bgView != null) {
            bgView.setVisibility(View.GONE);
        }
    }

    /**
     * Exactly one of the two skip areas is visible after this call. The emitted value is not used.
     */
    void onShowBottomSkip(Boolean value) {
        skipTopLayout.setVisibility(View.GONE);
        skipBottomLayout.setVisibility(View.VISIBLE);
    }

    void onShowTopSkip(Boolean value) {
        skipTopLayout.setVisibility(View.VISIBLE);
        skipBottomLayout.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        // Both skip areas lead to the same view model call. Any other clicked view is ignored.
        switch (v.getId()) {
            case R.id.rl_start_ad_skip_in_bottom: {
                viewModel.onSkipClick();
                break;
            }
            case R.id.rl_start_ad_skip_in_top: {
                viewModel.onSkipClick();
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent that only brought an existing task forward closes this screen right after
        // creation, with reporting turned off.
        if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0){
            setSpmReportEnabled(false);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroyed is set under the same activity lock that registerLocalReceiver takes, so a
        // registration that has not yet run skips itself and one that already ran is undone here.
        synchronized (this) {
            destroyed = true;
            if (receiver != null && localBroadcastManager != null) {
                localBroadcastManager.unregisterReceiver(receiver);
            }
        }
        // Removes the listener instance added in initViews.
        View rootView = findViewById(R.id.rl_root);
        if (rootView != null && layoutChangeListener != null) {
            rootView.removeOnLayoutChangeListener(layoutChangeListener);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clears the recorded launch time and launch flag whenever the activity restarts from the
        // stopped state.
        LaunchTracker.getInstance().setLaunchTime(0L);
        LaunchTracker.getInstance().setLaunchFlag(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A LiveData value posted while the web page was on top is delivered when this activity
        // starts again, before onResume. navigateNext therefore still sees fromAdWebPage as true,
        // and the flag is cleared only afterwards.
        fromAdWebPage = false;
    }

    private LocalBroadcastManager localBroadcastManager;

    private StartupAdReceiver receiver;

    private boolean destroyed;

    /**
     * Finishes the screen on any broadcast it gets. It is registered only for the single action
     * set in registerLocalReceiver.
     */
    private class StartupAdReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    //注册本地广播，收到广播后关闭当前页面
    private void registerLocalReceiver() {
        // Registration runs on TaskExecutor, so receiver and localBroadcastManager may still be
        // null when onDestroy runs; both sides lock the activity and registration is skipped once
        // it is destroyed.
        TaskExecutor.executeFixed(new NamedTask("registerLocalReceiver") {
            @Override
            public void execute() {
                synchronized (StartUpAdvertActivity.this) {
                    if (destroyed) {
                        return;
                    }
                    localBroadcastManager = LocalBroadcastManager.getInstance(StartUpAdvertActivity.this);
                    IntentFilter intentFilter = new IntentFilter();
                    // Only broadcasts carrying this action reach the receiver.
                    intentFilter.addAction("com.elrovio.beautyplus.AnotherBroadcastReceiver");
                    receiver = new StartupAdReceiver();
                    localBroadcastManager.registerReceiver(receiver, intentFilter);
                }
            }
        });

    }


    void openUrlInBrowser(String url) {
        try {
            // The lock is released before leaving. Any failure to start the view intent, such as
            // no app handling the URL, is logged, and the screen stays.
            SPMManager.getInstance().setSpmLock(false);

            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        } catch (Exception e) {
            Debug.printStackTrace(e);
        }
    }

    void navigateByRouter(String url) {
        SPMManager.getInstance().setSpmLock(false);
        // Releases the lock and lets DeepLinkRouter open whatever the URL maps to.
        DeepLinkRouter.Companion.route(this, url);
    }

    void launchHome(NotificationBarPush push) {
        Intent intent = new Intent(this, NewHomeActivity.class);
        // The push object travels to the home screen as an extra.
        intent.putExtra("EXTRA_SCHEME", push);
        launchTargetActivity(intent);
    }

    void openCameraActivity() {
        Intent intent = new Intent(StartUpAdvertActivity.this, CameraNewActivity.class);
        // Brings an existing camera screen to the top by clearing what is above it. This exit
        // skips launchTargetActivity, so it adds none of its extras.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    void navigateNext(Boolean shouldFinished) {
        // After the ad web page, one navigation signal is sent back to the view model as false
        // instead of leaving the screen.
        if (fromAdWebPage) {
            fromAdWebPage = false;
            viewModel.getWebPageReturnLiveData().postValue(false);
        } else {
            // Checks run in order: the new onboarding comes first. Next is the upgrade
            // subscription page, which needs no valid subscription, a paused PageDurationManager
            // and the upgrade setting on. Home is the fallback.
            if (AppSettings.isShowOnBoardingNew()) {
                openOnBoarding(false);
            } else if (!SubscribePrefs.isSubscriptionValid()
                    && PageDurationManager.getInstance().isPaused()
                    && AppSettings.isUpgradeSubPage()) {
                // Without network, the upgrade setting is cleared and the method runs again. The
                // second pass falls through to home once isUpgradeSubPage reads false.
                if (NetworkUtil.isNetworkAvailable(this)) {
                    openOnBoarding(true);
                } else {
                    AppSettings.setUpgradeSubPage(false);
                    navigateNext(shouldFinished);
                }
            } else {
                // Sets the same lock rule as initData before going home.
                SPMManager.getInstance().setSpmLock(!viewModel.isBack() && !viewModel.isInvoke());
                Intent intent = new Intent(this, NewHomeActivity.class);
                launchTargetActivity(intent);
            }
        }
    }


    private void openOnBoarding(boolean manual) {
        Intent intent = new Intent(StartUpAdvertActivity.this, NewOnBoardingActivity.class);
        // manual true opens onboarding in subscription-page mode. Only then is the click source
        // recorded.
        intent.putExtra("EXTRA_SUBPAGE_MODE", manual);
        if (manual) {
            SpmParamMap.INSTANCE.put("source_click_position",
                    "版本升级弹出订阅");
        }
        launchTargetActivity(intent);
    }

    private void launchTargetActivity(Intent intent) {
        // Every target gets single-top and clear-top flags plus the country and sale-switch
        // extras, both read from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isChina", CountryUtils.isChina(AppContextHolder.getContext()));
        intent.putExtra("isIapSaleOffSwitch", FireBaseConfigStore.isSaleOffActivity(AppContextHolder.getContext()));
        overridePendingTransition(0, R.anim.alpha_out);

        // On releases older than Lollipop the screen is not finished here. It forwards the
        // start_main_process extra only when its own intent holds 8887, then waits for the local
        // broadcast to close it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (getIntent().getIntExtra("start_main_process", 0) == 8887) {
                intent.putExtra("start_main_process", 8887);
            }
            registerLocalReceiver();
            startActivity(intent);
        } else {
            startActivity(intent);
            finish();
        }
    }

    /**
     * True from openAdWebPage until the next navigateNext or onResume clears it.
     */
    private boolean fromAdWebPage;

    private View.OnLayoutChangeListener layoutChangeListener = null;

    void openAdWebPage(String url) {
        // When AppSettings.isBack reports true, the web page is not opened and the call acts as a
        // skip.
        if (AppSettings.isBack(this)) {
            viewModel.onSkipClick();
            return;
        }
        fromAdWebPage = true;

        Intent intent = new Intent(StartUpAdvertActivity.this, WebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }


    void setSkipText(String text) {
        // Both labels get the same text, so whichever skip area is visible shows it.
        skipTopText.setText(text);
        skipBottomText.setText(text);

    }


    void setSkipEnabled(boolean enabled) {
        // Only the top skip area is enabled or disabled here. The bottom one keeps its state.
        skipTopLayout.setEnabled(enabled);
    }

    /**
     * 将控件调整为屏幕内最大的 720:1280 宽高比区域，并居中显示
     */
    void fitViewToScreenRatio(View view) {
        if (view != null) {
            int width, height;
            int realScreenWidth = DeviceUtils.getShortSide();
            int realScreenHeight = DeviceUtils.getLongSideAuto();
            // Example: on a 1080x2340 screen, 1.5 is not greater than about 1.83, so the width
            // stays 1080 and the height becomes 1920. On a 1600x2560 screen, 2.22 is greater than
            // 2, so the width becomes 1440 and the height stays 2560.
            if (((float) realScreenWidth / 720f) > ((float) realScreenHeight / 1280f)) {
                //根据高计算宽
                width = (int) (((float) realScreenHeight * 720f / 1280f) + 0.5f);
                height = realScreenHeight;
            } else {
                //根据宽计算高
                width = realScreenWidth;
                height = (int) (((float) realScreenWidth * 1280f / 720) + 0.5f);
            }
            // The computed box is centred in the parent. A null view is left untouched.
            RelativeLayout.LayoutParams lp = new RatioRelativeLayout.LayoutParams(width, height);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            view.setLayoutParams(lp);
        }
    }


}
