/*
 * Exposes the item_shop_filter_group layout as a typed binding over nine views plus one bindable
 * FilterGroup variable. Data reaches the layout when a group is set. setGroup and the abstract
 * setTemplateLabel both take a FilterGroup, and getGroup and getTemplateLabel both read the
 * protected filterGroup field, which changes only where a subclass writes it. Instances come from
 * the inflate overloads or from bind on an existing root.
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
import com.elrovio.store.XDownloadButton;
import com.elrovio.widget.CircleImageView;
import com.renvozo.template.bean.FilterGroup;

/**
 * Binding for the item_shop_filter_group layout; each final field holds one view of that layout, in the
 * order that TemplateItemBinding passes them.
 */
public abstract class ItemShopFilterGroupBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.store.XDownloadButton downloadButton;

  @NonNull
  public final android.widget.TextView filterCount;

  @NonNull
  public final com.elrovio.widget.CircleImageView filterImage;

  @NonNull
  public final android.view.View backgroundView;

  @NonNull
  public final android.view.View labelBackground;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView indicatorName;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.ImageView premiumGroupIcon;

  @Bindable
  protected com.renvozo.template.bean.FilterGroup filterGroup;

  protected ItemShopFilterGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.store.XDownloadButton downloadButton,
      android.widget.TextView filterCount,
      com.elrovio.widget.CircleImageView filterImage,
      android.view.View backgroundView,
      android.view.View labelBackground,
      android.widget.TextView titleText,
      android.widget.TextView indicatorName,
      android.widget.TextView subtitleText,
      android.widget.ImageView premiumGroupIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.filterCount = filterCount;
    this.filterImage = filterImage;
    this.backgroundView = backgroundView;
    this.labelBackground = labelBackground;
    this.titleText = titleText;
    this.indicatorName = indicatorName;
    this.subtitleText = subtitleText;
    this.premiumGroupIcon = premiumGroupIcon;
  }

  /**
   * The concrete binding decides how the group is stored and pushed into the views. The getters
   * reflect a new value only if that implementation assigns filterGroup.
   */
  public abstract void setTemplateLabel(@Nullable com.renvozo.template.bean.FilterGroup templateLabel);

  @Nullable
  public com.renvozo.template.bean.FilterGroup getTemplateLabel() {
    return filterGroup;
  }

  /** The row's filter group, under the name the holder sets it by. */
  public void setGroup(@Nullable com.renvozo.template.bean.FilterGroup group) {
    // A plain alias: forwards to setTemplateLabel, so both setters share one code path and one
    // backing field.
    setTemplateLabel(group);
  }

  @Nullable
  public com.renvozo.template.bean.FilterGroup getGroup() {
    // Returns the same reference as getTemplateLabel, which is null until a group has been stored.
    return filterGroup;
  }

  @NonNull
  public static ItemShopFilterGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopFilterGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding.inflateInternal. Nothing here sets the group, so
    // callers must call setGroup or setTemplateLabel after inflating.
    return ViewDataBinding.<ItemShopFilterGroupBinding>inflateInternal(inflater, R.layout.item_shop_filter_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopFilterGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShopFilterGroupBinding>inflateInternal(inflater, R.layout.item_shop_filter_group, null, false, component);
  }

  public static ItemShopFilterGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopFilterGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing root. As with inflate, no group is assigned here, so set one afterwards.
    return (ItemShopFilterGroupBinding)bind(component, view, R.layout.item_shop_filter_group);
  }
}
