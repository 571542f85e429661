/*
 * Binds the empty_layout layout without exposing any child views, so only the root held by
 * ViewDataBinding, reachable through getRoot(), is available. The static inflate overloads create
 * the tree and the bind overloads wrap an existing one. All of them use the empty_layout id, and
 * the ones without a component forward the default from DataBindingUtil.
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
 * Binding for the empty_layout layout; each final field holds one view of that layout, in the
 * order that EmptyLayoutBinding passes them.
 */
public abstract class EmptyLayoutBindingBase extends ViewDataBinding {


  /**
   * Only forwards to the superclass, since there are no view fields to store.
   */
  protected EmptyLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static EmptyLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root.
    return ViewDataBinding.<EmptyLayoutBindingBase>inflateInternal(inflater, R.layout.empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyLayoutBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false, so the result starts detached.
    return ViewDataBinding.<EmptyLayoutBindingBase>inflateInternal(inflater, R.layout.empty_layout, null, false, component);
  }

  public static EmptyLayoutBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyLayoutBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The generic binding returned for the view is cast to this class.
    return (EmptyLayoutBindingBase)bind(component, view, R.layout.empty_layout);
  }
}
