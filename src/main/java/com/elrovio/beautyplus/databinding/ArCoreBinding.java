/*
 * Gives typed access to the three views of R.layout.ar_core through final fields filled by the
 * protected constructor. The static inflate and bind helpers delegate to ViewDataBinding with that
 * layout id and fall back to DataBindingUtil's default component when none is given.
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
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the ar_core layout; each final field holds one view of that layout, in the
 * order that ArCoreBindingImpl passes them.
 */
public abstract class ArCoreBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavArCore;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rlRoot;

  @NonNull
  public final android.widget.TextView tvArCoreTips;


  /**
   * The three view parameters are all of different types, so passing them out of order fails to
   * compile instead of mis-wiring a field.
   */
  protected ArCoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView lavArCore,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rlRoot,
      android.widget.TextView tvArCoreTips) {
    // Runs before any field is set; ViewDataBinding stores the component and root and sizes its
    // observable-variable tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.lavArCore = lavArCore;
    this.rlRoot = rlRoot;
    this.tvArCoreTips = tvArCoreTips;
  }

  @NonNull
  public static ArCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component is DataBindingUtil's default, which is null unless setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArCoreBinding>inflateInternal(inflater, R.layout.ar_core, root, attachToRoot, component);
  }

  /**
   * A null parent and attachToRoot false are used, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ArCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ArCoreBinding>inflateInternal(inflater, R.layout.ar_core, null, false, component);
  }

  public static ArCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArCoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for R.layout.ar_core is not an
    // ArCoreBinding.
    return (ArCoreBinding)bind(component, view, R.layout.ar_core);
  }
}
