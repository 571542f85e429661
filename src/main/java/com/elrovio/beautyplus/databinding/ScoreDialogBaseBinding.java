/*
 * Holds twenty-six views of the R.layout.feature_dialog_scrore layout as public final fields on an
 * abstract ViewDataBinding. There are three factory routes: inflate with a parent, inflate without
 * one, and bind to a tree that is already inflated. Each route has a deprecated form that takes a
 * component and a plain form that forwards DataBindingUtil.getDefaultComponent(). The protected
 * constructor assigns every field once from its positional argument. The names follow three
 * parallel groups, Rate, Feedback and Dialog, and each group has its own title, content, confirm
 * and cancel view.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressAutoFitTextView;
import com.elrovio.widget.dialog.NumberSeekBar;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the feature_dialog_scrore layout; each final field holds one view of that layout, in the
 * order that ScoreDialogBinding passes them (its views sorted by id: container_a, container_b,
 * container_ref, if_feature_a, ... tv_title_score).
 */
public abstract class ScoreDialogBaseBinding extends ViewDataBinding {
  /**
   * iScoreRateContainer and iScoreFeedbackContainer are RelativeLayouts, while
   * iScoreImageContainer is a RatioRelativeLayout. Only the last one offers that class's own API
   * without a cast.
   */
  @NonNull
  public final android.widget.RelativeLayout iScoreRateContainer;

  @NonNull
  public final android.widget.RelativeLayout iScoreFeedbackContainer;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout iScoreImageContainer;

  /**
   * The Rate and Feedback groups mirror each other: each has an IconFrontView animation, a
   * CircleImageView image, and a title and a content AutoFitTextView. ivScoreDialogHeadImage is a
   * plain ImageView with no counterpart.
   */
  @NonNull
  public final com.elrovio.widget.IconFrontView ivScoreRateAnimation;

  @NonNull
  public final com.elrovio.widget.IconFrontView ivScoreFeedbackAnimation;

  @NonNull
  public final com.elrovio.widget.CircleImageView ivScoreRateImage;

  @NonNull
  public final com.elrovio.widget.CircleImageView ivScoreFeedbackImage;

  @NonNull
  public final android.widget.ImageView ivScoreDialogHeadImage;

  @NonNull
  public final android.widget.FrameLayout rateGroup;

  @NonNull
  public final android.widget.RelativeLayout rlFeatureA;

  @NonNull
  public final android.widget.RelativeLayout rlFeatureB;

  /**
   * The two NumberSeekBar fields share a type, so only their names, seekbarScoreDialog and
   * seekbarScoreDialogFeedback, tell them apart. seekbarContainer is a plain RelativeLayout.
   */
  @NonNull
  public final com.elrovio.widget.dialog.NumberSeekBar seekbarScoreDialog;

  @NonNull
  public final com.elrovio.widget.dialog.NumberSeekBar seekbarScoreDialogFeedback;

  @NonNull
  public final android.widget.RelativeLayout seekbarContainer;

  @NonNull
  public final com.elrovio.widget.PressAutoFitTextView btnScoreDialogCancel;

  /**
   * Go by the declared type here: ivScoreRateCancel is an AutoFitTextView, not an image view. It
   * is also not the PressAutoFitTextView type that ivScoreFeedbackCancel and btnScoreDialogCancel
   * use.
   */
  @NonNull
  public final com.elrovio.widget.AutoFitTextView ivScoreRateCancel;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvScoreRateContent;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvScoreFeedbackContent;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvScoreDialogContent;

  @NonNull
  public final com.elrovio.widget.PressAutoFitTextView ivScoreFeedbackCancel;

  @NonNull
  public final com.elrovio.widget.PressAutoFitTextView btnScoreDialogConfirm;

  @NonNull
  public final com.elrovio.widget.PressAutoFitTextView btnScoreDialogRateConfirm;

  @NonNull
  public final com.elrovio.widget.PressAutoFitTextView btnScoreDialogFeedbackConfirm;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvScoreRateTitle;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvScoreFeedbackTitle;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvScoreDialogTitle;


  /**
   * The twenty-six positional parameters follow the field order, and many share a type: seven
   * AutoFitTextView, five PressAutoFitTextView and five RelativeLayout. Reordering two of the same
   * type still compiles, but each field then holds the other's view.
   */
  protected ScoreDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout iScoreRateContainer,
      android.widget.RelativeLayout iScoreFeedbackContainer,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout iScoreImageContainer,
      com.elrovio.widget.IconFrontView ivScoreRateAnimation,
      com.elrovio.widget.IconFrontView ivScoreFeedbackAnimation,
      com.elrovio.widget.CircleImageView ivScoreRateImage,
      com.elrovio.widget.CircleImageView ivScoreFeedbackImage,
      android.widget.ImageView ivScoreDialogHeadImage,
      android.widget.FrameLayout rateGroup,
      android.widget.RelativeLayout rlFeatureA,
      android.widget.RelativeLayout rlFeatureB,
      com.elrovio.widget.dialog.NumberSeekBar seekbarScoreDialog,
      com.elrovio.widget.dialog.NumberSeekBar seekbarScoreDialogFeedback,
      android.widget.RelativeLayout seekbarContainer,
      com.elrovio.widget.PressAutoFitTextView btnScoreDialogCancel,
      com.elrovio.widget.AutoFitTextView ivScoreRateCancel,
      com.elrovio.widget.AutoFitTextView tvScoreRateContent,
      com.elrovio.widget.AutoFitTextView tvScoreFeedbackContent,
      com.elrovio.widget.AutoFitTextView tvScoreDialogContent,
      com.elrovio.widget.PressAutoFitTextView ivScoreFeedbackCancel,
      com.elrovio.widget.PressAutoFitTextView btnScoreDialogConfirm,
      com.elrovio.widget.PressAutoFitTextView btnScoreDialogRateConfirm,
      com.elrovio.widget.PressAutoFitTextView btnScoreDialogFeedbackConfirm,
      com.elrovio.widget.AutoFitTextView tvScoreRateTitle,
      com.elrovio.widget.AutoFitTextView tvScoreFeedbackTitle,
      com.elrovio.widget.AutoFitTextView tvScoreDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iScoreRateContainer = iScoreRateContainer;
    this.iScoreFeedbackContainer = iScoreFeedbackContainer;
    this.iScoreImageContainer = iScoreImageContainer;
    this.ivScoreRateAnimation = ivScoreRateAnimation;
    this.ivScoreFeedbackAnimation = ivScoreFeedbackAnimation;
    this.ivScoreRateImage = ivScoreRateImage;
    this.ivScoreFeedbackImage = ivScoreFeedbackImage;
    this.ivScoreDialogHeadImage = ivScoreDialogHeadImage;
    this.rateGroup = rateGroup;
    this.rlFeatureA = rlFeatureA;
    this.rlFeatureB = rlFeatureB;
    this.seekbarScoreDialog = seekbarScoreDialog;
    this.seekbarScoreDialogFeedback = seekbarScoreDialogFeedback;
    this.seekbarContainer = seekbarContainer;
    this.btnScoreDialogCancel = btnScoreDialogCancel;
    this.ivScoreRateCancel = ivScoreRateCancel;
    this.tvScoreRateContent = tvScoreRateContent;
    this.tvScoreFeedbackContent = tvScoreFeedbackContent;
    this.tvScoreDialogContent = tvScoreDialogContent;
    this.ivScoreFeedbackCancel = ivScoreFeedbackCancel;
    this.btnScoreDialogConfirm = btnScoreDialogConfirm;
    this.btnScoreDialogRateConfirm = btnScoreDialogRateConfirm;
    this.btnScoreDialogFeedbackConfirm = btnScoreDialogFeedbackConfirm;
    this.tvScoreRateTitle = tvScoreRateTitle;
    this.tvScoreFeedbackTitle = tvScoreFeedbackTitle;
    this.tvScoreDialogTitle = tvScoreDialogTitle;
  }

  @NonNull
  public static ScoreDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards DataBindingUtil.getDefaultComponent(), so the caller never picks a component. For
    // example, inflate(inflater, parent, false) reaches inflateInternal(inflater,
    // R.layout.feature_dialog_scrore, parent, false, defaultComponent).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params; with attachToRoot
    // true, the inflated tree is also added to root.
    return ViewDataBinding.<ScoreDialogBaseBinding>inflateInternal(inflater, R.layout.feature_dialog_scrore, root, attachToRoot, component);
  }

  @NonNull
  public static ScoreDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes root null and attachToRoot false, so the dialog tree is built detached and the caller
    // decides where it goes.
    return ViewDataBinding.<ScoreDialogBaseBinding>inflateInternal(inflater, R.layout.feature_dialog_scrore, null, false, component);
  }

  public static ScoreDialogBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreDialogBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a tree the caller already inflated from this layout id instead of building one. The
    // base call returns ViewDataBinding, hence the cast.
    return (ScoreDialogBaseBinding)bind(component, view, R.layout.feature_dialog_scrore);
  }
}
