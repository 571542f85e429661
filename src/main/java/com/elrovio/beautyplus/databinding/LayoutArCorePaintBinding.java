/*
 * Binds the layout_ar_core_paint layout, exposing one RelativeLayout as layout. Its static
 * factories bind an existing view with ViewDataBinding.bind or inflate a new tree with
 * inflateInternal, both keyed by R.layout.layout_ar_core_paint, and cast the result to this type.
 * The DataBindingUtil default component is used unless a caller passes one.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutArCorePaintBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  /**
   * Keeps the RelativeLayout the subclass resolved. The parent receives _localFieldCount as the
   * number of observable fields it will track.
   */
  protected LayoutArCorePaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  /**
   * The view must be the root of a layout_ar_core_paint tree to map to this binding.
   */
  public static LayoutArCorePaintBinding from(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutArCorePaintBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutArCorePaintBinding)bind(bindingComponent, view, R.layout.layout_ar_core_paint);
  }

  /**
   * With no parent given, the inflated root carries no container layout params.
   */
  @NonNull
  public static LayoutArCorePaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateForComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent provides layout params, and attachToParent decides whether the root is added
   * to it.
   */
  @NonNull
  public static LayoutArCorePaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutArCorePaintBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutArCorePaintBinding)inflateInternal(inflater, R.layout.layout_ar_core_paint, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutArCorePaintBinding inflateForComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutArCorePaintBinding)inflateInternal(inflater, R.layout.layout_ar_core_paint, null, false, bindingComponent);
  }
}
