/*
 * Exposes the item_sticker_shop_detail_header layout as a typed binding over seven views: a plain
 * View named back, two CircleImageViews, three TextViews and an ImageView. The constructor
 * captures them in final fields once ViewDataBinding is initialised. The static inflate and bind
 * overloads are the ways to get an instance, and each forwards to ViewDataBinding with
 * R.layout.item_sticker_shop_detail_header.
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
import com.elrovio.widget.CircleImageView;

/**
 * Binding for the item_sticker_shop_detail_header layout; each final field holds one view of that layout, in the
 * order that ProfileCardBinding passes them.
 */
public abstract class ItemStickerShopDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View back;

  @NonNull
  public final com.elrovio.widget.CircleImageView displayImage;

  @NonNull
  public final android.widget.TextView freeIndicator;

  @NonNull
  public final com.elrovio.widget.CircleImageView ivScene;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView ivPro;

  @NonNull
  public final android.widget.TextView tvAuthor;


  /**
   * displayImage and ivScene are both CircleImageViews, and freeIndicator, tvTitle and tvAuthor
   * are all TextViews. These fields depend on argument position, and swapping any two same-typed
   * arguments still compiles.
   */
  protected ItemStickerShopDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View back,
      com.elrovio.widget.CircleImageView displayImage,
      android.widget.TextView freeIndicator,
      com.elrovio.widget.CircleImageView ivScene,
      android.widget.TextView tvTitle,
      android.widget.ImageView ivPro,
      android.widget.TextView tvAuthor) {
    // The base constructor runs first, then each field is assigned exactly once, which is what
    // allows them to be final.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.displayImage = displayImage;
    this.freeIndicator = freeIndicator;
    this.ivScene = ivScene;
    this.tvTitle = tvTitle;
    this.ivPro = ivPro;
    this.tvAuthor = tvAuthor;
  }

  @NonNull
  public static ItemStickerShopDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true, the header is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickerShopDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStickerShopDetailHeaderBinding>inflateInternal(inflater, R.layout.item_sticker_shop_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickerShopDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickerShopDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the header detached from any parent; the caller adds binding.getRoot() where it
    // belongs.
    return ViewDataBinding.<ItemStickerShopDetailHeaderBinding>inflateInternal(inflater, R.layout.item_sticker_shop_detail_header, null, false, component);
  }

  public static ItemStickerShopDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerShopDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // If the library resolves the view to a binding of another class, this cast throws
    // ClassCastException.
    return (ItemStickerShopDetailHeaderBinding)bind(component, view, R.layout.item_sticker_shop_detail_header);
  }
}
