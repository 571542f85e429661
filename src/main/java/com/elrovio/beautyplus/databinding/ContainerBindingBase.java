/*
 * Binds the container layout, whose one exposed view is a FrameLayout, and provides static inflate
 * and bind factories for it. Inflation ends in ViewDataBinding.inflateInternal and binding in
 * ViewDataBinding.bind, both with R.layout.container. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the container layout; each final field holds one view of that layout, in the
 * order that ContainerBinding passes them.
 */
public abstract class ContainerBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameLayout;


  /**
   * Stores the FrameLayout once ViewDataBinding has taken the component, root and local field
   * count.
   */
  protected ContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  /**
   * Delegates to the component overload with the static default component held by DataBindingUtil.
   */
  @NonNull
  public static ContainerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContainerBindingBase>inflateInternal(inflater, R.layout.container, root, attachToRoot, component);
  }

  @NonNull
  public static ContainerBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates container with no parent and without attaching it to anything.
   */
  @NonNull
  @Deprecated
  public static ContainerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContainerBindingBase>inflateInternal(inflater, R.layout.container, null, false, component);
  }

  public static ContainerBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to ContainerBindingBase, which requires the view to come from the container
   * layout.
   */
  @Deprecated
  public static ContainerBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (ContainerBindingBase)bind(component, view, R.layout.container);
  }
}
