package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.res.provider.ResLAYOUT;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressAutoFitTextView;
import com.elrovio.widget.dialog.NumberSeekBar;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the feature_dialog_scrore layout; each final field holds one view of that layout, in the
 * order that ScoreDialogBinding passes them.
 */
public abstract class ScoreDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout iScoreFeedbackContainer;

  @NonNull
  public final android.widget.RelativeLayout btnScoreDialogCancel;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout ivScoreRateAnimation;

  @NonNull
  public final com.elrovio.widget.IconFrontView ivScoreFeedbackAnimation;

  @NonNull
  public final com.elrovio.widget.IconFrontView ivScoreDialogHeadImage;

  @NonNull
  public final com.elrovio.widget.CircleImageView ivScoreFeedbackImage;

  @NonNull
  public final com.elrovio.widget.CircleImageView iScoreImageContainer;

  @NonNull
  public final android.widget.ImageView ivScoreRateCancel;

  @NonNull
  public final android.widget.FrameLayout iScoreRateContainer;

  @NonNull
  public final android.widget.RelativeLayout ivScoreRateImage;

  @NonNull
  public final android.widget.RelativeLayout rateGroup;

  @NonNull
  public final com.elrovio.widget.dialog.NumberSeekBar seekbarScoreDialog;

  @NonNull
  public final com.elrovio.widget.dialog.NumberSeekBar seekbarScoreDialogFeedback;

  @NonNull
  public final android.widget.RelativeLayout seekbarContainer;

  @NonNull
  public final com.elrovio.widget.PressAutoFitTextView tvCancle;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView ivScoreFeedbackCancel;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvScoreRateContent;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvScoreFeedbackContent;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvScoreDialogContent;

  @NonNull
  public final com.elrovio.widget.PressAutoFitTextView tvSkipB;

  @NonNull
  public final com.elrovio.widget.PressAutoFitTextView btnScoreDialogConfirm;

  @NonNull
  public final com.elrovio.widget.PressAutoFitTextView btnScoreDialogRateConfirm;

  @NonNull
  public final com.elrovio.widget.PressAutoFitTextView btnScoreDialogFeedbackConfirm;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvScoreDialogTitle;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvScoreFeedbackTitle;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvScoreRateTitle;


  protected ScoreDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout iScoreFeedbackContainer,
      android.widget.RelativeLayout btnScoreDialogCancel,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout ivScoreRateAnimation,
      com.elrovio.widget.IconFrontView ivScoreFeedbackAnimation,
      com.elrovio.widget.IconFrontView ivScoreDialogHeadImage,
      com.elrovio.widget.CircleImageView ivScoreFeedbackImage,
      com.elrovio.widget.CircleImageView iScoreImageContainer,
      android.widget.ImageView ivScoreRateCancel,
      android.widget.FrameLayout iScoreRateContainer,
      android.widget.RelativeLayout ivScoreRateImage,
      android.widget.RelativeLayout rateGroup,
      com.elrovio.widget.dialog.NumberSeekBar seekbarScoreDialog,
      com.elrovio.widget.dialog.NumberSeekBar seekbarScoreDialogFeedback,
      android.widget.RelativeLayout seekbarContainer,
      com.elrovio.widget.PressAutoFitTextView tvCancle,
      com.elrovio.widget.AutoFitTextView ivScoreFeedbackCancel,
      com.elrovio.widget.AutoFitTextView tvScoreRateContent,
      com.elrovio.widget.AutoFitTextView tvScoreFeedbackContent,
      com.elrovio.widget.AutoFitTextView tvScoreDialogContent,
      com.elrovio.widget.PressAutoFitTextView tvSkipB,
      com.elrovio.widget.PressAutoFitTextView btnScoreDialogConfirm,
      com.elrovio.widget.PressAutoFitTextView btnScoreDialogRateConfirm,
      com.elrovio.widget.PressAutoFitTextView btnScoreDialogFeedbackConfirm,
      com.elrovio.widget.AutoFitTextView tvScoreDialogTitle,
      com.elrovio.widget.AutoFitTextView tvScoreFeedbackTitle,
      com.elrovio.widget.AutoFitTextView tvScoreRateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iScoreFeedbackContainer = iScoreFeedbackContainer;
    this.btnScoreDialogCancel = btnScoreDialogCancel;
    this.ivScoreRateAnimation = ivScoreRateAnimation;
    this.ivScoreFeedbackAnimation = ivScoreFeedbackAnimation;
    this.ivScoreDialogHeadImage = ivScoreDialogHeadImage;
    this.ivScoreFeedbackImage = ivScoreFeedbackImage;
    this.iScoreImageContainer = iScoreImageContainer;
    this.ivScoreRateCancel = ivScoreRateCancel;
    this.iScoreRateContainer = iScoreRateContainer;
    this.ivScoreRateImage = ivScoreRateImage;
    this.rateGroup = rateGroup;
    this.seekbarScoreDialog = seekbarScoreDialog;
    this.seekbarScoreDialogFeedback = seekbarScoreDialogFeedback;
    this.seekbarContainer = seekbarContainer;
    this.tvCancle = tvCancle;
    this.ivScoreFeedbackCancel = ivScoreFeedbackCancel;
    this.tvScoreRateContent = tvScoreRateContent;
    this.tvScoreFeedbackContent = tvScoreFeedbackContent;
    this.tvScoreDialogContent = tvScoreDialogContent;
    this.tvSkipB = tvSkipB;
    this.btnScoreDialogConfirm = btnScoreDialogConfirm;
    this.btnScoreDialogRateConfirm = btnScoreDialogRateConfirm;
    this.btnScoreDialogFeedbackConfirm = btnScoreDialogFeedbackConfirm;
    this.tvScoreDialogTitle = tvScoreDialogTitle;
    this.tvScoreFeedbackTitle = tvScoreFeedbackTitle;
    this.tvScoreRateTitle = tvScoreRateTitle;
  }

  @NonNull
  public static ScoreDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScoreDialogBaseBinding>inflateInternal(inflater, ResLAYOUT.feature_dialog_scrore, root, attachToRoot, component);
  }

  @NonNull
  public static ScoreDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScoreDialogBaseBinding>inflateInternal(inflater, ResLAYOUT.feature_dialog_scrore, null, false, component);
  }

  public static ScoreDialogBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreDialogBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScoreDialogBaseBinding)bind(component, view, ResLAYOUT.feature_dialog_scrore);
  }
}
