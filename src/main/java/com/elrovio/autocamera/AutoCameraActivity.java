/*
 * Runs a group-photo camera screen that can shoot on its own: camera-ready, face-data,
 * focus-region and capture results arrive through view-model LiveData observed in setupViews, and
 * the handlers turn them into an on-screen face frame, a countdown and a capture request. A delay
 * setting of off, 3, 5 or 7 seconds, stored in CameraPreferences, gates the automatic path. It is
 * forced off until the human segmentation model is available, which onCameraReady either applies
 * at once or loads through ImageSegmentExecutor observers. Most handlers share the expanded state
 * of a gesture panel: while it is open the top controls are dimmed and capture triggers collapse
 * it instead of shooting. onBeforeBind creates the panel, capture animator and view switcher that
 * the later handlers dereference, so it must run before setupViews and before any camera event.
 */
package com.elrovio.autocamera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.SimpleColorFilter;
import com.elrovio.beautyplus.databinding.AutoCameraBinding;
import com.elrovio.beautyplus.databinding.LayoutCameraTimeTextBinding;
import com.elrovio.beautyplus.score.ScoreManager;
import com.elrovio.camera.lookwheel.EffectBean;
import com.elrovio.camera.mvp.SimpleFocusView;
import com.elrovio.camera.mvp.helper.CountdownHelper;
import com.elrovio.camera.mvp.helper.ViewAnimationHelper;
import com.elrovio.camera.mvp.helper.ViewStubUtils;
import com.elrovio.home.HomeDeepLinkAnalyze;
import com.elrovio.material.ImageSegmentExecutor;
import com.elrovio.material.download.SegmentModel;
import com.elrovio.mypage.album.BpAlbumJumpRouter;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.ViewUtils2;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.TimeCounter;
import com.elrovio.util.VibratorUtils;
import com.elrovio.util.common.SoundPlayer;
import com.elrovio.widget.ExposureSeekBar;
import com.elrovio.widget.NotchUtils;
import com.elrovio.widget.dialog.ScoreDialog;
import com.renvozo.core.types.FaceData;
import com.renvozo.library.hwanalytics.spm.SPMManager;
import com.renvozo.library.hwanalytics.spm.model.PositionModel;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.webview.utils.GsonUtils;
import com.elrovio.beautyplus.R;

import app.prefs.CameraSettings;
import app.util.AppContextHolder;
import app.log.debug.DebugLog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

/**
 * The binding and viewModel fields used throughout are inherited. Handlers here dereference them
 * without null checks, except hideBottomPanel, which can run late from a delayed post.
 */
public class AutoCameraActivity extends SimpleCameraActivity<AutoCameraBinding, AutoCameraViewModel> {

    public static final String TAG = AutoCameraActivity.class.getSimpleName();
    /**
     * Static, so the count outlives a single activity instance within the process; onCaptureResult
     * adds one per non-null result and stops adding once it reaches 3.
     */
    private static int autoShotCount = 0;

    /**
     * The positive values are the actual seconds handed to startCountDownTimer. handleClick cycles
     * 3 → 5 → 7 → off → 3, and restoreCountDown maps a stored -2 to 3 and any other negative to
     * off.
     */
    public @interface CountDownDelay {
        int DELAY_OFF = -1;
        int DELAY_3 = 3;
        int DELAY_5 = 5;
        int DELAY_7 = 7;
    }

    /**
     * 当前自拍倒计时时间 -1:关闭 3:3秒 5:5秒 7:7秒
     *
     * @see CountDownDelay
     */
    @CountDownDelay
    private int delaySeconds = -1;
    /**
     * Created lazily by startCountDownTimer, so it stays null until the first countdown; the
     * cancel handler and onPause check for null before hiding it.
     */
    private CountdownHelper captureHelper;
    /**
     * Its null state is the lazy-initialisation flag for captureHelper in startCountDownTimer; the
     * timing sound is loaded once, on that first call.
     */
    private SoundPlayer timerPlayer;
    /**
     * Built in onBeforeBind. Its expanded state is read by canTriggerCapture, isSegmenting,
     * onResume and every touch, key and slider handler, and collapsing it runs
     * updateControlsVisibility.
     */
    private ExpandablePanel expandablePanel;
    /**
     * Drives the animation toward a face rectangle; isAnimating keeps onFocusRegionSelected from
     * starting a second countdown while one animation is still running.
     */
    private CaptureAnimator faceFocusController;
    /**
     * Shows its second view while a countdown runs; the capture result, the cancel button and
     * onPause switch back to the first view.
     */
    private ViewSwitcher shutterController;
    /**
     * Started in each onResume; the elapsed value is logged in onPause as the screen's visible
     * time.
     */
    private TimeCounter appearanceTimer;
    /**
     * Records which path started the last capture (gesture countdown, tap or hardware key) so
     * reportCaptureStats can log it; it stays null until one of those paths runs.
     */
    private String shotTrigger;
    /**
     * Created on the first showGestureHint call and reused after that.
     */
    private ViewAnimationHelper gestureHintHelper;

    /**
     * True only while the head-scale slider reports touchState 1; canTriggerCapture and the
     * countdown's finish callback both refuse to shoot while it is set.
     */
    private boolean capturing;
    /**
     * Set when the switch button is pressed and cleared by the next onCameraReady; in between,
     * onFaceDataUpdated hides the face frame and tip and ignores the data.
     */
    private boolean switchingCamera;
    /**
     * 首次进入相机页面标识
     */
    private boolean firstLaunch = true;
    /**
     * 分割完成后，需要倒数标识
     */
    private boolean pendingCountDown;
    /**
     * 分割模型加载监听是否已注册
     */
    private boolean segmentObserving;
    /**
     * Reused buffer for the latest face rectangle. It is a copy, so the 62 dp upward shift on wide
     * layouts does not alter the view model's rectangle.
     */
    private RectF focusRect = new RectF();
    /**
     * 相机预览是否已就绪
     */
    public boolean cameraReady = false;

    /**
     * 延时隐藏手势设置面板
     */
    private Runnable hideTask = this::hideBottomPanel;
    /**
     * One listener serves every button; handleClick tells them apart by comparing view identity
     * with the binding fields.
     */
    private View.OnClickListener clickListener = this::handleClick;

    /**
     * Read from the IS_SHORTCUT extra in onCreate and onNewIntent; it skips the ad check and is
     * logged with every saved photo.
     */
    private boolean isShortcut = false;
    /**
     * Source label logged on each resume; a missing FROM extra keeps "miniapp".
     */
    private String fromSource = "miniapp";

    /**
     * 是否经历过 onPause，回到前台时用于刷新倒计时状态
     */
    public boolean paused = false;
    /**
     * 人脸数量
     */
    private int faceCount = 0;
    /**
     * 旋转角度
     */
    private int rotationDegree = 0;
    /**
     * 宽屏设备时 phoneLayout = false
     */
    private boolean phoneLayout = true;

    /**
     * Zero unless setupPreDrawLayout finds the capture view clipped, then negative. Its magnitude
     * feeds the capture tip's bottom margin and the gesture panel's bottom padding.
     */
    private int topOffset = 0;
    /**
     * Set by restoreCountDown when segmentation is not ready. The next onCameraReady clears it and
     * plays the entrance animation once, and restoreCountDown skips its own animation while it is
     * set.
     */
    private boolean needsGestureRefresh;

    /**
     * Expanded 状态下隐藏相关控件
     *
     * @param panelExpanded true 面板展开，控件不可点击 false 面板收起，控件可点击
     */
    private void updateControlsVisibility(boolean panelExpanded) {
        // On expand, the controls are dimmed and both tips hidden, and the early return keeps the
        // restore logic below for collapse only.
        if (panelExpanded) {
            setViewEnabledAlpha(binding.tvFlash, false);
            setViewEnabledAlpha(binding.tvAlbum, false);
            setViewEnabledAlpha(binding.ivCountDown, false);
            setViewEnabledAlpha(binding.tvSwitchCamera, false);
            binding.tvCaptureTip.setVisibility(View.GONE);
            binding.llCountDownTip.setVisibility(View.GONE);
            return;
        }
        setViewEnabledAlpha(binding.tvFlash, true);
        setViewEnabledAlpha(binding.tvAlbum, true);
        // The countdown button stays dimmed on collapse until segmentation is available.
        setViewEnabledAlpha(binding.ivCountDown, viewModel.isSegmentationAvailable());
        setViewEnabledAlpha(binding.tvSwitchCamera, true);
        // pendingCountDown is set on first-ever launch or when segmentation finished while the
        // panel was open; the deferred restore runs exactly once, here.
        if (pendingCountDown) {
            pendingCountDown = false;
            restoreCountDown();
        } else if (delaySeconds != -1 && viewModel.isSegmentationAvailable()) {
            binding.llCountDownTip.setVisibility(View.VISIBLE);
            // Cancelling first stops a fade that is still running from overriding this fade-in.
            binding.llCountDownTip.animate().cancel();
            binding.llCountDownTip.animate().setDuration(200).alpha(1f).start();
        }
    }


    /**
     * 隐藏手势设置面板
     */
    private void hideBottomPanel() {
        // hideTask can fire 3 or 10 seconds after it is posted, so binding is checked; onDestroy
        // also removes any pending post.
        if (binding != null) {
            binding.gestureEntry.animate().cancel();
            // The three gesture views go GONE in onAnimationEnd, after the 200 ms animation rather
            // than at once.
            binding.gestureEntry.animate().setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.gestureEntry.setVisibility(View.GONE);
                    binding.gesturePanel.setVisibility(View.GONE);
                    binding.gestureMask.setVisibility(View.GONE);
                }
            }).start();
            // Controls are re-enabled immediately, without waiting for the animation to end.
            setControlsEnabled(true);
        }
    }

    /**
     * 处理点击事件
     *
     * @param view 当前事件点击 view
     */
    void handleClick(View view) {
        if (view == binding.tvBack) {
            onBackPressed();
        } else if (view == binding.ivCountDown || view == binding.tvCountDown) {
            // Until segmentation is available, a countdown tap is ignored entirely: no cycling, no
            // saving, no hint.
            if (!viewModel.isSegmentationAvailable()) {
                return;
            }
            // Each tap moves one step: 3 → 5, 5 → 7, 7 → -1 (off), -1 → 3. A value outside these
            // four is left unchanged but is still saved and redisplayed.
            if (delaySeconds == CountDownDelay.DELAY_3) {
                delaySeconds = CountDownDelay.DELAY_5;
            } else if (delaySeconds == CountDownDelay.DELAY_5) {
                delaySeconds = CountDownDelay.DELAY_7;
            } else if (delaySeconds == CountDownDelay.DELAY_7) {
                delaySeconds = CountDownDelay.DELAY_OFF;
            } else if (delaySeconds == CountDownDelay.DELAY_OFF) {
                delaySeconds = CountDownDelay.DELAY_3;
            }
            StatisticsAgent.logEventWithPair("group_photo_clk_set", "set", "delay");
            // Saved so that restoreCountDown picks the same delay on the next launch.
            CameraPreferences.setCountDownTime(delaySeconds);
            // Passing true fades the countdown tip in for any value other than off;
            // updateCountDownText then flashes the new setting in the hint.
            refreshCountDownIcon(true);
            updateCountDownText();
        } else if (view == binding.tvAlbum) {
            BpAlbumJumpRouter.Companion.openAlbum(this);
            StatisticsAgent.logEventNoParams("group_photo_inputpic");
        } else if (view == binding.tvFlash) {
            // The view model returns the mode it switched to, which chooses both the label and the
            // hint text.
            String nextMode = viewModel.toggleFlashMode();
            updateFlashIcon(nextMode, true);
            StatisticsAgent.logEventWithPair("group_photo_clk_set", "set", "flash");
        } else if (view == binding.tvSwitchCamera) {
            // Suppresses face updates until onCameraReady reports the new camera.
            switchingCamera = true;
            StatisticsAgent.logEventWithPair("group_photo_clk_set", "set", "switch_camera");
            viewModel.switchCamera();
            // No hint is shown here; only the label is brought in line with the new camera's flash
            // mode.
            updateFlashIcon(viewModel.getFlashMode(), false);
            // The tag tracks the current facing; onBeforeBind starts it at "Front".
            if (viewModel.isFrontFacing()) {
                binding.tvSwitchCamera.setTag("Front");
            } else {
                binding.tvSwitchCamera.setTag("Back");
            }
        } else if (view == binding.gesturePanel) {
            //收起手势设置面板
            MainThreadUtils.postToMainThreadDelayed(hideTask, 3000L);
            // Tapping the open panel collapses it; the entry button is hidden 3 seconds later
            // through the hideTask posted just above.
            setGestureActive(false);
        } else if (view == binding.gestureEntry) {
            // Reopening cancels any pending hide so the entry does not vanish while the panel is
            // open.
            MainThreadUtils.removeFromMainThread(hideTask);
            setGestureActive(true);
        } else if (view == binding.tvCancelCountDown) {
            // Cancelling stops the countdown, restores the shutter view and clears face detection,
            // so a later focus region can start a new countdown.
            if (captureHelper != null) {
                captureHelper.hide();
            }
            if (shutterController != null) {
                shutterController.showFirstView();
            }
            viewModel.setFaceDetected(false);
            setControlsEnabled(true);
        }
    }

    /**
     * 相机就绪处理
     *
     * @param ready 是否就绪
     */
    void onCameraReady(Boolean ready) {
        // The Boolean argument is not read; any emission marks the camera ready and ends a camera
        // switch.
        cameraReady = true;
        switchingCamera = false;
        viewModel.refreshEffect();
        // Clearing detection here keeps a face from the previous session or camera from counting
        // toward a countdown.
        viewModel.setFaceDetected(false);
        // Consumes the flag that restoreCountDown set when segmentation was missing, so the
        // entrance animation plays once the camera is up.
        if (needsGestureRefresh) {
            needsGestureRefresh = false;
            faceFocusController.playEntranceAnimation();
        }
        // firstLaunch limits this block to the first ready event of this activity instance; camera
        // switches do not repeat it.
        if (firstLaunch) {
            firstLaunch = false;
            // On the first-ever open the panel is expanded as a guide, and the countdown restore
            // is deferred to the collapse if segmentation is ready; otherwise the shortcut guide
            // is dismissed, the delay restored, and the entry hidden after 10 seconds.
            if (CameraPreferences.isFirstOpenGroupCamera()) {
                CameraPreferences.setFirstOpenGroupCamera(false);
                setGestureActive(true);
                pendingCountDown = viewModel.isSegmentationAvailable();
            } else {
                CameraPreferences.setAutoShortcutFirst(false);
                binding.autoShortcutGuide.setVisibility(View.GONE);
                restoreCountDown();
                MainThreadUtils.postToMainThreadDelayed(hideTask, 10_000L);
            }
        }
        // With segmentation ready it is applied now; otherwise the observers below are registered
        // at most once per activity, guarded by segmentObserving, and loading starts.
        if (viewModel.isSegmentationAvailable()) {
            viewModel.applySegmentation();
        } else if (!segmentObserving) {
            segmentObserving = true;
            // When segmentation is not yet available the human model is loaded once; events for
            // other models are ignored by each observer.
            ImageSegmentExecutor executor = ImageSegmentExecutor.INSTANCE;
            executor.getState().getStartLiveData().observe(this, new Function1<ImageSegmentExecutor.ProgressEntity, Unit>() {
                @Override
                public Unit invoke(ImageSegmentExecutor.ProgressEntity progressEntity) {
                    // Each observer ignores progress events for any model other than Human.
                    if (progressEntity.getModel() != SegmentModel.Human) {
                        return null;
                    }
                    // The loading indicator appears only when the panel is collapsed or missing,
                    // so it does not show over the open panel.
                    if (expandablePanel == null || !expandablePanel.isExpanded()) {
                        binding.segmentLoading.setVisibility(View.VISIBLE);
                    }
                    return null;
                }
            });
            executor.getState().getFinishLiveData().observe(this, new Function1<ImageSegmentExecutor.ProgressEntity, Unit>() {
                @Override
                public Unit invoke(ImageSegmentExecutor.ProgressEntity progressEntity) {
                    if (progressEntity.getModel() != SegmentModel.Human) {
                        return null;
                    }
                    // On success the delay is reset to 3 seconds in both preferences and the
                    // field, replacing any stored value.
                    binding.segmentLoading.setVisibility(View.GONE);
                    viewModel.applySegmentation();
                    CameraPreferences.setCountDownTime(CountDownDelay.DELAY_3);
                    delaySeconds = CountDownDelay.DELAY_3;
                    refreshCountDownIcon(false);
                    // With the panel collapsed, the button is enabled and the animation plays now;
                    // if the panel is open or null, pendingCountDown defers the restore to
                    // updateControlsVisibility.
                    if (expandablePanel != null && !expandablePanel.isExpanded()) {
                        setViewEnabledAlpha(binding.ivCountDown, true);
                        faceFocusController.playEntranceAnimation();
                    } else {
                        pendingCountDown = true;
                    }
                    return null;
                }
            });
            executor.getState().getFailLiveData().observe(this, new Function1<ImageSegmentExecutor.ProgressEntity, Unit>() {
                @Override
                public Unit invoke(ImageSegmentExecutor.ProgressEntity progressEntity) {
                    if (progressEntity.getModel() != SegmentModel.Human) {
                        return null;
                    }
                    // On failure only the indicator is hidden; the delay stays off and the
                    // countdown button stays dimmed.
                    binding.segmentLoading.setVisibility(View.GONE);
                    return null;
                }
            });
            // Starts loading with null as the second argument; the three observers above report
            // its start, finish and failure.
            executor.startSegment(SegmentModel.Human, null);
        }
    }

    /**
     * 拍照结果处理
     *
     * @param result 帧结果
     */
    void onCaptureResult(SimpleCameraViewModel.FrameResult result) {
        // Controls and the shutter view are restored whether or not a frame came back.
        setControlsEnabled(true);
        shutterController.showFirstView();
        // A null result means nothing was captured; only the capture effect is cleared, with no
        // save or statistics.
        if (result != null) {
            viewModel.setFaceDetected(false);
            // Saving precedes reporting; the report reads the delay, slider values and shotTrigger
            // as they are at this moment.
            viewModel.savePhoto(result);
            reportCaptureStats(result);
            hideFocusRing();
            // Capped at 3, so a long session does not keep incrementing the static counter.
            if (autoShotCount < 3) {
                autoShotCount++;
            }
        } else {
            hideGestureHint();
        }
    }

    /**
     * 隐藏拍照效果并重置深度链接状态
     */
    private void onDeepLinkError(String s) {
        // Bound to the saved-path LiveData in setupViews; the path string is not read, and each
        // emission clears the capture effect and resets the deep-link analyzer.
        hideGestureHint();
        HomeDeepLinkAnalyze.Companion.getInstance().reset();
    }

    /**
     * 收到目标区域后，播放动画并开始倒计时
     */
    void onFocusRegionSelected(RectF rect) {
        // A null region is ignored.
        if (rect == null) {
            return;
        }
        // All of these must hold: camera ready, no pending capture, panel collapsed, slider not
        // being dragged, a delay set, and no focus animation in progress.
        if (canTriggerCapture() && delaySeconds != CountDownDelay.DELAY_OFF && !faceFocusController.isAnimating()) {
            binding.llTopTip.setAlpha(0f);
            viewModel.setFaceDetected(true);
            // Controls stay disabled through the animation and countdown until onCaptureResult or
            // the cancel button re-enables them.
            setControlsEnabled(false);
            DebugLog.logJson(GsonUtils.getGson().toJson(rect));
            // Order matters: the focus animation finishes first, then the countdown starts with
            // delaySeconds as seconds, and the shutter switches to its second view.
            faceFocusController.animateToRect(rect, () -> {
                startCountDownTimer(delaySeconds, () -> {
                    // Checked again at the end because the user may start dragging the head-scale
                    // slider during the countdown; a drag in progress skips the shot.
                    if (!capturing) {
                        shotTrigger = "手势";
                        StatisticsAgent.logEventNoParams("group_photo_clk_shoot");
                        // Passes false where the tap and key paths pass the shutter-sound setting.
                        viewModel.startCapture(false);
                    }
                });
                shutterController.showSecondView();
            });
        }
    }

    /**
     * 人脸数据更新
     *
     * @param faceInfo 人脸部信息
     */
    void onFaceDataUpdated(AutoCameraViewModel.FaceInfo faceInfo) {
        // While switching cameras or while the panel is open, the frame and tip are hidden and the
        // rest, including rotation updates, is skipped.
        if (switchingCamera || isSegmenting()) {
            binding.portraitView.setPreview(false);
            binding.tvCaptureTip.setVisibility(View.GONE);
            return;
        }
        // 更新目标框位置角度
        RectF target = faceInfo.faceRect;
        // focusRect is updated only when a face exists. On wide layouts the preview sits below the
        // top bar (see applyThemeColors), so the rectangle moves up 62 dp.
        if (target != null) {
            focusRect.set(target);
            if (!phoneLayout) {
                focusRect.top -= DeviceUtils.dpToPx(62);
                focusRect.bottom -= DeviceUtils.dpToPx(62);
                DebugLog.logText(faceInfo.faceRect.toShortString());
            }
        }
        PortraitView portraitView = binding.portraitView;
        // A pending automatic capture hides the frame instead of updating the countdown style.
        if (viewModel.isCapturePending()) {
            //如果是自动拍照状态直接不显示人脸框
            portraitView.setPreview(false);
        } else if (faceInfo.faceRect != null) {
            //根据人脸宽度占比更新倒计时样式
            int n = DeviceUtils.getShortSide() / 3;
            float upP = faceInfo.faceRect.width() <= n ? 1 : 0;
            Log.e("UpRatio", upP == 1 ? "大" : "小");
            if (captureHelper != null) {
                captureHelper.setProgress(upP);
            }
        }
        // A null target clears the frame; otherwise the shifted copy is drawn in preview
        // coordinates with the reported orientation.
        portraitView.setTargetRect(target != null ? focusRect : null, faceInfo.previewWidth, faceInfo.previewHeight, faceInfo.orientation);
        updateRotation(faceInfo.orientation);
        //更新拍照提示
        if (faceCount != faceInfo.faceCount && !viewModel.isCapturePending()) {
            faceCount = faceInfo.faceCount;
            if (faceCount <= 1) {//少于2个人时显示提示
                binding.tvCaptureTip.setVisibility(View.VISIBLE);
            } else if (faceCount > 1) {//超过一个人时隐藏提示
                binding.tvCaptureTip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 预览状态通知，显示对焦框
     */
    private void onPreviewReady(Boolean flag) {
        // The focus view is enabled only when no capture is pending; the flag value is not read.
        if (!viewModel.isCapturePending()) {
            binding.focusView.enableFocusView();
        }
    }

    /**
     * 应用滤镜效果
     */
    void applyEffect(EffectBean effectBean) {
        viewModel.applyEffect(effectBean);
    }

    /**
     * 显示曝光调节条
     */
    private void resetZoom() {
        // Reached only through scheduleFocusRetry after a focus event; the bar hides itself after
        // a delay.
        binding.exposureBar.showWithAutoDismiss();
    }

    /**
     * A disabled control is drawn at half opacity, an enabled one at full opacity; a null view is
     * ignored.
     */
    private void setViewEnabledAlpha(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
            if (enabled) {
                view.setAlpha(1f);
            } else {
                view.setAlpha(0.5f);
            }
        }
    }

    /**
     * Does nothing before onBeforeBind creates the panel; the panel's listener,
     * updateControlsVisibility, is registered there.
     */
    private void setGestureActive(boolean b) {
        if (expandablePanel != null) {
            expandablePanel.setExpanded(b);
        }
    }

    /**
     * 显示评分弹窗
     */
    private void showCountDownDialog(int showingLocked) {
        // showingLocked is passed to ScoreManager.showItem unchanged; the three listener callbacks
        // are empty, so a score, cancel or dismiss has no effect here.
        ScoreManager.getInstance().showItem(this, showingLocked, new ScoreDialog.ScoreDialogListener() {
            @Override
            public void onScoreSelected(Context context, int genreCode) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onDismiss() {

            }

        }, false);
    }

    /**
     * 闪灯状态提示
     */
    private void showHintText(String text) {
        binding.tvHint.setText(text);
        // Six keyframes over 2000 ms give five 400 ms steps: fade in during the first step, hold
        // for three, fade out in the last.
        ObjectAnimator.ofFloat(binding.tvHint, "alpha", 0f, 1f, 1f, 1f, 1f, 0f).setDuration(2000L).start();
    }

    @SuppressLint("StringFormatInvalid")
    private void updateCountDownText() {
        // Off shows a fixed string; any other value is formatted into the tip as text, for example
        // 5 becomes "5". It fades with the same 2-second keyframes as showHintText.
        if (delaySeconds == CountDownDelay.DELAY_OFF) {
            binding.tvHint.setText(R.string.group_capture_count_down_off);
        } else {
            String tip = getResources().getString(R.string.group_capture_count_down_tip);
            binding.tvHint.setText(String.format(tip, delaySeconds + ""));
        }
        ObjectAnimator.ofFloat(binding.tvHint, "alpha", 0f, 1f, 1f, 1f, 1f, 0f).setDuration(2000L).start();
    }

    /**
     * 倒计时调整 ICON 处理
     */
    private void refreshCountDownIcon(boolean flag) {
        // setStartDelay(0) clears any delay left on the tip's animator before the running fade is
        // cancelled.
        binding.llCountDownTip.animate().setStartDelay(0).cancel();
        // The tag mirrors the current delay on the button.
        binding.ivCountDown.setTag(delaySeconds);
        if (delaySeconds == CountDownDelay.DELAY_3) {
            binding.ivCountDown.setImageResource(R.drawable.miniapp_count_down_3);
            binding.tvCountDown.setText(ResourceUtils.getString(R.string.if_gesture_countdown_3));
            binding.tvCountDownTime.setText("3s");
        } else if (delaySeconds == CountDownDelay.DELAY_5) {
            binding.ivCountDown.setImageResource(R.drawable.miniapp_count_down_5);
            binding.tvCountDown.setText(ResourceUtils.getString(R.string.if_gesture_countdown_5));
            binding.tvCountDownTime.setText("5s");
        } else if (delaySeconds == CountDownDelay.DELAY_7) {
            binding.ivCountDown.setImageResource(R.drawable.miniapp_count_down_7);
            binding.tvCountDown.setText(ResourceUtils.getString(R.string.if_gesture_countdown_7));
            binding.tvCountDownTime.setText("7s");
        } else if (delaySeconds == CountDownDelay.DELAY_OFF) {
            binding.ivCountDown.setImageResource(R.drawable.miniapp_count_down_off);
            binding.tvCountDown.setText(ResourceUtils.getString(R.string.if_gesture_countdown_off));
            binding.llCountDownTip.animate().alpha(0).setDuration(200L).start();
            return;
        }
        // flag true fades the tip in; false leaves its alpha as it was, as restoreCountDown and
        // the segmentation finish handler need.
        if (flag) {
            binding.llCountDownTip.animate().alpha(1).setDuration(200L).start();
        }
    }

    /**
     * 更新闪光灯
     */
    private void updateFlashIcon(String flashMode, boolean needShowHintText) {
        // On the front camera the label follows the fill-light toggle from isTogglePending, and
        // flashMode is not used.
        if (viewModel.isFrontFacing()) {
            int resId = R.string.if_flash_open;
            int resId1 = R.string.if_flash_close;
            if (viewModel.isTogglePending()) {
                binding.tvFlash.setText(resId);
                if (needShowHintText) {
                    showHintText(getString(R.string.camera_screen_fillin_light_on));
                }
            } else {
                binding.tvFlash.setText(resId1);
                if (needShowHintText) {
                    showHintText(getString(R.string.camera_screen_fillin_light_off));
                }
            }
            return;
        }
        // An empty or null mode leaves the label unchanged.
        if (TextUtils.isEmpty(flashMode)) {
            return;
        }
        // Any mode other than off or torch, such as auto or on, shows the auto label.
        switch (flashMode) {
            case Camera.Parameters.FLASH_MODE_OFF:
                binding.tvFlash.setText(R.string.if_flash_close);
                if (needShowHintText) {
                    showHintText(getString(R.string.camera_flash_off));
                }
                break;
            case Camera.Parameters.FLASH_MODE_TORCH: {
                binding.tvFlash.setText(R.string.if_flash_open);
                if (needShowHintText) {
                    showHintText(getString(R.string.camera_flash_permanent_on));
                }
            }
            break;
            default:
                binding.tvFlash.setText(R.string.if_flash_auto);
                if (needShowHintText) {
                    showHintText(getString(R.string.camera_flash_auto));
                }
                break;
        }
    }

    /**
     * 拍摄数据保存
     *
     * @param result 拍摄帧结果内容
     */
    private void reportCaptureStats(SimpleCameraViewModel.FrameResult result) {
        // Builds the save event; each value is a string, and counts are turned into text by
        // appending "".
        Map<String, String> logParams = new HashMap<>(16);
        int currentProgress = binding.exposureBar.getProgress();
        logParams.put("曝光滑竿值", currentProgress + "");
        // 90 maps to Left, 270 to Right, 180 to Upsidedown, and 0 or any other value to Normal.
        int degrees = result.rotation;
        String direction = "Normal";
        if (degrees == 90) {
            direction = "Left";
        } else if (degrees == 270) {
            direction = "Right";
        } else if (degrees == 180) {
            direction = "Upsidedown";
        }
        logParams.put("direction", direction);
        FaceData data = result.getFaceData();
        // Faces whose gender is neither male nor female count only toward the total; three faces
        // with one male, one female and one unknown log 男 1, 女 1, 人脸识别 3.
        if (data != null && data.getFaceCount() > 0) {
            int maleNum = 0;
            int femaleNum = 0;
            for (int i = 0; i < data.getFaceCount(); i++) {
                FaceData.MTGender gender = data.getGender(i);
                if (gender == FaceData.MTGender.MALE) {
                    maleNum++;
                } else if (gender == FaceData.MTGender.FEMALE) {
                    femaleNum++;
                }
            }
            logParams.put("男", maleNum + "");
            logParams.put("女", femaleNum + "");
            logParams.put("人脸识别", data.getFaceCount() + "");
        } else {
            logParams.put("男", "0");
            logParams.put("女", "0");
            logParams.put("人脸识别", "0");
        }
        // One branch logs the front fill-light toggle as the flash state, the other the rear flash
        // mode, both as 开 or 关.
        String cameraId = viewModel.getCurrentCameraId();
        if (!TextUtils.isEmpty(cameraId) && cameraId == "FRONT_FACING") {
            logParams.put("摄像头", "前置");
            logParams.put("闪光灯", viewModel.isTogglePending() ? "开" : "关");
        } else {
            logParams.put("摄像头", "后置");
            logParams.put("闪光灯", viewModel.getFlashMode() != "off" ? "开" : "关");
        }

        // A negative delay is logged as 关闭, any other as seconds, for example "5s".
        if (delaySeconds < 0) {
            logParams.put("手势设置", "关闭");
        } else {
            logParams.put("手势设置", delaySeconds + "s");
        }
        // shotTrigger is null when no trigger path set it before this result.
        logParams.put("拍照触发", shotTrigger);
        int headScaleProgress = binding.captureView.getProgress();
        logParams.put("缩头滑竿值", headScaleProgress + "");
        logParams.put("is_shotcut", isShortcut ? "yes" : "no");
        StatisticsAgent.sendEvent("group_photo_save", logParams);
    }

    /**
     * Returns true only when the camera is ready and no capture is pending, and then either the
     * panel is missing or it is collapsed with no slider drag in progress.
     */
    private boolean canTriggerCapture() {
        if (!cameraReady) {
            return false;
        }
        return !viewModel.isCapturePending() && (expandablePanel == null || (!expandablePanel.isExpanded() && !capturing));
    }

    private void rotateView(View view, int degrees) {
        if (view != null) {
            // Animates to the absolute angle over 250 ms, so repeated calls with the same angle
            // cause no further turn.
            ObjectAnimator.ofFloat(view, "rotation", degrees).setDuration(250).start();
        }
    }

    /**
     * Runs once, on the first pre-draw, when view sizes are known; it then removes itself.
     */
    private void setupPreDrawLayout() {
        ViewTreeObserver viewTreeObserver = binding.getRoot().getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                Rect visibleRect = new Rect();
                binding.captureView.getGlobalVisibleRect(visibleRect);
                // If less than half the capture view plus 15 dp is visible, the view is lifted. At
                // 3x density, a height of 200 px and 100 px visible give overflow 200/2 + 45 − 100
                // = 45 and topOffset −45 − 30 = −75.
                if (visibleRect.bottom - visibleRect.top < binding.captureView.getHeight() / 2 + DeviceUtils.dpToPx(15)) {
                    int overflow = binding.captureView.getHeight() / 2 + DeviceUtils.dpToPx(15) - visibleRect.bottom + visibleRect.top;
                    topOffset = -overflow - DeviceUtils.dpToPx(10);
                    binding.captureView.setTranslationY(topOffset);
                    // The capture tip's bottom margin grows by the same amount, 45 dp − topOffset,
                    // so it stays above the lifted view.
                    ViewUtils2.setBottomMargin(binding.tvCaptureTip, DeviceUtils.dpToPx(45) - topOffset);
                }

                if (phoneLayout) {
                    // The bottom padding equals the lift, so it is zero when no shift was needed.
                    binding.gesturePanel.setPadding(0, DeviceUtils.dpToPx(62), 0, Math.abs(topOffset));
                }
                // Returning true lets this first frame draw.
                binding.getRoot().getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    private void applyThemeColors() {
        // White controls on the phone layout and black on the wide layout.
        if (phoneLayout) {
            ((TextView) binding.tvBack).setTextColor(Color.WHITE);
            ((TextView) binding.tvFlash).setTextColor(Color.WHITE);
            ((TextView) binding.tvAlbum).setTextColor(Color.WHITE);
            binding.ivCountDown.setColorFilter(new SimpleColorFilter(Color.WHITE));
            binding.tvCountDown.setTextColor(Color.WHITE);
            ((TextView) binding.tvSwitchCamera).setTextColor(Color.WHITE);
        } else {
            ((TextView) binding.tvBack).setTextColor(Color.BLACK);
            ((TextView) binding.tvFlash).setTextColor(Color.BLACK);
            ((TextView) binding.tvAlbum).setTextColor(Color.BLACK);
            binding.ivCountDown.setColorFilter(new SimpleColorFilter(Color.BLACK));
            binding.tvCountDown.setTextColor(Color.BLACK);
            ((TextView) binding.tvSwitchCamera).setTextColor(Color.BLACK);
        }

        ViewGroup.LayoutParams layoutParams = binding.previewContainer.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams cLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
            // On the phone layout the preview's top meets the top bar's top; on the wide layout
            // the preview starts below the bar, which is why onFaceDataUpdated shifts faces by 62
            // dp there.
            if (phoneLayout) {
                cLayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
                cLayoutParams.topToTop = R.id.rl_top;
            } else {
                cLayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
                cLayoutParams.topToBottom = R.id.rl_top;
            }
            binding.previewContainer.setLayoutParams(cLayoutParams);
        }
        if (phoneLayout) {
            // The 72 dp top margins apply only on the phone layout, where the bar overlaps the
            // preview.
            ViewUtils2.setTopMargin(binding.gestureEntry, DeviceUtils.dpToPx(72));
            ViewUtils2.setTopMargin(binding.llCountDownTip, DeviceUtils.dpToPx(72));
            ViewUtils2.setTopMargin(binding.llTopTip, DeviceUtils.dpToPx(72));
        }

        if (phoneLayout) {
            // The hint is capped at 125 dp wide on phones and 250 dp on the wide layout.
            binding.tvHint.setMaxWidth(DeviceUtils.dpToPx(125));
        } else {
            binding.tvHint.setMaxWidth(DeviceUtils.dpToPx(250));
        }
    }

    private void restoreCountDown() {
        delaySeconds = CameraPreferences.getCountDownTime();
        // Without segmentation the delay is forced off in memory only, since the preference is not
        // rewritten; the button is dimmed and onCameraReady is asked to play the animation later.
        if (!viewModel.isSegmentationAvailable()) {
            needsGestureRefresh = true;
            delaySeconds = CountDownDelay.DELAY_OFF;
            setViewEnabledAlpha(binding.ivCountDown, false);
            return;
        }
        // A stored -2 becomes 3 seconds, and other negatives become off; for example -2 → 3, -5 →
        // -1, 7 → 7.
        delaySeconds = (delaySeconds == -2) ? CountDownDelay.DELAY_3 : delaySeconds;
        delaySeconds = delaySeconds < 0 ? CountDownDelay.DELAY_OFF : delaySeconds;
        refreshCountDownIcon(false);
        // The entrance animation plays only for a delay that is on, and not while
        // needsGestureRefresh defers it to onCameraReady.
        if (delaySeconds != CountDownDelay.DELAY_OFF && viewModel.isSegmentationAvailable()) {
            if (!needsGestureRefresh) {
                faceFocusController.playEntranceAnimation();
            }
        }
    }

    /**
     * True exactly when the panel exists and is expanded; onFaceDataUpdated uses it to pause
     * face-frame updates.
     */
    private boolean isSegmenting() {
        return expandablePanel != null && expandablePanel.isExpanded();
    }

    @Override
    public int getCameraLayoutId() {
        // Besides returning the id, tells the view model to top-align on the phone layout, so
        // phoneLayout must be final before this runs.
        viewModel.setTopAligned(phoneLayout);
        return R.id.mMTCameraLayout;
    }

    @Override
    public int getFocusViewId() {
        return R.id.mFocusView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auto_camera;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onBeforeBind() {
        // Fixes the initial visibility of the countdown controls: the icon shows, while the text
        // and the time label stay hidden.
        binding.ivCountDown.setVisibility(View.VISIBLE);
        binding.tvCountDown.setVisibility(View.GONE);
        binding.ivGestureGuide.setImageResource(R.drawable.miniapp_gesture_guide_icon);
        binding.ivGestureAttach.setImageResource(R.drawable.miniapp_gesture_attach_icon);
        binding.ivGestureTimer.setImageResource(R.drawable.miniapp_gesture_timer_icon);
        binding.tvCountDownTime.setVisibility(View.GONE);
        // The helpers are created here because setupViews handlers and onCameraReady dereference
        // them without null checks.
        expandablePanel = new ExpandablePanel(binding);
        faceFocusController = new CaptureAnimator(binding);
        shutterController = new ViewSwitcher(binding);
        // Every expand or collapse of the panel is routed to updateControlsVisibility.
        expandablePanel.setListener2(this::updateControlsVisibility);
        applyThemeColors();
        // Registered before the first draw so the clipping check sees real sizes.
        setupPreDrawLayout();
        // Restores the head-scale slider to the value saved on its last release (touchState 2).
        binding.captureView.setProgress(CameraPreferences.getHeadScaleProgress());
        binding.exposureBar.setOnProgressChangeListener(new ExposureListener());
        // Matches the initial facing that handleClick later updates.
        binding.tvSwitchCamera.setTag("Front");
        // Created here and started in each onResume.
        appearanceTimer = TimeCounter.create();
    }

    @Override
    public boolean shouldResumeCamera() {
        return true;
    }

    @Override
    public boolean isPreviewEnabled() {
        return false;
    }

    @Override
    public void setupViews() {
        binding.tvBack.setOnClickListener(clickListener);
        binding.ivCountDown.setOnClickListener(clickListener);
        binding.tvCountDown.setOnClickListener(clickListener);
        binding.tvAlbum.setOnClickListener(clickListener);
        binding.tvFlash.setOnClickListener(clickListener);
        binding.tvSwitchCamera.setOnClickListener(clickListener);
        binding.gesturePanel.setOnClickListener(clickListener);
        binding.gestureEntry.setOnClickListener(clickListener);
        binding.tvCancelCountDown.setOnClickListener(clickListener);

        // Each LiveData below is routed to its handler for the life of this activity.
        viewModel.getReadyLiveData().observe(this, this::onCameraReady);

        viewModel.getCaptureLiveData().observe(this, this::onCaptureResult);

        viewModel.getSavedPathLiveData().observe(this, this::onDeepLinkError);

        viewModel.getRectLiveData().observe(this, this::onFocusRegionSelected);

        binding.captureView.setOnProgressChangeListener(new NewCaptureView.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(int old, int progress, boolean fromUser, int touchState) {
                VibratorUtils.vibrateTick();
                // A user drag while the panel is open collapses it and schedules the entry to hide
                // after 3 seconds.
                if (fromUser && expandablePanel != null && expandablePanel.isExpanded()) {
                    MainThreadUtils.postToMainThreadDelayed(hideTask, 3000L);
                    setGestureActive(false);
                }
                // Any state other than 1 clears capturing, which lets automatic capture resume.
                capturing = touchState == 1;
                binding.portraitView.setPreview(touchState == 1 || touchState == 0);
                viewModel.setHeadScale(progress);
                binding.portraitView.setProgress(progress);
                binding.portraitView.setChanging(touchState == 1);
                // setUp is true when progress did not increase, such as when 50 moves to 40 or
                // stays at 50.
                binding.portraitView.setUp(progress <= old);
                // Only state 2 writes the preference and logs the event, so intermediate drag
                // values are not saved.
                if (touchState == 2) {
                    StatisticsAgent.logEventWithPair("group_photo_slide_head", "缩头滑竿值", progress + "");
                    CameraPreferences.setHeadScaleProgress(progress);
                }
                // With a delay on, the countdown tip hides for state 0 and returns for state 2.
                if (delaySeconds != CountDownDelay.DELAY_OFF) {
                    if (touchState == 0) {
                        binding.llCountDownTip.setVisibility(View.GONE);
                    } else if (touchState == 2) {
                        binding.llCountDownTip.setVisibility(View.VISIBLE);
                    }
                }

                // The capture tip follows the same rule, but only while at most one face is seen.
                if (faceCount <= 1) {//少于2个人时显示提示
                    if (touchState == 0) {
                        binding.tvCaptureTip.setVisibility(View.GONE);
                    } else if (touchState == 2) {
                        binding.tvCaptureTip.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        binding.captureView.setOnCaptureTouchListener(new NewCaptureView.OnCaptureTouchListener() {
            @Override
            public void onCaptureStart() {
                // A press while the panel is open only collapses it; the shot is taken on a later
                // press.
                if (expandablePanel != null && expandablePanel.isExpanded()) {
                    setGestureActive(false);
                    MainThreadUtils.postToMainThreadDelayed(hideTask, 3000L);
                } else if (canTriggerCapture() && !isDestroyed()) {
                    binding.llTopTip.setAlpha(0f);
                    // Starts capture with the user's shutter-sound setting, then shows the fill
                    // light if needed and plays the capture effect.
                    viewModel.startCapture(CameraSettings.isSoundTakePictureSetting(AppContextHolder.getContext()));
                    highlightFocusArea();
                    showGestureHint();
                    shotTrigger = "点击";
                }
            }

            @Override
            public void onCaptureEnd() {
                // Releasing also collapses the panel if it is still open.
                if (expandablePanel != null && expandablePanel.isExpanded()) {
                    setGestureActive(false);
                }
            }
        });

        viewModel.getFaceInfoLiveData().observe(this, this::onFaceDataUpdated);

        binding.focusView.setOnFocusListener(new SimpleFocusView.FocusListener() {
            @Override
            public void onFocus(boolean result) {
                int width = viewModel.getCameraWidth();
                int height = viewModel.getCameraHeight();
                boolean cameraPortrait = width > height;
                // The focus result is ignored. The exposure bar is shown only when a face is
                // detected, the camera width exceeds its height and no capture is pending.
                if (viewModel.isFaceDetected() && cameraPortrait && !viewModel.isCapturePending()) {
                    scheduleFocusRetry();
                }
            }
        });
        viewModel.getFlagLiveData().observe(this, this::onPreviewReady);
        viewModel.getEffectBeanLiveData().observe(this, this::applyEffect);
    }

    public void updateRotation(int newRotation) {
        // 270 becomes -90 so turns stay within ±90; 180 fails the check below and keeps the
        // previous angle. For example, 270 gives -90, which is applied once.
        int rotationDegree = newRotation;
        if (rotationDegree == 270) {
            rotationDegree -= 360;
        }
        // Views are updated only when the angle actually changes.
        if (this.rotationDegree != rotationDegree && Math.abs(rotationDegree) <= 90) {
            this.rotationDegree = rotationDegree;
            if (faceFocusController != null) {
                faceFocusController.setOrientation(this.rotationDegree);
            }
            ViewGroup.LayoutParams lParams = binding.tvCaptureTip.getLayoutParams();
            // Only when the tip is in a FrameLayout: it is counter-rotated and, at ±90, pulled a
            // third of its width past the side edge; otherwise it sits at the bottom with margin
            // 45 dp − topOffset.
            if (lParams instanceof FrameLayout.LayoutParams) {
                binding.tvCaptureTip.setRotation(-this.rotationDegree);
                FrameLayout.LayoutParams flParams = (FrameLayout.LayoutParams) lParams;
                if (this.rotationDegree == 90) {
                    flParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                    flParams.setMargins(0, 0, -binding.tvCaptureTip.getWidth() / 3, 0);
                } else if (this.rotationDegree == -90) {
                    flParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                    flParams.setMargins(-binding.tvCaptureTip.getWidth() / 3, 0, 0, 0);
                } else {
                    flParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    flParams.setMargins(0, 0, 0, DeviceUtils.dpToPx(45) - topOffset);
                }
                binding.tvCaptureTip.setLayoutParams(flParams);
            }

            // The countdown stub is inflated first so its root exists to rotate.
            ViewStubUtils.inflateAndGetView(binding.countDownStub);
            // Each control turns by the opposite angle so it stays upright relative to the user.
            rotateView(binding.countDownStub.getRoot(), -this.rotationDegree);
            rotateView(binding.tvHint, -this.rotationDegree);
            rotateView(binding.tvBack, -this.rotationDegree);
            rotateView(binding.tvFlash, -this.rotationDegree);
            rotateView(binding.tvAlbum, -this.rotationDegree);
            rotateView(binding.ivCountDown, -this.rotationDegree);
            rotateView(binding.tvCountDown, -this.rotationDegree);
            rotateView(binding.tvSwitchCamera, -this.rotationDegree);
            rotateView(binding.llCountDownTip, -this.rotationDegree);
            rotateView(binding.ivGestureAttach, -this.rotationDegree);
            rotateView(binding.tvCancelCountDown, -this.rotationDegree);
        }
    }

    /**
     * Enabling restores the countdown tip only when a delay is on, shows the capture tip only for
     * at most one face, and enables the countdown button only once segmentation is available.
     */
    public void setControlsEnabled(boolean enabled) {
        if (enabled) {
            if (delaySeconds != CountDownDelay.DELAY_OFF) {
                binding.ivGestureTimer.setImageResource(R.drawable.miniapp_gesture_timer_icon);
                binding.llCountDownTip.animate().setStartDelay(0).cancel();
                binding.llCountDownTip.animate().setDuration(200).alpha(1f).start();
            }
            binding.rlBottom.setEnabled(true);
            if (faceCount <= 1) {
                binding.tvCaptureTip.setVisibility(View.VISIBLE);
            }
            binding.tvCaptureTip.setEnabled(true);
            binding.captureView.setEnabled(true);
            binding.tvBack.setEnabled(true);
            setViewEnabledAlpha(binding.tvFlash, true);
            binding.tvAlbum.setEnabled(true);
            if (viewModel.isSegmentationAvailable()) {
                binding.ivCountDown.setEnabled(true);
            }
            binding.tvSwitchCamera.setEnabled(true);
            binding.gestureEntry.setEnabled(true);
        } else {
            // Disabling also hides the face frame and capture tip so nothing moves during a
            // countdown or capture.
            binding.portraitView.setPreview(false);
            binding.rlBottom.setEnabled(false);
            binding.tvCaptureTip.setVisibility(View.GONE);
            binding.tvCaptureTip.setEnabled(false);
            binding.captureView.setEnabled(false);
            binding.tvBack.setEnabled(false);
            binding.tvFlash.setEnabled(false);
            binding.tvAlbum.setEnabled(false);
            binding.ivCountDown.setEnabled(false);
            binding.tvSwitchCamera.setEnabled(false);
            binding.gestureEntry.setEnabled(false);
        }
    }

    public void scheduleFocusRetry() {
        // runOnUiThread runs resetZoom at once on the UI thread, and otherwise posts it there.
        runOnUiThread(this::resetZoom);
    }

    public void highlightFocusArea() {
        // The fill-light overlay appears only for the front camera with the toggle on;
        // hideFocusRing removes it after a capture result.
        if (viewModel.isFrontFacing() && viewModel.isTogglePending()) {
            ViewStubUtils.show(binding.fillLightStub);
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            // These keys are consumed for every action, so they do not reach default handling such
            // as volume change. Capture or collapse happens only on ACTION_UP.
            case KeyEvent.KEYCODE_CAMERA:
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (expandablePanel != null && expandablePanel.isExpanded()) {
                        setGestureActive(false);
                        MainThreadUtils.postToMainThreadDelayed(hideTask, 3000L);
                    } else if (canTriggerCapture() && !isDestroyed()) {
                        binding.llTopTip.setAlpha(0f);
                        viewModel.startCapture(CameraSettings.isSoundTakePictureSetting(AppContextHolder.getContext()));
                        highlightFocusArea();
                        showGestureHint();
                        shotTrigger = "音量键";
                    }
                }
                return true;
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        // Uses the same transition pair as onCreate for the exit.
        overridePendingTransition(R.anim.beauty_bottom_menu_up, R.anim.beauty_bottom_menu_down);
        super.finish();
    }

    public void showGestureHint() {
        if (gestureHintHelper == null) {
            // Created on first use, with the shot thumbnail and the album button.
            gestureHintHelper = new ViewAnimationHelper(this, binding.ivShotThumb, binding.tvAlbum);
        }
        gestureHintHelper.show(true);
        binding.captureEffectView.setVisibility(View.VISIBLE);
        binding.captureEffectView.showSecondView();
    }

    public void startCountDownTimer(int delay, CountdownHelper.OnFinishListener listener) {
        // The first call creates the player, inflates the countdown stub and builds the helper
        // from the stub's binding; later calls reuse them.
        if (timerPlayer == null) {
            timerPlayer = new SoundPlayer(this, AudioManager.STREAM_SYSTEM);
            timerPlayer.load(R.raw.timing);
            ViewStubUtils.inflateAndGetView(binding.countDownStub);
            captureHelper = new CountdownHelper(this, (LayoutCameraTimeTextBinding) binding.countDownStub.getBinding(), timerPlayer, true);
        }
        // delay is in seconds; listener runs when the countdown completes.
        captureHelper.start(delay, listener);
    }

    @Override
    protected void reportPageView() {
        PositionModel model = new PositionModel();
        model.setPageObject(this);
        model.setPageId(AutoCameraActivity.class.getSimpleName());
        SPMManager.getInstance().onPositionEnter(model);
    }

    @Override
    public void onBackPressed() {
        // The event is logged after the base class handles the press.
        super.onBackPressed();
        StatisticsAgent.logEventNoParams("group_photo_clk_home");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate; getCameraLayoutId, applyThemeColors and
        // setupPreDrawLayout read it and need the final value.
        phoneLayout = !DeviceUtils.isUltraWide();
        super.onCreate(savedInstanceState);
        if (NotchUtils.isNotchScreen()) {
            // On notched screens the top bar is padded down by the status bar height.
            binding.rlTop.setPadding(0, DeviceUtils.getStatusBarHeight(), 0, 0);
        }
        overridePendingTransition(R.anim.beauty_bottom_menu_up, R.anim.beauty_bottom_menu_down);
        if (getIntent() != null) {
            // A missing extra falls back to "miniapp", as in onNewIntent.
            String from = getIntent().getStringExtra("FROM");
            fromSource = from == null ? "miniapp" : from;
            isShortcut = getIntent().getBooleanExtra("IS_SHORTCUT", false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending hideTask so it does not run after destruction.
        MainThreadUtils.removeFromMainThread(hideTask);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A new intent replaces both values, with the same "miniapp" fallback as onCreate.
            isShortcut = intent.getBooleanExtra("IS_SHORTCUT", false);
            String from = intent.getStringExtra("FROM");
            fromSource = from == null ? "miniapp" : from;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen cancels a running countdown and resets the shutter view; paused makes
        // onResume refresh the controls.
        if (captureHelper != null) {
            captureHelper.hide();
        }
        if (shutterController != null) {
            shutterController.showFirstView();
        }
        paused = true;
        // Logs how long the screen was visible since the last onResume.
        StatisticsAgent.logEventWithPair("group_photo_appr_time", "time", appearanceTimer.elapsed() + "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        appearanceTimer.start();
        // The refresh runs only with the panel collapsed; if it is open, paused stays true until a
        // later resume finds it closed.
        if (paused && expandablePanel != null && !expandablePanel.isExpanded()) {
            paused = false;
            refreshCountDownIcon(true);
            setControlsEnabled(true);
        }
        StatisticsAgent.logEventWithPair("group_photo_appr", "source", fromSource);
    }

    @Override
    protected void onStop() {
        // Resets the flash label without a hint and clears the capture effect before the base
        // class stops.
        updateFlashIcon(viewModel.getFlashMode(), false);
        hideGestureHint();
        super.onStop();
    }

    @Override
    protected boolean shouldSkipAdCheck() {
        // Launches from the shortcut skip the ad check.
        return isShortcut;
    }

    public void hideGestureHint() {
        binding.captureEffectView.setVisibility(View.GONE);
        binding.captureEffectView.reset();
    }

    public void hideFocusRing() {
        ViewStubUtils.setGone(binding.fillLightStub);
    }

    /**
     * A user change of exposure while the panel is open collapses it and schedules the entry to
     * hide after 3 seconds; reaching the default value does nothing.
     */
    class ExposureListener implements ExposureSeekBar.ProgressChangeListener {

        @Override
        public void onProgressChanged(int progress, boolean fromUser) {
            if (fromUser && expandablePanel != null && expandablePanel.isExpanded()) {
                MainThreadUtils.postToMainThreadDelayed(hideTask, 3000L);
                setGestureActive(false);
            }
        }

        @Override
        public void onDefaultProgressReached(int progress) {
        }
    }

}
