/*
 * Gives typed access to the icon and name views of the item_ee_crop layout and provides static
 * factories to inflate it or bind to an existing view. Each factory lacking a component argument
 * forwards to the one that takes a component, passing DataBindingUtil.getDefaultComponent(). Those
 * component-taking factories call ViewDataBinding with R.layout.item_ee_crop.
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
 * Binding for the item_ee_crop layout; each final field holds one view of that layout, in the
 * order that IconItemBinding3 passes them.
 */
public abstract class IconItemBindingBase extends ViewDataBinding {
  /**
   * Holds an IconFrontView, so only that type's methods apply to it; the TextView in this layout
   * is tvName.
   */
  @NonNull
  public final com.elrovio.widget.IconFrontView tvIcon;

  @NonNull
  public final android.widget.TextView tvName;


  /**
   * Stores the icon first and the name second. A caller passing the views must keep that order,
   * since the parameter types differ only at this level.
   */
  protected IconItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.IconFrontView tvIcon,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIcon = tvIcon;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot false, root only lends layout parameters to the inflated view.
   */
  @NonNull
  public static IconItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconItemBindingBase>inflateInternal(inflater, R.layout.item_ee_crop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no container layout parameters until it is
   * added.
   */
  @NonNull
  public static IconItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IconItemBindingBase>inflateInternal(inflater, R.layout.item_ee_crop, null, false, component);
  }

  /**
   * Throws ClassCastException if the library returns a binding of another type for this view.
   */
  public static IconItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (IconItemBindingBase)bind(component, view, R.layout.item_ee_crop);
  }
}
