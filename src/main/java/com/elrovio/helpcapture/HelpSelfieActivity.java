/*
 * Runs a two-phase help-selfie camera screen. In the first phase the user shoots a background
 * frame, which the view model processes into a preview result shown in a confirm fragment.
 * Confirming, by setting the flag LiveData to true, switches to handover mode: another person
 * shoots over an anchor overlay, and each valid frame is saved. The activity observes the view
 * model's LiveData streams and turns them into view visibility, tip text and analytics events,
 * keeping shared state in fields such as mInHandover, mCheckedResult, the two angles and three
 * Handlers for delayed work. Key and back presses are resolved against whichever layer is visible,
 * in a fixed priority order.
 */
package com.elrovio.helpcapture;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elrovio.autocamera.SimpleCameraActivity;
import com.elrovio.autocamera.SimpleCameraViewModel;
import com.elrovio.beautyplus.databinding.CameraFragmentDataBinding;
import com.elrovio.beautyplus.databinding.HelpSelfieGuideBaseBinding;
import com.elrovio.camera.mvp.helper.ViewStubUtils;
import com.elrovio.camera.xcamera.cover.CameraConfigViewModel;
import com.elrovio.home.HomeDeepLinkAnalyze;
import com.elrovio.mypage.album.BpAlbumJumpRouter;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.LanguageUtils;
import com.elrovio.util.VibratorUtils;
import com.elrovio.util.ViewUtils2;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.common.ClickThrottle;
import com.elrovio.widget.dialog.CommonDialog;
import com.elrovio.widget.dialog.delegate.XDialogKt;
import com.renvozo.library.hwanalytics.spm.SPMManager;
import com.elrovio.beautyplus.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Binds the camera fragment layout to HelpSelfieViewModel through SimpleCameraActivity, which
 * supplies binding, viewModel and the resumed flag used below.
 */
public class HelpSelfieActivity extends SimpleCameraActivity<CameraFragmentDataBinding, HelpSelfieViewModel> {
    /**
     * Lets showConfirmFragment find and reuse a confirm fragment already held by the fragment
     * manager instead of always adding a new one.
     */
    private static final String CONFIRM_FRAGMENT_TAG = "HelpSelfieConfirmFragment";
    /**
     * Upper bound for sHintShowCount; showCapturedImage stops incrementing once the count reaches
     * 2.
     */
    private static final int MAX_HINT_SHOW_COUNT = 2;
    /**
     * Set in showConfirmFragment and nulled by removeConfirmFragment only when it was visible; its
     * visibility decides shouldResumeCamera and the key and back handling.
     */
    private HelpSelfieConfirmFragment mConfirmFragment;
    /**
     * Looked up lazily from anchorStub in showAnchorView, so it stays null until handover mode is
     * first entered; every other use checks for null.
     */
    private HelpSelfieAnchorView mAnchorView;
    /**
     * A single span instance; calling setSpan again on the cleared builder simply re-attaches it
     * at the new range.
     */
    private ForegroundColorSpan mHighlightSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.color_fb5986));
    /**
     * Reused by updateTipText, which clears and refills it on each call.
     */
    private SpannableStringBuilder mTipText = new SpannableStringBuilder();
    /**
     * Posts the 3 s auto-hide of the photo-count label; hideCountdown clears it.
     */
    private Handler mCountdownHandler = new Handler();
    /**
     * True during the 5 s window after the first handover capture; while set, updateTipText shows
     * the retake text instead of the anchor-check text.
     */
    private boolean mRetakeMode;
    /**
     * Posts hideHandoverTip 3 s after the tip appears; cleared in onDestroy.
     */
    private Handler mTipHandler = new Handler();
    /**
     * Posts resetCaptureState 5 s after the first handover capture; cleared in onDestroy.
     */
    private Handler mFlashHandler = new Handler();
    /**
     * Ensures that only the first valid handover frame in a window starts retake mode and the 5 s
     * reset timer.
     */
    private boolean mCaptureStarted;
    /**
     * Latest anchor-check flags from the segments LiveData; only a two-element array is counted,
     * and any other length counts as zero anchors.
     */
    private boolean[] mCheckedResult;
    /**
     * 拍摄结果保存成功的计数, 最多记2次
     */
    private static int sHintShowCount = 0;
    /**
     * Lets updateTipText vibrate only when the count rises, for example from 1 to 2, and not when
     * it stays the same or falls.
     */
    private int mLastBgCheckCount = 0; //上一次检测到的背景瞄点个数

    /**
     * When true, startHandoverIfNeeded shows the handover tip first; hideHandoverTip sets it false
     * once the tip goes away.
     */
    private boolean mTipEnabled;
    /**
     * Set when a photo is saved; showCountdown displays the photo count only while this is true,
     * and the 3 s hide clears it.
     */
    private boolean mShowPhotoCount;
    /**
     * Rotation recorded from the frame at the first-phase capture; handover-mode tip text and
     * control rotation use it instead of the live angle.
     */
    private int mCurrentAngle;
    /**
     * True between onHandoverChange(true) and exitHandover; selects the shutter, back, tip and
     * capture behaviour for each mode.
     */
    private boolean mInHandover;
    /**
     * Last orientation from the progress LiveData; exitHandover restores the first-phase layout
     * with it.
     */
    private int mLastAngle;
    /**
     * 点击快门后, 等待帧回调再处理拍照
     */
    private boolean mPendingShoot;
    /**
     * Read from the IS_SHORTCUT intent extra, reported as is_shotcut in analytics, and returned by
     * shouldSkipAdCheck.
     */
    private boolean mIsShortcut;
    /**
     * Lets the first onResume keep the shortcut flag read in onBeforeBind; onResume clears this
     * flag after it runs.
     */
    private boolean mSkipResumeReset;
    /**
     * Bitmap of the latest preview result; showCapturedImage compares it by identity with the
     * current result and then clears it, as do exitHandover and showCaptureResult's reset.
     */
    private Bitmap mPendingBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_selfie;
    }

    @Override
    public int getCameraLayoutId() {
        return R.id.mMTCameraLayout;
    }

    @Override
    public int getFocusViewId() {
        return R.id.mFocusView;
    }

    @Override
    public boolean isPreviewEnabled() {
        return false;
    }

    @Override
    public boolean shouldResumeCamera() {
        // 当前正在显示确定页面, 则不要打开相机
        return mConfirmFragment == null || !mConfirmFragment.isVisible();
    }

    @Override
    protected void onBeforeBind() {
        super.onBeforeBind();
        // Pushes the content below the top margin reported by CameraConfigViewModel.
        binding.getRoot().setPadding(0, CameraConfigViewModel.Companion.getTopMargin(), 0, 0);
        // Read before the first onResume so that resume can log the shortcut value for the initial
        // launch.
        mIsShortcut = getIntent().getBooleanExtra("IS_SHORTCUT", false);
        // 首次 onResume 不重置 shortcut 标记
        mSkipResumeReset = true;
    }

    @Override
    public void setupViews() {
        // The exit label runs the same priority chain as a hardware back press.
        binding.tvExit.setOnClickListener(view -> onBackPressed());
        binding.ivAlbum.setOnClickListener(new InputPicClickListener(this));

        /*快门*/
        binding.btnShutter.setOnClickListener(new ShutterClickListener(this));
        binding.btnHandoverShutter.setOnClickListener(new HelpSelfieViewClickListener(this));
        binding.ivHandover.setOnClickListener(new HandoverClickListener(this));
        // Tapping the guide mask collapses the guide through the two-step animation and then
        // continues into startHandoverIfNeeded.
        binding.handoverGuideMask.setOnClickListener((view) -> {
            //收起帮拍引导
            if (!ClickThrottle.isFastClick()) {
                binding.handoverGuideMask.setVisibility(View.GONE);
                animateHandover(true);
            }
        });

        binding.rotateHintMask.setOnClickListener(new HelpSelfieActivityClickListener(this));

        // Each observer forwards one view-model stream to one handler; the handlers share the
        // activity fields, so the order in which values arrive matters more than the order of
        // registration.
        viewModel.getCaptureLiveData().observe(this, this::onCaptureChange);
        viewModel.getReadyLiveData().observe(this, this::onHandoverDismissChange);
        viewModel.getProgressLiveData().observe(this, this::onAngleChange);
        viewModel.getFlagLiveData().observe(this, this::onHandoverChange);
        viewModel.getResultLiveData().observe(this, this::onResultChange);
        viewModel.getSavePathLiveData().observe(this, this::onImageChange);
        viewModel.getCountLiveData().observe(this, this::onCountdownChange);
        viewModel.getPathLiveData().observe(this, this::onPreviewChange);
        viewModel.getSegmentsLiveData().observe(this, this::onCheckedChange);
        viewModel.getEnabledLiveData().observe(this, this::onPreConfirmChange);

        // The guide appears only on the first run, because markGuideShown is called right after
        // showing it. On later runs the tip or handover views start at once. mTipEnabled is true
        // in both branches, so the tip still shows once when the guide is collapsed.
        if (HelpSelfieConfig.isGuideShown()) {
            mTipEnabled = true;
            startHandoverIfNeeded();
        } else {
            binding.handoverGuideMask.setVisibility(View.VISIBLE);
            binding.includeHandoverGuide.guideContainer.setVisibility(View.VISIBLE);
            mTipEnabled = true;
            HelpSelfieConfig.markGuideShown();
        }
    }

    void onInputPicClick(View view) {
        //进入帮拍图片选择界面
        if (!ClickThrottle.isFastClick()) {
            // The mode label sent to analytics reflects whether handover mode is active.
            String mode = mInHandover ? "帮拍页" : "拍摄取景页";
            StatisticsAgent.logEventWithPair("handover_inputpic", "mode", mode);
            hideCountdown();
            // The album opens only when the view model has a save path; the count label is hidden
            // either way.
            String savedPath = viewModel.getSavedPath();
            if (savedPath != null) {
                BpAlbumJumpRouter.Companion.toHelpSelfieAlbum(this
                        , savedPath);
            }
        }
    }

    void onShutterClickListener(View v) {
        // Requires an idle camera. The capture mask shown in the first phase makes
        // dispatchKeyEvent ignore shutter keys until a result or an invalid frame clears it, and
        // mPendingShoot makes onCaptureResult process the next frame.
        if (!ClickThrottle.isFastClick() && viewModel.isCameraIdle()) {
            if (!mInHandover) {
                binding.captureMask.setVisibility(View.VISIBLE);
            }
            mPendingShoot = true;
            viewModel.startCapture(true);
        }
    }

    void onTakePhotoClick(View view) {
        //帮拍模式下拍照
        if (!ClickThrottle.isWithinInterval(100L)) {
            viewModel.startCapture(true);
        }
    }

    void onHandoverClickListener(View view) {
        //重新显示帮拍引导
        if (!ClickThrottle.isFastClick()) {
            animateHandover(false);
        }
    }

    /**
     * Hides the rotate hint and marks it shown, so showCameraRotateHint returns early from then
     * on, and restores the tip text it had hidden.
     */
    void onPreviewClickListener(View view) {
        binding.rotateHintMask.setVisibility(View.GONE);
        HelpSelfieConfig.markGiveOthersShown();
        ViewStubUtils.setGone(binding.rotateHintStub);
        binding.tvTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLayoutSizeChanged(int width, int height) {
        // Keeps the preview placeholder as tall as the camera layout.
        ViewUtils2.setHeight(binding.previewPlaceholder, height);
    }

    @Override
    @android.annotation.SuppressLint("RestrictedApi")
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Volume and camera keys act as the shutter. Every action for these keys is consumed, but
        // only ACTION_UP does anything, so one press fires once.
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_CAMERA:
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (mConfirmFragment != null && mConfirmFragment.isVisible()) {
                        StatisticsAgent.logEventNoParams("handover_pre_confirm_cont");
                        // Pressing a shutter key while the confirm fragment is visible confirms
                        // it; the flag value reaches onHandoverChange and enters handover mode.
                        viewModel.getFlagLiveData().setValue(true);
                    } else if (binding.captureMask.getVisibility() == View.VISIBLE) {
                        // 拍照处理中, 忽略按键
                        return true;
                    } else if (binding.handoverGuideMask.getVisibility() == View.VISIBLE) {
                        // 帮拍引导显示时, 收起引导
                        binding.handoverGuideMask.performClick();
                    } else if (binding.rotateHintStub.getRoot() != null && binding.rotateHintStub.getRoot().getVisibility() == View.VISIBLE) {
                        // The rotate hint is dismissed through its mask, the same as a tap.
                        binding.rotateHintMask.performClick();
                    } else if (mConfirmFragment == null || !mConfirmFragment.isVisible()) {
                        if (mInHandover) {
                            binding.btnHandoverShutter.performClick();
                        } else {
                            binding.btnShutter.performClick();
                        }
                    }
                }
                return true;
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Back resolves the topmost layer first: the guide, then the confirm fragment, then the
        // rotate hint, then handover mode, and only then leaves the screen.
        if (binding.handoverGuideMask.getVisibility() == View.VISIBLE) {
            //帮拍引导显示时点击back, 收起引导
            binding.handoverGuideMask.performClick();
        } else if (mConfirmFragment != null && mConfirmFragment.isVisible()) {
            // Setting enabled to true reaches onPreConfirmChange, which discards the confirm page
            // and returns to the first phase.
            viewModel.getEnabledLiveData().setValue(true);
        } else if (binding.rotateHintStub.getRoot() != null && binding.rotateHintStub.getRoot().getVisibility() == View.VISIBLE) {
            binding.rotateHintMask.performClick();
        } else if (mInHandover) {
            StatisticsAgent.logEventNoParams("handover_appr_back");
            exitHandover();
        } else {
            StatisticsAgent.logEventNoParams("handover_pre_clk_home");
            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending tip and flash callbacks so they do not run against views after
        // destruction.
        if (mTipHandler != null) {
            mTipHandler.removeCallbacksAndMessages(null);
        }
        if (mFlashHandler != null) {
            mFlashHandler.removeCallbacksAndMessages(null);
        }
        if (mAnchorView != null) {
            mAnchorView.stopRotation();
        }
        // Stops the looping animation; onHandoverDismissChange and setHandoverViews start it
        // again.
        binding.handoverAnimView.stopAnim();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-reads the shortcut flag from the delivered intent.
        mIsShortcut = intent.getBooleanExtra("IS_SHORTCUT", false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Rotation and animation stop while paused; onHandoverDismissChange restarts them when
        // their views are visible.
        if (mAnchorView != null) {
            mAnchorView.stopRotation();
        }
        binding.handoverAnimView.stopAnim();
    }

    @Override
    protected void onResume() {
        // After the first resume, each resume clears mIsShortcut before the analytics below are
        // logged.
        if (!mSkipResumeReset) {
            mIsShortcut = false;
        }
        mSkipResumeReset = false;
        super.onResume();
        // Refreshes the saved-photo count for the current save path each time the screen resumes.
        viewModel.queryPhotoCount(viewModel.getSavedPath(), true);
        // The page-appear events are skipped while the confirm fragment covers the camera.
        if (mConfirmFragment == null || !mConfirmFragment.isVisible()) {
            if (mInHandover) {
                StatisticsAgent.logEventNoParams("handover_appr");
            } else {
                String shortcutVal = mIsShortcut ? "yes" : "no";
                StatisticsAgent.logEventWithPair("handover_pre_appr", "is_shotcut", shortcutVal);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the pending count hide and hides the label when the screen leaves view.
        hideCountdown();
    }

    @Override
    protected boolean shouldSkipAdCheck() {
        return mIsShortcut;
    }

    /**
     * Receives the path of a newly saved image from the save-path LiveData.
     */
    public void onImageChange(String path) {
        showCapturedImage(path);

    }

    @Override
    protected void reportPageView() {
        // Reports a page view to SPM, using the activity's simple class name as the page id.
        com.renvozo.library.hwanalytics.spm.model.PositionModel positionModel = new com.renvozo.library.hwanalytics.spm.model.PositionModel();
        positionModel.setPageObject(this);
        positionModel.setPageId(HelpSelfieActivity.class.getSimpleName());
        SPMManager.getInstance().onPositionEnter(positionModel);
    }

    /**
     * Any value removes the confirm fragment, resumes the camera and clears the capture mask. Only
     * true enters handover mode: it flips the view model, swaps the shutters, lays out the tip and
     * controls at the angle recorded at capture, shows the rotate hint until it is marked shown,
     * and shows the anchor overlay.
     */
    public void onHandoverChange(Boolean enable) {
        removeConfirmFragment();
        viewModel.resumeCamera();
        binding.captureMask.setVisibility(View.GONE);
        if (enable != null && enable) {
            mInHandover = true;
            StatisticsAgent.logEventNoParams("handover_appr");
            binding.tvExit.setText(R.string.if_left_camera);
            binding.ivHandover.setVisibility(View.GONE);
            binding.handoverAnimView.stopAnim();
            binding.handoverAnimView.setVisibility(View.GONE);
            binding.btnShutter.setVisibility(View.INVISIBLE);
            binding.btnHandoverShutter.setVisibility(View.VISIBLE);
            viewModel.setFlipped(true);
            updateTipText(mCurrentAngle);
            rotateViews(mCurrentAngle);
            if (!HelpSelfieConfig.isGiveOthersShown()) {
                showCameraRotateHint(mCurrentAngle);
            }
            showAnchorView();
        }
    }

    public void onResultChange(HelpSelfieViewModel.PreviewResult result) {
        showCaptureResult(result);
    }

    public void onCountdownChange(Integer count) {
        showCountdown(count);
    }

    /**
     * True means the user went back from the confirm page: it resumes the camera, restores the
     * animation and removes the fragment. Any value clears the capture mask.
     */
    public void onPreConfirmChange(Boolean enable) {
        binding.captureMask.setVisibility(View.GONE);
        if (enable != null && enable) {
            StatisticsAgent.logEventNoParams("handover_pre_confirm_back");
            String shortcutVal = mIsShortcut ? "yes" : "no";
            StatisticsAgent.logEventWithPair("handover_pre_appr", "is_shotcut", shortcutVal);
            viewModel.resumeCamera();
            binding.handoverAnimView.setVisibility(View.VISIBLE);
            removeConfirmFragment();
        }
    }


    public void onAngleChange(Integer angle) {
        updateAngle(angle);
    }

    public void onCheckedChange(boolean[] checkResult) {
        updateCheckedResult(checkResult);
    }

    public void onCaptureChange(SimpleCameraViewModel.FrameResult frameCallbackSession) {
        onCaptureResult(frameCallbackSession);
    }

    public void onPreviewChange(String savePath) {
        refreshPreview(savePath);
    }

    /**
     * Fires on the ready LiveData and ignores its value; it only restarts the animation and the
     * anchor rotation for views that are currently visible.
     */
    public void onHandoverDismissChange(Boolean enable) {
        if (binding.handoverAnimView.getVisibility() == View.VISIBLE) {
            binding.handoverAnimView.startAnim();
        }
        if (mAnchorView != null && mAnchorView.getVisibility() == View.VISIBLE) {
            mAnchorView.scheduleRotation();
        }
    }

    /**
     * Runs 3 s after showTipIfEnabled. Turning the tip off means later calls to
     * startHandoverIfNeeded go straight to the handover views.
     */
    void hideHandoverTip() {
        mTipEnabled = false;
        binding.handoverTip.setVisibility(View.GONE);
        setHandoverViews(true);
    }

    /**
     * Shows or hides the first-phase controls together and resets the tip to the background text.
     * The animation starts only while the activity is resumed, and onHandoverDismissChange starts
     * it later otherwise.
     */
    private void setHandoverViews(boolean visible) {
        binding.tvTip.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.tvTip.setText(R.string.help_to_take_bg);
        binding.ivHandover.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.tvExit.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.handoverAnimView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            if (resumed) {
                binding.handoverAnimView.startAnim();
            }
        } else {
            binding.handoverAnimView.stopAnim();
        }
    }

    /**
     * Removes the fragment only when it is visible, committing synchronously so that isVisible
     * checks right after see the change, and tolerating a commit after state is saved. The result
     * layer is hidden in every case.
     */
    private void removeConfirmFragment() {
        if (mConfirmFragment != null && mConfirmFragment.isVisible()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(mConfirmFragment)
                    .commitNowAllowingStateLoss();
            mConfirmFragment = null;
        }
        binding.resultLayer.setVisibility(View.GONE);
    }

    /**
     * Null angles are ignored. In handover mode only the handover tip follows the device; the
     * other tip and controls keep mCurrentAngle until exitHandover.
     */
    private void updateAngle(Integer rotate) {
        if (rotate != null) {
            mLastAngle = rotate;
            if (binding.handoverTip.getVisibility() == View.VISIBLE) {
                viewModel.rotateView(binding.handoverTip, rotate);
            }
            if (!mInHandover) {
                updateTipText(rotate);
                rotateViews(rotate);
                showCameraRotateHint(rotate);
            }
        }
    }

    /**
     * Restores the first-phase controls and label, and drops the anchor's base bitmap and pending
     * bitmap. It lays out with mLastAngle, the live orientation, not the capture angle.
     */
    private void exitHandover() {
        mInHandover = false;
        viewModel.setFlipped(false);
        binding.tvExit.setText(R.string.if_close_camera);
        binding.tvExit.setVisibility(View.VISIBLE);
        binding.ivHandover.setVisibility(View.VISIBLE);
        binding.btnShutter.setVisibility(View.VISIBLE);
        binding.btnHandoverShutter.setVisibility(View.GONE);
        binding.handoverAnimView.setVisibility(View.VISIBLE);
        binding.handoverAnimView.startAnim();
        String shortcutVal = mIsShortcut ? "yes" : "no";
        StatisticsAgent.logEventWithPair("handover_pre_appr", "is_shotcut", shortcutVal);
        if (mAnchorView != null) {
            mAnchorView.stopRotation();
            mAnchorView.setBaseBitmap(null);
            mAnchorView.setVisibility(View.GONE);
        }
        updateTipText(mLastAngle);
        rotateViews(mLastAngle);
        binding.resultLayer.setVisibility(View.GONE);
        mPendingBitmap = null;
    }

    /**
     * Runs only in handover mode until the hint is marked shown. It inflates the stub once and
     * then shows the portrait icon for 0 and 180 and the landscape icon for 90 and 270. For
     * example, angle 90 shows the landscape icon rotated by 180, while 270 shows it unrotated.
     */
    private void showCameraRotateHint(int angle) {
        if (!mInHandover || HelpSelfieConfig.isGiveOthersShown()) {
            return;
        }
        if (!binding.rotateHintStub.isInflated()) {
            ViewStubUtils.show(binding.rotateHintStub);
        }
        HelpSelfieGuideBaseBinding headBinding = DataBindingUtil.bind(binding.rotateHintStub.getRoot());
        if (headBinding == null) {
            return;
        }
        binding.tvTip.setVisibility(View.GONE);
        binding.rotateHintMask.setVisibility(View.VISIBLE);
        headBinding.ivPortraitHint.setVisibility(angle == 90 || angle == 270 ? View.GONE : View.VISIBLE);
        headBinding.ivLandscapeHint.setVisibility(angle == 90 ? View.VISIBLE : (angle == 270 ? View.VISIBLE : View.GONE));
        viewModel.rotateView(headBinding.ivPortraitHint, angle);
        headBinding.ivLandscapeHint.setRotation(angle == 90 ? 180 : 0);
        // Text positioning is posted to a later main-thread message because positionView reads the
        // camera container's size.
        headBinding.tvHintTitle.post(() -> rotateIconViews(headBinding, angle));
    }

    /**
     * The album container is rotated only while its thumbnail is visible, and the handover shutter
     * only while it is shown.
     */
    private void rotateViews(int angle) {
        viewModel.rotateView(binding.ivHandover, angle);
        viewModel.rotateView(binding.tvExit, angle);
        if (binding.btnHandoverShutter.getVisibility() == View.VISIBLE) {
            viewModel.rotateView(binding.btnHandoverShutter, angle);
        }
        if (binding.ivAlbum.getVisibility() == View.VISIBLE) {
            viewModel.rotateView(binding.albumContainer, angle);
        }
    }

    /**
     * Chooses the tip text. Outside handover it is always the background text. In handover it is
     * the retake text during the 5 s window, otherwise the text for the number of detected
     * anchors. For example, flags {true,false} give pls_check_bg_1 and a count of 1, and the phone
     * vibrates if the previous count was 0 and the tip is visible.
     */
    private void updateTipText(int angle) {
        int textId = R.string.help_to_take_bg;
        int checkCount = 0;
        if (mInHandover) {
            if (mRetakeMode) {
                textId = R.string.pls_take_again;
            } else {
                textId = R.string.pls_check_bg_0;
                if (mCheckedResult != null && mCheckedResult.length == 2) {
                    if (mCheckedResult[0] && mCheckedResult[1]) {
                        //全都检测到
                        textId = R.string.pls_check_bg_2;
                        checkCount = 2;
                    } else if (mCheckedResult[0] || mCheckedResult[1]) {
                        //其中1个检测到
                        textId = R.string.pls_check_bg_1;
                        checkCount = 1;
                    }
                }

                if (binding.tvTip.getVisibility() == View.VISIBLE &&
                        mLastBgCheckCount < checkCount) {
                    //当前检查的个数 大于上一次检查的个数, 震动提示
                    VibratorUtils.vibrateShort();
                }
                // Retake mode skips this assignment, so the previous count carries over until the
                // anchor check resumes.
                mLastBgCheckCount = checkCount;
            }
        }
        // The count bookkeeping above runs even when finishing; only the view update is skipped.
        if (isFinishing()) {
            return;
        }
        mTipText.clear();
        String text = ResourceUtils.getString(textId);
        mTipText.append(text);
        if (text.contains("「") && text.contains("」")) {
            // The highlight covers both brackets and the text between them. For "A「B」C" the span
            // runs from index 1 to the exclusive end 4.
            mTipText.setSpan(mHighlightSpan, text.indexOf("「"), text.indexOf("」") + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // 部分语言下将「」替换为普通引号
            if (!LanguageUtils.isChineseMode(this) && !LanguageUtils.isJapaneseMode(this)) {
                // Each replacement swaps one character for one character, so indices taken from
                // the original text stay valid for the second replacement and the span range does
                // not shift.
                mTipText.replace(text.indexOf("「"), text.indexOf("「") + 1, "\"");
                mTipText.replace(text.indexOf("」"), text.indexOf("」") + 1, "\"");
            }
        }
        binding.tvTip.setText(mTipText);
        if (!mInHandover) {
            // Outside handover the tip is centred in the camera container and counter-rotated. For
            // example, angle 90 rotates it by 270.
            viewModel.positionView(binding.tvTip, binding.cameraContainer.getWidth() / 2F, binding.cameraContainer.getHeight() / 2F, 360 - angle, angle, true);
        }
    }

    /**
     * Inflates the stub and finds the view once. It then feeds the view model's anchor points and
     * base bitmap and the configured radius scale, starts the rotation schedule, and hides the
     * result layer.
     */
    private void showAnchorView() {
        if (!binding.anchorStub.isInflated()) {
            ViewStubUtils.show(binding.anchorStub);
        }
        if (mAnchorView == null) {
            mAnchorView = binding.anchorStub.getRoot().findViewById(R.id.selfie_anchor_view);
        }
        mAnchorView.setVisibility(View.VISIBLE);
        mAnchorView.setAnchorRadius(HelpSelfieConfig.getAnchorScale());
        mAnchorView.setAnchorPoints(viewModel.getPoints());
        mAnchorView.setBaseBitmap(viewModel.getBitmap());
        mAnchorView.scheduleRotation();
        binding.resultLayer.setVisibility(View.GONE);
    }

    /**
     * Cancels the pending 3 s hide and hides the count label at once.
     */
    private void hideCountdown() {
        mCountdownHandler.removeCallbacksAndMessages(null);
        mShowPhotoCount = false;
        binding.tvPhotoCount.setVisibility(View.GONE);
    }

    private void showExitDialog() {
        if (!isFinishing()) {
            // The tip dialog's callback clears the capture mask and dismisses the dialog, which
            // lets shutter keys work again.
            XDialogKt.buildTips(ResourceUtils.getString(R.string.to_simple_bg),
                    null,
                    ResourceUtils.getString(R.string.bec_wallet_text19), null, false, 2, null, dialog -> {
                        binding.captureMask.setVisibility(View.GONE);
                        ((CommonDialog) dialog).dismiss();
                        return null;
                    }).showDialog();
        }
    }

    private void showConfirmFragment(HelpSelfieViewModel.PreviewResult result) {
        // Reuses the fragment under the tag when one exists and hands it the new result. The
        // anchor mask is cleared before it appears.
        mConfirmFragment = (HelpSelfieConfirmFragment) getSupportFragmentManager()
                .findFragmentByTag(CONFIRM_FRAGMENT_TAG);
        if (mConfirmFragment == null) {
            mConfirmFragment = new HelpSelfieConfirmFragment();
        }
        mConfirmFragment.setCallback(result);
        if (mAnchorView != null) {
            mAnchorView.clearMask();
        }
        // Three cases: not added means add and show; added but hidden means show; already visible
        // means only clear the capture mask.
        if (!mConfirmFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.selfie_result_container, mConfirmFragment, CONFIRM_FRAGMENT_TAG)
                    .show(mConfirmFragment)
                    .commitNowAllowingStateLoss();
        } else if (!mConfirmFragment.isVisible()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .show(mConfirmFragment)
                    .commitNowAllowingStateLoss();
        } else {
            binding.captureMask.setVisibility(View.GONE);
        }
    }

    /**
     * A non-null result opens the confirm page and remembers its bitmap. A null result shows the
     * exit dialog and returns to a live camera.
     */
    private void showCaptureResult(HelpSelfieViewModel.PreviewResult result) {
        if (result != null) {
            showConfirmFragment(result);
            mPendingBitmap = result.getBitmap();
        } else {
            showExitDialog();
            removeConfirmFragment();
            viewModel.resumeCamera();
        }
    }

    private void showCapturedImage(String savePath) {
        // Empty or null paths are ignored.
        if (TextUtils.isEmpty(savePath)) {
            return;
        }
        HelpSelfieViewModel.PreviewResult result = viewModel.getResultLiveData().getValue();
        // The hint counter counts a save only when the current preview result is the same bitmap
        // object as mPendingBitmap, and stops at MAX_HINT_SHOW_COUNT.
        if (result != null && result.getBitmap() == mPendingBitmap
                && sHintShowCount < MAX_HINT_SHOW_COUNT) {
            sHintShowCount++;
        }
        mShowPhotoCount = true;
        binding.ivAlbum.setVisibility(View.VISIBLE);
        // Score show state 1 advances to 2 on the first saved image; other states are left
        // unchanged.
        if (HelpSelfieConfig.getScoreShowState() == 1) {
            HelpSelfieConfig.setScoreShowState(2);
        }
        GlideProxy.withActivity(this).load(savePath).into(binding.ivAlbum);
        // Re-queries the photo count with false, where onResume passes true; the count returns
        // through the count LiveData to showCountdown.
        viewModel.queryPhotoCount(viewModel.getSavedPath(), false);
        mPendingBitmap = null;
        // 拍摄流程结束
        HomeDeepLinkAnalyze.Companion.getInstance().clearDeepLink();
    }

    /**
     * The album container is shown first. A positive count is displayed only when a save has just
     * happened, then hidden after 3 s, with any earlier hide timer cancelled. A count of zero or
     * less resets the thumbnail and hides the container.
     */
    private void showCountdown(Integer count) {
        binding.albumContainer.setVisibility(View.VISIBLE);
        if (count == null || count > 0) {
            if (mShowPhotoCount) {
                binding.tvPhotoCount.setVisibility(View.VISIBLE);
                binding.tvPhotoCount.setText(String.valueOf(count));
                mCountdownHandler.removeCallbacksAndMessages(null);
                mCountdownHandler.postDelayed(this::hideCountdownLabel, 3000);
            }
        } else {
            binding.ivAlbum.setImageResource(R.drawable.gray_bg_radius_30);
            binding.albumContainer.setVisibility(View.GONE);
        }
    }

    private void refreshPreview(String filePath) {
        // Reloads the thumbnail only when the album container is visible and the file exists.
        if (binding.albumContainer.getVisibility() == View.VISIBLE && new File(filePath).exists()) {
            GlideProxy.withActivity(this).load(filePath).into(binding.ivAlbum);
        }
    }

    void hideCountdownLabel() {
        mShowPhotoCount = false;
        binding.tvPhotoCount.setVisibility(View.GONE);
    }

    /**
     * Returns true when the tip was shown, so startHandoverIfNeeded leaves the view switch to
     * hideHandoverTip 3 s later.
     */
    private boolean showTipIfEnabled() {
        if (!mTipEnabled) {
            return false;
        }
        binding.handoverTip.setVisibility(View.VISIBLE);
        mTipHandler.removeCallbacksAndMessages(null);
        // 3 S 后消失
        mTipHandler.postDelayed(this::hideHandoverTip, 3000);
        return true;
    }

    /**
     * Centres the hint title and content in the camera container and counter-rotates them by the
     * given angle.
     */
    private void rotateIconViews(HelpSelfieGuideBaseBinding headBinding, int angle) {
         viewModel.positionView(headBinding.tvHintTitle, binding.cameraContainer.getWidth() / 2F,
                 binding.cameraContainer.getHeight() / 2F, 360 - angle, angle, true);
         viewModel.positionView(headBinding.tvHintContent, binding.cameraContainer.getWidth() / 2F, binding.cameraContainer.getHeight() / 2F, 360 - angle, angle, true);
    }


    /**
     * 收起引导的动画分两步：
     * 1. 缩小
     * 2. 移动到入口按钮的位置并淡出
     *
     * @param activating true 收起帮拍引导, false 显示帮拍引导
     */
    private void animateHandover(boolean activating) {
        // Step one runs the four scale animators together for 300 ms: the circle shrinks from 40x
        // to 1x while the guide shrinks from 1 to 0.025. Move targets are computed now as the
        // offset from the container centre to the centre of ivHandover. For example, left 900,
        // right 1000 and width 1080 give 950 - 540 = 410.
        if (activating) {

            AnimatorSet wholeSet = new AnimatorSet();
            ObjectAnimator scaleCircleX = ObjectAnimator.ofFloat(binding.guideCircle, "scaleX", 40, 1).setDuration(300);
            ObjectAnimator scaleCircleY = ObjectAnimator.ofFloat(binding.guideCircle, "scaleY", 40, 1).setDuration(300);
            ObjectAnimator scaleGuideX = ObjectAnimator.ofFloat(binding.includeHandoverGuide.guideContainer, "scaleX", 1, 0.025F).setDuration(300);
            ObjectAnimator scaleGuideY = ObjectAnimator.ofFloat(binding.includeHandoverGuide.guideContainer, "scaleY", 1, 0.025F).setDuration(300);
            ObjectAnimator moveCircleX = ObjectAnimator.ofFloat(binding.guideCircle, "translationX", 0, (binding.ivHandover.getLeft() + binding.ivHandover.getRight()) / 2F - binding.cameraContainer.getWidth() / 2F).setDuration(300);
            ObjectAnimator moveCircleY = ObjectAnimator.ofFloat(binding.guideCircle, "translationY", 0, (binding.ivHandover.getTop() + binding.ivHandover.getBottom()) / 2F - binding.cameraContainer.getHeight() / 2F).setDuration(300);
            ObjectAnimator moveGuideX = ObjectAnimator.ofFloat(binding.includeHandoverGuide.guideContainer, "translationX", 0,
                    (binding.ivHandover.getLeft() + binding.ivHandover.getRight()) / 2F - binding.cameraContainer.getWidth() / 2F).setDuration(300);
            ObjectAnimator moveGuideY = ObjectAnimator.ofFloat(binding.includeHandoverGuide.guideContainer, "translationY", 0,
                    (binding.ivHandover.getTop() + binding.ivHandover.getBottom()) / 2F - binding.cameraContainer.getHeight() / 2F).setDuration(300);
            ObjectAnimator fadeCircle = ObjectAnimator.ofFloat(binding.guideCircle, "alpha", 1F, 0F).setDuration(300);
            ObjectAnimator fadeGuide = ObjectAnimator.ofFloat(binding.includeHandoverGuide.guideContainer, "alpha", 1F, 0F).setDuration(300);
            wholeSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    AnimatorSet moveSet = new AnimatorSet();
                    // Step two plays the four moves together, and both fades after them.
                    moveSet.play(moveCircleX).with(moveCircleY).with(moveGuideX).with(moveGuideY).before(fadeCircle).before(fadeGuide);
                    moveSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            binding.includeHandoverGuide.guideContainer.setVisibility(View.GONE);
                            // After the guide is gone, the handover tip or the views are shown.
                            startHandoverIfNeeded();
                        }
                    });
                    moveSet.start();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            wholeSet.playTogether(scaleCircleX, scaleCircleY, scaleGuideX, scaleGuideY);
            wholeSet.start();
        } else {
            // The show branch hides the first-phase controls, resets the transforms left by an
            // earlier collapse, and grows the guide from scale 0 to 1 over 300 ms.
            setHandoverViews(false);
            binding.includeHandoverGuide.guideContainer.setVisibility(View.VISIBLE);
            binding.handoverGuideMask.setVisibility(View.VISIBLE);
            binding.includeHandoverGuide.guideContainer.setAlpha(1f);
            binding.includeHandoverGuide.guideContainer.setScaleX(0f);
            binding.includeHandoverGuide.guideContainer.setScaleY(0f);
            binding.includeHandoverGuide.guideContainer.setTranslationX(0f);
            binding.includeHandoverGuide.guideContainer.setTranslationY(0f);
            binding.includeHandoverGuide.guideContainer.animate().scaleX(1).scaleY(1).setDuration(300).start();

        }

    }

    /**
     * Does nothing in handover mode. Otherwise it shows the tip when enabled, or switches the
     * views at once.
     */
    private void startHandoverIfNeeded() {
        if (mInHandover || showTipIfEnabled()) {
            return;
        }

        // 没有提示信息, 直接切换
        setHandoverViews(true);
    }

    private void onCaptureResult(SimpleCameraViewModel.FrameResult frameCallbackSession) {
        // Frames with a missing or invalid preview bitmap only clear the capture mask, so the
        // shutter becomes usable again.
        if (frameCallbackSession != null && com.renvozo.library.image2.BitmapUtil.isValid(frameCallbackSession.getPreviewBitmap())) {
            if (mInHandover) {
                // The first valid frame in a window starts 5 s of retake mode and shows the album;
                // later frames in that window skip this block but are still saved.
                if (!mCaptureStarted) {
                    mCaptureStarted = true;
                    mRetakeMode = true;
                    updateTipText(mCurrentAngle);
                    binding.albumContainer.setVisibility(View.VISIBLE);
                    mFlashHandler.removeCallbacksAndMessages(null);
                    mFlashHandler.postDelayed(this::resetCaptureState, 5000);
                }
                // Counts anchors with the same rule as updateTipText: both flags give 2, one flag
                // gives 1, and anything else gives 0.
                int checkCount = 0;
                if (mCheckedResult != null && mCheckedResult.length == 2) {
                    if (mCheckedResult[0] && mCheckedResult[1]) {
                        checkCount = 2;
                    } else if (mCheckedResult[0] || mCheckedResult[1]) {
                        checkCount = 1;
                    }
                }
                Map<String, String> shootParams = new HashMap<>(2);
                shootParams.put("对准瞄点", String.valueOf(checkCount));
                shootParams.put("is_shotcut", mIsShortcut ? "yes" : "no");
                StatisticsAgent.sendEvent("handover_appr_shoot_clk", shootParams);
                viewModel.saveBitmap(frameCallbackSession.getPreviewBitmap());
            } else {
                // In the first phase only a frame requested by the shutter is handled; other
                // frames are ignored. The camera is released before processing, and the result
                // returns through the result LiveData to showCaptureResult.
                if (mPendingShoot) {
                    mPendingShoot = false;
                    // 记录拍照时的角度
                    mCurrentAngle = frameCallbackSession.getRotation();
                    viewModel.releaseCamera();
                    viewModel.processCapture(frameCallbackSession);
                }
            }
        } else {
            binding.captureMask.setVisibility(View.GONE);
        }
    }

    /**
     * Runs 5 s after the first handover capture; it restores the anchor-check tip and allows a new
     * window to start.
     */
    void resetCaptureState() {
        mRetakeMode = false;
        updateTipText(mCurrentAngle);
        mCaptureStarted = false;
    }

    /**
     * Null results are ignored and the previous flags stay. The anchor view always receives new
     * flags, but the tip is refreshed only in handover mode.
     */
    private void updateCheckedResult(boolean[] checkedResult) {
        if (checkedResult != null) {
            mCheckedResult = checkedResult;
            if (mAnchorView != null) {
                mAnchorView.setCheckedResult(checkedResult);
            }
            if (mInHandover) {
                updateTipText(mCurrentAngle);
            }
        }
    }
}
