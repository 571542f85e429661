/*
 * Exposes the item_name layout as a typed binding whose single field is the name TextView.
 * Instances come from inflate, which creates the layout, or from bind, which wraps a root view
 * already inflated from item_name. Each overload without a component argument forwards to its
 * deprecated twin using DataBindingUtil.getDefaultComponent().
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
 * Binding for the item_name layout; each final field holds one view of that layout, in the
 * order that ItemNameBinding passes them.
 */
public abstract class ItemNameBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;


  protected ItemNameBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    // tvName refers to the same TextView for the binding's whole lifetime, because the field is
    // final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemNameBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNameBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNameBindingBase>inflateInternal(inflater, R.layout.item_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNameBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNameBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the inflated root gets no parent LayoutParams. Use the three-argument
    // inflate with a ViewGroup when the root's layout_ attributes must apply.
    return ViewDataBinding.<ItemNameBindingBase>inflateInternal(inflater, R.layout.item_name, null, false, component);
  }

  public static ItemNameBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNameBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (ItemNameBindingBase)bind(component, view, R.layout.item_name);
  }
}
