/*
 * Binds the three views of the item_filter_shop_tag layout and carries one bindable variable, the
 * row's FilterShopTagViewHolder. Setting that variable goes through the abstract setStoreItem,
 * either directly or through setViewHolder, which forwards to it. getStoreItem reads the protected
 * field. The static inflate and bind methods route through ViewDataBinding with the
 * item_filter_shop_tag id, filling in DataBindingUtil's default component when none is given.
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
import com.elrovio.store.FilterShopTagViewHolder;
import com.elrovio.widget.BoldTextView;

/**
 * Binding for the item_filter_shop_tag layout; each final field holds one view of that layout, in the
 * order that CategoryItemBinding passes them.
 */
public abstract class ItemFilterShopTagBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.BoldTextView categoryName;

  @NonNull
  public final android.widget.ImageView ivPro;

  @NonNull
  public final android.widget.LinearLayout tagContainer;

  @Bindable
  protected com.elrovio.store.FilterShopTagViewHolder storeItem;

  /**
   * Only the three views are taken; the bindable variable is not an argument and is left at null.
   */
  protected ItemFilterShopTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.BoldTextView categoryName,
      android.widget.ImageView ivPro,
      android.widget.LinearLayout tagContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.ivPro = ivPro;
    this.tagContainer = tagContainer;
  }

  /**
   * Abstract, so what setting the item does is decided entirely by the concrete binding.
   */
  public abstract void setStoreItem(@Nullable com.elrovio.store.FilterShopTagViewHolder storeItem);

  /** The row's holder, under the name the holder sets itself by. */
  public void setViewHolder(@Nullable com.elrovio.store.FilterShopTagViewHolder viewHolder) {
    // Passes the argument unchanged, null included, so both setter names reach the same
    // implementation.
    setStoreItem(viewHolder);
  }

  /**
   * Returns the field as it stands, with no copy and no default.
   */
  @Nullable
  public com.elrovio.store.FilterShopTagViewHolder getStoreItem() {
    return storeItem;
  }

  /**
   * A non-null root supplies layout params, and attachToRoot true also adds the new root to it.
   */
  @NonNull
  public static ItemFilterShopTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterShopTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterShopTagBinding>inflateInternal(inflater, R.layout.item_filter_shop_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterShopTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterShopTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterShopTagBinding>inflateInternal(inflater, R.layout.item_filter_shop_tag, null, false, component);
  }

  /**
   * Requires a view from item_filter_shop_tag; another layout fails at the cast below.
   */
  public static ItemFilterShopTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterShopTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterShopTagBinding)bind(component, view, R.layout.item_filter_shop_tag);
  }
}
