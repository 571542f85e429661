/*
 * Keeps the three views of the subscribe layout and provides factories that inflate that layout or
 * bind an existing view to it. Every overload without a component fetches the default component
 * and calls the deprecated overload that takes one. That overload supplies R.layout.subscribe to
 * the ViewDataBinding helpers. No bindable variables are declared, only final view fields.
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
import com.elrovio.widget.round.RoundLinearLayout;

/**
 * Binding for the subscribe layout; each final field holds one view of that layout, in the
 * order that SubscribeBinding passes them.
 */
public abstract class SubscribeBindingBase extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.round.RoundLinearLayout llSubscribe;

  @NonNull
  public final android.widget.TextView tvCooperation;

  @NonNull
  public final android.widget.TextView tvReport;


  /**
   * Stores each view argument once in its final field, so llSubscribe, tvCooperation and tvReport
   * are readable right after construction and never change afterwards.
   */
  protected SubscribeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.round.RoundLinearLayout llSubscribe,
      android.widget.TextView tvCooperation,
      android.widget.TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSubscribe = llSubscribe;
    this.tvCooperation = tvCooperation;
    this.tvReport = tvReport;
  }

  @NonNull
  public static SubscribeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated subscribe hierarchy is added to root; when false,
    // root only supplies layout parameters.
    return ViewDataBinding.<SubscribeBindingBase>inflateInternal(inflater, R.layout.subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static SubscribeBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the caller receives a detached view and must add it to a container
    // itself.
    return ViewDataBinding.<SubscribeBindingBase>inflateInternal(inflater, R.layout.subscribe, null, false, component);
  }

  public static SubscribeBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding; a view not inflated from a layout mapped to this binding type
    // fails the cast at runtime.
    return (SubscribeBindingBase)bind(component, view, R.layout.subscribe);
  }
}
