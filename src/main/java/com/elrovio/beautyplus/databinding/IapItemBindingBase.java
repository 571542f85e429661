/*
 * Serves two variants of the item_home_ar_material row through one binding type. One constructor
 * fills the icon-and-image variant and the other fills the card variant with a background, a cover
 * and a type label; each sets the views that belong only to the other variant to null. rootLayout
 * and rrlRoot hold the same RatioRelativeLayout under both constructors, so code can read either
 * name. A caller touching ivCover, tvType, ivIcon or ivImage must first know which variant it
 * holds. The static factories inflate or bind R.layout.item_home_ar_material, filling in the
 * default component where none is given.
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
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the item_home_ar_material layout; each final field holds one view of that layout, in the
 * order that IapItemBinding passes them.
 */
public abstract class IapItemBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIap;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvName;

  /** Views of the card variant that IapItemBinding2 binds; null in the other variant. */
  @Nullable
  public final android.view.View vBackground;

  /**
   * Null when the first constructor built this binding, like vBackground.
   */
  @Nullable
  public final android.widget.ImageView ivCover;

  /**
   * Null in the icon-and-image variant; only the card constructor assigns it.
   */
  @Nullable
  public final android.widget.TextView tvType;

  /**
   * Always the same object as rootLayout, because each constructor assigns one view to both
   * fields.
   */
  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rrlRoot;

  protected IapItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIap,
      android.widget.ImageView ivIcon,
      android.widget.ImageView ivImage,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rootLayout,
      android.widget.TextView tvName) {
    // In this variant the three card-only fields stay null, so calling tvType.setText on such a
    // binding would throw NullPointerException. rrlRoot is aliased to rootLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIap = ivIap;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
    this.vBackground = null;
    this.ivCover = null;
    this.tvType = null;
    this.rrlRoot = rootLayout;
  }

  /** The card variant: no icon or image, a background view, a cover and a type label. */
  protected IapItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIap,
      android.view.View vBackground,
      android.widget.ImageView ivCover,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rrlRoot,
      android.widget.TextView tvName,
      android.widget.TextView tvType) {
    // The card variant has no icon or image view, so ivIcon and ivImage are set to null.
    // rootLayout is set to rrlRoot, so code written against the other variant's root name still
    // finds the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIap = ivIap;
    this.ivIcon = null;
    this.ivImage = null;
    this.rootLayout = rrlRoot;
    this.tvName = tvName;
    this.vBackground = vBackground;
    this.ivCover = ivCover;
    this.tvType = tvType;
    this.rrlRoot = rrlRoot;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static IapItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IapItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IapItemBindingBase>inflateInternal(inflater, R.layout.item_home_ar_material, root, attachToRoot, component);
  }

  @NonNull
  public static IapItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IapItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IapItemBindingBase>inflateInternal(inflater, R.layout.item_home_ar_material, null, false, component);
  }

  /**
   * Passes the default component. The cast in the two-argument form throws ClassCastException if
   * the library returns a binding of another type.
   */
  public static IapItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IapItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (IapItemBindingBase)bind(component, view, R.layout.item_home_ar_material);
  }
}
