package com.elrovio.beautyplus.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.agreement.AgreementUrls;
import com.elrovio.beautyplus.databinding.OnboardingPageBinding;
import com.elrovio.beautyplus.onboarding.entity.OnboardingPage;
import com.elrovio.billing.SourceLabels;
import com.elrovio.billing.activity.ProActivityLauncher;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.util.GoFunctionUtils;
import com.elrovio.widget.UserProtocolDialog;

import app.prefs.AppSettings;

/**
 * The first-run introduction, opened by the start-up screen before the home: once the user's
 * region is known (Asia-Pacific or not), it shows the region's pages one after another (video,
 * background, title and subtitle); "Next" on the last page, or the close button, ends it and
 * opens the home. With "EXTRA_SUBPAGE_MODE" it was opened for the upgrade subscription page: the
 * end then opens the subscription page over the home.
 */
public class NewOnBoardingActivity extends BaseActivity {

    public static final String EXTRA_SUBPAGE_MODE = "EXTRA_SUBPAGE_MODE";

    private OnboardingPageBinding binding;
    private BoardingViewModel viewModel;
    private boolean subPageMode;
    private boolean galleryBuilt;
    private UserProtocolDialog protocolDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subPageMode = getIntent().getBooleanExtra(EXTRA_SUBPAGE_MODE, false);
        binding = OnboardingPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(BoardingViewModel.class);

        binding.flNext.setOnClickListener(v -> showNextPage());
        binding.ivClose.setOnClickListener(v -> finishOnBoarding());
        binding.tvTermsOfService.setOnClickListener(v ->
                GoFunctionUtils.openWebUrl(this, AgreementUrls.INSTANCE.getTermsOfServiceUrl()));
        binding.tvPrivacyPolicy.setOnClickListener(v ->
                GoFunctionUtils.openWebUrl(this, AgreementUrls.INSTANCE.getPrivacyPolicyUrl()));
        binding.llBottom.setVisibility(subPageMode ? View.VISIBLE : View.GONE);

        viewModel.getAsiaCountry().observe(this, isAsia -> {
            if (galleryBuilt) {
                return;
            }
            galleryBuilt = true;
            viewModel.buildGalleryList(isAsia != null && isAsia);
            showNextPage();
        });
        viewModel.requestLocation();
        if (AppSettings.isUserProtocolNotAgreed(this)) {
            showUserProtocol();
        }
    }

    /**
     * The user agreement and the data-privacy choice, over the first page until they are
     * answered: agreeing (or confirming the choice) keeps the answer, declining closes the app.
     */
    private void showUserProtocol() {
        protocolDialog = new UserProtocolDialog.UserProtocolDialogBuilder()
                .setCallback(this::onUserProtocolResult)
                .setListener(checked -> onUserProtocolResult(true))
                .build(this);
        protocolDialog.show();
    }

    private void onUserProtocolResult(boolean agreed) {
        protocolDialog.dismiss();
        if (agreed) {
            AppSettings.setUserProtocolAgreed(this, true);
        } else {
            finishAffinity();
        }
    }

    private void showNextPage() {
        OnboardingPage page = viewModel.pollGallery();
        if (page == null) {
            finishOnBoarding();
            return;
        }
        binding.ivBg.setImageWithAnim(page.getBackgroundUrl());
        binding.videoComponent.playVideoWithAnim(page.getVideoPath(), null);
        binding.textPageView.setText(page.getTitle(), page.getSubtitle());
    }

    /**
     * Marks the introduction as seen, so the start-up screen goes straight home next time.
     */
    private void finishOnBoarding() {
        AppSettings.setOnBoardingOpen(false);
        if (subPageMode) {
            AppSettings.setUpgradeSubPage(false);
        }
        Intent intent = new Intent(this, NewHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        if (subPageMode) {
            ProActivityLauncher.launch(this, SourceLabels.onboardingPageLabel);
        }
        binding.videoComponent.stopVideos();
        finish();
    }

    @Override
    public void onBackPressed() {
        finishOnBoarding();
    }
}
