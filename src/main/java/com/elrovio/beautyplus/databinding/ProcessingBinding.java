/*
 * Gives typed access to the three views of the processing layout: a Lottie animation view, a
 * RoundFrameLayout and a PressTextView. It also creates bindings for that layout. Each inflate
 * overload ends in inflateInternal with R.layout.processing, defaulting the component to
 * DataBindingUtil's when omitted. bind wraps a view tree inflated earlier from that layout.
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
import com.elrovio.widget.PressTextView;
import com.elrovio.widget.round.RoundFrameLayout;

/**
 * Binding for the processing layout; each final field holds one view of that layout, in the
 * order that ProcessingBindingImpl passes them.
 */
public abstract class ProcessingBinding extends ViewDataBinding {
  /**
   * Typed as LottieAnimationView, so its animation methods are callable without a cast.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lav;

  @NonNull
  public final com.elrovio.widget.round.RoundFrameLayout rflProcess;

  /**
   * Like the other fields, final and assigned only in the constructor.
   */
  @NonNull
  public final com.elrovio.widget.PressTextView tvCancel;


  /**
   * All three views have distinct types, so a misordered argument list fails to compile.
   */
  protected ProcessingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView lav,
      com.elrovio.widget.round.RoundFrameLayout rflProcess,
      com.elrovio.widget.PressTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lav = lav;
    this.rflProcess = rflProcess;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, true) becomes inflateInternal(inflater,
    // R.layout.processing, parent, true, defaultComponent) and attaches the view to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProcessingBinding>inflateInternal(inflater, R.layout.processing, root, attachToRoot, component);
  }

  @NonNull
  public static ProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached.
    return ViewDataBinding.<ProcessingBinding>inflateInternal(inflater, R.layout.processing, null, false, component);
  }

  public static ProcessingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProcessingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from the processing layout, or the cast to ProcessingBinding
    // cannot hold.
    return (ProcessingBinding)bind(component, view, R.layout.processing);
  }
}
