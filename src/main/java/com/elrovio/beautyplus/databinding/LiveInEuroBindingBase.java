/*
 * Binds the live_in_euro layout, holding seven views as final fields and three nullable Boolean
 * variables. The views are fixed when the concrete subclass runs the constructor. The variables
 * change later through abstract setters that the subclass implements. Each getter returns its
 * backing field without any work, so reads reflect whatever the subclass setter last stored.
 * Instances come from the static inflate methods or from bind, all of which resolve to
 * R.layout.live_in_euro.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the live_in_euro layout; each final field holds one view of that layout, in the
 * order that LiveInEuroBinding passes them.
 */
public abstract class LiveInEuroBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.Button actionButton;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.TextView noticeText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView tvPrivacyPolicy;

  @NonNull
  public final android.widget.TextView tvTermsOfService;

  @NonNull
  public final android.view.View viewOutarea;

  /**
   * The three flags are boxed Booleans, so each has three states: true, false and null. A field
   * stays null until its setter stores a value.
   */
  @Bindable
  protected Boolean mPrimaryFlag;

  @Bindable
  protected Boolean mLiveInEuro;

  @Bindable
  protected Boolean mSecondaryFlag;

  /**
   * The seven views arrive in a fixed order, and the subclass must keep it. For example,
   * noticeText, titleText, tvPrivacyPolicy and tvTermsOfService are all TextViews, so swapping any
   * two still compiles.
   */
  protected LiveInEuroBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button actionButton,
      android.widget.LinearLayout llContent,
      android.widget.TextView noticeText,
      android.widget.TextView titleText,
      android.widget.TextView tvPrivacyPolicy,
      android.widget.TextView tvTermsOfService,
      android.view.View viewOutarea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.llContent = llContent;
    this.noticeText = noticeText;
    this.titleText = titleText;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfService = tvTermsOfService;
    this.viewOutarea = viewOutarea;
  }

  /**
   * Abstract, so the concrete binding controls how the value is stored and which expressions are
   * re-evaluated. null is an allowed argument.
   */
  public abstract void setPrimaryFlag(@Nullable Boolean primaryFlag);

  /**
   * Reads mPrimaryFlag with no unboxing, so callers must handle null before using the result as a
   * boolean.
   */
  @Nullable
  public Boolean getPrimaryFlag() {
    return mPrimaryFlag;
  }

  /**
   * Accepts null as well as true or false; the subclass implementation decides what is stored.
   */
  public abstract void setLiveInEuro(@Nullable Boolean liveInEuro);

  /**
   * Returns mLiveInEuro as stored, null included; unboxing a null result into a boolean throws
   * NullPointerException.
   */
  @Nullable
  public Boolean getLiveInEuro() {
    return mLiveInEuro;
  }

  /**
   * Like the other two setters, implemented only by the concrete subclass.
   */
  public abstract void setSecondaryFlag(@Nullable Boolean secondaryFlag);

  /**
   * Returns mSecondaryFlag unchanged; it is null if no setter has run yet.
   */
  @Nullable
  public Boolean getSecondaryFlag() {
    return mSecondaryFlag;
  }

  /**
   * Forwards with the default component. A binding from any inflate overload starts with all three
   * flags null.
   */
  @NonNull
  public static LiveInEuroBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveInEuroBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveInEuroBindingBase>inflateInternal(inflater, R.layout.live_in_euro, root, attachToRoot, component);
  }

  @NonNull
  public static LiveInEuroBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveInEuroBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiveInEuroBindingBase>inflateInternal(inflater, R.layout.live_in_euro, null, false, component);
  }

  /**
   * Wraps an existing live_in_euro tree. The three flags on the returned binding reflect only what
   * has been set on that binding.
   */
  public static LiveInEuroBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveInEuroBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (LiveInEuroBindingBase)bind(component, view, R.layout.live_in_euro);
  }
}
