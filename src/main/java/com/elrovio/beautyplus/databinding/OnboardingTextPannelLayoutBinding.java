/*
 * Exposes the two AutoFitTextView views of the onboarding_text_pannel_layout layout as titleText
 * and subtitleText. Static factories inflate that layout or bind an existing view from it. The
 * default-component factories delegate to the deprecated component-taking versions, which call
 * ViewDataBinding with the layout id and cast the result.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;

public abstract class OnboardingTextPannelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AutoFitTextView titleText;

  @NonNull
  public final AutoFitTextView subtitleText;

  /**
   * Both text views share one type, so swapping titleText and subtitleText in a subclass call
   * would still compile yet bind the wrong views.
   */
  protected OnboardingTextPannelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoFitTextView titleText, AutoFitTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static OnboardingTextPannelLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingTextPannelLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built, so view should be a root inflated from
    // onboarding_text_pannel_layout.
    return (OnboardingTextPannelLayoutBinding)bind(component, view, R.layout.onboarding_text_pannel_layout);
  }

  @NonNull
  public static OnboardingTextPannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingTextPannelLayoutBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithGroupAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingTextPannelLayoutBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (OnboardingTextPannelLayoutBinding)inflateInternal(inflater, R.layout.onboarding_text_pannel_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static OnboardingTextPannelLayoutBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root is detached, and no container supplies its layout parameters.
    return (OnboardingTextPannelLayoutBinding)inflateInternal(inflater, R.layout.onboarding_text_pannel_layout, null, false, component);
  }
}
