/*
 * Shows an intro screen for one editing feature, picked by featureType, with a header, a demo view
 * and a try button that leads to the album picker. onCreate must run parseDeepLink, then
 * initBinding, then observeViewModel, because the header, the demo load and every statistics event
 * read featureType. Two LiveData values from the view model decide whether the demo view, a
 * loading text, a placeholder or a banner is visible. For every type but 6, the try button first
 * shows a consent dialog while isFirstUseFunc() is true.
 */
package com.elrovio.aieditor;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.dialog.BaseDialog;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.AiEditorBinding;
import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.camera.outline.RoundRectOutlineProvider;
import com.elrovio.camera.xcamera.cover.CameraConfigViewModel;
import com.elrovio.mypage.album.BpAlbumJumpRouter;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.GoFunctionUtils;
import com.elrovio.util.common.ClickThrottle;
import com.elrovio.widget.dialog.CommonDialog;

public class AiEditorActivity extends BaseActivity {

    private AiEditorBinding binding;

    private AiEditorDemoViewModel viewModel;

    /**
     * Set only by parseDeepLink. It stays 0 when the intent has no DEEP_LINK extra. Valid values
     * are 1, 2, 3, 4 and 6.
     */
    private int featureType;

    private void openAlbum() {
        // The current featureType is passed to the album picker.
        BpAlbumJumpRouter.Companion.openAlbumPicker(this, featureType);
    }

    private void updateFeatureHeader(int featureType) {
        // icon
        switch (featureType) {
            case 1:
                // Each case sets a different error drawable. Types 0 and 5 match no case, so the
                // icon is left unchanged.
                GlideProxy.withActivity(this).error(R.drawable.miniapp_restore_icon).intoImageView(binding.icon);
                break;
            case 2:
                GlideProxy.withActivity(this).error(R.drawable.miniapp_nightphoto_icon).intoImageView(binding.icon);
                break;
            case 3:
                GlideProxy.withActivity(this).error(R.drawable.miniapp_remove_bg_icon).intoImageView(binding.icon);
                break;

            case 4:
                GlideProxy.withActivity(this).error(R.drawable.miniapp_removepeople_icon).intoImageView(binding.icon);
                break;

            case 6:
                GlideProxy.withActivity(this).error(R.drawable.miniapp_color_plus_icon).intoImageView(binding.icon);
                break;

        }

        // title & content
        binding.titleView.setText(AiEditorConfig.getFeatureTitle(featureType));
        // Title and content are set for every type, including 0, with no check.
        binding.contentView.setText(AiEditorConfig.getFeatureContent(featureType));

    }


    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_editor);
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.getRoot().setPadding(0, CameraConfigViewModel.Companion.getStatusBarHeight(), 0, 0);
        // Runs before any image is set, so the demo view and its container get the 15 radius
        // corners from the start.
        setCornerRadius(15);

        binding.tryButton.setOnClickListener(this::handleTryClick);

        // 宽度设成相同的
        binding.tryButton.post(new Runnable() {
            @Override
            public void run() {
                // Posting waits until the button has been laid out; read synchronously, getWidth()
                // would still return 0 and the spacer would collapse.
                binding.labelSpacer.getLayoutParams().width = binding.tryButton.getWidth();
                binding.labelSpacer.requestLayout();
            }
        });

        // Touching the compare view only logs an event; the comparison itself is handled inside
        // effectView.
        binding.effectView.setOnTouchHotListener(this::reportCompareClick);

        binding.backButton.setOnClickListener(this::handleBackClick);

        updateFeatureHeader(featureType);
    }

    private void observeViewModel() {
        // The view model is scoped to this activity, so it outlives configuration changes.
        viewModel = ViewModelProviders.of(this).get(AiEditorDemoViewModel.class);
        viewModel.getDemoLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                // Every loading emission, true or false, shows the container and hides the
                // placeholder; only the loading text follows the flag.
                binding.effectContainer.setVisibility(View.VISIBLE);
                binding.placeholderView.setVisibility(View.GONE);
                binding.loadingText.setVisibility(loading ? View.VISIBLE : View.GONE);
            }
        });

        viewModel.getDemoReady().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ready) {
                // A null or false value takes the fallback branch below.
                if (ready != null && ready) {
                    binding.effectContainer.setVisibility(View.GONE);
                    binding.effectView.setImagePaths(AiEditorConfig.getCachePath(featureType, true),
                            AiEditorConfig.getCachePath(featureType, false));
                    // Auto-play happens only the first time a feature's demo becomes ready. The
                    // feature is marked used at that point, so later visits show a still
                    // comparison.
                    if (!AiEditorConfig.isFunctionUsed(featureType)) {
                        AiEditorConfig.markFunctionUsed(featureType);
                        binding.effectView.setAutoPlay(true);
                    } else {
                        binding.effectView.setAutoPlay(false);
                    }
                } else {
                    binding.effectContainer.setVisibility(View.VISIBLE);
                    binding.loadingText.setVisibility(View.GONE);
                    // color plus shows the banner placeholder
                    if (featureType == 6) {
                        binding.bannerImage.setVisibility(View.VISIBLE);
                        // Colour 0 is fully transparent, so only the banner image shows behind the
                        // container.
                        binding.effectContainer.setBackgroundColor(0);
                        GlideProxy.withActivity(AiEditorActivity.this).error(R.drawable.home_banner_loading_bg)
                                .intoImageView(binding.bannerImage);
                    } else {
                        binding.placeholderView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // The load starts only after both observers are attached, so its first emissions reach
        // them.
        viewModel.loadDemoImage(featureType);

    }

    void handleTryClick(View v) {
        // Repeated taps inside the throttle window are dropped before anything is logged.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        StatisticsAgent.logEventWithPair("ai_editor_try_clk", "miniapp_feature", AiEditorConfig.getFeatureKey(featureType));
        binding.effectView.stopAnimation();
        // Type 6 always skips the dialog. Other types open the album directly once
        // isFirstUseFunc() returns false.
        if ((featureType == 6) || !AiEditorConfig.isFirstUseFunc()) {
            openAlbum();
        } else {
            com.elrovio.widget.dialog.alert.CommonDialog.showMessageWithNegative(getString(R.string.ai_editor_first_use),
                    getString(R.string.ai_editor_start_process),
                    this::handleDialogConfirm,
                    getString(R.string.ai_editor_cancel), this::handleDialogCancel);
        }
    }

    void reportCompareClick() {
        StatisticsAgent.logEventWithPair("ai_editor_compare_clk", "miniapp_feature", AiEditorConfig.getFeatureKey(featureType));
    }

    void handleBackClick(View v) {
        onBackPressed();
    }

    void handleDialogConfirm(BaseDialog dialog) {
        // Confirming clears the first-use setting, reports consent, opens the album, then closes
        // the dialog.
        AiEditorConfig.setFirstUse(false);
        viewModel.reportAgreement(true);
        openAlbum();
        ((CommonDialog) dialog).dismiss();
    }

    void handleDialogCancel(BaseDialog dialog) {
        // Cancelling reports refusal and does not open the album.
        viewModel.reportAgreement(false);
        ((CommonDialog) dialog).dismiss();
    }

    @Override
    public void onBackPressed() {
        // Unlike the default, back does not call super; it navigates home and then logs the event.
        // The on-screen back button takes the same path.
        GoFunctionUtils.goHome(this);
        StatisticsAgent.logEventWithPair("ai_editor_back_clk", "miniapp_feature", AiEditorConfig.getFeatureKey(featureType));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseDeepLink();
        initBinding();
        observeViewModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // binding is assumed non-null here, since onCreate always creates it before the activity
        // can be destroyed.
        if (binding.effectView != null) {
            binding.effectView.stopAnimation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, not just once per launch.
        StatisticsAgent.logEventWithPair("ai_editor_imp", "miniapp_feature", AiEditorConfig.getFeatureKey(featureType));
    }

    private void parseDeepLink() {
        RouterEntity entity = (RouterEntity) getIntent().getSerializableExtra("DEEP_LINK");
        if (entity != null) {
            // Tags are compared ignoring case, so "F_Color_Plus" gives 6. A null segment matches
            // none of them and falls through to the default.
            String tag = entity.getLastPathSegment();
            if ("f_person_remove".equalsIgnoreCase(tag)) {
                featureType = 4;

            } else if ("f_remove_background".equalsIgnoreCase(tag)) {
                featureType = 3;

            } else if ("f_photo_repair".equalsIgnoreCase(tag)) {
                featureType = 1;

            } else if ("f_color_plus".equalsIgnoreCase(tag)) {
                featureType = 6;

            } else {
                // 暗夜拍摄放最后面，作为默认
                featureType = 2;
            }
        }
    }


    @SuppressLint("NewApi")
    private void setCornerRadius(int radius) {
        // setClipToOutline needs API 21. Below that, no radius is applied to either view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.effectView.setRadius(radius);
            binding.effectContainer.setClipToOutline(true);
            binding.effectContainer.setOutlineProvider(new RoundRectOutlineProvider(radius));

        }
    }

}
