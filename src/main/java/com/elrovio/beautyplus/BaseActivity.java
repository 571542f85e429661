/*
 * Base activity for the app's pages. It wraps each context with the language configuration, sets a
 * per-process WebView data directory suffix, initialises native libraries on create, and reports
 * page enter and leave to SPM. onResume increments a static counter that onPause decrements, then
 * decides whether to open StartUpAdvertActivity. Pages with a valid subscription or an overriding
 * shouldSkipAdCheck skip that decision, and a page flagged backToStartUp checks the
 * back-to-foreground conditions itself. Other pages run StartupAdTask through UseCaseRunner, whose
 * callback launches the advert or clears advertShowing. Loading and alert dialogs are built lazily
 * and reused until dismissed.
 */
package com.elrovio.beautyplus;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.elrovio.beautyplus.base.usecase.UseCase;
import com.elrovio.beautyplus.base.usecase.UseCaseRunner;
import com.elrovio.beautyplus.setting.language.LanguageConfig;
import com.elrovio.beautyplus.start.StartUpAdvertActivity;
import com.elrovio.beautyplus.util.AppInfoUtil;
import com.elrovio.beautyplus.web.WebActivity;
import com.elrovio.statistics.FirebaseAnalyticsAgent;
import com.elrovio.statistics.PageDurationManager;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.AppTools;
import com.elrovio.util.SplitsHelper;
import com.elrovio.util.notch.NotchHelper;
import com.elrovio.widget.LoadingDialog;
import com.renvozo.core.MTFilterLibrary;
import com.renvozo.core.MTRtEffectConfigJNI;
import com.renvozo.core.MteApplication;
import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.common.net.NetworkUtil;
import com.renvozo.library.hwanalytics.spm.SPMManager;
import com.renvozo.library.hwanalytics.spm.model.PositionModel;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.mtlab.arkernelinterface.ARKernelInterfaceNativeBasicClass;

import app.prefs.AdConfig;
import app.prefs.SubscribePrefs;
import app.util.AppContextHolder;

import java.lang.reflect.Field;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Static across all instances: each onResume increments it and each onPause decrements it, so
     * it counts pages currently between the two callbacks.
     */
    private static int activeResumeCount = 0;
    protected boolean resumed = false;
    /**
     * Set when the advert page is launched and cleared when StartupAdTask reports an error; its
     * value at each onResume becomes the task's reportEnabled input.
     */
    protected boolean advertShowing = false;
    /**
     * Becomes AdDecision's showAd flag; when false the task makes no ad decision, and the current
     * advertShowing value alone decides whether the page duration start time is reset.
     */
    protected boolean checkOnResume = true;
    /**
     * When true, onResume evaluates the back-to-foreground ad conditions directly and opens the
     * advert with the back extra, bypassing StartupAdTask.
     */
    protected boolean backToStartUp = false;
    /**
     * Set in onStop and cleared at the start of onResume.
     */
    protected boolean stopped = false;
    /**
     * Set by pages that must not end the process when the user backs out of them.
     */
    protected boolean killProcessOnBackPressed;
    private LoadingDialog progressDialog;
    private LoadingDialog alertDialog;
    /**
     * True until the first onResume starts, so isFirstResume already returns false while that
     * first onResume is running.
     */
    private boolean firstResume = true;

    /** Whether the page is between onResume and onPause. */
    public boolean isResumed2() {
        return resumed;
    }
    private boolean hasResumed = false;
    // spm上报标记，默认上报页面spm
    private boolean spmReportEnabled = true;


    /**
     * Builds a cancelable dialog on first use and reuses it afterwards; does nothing once the
     * activity is finishing. dismissProgress clears the field, so the next call builds a new
     * dialog.
     */
    private void showProgress() {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new LoadingDialog.LoadingDialogBuilder(this).setCancelable(true).build();
        }
        progressDialog.show();
    }

    /**
     * Same lazy build as showProgress, but the dialog is not cancelable, and the guard is
     * AppTools.isActivityDead instead of isFinishing.
     */
    private void showAlertDialog() {
        if (AppTools.isActivityDead(this)) {
            return;
        }
        if (alertDialog == null) {
            alertDialog = new LoadingDialog.LoadingDialogBuilder(this).build();
        }
        alertDialog.show();
    }

    /**
     * Called from onResume's catch block. It sets Activity's private mCalled flag through
     * reflection, which the framework checks after onResume, so an exception thrown before
     * super.onResume does not also fail that check. resumed becomes true only if the field write
     * succeeds.
     */
    private void markActivityCalled() {
        try {
            Field method = Activity.class.getDeclaredField("mCalled");
            method.setAccessible(true);
            method.setBoolean(this, true);
            resumed = true;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * 安卓9.0解决 Android 9.0 运行时 WebView 已由其他目录使用过，应当使用一个唯一的前缀或后缀
     * 否则无法在不同进程中使用同一个 WebView 目录的问题
     */
    private void setWebViewDataDirectorySuffix(Context context) {
        // Runs once per process, because the static flag is set after the suffix is applied.
        // WebView.setDataDirectorySuffix may be called only once, and only before WebView is first
        // used in the process; any Throwable is logged and swallowed.
        try {
            if (BeautyPlusApplication.dataDirSuffixSet) {
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = AppInfoUtil.getCurrentProcessName(context);
                String prefix;
                if (TextUtils.isEmpty(processName)) {
                    // Without a process name the hex process id is used, e.g. pid 4660 gives
                    // "1234".
                    prefix = Integer.toHexString(Process.myPid());
                } else {
                    // 添加前缀使每个进程的 WebView 目录不相同
                    prefix = processName + "_main";
                }
                // Example: process "com.elrovio.beautyplus:LoadDexs" gives the suffix
                // "com_elrovio_beautyplus_LoadDexs_main".
                prefix = prefix.replace(".", "_").replace(":", "_");

                WebView.setDataDirectorySuffix(prefix);
                BeautyPlusApplication.dataDirSuffixSet = true;
            }
        } catch (Throwable throwable) {
            Debug.logThrowable(throwable);
        }
    }

    public static int getActiveResumeCount() {
        return activeResumeCount;
    }

    /**
     * Skipped while finishing, so the field is kept then. Otherwise a showing dialog is dismissed
     * and the field cleared; a dialog that is not showing stays in place.
     */
    private void dismissProgress() {
        if (isFinishing()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Unlike dismissProgress, this always clears alertDialog, including when the activity is dead,
     * where dismiss is skipped.
     */
    private void dismissAlert() {
        if (AppTools.isActivityDead(this)) {
            alertDialog = null;
            return;
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = null;
    }

    public void hideAlert() {
        dismissAlert();
    }

    public void showLoading() {
        showProgress();
    }

    public void showAlert() {
        showAlertDialog();
    }

    /**
     * 上报页面离开的spm event
     */
    protected void reportSpmEnd() {
        // Invoked from finish only while SPM reporting is enabled; subclasses may override it.
        SPMManager.companion.getInstance().onAppForeground();
    }

    /**
     * 设置是否需要上报spm统计
     */
    protected void setSpmReportEnabled(boolean enabled) {
        spmReportEnabled = enabled;
    }

    protected void runDeferredUi() {
        runOnUiThread(() -> AppContextHolder.setListenAsyncCodeEnabled(true));
    }

    /**
     * Posts to the UI thread and reloads all filters only when the subscription is valid.
     */
    public void refreshFilterListOnUiThread() {
        runOnUiThread(() -> {
            if (SubscribePrefs.isSubscriptionValid()) {
                NewBeautyFilterManager.Companion.getInstance().getAllFilters();
            }
        });
    }

    /**
     * 当home返回时候
     */
    protected void onReturnToForeground() {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The language wrapper is applied before the base is attached, so every resource lookup
        // from this activity uses the configured language.
        newBase = LanguageConfig.INSTANCE.wrapContext(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    public void finish() {
        // super.finish runs first, then the SPM leave report, unless setSpmReportEnabled(false)
        // was called.
        super.finish();
        if (spmReportEnabled) {
            reportSpmEnd();
        }
    }

    /**
     * 上报页面浏览事件
     */
    protected void reportPageView() {
        // The page id is the runtime subclass's simple name, e.g. a subclass HomeActivity reports
        // "HomeActivity".
        PositionModel positionModel = new PositionModel();
        positionModel.setPageObject(this);
        positionModel.setPageId(this.getClass().getSimpleName());
        SPMManager.companion.getInstance().onPositionEnter(positionModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NotchHelper.getInstance().adapt(this);
        super.onCreate(savedInstanceState);
        //安卓9.0解决 Android 9.0 运行时 WebView 已由其他目录使用过，应当使用一个唯一的前缀或后缀
        setWebViewDataDirectorySuffix(this);
        Application application = this.getApplication();
        if (application != null) {
            try {
                // Load failures are ignored so the following native initialisation calls still
                // run.
                ARKernelInterfaceNativeBasicClass.tryLoadLibrary();
            } catch (Throwable throwable) {
            }
            MTRtEffectConfigJNI.ndkInit(application);
            MTFilterLibrary.ndkInit(application);
            MteApplication.getInstance().init(application);
        }
        // Fills the shared holders only when nothing set them yet, keeping the value the
        // application set in attachBaseContext.
        if (AppContextHolder.getApplicationOrNull() == null) {
            AppContextHolder.setApplication(application);
        }

        if (BaseApplication.getApplication() == null) {
            BaseApplication.setApplication(application);
        }
        // 进入页面事件上报(spm)
        reportPageView();
        // When required splits are missing, the page closes right after creation; its page view
        // has already been reported by then.
        if (SplitsHelper.isSplitsRequired(this)) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        // Mirrors the increment in onResume.
        activeResumeCount--;
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        firstResume = false;
        stopped = false;
        if (hasResumed) {  // 重复onResume才执行（过滤第一次）
            onReturnToForeground(); // 当home返回时候需要调用此方法
        }
        hasResumed = true;
        // If an exception escapes before super.onResume, the catch block sets the framework flag
        // through markActivityCalled so the lifecycle check still passes.
        try {
            activeResumeCount++;
            // Subscribers, and subclasses that return true from shouldSkipAdCheck, resume without
            // any advert logic.
            if (SubscribePrefs.isSubscriptionValid() || shouldSkipAdCheck()) {
                super.onResume();
                resumed = true;
                return;
            }
            //true—进入后台，返回展示广告
            if (backToStartUp) {
                // The advert opens only when AdConfig allows the launch ad, the SDK says the
                // launch slot should show on return, and the network type equals 1; the page
                // resumes either way.
                boolean needAd = HWBusinessSDK.isNeedShowStartupAdWhenBack(getApplication().getString(R.string.ad_slot_launch_ad), true);
                if (AdConfig.isNeedShowLaunchAd(getApplication()) && needAd
                        && NetworkUtil.getNetworkType(getApplication()) == 1) {
                    launchStartUpAdvert(true);
                }
                super.onResume();
                resumed = true;
                return;
            } else if (this instanceof StartUpAdvertActivity || this instanceof WebActivity) {  // 开屏广告&WebActivity
                super.onResume();
                resumed = true;
                return;
            }
            // Snapshot taken at this moment: checkOnResume becomes showAd and advertShowing
            // becomes reportEnabled.
            StartupAdTask.AdDecision adDecision = new StartupAdTask.AdDecision(checkOnResume, advertShowing);
            // onSuccess opens the advert with the invoke extra; onError only clears advertShowing.
            UseCaseRunner.getInstance().execute(new StartupAdTask(), adDecision, new UseCase.UseCaseCallback<UseCase.ResponseValue>() {
                @Override
                public void onSuccess(UseCase.ResponseValue responseValue) {
                    launchStartUpAdvert(false);
                }

                @Override
                public void onError(Integer errorCode) {
                    advertShowing = false;
                }
            });
            super.onResume();
            resumed = true;
        } catch (Exception e) {
            Debug.logException(e);
            markActivityCalled();
        }
        // Runs after the task path and after a caught exception, but not after the early returns
        // above.
        AppTools.finishActivityFromQueue(this);
    }

    /**
     * Hook for subclasses: returning true makes onResume skip all advert handling.
     */
    protected boolean shouldSkipAdCheck() {
        return false;
    }

    protected void notifyEnterHomeOnUiThread() {
        runOnUiThread(PageDurationManager.getInstance()::recordStartTime);
    }

    public void checkNetworkOnUiThread() {
        runOnUiThread(() -> {
            if (!com.elrovio.widget.NetworkUtils.isNetworkConnected(this)) {
                Toast.makeText(this, R.string.none_network_prompt, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * advertShowing is set before the start. EXTRA_IS_INVOKE marks the on-resume path and
     * extra_is_back marks the back-to-foreground path; this page leaves with the alpha_out
     * animation and no enter animation.
     */
    protected void launchStartUpAdvert(boolean fromBack) {
        advertShowing = true;
        Intent intent = new Intent(BaseActivity.this, StartUpAdvertActivity.class);
        Debug.e("MTAnalyticsAgent", "page_event: goStartUp ==== ");
        if (!fromBack) {
            intent.putExtra("EXTRA_IS_INVOKE", true);
        } else {
            intent.putExtra("extra_is_back", true);
        }
        startActivity(intent);
        overridePendingTransition(0, R.anim.alpha_out);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
        // Queued work is cleared through AppTools every time the page stops.
        AppTools.clearQueuedWork();
    }

    public boolean isFirstResume() {
        return firstResume;
    }

    public boolean isPageResumed() {
        return resumed;
    }

    public boolean isAdvertShowing() {
        return advertShowing;
    }

    public void hideLoading() {
        dismissProgress();
    }

    /**
     * Run by UseCaseRunner from onResume; it reports its outcome only through the callback the
     * runner supplies.
     */
    private static class StartupAdTask extends UseCase {
        @Override
        protected void executeUseCase(RequestValues values) {
            AdDecision d = (AdDecision) values;
            handleAdResult(d);
        }

        static class AdDecision implements RequestValues {
            private boolean showAd;
            private boolean reportEnabled;

            AdDecision(boolean showAd, boolean reportEnabled) {
                this.showAd = showAd;
                this.reportEnabled = reportEnabled;
            }

            boolean getShowAd() {
                return showAd;
            }

            boolean getReportEnabled() {
                return reportEnabled;
            }
        }

        /**
         * When showAd is false, nothing is launched and reportEnabled keeps the advertShowing
         * value. When true, onSuccess is sent if AdConfig allows the launch ad, the SDK says the
         * startup slot should show, and the network type equals 1. Otherwise onError is sent and
         * the AdConfig flag is turned back on if it was off. reportEnabled is overwritten in both
         * branches, so the start time is reset to -1 after a success, or when showAd was false and
         * advertShowing was true.
         */
        protected void handleAdResult(AdDecision d) {
            boolean reportEnabled = d.getReportEnabled();
            if (d.getShowAd()) {
                if (HWBusinessSDK.isFromInvoke()) {
                    // Logged to both statistics and Firebase, only when HWBusinessSDK.isFromInvoke
                    // returns true.
                    StatisticsAgent.logEventNoParams("ad_awake_page_show");
                    FirebaseAnalyticsAgent.logEventInternal(AppContextHolder.getApplication(), "ad_awake_page_show", null);
                }

                if (AdConfig.isNeedShowLaunchAd(AppContextHolder.getApplication())
                        && HWBusinessSDK.isNeedShowStartupAd(AppContextHolder.getApplication().getString(R.string.ad_slot_launch_ad), true)
                        && NetworkUtil.getNetworkType(AppContextHolder.getApplication()) == 1) {
                    getCallback().onSuccess(null);
                    reportEnabled = true;
                } else {
                    getCallback().onError(errorCode);
                    reportEnabled = false;
                    if (!AdConfig.isNeedShowLaunchAd(AppContextHolder.getApplication())) {
                        AdConfig.setNeedShowLaunchAd(AppContextHolder.getApplication(), true);
                    }
                }
            }
            if (reportEnabled) {
                PageDurationManager.getInstance().setStartTime(-1L);
            }
        }
    }
}
