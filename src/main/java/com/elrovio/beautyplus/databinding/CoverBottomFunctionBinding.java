/*
 * Binding for cover_bottom_function with one FrameLayout field, set once by the constructor. New
 * trees come from the inflate overloads, and existing views are wrapped by bind. Each overload
 * without a component argument uses DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload that calls the library with the layout id.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CoverBottomFunctionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Stores only the FrameLayout; the root view and local field count go to ViewDataBinding
   * unchanged.
   */
  protected CoverBottomFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static CoverBottomFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoverBottomFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverBottomFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated top view, which is attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<CoverBottomFunctionBinding>inflateInternal(inflater, R.layout.cover_bottom_function, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CoverBottomFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoverBottomFunctionBinding>inflateInternal(inflater, R.layout.cover_bottom_function, null, false, component);
  }

  public static CoverBottomFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverBottomFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding returned for this layout id to this type.
    return (CoverBottomFunctionBinding)bind(component, view, R.layout.cover_bottom_function);
  }
}
