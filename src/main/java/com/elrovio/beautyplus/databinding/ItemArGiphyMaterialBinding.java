/*
 * Holds the progress bar and image view of the item_ar_giphy_material layout, with static
 * factories that inflate that layout or bind a view already inflated from it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the component-taking forms. Those forms
 * give R.layout.item_ar_giphy_material to ViewDataBinding, and bind casts the result to this type.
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
 * Binding for the item_ar_giphy_material layout; each final field holds one view of that layout, in the
 * order that ArGiphyMaterialBindingImpl passes them.
 */
public abstract class ItemArGiphyMaterialBinding extends ViewDataBinding {
  /**
   * A ProgressBar, kept alongside imageView in the same layout.
   */
  @NonNull
  public final android.widget.ProgressBar loadingView;

  @NonNull
  public final android.widget.ImageView imageView;


  /**
   * Takes loadingView before imageView and stores each exactly as given, after ViewDataBinding
   * receives the first three arguments.
   */
  protected ItemArGiphyMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar loadingView,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.imageView = imageView;
  }

  /**
   * With attachToRoot true the inflated view is added to root, yet the binding, not root, is
   * returned.
   */
  @NonNull
  public static ItemArGiphyMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArGiphyMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArGiphyMaterialBinding>inflateInternal(inflater, R.layout.item_ar_giphy_material, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters until it is added.
   */
  @NonNull
  public static ItemArGiphyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArGiphyMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemArGiphyMaterialBinding>inflateInternal(inflater, R.layout.item_ar_giphy_material, null, false, component);
  }

  /**
   * Throws ClassCastException, through the cast in the two-argument form, if another binding type
   * comes back.
   */
  public static ItemArGiphyMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArGiphyMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArGiphyMaterialBinding)bind(component, view, R.layout.item_ar_giphy_material);
  }
}
