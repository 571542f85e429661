/*
 * Binds the home_banner layout. Its fields cover a circular background image, an indicator line
 * view, a second background image, a LinearLayout container, an InnerRecyclerView and two text
 * views. The binding is created by inflating home_banner, optionally into a parent, or by wrapping
 * a view already inflated from it. Public inflate and bind calls only add the default binding
 * component. They then delegate to deprecated overloads that pass R.layout.home_banner to
 * ViewDataBinding. The protected constructor assigns the fields once.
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
import com.elrovio.home.InnerRecyclerView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.IndicatorLineView;

/**
 * Binding for the home_banner layout; each final field holds one view of that layout, in the
 * order that HomeBannerBinding passes them.
 */
public abstract class HomeBannerBindingBase extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.CircleImageView civBackground;

  @NonNull
  public final com.elrovio.widget.IndicatorLineView idvPager;

  @NonNull
  public final android.widget.ImageView backgroundImage;

  @NonNull
  public final android.widget.LinearLayout bannerContainer;

  @NonNull
  public final com.elrovio.home.InnerRecyclerView pagerView;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTitle;


  /**
   * Parameters follow field order. tvName and tvTitle share a type, so swapping them would compile
   * but cross the two labels.
   */
  protected HomeBannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.CircleImageView civBackground,
      com.elrovio.widget.IndicatorLineView idvPager,
      android.widget.ImageView backgroundImage,
      android.widget.LinearLayout bannerContainer,
      com.elrovio.home.InnerRecyclerView pagerView,
      android.widget.TextView tvName,
      android.widget.TextView tvTitle) {
    // The super call records the root for getRoot() and sizes ViewDataBinding's listener storage
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.civBackground = civBackground;
    this.idvPager = idvPager;
    this.backgroundImage = backgroundImage;
    this.bannerContainer = bannerContainer;
    this.pagerView = pagerView;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeBannerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBannerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the banner its parent's layout params without
    // adding it; true also adds it.
    return ViewDataBinding.<HomeBannerBindingBase>inflateInternal(inflater, R.layout.home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBannerBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload that inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBannerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout params on the banner's top element are not resolved until the caller
    // adds the root.
    return ViewDataBinding.<HomeBannerBindingBase>inflateInternal(inflater, R.layout.home_banner, null, false, component);
  }

  public static HomeBannerBindingBase bind(@NonNull View view) {
    // Binding reuses the given views and inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBannerBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The home_banner id makes DataBindingUtil build this layout's binding, which is why the cast
    // to this type holds.
    return (HomeBannerBindingBase)bind(component, view, R.layout.home_banner);
  }
}
