/*
 * Gives typed access to the four views of the item_ar_function layout and creates bindings for it.
 * Whatever the class name, every inflate overload passes R.layout.item_ar_function to
 * inflateInternal. bind wraps a view tree already inflated from that layout. The component
 * defaults to DataBindingUtil's when not supplied.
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
 * Binding for the item_ar_function layout; each final field holds one view of that layout, in the
 * order that PressImageBinding passes them.
 */
public abstract class PressImageBase extends ViewDataBinding {
  /**
   * This field, not pressImageView, holds the PressImageView.
   */
  @NonNull
  public final com.elrovio.widget.PressImageView ivIcon;

  /**
   * ivRight and ivRightTop are both ImageView, so only their constructor positions keep them
   * apart.
   */
  @NonNull
  public final android.widget.ImageView ivRight;

  @NonNull
  public final android.widget.ImageView ivRightTop;

  /**
   * Declared as a FrameLayout despite its name, so PressImageView methods are not available
   * through it.
   */
  @NonNull
  public final android.widget.FrameLayout pressImageView;


  /**
   * _localFieldCount goes to the base class; the four views follow in field order.
   */
  protected PressImageBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.PressImageView ivIcon,
      android.widget.ImageView ivRight,
      android.widget.ImageView ivRightTop,
      android.widget.FrameLayout pressImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.ivRightTop = ivRightTop;
    this.pressImageView = pressImageView;
  }

  @NonNull
  public static PressImageBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflateInternal(inflater,
    // R.layout.item_ar_function, parent, false, defaultComponent).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PressImageBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PressImageBase>inflateInternal(inflater, R.layout.item_ar_function, root, attachToRoot, component);
  }

  @NonNull
  public static PressImageBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PressImageBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the returned view detached.
    return ViewDataBinding.<PressImageBase>inflateInternal(inflater, R.layout.item_ar_function, null, false, component);
  }

  public static PressImageBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PressImageBase bind(@NonNull View view, @Nullable Object component) {
    // Binding a view from any layout other than item_ar_function breaks this cast.
    return (PressImageBase)bind(component, view, R.layout.item_ar_function);
  }
}
