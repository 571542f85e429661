/*
 * Gives typed access to the single ImageView of the item_pager_banner layout and provides static
 * factories that inflate it or bind an existing view. Factories without a component pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking forms. Those forms call
 * ViewDataBinding with R.layout.item_pager_banner.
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
 * Binding for the item_pager_banner layout; each final field holds one view of that layout, in the
 * order that ImageFrameBinding passes them.
 */
public abstract class ImageFrameBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;


  /**
   * Hands the component, root and field count to ViewDataBinding and then stores the one ImageView
   * it receives.
   */
  protected ImageFrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  /**
   * With attachToRoot true the view is added to root; either way the binding is returned.
   */
  @NonNull
  public static ImageFrameBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageFrameBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageFrameBindingBase>inflateInternal(inflater, R.layout.item_pager_banner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container layout parameters apply.
   */
  @NonNull
  public static ImageFrameBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageFrameBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImageFrameBindingBase>inflateInternal(inflater, R.layout.item_pager_banner, null, false, component);
  }

  /**
   * The cast in the two-argument form throws ClassCastException if the library returns a binding
   * of another type.
   */
  public static ImageFrameBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageFrameBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (ImageFrameBindingBase)bind(component, view, R.layout.item_pager_banner);
  }
}
