/*
 * Holds the four views of the color_pick_base2 layout, a ColorItemView, a FadingEdgeRecycleView, a
 * FrameLayout and an IconFrontView, and supplies the static factories that build or attach the
 * binding. Inflation goes through ViewDataBinding.inflateInternal and attachment to an existing
 * view through ViewDataBinding.bind, both keyed by R.layout.color_pick_base2. The overloads
 * without a component default it to DataBindingUtil.getDefaultComponent(). The fields are final
 * and set once in the constructor, so callers can read them as soon as inflate or bind returns.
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
import com.elrovio.studio.doodle.FadingEdgeRecycleView;
import com.elrovio.widget.IconFrontView;

/**
 * Binding for the color_pick_base2 layout; each final field holds one view of that layout, in the
 * order that ColorPickBinding2 passes them.
 */
public abstract class ColorPickBindingBase2 extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.doodle.ColorItemView civ;

  @NonNull
  public final com.elrovio.studio.doodle.FadingEdgeRecycleView colorList;

  @NonNull
  public final android.widget.FrameLayout colorPickContainer;

  @NonNull
  public final com.elrovio.widget.IconFrontView colorPickIcon;


  /**
   * Each view argument is stored exactly as given, after ViewDataBinding has been set up with the
   * component, root and local field count.
   */
  protected ColorPickBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.doodle.ColorItemView civ,
      com.elrovio.studio.doodle.FadingEdgeRecycleView colorList,
      android.widget.FrameLayout colorPickContainer,
      com.elrovio.widget.IconFrontView colorPickIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civ = civ;
    this.colorList = colorList;
    this.colorPickContainer = colorPickContainer;
    this.colorPickIcon = colorPickIcon;
  }

  @NonNull
  public static ColorPickBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root is used only to build layout params for the
   * inflated view.
   */
  @NonNull
  @Deprecated
  public static ColorPickBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColorPickBindingBase2>inflateInternal(inflater, R.layout.color_pick_base2, root, attachToRoot, component);
  }

  @NonNull
  public static ColorPickBindingBase2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root has no parent-derived layout params until the caller
   * adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static ColorPickBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ColorPickBindingBase2>inflateInternal(inflater, R.layout.color_pick_base2, null, false, component);
  }

  public static ColorPickBindingBase2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflation of color_pick_base2, because the result is cast to
   * this type.
   */
  @Deprecated
  public static ColorPickBindingBase2 bind(@NonNull View view, @Nullable Object component) {
    return (ColorPickBindingBase2)bind(component, view, R.layout.color_pick_base2);
  }
}
