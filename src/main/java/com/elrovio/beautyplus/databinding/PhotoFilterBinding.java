/*
 * Gives typed access to the photo image view and its enclosing RelativeLayout in the photo_filter
 * layout, and creates bindings for that layout. Each inflate overload ends in inflateInternal with
 * R.layout.photo_filter. The component defaults to DataBindingUtil's when omitted. bind wraps an
 * existing view tree from that layout.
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

import com.elrovio.beautymain.widget.gesturewidget.RealtimeFilterImageView;
import com.elrovio.beautyplus.R;

/**
 * Binding for the photo_filter layout; each final field holds one view of that layout, in the
 * order that PhotoFilterBindingImpl passes them.
 */
public abstract class PhotoFilterBinding extends ViewDataBinding {
  /**
   * Typed as RealtimeFilterImageView, so callers reach that class's methods without a cast.
   */
  @NonNull
  public final com.elrovio.beautymain.widget.gesturewidget.RealtimeFilterImageView ivPhoto;

  /**
   * A RelativeLayout; being final, it cannot be replaced after construction.
   */
  @NonNull
  public final android.widget.RelativeLayout photoView;


  /**
   * The two views have different types, so an argument order mistake is caught at compile time.
   */
  protected PhotoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.beautymain.widget.gesturewidget.RealtimeFilterImageView ivPhoto,
      android.widget.RelativeLayout photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.photoView = photoView;
  }

  @NonNull
  public static PhotoFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflateInternal(inflater,
    // R.layout.photo_filter, parent, false, defaultComponent).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoFilterBinding>inflateInternal(inflater, R.layout.photo_filter, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view; layout params are set when the
    // caller adds it.
    return ViewDataBinding.<PhotoFilterBinding>inflateInternal(inflater, R.layout.photo_filter, null, false, component);
  }

  public static PhotoFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from photo_filter.
    return (PhotoFilterBinding)bind(component, view, R.layout.photo_filter);
  }
}
