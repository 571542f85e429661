/*
 * Exposes the item_sticker_layout layout as a typed binding over its FrameLayout root, four
 * ImageViews and a RotateLoadingView. The constructor stores each view once in a final field after
 * the ViewDataBinding base is set up. The static inflate overloads create the layout and the bind
 * overloads wrap one already inflated; all of them route through ViewDataBinding with
 * R.layout.item_sticker_layout.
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
import com.elrovio.widget.RotateLoadingView;

/**
 * Binding for the item_sticker_layout layout; each final field holds one view of that layout, in the
 * order that MaterialThumbBinding passes them.
 */
public abstract class ItemStickerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final android.widget.ImageView ivColorRing;

  @NonNull
  public final android.widget.ImageView ivDownload;

  @NonNull
  public final android.widget.ImageView ivPayMark;

  @NonNull
  public final android.widget.ImageView ivThumb;

  @NonNull
  public final com.elrovio.widget.RotateLoadingView rlv;


  protected ItemStickerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout rootLayout,
      android.widget.ImageView ivColorRing,
      android.widget.ImageView ivDownload,
      android.widget.ImageView ivPayMark,
      android.widget.ImageView ivThumb,
      com.elrovio.widget.RotateLoadingView rlv) {
    // The four ImageView parameters share one type, so their order alone decides which view lands
    // in ivColorRing, ivDownload, ivPayMark and ivThumb.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivColorRing = ivColorRing;
    this.ivDownload = ivDownload;
    this.ivPayMark = ivPayMark;
    this.ivThumb = ivThumb;
    this.rlv = rlv;
  }

  @NonNull
  public static ItemStickerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(). Inflating with a parent but
    // attachToRoot false gives the FrameLayout root its parent's LayoutParams without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStickerLayoutBinding>inflateInternal(inflater, R.layout.item_sticker_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because there is no parent, the returned root is detached and carries no parent
    // LayoutParams.
    return ViewDataBinding.<ItemStickerLayoutBinding>inflateInternal(inflater, R.layout.item_sticker_layout, null, false, component);
  }

  public static ItemStickerLayoutBinding bind(@NonNull View view) {
    // Expects the root view of an item_sticker_layout inflation and supplies the default component
    // before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStickerLayoutBinding)bind(component, view, R.layout.item_sticker_layout);
  }
}
