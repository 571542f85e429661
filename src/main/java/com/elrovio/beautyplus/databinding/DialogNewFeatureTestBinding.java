/*
 * View holder for dialog_new_feature_test, exposing fifteen views as public final fields. These
 * include a CountDownView, a VideoPlayView, a CircleImageView, a RatioConnerRelativeLayout and
 * four PressTextView buttons. Fields are set once in the constructor from its arguments. The
 * inflate overloads build the tree from the layout and the bind overloads wrap an existing one;
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call the library with the layout id.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.CountDownView;
import com.elrovio.widget.PressTextView;
import com.elrovio.widget.RatioConnerRelativeLayout;
import com.elrovio.widget.VideoPlayView;

public abstract class DialogNewFeatureTestBinding extends ViewDataBinding {
  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final VideoPlayView videoView;

  @NonNull
  public final AutoFitTextView captionText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PressTextView leftButton;

  @NonNull
  public final PressTextView rightButton;

  @NonNull
  public final RatioConnerRelativeLayout ratioLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AutoFitTextView descriptionText;

  @NonNull
  public final PressTextView primaryButton;

  @NonNull
  public final PressTextView secondaryButton;

  /**
   * Four PressTextView parameters and two AutoFitTextView parameters share types. Arguments must
   * follow the order leftButton, rightButton, primaryButton, secondaryButton, with captionText
   * before descriptionText; a swap compiles but wires the wrong view.
   */
  protected DialogNewFeatureTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountDownView countDownView, ScrollView scrollView,
      VideoPlayView videoView, AutoFitTextView captionText, CircleImageView avatarImage,
      ImageView imageView, RelativeLayout rootLayout, TextView titleText, PressTextView leftButton,
      PressTextView rightButton, RatioConnerRelativeLayout ratioLayout, TextView subtitleText,
      AutoFitTextView descriptionText, PressTextView primaryButton, PressTextView secondaryButton) {
    // The superclass receives the component, root and local field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
    this.scrollView = scrollView;
    this.videoView = videoView;
    this.captionText = captionText;
    this.avatarImage = avatarImage;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.ratioLayout = ratioLayout;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public static DialogNewFeatureTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument entry point: default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewFeatureTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewFeatureTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated top view its layout parameters, and the tree is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<DialogNewFeatureTestBinding>inflateInternal(inflater, R.layout.dialog_new_feature_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNewFeatureTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with a null root, so the caller adds the returned root view to a container
    // itself.
    return ViewDataBinding.<DialogNewFeatureTestBinding>inflateInternal(inflater, R.layout.dialog_new_feature_test, null, false, component);
  }

  public static DialogNewFeatureTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewFeatureTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base type that ViewDataBinding.bind returns for this layout id.
    return (DialogNewFeatureTestBinding)bind(component, view, R.layout.dialog_new_feature_test);
  }
}
