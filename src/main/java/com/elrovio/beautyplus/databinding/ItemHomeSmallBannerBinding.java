/*
 * Gives typed, final references to the views of the item_home_small_banner layout, plus static
 * factories that inflate that layout or bind a view already inflated from it. Each factory without
 * a component argument forwards DataBindingUtil's default component to its component-taking
 * variant. Only those variants call ViewDataBinding's bind or inflateInternal with this layout's
 * resource id. Because the class is abstract, it is instantiated through a concrete subclass that
 * the data binding library picks for the layout.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.CircleImageView;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

public abstract class ItemHomeSmallBannerBinding extends ViewDataBinding {
  @NonNull
  public final RatioRelativeLayout adContainer;

  @NonNull
  public final RatioRelativeLayout bannerContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * Views are taken in this parameter order, with adContainer last rather than first as among the
   * fields. A subclass must therefore pass them positionally in exactly this sequence.
   */
  protected ItemHomeSmallBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioRelativeLayout bannerContainer, ImageView imageView, TextView textView,
      ImageView iconView, CircleImageView avatarView, View dividerView, View placeholderView,
      NativeAdView nativeAdView, RatioRelativeLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.imageView = imageView;
    this.textView = textView;
    this.iconView = iconView;
    this.avatarView = avatarView;
    this.dividerView = dividerView;
    this.placeholderView = placeholderView;
    this.nativeAdView = nativeAdView;
    this.adContainer = adContainer;
  }

  public static ItemHomeSmallBannerBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSmallBannerBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from item_home_small_banner, since the binding
    // is looked up by that layout id before the cast.
    return (ItemHomeSmallBannerBinding)bind(component, view, R.layout.item_home_small_banner);
  }

  @NonNull
  public static ItemHomeSmallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeSmallBannerBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithGroupAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSmallBannerBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ItemHomeSmallBannerBinding)inflateInternal(inflater, R.layout.item_home_small_banner, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeSmallBannerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false yields a detached root whose layout parameters are
    // not resolved against any container.
    return (ItemHomeSmallBannerBinding)inflateInternal(inflater, R.layout.item_home_small_banner, null, false, component);
  }
}
