/*
 * Keeps the category name text view of the item_category layout and provides static inflate and
 * bind entry points. Every entry point without an explicit component reads DataBindingUtil's
 * default component and forwards to the deprecated variant that takes one. All creation paths
 * share the same layout id.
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
 * Binding for the item_category layout; each final field holds one view of that layout, in the
 * order that ItemCategoryBinding passes them.
 */
public abstract class ItemCategoryBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView categoryName;


  /**
   * ViewDataBinding is initialised before the field is assigned, receiving the component, the root
   * and the observed local field count unchanged.
   */
  protected ItemCategoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
  }

  @NonNull
  public static ItemCategoryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryBindingBase>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }

  /**
   * There is no parent here, so the inflated root is returned detached and without parent layout
   * params.
   */
  @NonNull
  public static ItemCategoryBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryBindingBase>inflateInternal(inflater, R.layout.item_category, null, false, component);
  }

  /**
   * The view passed in must be one inflated from item_category, since the result is cast to this
   * binding type.
   */
  public static ItemCategoryBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryBindingBase)bind(component, view, R.layout.item_category);
  }
}
