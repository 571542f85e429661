/*
 * Exposes four views of the item_adjust_layer layout as public final fields and provides static
 * inflate and bind factories for it. Overloads without a component fall back to DataBindingUtil's
 * default component. They delegate to overloads that call ViewDataBinding with
 * R.layout.item_adjust_layer.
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
 * Binding for the item_adjust_layer layout; each final field holds one view of that layout, in the
 * order that AdjustOptionBinding passes them.
 */
public abstract class AdjustOptionBaseBinding extends ViewDataBinding {
  /**
   * Same IconFrontView type as adjustOptIcon2, so their constructor arguments are matched only by
   * position.
   */
  @NonNull
  public final com.elrovio.widget.IconFrontView adjustOptIcon1;

  @NonNull
  public final com.elrovio.widget.IconFrontView adjustOptIcon2;

  @NonNull
  public final android.widget.TextView adjustOptName;

  @NonNull
  public final android.widget.ImageView ivDiamond;


  /**
   * Stores the four views without null checks; the subclass must pass them in declared order.
   */
  protected AdjustOptionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.IconFrontView adjustOptIcon1,
      com.elrovio.widget.IconFrontView adjustOptIcon2,
      android.widget.TextView adjustOptName,
      android.widget.ImageView ivDiamond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustOptIcon1 = adjustOptIcon1;
    this.adjustOptIcon2 = adjustOptIcon2;
    this.adjustOptName = adjustOptName;
    this.ivDiamond = ivDiamond;
  }

  /**
   * With a non-null root and attachToRoot false, the view takes root's layout params but is not
   * added to it.
   */
  @NonNull
  public static AdjustOptionBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdjustOptionBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdjustOptionBaseBinding>inflateInternal(inflater, R.layout.item_adjust_layer, root, attachToRoot, component);
  }

  @NonNull
  public static AdjustOptionBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdjustOptionBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent: the root element's layout attributes are not resolved against any container.
    return ViewDataBinding.<AdjustOptionBaseBinding>inflateInternal(inflater, R.layout.item_adjust_layer, null, false, component);
  }

  public static AdjustOptionBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdjustOptionBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast of the base bind result; another binding class would throw ClassCastException.
    return (AdjustOptionBaseBinding)bind(component, view, R.layout.item_adjust_layer);
  }
}
