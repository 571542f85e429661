/*
 * Holds the three views of the item_ee_filter layout, a circular icon, a name label and an
 * indicator image. Static methods create the binding by inflating the layout or by wrapping an
 * existing view. Variants without a component argument look up DataBindingUtil's default component
 * and hand off to the deprecated variants that take one.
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
import com.elrovio.widget.CircleImageView;

/**
 * Binding for the item_ee_filter layout; each final field holds one view of that layout, in the
 * order that ThumbItemBindingImpl passes them.
 */
public abstract class ItemEeFilterBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.CircleImageView icon;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.ImageView indicator;


  /**
   * The three parameters all have different types, so a misordered call fails to compile. The
   * super call still has to come first so ViewDataBinding holds the root and the local field
   * count.
   */
  protected ItemEeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.CircleImageView icon,
      android.widget.TextView name,
      android.widget.ImageView indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.indicator = indicator;
  }

  /**
   * root supplies layout params for the new root; attachToRoot true also inserts it into root.
   */
  @NonNull
  public static ItemEeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEeFilterBinding>inflateInternal(inflater, R.layout.item_ee_filter, root, attachToRoot, component);
  }

  /**
   * Passes null and false for parent and attach, so the root comes back detached.
   */
  @NonNull
  public static ItemEeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEeFilterBinding>inflateInternal(inflater, R.layout.item_ee_filter, null, false, component);
  }

  /**
   * Valid only for views inflated from item_ee_filter, since the two-argument bind casts the
   * result to this type.
   */
  public static ItemEeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEeFilterBinding)bind(component, view, R.layout.item_ee_filter);
  }
}
