/*
 * Gives typed access to the single PressImageView of the press_image layout and creates bindings
 * for it. Every inflate overload ends in inflateInternal with R.layout.press_image.
 * DataBindingUtil's default component is substituted when none is given. bind wraps an existing
 * view tree from that layout.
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
import com.elrovio.widget.PressImageView;

/**
 * Binding for the press_image layout; each final field holds one view of that layout, in the
 * order that ArgiphyDeleteBinding passes them.
 */
public abstract class PressImageBindingBase extends ViewDataBinding {
  /**
   * Final, so it is set once by the constructor and cannot be reassigned.
   */
  @NonNull
  public final com.elrovio.widget.PressImageView ivArgiphyDelete;


  /**
   * Only a subclass can call this; _localFieldCount is passed through unchanged.
   */
  protected PressImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.PressImageView ivArgiphyDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArgiphyDelete = ivArgiphyDelete;
  }

  @NonNull
  public static PressImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflateInternal(inflater,
    // R.layout.press_image, parent, false, defaultComponent).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PressImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PressImageBindingBase>inflateInternal(inflater, R.layout.press_image, root, attachToRoot, component);
  }

  @NonNull
  public static PressImageBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PressImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent gives a view that is not attached to any group.
    return ViewDataBinding.<PressImageBindingBase>inflateInternal(inflater, R.layout.press_image, null, false, component);
  }

  public static PressImageBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PressImageBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for a view inflated from press_image.
    return (PressImageBindingBase)bind(component, view, R.layout.press_image);
  }
}
