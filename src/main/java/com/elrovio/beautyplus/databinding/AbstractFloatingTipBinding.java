/*
 * Creates a binding for the floating_tip layout, which exposes a RelativeLayout and a
 * StrokeTextView, either by inflating the layout or by binding an existing view. Factories without
 * a component argument forward DataBindingUtil's default component to deprecated overloads, which
 * pass R.layout.floating_tip to ViewDataBinding.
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
import com.elrovio.comic.widget.StrokeTextView;

/**
 * Binding for the floating_tip layout; each final field holds one view of that layout, in the
 * order that FloatingTipBinding passes them.
 */
public abstract class AbstractFloatingTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlFloating;

  @NonNull
  public final com.elrovio.comic.widget.StrokeTextView tvFloating;


  /**
   * Stores the two views once. The root is kept by ViewDataBinding, not by a field here.
   */
  protected AbstractFloatingTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlFloating,
      com.elrovio.comic.widget.StrokeTextView tvFloating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFloating = rlFloating;
    this.tvFloating = tvFloating;
  }

  @NonNull
  public static AbstractFloatingTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractFloatingTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only lends layout parameters. With true,
    // the view is added to root.
    return ViewDataBinding.<AbstractFloatingTipBinding>inflateInternal(inflater, R.layout.floating_tip, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractFloatingTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractFloatingTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the binding's root is returned detached.
    return ViewDataBinding.<AbstractFloatingTipBinding>inflateInternal(inflater, R.layout.floating_tip, null, false, component);
  }

  public static AbstractFloatingTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractFloatingTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a floating_tip inflation and casts the result to this class.
    return (AbstractFloatingTipBinding)bind(component, view, R.layout.floating_tip);
  }
}
