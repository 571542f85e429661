/*
 * Shows the About settings screen: a version label, license, privacy and terms pages, an optional
 * CCPA page, and a personal-data delete action. AboutPresenter reads the version and calls back
 * showVersion. Small listener classes in this package route clicks, dialog actions and LiveData
 * changes into package-private bridge methods here. Deleting runs DeleteTask through TaskExecutor,
 * which posts hideLoading and then the result back to the main thread. Five taps on a blank
 * title-bar button open a code dialog whose input goes to PreEnvViewModel. Most methods wrap their
 * body in AnrTracer.enter and exit with one id, also on early returns.
 */
package com.elrovio.beautyplus.setting.about;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.elrovio.beautyfilter.NoStickLiveData;
import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.agreement.AgreementUrls;
import com.elrovio.beautyplus.databinding.AboutActivityDataBinding;
import com.elrovio.beautyplus.setting.ccpa.CCPAActivity;
import com.elrovio.beautyplus.setting.preenv.EnterPreEnvCodeDialog;
import com.elrovio.beautyplus.setting.preenv.PreEnvViewModel;
import com.elrovio.beautyplus.web.WebActivity;
import com.elrovio.util.AppTools;
import com.elrovio.util.CountryUtils;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.elrovio.widget.NetworkUtils;
import com.elrovio.widget.dialog.CommonDialog;
import com.elrovio.widget.dialog.CommonDialogs;
import com.elrovio.widget.title.OnTitleBarClickListener;
import com.elrovio.widget.title.TitleTextButton;
import com.google.firebase.iid.FirebaseInstanceId;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;

import kotlin.Unit;

import app.dialog.BaseDialog;
import app.prefs.CameraSettings;
import ui.binding.ToastUtils;

import java.util.Locale;

public class AboutActivity extends BaseActivity implements View.OnClickListener, AboutContract.View2 {

    private static final String LICENSE_URL = "http://api.vendor.example/public/libraries_we_use.html";

    private AboutActivityDataBinding binding;
    private AboutContract.Presenter presenter;
    private String userProtocolTitle;
    private String termsOfServiceTitle;
    /**
     * Tap counter and window start for onVersionTapped. lastClickTime is set only when a new
     * ten-second window begins, so the window is measured from the first tap, not from the latest
     * one.
     */
    private int clickCount = 0;
    private long lastClickTime = 0;
    /**
     * Created on the first trigger and reused for later shows; released in onDestroy.
     */
    private EnterPreEnvCodeDialog preEnvDialog;

    /**
     * Stays null until the first non-empty code is submitted, so the observers in requestPreEnv
     * are registered at most once per activity instance.
     */
    private PreEnvViewModel preEnvViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AnrTracer.enter(24215);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.app_update);
        // The presenter needs this context for PackageManager and this view for showVersion; it
        // must exist before initViews, which calls loadVersion.
        presenter = new AboutPresenter(this, this);
        initViews();
        AnrTracer.exit(24215);

    }

    @Override
    protected void onDestroy() {
        AnrTracer.enter(24216);
        super.onDestroy();
        // Releases the cached dialog together with the PreEnvCallback it holds.
        preEnvDialog = null;
        AnrTracer.exit(24216);
    }

    private void deleteInfo() {
        AnrTracer.enter(24227);
        // The loading indicator is shown before the task is queued; DeleteTask hides it on the
        // main thread whether the delete succeeded or failed.
        showLoading();
        TaskExecutor.executeFixed(new DeleteTask());
        AnrTracer.exit(24227);
    }

    private void requestPreEnv(String code) {
        AnrTracer.enter(24220);
        // Null or empty codes are ignored, so no ViewModel is created for them.
        if (TextUtils.isEmpty(code)) {
            AnrTracer.exit(24220);
            return;
        }

        if (preEnvViewModel == null) {
            preEnvViewModel = new ViewModelProvider(this).get(PreEnvViewModel.class);
            ((LiveData) preEnvViewModel.getLoadingState()).observe(this, new LoadingObserver(this));

            // Each result message from the ViewModel is shown as a toast.
            preEnvViewModel.getResultMessage().observeLatest(this, new NoStickLiveData.VersionedObserver<String>() {
                @Override
                public void onNewValue(String str) {
                    AnrTracer.enter(35115);
                    handleValue(str);
                    AnrTracer.exit(35115);
                }

                public void handleValue(String envName) {
                    AnrTracer.enter(35114);
                    ToastUtils.showMessage(envName);
                    AnrTracer.exit(35114);
                }
            });
        }
        // Runs for every valid code, including later ones, once the observers exist.
        preEnvViewModel.submitCode(code);
        AnrTracer.exit(24220);
    }

    private void openLicense() {
        AnrTracer.enter(24221);
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", "License");
        intent.putExtra("url", LICENSE_URL);
        startActivity(intent);
        AnrTracer.exit(24221);
    }

    private void openUserProtocol() {
        AnrTracer.enter(24222);
        Intent intent = new Intent(this, WebActivity.class);
        // The title may have lost its 《》 brackets in initViews for Chinese locales.
        intent.putExtra("title", userProtocolTitle);
        intent.putExtra("url", AgreementUrls.INSTANCE.getPrivacyPolicyUrl());
        startActivity(intent);
        AnrTracer.exit(24222);
    }

    private void openTermsOfService() {
        AnrTracer.enter(24223);
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", termsOfServiceTitle);
        intent.putExtra("url", AgreementUrls.INSTANCE.getTermsOfServiceUrl());
        startActivity(intent);
        AnrTracer.exit(24223);
    }

    private void openCcpa() {
        AnrTracer.enter(24225);
        startActivity(new Intent(this, CCPAActivity.class));
        AnrTracer.exit(24225);
    }

    private void toggleLoading(Boolean isLoading) {
        AnrTracer.enter(24231);
        if (isLoading) {
            showLoading();
        } else {
            hideLoading();
        }
        AnrTracer.exit(24231);
    }

    /**
     * Inner class, so it holds a reference to the activity while it runs; that is why onResult
     * checks whether the activity is destroyed before touching any UI.
     */
    final class DeleteTask extends NamedTask {

        DeleteTask() {
            super("Delete Info");
        }

        @Override
        public void execute() {
            AnrTracer.enter(13032);
            boolean succeeded;
            try {
                // Logs the current instance ID and token before they are deleted.
                Debug.logInfo("FirebaseInstanceId", "FirebaseInstanceId: " + FirebaseInstanceId.getInstance().getId());
                Debug.logInfo("FirebaseInstanceId", "FirebaseInstanceId token : " + FirebaseInstanceId.getInstance().getToken());
                // Any exception from the lookups or the delete is caught below and reported as a
                // failed delete, instead of escaping the task.
                FirebaseInstanceId.getInstance().deleteInstanceId();
                succeeded = true;
            } catch (Exception e) {
                Debug.logException(e);
                succeeded = false;
            }
            // Posted to the UI thread, ahead of the result.
            MainThreadUtils.runOnMainThread(AboutActivity.this::hideLoading);
            // DeleteResultRunnable carries the outcome to the main thread, because onResult shows
            // dialogs.
            MainThreadUtils.runOnMainThread(new DeleteResultRunnable(this, succeeded));
            AnrTracer.exit(13032);
        }

        void onResult(boolean result) {
            AnrTracer.enter(13033);
            // The user may have left the screen while the delete ran; in that case no dialog is
            // shown.
            if (AppTools.isActivityDestroyed(AboutActivity.this)) {
                AnrTracer.exit(13033);
                return;
            }
            if (result) {
                showDeleteSucceededDialog();
            } else {
                showDeleteFailedDialog();
            }
            AnrTracer.exit(13033);
        }
    }

    /**
     * Reached through BodyEffectClickListener. The clicked view is ignored; the stored setting is
     * flipped and the new value is toasted, so false becomes true.
     */
    static void toggleBodyEffect(View v) {
        AnrTracer.enter(24233);
        boolean wasOn = CameraSettings.isFullBodyEffectEnabled();
        CameraSettings.setFullBodyEffectEnabled(!wasOn);
        ToastUtils.showToast("全身美型效果开关：" + !wasOn);
        AnrTracer.exit(24233);
    }

    // kotlin Function1
    private Unit startPreEnv(String password) {
        // Adapts the dialog's Function1 callback; the null return is what PreEnvCallback hands
        // back to the dialog.
        AnrTracer.enter(24232);
        requestPreEnv(password);
        AnrTracer.exit(24232);
        return null;
    }

    private void confirmDeleteInfo(BaseDialog dialog) {
        AnrTracer.enter(24230);
        ((CommonDialog) dialog).dismiss();
        deleteInfo();
        AnrTracer.exit(24230);
    }

    private void onVersionTapped() {
        AnrTracer.enter(24219);
        // 10s 内点击5次显示预发布环境输入面板
        if ((System.currentTimeMillis() - lastClickTime) > 10 * 1000) {
            lastClickTime = System.currentTimeMillis();
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount >= 5) {
                // Resetting both fields means the next tap always starts a fresh window, since its
                // time minus zero exceeds ten seconds.
                clickCount = 0;
                lastClickTime = 0;
                // The dialog and its callback are built once and reused on later triggers.
                if (preEnvDialog == null) {
                    preEnvDialog = new EnterPreEnvCodeDialog();
                    preEnvDialog.setOnConfirm(new PreEnvCallback(this));
                }
                preEnvDialog.show();
            }
        }
        AnrTracer.exit(24219);
    }

    private void showDeleteFailedDialog() {
        AnrTracer.enter(24229);
        CommonDialogs.showMessageWithConfirm(
                ResourceUtils.getString(R.string.delete_personal_info_failed),
                ResourceUtils.getString(R.string.it_ok_for_me),
                null);
        AnrTracer.exit(24229);
    }

    private void showDeleteSucceededDialog() {
        AnrTracer.enter(24228);
        CommonDialogs.showMessageWithConfirm(
                ResourceUtils.getString(R.string.personal_info_deleted),
                ResourceUtils.getString(R.string.it_ok_for_me),
                null);
        AnrTracer.exit(24228);
    }

    private void showDeleteConfirmDialog() {
        AnrTracer.enter(24226);
        // The delete-labelled button gets DeleteConfirmListener, which leads to confirmDeleteInfo;
        // the cancel button has no listener.
        CommonDialogs.showMessageWithNegativeAndCancel(
                ResourceUtils.getString(R.string.delete_info_tip),
                ResourceUtils.getString(R.string.cancel),
                null,
                ResourceUtils.getString(R.string.cloud_album_delete),
                new DeleteConfirmListener(this),
                null);
        AnrTracer.exit(24226);
    }

    protected void initViews() {
        AnrTracer.enter(24217);
        // Back finishes the activity. The added button's text is only spaces, so it shows nothing
        // but still takes taps, which it passes to onVersionTapped.
        binding.xtb.setTitle(ResourceUtils.getString(R.string.about_us)).setBackClickListener(new OnTitleBarClickListener() {
            @Override
            public void onClicked(View v) {
                AnrTracer.enter(39732);
                finish();
                AnrTracer.exit(39732);
            }
        }).addButton(new TitleTextButton("                  ") {
            @Override
            public void onClicked(View v) {
                AnrTracer.enter(3352);
                onVersionTapped();
                AnrTracer.exit(3352);
            }
        }, Gravity.END | Gravity.CENTER_VERTICAL);

        // These buttons, and btnCcpa, go through onClick, which dispatches on view id.
        binding.btnLicense.setOnClickListener(this);
        binding.btnUserProtocol.setOnClickListener(this);
        binding.btnTermsOfService.setOnClickListener(this);

        // The CCPA entry and its divider appear, and get a listener, only inside the region
        // reported by CountryUtils.
        if (CountryUtils.isInCcpaRegion(this)) {
            binding.ccpaDivider.setVisibility(View.VISIBLE);
            binding.btnCcpa.setVisibility(View.VISIBLE);
            binding.btnCcpa.setOnClickListener(this);
        } else {
            binding.ccpaDivider.setVisibility(View.GONE);
            binding.btnCcpa.setVisibility(View.GONE);
        }

        userProtocolTitle = getString(R.string.home_user_protocol);
        termsOfServiceTitle = getString(R.string.home_terms_of_service);
        String language = Locale.getDefault().getLanguage();
        Debug.logDebug("devlog", "AboutActivity  findView " + language);

        // Locale.CHINESE has language "zh". For "zh" both titles lose their brackets, and the
        // stripped text is also the page title that openUserProtocol and openTermsOfService pass
        // on.
        if (!TextUtils.isEmpty(language) && language.contains(Locale.CHINESE.getLanguage())) {
            userProtocolTitle = userProtocolTitle.replace("《", "").replace("》", "");
            binding.btnUserProtocol.setText(userProtocolTitle);
            termsOfServiceTitle = termsOfServiceTitle.replace("《", "").replace("》", "");
            binding.btnTermsOfService.setText(termsOfServiceTitle);
        }

        // In the shown presenter this calls back showVersion directly, so binding must already be
        // set.
        presenter.loadVersion();

        // The delete entry is made visible only if a network is available here; this is not
        // checked again later.
        if (NetworkUtils.isAvailable(this)) {
            binding.btnDeleteInfo.setOnClickListener(new ClickForwarder(this));
            binding.btnDeleteInfo.setVisibility(View.VISIBLE);
            binding.deleteInfoDivider.setVisibility(View.VISIBLE);
        }

        // The body-effect switch gets a listener only in debuggable builds.
        if (AppTools.isDebuggable()) {
            binding.bodyEffectSwitch.setOnClickListener(BodyEffectClickListener.INSTANCE);
        }

        AnrTracer.exit(24217);
    }


    @Override
    public void showVersion(String version) {
        AnrTracer.enter(24224);
        // Example: a versionName of "3.1.0" is shown as "v3.1.0".
        binding.tvVersion.setText("v" + version);
        AnrTracer.exit(24224);
    }

    @Override
    public void onClick(View v) {
        AnrTracer.enter(24218);
        // ClickForwarder also lands here for btn_delete_info; ids not listed fall through to
        // default and do nothing.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_user_protocol:
                openUserProtocol();
                break;
            case R.id.btn_terms_of_service:
                openTermsOfService();
                break;
            case R.id.btn_license:
                openLicense();
                break;
            case R.id.btn_ccpa:
                openCcpa();
                break;
            case R.id.btn_delete_info:
                showDeleteConfirmDialog();
                break;
            default:
                break;
        }
        AnrTracer.exit(24218);
    }

    /**
     * Package-private bridges that let the helper classes reach this activity's private methods.
     */
    void onDeleteConfirmed(BaseDialog dialog) {
        confirmDeleteInfo(dialog);
    }

    void onLoadingChanged(Boolean loading) {
        toggleLoading(loading);
    }

    Unit onPreEnvResult(String result) {
        return startPreEnv(result);
    }
}
