/*
 * Builds a binding for the ar_help layout, which holds a Lottie animation view and an
 * AutoFitTextView. It does this either by inflating the layout or by binding a view already
 * inflated from it. Shorter overloads supply DataBindingUtil's default component and delegate to
 * the deprecated ones, which pass R.layout.ar_help to ViewDataBinding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;

/**
 * Binding for the ar_help layout; each final field holds one view of that layout, in the
 * order that ArHelpBinding passes them.
 */
public abstract class AbstractArHelpBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavArHelp;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvArHelp;


  /**
   * Both views are stored once and never reassigned. The root itself is kept by ViewDataBinding,
   * not by a field here.
   */
  protected AbstractArHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView lavArHelp,
      com.elrovio.widget.AutoFitTextView tvArHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lavArHelp = lavArHelp;
    this.tvArHelp = tvArHelp;
  }

  @NonNull
  public static AbstractArHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractArHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root lends only layout parameters, and the
    // caller must add the view itself.
    return ViewDataBinding.<AbstractArHelpBinding>inflateInternal(inflater, R.layout.ar_help, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractArHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractArHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root is returned detached, to be added by the caller.
    return ViewDataBinding.<AbstractArHelpBinding>inflateInternal(inflater, R.layout.ar_help, null, false, component);
  }

  public static AbstractArHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractArHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from ar_help. The generic result from ViewDataBinding is cast to
    // this class.
    return (AbstractArHelpBinding)bind(component, view, R.layout.ar_help);
  }
}
