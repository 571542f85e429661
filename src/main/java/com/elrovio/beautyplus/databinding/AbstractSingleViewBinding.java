/*
 * Wraps the one view of single_view as a plain View field and builds that binding by inflation or
 * by binding an existing view. The convenience overloads supply DataBindingUtil's default
 * component, and the deprecated ones pass the single_view id to ViewDataBinding. Nothing beyond
 * the view reference is stored here.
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
 * Binding for the single_view layout; each final field holds one view of that layout, in the
 * order that SingleViewBinding passes them.
 */
public abstract class AbstractSingleViewBinding extends ViewDataBinding {
  /**
   * Declared as View, so any type-specific calls need a cast by the caller.
   */
  @NonNull
  public final android.view.View contentView;


  protected AbstractSingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View contentView) {
    // The base constructor receives the root and the number of tracked local fields before
    // contentView is kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  @NonNull
  public static AbstractSingleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractSingleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether the root is attached depends only on attachToRoot; a null root with false returns an
    // unparented view.
    return ViewDataBinding.<AbstractSingleViewBinding>inflateInternal(inflater, R.layout.single_view, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates without a parent, since the overload it calls passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractSingleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AbstractSingleViewBinding>inflateInternal(inflater, R.layout.single_view, null, false, component);
  }

  public static AbstractSingleViewBinding bind(@NonNull View view) {
    // Avoids a second inflation when single_view is already in the hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractSingleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from single_view, because the lookup is keyed by that layout
    // id before the cast.
    return (AbstractSingleViewBinding)bind(component, view, R.layout.single_view);
  }
}
