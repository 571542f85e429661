/*
 * Wraps the xseek_layout layout, which has a CameraContractImageView and an XSeekBar, and provides
 * factories that inflate the layout or attach to an existing view. Each component-free overload
 * gets DataBindingUtil's default component and calls the deprecated overload. That overload passes
 * R.layout.xseek_layout to ViewDataBinding.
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
import com.elrovio.camera.widget.CameraContractImageView;
import com.elrovio.widget.XSeekBar;

/**
 * Binding for the xseek_layout layout; each final field holds one view of that layout, in the
 * order that XSeekLayoutBinding passes them.
 */
public abstract class XSeekLayoutBaseBinding extends ViewDataBinding {
  /**
   * imageView is typed as CameraContractImageView, so callers get that subtype directly without a
   * cast.
   */
  @NonNull
  public final com.elrovio.camera.widget.CameraContractImageView imageView;

  @NonNull
  public final com.elrovio.widget.XSeekBar seekBar;


  /**
   * The two views are stored once in final fields; the component, root and _localFieldCount go to
   * the superclass unchanged.
   */
  protected XSeekLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.camera.widget.CameraContractImageView imageView,
      com.elrovio.widget.XSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.seekBar = seekBar;
  }

  @NonNull
  public static XSeekLayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XSeekLayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<XSeekLayoutBaseBinding>inflateInternal(inflater, R.layout.xseek_layout, root, attachToRoot, component);
  }

  @NonNull
  public static XSeekLayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XSeekLayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the caller must attach the returned view and its root layout_*
    // attributes are not resolved.
    return ViewDataBinding.<XSeekLayoutBaseBinding>inflateInternal(inflater, R.layout.xseek_layout, null, false, component);
  }

  public static XSeekLayoutBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XSeekLayoutBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from a layout whose binding is this type; otherwise
    // it throws ClassCastException.
    return (XSeekLayoutBaseBinding)bind(component, view, R.layout.xseek_layout);
  }
}
