/*
 * Gives typed access to the item_studio_recipe layout's icon ImageView and its AutoFitTextView
 * name label. Each inflate and bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to an overload that takes an Object
 * component. Inflation goes through ViewDataBinding.inflateInternal with the layout id, while bind
 * wraps a view that already exists.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;

public abstract class ItemStudioRecipeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AutoFitTextView tvName;

  /**
   * Stores the views located by the subclass; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemStudioRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, AutoFitTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  /**
   * Chains through the two-argument overload, so the result is never attached to a parent.
   */
  @NonNull
  public static ItemStudioRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStudioRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStudioRecipeBinding>inflateInternal(inflater, R.layout.item_studio_recipe, container, attachToParent, component);
  }

  @NonNull
  public static ItemStudioRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudioRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null container and false, so the inflated root is left detached.
    return ViewDataBinding.<ItemStudioRecipeBinding>inflateInternal(inflater, R.layout.item_studio_recipe, null, false, component);
  }

  public static ItemStudioRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemStudioRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_studio_recipe.
    return (ItemStudioRecipeBinding)bind(component, view, R.layout.item_studio_recipe);
  }
}
