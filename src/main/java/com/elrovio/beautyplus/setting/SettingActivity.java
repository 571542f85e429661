/*
 * Settings screen that loads stored preferences into a data-bound layout, sends taps to two
 * presenters or to other screens, and shows the billing, update and environment results those
 * presenters report back. onCreate inflates the binding and builds the settings and follow-us
 * presenters. initViews then loads each preference into its switch and registers listeners that
 * save a change only when the user made it. onResume reloads the values other screens can change.
 * Developer rows appear only in the mode AppTools.isOptionalFixDisabled() reports or when
 * pre-release config allows them. The pro entry's visibility follows a live pro-status stream.
 */
package com.elrovio.beautyplus.setting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.adfilter.FilterCache;
import com.elrovio.beautyplus.adfilter.FilterCacheManager;
import com.elrovio.beautyplus.databinding.SettingBinding;
import com.elrovio.beautyplus.setting.about.AboutActivity;
import com.elrovio.beautyplus.setting.social.CacheUtils;
import com.elrovio.beautyplus.setting.camerasetting.ImageQualitySettingActivity;
import com.elrovio.beautyplus.setting.followus.FollowUsContract;
import com.elrovio.beautyplus.setting.followus.FollowUsPresenter;
import com.elrovio.beautyplus.setting.language.LanguageActivity;
import com.elrovio.beautyplus.setting.test.TestFuncActivity;
import com.elrovio.beautyplus.setting.test.TestFuncFloatingWinService;
import com.elrovio.beautyplus.util.DeviceLevelConfig;
import com.elrovio.beautyplus.util.NetUtil;
import com.elrovio.beautyplus.web.WebActivity;
import com.elrovio.billing.activity.ProActivity;
import com.elrovio.billing.activity.ProActivityLauncher;
import com.elrovio.billing.pro.GmsManager;
import com.elrovio.billing.pro.ProState;
import com.elrovio.camera.ardata.ArMaterialRequestTask;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager;
import com.elrovio.push.bean.UpdateBean;
import com.elrovio.statistics.FirebaseAnalyticsAgent;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.AppTools;
import com.elrovio.util.CountryUtils;
import com.elrovio.util.GoFunctionUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.ViewUtils2;
import com.elrovio.util.common.ClickThrottle;
import com.elrovio.util.task.NamedTask;
import com.elrovio.widget.NetworkUtils;
import com.elrovio.widget.dialog.CommonDialog;
import com.elrovio.widget.dialog.CommonDialogs;
import com.elrovio.widget.title.OnTitleBarClickListener;
import com.renvozo.autotest.kotrace.runtime.Kotrace;
import com.renvozo.countrylocation.LocationBean;
import com.renvozo.library.camera.util.CameraUtils2;
import com.renvozo.library.hwanalytics.spm.SPMManager;
import com.renvozo.library.hwanalytics.spm.model.PositionModel;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.template.feedback.util.PreReleaseConfig;
import com.elrovio.beautyplus.R;
import app.dialog.BaseDialog;
import app.prefs.AdConfig;
import app.prefs.AppSettings;
import app.prefs.ArMaterialConfig;
import app.prefs.CameraSettings;
import app.prefs.PictureSettings;
import app.prefs.SettingInfoStore;
import app.prefs.SubscribePrefs;
import app.util.AppContextHolder;
import ui.binding.ToastUtils;

/**
 * 设置页
 */
public class SettingActivity extends BaseActivity
        implements View.OnClickListener,
        SettingContract.View2,
        FollowUsContract.View2 {


    /**
     * Request code for the overlay-permission settings screen; onActivityResult matches it to
     * finish turning on the test floating window after the user returns.
     */
    private static final int REQUEST_CODE_OVERLAY = 1;


    /**
     * Guard against stacking environment dialogs: set before the dialog shows and cleared by
     * confirm or cancel. While it is true, further toggles write the formal-environment flag
     * directly.
     */
    private boolean mDialogShowing = false;

    /**
     * Created in onCreate and both detached and destroyed in onDestroy; handles location, the
     * country chooser and billing, and reports back through the view callbacks below.
     */
    private SettingContract.Presenter mPresenter;

    /**
     * Opens the social pages and performs the follow-us reset after the confirm dialog built by
     * text().
     */
    private FollowUsPresenter mFollowUsPresenter;

    /**
     * Assigned in onCreate before initViews, so every method that touches views assumes it is
     * already set.
     */
    private SettingBinding binding;

    /**
     * Becomes true once clearCache runs during this visit; finish reads it to return RESULT_OK to
     * the caller.
     */
    private boolean mCacheCleared;

    /**
     * Subscription validity captured when the purchase entry is tapped, before billing starts. The
     * restore callbacks use it so a user who was already subscribed always sees the restored
     * message.
     */
    private boolean mIsPro;


    /**
     * Called once from onCreate after the binding exists. It wires click targets, shows or hides
     * the developer sections, loads every preference switch and the cache size, then writes the
     * version label.
     */
    protected void initViews() {
        binding.aboutEntry.setOnClickListener(this);
        binding.networkEntry.setOnClickListener(this);

        binding.referralEntry.setOnClickListener(this);
        binding.purchaseEntry.setOnClickListener(this);

        bindClickListeners();

        // The test section shows the translation-update time only in this mode; onResume can also
        // make the section visible in pre-release mode without this text.
        if (AppTools.isOptionalFixDisabled()) {
            binding.testSection.setVisibility(View.VISIBLE);
            binding.testUpdateText.setText("翻译替换时间：\n" + ResourceUtils.getString6(R.string.t_test_latest_update_time));
            binding.testUpdateText.setVisibility(View.VISIBLE);
        } else {
            binding.testSection.setVisibility(View.GONE);
        }

        if (AppTools.isOptionalFixDisabled()) {
            binding.testEntryButton.setVisibility(View.VISIBLE);
            binding.testFuncSwitch.setChecked(AppSettings.isTestFuncEntrance());
            binding.testFuncSwitch.setOnSwitchListener(this::onTestFuncSwitch);
            binding.testEntryButton.setOnClickListener(this::onTestFuncClick);
        } else {
            binding.testEntryButton.setVisibility(View.GONE);
        }

        // The location row appears in either mode. Its switch saves the choice and asks the
        // presenter for location again.
        if (AppTools.isOptionalFixDisabled() || PreReleaseConfig.canUsePreRelease()) {
            binding.preEnvLayout.setVisibility(View.VISIBLE);
            binding.locationButton.setOnClickListener(this);
            binding.locationSwitch.setChecked(AppSettings.isUseSettingLocation(this));
            binding.locationSwitch.setOnSwitchListener(this::onFollowUsSwitch);
        }

        // The subscription entry and badge are shown and made tappable only for VIP or subscribed
        // users; for others they keep the layout's default visibility and get no listener.
        if (SubscribePrefs.isVipOrSubscribed(this)) {
            binding.subscribeEntry.setVisibility(View.VISIBLE);
            binding.subscribeBadge.setVisibility(View.VISIBLE);
            binding.subscribeEntry.setOnClickListener(this);
        }

        if (AppTools.isOptionalFixDisabled()) {
            binding.preReleaseLayout.setVisibility(View.VISIBLE);
            binding.preReleaseSwitch.setChecked(PreReleaseConfig.canUsePreRelease());
            // Only user toggles switch the environment, so setting the initial checked state here
            // does not trigger a switch.
            binding.preReleaseSwitch.setOnSwitchListener((isChecked, isUser) -> {
                if (isUser) {
                    changePreEnvironment(isChecked, true);
                }
            });
        } else {
            binding.preReleaseLayout.setVisibility(View.GONE);
        }

        if (AppTools.isOptionalFixDisabled()) {
            binding.adidRow.setVisibility(View.VISIBLE);
            binding.adidText.setText(AppSettings.getAdid(this));
        }

        // The network entry and its divider are hidden on Wi-Fi. This is checked only when the
        // page is built, not again on resume.
        binding.networkEntry.setVisibility(NetworkUtils.isWifiConnected(this)
                ? View.GONE : View.VISIBLE);
        binding.networkDivider.setVisibility(NetworkUtils.isWifiConnected(this)
                ? View.GONE : View.VISIBLE);

        bindDeveloperSwitches();
        bindSwitchThree();
        bindSwitchOne();
        bindSwitchSix();
        bindPhotoSaveSwitch();
        bindSwitchFive();
        bindSwitchSeven();
        refreshCacheSize();
        bindSwitchFour();

        // getAppVersionName returns null if the package lookup fails; String.format then prints
        // the text "null", giving a label such as "<app name> Vnull".
        String versionName = getAppVersionName();
        binding.versionText.setText(String.format("%s V%s", getString(R.string.app_name), versionName));
        binding.versionDivider.setVisibility(View.GONE);
    }

    /**
     * Turning on saves the setting only when the floating window actually started. If overlay
     * permission must first be granted, onActivityResult saves it. Turning off stops the window
     * before clearing the flag, because stopTestFloatingWindow checks that flag.
     */
    void onTestFuncSwitch(boolean isChecked, boolean isUser) {
        if (isUser) {
            if (isChecked) {
                if (startTestFloatingWindow()) {
                    AppSettings.setTestFuncEntrance(true);
                }
            } else {
                stopTestFloatingWindow();
                AppSettings.setTestFuncEntrance(false);
            }
        }
    }

    void onTestFuncClick(View v) {
        Intent intent = new Intent(this, TestFuncActivity.class);
        startActivity(intent);
    }

    /**
     * Saves the location-source choice, then requests location again so showLocation rewrites the
     * button text with the new result.
     */
    void onFollowUsSwitch(boolean isChecked, boolean isUser) {
        if (isUser) {
            AppSettings.setUseSettingLocation(SettingActivity.this, isChecked);
            mPresenter.requestLocation();
        }
    }

    protected void bindClickListeners() {
        // The country flag is tappable only in Japan and is hidden everywhere else.
        if (CountryUtils.isJapan(this)) {
            binding.countryFlag.setOnClickListener(this);
        } else {
            binding.countryFlag.setVisibility(View.GONE);
        }

        binding.facebookIcon.setOnClickListener(this);
        binding.instagramIcon.setOnClickListener(this);
        binding.youtubeIcon.setOnClickListener(this);
        binding.feedbackEntry.setOnClickListener(this);
        binding.languageEntry.setOnClickListener(this);

        // Saves the current mode under the "IS_SETTING_ABCODE" key each time the page is built.
        AppSettings.setBoolValueChecked(this, "IS_SETTING_ABCODE", AppTools.isOptionalFixDisabled());

        // The title-bar back button goes through closePage, like the hardware back key, so both
        // paths reach finish and its result logic.
        binding.xtb.setOnTitleBarClickListener(new OnTitleBarClickListener() {
            @Override
            public void onBackClick(View view) {
                SettingActivity.this.closePage();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Rapid repeated taps are dropped before any dispatch, so a double tap cannot open two
        // screens or start billing twice.
        if (ClickThrottle.isFastClick()) {
            return;
        }

        // Dispatches on raw view ids; any id not listed falls to default and does nothing.
        switch (view.getId()) {
            case 2131296496:
                mPresenter.openCountryChooser();
                break;
            case 2131297069:
                StatisticsAgent.logEventNoParams("home_set_fb");
                mFollowUsPresenter.openFacebook();
                break;
            case 2131297070:
                StatisticsAgent.logEventNoParams("home_set_ins");
                mFollowUsPresenter.openInstagram();
                break;
            case 2131297071:
                mFollowUsPresenter.openTwitter();
                break;
            case 2131297072:
                mFollowUsPresenter.openYoutube();
                break;
            case 2131298021:
                StatisticsAgent.logEventNoParams("home_set_suggestion");
                GoFunctionUtils.openFaq(this);
                break;
            case 2131298103:
                StatisticsAgent.logEventNoParams("home_set_about");
                Intent intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;
            case 2131298087:
                StatisticsAgent.logEventNoParams("home_set_evaluate");
                // The praise-dialog flag is cleared only when the rating page actually opened,
                // because an exception from startActivity skips that line and shows the error
                // toast instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.software_grade_url))));
                    SettingInfoStore.setNeedShowPraiseDialog(this, false);
                } catch (Exception e) {
                    Debug.a0(e);
                    ToastUtils.showErrorToast(R.string.open_failed);
                }
                break;
            case 2131298033:
                Intent intentLanguage = new Intent(this, LanguageActivity.class);
                startActivity(intentLanguage);
                break;
            case 2131298094:
                // Captured before billing starts so the restore callbacks can tell whether the
                // user was already subscribed beforehand.
                mIsPro = SubscribePrefs.isSubscriptionValid();
                StatisticsAgent.logEventNoParams("home_set_purchase");
                runDeferredUi();
                mPresenter.startBilling();
                break;
            case 2131298088:
                GoFunctionUtils.openReferral(this, "setting");
                break;
            case 2131297268:
                openProPage();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before the presenters and initViews, which read and write views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.app_setting);

        mPresenter = new SettingPresenter(this, this);

        mFollowUsPresenter = new FollowUsPresenter(this, this);

        // initViews runs first because the pro-status observer writes to binding.proEntry.
        initViews();
        observeProState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The settings presenter is detached from this view before it is destroyed, so no callback
        // arrives after that point.
        mPresenter.detachView();
        mPresenter.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the page through closePage. Every key, back included, returns false without
        // calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closePage();
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The GONE check makes this run once per activity: after the first resume the section is
        // visible, so the switch listener is not registered again. Toggles go through
        // showEnvironmentDialog.
        if (PreReleaseConfig.isVerifiedAndValid() && binding.debugSection.getVisibility() == View.GONE) {
            binding.debugSection.setVisibility(View.VISIBLE);
            binding.testSection.setVisibility(View.VISIBLE);
            binding.debugSwitch.setChecked(PreReleaseConfig.isFormalEnvSwitchOn());
            binding.debugSwitch.setOnSwitchListener((isChecked, isUser) -> {
                showEnvironmentDialog(isChecked, isUser);
            });
        }

        if (PreReleaseConfig.canUsePreRelease()) {
            binding.testSection.setVisibility(View.VISIBLE);
        }

        // On every resume in these modes the location switch is reloaded, location is requested
        // again, and the IAP switch is loaded and its listener registered again.
        if (AppTools.isOptionalFixDisabled() || PreReleaseConfig.canUsePreRelease()) {
            binding.testSection.setVisibility(View.VISIBLE);
            binding.locationSwitch.setChecked(AppSettings.isUseSettingLocation(this));
            mPresenter.requestLocation();
            binding.iapSection.setVisibility(View.VISIBLE);
            binding.iapSwitch.setChecked(PreReleaseConfig.isIapSwitchOn());
            binding.iapSwitch.setOnSwitchListener((isChecked, isUser) -> setFeedbackEnvironment(isChecked, isUser));
        }

        // Paired with onPageStop in onPause, so each visible period is counted as one page
        // session.
        StatisticsAgent.onPageStart("profilepage");

        // The quality text is refreshed because ImageQualitySettingActivity may have changed it;
        // the promotions switch is likewise reloaded from settings.
        refreshImageQualityText();
        binding.promoSwitch.setChecked(AppSettings.isPromotionsAvailable(this));
    }

    @Override
    protected void onReturnToForeground() {
        // Updates the existing position model when the app returns to the foreground, whereas
        // reportPageView pushes a new one; both use the same page id and page value.
        PositionModel positionModel = new PositionModel();
        positionModel.setPageId(SettingActivity.class.getSimpleName());
        positionModel.setPage("1011");
        positionModel.setPageObject(this);
        SPMManager.getInstance().updateModel(positionModel);
    }

    @Override
    protected void reportPageView() {
        PositionModel positionModel = new PositionModel();
        positionModel.setPageId(SettingActivity.class.getSimpleName());
        positionModel.setPage("1011");
        positionModel.setPageObject(this);
        SPMManager.getInstance().pushModel(positionModel);
    }

    @Override
    protected void onPause() {
        super.onPause();

        StatisticsAgent.onPageStop("profilepage");
    }

    public void imageResolution(View view) {
        Intent intent = new Intent(this, ImageQualitySettingActivity.class);
        // No code in onActivityResult handles this request code; the new quality shows up because
        // onResume calls refreshImageQualityText.
        startActivityForResult(intent, 10086);
    }


    /**
     * 关闭页面
     */
    public void closePage() {
        finish();
    }

    /**
     * The progress is hidden before each billing error toast or dialog.
     */
    @Override
    public void onNetworkError() {
        hideLoading();
        ToastUtils.showErrorToast(R.string.web_net_error);
    }

    @Override
    public void onBillingUnavailable() {
        hideLoading();
        ToastUtils.showErrorToast(R.string.google_play_setup_failure);
    }

    @Override
    public void finish() {

        // Returns RESULT_OK with an empty intent when the page was opened with the FROM_CAMERA
        // extra or the cache was cleared; otherwise the caller gets the default RESULT_CANCELED.
        if (getIntent().getBooleanExtra("FROM_CAMERA", false) || mCacheCleared) {
            setResult(RESULT_OK, new Intent());
        }

        super.finish();
    }

    @Override
    public void close() {
        // Presenter callback; it only shows the no-network dialog.
        showNoNetDialog(this);
    }


    private void showNoNetDialog(Context context) {
        // Skips the dialog once the activity is finishing.
        if (!isFinishing()) {
            CommonDialogs.showDialog(context.getString(R.string.attention), context.getString(R.string.no_net_meassage),
                    context.getString(R.string.ok), null, null, null, true, null);
        }
    }

    /**
     * Callers pass a CommonDialog, which the cast relies on; opens the FAQ, logs the click, then
     * closes the dialog.
     */
    void onIapFailSolve(BaseDialog dialog) {
        GoFunctionUtils.openFaq(this);
        FirebaseAnalyticsAgent.logEvent(getApplicationContext(), "iap_fail_solve_click");
        ((CommonDialog) dialog).dismiss();
    }

    @Override
    public void openLink(String url) {
        openWebPage(url);
    }

    /**
     * The in-app web page receives the address through the "url" extra.
     */
    private void openWebPage(String url) {
        Intent intent = new Intent();
        intent.setClass(this, WebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Returns null when the package lookup throws; the exception is only logged.
     */
    public String getAppVersionName() {
        String versionName = null;
        PackageManager pm = this.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(this.getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            Debug.a0(e);
        }
        return versionName;
    }

    @Override
    public void showLoading() {
        CommonDialogs.showDialog(getString(R.string.no_has_new_version), getString(R.string.latest_version),
                getString(R.string.dialog_i_konw), null, null, null, true, null);
    }

    @Override
    public void showUpdate(UpdateBean bean) {
        // Only the positive button has an action, which goes through handleUpdateAction; the
        // cancel button has no listener.
        CommonDialogs.showDialog(bean.getTitle(), bean.getContent(), getString(R.string.update_push_ok),
                dialog -> handleUpdateAction(bean, dialog), getString(R.string.update_push_cancle), null, true, null);
    }


    /**
     * An empty URL only shows a toast and dismisses the dialog; no action runs. Action 1 opens the
     * in-app web page, actions 2 and 3 open an ACTION_VIEW intent with a toast if it fails, and
     * other actions only dismiss the dialog.
     */
    void handleUpdateAction(UpdateBean bean, BaseDialog dialog) {
        if (TextUtils.isEmpty(bean.getUrl())) {
            ToastUtils.showToast(R.string.very_sorry_data_illegal);
            ((CommonDialog) dialog).dismiss();
            return;
        }
        Intent intent = new Intent();
        switch (bean.getAction()) {
            case 1:
                intent.setClass(this, WebActivity.class);
                intent.putExtra("url", bean.getUrl());
                startActivity(intent);
                break;
            case 2:
            case 3:
                try {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(bean.getUrl()));
                    startActivity(intent);
                } catch (Exception e) {
                    Debug.a0(e);
                    ToastUtils.showToast(R.string.open_failed);
                }
                break;
            default:
                break;
        }

        ((CommonDialog) dialog).dismiss();
    }


    @Override
    public void showLocation(LocationBean locationBean) {
        // Concatenates the country, its code and the localizer type; for example country "Japan"
        // with code "JP" gives "Japan---JP-----" followed by the type.
        binding.locationButton.setText(new StringBuilder()
                .append(locationBean.getCountry())
                .append("---")
                .append(locationBean.getCountry_code())
                .append("-----")
                .append(CountryUtils.getLocalizerType(this))
                .toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The overlay result is handled only on API 23 and above. Every request code is also
        // forwarded to Kotrace after this block.
        if (requestCode == REQUEST_CODE_OVERLAY) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    startService(new Intent(this, TestFuncFloatingWinService.class));
                    Kotrace.showWidget(this);
                    AppSettings.setTestFuncEntrance(true);
                } else {
                    // On denial the switch is turned off and the flag cleared, so the UI matches
                    // what was saved.
                    ToastUtils.showWarningToast("授权失败，无法开启测试功能入口");
                    binding.testFuncSwitch.setChecked(false);
                    AppSettings.setTestFuncEntrance(false);
                }
            }
        }
        Kotrace.onWidgetPermissionResult(this, requestCode, resultCode, data);
    }



    @Override
    public void onBillingReady() {
        hideLoading();
    }

    @Override
    public void onPayCancelled() {
        hideLoading();
    }

    @Override
    public void onPayFailed() {
        // Only shows an info toast; the loading state is not hidden here.
        ToastUtils.showInfoToast("Nothing to consumeAsync");
    }

    @Override
    public void onBillingReset() {
        hideLoading();
        // Offers a button that runs onIapFailSolve, which opens the FAQ and logs the click.
        CommonDialogs.showMessageWithFlag(ResourceUtils.getString6(R.string.purchase_restore_failed)
                , ResourceUtils.getString6(R.string.solve_now), dialog -> onIapFailSolve(dialog), true);
    }


    @Override
    public void onPaySuccess() {
        ToastUtils.showInfoToast("Consume Success");
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showInfoToast(message);
    }


    @Override
    public void onPayPending() {
        hideLoading();
        // If the user was pro before the tap, the message is "restored". Otherwise a valid
        // subscription now gives "restored", and no subscription gives half_restored.
        // onPayRestored uses not_subs_no_restore in that last case.
        String msg = mIsPro ? getString(R.string.restored) : (SubscribePrefs.isSubscriptionValid() ?
                getString(R.string.restored) : getString(R.string.half_restored));
        showRestoreResult(msg);
    }

    @Override
    public void onPayRestored() {
        hideLoading();
        String msg = mIsPro ? getString(R.string.restored) : (SubscribePrefs.isSubscriptionValid() ?
                getString(R.string.restored) : getString(R.string.not_subs_no_restore));
        showRestoreResult(msg);
    }


    private void showRestoreResult(String message) {
        // The result dialog shows only while the page is resumed and not finishing; otherwise the
        // message is dropped without any toast.
        if (!isFinishing() && isPageResumed()) {
            CommonDialogs.showMessageWithFlag(message, getString(R.string.dialog_confirm),
                    dialog -> ((CommonDialog) dialog).dismiss(), true);
        }
    }


    private void bindSwitchOne() {
        // Loads the fast-capture setting into switch one; its listener saves it.
        binding.switchOne.setChecked(CameraSettings.isFastCaptureEnabled(this));
        binding.switchOne.setOnSwitchListener(SettingActivity::setSwitchOneListener);
    }

    /**
     * Listener and state use the same setting: the check reads the save-original value, and the
     * toggle writes it.
     */
    private void bindSwitchThree() {
        binding.switchThree.setChecked(CameraSettings.isSaveOriginalImage(this));
        binding.switchThree.setOnSwitchListener(SettingActivity::setSwitchThreeListener);
    }

    /**
     * These listeners are static and use the application context, so they keep no reference to the
     * activity. The "has adjusted" mark is written before the new value.
     */
    static void setSwitchOneListener(boolean isChecked, boolean isUser) {
        if (isUser) {
            CameraSettings.setHasAdjustFastCapture(AppContextHolder.getContext(), true);
            CameraSettings.setFastCaptureEnabled(AppContextHolder.getContext(), isChecked);
        }
    }

    static void setSwitchThreeListener(boolean isChecked, boolean isUser) {
        if (isUser) {
            CameraSettings.setSaveOriginalImage(AppContextHolder.getContext(), isChecked);
        }
    }


    private void bindSwitchFour() {
        // Switch four shows and saves the acne-removal setting through CameraSettings.
        binding.switchFour.setChecked(CameraSettings.isRemoveBeverageAcneSwitch(this));
        binding.switchFour.setOnSwitchListener(SettingActivity::setSwitchFourListener);
    }

    private void bindSwitchFive() {
        // Switch five shows and saves the shutter-sound setting.
        binding.switchFive.setChecked(CameraSettings.isSoundTakePictureSetting(this));
        binding.switchFive.setOnSwitchListener(SettingActivity::setSwitchFiveListener);
    }

    static void setSwitchFourListener(boolean isChecked, boolean isUser) {
        if (isUser) {
            CameraSettings.setRemoveBeverageAcneSwitch(AppContextHolder.getContext(), isChecked);

        }
    }

    static void setSwitchFiveListener(boolean isChecked, boolean isUser) {
        if (isUser) {
            CameraSettings.setSoundTakePictureSetting(AppContextHolder.getContext(), isChecked);

        }
    }

    private void bindSwitchSix() {
        // Switch six shows and saves the watermark on/off setting.
        binding.switchSix.setChecked(CameraSettings.isWaterMarkOnOff(this));
        binding.switchSix.setOnSwitchListener(SettingActivity::setSwitchSixListener);
    }

    /**
     * The check and the toggle are the one gender switch that the face code reads. The toggle also
     * logs a statistics event with the new state.
     */
    private void bindSwitchSeven() {
        binding.switchSeven.setChecked(CameraSettings.isMakeupEnabled(this));
        binding.switchSeven.setOnSwitchListener(SettingActivity::setSwitchSevenListener);
    }

    static void setSwitchSixListener(boolean isChecked, boolean isUser) {
        if (isUser) {
            CameraSettings.setWaterMarkOnOff(AppContextHolder.getContext(), isChecked);
        }
    }

    static void setSwitchSevenListener(boolean isChecked, boolean isUser) {
        if (isUser) {
            CameraSettings.setSelfieGenderSwitch(AppContextHolder.getContext(), isChecked);
            // The statistics value is one of two fixed strings chosen by the new checked state.
            String value = isChecked?"调整为开启":"调整为关闭";
            StatisticsAgent.logEventWithPair("click_makeup_button","状态",value);
        }
    }

    private void bindPhotoSaveSwitch() {
        // The switch is loaded from CameraUtils2.hasCameraFeature, and user toggles are saved
        // through CameraUtils2.storeCameraFlag.
        binding.photoSaveSwitch.setChecked(CameraUtils2.hasCameraFeature(this));
        binding.photoSaveSwitch.setOnSwitchListener(SettingActivity::setSwitchTwoListener);
    }


    /**
     * Also refreshes the quality text. The makeup rows are shown and bound only on supported
     * devices; elsewhere they keep the layout's visibility.
     */
    private void bindDeveloperSwitches() {
        refreshImageQualityText();
        if (DeviceLevelConfig.isSupported()) {
            binding.makeupTitle.setVisibility(View.VISIBLE);
            binding.makeupLayout.setVisibility(View.VISIBLE);
            binding.makeupSwitch.setChecked(ArMaterialConfig.isDelete(this));
            binding.makeupSwitch.setOnSwitchListener(SettingActivity::setMakeupSwitchListener);
        }
    }

    static void setMakeupSwitchListener(boolean isChecked, boolean isUser) {
        if (isUser) {
            ArMaterialConfig.setDelete(AppContextHolder.getContext(), isChecked);
        }

    }

    static void setSwitchTwoListener(boolean isChecked, boolean isUser) {
        if (isUser) {
            CameraUtils2.storeCameraFlag(AppContextHolder.getContext(), isChecked);
        }
    }


    /**
     * Runs on a background executor. Enabling marks verification true with expiry
     * Integer.MAX_VALUE; disabling marks it false with expiry 0. Both paths then clear the AR
     * update tag and every cached material and fetch materials again, so the materials come from
     * the chosen environment.
     */
    void changePreEnvironment(final boolean enable, boolean isUser) {
        if (isUser) {
            TaskExecutor.executeFixed(new NamedTask("changePreEnvironment") {
                @Override
                public void execute() {
                    if (enable) {
                        PreReleaseConfig.setVerifyStatus(true);
                        PreReleaseConfig.setVerifyExpireAt(Integer.MAX_VALUE);
                    } else {
                        PreReleaseConfig.setVerifyStatus(false);
                        PreReleaseConfig.setVerifyExpireAt(0);
                    }
                    ArMaterialConfig.setHttpUpdateTag(SettingActivity.this, "");
                    ArMaterialManager.getInstance().clearAllMaterials();
                    new ArMaterialRequestTask(getApplicationContext()).execute();
                }
            });
        }
    }


    private void openProPage() {
        // A visible pro entry means the observed state is pro, so ProActivity opens directly with
        // the grace-period source; otherwise the generic launcher opens it with the settings-page
        // source.
        if (binding.proEntry.getVisibility() == View.VISIBLE) {
            Intent intent = new Intent(this, ProActivity.class);
            intent.putExtra("KEY_GRACE_PERIOD_SOURCE", "setting_page_popup");
            startActivity(intent);
        } else {
            ProActivityLauncher.launch(this, "设置页");
        }
    }

    /**
     * Returns true only when the service and widget were started. It returns false when overlay
     * permission had to be requested or any exception was caught, and the caller then does not
     * save the flag.
     */
    private boolean startTestFloatingWindow() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    startService(new Intent(this, TestFuncFloatingWinService.class));
                    Kotrace.showWidget(this);
                    return true;
                } else {
                    ToastUtils.showWarningToast("请开启悬浮窗权限，以开启测试功能入口");
                    startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:" + getPackageName())), REQUEST_CODE_OVERLAY);

                    return false;
                }
            } else {
                startService(new Intent(this, TestFuncFloatingWinService.class));
                Kotrace.showWidget(this);
                return true;
            }
        } catch (Exception e) {
            Debug.a0(e);
            return false;
        }
    }

    private void stopTestFloatingWindow() {
        // Stops the service only if the saved flag says it was started, so callers must check this
        // before clearing the flag.
        if (AppSettings.isTestFuncEntrance()) {
            stopService(new Intent(this, TestFuncFloatingWinService.class));
            Kotrace.hideWidget();
        }
    }

    void onEnvironmentConfirm(boolean isChecked, BaseDialog dialog) {
        // The pre-environment row is hidden when the formal environment is turned on and shown
        // again when it is turned off; materials are fetched again before the flag is saved.
        binding.preEnvLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);

        new ArMaterialRequestTask(getApplication()).execute();

        PreReleaseConfig.setFormalEnvSwitch(isChecked);
        mDialogShowing = false;
        ((CommonDialog) dialog).dismiss();
    }

    /**
     * Cancel sets debugSwitch to the opposite of the requested value and clears the dialog
     * guard.
     */
    void onEnvironmentCancel(boolean isChecked, BaseDialog dialog) {
        // Puts the switch back to where it was before the user toggled it.
        binding.debugSwitch.setChecked(!isChecked);
        mDialogShowing = false;
        ((CommonDialog) dialog).dismiss();
    }

    void onRestoreConfirm(BaseDialog dialog) {
        mFollowUsPresenter.resetFollowUs();
        ((CommonDialog) dialog).dismiss();
    }

    /**
     * Deletes the cache, shows "0KB", and marks the visit so finish returns RESULT_OK; the button
     * is then disabled so it cannot be pressed again.
     */
    void clearCache(View view) {
        CacheUtils.clearCache(this);
        binding.cacheSizeText.setText("0KB");
        mCacheCleared = true;

        disableCacheClear();
    }

    @Override
    public void text(String url) {
        // Shows the given text with OK and Cancel buttons; OK runs the follow-us reset, Cancel has
        // no action.
        CommonDialogs.showMessageWithButton(url, getString(R.string.ok), dialog -> onRestoreConfirm(dialog),
                getString(R.string.cancel));
    }

    @Override
    public void startIntent(Intent intent, String url) {
        // If no app can handle the intent, the same address is opened in the in-app web page
        // instead.
        try {
            startActivity(intent);
        } catch (Exception e) {
            openWebPage(url);
        }
    }


    private void refreshCacheSize() {
        // An empty cache is recognised by the exact text "0.00KB", ignoring case, and the button
        // is disabled. Otherwise the size is read a second time for display.
        if ("0.00KB".equalsIgnoreCase(CacheUtils.getCacheSize(this))) {
            binding.cacheSizeText.setText("0KB");
            disableCacheClear();
        } else {
            binding.cacheSizeText.setText(CacheUtils.getCacheSize(this));
        }
        binding.clearCacheButton.setOnClickListener(v -> clearCache(v));

        // Each time the page is built, the stored top-banner JSON is reset to empty and the named
        // ad filter cache, if registered, is cleared.
        AdConfig.setTopBannerJson(this, "");

        FilterCache arFilterCache = FilterCacheManager.getInstance().getCache("MTOperationAdManager");
        if (arFilterCache != null) {
            arFilterCache.clear(this);
        }
    }

    private void disableCacheClear() {
        binding.clearCacheButton.setEnabled(false);
        binding.clearCacheButton.setAlpha(0.5f);
    }


    private void refreshImageQualityText() {
        int imageQuality = PictureSettings.getSavedQuality(this);
        binding.imageQualityText.setText(getImageQualityText(imageQuality));
    }

    private String getImageQualityText(int quality) {
        // Maps saved quality codes to labels: 0 lower, 2 higher, 3 ultra; every other value, 1
        // included, shows normal.
        if (quality == 0) {
            return getString(R.string.setting_image_quality_lower);
        } else if (quality == 3) {
            return getString(R.string.setting_image_quality_ultra);
        } else if (quality == 2) {
            return getString(R.string.setting_image_quality_higher);
        } else {
            return getString(R.string.setting_image_quality_normal);
        }
    }

    @Override
    public void onStateChanged(int state) {
        // Network state changes from the presenter are passed to NetUtil, which decides whether to
        // prompt.
        NetUtil.promptNetworkError(this, state);
    }


    void showEnvironmentDialog(boolean isChecked, boolean isUser) {
        if (isUser) {
            if (!mDialogShowing) {
                // The tip text depends on the requested state: pre-environment tips by default,
                // formal-environment tips when turning the switch on.
                String tips = getString(R.string.dialog_pre_environment_tips);
                if (isChecked) {
                    tips = getString(R.string.dialog_formal_environment_tips);
                }
                mDialogShowing = true;
                CommonDialogs.showMessageWithNegative(tips, getString(R.string.ok),
                        dialog -> onEnvironmentConfirm(isChecked, dialog),
                        getString(R.string.cancel), dialog -> onEnvironmentCancel(isChecked, dialog));
            } else {
                // While a dialog is already open, the toggle is saved directly with no
                // confirmation.
                PreReleaseConfig.setFormalEnvSwitch(isChecked);
            }
        }
    }

    /**
     * Static, so it holds no activity reference; it saves the IAP switch only on user toggles.
     */
    static void setFeedbackEnvironment(boolean isChecked, boolean isUser) {
        if (isUser) {
            PreReleaseConfig.setIapSwitch(isChecked);
        }
    }


    private void observeProState() {
        // Observation is tied to this activity's lifecycle, so updates arrive only while it is
        // active and stop when it is destroyed.
        GmsManager.Companion.getInstance().getProStatusLiveData()
                .observe(this, proState -> updateProVisibility(proState));
    }


    void updateProVisibility(ProState proState) {
        ViewUtils2.setVisibleOrGone(binding.proEntry, proState.isPro() == true);
    }
}
