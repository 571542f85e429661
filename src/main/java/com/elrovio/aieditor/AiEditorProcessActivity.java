/*
 * Runs one image-processing job on screen. It reads an image path and a feature number from the
 * launching intent, has AiEditorViewModel process the image, and replaces the loading state with a
 * before/after result view once a valid result bitmap arrives. Each ViewModel LiveData drives one
 * part of the screen: the original and result bitmaps fill the compare views, error codes and
 * error events open a single modal error dialog whose handlers retry, continue or close the
 * screen, and save and score events update the save button and open a rating dialog. Every
 * rating-dialog callback ends by posting to the back-to-editor event, which returns to
 * AiEditorActivity.
 */
package com.elrovio.aieditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.databinding.BaseAiEditorBinding;
import com.elrovio.beautyplus.score.ScoreManager;
import com.elrovio.camera.xcamera.cover.CameraConfigViewModel;
import com.elrovio.home.HomeDeepLinkAnalyze;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.ActivityTransitionUtil;
import com.renvozo.library.apputil.ResourceUtils;
import com.renvozo.library.image2.BitmapUtil;
import app.dialog.BaseDialog;
import com.elrovio.widget.dialog.ScoreDialog;
import com.elrovio.widget.dialog.alert.CommonDialog;
import com.elrovio.widget.dialog.alert.NegativeCallback;
import com.elrovio.widget.dialog.alert.PositiveCallback;
import com.elrovio.beautyplus.R;
import ui.binding.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Every method body is bracketed by AnrTracer.enter and exit calls with the same id. Each early
 * return calls exit first, so any new return path must do the same to keep the pairs matched.
 */
public class AiEditorProcessActivity extends BaseActivity {
    /**
     * Intent extra keys read by readIntent. A missing mode extra gives feature type 0, and a
     * missing path leaves imagePath null; that value is passed to startProcess as is.
     */
    public static final String EXTRA_MODE_KEY = "EXTRA_AI_EDIT_MODE";
    public static final String EXTRA_IMAGE_PATH_KEY = "EXTRA_AI_EDIT_IMAGE_PATH";
    /**
     * These codes match the branches of showErrorDialog: 1 wait, 2 photo, 3 network, 7 unknown.
     * Callers in this class pass literal numbers, and 0 or any other unmatched value falls through
     * to the server-failure branch.
     */
    public static final int ERROR_WAIT = 1;
    public static final int ERROR_PHOTO = 2;
    public static final int ERROR_NETWORK = 3;
    public static final int STATE_IDLE = 0;
    public static final int ERROR_UNKNOWN = 7;
    private BaseAiEditorBinding binding;
    private AiEditorViewModel viewModel;
    private String imagePath;
    private int featureType;
    /**
     * -1 means no queued error. While a dialog is up, each new error overwrites this field, so
     * only the latest is kept. Within this class only onWaitContinueClick reads it back.
     */
    private int pendingErrorType = -1;
    /**
     * Starts at 0, so the first isClickAllowed call always passes, because the current epoch time
     * is far more than 100 ms from zero.
     */
    private long lastClickTime;
    /**
     * Set just before an error dialog is shown. It is cleared by onErrorDialogDismiss or by
     * onWaitContinueClick, and while it is true showErrorDialog only queues the error.
     */
    private boolean dialogShowing;

    /**
     * These static pass-throughs are how the anonymous listeners and observers below read the
     * activity's private state and call its private methods. Each one forwards a single field read
     * or call unchanged.
     */
    static boolean checkClickAllowed(AiEditorProcessActivity aiEditorProcessActivity) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11319);
        boolean clickAllowed = aiEditorProcessActivity.isClickAllowed();
        com.renvozo.library.appcia.anr.AnrTracer.exit(11319);
        return clickAllowed;
    }

    static int getFeatureType(AiEditorProcessActivity aiEditorProcessActivity) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11315);
        int featureType = aiEditorProcessActivity.featureType;
        com.renvozo.library.appcia.anr.AnrTracer.exit(11315);
        return featureType;
    }

    static AiEditorViewModel getViewModel(AiEditorProcessActivity aiEditorProcessActivity) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11318);
        AiEditorViewModel viewmodel = aiEditorProcessActivity.viewModel;
        com.renvozo.library.appcia.anr.AnrTracer.exit(11318);
        return viewmodel;
    }

    static BaseAiEditorBinding getBinding(AiEditorProcessActivity aiEditorProcessActivity) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11316);
        BaseAiEditorBinding binding = aiEditorProcessActivity.binding;
        com.renvozo.library.appcia.anr.AnrTracer.exit(11316);
        return binding;
    }

    static void setLoadingState(AiEditorProcessActivity aiEditorProcessActivity, boolean z) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11317);
        aiEditorProcessActivity.showLoading(z);
        com.renvozo.library.appcia.anr.AnrTracer.exit(11317);
    }

    static void showErrorFrom(AiEditorProcessActivity aiEditorProcessActivity, int i) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11320);
        aiEditorProcessActivity.showErrorDialog(i);
        com.renvozo.library.appcia.anr.AnrTracer.exit(11320);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initBinding() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11298);
        // The binding must exist before showLoading and the listeners below touch its views, and
        // before observeViewModel, whose observers write into those views.
        this.binding = (BaseAiEditorBinding) DataBindingUtil.setContentView(this, R.layout.activity_ai_editor_process);
        // Top padding keeps the content below the offset reported by CameraConfigViewModel.
        this.binding.getRoot().setPadding(0, CameraConfigViewModel.Companion.getTopOffset(), 0, 0);
        // The loading views stay up until the result observer calls setLoadingState(false). The
        // error paths do not hide them.
        showLoading(true);
        if (this.featureType == 6) {
            this.binding.ivCompare.setBackgroundColor(-854279);
        }
        // While the ViewModel reports processing, the back arrow goes through onBackPressed, which
        // shows the wait dialog instead of leaving. Otherwise it finishes straight away.
        this.binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(13649);
                if (AiEditorProcessActivity.getViewModel(AiEditorProcessActivity.this).isProcessing()) {
                    AiEditorProcessActivity.this.onBackPressed();
                } else {
                    finish();
                }
                com.renvozo.library.appcia.anr.AnrTracer.exit(13649);
            }
        });
        // Cancel has no logic of its own: onCancelClick only forwards to onBackPressed, so it
        // behaves the same as the system back key.
        this.binding.tvCancel.setOnClickListener(this::onCancelClick);
        this.binding.saveMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(29085);
                // Status 3 is the only state that accepts a tap. The failure branch of
                // onSaveResult returns the view to 3, and success moves it to 1.
                if (AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).saveMask.getSaveStatus() == 3) {
                    AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).saveClickBarrier.setVisibility(View.VISIBLE);
                    StatisticsAgent.logEventWithPair("ai_editor_save_clk", "miniapp_feature", AiEditorConfig.getFeatureKey(AiEditorProcessActivity.getFeatureType(AiEditorProcessActivity.this)));
                    // Status 2 is set before save() is called, so a second tap during the save
                    // fails the status-3 check and cannot start another save.
                    AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).saveMask.setSaveStatus(2);
                    AiEditorProcessActivity.getViewModel(AiEditorProcessActivity.this).save();
                }
                com.renvozo.library.appcia.anr.AnrTracer.exit(29085);
            }
        });
        this.binding.saveMask.setOnSaveAniEndListener(new AiEditorSaveView.OnSaveAnimEndListener() {
            @Override
            public void onAnimEnd() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(23591);
                // After the save animation ends, the toast is shown, the ViewModel is told the
                // save is finished for this feature type, and the barrier shown at save time is
                // hidden.
                ToastUtils.show(R.string.ai_editor_saved);
                AiEditorProcessActivity.getViewModel(AiEditorProcessActivity.this).onSaveFinished(AiEditorProcessActivity.getFeatureType(AiEditorProcessActivity.this));
                AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).saveClickBarrier.setVisibility(View.GONE);
                com.renvozo.library.appcia.anr.AnrTracer.exit(23591);
            }
        });
        this.binding.ivResult.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(23908);
                // The original is shown only while the finger is down. ACTION_CANCEL restores the
                // result the same way as ACTION_UP.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        StatisticsAgent.logEventWithPair("ai_editor_save_compare", "miniapp_feature", AiEditorConfig.getFeatureKey(AiEditorProcessActivity.getFeatureType(AiEditorProcessActivity.this)));
                        // The result is dimmed to half alpha, and ivCompare switches to the
                        // original while the finger is down.
                        AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).ivResult.setAlpha(0.5f);
                        AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).ivCompare.setShowOriginalBitmap(true);
                        AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).aiEditorSaved.setVisibility(View.GONE);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Only feature 3 shows aiEditorSaved again on release, matching the result
                        // observer, which also shows that label only for feature 3.
                        if (AiEditorProcessActivity.getFeatureType(AiEditorProcessActivity.this) == 3) {
                            AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).aiEditorSaved.setVisibility(View.VISIBLE);
                        }
                        AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).ivResult.setAlpha(1.0f);
                        AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).ivCompare.setShowOriginalBitmap(false);
                        break;
                }
                com.renvozo.library.appcia.anr.AnrTracer.exit(23908);
                // Returning true consumes ACTION_DOWN, which is what lets the view keep receiving
                // the UP and CANCEL events that restore the result.
                return true;
            }
        });
        // Feature 6 swaps the plain result view for effectContactView. The result view is made invisible
        // rather than gone, so it keeps its layout space, and the compare button is removed.
        if (this.featureType == 6) {
            this.binding.ivCompare.setVisibility(View.INVISIBLE);
            this.binding.ivResult.setVisibility(View.GONE);
            this.binding.effectContactView.setVisibility(View.VISIBLE);
            // For feature 6 the compare interaction is handled inside effectContactView. This
            // listener only logs the same compare event that ivResult logs on touch down.
            this.binding.effectContactView.setOnTouchHotListener(new EffectContactView.OnTouchHotListener() {
                @Override
                public void onHotTouch() {
                    com.renvozo.library.appcia.anr.AnrTracer.enter(18955);
                    StatisticsAgent.logEventWithPair("ai_editor_save_compare", "miniapp_feature", AiEditorConfig.getFeatureKey(AiEditorProcessActivity.getFeatureType(AiEditorProcessActivity.this)));
                    com.renvozo.library.appcia.anr.AnrTracer.exit(18955);
                }
            });
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(11298);
    }

    private void observeViewModel() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11293);
        // The ViewModel is scoped to this activity through ViewModelProviders. startProcess is
        // called on every onCreate, so a recreated activity starts processing again with the same
        // path and feature.
        this.viewModel = ViewModelProviders.of(this).get(AiEditorViewModel.class);
        this.viewModel.startProcess(this.imagePath, this.featureType);
        this.viewModel.getOriginalBitmap().observe(this, new Observer<Bitmap>() {
            @Override
            public void onChanged(@Nullable Bitmap bitmap) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(32698);
                // Invalid or null original bitmaps are ignored, so the screen keeps its loading
                // state.
                if (BitmapUtil.isValid(bitmap)) {
                    // Feature 6 gives the original to effectContactView in mode 0. The result
                    // observer later switches it to mode 1.
                    if (AiEditorProcessActivity.getFeatureType(AiEditorProcessActivity.this) == 6) {
                        AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).effectContactView.setShowMode(0);
                        AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).effectContactView.setOriBitmap(bitmap);
                    } else {
                        AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).ivCompare.setShowOriginalBitmap(true);
                        AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).ivCompare.setImageBitmap(bitmap);
                    }
                }
                com.renvozo.library.appcia.anr.AnrTracer.exit(32698);
            }
        });
        this.viewModel.getResultBitmap().observe(this, new Observer<Bitmap>() {
            @Override
            public void onChanged(@Nullable Bitmap bitmap) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(41703);
                // A valid result ends loading, sets the save button background, hides the prompt
                // and shows the back arrow and save view. The back arrow's visibility is what
                // onResume checks.
                if (BitmapUtil.isValid(bitmap)) {
                    if (AiEditorProcessActivity.getFeatureType(AiEditorProcessActivity.this) == 3) {
                        AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).aiEditorSaved.setVisibility(View.VISIBLE);
                    }
                    AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).ivCompare.setShowOriginalBitmap(false);
                    // ivCompare switches off the original and is given the result bitmap through
                    // setBlurDarkBitmap.
                    AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).ivCompare.setBlurDarkBitmap(bitmap);
                    AiEditorProcessActivity.setLoadingState(AiEditorProcessActivity.this, false);
                    AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).saveMask.setBackground(ResourceUtils.getDrawable(R.drawable.radius_25_fb5986));
                    AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).processPrompt.setVisibility(View.GONE);
                    AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).ivBack.setVisibility(View.VISIBLE);
                    AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).saveView.setVisibility(View.VISIBLE);
                    if (AiEditorProcessActivity.getFeatureType(AiEditorProcessActivity.this) == 6) {
                        AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).effectContactView.setShowMode(1);
                        // The contact bitmaps are set only when the ViewModel has one. The
                        // animation starts in either case.
                        if (AiEditorProcessActivity.getViewModel(AiEditorProcessActivity.this).getContactBitmap() != null) {
                            AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).effectContactView.setContactBitmaps(AiEditorProcessActivity.getViewModel(AiEditorProcessActivity.this).getContactBitmap(), bitmap);
                        }
                        AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).effectContactView.startContactAnimation();
                    } else {
                        AiEditorProcessActivity.getBinding(AiEditorProcessActivity.this).ivResult.setVisibility(View.VISIBLE);
                    }
                    // This uses the same 100 ms throttle as onResume, so a result arriving right
                    // around a resume logs the save impression once instead of twice.
                    if (AiEditorProcessActivity.checkClickAllowed(AiEditorProcessActivity.this)) {
                        StatisticsAgent.logEventWithPair("ai_editor_save_imp", "miniapp_feature", AiEditorConfig.getFeatureKey(AiEditorProcessActivity.getFeatureType(AiEditorProcessActivity.this)));
                    }
                } else {
                    // An invalid result maps to code 0, which showErrorDialog treats as a server
                    // failure with Retry and Cancel.
                    AiEditorProcessActivity.showErrorFrom(AiEditorProcessActivity.this, 0);
                }
                com.renvozo.library.appcia.anr.AnrTracer.exit(41703);
            }
        });
        this.viewModel.getErrorCode().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer num) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(9322);
                // Code 2 is ignored. Code 4 opens the photo dialog (2), code 3 opens the
                // server-failure dialog (0), and any other value opens the network dialog (3); for
                // example, a code of 5 shows the network dialog.
                if (num.intValue() != 2) {
                    if (num.intValue() == 4) {
                        AiEditorProcessActivity.showErrorFrom(AiEditorProcessActivity.this, 2);
                    } else if (num.intValue() == 3) {
                        AiEditorProcessActivity.showErrorFrom(AiEditorProcessActivity.this, 0);
                    } else {
                        AiEditorProcessActivity.showErrorFrom(AiEditorProcessActivity.this, 3);
                    }
                }
                com.renvozo.library.appcia.anr.AnrTracer.exit(9322);
            }
        });
        this.viewModel.getWaitErrorEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean bool) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(19521);
                // Any emitted value, true, false or null, opens the wait dialog.
                AiEditorProcessActivity.showErrorFrom(AiEditorProcessActivity.this, 1);
                com.renvozo.library.appcia.anr.AnrTracer.exit(19521);
            }
        });
        this.viewModel.getPhotoErrorEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean bool) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(10361);
                // Only an explicit true opens a dialog; false or null does nothing.
                if (bool != null && bool.booleanValue()) {
                    AiEditorProcessActivity.showErrorFrom(AiEditorProcessActivity.this, 2);
                }
                com.renvozo.library.appcia.anr.AnrTracer.exit(10361);
            }
        });
        this.viewModel.getNetworkErrorEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean bool) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(32187);
                if (bool != null && bool.booleanValue()) {
                    AiEditorProcessActivity.showErrorFrom(AiEditorProcessActivity.this, 3);
                }
                com.renvozo.library.appcia.anr.AnrTracer.exit(32187);
            }
        });
        this.viewModel.getBackToEditorEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean bool) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(31254);
                // An existing AiEditorActivity is brought forward and everything above it,
                // including this activity, is removed.
                AiEditorProcessActivity.this.startActivity(new Intent(AiEditorProcessActivity.this, AiEditorActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                ActivityTransitionUtil.applyMi2Transition(AiEditorProcessActivity.this);
                com.renvozo.library.appcia.anr.AnrTracer.exit(31254);
            }
        });
        // Saving and scoring are handled in the named methods below rather than inline.
        this.viewModel.getSaveResultEvent().observe(this, this::onSaveResult);
        this.viewModel.getScoreEvent().observe(this, this::onScoreEvent);
        com.renvozo.library.appcia.anr.AnrTracer.exit(11293);
    }

    /**
     * Shared cancel path: it only forwards to onBackPressed.
     */
    void onCancelClick(View view) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11312);
        onBackPressed();
        com.renvozo.library.appcia.anr.AnrTracer.exit(11312);
    }

    /**
     * A null result is treated like false. The button returns to status 3 and the barrier is
     * hidden, so the user can tap save again.
     */
    void onSaveResult(Boolean bool) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11314);
        if (bool == null || !bool.booleanValue()) {
            this.binding.saveMask.setSaveStatus(3);
            this.binding.saveClickBarrier.setVisibility(View.GONE);
            ToastUtils.show(ResourceUtils.getString(R.string.save_share_save_fail));
        } else {
            StatisticsAgent.logEventWithPair("ai_editor_save_suc", "miniapp_feature", AiEditorConfig.getFeatureKey(this.featureType));
            HomeDeepLinkAnalyze.Companion.getInstance().onSaveSuccess();
            // Status 1 marks success. The toast and onSaveFinished come later, from the save
            // animation's end listener.
            this.binding.saveMask.setSaveStatus(1);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(11314);
    }

    /**
     * Chooses between the generic rating dialog and ScoreManager's dialog. Only feature 6 with a
     * non-null code uses showFeatureScoreDialog.
     */
    void onScoreEvent(Integer num) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11313);
        if (this.featureType != 6 || num == null) {
            int icon;
            // Icon choice: 1, 2 and 4 have their own drawables, and every other feature, including
            // 3 and feature 6 with a null code, falls to the remove-background icon.
            if (this.featureType == 1) {
                icon = R.drawable.miniapp_restore_icon;
            } else if (this.featureType == 2) {
                icon = R.drawable.miniapp_nightphoto_icon;
            } else if (this.featureType == 4) {
                icon = R.drawable.miniapp_removepeople_icon;
            } else {
                icon = R.drawable.miniapp_remove_bg_icon;
            }
            new ScoreDialog.ScoreDialogBuilder().setMessage(AiEditorConfig.getScoreMessage(this.featureType)).setTitle(AiEditorConfig.getScoreTitle(this.featureType)).setImageRes(icon).setListener(new ScoreDialog.ScoreDialogListener() {
                @Override
                public void onScoreSelected(Context context, int i) {
                    com.renvozo.library.appcia.anr.AnrTracer.enter(20934);
                    // The first key holds the event code as text. String.valueOf on a null Integer
                    // gives "null", so a null code is still logged.
                    Map hashMap = new HashMap(8);
                    hashMap.put("实验abcode", String.valueOf(num));
                    // The dialog index is zero-based, so index 0 is logged as 1 and index 4 as 5.
                    hashMap.put("分数", String.valueOf(i + 1));
                    hashMap.put("功能", AiEditorConfig.getFeatureKey(AiEditorProcessActivity.getFeatureType(AiEditorProcessActivity.this)));
                    StatisticsAgent.sendEvent("Sscore_Submit", hashMap);
                    // Every outcome of this dialog (score, dismiss or cancel) posts true to the
                    // back-to-editor event, which starts AiEditorActivity with the clear-top
                    // flags.
                    AiEditorProcessActivity.getViewModel(AiEditorProcessActivity.this).getBackToEditorEvent().setValue(Boolean.TRUE);
                    com.renvozo.library.appcia.anr.AnrTracer.exit(20934);
                }

                @Override
                public void onDismiss() {
                    com.renvozo.library.appcia.anr.AnrTracer.enter(20936);
                    AiEditorProcessActivity.getViewModel(AiEditorProcessActivity.this).getBackToEditorEvent().setValue(Boolean.TRUE);
                    com.renvozo.library.appcia.anr.AnrTracer.exit(20936);
                }

                @Override
                public void onCancel() {
                    com.renvozo.library.appcia.anr.AnrTracer.enter(20935);
                    Map hashMap = new HashMap(8);
                    hashMap.put("实验abcode", String.valueOf(num));
                    hashMap.put("功能", AiEditorConfig.getFeatureKey(AiEditorProcessActivity.getFeatureType(AiEditorProcessActivity.this)));
                    StatisticsAgent.sendEvent("Sscore_NotNow", hashMap);
                    AiEditorProcessActivity.getViewModel(AiEditorProcessActivity.this).getBackToEditorEvent().setValue(Boolean.TRUE);
                    com.renvozo.library.appcia.anr.AnrTracer.exit(20935);
                }
            }).build(this).show();
            // The impression event is logged after the dialog is shown, with the same code and
            // feature keys as the submit event.
            Map hashMap = new HashMap(8);
            hashMap.put("实验abcode", String.valueOf(num));
            hashMap.put("功能", AiEditorConfig.getFeatureKey(this.featureType));
            StatisticsAgent.sendEvent("Sscore_imp", hashMap);
            com.renvozo.library.appcia.anr.AnrTracer.exit(11313);
            return;
        }
        showFeatureScoreDialog(num);
        com.renvozo.library.appcia.anr.AnrTracer.exit(11313);
    }

    /**
     * Reports the action with false, dismisses the dialog and closes the screen. It assumes the
     * dialog passed in is a CommonDialog.
     */
    void onServerCancelClick(String str, BaseDialog baseDialog) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11304);
        this.viewModel.reportPopupAction(str, false);
        ((CommonDialog) baseDialog).dismiss();
        finish();
        com.renvozo.library.appcia.anr.AnrTracer.exit(11304);
    }

    /**
     * Clearing the flag lets the next showErrorDialog call open a dialog instead of queuing the
     * error.
     */
    void onErrorDialogDismiss(BaseDialog baseDialog) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11303);
        this.dialogShowing = false;
        com.renvozo.library.appcia.anr.AnrTracer.exit(11303);
    }

    /**
     * Resumes with the queued error, if any. Both fields are reset before showErrorDialog so the
     * call is not queued again, and the new dialog is requested before this one is dismissed.
     */
    void onWaitContinueClick(String str, BaseDialog baseDialog) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11311);
        int pending = this.pendingErrorType;
        if (pending != -1) {
            this.pendingErrorType = -1;
            this.dialogShowing = false;
            showErrorDialog(pending);
        }
        // Reports the action with true whether or not an error was queued.
        this.viewModel.reportPopupAction(str, true);
        ((CommonDialog) baseDialog).dismiss();
        com.renvozo.library.appcia.anr.AnrTracer.exit(11311);
    }

    /**
     * Same close path as onServerCancelClick: report false, dismiss, finish.
     */
    void onNetworkCancelClick(String str, BaseDialog baseDialog) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11310);
        this.viewModel.reportPopupAction(str, false);
        ((CommonDialog) baseDialog).dismiss();
        finish();
        com.renvozo.library.appcia.anr.AnrTracer.exit(11310);
    }

    /**
     * Reports true, dismisses and finishes. This leaves only one way out of the one-button photo
     * dialog.
     */
    void onPhotoErrorConfirm(String str, BaseDialog baseDialog) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11309);
        this.viewModel.reportPopupAction(str, true);
        ((CommonDialog) baseDialog).dismiss();
        finish();
        com.renvozo.library.appcia.anr.AnrTracer.exit(11309);
    }

    /**
     * Retry reports true and calls startProcess again with the same path and feature type. The
     * observers already registered receive the new results.
     */
    void onServerRetryClick(String str, BaseDialog baseDialog) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11308);
        this.viewModel.reportPopupAction(str, true);
        this.viewModel.startProcess(this.imagePath, this.featureType);
        ((CommonDialog) baseDialog).dismiss();
        com.renvozo.library.appcia.anr.AnrTracer.exit(11308);
    }

    /**
     * Reports false and closes the screen, dropping any queued error.
     */
    void onWaitCancelClick(String str, BaseDialog baseDialog) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11307);
        this.viewModel.reportPopupAction(str, false);
        ((CommonDialog) baseDialog).dismiss();
        finish();
        com.renvozo.library.appcia.anr.AnrTracer.exit(11307);
    }

    /**
     * One-button close path: reports true, dismisses and finishes.
     */
    void onUnknownErrorConfirm(String str, BaseDialog baseDialog) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11306);
        this.viewModel.reportPopupAction(str, true);
        ((CommonDialog) baseDialog).dismiss();
        finish();
        com.renvozo.library.appcia.anr.AnrTracer.exit(11306);
    }

    /**
     * Same retry sequence as onServerRetryClick: report true, restart processing, dismiss.
     */
    void onNetworkRetryClick(String str, BaseDialog baseDialog) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11305);
        this.viewModel.reportPopupAction(str, true);
        this.viewModel.startProcess(this.imagePath, this.featureType);
        ((CommonDialog) baseDialog).dismiss();
        com.renvozo.library.appcia.anr.AnrTracer.exit(11305);
    }

    /**
     * Must run before initBinding and observeViewModel, which both read featureType, and the
     * latter also reads imagePath.
     */
    private void readIntent() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11300);
        this.imagePath = getIntent().getStringExtra(EXTRA_IMAGE_PATH_KEY);
        this.featureType = getIntent().getIntExtra(EXTRA_MODE_KEY, 0);
        com.renvozo.library.appcia.anr.AnrTracer.exit(11300);
    }

    // Allows at most one call per 100 ms; used to avoid duplicate exposure events.
    private boolean isClickAllowed() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11295);
        long currentTimeMillis = System.currentTimeMillis();
        // lastClickTime is updated only when a call passes. For example, a pass at 1000 ms blocks
        // a call at 1050 (difference 50) and allows one at 1100 (difference 100, not less than
        // 100).
        if (currentTimeMillis - this.lastClickTime < 100) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(11295);
            return false;
        }
        this.lastClickTime = currentTimeMillis;
        com.renvozo.library.appcia.anr.AnrTracer.exit(11295);
        return true;
    }

    /**
     * All three callbacks post true to the back-to-editor event, so leaving this dialog in any way
     * returns to the editor. The abCode is passed to ScoreManager unchanged.
     */
    private void showFeatureScoreDialog(int abCode) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11294);
        ScoreManager.getInstance().showItem(this, abCode, new ScoreDialog.ScoreDialogListener() {
            @Override
            public void onScoreSelected(Context context, int i) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(31784);
                AiEditorProcessActivity.getViewModel(AiEditorProcessActivity.this).getBackToEditorEvent().setValue(Boolean.TRUE);
                com.renvozo.library.appcia.anr.AnrTracer.exit(31784);
            }

            @Override
            public void onDismiss() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(31786);
                AiEditorProcessActivity.getViewModel(AiEditorProcessActivity.this).getBackToEditorEvent().setValue(Boolean.TRUE);
                com.renvozo.library.appcia.anr.AnrTracer.exit(31786);
            }

            @Override
            public void onCancel() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(31785);
                AiEditorProcessActivity.getViewModel(AiEditorProcessActivity.this).getBackToEditorEvent().setValue(Boolean.TRUE);
                com.renvozo.library.appcia.anr.AnrTracer.exit(31785);
            }
        }, false);
        com.renvozo.library.appcia.anr.AnrTracer.exit(11294);
    }

    /**
     * All five loading views are toggled together. The progress bar uses 0 and 8, which are the
     * values of View.VISIBLE and View.GONE.
     */
    private void showLoading(boolean z) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11299);
        int i = 0;
        this.binding.loadingBg.setVisibility(z ? View.VISIBLE : View.GONE);
        this.binding.tvCancel.setVisibility(z ? View.VISIBLE : View.GONE);
        this.binding.tvLoadingTip.setVisibility(z ? View.VISIBLE : View.GONE);
        this.binding.tvLoadingTitle.setVisibility(z ? View.VISIBLE : View.GONE);
        ProgressBar progressBar = this.binding.progressBar;
        if (!z) {
            i = 8;
        }
        progressBar.setVisibility(i);
        com.renvozo.library.appcia.anr.AnrTracer.exit(11299);
    }

    /**
     * Builds one CommonDialog for an error code, using the text and callbacks chosen by the
     * branches below, and logs a popup impression tagged with the type string.
     */
    private void showErrorDialog(int i) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11301);
        // No dialog is shown or queued once the activity is finishing.
        if (!isFinishing()) {
            // Only one error dialog at a time; remember the latest error while one is showing.
            if (this.dialogShowing) {
                // Queued errors are not shown automatically. In this class only
                // onWaitContinueClick replays them.
                this.pendingErrorType = i;
                com.renvozo.library.appcia.anr.AnrTracer.exit(11301);
                return;
            }
            // Defaults are Retry and Cancel. Each branch overrides the buttons, message and
            // callbacks for its type.
            int positiveRes = R.string.ai_editor_retry;
            int cancelRes = R.string.ai_editor_cancel;
            String type;
            int messageRes;
            PositiveCallback positiveListener;
            NegativeCallback negativeListener;
            if (i == 1) {
                type = "wait_error";
                messageRes = R.string.ai_editor_remain_prompt;
                positiveRes = R.string.ai_editor_remain_confirm;
                positiveListener = new AiEditorExitPositiveCallback(this, "wait_error");
                negativeListener = new AiEditorProcessSelectionCallback(this, "wait_error");
            } else if (i == 2) {
                type = "photo_error";
                messageRes = R.string.ai_editor_need_people;
                positiveRes = R.string.ai_editor_i_know;
                // A cancel resource of 0 becomes a null cancel text and a null negative callback,
                // so the photo and unknown dialogs pass only one button's text and callback.
                cancelRes = 0;
                positiveListener = new AiEditorNoFacePositiveCallback(this, "photo_error");
                negativeListener = null;
            } else if (i == 3) {
                type = "network_error";
                messageRes = R.string.ai_editor_need_network;
                positiveListener = new AiEditorProcessConfirmCallback(this, "network_error");
                negativeListener = new AiEditorNetworkNegativeCallback(this, "network_error");
            } else if (i == 7) {
                type = "unknown_error";
                messageRes = R.string.ai_editor_unkown_error;
                positiveRes = R.string.ai_editor_i_know;
                positiveListener = new AiEditorLimitPositiveCallback(this, "unknown_error");
                negativeListener = null;
            } else {
                type = "sever_error";
                messageRes = R.string.ai_editor_process_fail;
                positiveListener = new AiEditorFailurePositiveCallback(this, "sever_error");
                negativeListener = new AiEditorNoFaceNegativeCallback(this, "sever_error");
            }
            // Set before the dialog is shown, so an error arriving while it is up is queued
            // instead of opening a second dialog.
            this.dialogShowing = true;
            String message = getString(messageRes);
            String positiveText = getString(positiveRes);
            String cancelText = cancelRes == 0 ? null : getString(cancelRes);
            CommonDialog.showMessageWithNegativeAndCancel(message, positiveText, positiveListener, cancelText, negativeListener, new AiEditorProcessDismissCallback(this));
            StatisticsAgent.logEventWithPair("ai_editor_popup_imp", "type", type);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(11301);
    }

    /**
     * While processing, back does not leave the screen: it logs the event and opens the wait
     * dialog (code 1). Otherwise the default back behavior runs.
     */
    @Override
    public void onBackPressed() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11297);
        // The null check covers a back press before observeViewModel has assigned the ViewModel.
        if (this.viewModel == null || !this.viewModel.isProcessing()) {
            super.onBackPressed();
            com.renvozo.library.appcia.anr.AnrTracer.exit(11297);
            return;
        }
        StatisticsAgent.logEventWithPair("ai_editor_processing_back", "miniapp_feature", AiEditorConfig.getFeatureKey(this.featureType));
        showErrorDialog(1);
        com.renvozo.library.appcia.anr.AnrTracer.exit(11297);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11292);
        // The order matters: intent values first, then the layout and listeners, then the
        // ViewModel and its observers, which write into the bound views.
        super.onCreate(bundle);
        readIntent();
        initBinding();
        observeViewModel();
        com.renvozo.library.appcia.anr.AnrTracer.exit(11292);
    }

    @Override
    protected void onDestroy() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11302);
        super.onDestroy();
        // Clears AiEditorHelper's cache after the activity itself is destroyed.
        AiEditorHelper.clearCache();
        com.renvozo.library.appcia.anr.AnrTracer.exit(11302);
    }

    @Override
    protected void onResume() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11296);
        super.onResume();
        // A visible back arrow, which the result observer turns on, means the result screen is
        // shown, so the resume logs the throttled save impression. Otherwise it logs a processing
        // impression every time.
        if (this.binding.ivBack.getVisibility() == View.VISIBLE) {
            if (isClickAllowed()) {
                StatisticsAgent.logEventWithPair("ai_editor_save_imp", "miniapp_feature", AiEditorConfig.getFeatureKey(this.featureType));
            }
        } else {
            StatisticsAgent.logEventWithPair("ai_editor_processing_imp", "miniapp_feature", AiEditorConfig.getFeatureKey(this.featureType));
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(11296);
    }
}
