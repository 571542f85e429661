/*
 * Abstract binding for the item_layer_manage_container layout: a background view, a root
 * RelativeLayout, an IconFrontView icon, a shadow view and a divider view, all stored once by the
 * constructor. There are no bindable variables, so the views change only through these public
 * fields. The static inflate and bind methods create or wrap a tree from
 * R.layout.item_layer_manage_container, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import com.elrovio.widget.IconFrontView;

/**
 * Binding for the item_layer_manage_container layout; each final field holds one view of that layout, in the
 * order that DividerBinding passes them.
 */
public abstract class DividerBindingBase extends ViewDataBinding {
  @NonNull
  public final android.view.View background;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final com.elrovio.widget.IconFrontView layerOptIcon;

  @NonNull
  public final android.view.View shadowBg;

  @NonNull
  public final android.view.View vDivide;


  /**
   * background, shadowBg and vDivide are all plain View parameters, so passing them in a different
   * order compiles and silently crosses the fields.
   */
  protected DividerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View background,
      android.widget.RelativeLayout rootLayout,
      com.elrovio.widget.IconFrontView layerOptIcon,
      android.view.View shadowBg,
      android.view.View vDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.rootLayout = rootLayout;
    this.layerOptIcon = layerOptIcon;
    this.shadowBg = shadowBg;
    this.vDivide = vDivide;
  }

  @NonNull
  public static DividerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload, which makes the actual
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DividerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DividerBindingBase>inflateInternal(inflater, R.layout.item_layer_manage_container, root, attachToRoot, component);
  }

  @NonNull
  public static DividerBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DividerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached and without parent layout
    // params.
    return ViewDataBinding.<DividerBindingBase>inflateInternal(inflater, R.layout.item_layer_manage_container, null, false, component);
  }

  public static DividerBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DividerBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding made for the view with this layout id.
    return (DividerBindingBase)bind(component, view, R.layout.item_layer_manage_container);
  }
}
