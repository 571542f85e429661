/*
 * Binds the color_item layout, whose only exposed view is a ColorItemView, and provides static
 * inflate and bind entry points for it. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal and the bind overloads into ViewDataBinding.bind, both with
 * R.layout.color_item; overloads that lack a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for the color_item layout; each final field holds one view of that layout, in the
 * order that ColorItemViewBinding passes them.
 */
public abstract class ColorItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.doodle.ColorItemView colorItemView;


  /**
   * The single view is stored only after ViewDataBinding's constructor has run with the same
   * component, root and local field count.
   */
  protected ColorItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.doodle.ColorItemView colorItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorItemView = colorItemView;
  }

  @NonNull
  public static ColorItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated view is added to root at once; the
   * binding is returned either way.
   */
  @NonNull
  @Deprecated
  public static ColorItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColorItemBaseBinding>inflateInternal(inflater, R.layout.color_item, root, attachToRoot, component);
  }

  @NonNull
  public static ColorItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so no parent layout params are applied to the inflated root.
   */
  @NonNull
  @Deprecated
  public static ColorItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ColorItemBaseBinding>inflateInternal(inflater, R.layout.color_item, null, false, component);
  }

  public static ColorItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws ClassCastException if the binding produced for color_item is not a
   * ColorItemBaseBinding.
   */
  @Deprecated
  public static ColorItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ColorItemBaseBinding)bind(component, view, R.layout.color_item);
  }
}
