/*
 * Holds the views of one item_home_banner_module tree as final fields and offers the same ways in
 * as the other bindings here. The inflate methods create a new tree, while bind wraps an existing
 * one. Each pair of overloads without a component forwards to the overload with one, passing the
 * default component. The library then picks the concrete subclass that runs the constructor.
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
import com.elrovio.video.view.XVideoContainer;

/**
 * Binding for the item_home_banner_module layout; each final field holds one view of that layout, in the
 * order that CardBannerBinding passes them.
 */
public abstract class ItemViewHelper extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView card;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.widget.ImageView ivBanner;

  @NonNull
  public final com.elrovio.video.view.XVideoContainer videoContainer;


  /**
   * Passes _localFieldCount up to ViewDataBinding first, then assigns the four views in the order
   * given. A subclass must pass them in this order, or the fields point at the wrong views.
   */
  protected ItemViewHelper(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView card,
      android.widget.FrameLayout frameLayout,
      android.widget.ImageView ivBanner,
      com.elrovio.video.view.XVideoContainer videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.frameLayout = frameLayout;
    this.ivBanner = ivBanner;
    this.videoContainer = videoContainer;
  }

  /**
   * With attachToRoot true the new tree is added to root at once. With false, root, if given, only
   * shapes the layout parameters of the returned view.
   */
  @NonNull
  public static ItemViewHelper inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewHelper inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewHelper>inflateInternal(inflater, R.layout.item_home_banner_module, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root with attachToRoot false: the tree is left detached, and any
   * layout_* attributes on its root element have no parent to apply them.
   */
  @NonNull
  public static ItemViewHelper inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewHelper inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemViewHelper>inflateInternal(inflater, R.layout.item_home_banner_module, null, false, component);
  }

  /**
   * Expects a view inflated from item_home_banner_module and returns the binding the library makes
   * or finds for it, cast to this type.
   */
  public static ItemViewHelper bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewHelper bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewHelper)bind(component, view, R.layout.item_home_banner_module);
  }
}
