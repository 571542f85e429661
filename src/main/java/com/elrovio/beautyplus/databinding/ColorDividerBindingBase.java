/*
 * Gives typed access to the four views of the color_divider layout and offers static factories
 * that either inflate that layout or wrap a view that is already inflated. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.color_divider, and every bind overload
 * ends in ViewDataBinding.bind with the same id. The overloads that take no component fill it in
 * from DataBindingUtil.getDefaultComponent(), so each layout id appears once per path.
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
 * Binding for the color_divider layout; each final field holds one view of that layout, in the
 * order that ColorDividerBinding passes them.
 */
public abstract class ColorDividerBindingBase extends ViewDataBinding {
  @NonNull
  public final android.view.View backgroundView;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


  /**
   * _localFieldCount goes straight to ViewDataBinding; the four views are assigned only after
   * super returns, so they are still null while ViewDataBinding's constructor runs.
   */
  protected ColorDividerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backgroundView,
      android.view.View line,
      android.widget.TextView textView,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.line = line;
    this.textView = textView;
    this.rootLayout = rootLayout;
  }

  /**
   * Delegates to the four-argument overload with the default binding component, which is null
   * unless one was registered with DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ColorDividerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is null the attachToRoot flag has no effect and the inflated root gets no layout
   * params from a parent, as LayoutInflater defines.
   */
  @NonNull
  @Deprecated
  public static ColorDividerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColorDividerBindingBase>inflateInternal(inflater, R.layout.color_divider, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the caller must add binding.getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ColorDividerBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorDividerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ColorDividerBindingBase>inflateInternal(inflater, R.layout.color_divider, null, false, component);
  }

  public static ColorDividerBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only if the binding created for R.layout.color_divider is a
   * ColorDividerBindingBase, so a view from another layout fails here.
   */
  @Deprecated
  public static ColorDividerBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (ColorDividerBindingBase)bind(component, view, R.layout.color_divider);
  }
}
