/*
 * Holds the single IconFrontView of the icon layout and offers static factories that inflate that
 * layout or bind a view already inflated from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). All of them reach ViewDataBinding with R.layout.icon, and
 * bind casts the result to this type.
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
import com.elrovio.widget.IconFrontView;

/**
 * Binding for the icon layout; each final field holds one view of that layout, in the
 * order that IconBinding passes them.
 */
public abstract class IconBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.IconFrontView iconView;


  /**
   * Hands the component, root and local field count to ViewDataBinding unchanged, then keeps the
   * one view it is given.
   */
  protected IconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.IconFrontView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  /**
   * With attachToRoot true the view is added to root, yet the binding, not root, is returned.
   */
  @NonNull
  public static IconBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconBaseBinding>inflateInternal(inflater, R.layout.icon, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no container layout parameters until added.
   */
  @NonNull
  public static IconBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IconBaseBinding>inflateInternal(inflater, R.layout.icon, null, false, component);
  }

  /**
   * Throws ClassCastException, via the cast in the two-argument form, if the library returns a
   * binding not of this type.
   */
  public static IconBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (IconBaseBinding)bind(component, view, R.layout.icon);
  }
}
