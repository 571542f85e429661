/*
 * Exposes the nine views of the native_ad_card layout, including a NativeAdView and a
 * RatioRelativeLayout. inflate creates the tree from R.layout.native_ad_card, and bind wraps an
 * existing one. Both reach ViewDataBinding, which builds the concrete binding and passes the views
 * to the protected constructor in order. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.elrovio.widget.MTCardView;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the native_ad_card layout; each final field holds one view of that layout, in the
 * order that NativeAdCardBinding passes them.
 */
public abstract class NativeAdCardBindingBase extends ViewDataBinding {
  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout contentContainer;

  @NonNull
  public final android.widget.ImageView ivAdBg;

  @NonNull
  public final android.widget.TextView tvSecondaryLabel;

  @NonNull
  public final android.widget.TextView tvPrimaryLabel;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivContent;

  @NonNull
  public final android.view.View ivMask;

  @NonNull
  public final com.renvozo.hwbusinesskit.core.widget.NativeAdView nativeAdView;

  @NonNull
  public final com.elrovio.widget.MTCardView rootContainer;


  /**
   * The parameters include three ImageViews (ivAdBg, ivBg, ivContent) and two TextViews
   * (tvSecondaryLabel, tvPrimaryLabel). ivMask is a plain View and accepts any view. A reordered
   * call therefore still compiles but puts views in the wrong fields, so keep this list and the
   * fields in the same order.
   */
  protected NativeAdCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout contentContainer,
      android.widget.ImageView ivAdBg,
      android.widget.TextView tvSecondaryLabel,
      android.widget.TextView tvPrimaryLabel,
      android.widget.ImageView ivBg,
      android.widget.ImageView ivContent,
      android.view.View ivMask,
      com.renvozo.hwbusinesskit.core.widget.NativeAdView nativeAdView,
      com.elrovio.widget.MTCardView rootContainer) {
    // The superclass records the root view and the number of observable local fields before any
    // view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.ivAdBg = ivAdBg;
    this.tvSecondaryLabel = tvSecondaryLabel;
    this.tvPrimaryLabel = tvPrimaryLabel;
    this.ivBg = ivBg;
    this.ivContent = ivContent;
    this.ivMask = ivMask;
    this.nativeAdView = nativeAdView;
    this.rootContainer = rootContainer;
  }

  /**
   * attachToRoot true makes the card a child of root; false uses root only for layout parameters.
   */
  @NonNull
  public static NativeAdCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NativeAdCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NativeAdCardBindingBase>inflateInternal(inflater, R.layout.native_ad_card, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the card's root view comes back detached.
   */
  @NonNull
  public static NativeAdCardBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NativeAdCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NativeAdCardBindingBase>inflateInternal(inflater, R.layout.native_ad_card, null, false, component);
  }

  /**
   * Adopts a card tree that already exists, using the default component.
   */
  public static NativeAdCardBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; the looked-up binding is cast to this class.
   */
  @Deprecated
  public static NativeAdCardBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (NativeAdCardBindingBase)bind(component, view, R.layout.native_ad_card);
  }
}
