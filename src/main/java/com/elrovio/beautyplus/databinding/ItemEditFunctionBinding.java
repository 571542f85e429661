/*
 * Exposes the six views of the item_edit_function layout, a function tile with an icon, a badge, a
 * layered image container, a switcher, a title and a point marker. Creation always goes through
 * ViewDataBinding with the item_edit_function id. Inflate handles new views and bind handles
 * existing ones. Overloads without a component fill in DataBindingUtil's default component and
 * delegate to their deprecated counterparts.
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
import com.elrovio.widget.DoubleLayerImageView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.SingleLineTextView;

/**
 * Binding for the item_edit_function layout; each final field holds one view of that layout, in the
 * order that EffectItemBinding3 passes them.
 */
public abstract class ItemEditFunctionBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.IconFrontView icon;

  @NonNull
  public final android.view.View badge;

  @NonNull
  public final com.elrovio.widget.DoubleLayerImageView container;

  @NonNull
  public final android.view.View switcher;

  @NonNull
  public final com.elrovio.widget.SingleLineTextView title;

  @NonNull
  public final android.view.View vPoint;


  /**
   * badge, switcher and vPoint are all plain View, so the compiler will not catch a mix-up among
   * them; argument order must match field order. The super call records the component, the root
   * and the local field count before the fields are set.
   */
  protected ItemEditFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.IconFrontView icon,
      android.view.View badge,
      com.elrovio.widget.DoubleLayerImageView container,
      android.view.View switcher,
      com.elrovio.widget.SingleLineTextView title,
      android.view.View vPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.badge = badge;
    this.container = container;
    this.switcher = switcher;
    this.title = title;
    this.vPoint = vPoint;
  }

  /**
   * A non-null root provides layout params, and attachToRoot true also adds the new root to it.
   */
  @NonNull
  public static ItemEditFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditFunctionBinding>inflateInternal(inflater, R.layout.item_edit_function, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller attaches the returned root later.
   */
  @NonNull
  public static ItemEditFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEditFunctionBinding>inflateInternal(inflater, R.layout.item_edit_function, null, false, component);
  }

  /**
   * Uses the default component; the view must come from item_edit_function for the cast below to
   * succeed.
   */
  public static ItemEditFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEditFunctionBinding)bind(component, view, R.layout.item_edit_function);
  }
}
