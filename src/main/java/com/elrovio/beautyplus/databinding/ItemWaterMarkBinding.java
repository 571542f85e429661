/*
 * Holds the two ImageViews of the item_water_mark layout, imageView and watermarkView, for code
 * that inflates or binds that layout. The overloads form a chain: those without a component add
 * DataBindingUtil.getDefaultComponent() and call the version taking an Object component. That
 * version hands the layout id to inflateInternal or to ViewDataBinding.bind. The two-argument
 * inflate fixes the container to null and attachToParent to false.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWaterMarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView watermarkView;

  /**
   * Both views arrive already resolved by the subclass and are kept as final fields.
   */
  protected ItemWaterMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView watermarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.watermarkView = watermarkView;
  }

  @NonNull
  public static ItemWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object component) {
    // A non-null container supplies layout params to the inflated root even when attachToParent is
    // false.
    return ViewDataBinding.<ItemWaterMarkBinding>inflateInternal(inflater, R.layout.item_water_mark, container, attachToParent, component);
  }

  @NonNull
  public static ItemWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no container the root gets no parent layout params until it is added somewhere.
    return ViewDataBinding.<ItemWaterMarkBinding>inflateInternal(inflater, R.layout.item_water_mark, null, false, component);
  }

  public static ItemWaterMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemWaterMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_water_mark.
    return (ItemWaterMarkBinding)bind(component, view, R.layout.item_water_mark);
  }
}
