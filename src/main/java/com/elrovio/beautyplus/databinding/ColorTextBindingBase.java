/*
 * Binds the color_text layout, exposing its ColorItemView and IconFrontView, and provides static
 * inflate and bind factories for it. All inflate paths reach ViewDataBinding.inflateInternal and
 * all bind paths reach ViewDataBinding.bind with R.layout.color_text. Where the caller gives no
 * component, DataBindingUtil.getDefaultComponent() fills it in.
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
import com.elrovio.studio.doodle.ColorItemView;
import com.elrovio.widget.IconFrontView;

/**
 * Binding for the color_text layout; each final field holds one view of that layout, in the
 * order that ColorTextBinding passes them.
 */
public abstract class ColorTextBindingBase extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.doodle.ColorItemView colorItemView;

  @NonNull
  public final com.elrovio.widget.IconFrontView iconView;


  /**
   * ViewDataBinding receives the component, root and local field count before the two views are
   * stored.
   */
  protected ColorTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.doodle.ColorItemView colorItemView,
      com.elrovio.widget.IconFrontView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorItemView = colorItemView;
    this.iconView = iconView;
  }

  /**
   * Shortcut that forwards to the four-argument inflate with the default component.
   */
  @NonNull
  public static ColorTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColorTextBindingBase>inflateInternal(inflater, R.layout.color_text, root, attachToRoot, component);
  }

  @NonNull
  public static ColorTextBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ColorTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ColorTextBindingBase>inflateInternal(inflater, R.layout.color_text, null, false, component);
  }

  /**
   * Attaches a binding to a view tree already inflated from color_text rather than creating new
   * views.
   */
  public static ColorTextBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to ColorTextBindingBase, so a view inflated from another layout cannot be
   * bound here.
   */
  @Deprecated
  public static ColorTextBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (ColorTextBindingBase)bind(component, view, R.layout.color_text);
  }
}
