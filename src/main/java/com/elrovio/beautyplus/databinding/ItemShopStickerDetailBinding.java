/*
 * Binds the item_shop_sticker_detail layout, exposing its single CircleImageView as avatar. Its
 * factories follow one path: from and both inflate overloads fill in the DataBindingUtil default
 * component, then call ViewDataBinding.bind or inflateInternal with this layout id and cast the
 * result.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.CircleImageView;

public abstract class ItemShopStickerDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  /**
   * Only avatar is stored. _localFieldCount goes to the parent, which uses it to size its tracking
   * of observable fields.
   */
  protected ItemShopStickerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  /**
   * The view passed in must come from item_shop_sticker_detail so the framework resolves this
   * binding type.
   */
  public static ItemShopStickerDetailBinding from(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopStickerDetailBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemShopStickerDetailBinding)bind(bindingComponent, view, R.layout.item_shop_sticker_detail);
  }

  /**
   * Inflates detached with no parent, so any layout params the root declares are not applied.
   */
  @NonNull
  public static ItemShopStickerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateForComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer this overload when the item goes into a container, so the container's layout params are
   * used.
   */
  @NonNull
  public static ItemShopStickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopStickerDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemShopStickerDetailBinding)inflateInternal(inflater, R.layout.item_shop_sticker_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemShopStickerDetailBinding inflateForComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemShopStickerDetailBinding)inflateInternal(inflater, R.layout.item_shop_sticker_detail, null, false, bindingComponent);
  }
}
