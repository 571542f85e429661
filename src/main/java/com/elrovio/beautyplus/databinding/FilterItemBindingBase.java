/*
 * Binds the item_shop_detail layout, exposing six views and carrying two data variables, a
 * FilterGroup and a Filter. The views are stored by the protected constructor. The variables are
 * written through abstract setters that a subclass implements, and they are read back through the
 * getters here. Instances come from inflate or bind, and the component-free overloads forward the
 * default component from DataBindingUtil.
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
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleImageView;
import com.renvozo.template.bean.Filter;
import com.renvozo.template.bean.FilterGroup;

/**
 * Binding for the item_shop_detail layout; each final field holds one view of that layout, in the
 * order that FilterItemBinding passes them.
 */
public abstract class FilterItemBindingBase extends ViewDataBinding {
  @NonNull
  public final com.elrovio.store.XDownloadButton downloadButton;

  @NonNull
  public final android.widget.TextView group;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView filterNewName;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView filterOldName;

  @NonNull
  public final com.elrovio.widget.CircleImageView thumbnail;

  @NonNull
  public final android.widget.ImageView premiumGroupIcon;

  /**
   * Bindable variable returned by getPresetItem; null until a value is assigned.
   */
  @Bindable
  protected com.renvozo.template.bean.FilterGroup presetItem;

  /**
   * Bindable variable returned by getFilter; null until a value is assigned.
   */
  @Bindable
  protected com.renvozo.template.bean.Filter mFilter;

  protected FilterItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.store.XDownloadButton downloadButton,
      android.widget.TextView group,
      com.elrovio.widget.AutoFitTextView filterNewName,
      com.elrovio.widget.AutoFitTextView filterOldName,
      com.elrovio.widget.CircleImageView thumbnail,
      android.widget.ImageView premiumGroupIcon) {
    // Only the views are set here; presetItem and mFilter start as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.group = group;
    this.filterNewName = filterNewName;
    this.filterOldName = filterOldName;
    this.thumbnail = thumbnail;
    this.premiumGroupIcon = premiumGroupIcon;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and applied; null is
   * accepted.
   */
  public abstract void setPresetItem(@Nullable com.renvozo.template.bean.FilterGroup presetItem);

  @Nullable
  public com.renvozo.template.bean.FilterGroup getPresetItem() {
    // Returns the field as last assigned, or null if it has not been set yet.
    return presetItem;
  }

  public abstract void setFilter(@Nullable com.renvozo.template.bean.Filter filter);

  @Nullable
  public com.renvozo.template.bean.Filter getFilter() {
    // Returns the current mFilter, null before any assignment.
    return mFilter;
  }

  @NonNull
  public static FilterItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated item_shop_detail tree is added
    // to root.
    return ViewDataBinding.<FilterItemBindingBase>inflateInternal(inflater, R.layout.item_shop_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FilterItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false, so the result has no parent.
    return ViewDataBinding.<FilterItemBindingBase>inflateInternal(inflater, R.layout.item_shop_detail, null, false, component);
  }

  public static FilterItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_shop_detail tree.
    return (FilterItemBindingBase)bind(component, view, R.layout.item_shop_detail);
  }
}
